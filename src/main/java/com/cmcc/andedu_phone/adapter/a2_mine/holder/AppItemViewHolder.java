/*
 * Holds the views of one app row: logo, name, size, download count, rating and a button. The
 * constructor looks up the views and builds Glide options. bindViewHolder writes fixed texts into
 * the size, download, rating and button views.
 */
package com.cmcc.andedu_phone.adapter.a2_mine.holder;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.a2_app.AppBean;
import com.cmcc.andedu_phone.utils.MoblieUtils;

public class AppItemViewHolder extends RecyclerView.ViewHolder {

    private Context mContext;

    private RequestOptions options;

    private ImageView appLogo;

    private TextView appName;

    private TextView appSize;

    private TextView appDownload;

    private TextView appPraise;

    private Button appBtn;

    public AppItemViewHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();

        // Placeholder and error both use the default image. The picture is center-cropped, then
        // given 6 px rounded corners, and requested at 52 dp by 132 dp converted to pixels.
        options = new RequestOptions();
        RoundedCorners roundedCorners = new RoundedCorners(6);
        options.placeholder(R.drawable.default_image_3_2);
        options.error(R.drawable.default_image_3_2);
        options.transforms(new CenterCrop(), roundedCorners).override(MoblieUtils.dp2px(mContext, 52), MoblieUtils.dp2px(mContext, 132));

        appLogo = itemView.findViewById(R.id.app_item_iv);
        appName = itemView.findViewById(R.id.app_item_name);
        appSize = itemView.findViewById(R.id.app_item_size);
        appDownload = itemView.findViewById(R.id.app_item_download);
        appPraise = itemView.findViewById(R.id.app_item_praise);
        appBtn = itemView.findViewById(R.id.app_item_btn);
    }

    /**
     * Only the four text views are written, each with a fixed value; the bean's fields are not
     * read, and the logo and name views are not touched here.
     */
    public void bindViewHolder(AppBean bean) {
        appSize.setText("12.33MB");
        appDownload.setText("224.5万次下载");
        appPraise.setText("86.00%好评率");
        appBtn.setText("试用");
    }
}
