package com.cmcc.andedu_phone.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.databinding.DialogImagesBrowerBinding;
import com.cmcc.andedu_phone.widget.TouchImageView;
import com.cmcc.andedu_phone.widget.img.ImgPageAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen browser of the given pictures, opened at position, with an "n/total" index; a tap
 * on a picture closes it.
 */
public class ShowImagesDialog extends Dialog {

    public ShowImagesDialog(Context context, final List<String> urls, int position) {
        super(context, R.style.MineMyDialogStyleBottom);
        final DialogImagesBrowerBinding binding = DialogImagesBrowerBinding.inflate(LayoutInflater.from(context));
        List<View> pages = new ArrayList<>();
        for (String url : urls) {
            TouchImageView image = new TouchImageView(context);
            image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            image.setOnClickListener(v -> dismiss());
            Glide.with(context).load(url).into(image);
            pages.add(image);
        }
        binding.vpImages.setAdapter(new ImgPageAdapter(pages));
        binding.vpImages.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                binding.tvImageIndex.setText((page + 1) + "/" + urls.size());
            }
        });
        int start = Math.max(0, Math.min(position, urls.size() - 1));
        binding.vpImages.setCurrentItem(start);
        binding.tvImageIndex.setText((start + 1) + "/" + urls.size());
        setContentView(binding.getRoot());
    }
}
