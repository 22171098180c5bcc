package com.cmcc.andedu_phone.activity.guide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.cmcc.andedu_phone.activity.a2_main.MainActivity;
import com.cmcc.andedu_phone.activity.login.RegisterIntroduceActivity;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.databinding.ActivityGuideBinding;
import com.cmcc.andedu_phone.databinding.GuideLoadingBinding;
import com.cmcc.andedu_phone.databinding.GuideLoadingLastBinding;
import com.cmcc.andedu_phone.utils.ToastUtils;

/**
 * 首次安装的引导页。最后一页勾选服务条款后进入首页。
 */
public class GuideActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityGuideBinding binding = ActivityGuideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        GuideLoadingLastBinding last = GuideLoadingLastBinding.inflate(getLayoutInflater());
        last.readAgree.setOnClickListener(v -> startActivity(new Intent(this, RegisterIntroduceActivity.class)
                .putExtra(RegisterIntroduceActivity.type, 2)));
        last.start.setOnClickListener(v -> {
            if (!last.eduRegisterAgree.isChecked()) {
                ToastUtils.showToast(this, "请先阅读并同意服务条款");
                return;
            }
            startActivity(new Intent(this, MainActivity.class));
            finish();
        });
        final View[] pages = {GuideLoadingBinding.inflate(getLayoutInflater()).getRoot(), last.getRoot()};

        binding.viewpager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(pages[position]);
                return pages[position];
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }
}
