/*
 * Drives the home page's top bar: a province label, a scan button and a search box. bindViewHolder
 * refreshes the label from the province chosen in the application and wires each control: the
 * label opens MainActivity's drawer, scan is handed to mainAdapter, and search starts
 * HomeSearchActivity. When a province is shown and the adapter reports loading finished, a tips
 * dialog is shown once per user.
 */
package com.cmcc.andedu_phone.adapter.a2_main;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_main.MainActivity;
import com.cmcc.andedu_phone.activity.a2_search.HomeSearchActivity;
import com.cmcc.andedu_phone.bean.a2_main.MainHomeBaseData;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.PreferenceUtils;
import com.cmcc.andedu_phone.widget.dialog.CustomPhotoDialog;

public class MainViewSearchHolder extends RecyclerView.ViewHolder {

    private static String TAG;
    private Context mContext;
    private MainHomeAdapter mainAdapter;
    private MainHomeBaseData mHomeData;
    private UserInfo userInfo;
    private LinearLayout mLiearSearch;
    private TextView locationText;
    /**
     * Created on first need and reused across binds, so the isShowing check below sees the same
     * dialog.
     */
    private CustomPhotoDialog tipsPopupWindow;
    private RelativeLayout topMenuScan;

    public MainViewSearchHolder(View itemView, Context context, String tag) {
        super(itemView);
        mContext = context;
        TAG = tag;

        locationText = itemView.findViewById(R.id.main_location);
        mLiearSearch = itemView.findViewById(R.id.main_search);
        topMenuScan = itemView.findViewById(R.id.main_scan);
    }

    public void bindViewHolder(MainHomeAdapter mainAdapter, MainHomeBaseData data, UserInfo userInfo) {
        mHomeData = data;
        this.mainAdapter = mainAdapter;
        this.userInfo = userInfo;

        // mainAdapter must be stored before this call, because showing the province consults its
        // isLoadFinished.
        showHomeProvince();

        locationText.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // The click handler casts the context to MainActivity, so this holder must be
                // created with that activity as its context.
                Buried.buried("A201","A201001");
                ((MainActivity)mContext).showDrawerLayout(true);
            }
        });

        topMenuScan.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {

                mainAdapter.gotoScan();
            }
        });

        mLiearSearch.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Buried.buried("A202","A202001");
                Intent intent = new Intent(mContext, HomeSearchActivity.class);
                mContext.startActivity(intent);
            }
        });
    }

    private void showHomeProvince() {

        String provinceId = BaseApplication.getInstance().getHomeChooseProvinceId();
        String provinceName = BaseApplication.getInstance().getHomeChooseProvinceName();

        // The label hides on a null id or name, an id of "0", or an empty name; id "0" with a
        // valid name still hides it.
        if (provinceId == null || provinceName == null ||
                "0".equals(provinceId) || "".equals(provinceName)) {

            locationText.setVisibility(View.GONE);
        } else {

            locationText.setVisibility(View.VISIBLE);
            locationText.setText(provinceName);

            // The tips wait until the adapter reports loading finished, so a bind made earlier
            // does not show them.
            if (mainAdapter.isLoadFinished())
                popMainTips();
        }
    }

    /**
     * Shows the top tips dialog once per user.
     */
    private void popMainTips() {

        if (userInfo == null)
            return;

        // The flag is keyed per user, for example "pop_tips_main_top_42" for user 42, and is set
        // before the dialog is shown, so it appears at most once for that user.
        if (PreferenceUtils.getInt(mContext, "pop_tips_main_top_" + userInfo.getUserId(), 0) != 0)
            return;

        PreferenceUtils.putInt(mContext, "pop_tips_main_top_" + userInfo.getUserId(), 1);

        if (tipsPopupWindow == null)
            tipsPopupWindow = new CustomPhotoDialog(mContext, R.style.TipsDialogStyle, R.layout.a2_pop_main_tips1);
        // Back and outside taps are disabled, which leaves the close image as the way to dismiss
        // it.
        tipsPopupWindow.setCancelable(false);
        tipsPopupWindow.setCanceledOnTouchOutside(false);
        Window dialogWindow = tipsPopupWindow.getWindow();


        if (!tipsPopupWindow.isShowing()) {
            tipsPopupWindow.show();

            // Window attributes are changed after show(): full width, content height, pinned
            // top-left with x 0 and y 110, which WindowManager reads as pixels.
            WindowManager.LayoutParams p = dialogWindow.getAttributes();
            dialogWindow.setGravity(Gravity.TOP | Gravity.LEFT);
            p.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            p.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            p.x = 0;
            p.y = 110;
            dialogWindow.setAttributes(p);

            tipsPopupWindow.findViewById(R.id.image_close).setOnClickListener((v) -> {
                tipsPopupWindow.dismiss();
            });
        }
    }
}
