package com.cmcc.andedu_phone.widget.pianoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.cmcc.andedu_phone.bean.app.CombinatorialApp;
import com.cmcc.andedu_phone.databinding.ActivityAppDetailTabItemBinding;
import com.cmcc.andedu_phone.utils.ImageUtil;

/**
 * One tab of the app strip: the app's logo, one ninth of the screen wide.
 */
public class MyTabView extends LinearLayout {

    public MyTabView(Context context, AttributeSet attrs, CombinatorialApp app) {
        super(context, attrs);
        ActivityAppDetailTabItemBinding binding = ActivityAppDetailTabItemBinding.inflate(LayoutInflater.from(context), this, true);
        ImageUtil.displayApplogoImage(app.getLogoUrl(), binding.image);
        setLayoutParams(new LayoutParams(context.getResources().getDisplayMetrics().widthPixels / 9, LayoutParams.WRAP_CONTENT));
    }
}
