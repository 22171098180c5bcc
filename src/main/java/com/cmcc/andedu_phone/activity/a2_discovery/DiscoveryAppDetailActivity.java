package com.cmcc.andedu_phone.activity.a2_discovery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.android.volley.Request;
import com.android.volley.Response;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_main.CommonWebViewActivity;
import com.cmcc.andedu_phone.activity.a2_main.LoginNewActivity;
import com.cmcc.andedu_phone.activity.app.PaymentHtml5Activity;
import com.cmcc.andedu_phone.adapter.a2_discovery.DiscoveryAppDetailRecommendAdapterNew;
import com.cmcc.andedu_phone.adapter.a2_discovery.resource.DurationTimeAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.a2_discovrey.AppDetailBean;
import com.cmcc.andedu_phone.bean.a2_discovrey.DiscoveryAppCommendBean;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.GsonUtil;
import com.cmcc.andedu_phone.utils.ImageUtils;
import com.cmcc.andedu_phone.utils.OpenApkUtils;
import com.cmcc.andedu_phone.utils.ShareUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.cmcc.andedu_phone.widget.NoScrollViewPager;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 应用详情："group_id" / "province_id" 指定应用组。显示介绍、截图和相关推荐；
 * 已购或免费的应用可以进入，其他应用可选择时长订购（支付页），可收藏和分享。
 */
public class DiscoveryAppDetailActivity extends BaseActivity {

    ImageView ivAppImg;
    TextView tvAppName;
    TextView tvLabelOne;
    LinearLayout llLabelOne;
    TextView tvInputApp;
    NoScrollViewPager appViewPagerImg;
    TextView tvAppContent;
    MyRecyclerView recyclerViewRecommend;
    TextView appItemDownload;
    TextView appItemOrder;
    TextView tvFreeApp;
    TextView tvOrder;
    TextView tvAppOrder;
    NoScrollViewPager appViewPagerImgConstant;
    TextView tvRecommend;

