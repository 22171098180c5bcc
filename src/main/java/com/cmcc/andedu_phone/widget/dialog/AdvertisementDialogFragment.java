/*
 * Shows one advertisement image with a close button in a dialog, and when the image is tapped it
 * opens a destination chosen by the banner's typeId, then closes. The image address and banner
 * come through the constructor and are also stored as arguments, so onCreate can restore them if
 * the framework recreates the fragment. onStart sizes the image and the window from the screen
 * metrics. For two banner types the page address must first be fetched by a Volley POST, and the
 * response callback opens CommonWebViewActivity. mContext, the host activity, is used to read the
 * display and to start every intent.
 */
package com.cmcc.andedu_phone.widget.dialog;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_discovery.DiscoveryAppDetailActivity;
import com.cmcc.andedu_phone.activity.a2_discovery.DiscoveryNewsDetailActivity;
import com.cmcc.andedu_phone.activity.a2_main.CommonWebViewActivity;
import com.cmcc.andedu_phone.activity.a2_main.LoginNewActivity;
import com.cmcc.andedu_phone.activity.a2_main.MainActivity;
import com.cmcc.andedu_phone.activity.news.NewsDetailActivity;
import com.cmcc.andedu_phone.bean.a2_main.MainBannerType;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.ImageUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.TextUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * <p>
 * 广告弹出框
 */
