package com.cmcc.andedu_phone.widget.sliderlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.cmcc.andedu_phone.databinding.SliderLayoutBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Picture slider: pages through the added slides, moves on by itself every setDuration
 * milliseconds and shows a dot indicator in the preset corner.
 */
public class SliderLayout extends RelativeLayout {

    public enum Transformer {
        Default
    }

    public enum PresetIndicators {
        Center_Bottom, Right_Bottom, Left_Bottom, Center_Top, Right_Top, Left_Top
    }

    private final SliderLayoutBinding mBinding;
    private final List<BaseSliderView> mSliders = new ArrayList<>();
    private final PagerAdapter mAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return mSliders.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = mSliders.get(position).getView();
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    };

    public SliderLayout(Context context) {
        this(context, null);
    }

    public SliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = SliderLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.daimajiaSliderViewpager.setAdapter(mAdapter);
        setPresetIndicator(PresetIndicators.Center_Bottom);
        updateEmpty();
    }

    public void addSlider(BaseSliderView slider) {
        mSliders.add(slider);
        mAdapter.notifyDataSetChanged();
        updateEmpty();
    }

    public void removeAllSliders() {
        mSliders.clear();
        mAdapter.notifyDataSetChanged();
        updateEmpty();
    }

    public void setPresetTransformer(Transformer transformer) {
        // Default is the pager's own sliding.
        mBinding.daimajiaSliderViewpager.setPageTransformer(false, null);
    }

    public void setPresetIndicator(PresetIndicators preset) {
        PagerIndicator[] all = {mBinding.defaultCenterBottomIndicator, mBinding.defaultBottomRightIndicator,
                mBinding.defaultBottomLeftIndicator, mBinding.defaultCenterTopIndicator,
                mBinding.defaultCenterTopRightIndicator, mBinding.defaultCenterTopLeftIndicator};
        for (int i = 0; i < all.length; i++) {
            all[i].setVisibility(i == preset.ordinal() ? VISIBLE : GONE);
        }
        all[preset.ordinal()].setViewPager(mBinding.daimajiaSliderViewpager);
    }

    public void setDuration(long duration) {
        mBinding.daimajiaSliderViewpager.setInterval(duration);
        mBinding.daimajiaSliderViewpager.setLooperPic(true);
    }

    private void updateEmpty() {
        mBinding.emptyView.setVisibility(mSliders.isEmpty() ? VISIBLE : GONE);
    }
}
