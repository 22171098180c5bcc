package com.cmcc.andedu_phone.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.cmcc.andedu_phone.databinding.CommonEduListHeaderViewBinding;

/**
 * Header above the refreshable lists: the pulsing refresh image with the refresh hint. It stands
 * beside the refresh layout, which pulls without it, so it starts hidden like the list headers at
 * rest.
 */
public class EduHeaderView extends FrameLayout {

    public EduHeaderView(Context context) {
        this(context, null);
    }

    public EduHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        CommonEduListHeaderViewBinding binding = CommonEduListHeaderViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.xlistviewHeaderRefreshingImageview2.setVisibility(View.GONE);
        binding.xlistviewHeaderRefreshingUnImageview.setVisibility(View.GONE);
        binding.headerTv.setText("下拉刷新");
        setVisibility(View.GONE);
    }
}