    private String groupId;
    private String provinceId;
    private AppDetailBean detail;
    private boolean collected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView binds the views and click handlers through DiscoveryAppDetailActivity_ViewBinding.
        setContentView(R.layout.a2_activity_discovery_app_detail);
        setTitleWhite("应用详情");
        ImageButton share = findViewById(R.id.common_title_right_btn);
        share.setImageResource(R.mipmap.icon_subject_detail_share);
        share.setVisibility(View.VISIBLE);
        groupId = getIntent().getStringExtra("group_id");
        provinceId = getIntent().getStringExtra("province_id");
        appViewPagerImgConstant.setVisibility(View.GONE);
        recyclerViewRecommend.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        fetchDetail();
        fetchRecommend();
    }

    private HashMap<String, String> params() {
        HashMap<String, String> map = new HashMap<>();
        UserInfo userInfo = getCurrentAccount();
        if (userInfo != null) {
            map.put("userId", String.valueOf(userInfo.getUserId()));
        }
        map.put("groupId", groupId);
        map.put("provinceId", provinceId);
        return map;
    }

    private void post(String url, HashMap<String, String> map, Response.Listener<JSONObject> listener) {
        BaseApplication.getInstance().addToRequestQueue(new WDStringJsonObjectRequest(url, Request.Method.POST, map, true, listener,
                error -> StatusUtils.handleError(error, this)), TAG);
    }

    private void fetchDetail() {
        post(UrlConsts.getInstance().appCenterDetail, params(), response -> {
            AppDetailBean bean = GsonUtil.parseJsonWithGson(response.toString(), AppDetailBean.class);
            if (bean == null || bean.getRet() != 0) {
                ToastUtils.showToast(this, response.optString("msg"));
                return;
            }
            detail = bean;
            tvAppName.setText(bean.getPgroupName());
            tvAppContent.setText(bean.getPgroupDesc());
            ImageUtils.loadRoundImg(ivAppImg, bean.getLogoUrl(), R.mipmap.icon_img_little_default, R.mipmap.icon_img_little_default, 5f);
            llLabelOne.setVisibility(TextUtils.isEmpty(bean.getLocationLable()) ? View.GONE : View.VISIBLE);
            tvLabelOne.setText(bean.getLocationLable());
            appItemDownload.setText(bean.getViewCount() + "人使用");
            appItemOrder.setText(bean.getOrderCount() + "人订购");
            showScreenshots(TextUtils.isEmpty(bean.getScreenshotUrl()) ? new String[0] : bean.getScreenshotUrl().split(";"));
            boolean usable = "1".equals(bean.getIsFree()) || "1".equals(bean.getIsBuy());
            tvInputApp.setVisibility(usable ? View.VISIBLE : View.GONE);
            tvOrder.setVisibility(usable ? View.GONE : View.VISIBLE);
            tvAppOrder.setVisibility(usable ? View.GONE : View.VISIBLE);
            tvFreeApp.setVisibility(!usable && "1".equals(bean.getIsTry()) ? View.VISIBLE : View.GONE);
            collected = "1".equals(bean.getIsCollect());
            ((ImageButton) findViewById(R.id.common_title_right_btn2)).setImageResource(collected ? R.mipmap.icon_app_collection : R.mipmap.icon_app_no_collection);
            findViewById(R.id.common_title_right_btn2).setVisibility(View.VISIBLE);
        });
    }

    private void showScreenshots(final String[] urls) {
        appViewPagerImg.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(DiscoveryAppDetailActivity.this);
                ImageUtils.loadRoundImg(imageView, urls[position], R.drawable.default_image_3_2, R.drawable.default_image_3_2, 5f);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    private void fetchRecommend() {
        post(UrlConsts.getInstance().APP_DETAIL_COMMEND, params(), response -> {
            DiscoveryAppCommendBean bean = GsonUtil.parseJsonWithGson(response.toString(), DiscoveryAppCommendBean.class);
            final List<DiscoveryAppCommendBean.BodyBean.ListBean> list = bean == null || bean.getBody() == null ? null : bean.getBody().getList();
            boolean empty = list == null || list.isEmpty();
            tvRecommend.setVisibility(empty ? View.GONE : View.VISIBLE);
            recyclerViewRecommend.setVisibility(empty ? View.GONE : View.VISIBLE);
            if (empty) {
                return;
            }
            DiscoveryAppDetailRecommendAdapterNew adapter = new DiscoveryAppDetailRecommendAdapterNew(this, list);
            adapter.setOnItemClickListener(position -> startActivity(new Intent(this, DiscoveryAppDetailActivity.class)
                    .putExtra("group_id", list.get(position).getPgroupId())
                    .putExtra("province_id", String.valueOf(list.get(position).getProvinceId()))));
            recyclerViewRecommend.setAdapter(adapter);
        });
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.common_title_right_btn) {
            ShareUtils.showShareDialog(this, getResources().getString(R.string.app_name),
                    UrlConsts.getInstance().getDownInterface() + Consts.SERVER_DOWNLOAD_PAGE, getResources().getString(R.string.app_name), null);
            return;
        }
        UserInfo userInfo = getCurrentAccount();
        if (userInfo == null) {
            startActivity(new Intent(this, LoginNewActivity.class));
            return;
        }
        if (detail == null || detail.getGroupList() == null || detail.getGroupList().isEmpty()) {
            return;
        }
        AppDetailBean.GroupListBean group = detail.getGroupList().get(0);
        switch (view.getId()) {
            case R.id.common_title_right_btn2:
                collect(userInfo);
                break;
            case R.id.tv_input_app:
            case R.id.tv_free_app:
                if (group.getAppList() != null && !group.getAppList().isEmpty()) {
                    openApp(group.getAppList().get(0), userInfo);
                }
                break;
            case R.id.tv_order:
            case R.id.tv_app_order:
                chooseBill(group.getBillList(), userInfo);
                break;
            default:
                break;
        }
    }

    // 原生应用直接打开，网页应用换取跳转地址后在网页中打开
    private void openApp(AppDetailBean.GroupListBean.AppListBean app, UserInfo userInfo) {
        if (TextUtils.isEmpty(app.getH5Link())) {
            OpenApkUtils.openAppNat(this, app, userInfo.getToken());
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("jumpUrl", app.getH5Link());
        map.put("jumpType", "2");
        map.put("provinceId", provinceId);
        post(UrlConsts.getInstance().DISCOVERY_INPUT_APP, map, response -> {
            if (response.optInt("ret") == 0 && !TextUtils.isEmpty(response.optString("url"))) {
                startActivity(new Intent(this, CommonWebViewActivity.class)
                        .putExtra("extra_url", response.optString("url"))
                        .putExtra("extra_title", app.getAppName()));
            } else {
                ToastUtils.showToast(this, response.optString("msg"));
            }
        });
    }

    private void chooseBill(final List<AppDetailBean.GroupListBean.BillListBean> bills, final UserInfo userInfo) {
        if (bills == null || bills.isEmpty()) {
            ToastUtils.showToast(this, "暂无可订购的套餐");
            return;
        }
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DurationTimeAdapter adapter = new DurationTimeAdapter(bills, this);
        adapter.setGetListener(position -> {
            dialog.dismiss();
            pay(this, TAG, bills.get(position).getGroupBillingId(), userInfo);
        });
        recyclerView.setAdapter(adapter);
        dialog.setContentView(recyclerView);
        dialog.show();
    }

    // 取得支付参数后打开支付页（应用详情页的套餐订购也用它），请求挂在调用方的 tag 下
    public static void pay(Activity activity, String tag, String groupBillingId, UserInfo userInfo) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", String.valueOf(userInfo.getUserId()));
        map.put("orderId", "");
        map.put("appUrl", "andeduv3://");
        map.put("platformId", "1");
        map.put("failUrl", "android_pay_fail");
        map.put("groupBillingIds", groupBillingId);
        map.put("terminalType", "2");
        map.put("returnUrl", "android_pay_success");
        BaseApplication.getInstance().addToRequestQueue(new WDStringJsonObjectRequest(UrlConsts.getInstance().PAY_AUTH, Request.Method.POST,
                map, true, (Response.Listener<JSONObject>) response -> {
            String ciphertext = response.optString("ciphertext");
            if (response.optInt("ret") == 0 && !TextUtils.isEmpty(ciphertext)) {
                activity.startActivity(new Intent(activity, PaymentHtml5Activity.class).putExtra(PaymentHtml5Activity.CIPHERTEXT, ciphertext));
            } else {
                ToastUtils.showToast(activity, response.optString("msg"));
            }
        }, error -> StatusUtils.handleError(error, activity)), tag);
    }

    private void collect(UserInfo userInfo) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", String.valueOf(userInfo.getUserId()));
        map.put("collectId", groupId);
        map.put("type", collected ? "0" : "1");
        map.put("style", "1");
        post(UrlConsts.getInstance().ADD_COLLECTION, map, response -> {
            if (response.optInt("result") == 0) {
                collected = !collected;
                ((ImageButton) findViewById(R.id.common_title_right_btn2)).setImageResource(collected ? R.mipmap.icon_app_collection : R.mipmap.icon_app_no_collection);
                ToastUtils.showToast(this, collected ? "收藏成功" : "取消收藏");
            } else {
                ToastUtils.showToast(this, response.optString("desc"));
            }
        });
    }
}
