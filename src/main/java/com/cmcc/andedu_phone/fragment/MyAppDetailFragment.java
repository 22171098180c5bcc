package com.cmcc.andedu_phone.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.activity.a2_discovery.DiscoveryAppDetailActivity;
import com.cmcc.andedu_phone.activity.a2_main.LoginNewActivity;
import com.cmcc.andedu_phone.adapter.AppPackageAdapter;
import com.cmcc.andedu_phone.adapter.AppPriceAdapter;
import com.cmcc.andedu_phone.base.BasePagerFragment;
import com.cmcc.andedu_phone.bean.app.ChildrenCombinatorialApp;
import com.cmcc.andedu_phone.bean.app.CombinatorialApp;
import com.cmcc.andedu_phone.bean.app.GroupBill;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.databinding.FragmentMyappdetailBinding;

import java.util.ArrayList;

/**
 * 应用详情页中的一个应用：图标、截图、介绍，可选的套餐和所选套餐的价格及订购状态。
 * 未订购的套餐可按所选价格订购（支付页），已订购的显示有效期，可试用的显示试用天数。
 */
public class MyAppDetailFragment extends BasePagerFragment {

    private static final String KEY_APP = "combinatorialApp";
    private FragmentMyappdetailBinding binding;
    private AppPriceAdapter priceAdapter;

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
            binding.tvUp.setVisibility(View.GONE);
            binding.tvDown.setVisibility(View.GONE);
            binding.tvFreeprice.setVisibility(View.GONE);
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
        priceAdapter = new AppPriceAdapter(getActivity(), pkg.getGroupBills() == null ? new ArrayList<>() : pkg.getGroupBills());
        binding.priceGridView.setAdapter(priceAdapter);
        binding.priceGridView.setOnItemClickListener((parent, view, position, id) -> priceAdapter.setCurrentPosition(position));
        binding.llPrice.setVisibility(priceAdapter.getCount() == 0 ? View.GONE : View.VISIBLE);
        showState(pkg);
    }

    // 订购状态：与应用列表相同，1、2、3为已订购，其余为未订购
    private void showState(ChildrenCombinatorialApp pkg) {
        boolean ordered = pkg.getState() == 1 || pkg.getState() == 2 || pkg.getState() == 3;
        binding.tvUp.setText(ordered ? "已订购" : "立即订购");
        binding.tvUp.setVisibility(ordered || priceAdapter.getCount() > 0 ? View.VISIBLE : View.GONE);
        binding.tvUp.setOnClickListener(ordered ? null : v -> order((GroupBill) priceAdapter.getItem(priceAdapter.getCurrentPosition())));
        binding.tvDown.setText("有效期：" + pkg.getStartTime() + " 至 " + pkg.getEndTime());
        binding.tvDown.setVisibility(ordered && !TextUtils.isEmpty(pkg.getEndTime()) ? View.VISIBLE : View.GONE);
        binding.tvFreeprice.setText("免费试用" + pkg.getTrialDay() + "天");
        binding.tvFreeprice.setVisibility(!ordered && pkg.getIsTrial() == 1 && pkg.getIsTrialed() == 0 ? View.VISIBLE : View.GONE);
    }

    // 未登录先登录，否则按所选套餐订购
    private void order(GroupBill bill) {
        UserInfo userInfo = BaseApplication.getInstance().getCurrentAccount();
        if (userInfo == null) {
            startActivity(new Intent(mActivity, LoginNewActivity.class));
            return;
        }
        DiscoveryAppDetailActivity.pay(mActivity, TAG, bill.getGroupBillingId(), userInfo);
    }
}