public class AdvertisementDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Tag under which loadActDetail queues its request; H5AuthUrl queues under a different name.
     */
    private static final String TAG = "AdvertisementDialogFragment";

    public void setOnCancelListener(OnCancelListener onCancelListener){
        this.onCancelListener = onCancelListener;
    }
    private ImageView mImg;
    private ImageView mClose;
    /**
     * Account read once in onViewCreated; null means no one is logged in, and then types 1, 3 and
     * 6 open the login screen instead of their destination.
     */
    private UserInfo userInfo;
    public OnImgClickListener onImgClickListener;
    public interface OnImgClickListener{
        public void onImgClick();
    }
    public OnCancelListener onCancelListener;
    public interface OnCancelListener{
        public void onCancelClick();
    }
    /**
     * Image address for the dialog; it may hold several addresses separated by commas, and only
     * the first is shown.
     */
    private String imgString ;
    private MainBannerType.ObjectBean.ContentBean banner;// 0:产品 1:新闻 2:应用(应用municenterid)  3:云教学  4:APP H5   5:云课堂   6:校园活动 7:APP原生


    /**
     * Host activity, set by the constructor or, after recreation, by onCreate; onStart and every
     * branch of onClick dereference it, so it must be set before the dialog starts.
     */
    private FragmentActivity mContext;

    /**
     * The framework calls this constructor when it recreates the fragment; onCreate then takes
     * imgString and banner from the arguments and mContext from the host activity.
     */
    public AdvertisementDialogFragment(){

    }

    private int typeId;
    /**
     * Keeps the values in fields for immediate use and copies imgString and banner into the
     * arguments bundle, which the framework keeps across recreation; the activity is not stored
     * there and is fetched again in onCreate.
     */
    @SuppressLint("ValidFragment")
    public AdvertisementDialogFragment(String imgString, MainBannerType.ObjectBean.ContentBean banner, MainActivity context){
        this.imgString = imgString;
        this.banner = banner;
        this.mContext = context;
        Bundle args = new Bundle();
        args.putString("imgString", imgString);
        args.putSerializable("banner", banner);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On first creation the fields already hold the constructor values; only a recreated
        // instance, built through the empty constructor, needs to read them back from the
        // arguments.
        if (savedInstanceState != null) {
            imgString = getArguments().getString("imgString");
            banner = (MainBannerType.ObjectBean.ContentBean) getArguments().getSerializable("banner");
            mContext = getActivity();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The transparent window background hides the default dialog frame, so only the inflated
        // layout shows; since outside taps do not close it, the close button is the way out.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        getDialog().setCanceledOnTouchOutside(false);
        View view = inflater.inflate(R.layout.main_adver_dialog_fragment, container, false);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Read when the view is created, so a login that happens while the dialog is open is not
        // seen by onClick.
        userInfo = BaseApplication.getInstance().getCurrentAccount();
        mImg = view.findViewById(R.id.advertisement_img);
        if(imgString!= null){
            // 多张图片时只取第一张
            if(imgString.contains(",")){
                imgString = imgString.split(",")[0];
            }
            ImageUtils.loadRoundImg(mImg, imgString,0,0,5.0F);
        }
        mClose = (ImageView) view.findViewById(R.id.advertisement_close);
        mImg.setOnClickListener(this);
        mClose.setOnClickListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        //设置宽高
        if (getDialog() != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            mContext.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            Window window=getDialog().getWindow();
            double width = metrics.widthPixels * 0.85;
            double height = metrics.heightPixels * 0.60;
            double height3 = metrics.heightPixels * 0.67;
            // The cast requires the image's parent in the layout to be a LinearLayout; any other
            // parent type throws ClassCastException here.
            LinearLayout.LayoutParams para = ( LinearLayout.LayoutParams)mImg.getLayoutParams();
            para.height = (new Double(height)).intValue();
            mImg.setLayoutParams(para);
            window.setLayout((new Double(width)).intValue(), (new Double(height3)).intValue()+300);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.advertisement_close:
                this.dismiss();break;
            case R.id.advertisement_img:

                // Chooses the destination from the banner's type code; banner must be non-null or
                // this line throws, and a code outside the listed ones opens nothing but still
                // dismisses.
                int typeId = banner.getTypeId();
                if(typeId == 0) {
                    // The product field must hold a decimal number, since Long.parseLong throws
                    // NumberFormatException on anything else; this branch also sets the
                    // application's ShanPing value to null.
                    NewsDetailActivity.startActivity(mContext, Long.parseLong(banner.getProduct()));
                    BaseApplication.getInstance().setShanPing(null);
                }else if(typeId == 1){
                    // News needs a logged-in user; when logged in but pgroupId is empty, nothing
                    // opens and the dialog still closes.
                    if (userInfo != null) {
                        String pgroupId = banner.getPgroupId();
                        if (!TextUtils.isEmpty(pgroupId)) {
                            Intent intent = new Intent(mContext, DiscoveryNewsDetailActivity.class);
                            intent.putExtra("newsId", pgroupId);
                            mContext.startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent(mContext, LoginNewActivity.class);
                        mContext.startActivity(intent);
                    }
                }else if(typeId == 2){
                    Intent intent = new Intent(mContext, DiscoveryAppDetailActivity.class);
                    String groupId = String.valueOf(banner.getPgroupId());
                    String provinceId = String.valueOf(banner.getProvinceId());
                    // The app detail screen opens only when both ids are non-empty strings;
                    // otherwise the tap just dismisses.
                    if (!TextUtils.isEmpty(groupId) && !TextUtils.isEmpty(provinceId)) {
                        intent.putExtra("group_id", groupId);
                        intent.putExtra("province_id", provinceId);
                        mContext.startActivity(intent);
                    }
                }else if(typeId == 3) {
                    if (userInfo != null) {
                        String product = banner.getProduct();
                        String url = banner.getUrl();
                        String name = banner.getName();
                        if (!TextUtils.isEmpty(product) && !TextUtils.isEmpty(url)) {
                            // The web page is not opened here: H5AuthUrl first asks the server for
                            // an authorized address, and its callback starts the activity after
                            // this dialog has already been dismissed.
                            H5AuthUrl(product, url, name);
                        }
                    } else {
                        Intent intent = new Intent(mContext, LoginNewActivity.class);
                        mContext.startActivity(intent);
                    }
                }else if(typeId == 4){
                    // Unlike types 3 and 6, this web page opens directly with the banner's own url
                    // and needs no login; from_type is passed as the string "4".
                    if(!TextUtils.isEmpty(banner.getUrl())){
                        Intent intent = new Intent(mContext, CommonWebViewActivity.class);
                        intent.putExtra("extra_url", banner.getUrl());
                        intent.putExtra("extra_title", banner.getName());
                        intent.putExtra("from_type","4");
                        mContext.startActivity(intent);
                    }
                }else if(typeId == 5) {// 5:云课堂，不做跳转
                }else if(typeId == 6){
                    if (userInfo != null) {
                        String platform = banner.getPlatform();
                        String url = banner.getUrl();
                        String name = banner.getName();
                        if(!TextUtils.isEmpty(platform)&&!TextUtils.isEmpty(url)){
                            // Both platform and url must be non-empty before the server is asked
                            // for the activity page address.
                            loadActDetail(banner.getPlatform(), banner.getUrl(),name);
                        }
                    } else {
                        Intent intent = new Intent(mContext, LoginNewActivity.class);
                        mContext.startActivity(intent);
                    }
                }
                // Runs right after any request is queued, so the network callbacks fire after
                // dismissal and rely on the mContext field, not on the fragment's view.
                this.dismiss();
                break;
        }
    }

    /**
     * Posts the user's id, role and login province together with the platform id and url fragment;
     * callers must ensure userInfo is non-null, since it is dereferenced without a check.
     */
    private void loadActDetail(String id,final String  urlPart,final String titel) {
        String url = UrlConsts.getInstance().ACT_URL;
        Map<String, String> params = new HashMap<>();

        params.put("id", userInfo.getUserId() + "");
        params.put("platformId", id);
        params.put("role", userInfo.getRole() + "");
        params.put("urlPart", urlPart);
        params.put("loginProvinceId", userInfo.getLoginProvinceId() + "");
        params.put("loginProvinceName", userInfo.getLoginProvinceName());

        WDStringJsonObjectRequest stringRequest = new WDStringJsonObjectRequest(url, Request.Method.POST, params, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        LogUtils.e("TAG", "CSD:获取用户token:ret=" + response.optInt("ret"));
                        // Only ret 0 counts as success; any other value, including a missing ret,
                        // which optInt reads as 0, is handled differently: missing means success,
                        // other codes go to StatusUtils.handleStatus.
                        if (response.optInt("ret") == 0) {
                            String callbackurl = response.optString("callbackurl");
                            String accesstoken = response.optString("accesstoken");
                            // Example: callbackurl "x?a=1" and accesstoken "t" give
                            // "x?a=1&accesstoken=t"; the token is appended as-is, so callbackurl
                            // is expected to already contain a query part.
                            String uel =  callbackurl + "&accesstoken=" + accesstoken;
                            Intent intent = new Intent(mContext, CommonWebViewActivity.class);
                            intent.putExtra("extra_url", uel);
                            intent.putExtra("extra_title", titel);
                            LogUtils.e("TAG--",url);
                            mContext.startActivity(intent);
                        } else {
                            StatusUtils.handleStatus(response, mContext);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, mContext);
                // The error path also dismisses the shared progress dialog; the success path does
                // not touch it.
                CustomProgressDialogUtils.dismissProgressDialog();
            }
        });
        BaseApplication.getInstance().addToRequestQueue(stringRequest, TAG);
    }

    /**
     * 跳转H5接口
     * @param clientId
     * @param moreUrl
     * @param titel
     */
    private void H5AuthUrl(String clientId,String moreUrl,final String titel){
        // Sends clientId and redirectUri to the OAuth address endpoint; code 0 opens the returned
        // url if it is non-empty, and any other code shows the server's desc as a toast.
        Map<String, String> params = new HashMap<>();
        params.put("clientId",clientId);
        params.put("redirectUri",moreUrl);
        LogUtils.e("TAG--","moreUrl" + moreUrl  + "clientId" + clientId);
        WDStringJsonObjectRequest stringJsonObjectRequest = new WDStringJsonObjectRequest(UrlConsts.getInstance().GET_OAUTH_URL, Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                String desc = response.optString("desc");
                if(response.optInt("code")== 0){

                    String url = response.optString("url");
                    if(!TextUtils.isEmpty(url)){
                        Intent intent = new Intent(mContext, CommonWebViewActivity.class);
                        intent.putExtra("extra_url", url);
                        intent.putExtra("extra_title", titel);
                        mContext.startActivity(intent);
                    }

                }else{
                    ToastUtils.showToast(mContext,desc);
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error,mContext);
            }
        });

        // Queued under the tag "TeacherLiveFragment" rather than TAG, so it is grouped with
        // requests under that name, not with loadActDetail's.
        BaseApplication.getInstance().addToRequestQueue(stringJsonObjectRequest,"TeacherLiveFragment");

    }

}
