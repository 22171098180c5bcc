/*
 * Binds each benefit entry into a card whose width is recomputed from the screen width on every
 * bind, with description text and a rounded icon. On its first bind, each icon's layout size is
 * saved in a view tag. An entry with an empty URL shrinks the icon to wrap_content and hides both
 * texts. A later entry bound to the same recycled view restores the saved size and shows the texts
 * again.
 */
package com.cmcc.andedu_phone.adapter.a2_main;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.main.MainEquityBean;
import com.cmcc.andedu_phone.utils.ImageUtils;
import com.cmcc.andedu_phone.utils.TextUtils;

import java.util.List;

public class MainViewEquityRvAdapter extends BaseQuickAdapter<MainEquityBean.BodyBean.MsgListBean, BaseViewHolder> {
    private List<MainEquityBean.BodyBean.MsgListBean> mList;
    private Context mContext;

    public MainViewEquityRvAdapter(int layoutResId, List<MainEquityBean.BodyBean.MsgListBean> data, Context mContext) {
        super(layoutResId, data);
        mList = data;
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, MainEquityBean.BodyBean.MsgListBean item) {
        helper.setText(R.id.home_equity_rv_item_tv1, item.getEquityDesc());

        //屏幕宽度
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
        //动态获取控件宽度
        int screenWidth = dm.widthPixels;
        // Computed in raw pixels: a 1080 px screen gives (1080 - 30) * 0.26 = 273.0, so each card
        // is 273 px wide.
        double mWidth = (screenWidth - 30) * 0.26;//item宽度
        //动态修改布局宽度
        LinearLayout equityItemView = helper.getView(R.id.equity_item_view);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) equityItemView.getLayoutParams();
        // intValue truncates toward zero, so e.g. 272.9 becomes 272.
        linearParams.width = Double.valueOf(mWidth).intValue();
        equityItemView.setLayoutParams(linearParams);

        ImageView imageView = helper.getView(R.id.home_equity_rv_item_icon);
        // The tag is keyed by the icon's id and written only when absent, so it keeps the icon's
        // size as first bound, before any entry changed it.
        if (imageView.getTag(R.id.home_equity_rv_item_icon) == null) {
            LinearLayout.LayoutParams iconParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            imageView.setTag(R.id.home_equity_rv_item_icon, new int[]{iconParams.width, iconParams.height});
        }
        if (TextUtils.isEmpty(item.getEquityUrl())) {
            LinearLayout.LayoutParams linearParams1 = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            linearParams1.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            linearParams1.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            imageView.setLayoutParams(linearParams1);

            helper.getView(R.id.home_equity_rv_item_tv2).setVisibility(View.GONE);
            helper.getView(R.id.home_equity_rv_item_tv1).setVisibility(View.GONE);
        } else {
            // Needed because a recycled view may still carry the wrap_content size set for an
            // entry with an empty URL.
            int[] iconSize = (int[]) imageView.getTag(R.id.home_equity_rv_item_icon);
            LinearLayout.LayoutParams linearParams2 = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            linearParams2.width = iconSize[0];
            linearParams2.height = iconSize[1];
            imageView.setLayoutParams(linearParams2);

            helper.getView(R.id.home_equity_rv_item_tv2).setVisibility(View.VISIBLE);
            helper.getView(R.id.home_equity_rv_item_tv1).setVisibility(View.VISIBLE);
        }

        // The image loads in both branches, with default_fail_image shown while loading and on
        // failure.
        ImageUtils.loadRoundImg(imageView, item.getEquityPicUrl(), R.mipmap.default_fail_image, R.mipmap.default_fail_image, 5);
    }
}
