/*
 * Shows one order passed in through the "order_detail" intent extra and offers payment,
 * repurchase, renewal and unsubscribe actions for it. onCreate binds the views in initView, reads
 * the order and order type from the intent, then initData fills the labels and picks the status
 * text, its colour and which bottom buttons appear. Button clicks all go through onClick: payment
 * and renewal open PaymentHtml5Activity for a result, and unsubscribe asks for confirmation and
 * then posts a request in detailOrder. When a payment, renewal or unsubscribe succeeds, the screen
 * sets RESULT_OK and finishes.
 */
package com.cmcc.andedu_phone.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.app.PaymentHtml5Activity;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.mine.Order;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.dialog.CSDDialogwithBtn;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Holds the order and every view reference; mOrderObj is set once in onCreate and then read by
 * initData, onClick and detailOrder.
 */
public class MyOrderDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request code for both the pay and repurchase launches; onActivityResult turns an OK result
     * under this code into RESULT_OK for this screen's caller.
     */
    private static final int REQUAST_CODE_PAY = 2;

    /**
     * Intent extra key for the order type; a missing extra reads as 0, and only types 1 and 3 show
     * the second tip line.
     */
    public static final String KEY_ORDER_TYPE="order_type";
    private int mOrderType;
    /**
     * Request code for the renew launch, handled the same way as the pay code in onActivityResult.
     */
    private static final int REQUAST_CODE_RENEW = 3;
    private ImageView mBack;
    private TextView mOrderNum;
    private TextView mOrderStatus;
    private TextView mProductionName;
    private TextView mOrderPlacedTime;
    private TextView mPaymentType;
    private TextView mMobileNum;
    private TextView mMobileText;
    private TextView mBuyStartDate;
    private TextView mBuyEndDate;
    private TextView mPriceContent;
    private TextView mRealPriceContent;
    private TextView mDiscountContent;
    private Button mToPayBtn;
    private Button mUnsubscribeBtn;
    private Button mDeleteOrderBtn;
    private Button mRepurchaseBtn;
    private Button mRenewBtn;
    private ImageView mPayIcon;
    private RelativeLayout mValidityTimeLy;
    private TextView tipTv;
    private TextView tipTv2;
    private TextView mBuyDateTitle;
    private RelativeLayout mBottomLy;
    /**
     * One dialog field shared by the unsubscribe and delete buttons; each click builds a new
     * dialog into it, and the listeners dismiss through this field.
     */
    private CSDDialogwithBtn mDialog;
    private Order mOrderObj;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_detail);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        setTitle("订单详情");
        // Views must be bound before initData runs, because initData writes into every field that
        // initView assigns.
        initView();
        Intent intent = getIntent();
        // With no intent or no order extra, the screen closes at once and returns, so initData
        // never runs with a null order.
        if (intent == null || intent.getSerializableExtra("order_detail") == null) {
            finish();
            return;
        } else {
            mOrderObj = (Order) intent.getSerializableExtra("order_detail");
            LogUtils.d(mOrderObj.toString());
            mOrderType = intent.getIntExtra(KEY_ORDER_TYPE, 0);
            initData();
        }
    }

    /**
     * Copies the order's fields into the views and then runs three switches (pay method, order
     * type, order state), followed by a second state switch for the bottom buttons.
     */
    private void initData() {
        mOrderNum.setText("订单号：" + mOrderObj.getOrderId());
        mProductionName.setText(mOrderObj.getGroupName());
        mOrderPlacedTime.setText(mOrderObj.getOrderTime());
        // Empty start time, end time and price leave the layout's own text in place rather than
        // blanking it.
        if (!TextUtils.isEmpty(mOrderObj.getStartTime()))
            mBuyStartDate.setText(mOrderObj.getStartTime());
        if (!TextUtils.isEmpty(mOrderObj.getEndTime()))
            mBuyEndDate.setText(mOrderObj.getEndTime());
        if (!TextUtils.isEmpty(mOrderObj.getOrderPrice()))
            mPriceContent.setText(mOrderObj.getOrderPrice());
        // The inner if/else belongs to this unbraced if, so an empty discount sets nothing; "0"
        // shows "----" and any other value gets a minus sign, e.g. "5" becomes "-5".
        if (!TextUtils.isEmpty(mOrderObj.getDiscountContent()))
            if (mOrderObj.getDiscountContent().equals("0")) {
                mDiscountContent.setText("----");
            } else {
                mDiscountContent.setText("-" + mOrderObj.getDiscountContent());
            }
        // The paid amount is made visible only when present; otherwise the view keeps whatever
        // visibility the layout gives it.
        if (!TextUtils.isEmpty(mOrderObj.getPrice())) {
            mRealPriceContent.setText(mOrderObj.getPrice());
            mRealPriceContent.setVisibility(View.VISIBLE);
        }
        // Pay method -1 is free, 1 third-party, 2 phone bill and 4 none; any other value leaves
        // the icon and phone views as the layout set them.
        switch (mOrderObj.getPayMethod()) {
            case -1:
                mPayIcon.setVisibility(View.GONE);
                mPaymentType.setText("免费");
                mMobileText.setVisibility(View.GONE);
                mMobileNum.setVisibility(View.GONE);
                break;
            case 1:
                mPayIcon.setVisibility(View.VISIBLE);
                mPaymentType.setText("第三方支付");
                mMobileText.setVisibility(View.GONE);
                mMobileNum.setVisibility(View.GONE);
                break;
            case 2:
                mPayIcon.setVisibility(View.VISIBLE);
                mPaymentType.setText("话费支付");
                // A phone number row appears only for phone-bill payment and only when the order
                // carries a number.
                if (!TextUtils.isEmpty(mOrderObj.getPhoneNum())) {
                    mMobileText.setVisibility(View.VISIBLE);
                    mMobileNum.setVisibility(View.VISIBLE);
                    mMobileNum.setText(mOrderObj.getPhoneNum());
                } else {
                    mMobileText.setVisibility(View.GONE);
                    mMobileNum.setVisibility(View.GONE);
                }
                break;
            case 4:
                mPayIcon.setVisibility(View.GONE);
                mPaymentType.setText("没有支付方式");
                mMobileText.setVisibility(View.GONE);
                mMobileNum.setVisibility(View.GONE);
                break;
        }
        // Order types 1 and 3 show the second tip; all others, including the default 0, hide it.
        switch (mOrderType) {
            case 1:
            case 3:
                tipTv2.setVisibility(View.VISIBLE);
                break;
            default:
                tipTv2.setVisibility(View.GONE);
                break;
        }
        // The first tip is hidden up front so that only the unpaid state (0) turns it back on.
        tipTv.setVisibility(View.GONE);
        // States 203 (unsubscribed) and 204 (expired) use the grey colour, and every other listed
        // state uses blue; an unlisted state leaves the status label untouched.
        switch (mOrderObj.getOrderState()) {
            case 0:
                mOrderStatus.setText("未支付");
                mOrderStatus.setTextColor(getResources().getColor(R.color.edu_blue));
                tipTv.setVisibility(View.VISIBLE);
                break;
            case 101:
                mOrderStatus.setText("订购中");
                mOrderStatus.setTextColor(getResources().getColor(R.color.edu_blue));
                break;
            case 102:
                mOrderStatus.setText("退订中");
                mOrderStatus.setTextColor(getResources().getColor(R.color.edu_blue));
                break;
            case 201:
                mOrderStatus.setText("已订购");
                mOrderStatus.setTextColor(getResources().getColor(R.color.edu_blue));
                break;
            case 202:
                mOrderStatus.setText("包月中");
                mOrderStatus.setTextColor(getResources().getColor(R.color.edu_blue));
                break;
            case 203:
                mOrderStatus.setText("已退订");
                mOrderStatus.setTextColor(getResources().getColor(R.color.res_text_color1));
                break;
            case 204:
                mOrderStatus.setText("已过期");
                mOrderStatus.setTextColor(getResources().getColor(R.color.res_text_color1));
                break;
            case 205:
                mOrderStatus.setText("推广");
                mOrderStatus.setTextColor(getResources().getColor(R.color.edu_blue));
                break;
            case 206:
                mOrderStatus.setText("试用");
                mOrderStatus.setTextColor(getResources().getColor(R.color.edu_blue));
                break;
            case 301:
                mOrderStatus.setText("订购失败");
                mOrderStatus.setTextColor(getResources().getColor(R.color.edu_blue));
                break;
            case 302:
                mOrderStatus.setText("退订失败");
                mOrderStatus.setTextColor(getResources().getColor(R.color.edu_blue));
                break;
        }
        // Runs after the state switch so that a cancel state of "2" overrides any status text with
        // "失效" in grey.
        if ("2".equals(mOrderObj.getCancelState())) {
            mOrderStatus.setText("失效");
            mOrderStatus.setTextColor(getResources().getColor(R.color.res_text_color1));
        }

        // The bar starts visible and the default branch hides it, so it stays only for states 0,
        // 202 and 302; the buttons this switch does not touch keep their layout visibility.
        mBottomLy.setVisibility(View.VISIBLE);
        switch (mOrderObj.getOrderState()) {
            case 0:
                mToPayBtn.setVisibility(View.VISIBLE);
                break;
            case 202:
                // Cancel states "0" and "1" both reveal unsubscribe; for "1", onClick then refuses
                // a second unsubscribe with a toast.
                if ("0".equals(mOrderObj.getCancelState()))
                    mUnsubscribeBtn.setVisibility(View.VISIBLE);
                if ("1".equals(mOrderObj.getCancelState()))
                    mUnsubscribeBtn.setVisibility(View.VISIBLE);
                break;
            case 302:
                mUnsubscribeBtn.setVisibility(View.VISIBLE);
                break;
            default:
                mBottomLy.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Binds each view by id and routes the back arrow and all five buttons to this activity's
     * onClick.
     */
    private void initView() {
        mBack = (ImageView) findViewById(R.id.common_title_left);
        mOrderNum = (TextView) findViewById(R.id.tv_order_num);
        mOrderStatus = (TextView) findViewById(R.id.tv_order_status);
        mProductionName = (TextView) findViewById(R.id.tv_order_name);
        mPaymentType = (TextView) findViewById(R.id.tv_payType);
        mMobileText = (TextView) findViewById(R.id.tv_payType_content);
        mMobileNum = (TextView) findViewById(R.id.tv_payType_phone);
        mBuyStartDate = (TextView) findViewById(R.id.tv_purchaseTime);
        mBuyEndDate = (TextView) findViewById(R.id.tv_endTime);
        mPriceContent = (TextView) findViewById(R.id.tv_prductPrice);
        mDiscountContent = (TextView) findViewById(R.id.tv_discount);
        mRealPriceContent = (TextView) findViewById(R.id.tv_realPaid);
        mOrderPlacedTime = (TextView) findViewById(R.id.tv_orderTime);
        mBuyDateTitle = (TextView) findViewById(R.id.tv_purchaseTime_title);
        tipTv = (TextView) findViewById(R.id.order_tips);
        tipTv2 = (TextView) findViewById(R.id.order_tips2);

        mToPayBtn = (Button) findViewById(R.id.btn_order_to_pay);
        mUnsubscribeBtn = (Button) findViewById(R.id.btn_order_unsubscribe);
        mDeleteOrderBtn = (Button) findViewById(R.id.btn_order_delete);
        mRepurchaseBtn = (Button) findViewById(R.id.btn_order_repurchase);
        mRenewBtn = (Button) findViewById(R.id.btn_order_renew);
        mPayIcon = (ImageView) findViewById(R.id.pay_icon);
        mValidityTimeLy = (RelativeLayout) findViewById(R.id.ly_validity_time);
        mBottomLy = (RelativeLayout) findViewById(R.id.ly_bottom);

        mBack.setOnClickListener(this);
        mToPayBtn.setOnClickListener(this);
        mUnsubscribeBtn.setOnClickListener(this);
        mDeleteOrderBtn.setOnClickListener(this);
        mRepurchaseBtn.setOnClickListener(this);
        mRenewBtn.setOnClickListener(this);
    }

    /**
     * Only RESULT_OK is acted on: either request code passes RESULT_OK up and closes this screen,
     * while a cancelled payment or renewal leaves it open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case REQUAST_CODE_PAY:
                    setResult(RESULT_OK);
                    finish();
                    break;
                case REQUAST_CODE_RENEW:
                    setResult(RESULT_OK);
                    finish();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; ids not listed fall through to the empty default.
        switch (v.getId()) {
            case R.id.common_title_left:
                finish();
                break;
            case R.id.btn_order_to_pay:
                // 去支付
                Intent go2Checkstand = new Intent(this, PaymentHtml5Activity.class);
                go2Checkstand.putExtra("title", "购买支付详情");
                // The payment page gets the interface server URL plus the payment path, the
                // current access token, the order id as a string and order type 2.
                go2Checkstand.putExtra("url", Consts.INTERFACE_SERVER + "/interfaces/payment/payment");
                go2Checkstand.putExtra("token", BaseApplication.getInstance().getXxtAccessToken());
                go2Checkstand.putExtra("orderId",""+mOrderObj.getOrderId());
                go2Checkstand.putExtra("order_type", 2);
                startActivityForResult(go2Checkstand, REQUAST_CODE_PAY);
                break;
            case R.id.btn_order_unsubscribe:
                // 退订
                if ("1".equals(mOrderObj.getCancelState())) {
                    ToastUtils.showToast(this, "订单退订中，不能重复退订！");
                    return;
                }
                // Confirming dismisses the dialog before detailOrder starts the request;
                // cancelling only dismisses it.
                mDialog = new CSDDialogwithBtn(this, "退订", "确认退订" + mOrderObj.getGroupName() + "吗？", "取消", "确定", true, true, false, true);
                mDialog.setOkListener(new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View v) {
                        mDialog.dismiss();
                        detailOrder();
                    }
                });
                mDialog.setCancelListener(new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View v) {
                        mDialog.dismiss();
                    }
                });
                mDialog.show();
                break;
            case R.id.btn_order_delete:
                // 删除
                mDialog = new CSDDialogwithBtn(this, "退订", "确认退订" + mOrderObj.getGroupName() + "吗？", "取消", "确定", true, true, false, true);
                mDialog.setOkListener(new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View v) {
                        mDialog.dismiss();
                    }
                });
                mDialog.setCancelListener(new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View v) {
                        mDialog.dismiss();
                    }
                });
                mDialog.show();
                break;
            case R.id.btn_order_repurchase:
                // 再次购买
                Intent go2CheckstandRepurhcase = new Intent(this, PaymentHtml5Activity.class);
                go2CheckstandRepurhcase.putExtra("title", "购买支付详情");
                go2CheckstandRepurhcase.putExtra("url", Consts.INTERFACE_SERVER + "/interfaces/payment/payment");
                go2CheckstandRepurhcase.putExtra("token", BaseApplication.getInstance().getXxtAccessToken());
                go2CheckstandRepurhcase.putExtra("orderId",""+mOrderObj.getOrderId());
                // Same launch as paying, but with order type 1, and the result returns under the
                // pay request code.
                go2CheckstandRepurhcase.putExtra("order_type", 1);
                startActivityForResult(go2CheckstandRepurhcase, REQUAST_CODE_PAY);
                break;
            case R.id.btn_order_renew:
                // 续订
                Intent renewIntent = new Intent(this, PaymentHtml5Activity.class);
                renewIntent.putExtra("orderId", "" + mOrderObj.getOrderId());
                startActivityForResult(renewIntent, REQUAST_CODE_RENEW);
                break;
            default:
                break;
        }
    }

    /**
     * 取消订单
     */
    private void detailOrder() {
        // A progress dialog is shown before the request and dismissed in both the success and
        // error callbacks.
        CustomProgressDialogUtils.showProgressDialog(this);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("userId", "" + BaseApplication.getInstance().getCurrentAccount().getUserId());
        params.put("platformId", "1");// 平台编号
        params.put("terminalType", "2");//终端类型，移动端：android客户端：2
        // The order id is sent as returned by the order, without the string concatenation used for
        // userId.
        params.put("orderId", mOrderObj.getOrderId());
        params.put("returnUrl", "android_pay_success");
        params.put("failUrl", "android_pay_fail");

        // Posts the form parameters to the unsubscribe endpoint and parses the reply as a JSON
        // object.
        WDStringJsonObjectRequest mRequest = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + Consts.ORDER_UNSUB, Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // If the activity is already finishing, the reply is ignored, before the progress
                // dialog is dismissed.
                if (isFinishing()) return;
                CustomProgressDialogUtils.dismissProgressDialog();
                // A "ret" of 0 means success: toast, RESULT_OK and close. Otherwise the server's
                // "msg" is shown, or the net_error string when "msg" is missing.
                if (response.optInt("ret") == 0) {
                    ToastUtils.showToast(MyOrderDetailActivity.this, "退订成功");
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtils.showToast(MyOrderDetailActivity.this, response.optString("msg", getString(R.string.net_error)));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network or HTTP failures dismiss the progress dialog and hand the error to
                // StatusUtils.handleError with this activity.
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(error, MyOrderDetailActivity.this);
            }
        });
        // The request is queued on the application-wide queue, tagged with this activity's TAG.
        BaseApplication.getInstance().addToRequestQueue(mRequest, TAG);
    }
}
