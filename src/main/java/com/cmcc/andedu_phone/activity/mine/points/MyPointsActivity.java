/*
 * Shows the signed-in user's points screen: the avatar, a web page with the points rules, and the
 * current points total fetched from the server. onCreate binds the views, configures and loads the
 * web view, then calls getMyPoints, whose asynchronous callback writes the total into points_sum
 * when the reply arrives. A progress dialog is shown before the request and dismissed in both the
 * success and error callbacks. initData separately fills mGiftList with a fixed list of three
 * gifts, apart from the network path.
 */
package com.cmcc.andedu_phone.activity.mine.points;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.bean.mine.Gift;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.AutoTest;
import com.cmcc.andedu_phone.utils.CommonAdapter;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.ImageUtil;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.BaseWebView;
import com.cmcc.andedu_phone.widget.CircularImage;
import com.cmcc.andedu_phone.widget.xlistview.XListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MyPointsActivity extends BaseActivity{
    private UserInfo userInfo;
    private XListView mListView;
    private List<Gift> mGiftList;
    private CommonAdapter<Gift> mAdapter;
    private LinearLayout header;
    private TextView sign;
    private TextView points_sum;
    private BaseWebView webView;
    private LinearLayout empty_ly;
    private TextView empty_tv;
    private CircularImage avatar;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.points_home_activity);

        AndroidWindow.assistActivity(findViewById(R.id.all_window));

        setTitle(R.string.mine_main_myscore);
        header=(LinearLayout)findViewById(R.id.points_home_header);
        sign=(TextView)findViewById(R.id.sign);
        avatar=(CircularImage) findViewById(R.id.avatar);
        userInfo = BaseApplication.getInstance().getCurrentAccount();
        // The avatar is loaded only when an account exists and its head100 value is non-empty;
        // otherwise the layout's default image stays.
        if(null != userInfo && !TextUtils.isEmpty(userInfo.getHead100())){
            ImageUtil.displayAvtarlogoImage_2(BaseApplication.getInstance().getCurrentAccount().getHead100(), avatar);
        }
        points_sum=(TextView)findViewById(R.id.points_sum);
        webView = (BaseWebView) findViewById(R.id.webView);
        if(Consts.isAutoTest){
            AutoTest.test(webView);
        }
        // Wide viewport together with overview mode lets the rules page scale to the screen width,
        // and LOAD_NO_CACHE makes each visit fetch the rules page from the network instead of the
        // web cache.
        WebSettings webSetting = webView.getSettings();
        webSetting.setBuiltInZoomControls(false);
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // JavaScript, and windows opened by script, are enabled for the loaded rules page.
        webSetting.setJavaScriptEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.loadUrl(Consts.INTERDACE_SERVER + Consts.SERVER_POINTS_RULES);

        // Called last, so points_sum is already bound when the callback writes into it.
        getMyPoints();

    }

    //获取我的积分
    private void getMyPoints() {
        // Posts an empty parameter map to the my-points endpoint; the dialog shown here is closed
        // by whichever of the two callbacks below runs.
        CustomProgressDialogUtils.showProgressDialog(this);
        Map<String, String> params = new HashMap<>();
        WDStringJsonObjectRequest jsObjRequest = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + Consts.SERVER_MY_POINTS, Request.Method.POST,params, true,new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtils.d("wxret=" + response);
                CustomProgressDialogUtils.dismissProgressDialog();
                // optInt returns 0 when result is absent, so a reply without that field takes the
                // success branch.
                int ret = response.optInt("result");
                if (ret == 0) {
                    // The total is shown as the raw string from body.integral; for example a body
                    // of {"integral":"320"} displays 320.
                    points_sum.setText(response.optJSONObject("body").optString("integral"));
                } else {
                    // The server's desc text is shown, and the res_cancel string is used when desc
                    // is absent.
                    ToastUtils.showToast(MyPointsActivity.this, response.optString("desc", getString(R.string.res_cancel)));
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
                // Transport failures are handed to StatusUtils.handleError with this activity as
                // the context.
                StatusUtils.handleError(error, MyPointsActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(jsObjRequest, TAG);
    }
    /**
     * Builds three gifts, each with a name, an id, a number, a points cost and a type; the first
     * has type 1 and the two phone cards have type 2.
     */
    public void initData(){
        //添加数据
        mGiftList=new ArrayList<Gift>();
        Gift gift =new Gift();
        gift.setName("和教育礼品卡");
        gift.setGiftId("00001");
        gift.setNumber("500");
        gift.setPoints("300");
        gift.setType(1);
        Gift giftI=new Gift();
        giftI.setName("10元电话卡");
        giftI.setGiftId("00002");
        giftI.setNumber("30");
        giftI.setPoints("200");
        giftI.setType(2);
        Gift giftII=new Gift();
        giftII.setName("5元电话卡");
        giftII.setGiftId("00003");
        giftII.setNumber("40");
        giftII.setPoints("100");
        giftII.setType(2);

        // Gifts are appended in creation order, so the list reads ids 00001, 00002, 00003.
        mGiftList.add(gift);
        mGiftList.add(giftI);
        mGiftList.add(giftII);

    }

}
