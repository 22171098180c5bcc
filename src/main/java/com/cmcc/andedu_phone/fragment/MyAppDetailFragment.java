package com.cmcc.andedu_phone.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.cmcc.andedu_phone.adapter.AppPackageAdapter;
import com.cmcc.andedu_phone.adapter.AppPriceAdapter;
import com.cmcc.andedu_phone.base.BasePagerFragment;
import com.cmcc.andedu_phone.bean.app.ChildrenCombinatorialApp;
import com.cmcc.andedu_phone.bean.app.CombinatorialApp;
import com.cmcc.andedu_phone.databinding.FragmentMyappdetailBinding;

import java.util.ArrayList;

/**
 * 应用详情页中的一个应用：图标、截图、介绍，可选的套餐和所选套餐的价格
 */
public class MyAppDetailFragment extends BasePagerFragment {

    private static final String KEY_APP = "combinatorialApp";
    private FragmentMyappdetailBinding binding;

    public static MyAppDetailFragment newInstance(CombinatorialApp app) {
        MyAppDetailFragment fragment = new MyAppDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_APP, app);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMyappdetailBinding.inflate(inflater, container, false);
        CombinatorialApp app = (CombinatorialApp) getArguments().getSerializable(KEY_APP);
        binding.tvTitle.setText(app.getPgroupName());
        binding.tvDesc.setText(app.getPgroupDesc());
        Glide.with(this).load(app.getLogoUrl()).into(binding.ivIcon);
        Glide.with(this).load(app.getScreenshotUrl()).into(binding.ivPic);
        binding.llAppGridView.setVisibility(View.GONE);

        final ArrayList<ChildrenCombinatorialApp> packages = app.getChildrenCombinatorialApps();
        if (packages == null || packages.isEmpty()) {
            binding.llPackage.setVisibility(View.GONE);
            binding.llPrice.setVisibility(View.GONE);
        } else {
            final AppPackageAdapter packageAdapter = new AppPackageAdapter(getActivity(), packages);
            binding.packageGridView.setAdapter(packageAdapter);
            binding.packageGridView.setOnItemClickListener((parent, view, position, id) -> {
                packageAdapter.setCurrentPosition(position);
                showPrices(packages.get(position));
            });
            showPrices(packages.get(0));
        }
        return binding.getRoot();
    }

    private void showPrices(ChildrenCombinatorialApp pkg) {
        final AppPriceAdapter priceAdapter = new AppPriceAdapter(getActivity(), pkg.getGroupBills() == null ? new ArrayList<>() : pkg.getGroupBills());
        binding.priceGridView.setAdapter(priceAdapter);
        binding.priceGridView.setOnItemClickListener((parent, view, position, id) -> priceAdapter.setCurrentPosition(position));
        binding.llPrice.setVisibility(priceAdapter.getCount() == 0 ? View.GONE : View.VISIBLE);
    }
}
