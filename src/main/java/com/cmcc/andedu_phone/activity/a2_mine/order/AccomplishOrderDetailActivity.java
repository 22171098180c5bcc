/*
 * Shows one order's details and offers a pay or unsubscribe action on a single button. initView
 * reads the required "type" extra and a serialized OrderListBean under "data", fills the views and
 * decides what the button does: type "1" pays, type "0" unsubscribes an order of type "1" in state
 * "2", and type "3" shows the failure reason. A click posts PAY_AUTH and opens
 * PaymentHtml5Activity with the returned ciphertext, or posts ORDER_UNSUBSCRIBE and closes on
 * success. Between onCreate and onDestroy the activity listens on EventBus for account changes
 * (event 1) and payment success (event 184).
 */
package com.cmcc.andedu_phone.activity.a2_mine.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_main.LoginNewActivity;
import com.cmcc.andedu_phone.activity.app.PaymentHtml5Activity;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.a2_mine.OrderBean;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.ImageUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.TextUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;

import java.math.BigDecimal;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 订购详情
 */
public class AccomplishOrderDetailActivity extends BaseActivity {

    //|----------------------初始页面TOP布局 Start-------------------------|
    @BindView(R.id.title_back)
    ImageButton titleBack;
    @BindView(R.id.title_cancel)
    TextView titleCancel;
    @BindView(R.id.top_left_menu)
    LinearLayout topLeftMenu;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_text_vice)
    TextView titleTextVice;
    @BindView(R.id.choose_all)
    TextView chooseAll;
    @BindView(R.id.common_title_right_btn2)
    ImageButton commonTitleRightBtn2;
    @BindView(R.id.common_title_right_btn)
    ImageButton commonTitleRightBtn;
    @BindView(R.id.top_right_menu)
    LinearLayout topRightMenu;
    @BindView(R.id.common_title)
    RelativeLayout commonTitle;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.price)
    TextView price;
    /**
     * Shared by both actions. Which action a tap runs depends on type in onViewClicked, not on the
     * button text.
     */
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.payment_method)
    TextView paymentMethod;
    @BindView(R.id.price_type)
    TextView priceType;
    @BindView(R.id.order_time)
    TextView orderTime;
    @BindView(R.id.order_number)
    TextView orderNumber;
    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.price_payable)
    TextView pricePayable;
    @BindView(R.id.discounts)
    TextView discounts;
    @BindView(R.id.actually_price)
    TextView actuallyPrice;
    /**
     * Shown for type "3", but initView hides it again when the order has no failure description.
     */
    @BindView(R.id.tv_reason)
    TextView tvReason;
    //|----------------------初始页面布局 End-------------------------|

    private String orderId = "";
    /**
     * Null while nobody is signed in. A tap then opens the login screen, and event 1 reloads this
     * field from the current account.
     */
    private UserInfo userInfo;
    /**
     * Set from the "type" extra. initView and onEventBus call equals on it directly, so the extra
     * must be present.
     */
    private String type ="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accomplish_order_detail);
        // Guarded because EventBus throws when the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        userInfo = BaseApplication.getInstance().getCurrentAccount();
        // Must run before initView, which uses the bound views.
        ButterKnife.bind(this);
        setTitleWhite("订单详情");
        initView();
    }

    /**
     * 初始化view
     */
    private void initView() {
        type = getIntent().getStringExtra("type");
        LogUtils.e("--type", "type--" + type);
        // These settings can change further down: tvReason is hidden when there is no failure
        // text, and type "0" may still show the unsubscribe button.
        if (type.equals("1")){
            btnPay.setVisibility(View.VISIBLE);
            btnPay.setText("立即支付");
        }
        if (type.equals("3")){
            tvReason.setVisibility(View.VISIBLE);
        }

        Bundle extras = getIntent().getExtras();
        // Assumes the intent carries extras. With no data object, only the button settings made
        // above apply.
        OrderBean.OrderListBean data = (OrderBean.OrderListBean) extras.getSerializable("data");
        if (data != null) {

            String icon = data.getLogoUrl();
            ImageUtils.loadImage(ivLogo, icon,R.mipmap.icon_order_default,R.mipmap.icon_order_default);
            name.setText(data.getGroupName());
            price.setText("￥" + data.getPrice());
            String orderType = data.getOrderType();
            orderId = data.getOrderId();
            // 有失败原因时显示，否则隐藏
            if (!TextUtils.isEmpty(data.getFailDesc())){
                tvReason.setText(data.getFailDesc());
            }else {
                tvReason.setVisibility(View.GONE);
            }
            //订单类型，1：话费包月；2：包月退订，3：第三方点播,4:话费点播，5：试用 6:推广
            if (orderType.equals("1")) {
                paymentMethod.setText("话费包月");
            } else if (orderType.equals("2")) {
                paymentMethod.setText("包月退订");
            } else if (orderType.equals("3")) {
                paymentMethod.setText("第三方点播(按天)");
            } else if (orderType.equals("4")) {
                paymentMethod.setText("话费点播");
            } else if (orderType.equals("5")) {
                paymentMethod.setText("试用");
            } else if (orderType.equals("6")) {
                paymentMethod.setText("推广");
            } else if (orderType.equals("7")) {
                paymentMethod.setText("已过期");
            } else if (orderType.equals("8")) {
                paymentMethod.setText("第三方点播(按次)");
            }
            priceType.setText(data.getOrderPrice());
            orderTime.setText(data.getOrderTime());
            orderNumber.setText(data.getOrderId());
            if(!TextUtils.isEmpty(data.getStartTime())){
                startTime.setText(data.getStartTime());
            }else{
                startTime.setText("----");
            }
            if(!TextUtils.isEmpty(data.getEndTime())){
                endTime.setText(data.getEndTime());
            }else{
                endTime.setText("----");
            }
            // With no discount the label falls back to "￥0", which matches the zero used in the
            // payable sum below.
            if (!TextUtils.isEmpty( data.getDiscountContent())) {

                discounts.setText("￥" + data.getDiscountContent());
            } else {
                discounts.setText("￥" + "0");
            }
            // 应付金额 = 实付金额 + 优惠金额
            double discountValue = TextUtils.isEmpty(data.getDiscountContent()) ? 0 : Double.parseDouble(data.getDiscountContent());
            // The sum is added in decimal form from the parsed values. For example, price "10" with no
            // discount shows "￥10.0", and price "10" with discount "2.5" shows "￥12.5".
            pricePayable.setText("￥" + BigDecimal.valueOf(Double.parseDouble(data.getPrice())).add(BigDecimal.valueOf(discountValue)).toPlainString());
            // The actual amount is the raw price string, while the payable amount above is
            // recomputed.
            actuallyPrice.setText("￥" + data.getPrice());
            // Unsubscribe shows only for type "0" with state "2" and order type "1" (monthly
            // billing in the list above). For example, type "0", state "2" and orderType "3" show
            // no button.
            if (type.equals("0") && data.getState().equals("2") && data.getOrderType().equals("1")) {
                //退订
                btnPay.setVisibility(View.VISIBLE);
                btnPay.setText("退订");
            }
        }
    }

    /**
     * 点击事件
     */
    @OnClick(R.id.btn_pay)
    public void onViewClicked() {
        // The two type checks exclude each other, so a tap sends at most one request.
        // android.text.TextUtils is written out in full because the imported TextUtils is the
        // app's own class.
        if (userInfo != null) {
            if (!android.text.TextUtils.isEmpty(type) && type.equals("1") && !android.text.TextUtils.isEmpty(orderId)) {
                //支付，拿到orderId去请求PAY_AUTH接口拿到ciphertext
                payAuth(orderId);
            }
            if (!android.text.TextUtils.isEmpty(type) && type.equals("0") && !android.text.TextUtils.isEmpty(orderId)) {
                //退订，拿到orderId去请求ORDER_UNSUBSCRIBE接口
                unsubscribe();
            }
        } else {
            // Not signed in, so the login screen opens. Event 1 later reloads userInfo from the
            // current account.
            startActivity(new Intent(this, LoginNewActivity.class));
        }
    }

    /**
     * 退订
     */
    private void unsubscribe() {
        // Posts the order id with fixed platform and terminal codes. payAuth sends terminalType
        // "2", while this request sends "4".
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", String.valueOf(userInfo.getUserId()));
        map.put("platformId", "1");
        map.put("terminalType", "4");
        map.put("orderId", orderId);
        map.put("returnUrl", "android_pay_success");
        map.put("failUrl", "android_pay_fail");
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().ORDER_UNSUBSCRIBE, Request.Method.POST, map, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                String msg = response.optString("msg");
                // The server message is shown whatever ret is; only ret 0 counts as success.
                ToastUtils.showToast(getApplicationContext(), msg);
                int ret = response.optInt("ret");
                if (ret ==0){
                    //发消息刷新页面
                    EventBus.getDefault().post(EventCenter.call(183));
                    // Event 183 is posted before finishing, so subscribers learn of the change
                    // before this screen closes.
                    finish();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and HTTP failures go to StatusUtils, and the button stays usable for
                // another try.
                StatusUtils.handleError(error, AccomplishOrderDetailActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * 支付
     *
     * @param orderIds
     */
    private void payAuth(String orderIds) {
        // groupBillingIds is sent empty, and appUrl carries the app's own scheme, alongside the
        // same success and fail markers used for unsubscribe.
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", String.valueOf(userInfo.getUserId()));
        map.put("orderId", orderIds);
        map.put("appUrl", "andeduv3://");
        map.put("platformId", "1");
        map.put("failUrl", "android_pay_fail");
        map.put("groupBillingIds", "");
        map.put("terminalType", "2");
        map.put("returnUrl", "android_pay_success");

        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().PAY_AUTH, Request.Method.POST, map, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                String msg = response.optString("msg");
                int ret = response.optInt("ret");
                // With ret 0 and a non-empty ciphertext, the payment page opens. With ret 0 and an
                // empty ciphertext nothing happens, and any other ret shows msg.
                if (ret == 0) {
                    //业务处理
                    String ciphertext = response.optString("ciphertext");
                    LogUtils.e("TAG--", "ciphertext" + ciphertext);
                    if (!android.text.TextUtils.isEmpty(ciphertext)) {
                        Intent intent = new Intent(AccomplishOrderDetailActivity.this, PaymentHtml5Activity.class);
                        intent.putExtra("ciphertext", ciphertext);
                        startActivity(intent);
                    }
                } else {
                    ToastUtils.showToast(getApplicationContext(), msg);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, AccomplishOrderDetailActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * 监听Eventbus
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventBus(EventCenter event) {
        // Runs on whichever thread posted the event (POSTING mode). Case 184 touches a view, so
        // that event must come from the main thread. Other event types are ignored.
        int eventType = event.getEventType();
        switch (eventType) {
            case 1:
                userInfo = getCurrentAccount();
                break;
            case 184:
                //监听支付成功后返回处理
                if (type.equals("1")) {
                    // After a successful payment, only the pay button of a type "1" screen is
                    // hidden; an unsubscribe button is left alone.
                    btnPay.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so the bus no longer holds this finished activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
