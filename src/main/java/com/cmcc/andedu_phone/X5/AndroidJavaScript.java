/*
 * Bridges JavaScript in a web page to native app actions. The page calls the annotated public
 * methods, which do one of four things: open app screens through intents on the hosting activity,
 * post EventBus events, store a cache value in preferences, or parse share data into a shared
 * field. Calls that must reach the UI, such as title, share-button and share updates, are wrapped
 * in Message objects with a WHAT code and sent to a Handler built in the constructor. Several
 * inquiry entry points also call setReadFlag, which posts a read report over Volley and broadcasts
 * an event when the server answers. The shareMessage and mDownloadUrl fields are overwritten by
 * each call that sets them.
 */
package com.cmcc.andedu_phone.X5;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.activity.a2_discovery.DiscoveryProjectionControlActivity;
import com.cmcc.andedu_phone.activity.a2_discovery.DiscoveryVideoPlayerActivity;
import com.cmcc.andedu_phone.activity.a2_discovery.NewsListActivity;
import com.cmcc.andedu_phone.activity.a2_dynamic.CampusCircleActivity;
import com.cmcc.andedu_phone.activity.a2_dynamic.ClassDynamicsActivity;
import com.cmcc.andedu_phone.activity.a2_liaoning.CheckHistoryActivity;
import com.cmcc.andedu_phone.activity.a2_liaoning.SendPerformanceActivity;
import com.cmcc.andedu_phone.activity.a2_main.LoginNewActivity;
import com.cmcc.andedu_phone.activity.a2_message.SendMessageActivity;
import com.cmcc.andedu_phone.activity.a2_receiver.ReceiverMessageActivity;
import com.cmcc.andedu_phone.activity.mine.PersonalInfoActivity;
import com.cmcc.andedu_phone.bean.base.ShareMessage;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.fragment.main.RefreshMainFragmentEvent;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.PreferenceUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.lzy.okserver.OkDownload;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * js调用原生的接口
 */
public class AndroidJavaScript {
    /**
     * Hosting activity: every navigation method starts its target screen from it, and setReadFlag
     * passes its class name with the request.
     */
    private Activity context;
    private String mDownloadUrl;
    /**
     * Last share payload parsed by either share or edu_share; a failed parse leaves the previous
     * value in place.
     */
    private ShareMessage shareMessage;
    /**
     * The no-argument Handler binds to the looper of the thread running the constructor, so the
     * object has to be built on a thread with a looper. JavaScript interface methods run off the
     * main thread and hand UI work to this handler.
     */
    private Handler myHandle;

    public AndroidJavaScript(Activity mContext) {
        this.context = mContext;
        myHandle = new MyHandle();
    }

    @JavascriptInterface
    public void downloadFile(String url) {
        mDownloadUrl = url;
        // The download folder is the app workspace download directory, and the download thread
        // pool's core size is then set to one.
        String path = BaseApplication.getInstance()
                                     .getWorkspaceDownload()
                                     .getAbsolutePath();
        OkDownload.getInstance()
                  .setFolder(path);
        OkDownload.getInstance()
                  .getThreadPool()
                  .setCorePoolSize(1);
    }

    @JavascriptInterface
    public void share(String message){
        LogUtils.i("CSD:分享的内容="+message);
        // Empty or null input is ignored, and malformed JSON is printed and leaves shareMessage
        // unchanged. Unlike edu_share, this method sends no message to the handler.
        if(!TextUtils.isEmpty(message)){
            try {
                JSONObject shareMessageToJsonObject = new JSONObject(message);
                shareMessage = ShareMessage.pareFromJson2(shareMessageToJsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 显示分享按钮
     * @param isShow
     */
    @JavascriptInterface
    public void showShareButton(boolean isShow){
        LogUtils.i("CSD:showShareButton:"+isShow);

        // The flag travels boxed in obj under WHATSHOW, so it is handled on the handler's thread
        // rather than the JavaScript bridge thread.
        Message message = new Message();
        message.what = WHATSHOW;
        message.obj = isShow;
        myHandle.sendMessage(message);

    }

    /**
     * 传递标题
     * @param title
     */
    @JavascriptInterface
    public void edu_title(String title) {
        LogUtils.i("CSD:edu_title:"+title);
        // The title is passed in obj under WHATTITLE, and a null title is sent as is.
        Message message = new Message();
        message.what = WHATTITLE;
        message.obj = title;
        myHandle.sendMessage(message);

    }
    @JavascriptInterface
    public void edu_share(String share){
        LogUtils.i("CSD:edu_share:"+share);
        if(!TextUtils.isEmpty(share)){
            try {
                JSONObject shareMessageToJsonObject = new JSONObject(share);

                shareMessage = ShareMessage.pareFromJson2(shareMessageToJsonObject);

                // Only a successful parse that yields a non-null ShareMessage sends WHATSHARE.
                // That message carries no payload; the data lives only in the shareMessage field.
                if(shareMessage != null){
                    Message message = new Message();
                    message.what = WHATSHARE;
                    myHandle.sendMessage(message);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @JavascriptInterface
    public void joinLiveRoom(String object) {
        com.apkfuns.logutils.LogUtils.d("joinLiveRoom返回来的参数" + object);
    }

    //刷新我的直播课堂人数
    @JavascriptInterface
    public void edu_refreshPersonNum(boolean isRefresh, String liveType) {
        // Only a true flag posts anything: liveType "ZBKT" posts RefreshMainFragmentEvent(3), and
        // any other value posts 4. liveType must be non-null when isRefresh is true, because
        // equals is called on it.
        if (isRefresh == true) {
            if(liveType.equals("ZBKT")) {
                EventBus.getDefault().post(new RefreshMainFragmentEvent(3));
            } else {
                EventBus.getDefault().post(new RefreshMainFragmentEvent(4));
            }
        }
    }


    @JavascriptInterface
    public void goLogin() {
        LogUtils.i("CSD:跳转登录=");
        Intent intent = new Intent(context, LoginNewActivity.class);
        context.startActivity(intent);
    }

    @JavascriptInterface
    public void ScreenPlay(String url) {
        Intent intent = new Intent(context, DiscoveryVideoPlayerActivity.class);
        // The address goes under the extra key URL_KEY, whereas VideoPlayWithScreenPlay below uses
        // the key URL.
        intent.putExtra("URL_KEY", url);
        context.startActivity(intent);
    }

    @JavascriptInterface
    public void scanCode() {
    }

    @JavascriptInterface
    public void VideoPlayWithScreenPlay(String url){
        // Also overwrites mDownloadUrl, the same field that downloadFile sets.
        mDownloadUrl = url;
        Intent intent = new Intent(context, DiscoveryProjectionControlActivity.class);
        intent.putExtra("URL", mDownloadUrl);
        context.startActivity(intent);
    }

    @JavascriptInterface
    public void goLoginByRefresh(int flag){
        LogUtils.i("goLoginByRefresh"+flag);
        Intent intent = new Intent(context, LoginNewActivity.class);
        // The flag from the page is forwarded unchanged as the equity_login extra.
        intent.putExtra("equity_login", flag);
        context.startActivity(intent);
    }


    @JavascriptInterface
    public void edu_js_jumpToPersonInfo() {
        LogUtils.e("eduApp--edu_js_jumpToPersonInfo");
        Intent intent = new Intent(context, PersonalInfoActivity.class);
        context.startActivity(intent);
    }

    @JavascriptInterface
    public void edu_js_call_camera_api() {
    }

    @JavascriptInterface
    public void edu_js_call_photoalbum_api() {
    }

    @JavascriptInterface
    public void eduLogoutAppJS() {
    }


    /**
     * 保存h5缓存信息
     *
     * @param info
     */
    @JavascriptInterface
    public void saveHtmlDataApi(String info) {
        LogUtils.e("-----saveHtmlDataApi----" + info);
        // info is parsed with fastjson, not org.json. Missing keys keep their defaults and the
        // write still happens. For example, {"cacheKey":"k","currentTime":42} stores 42 under the
        // preference key k.
        com.alibaba.fastjson.JSONObject object = com.alibaba.fastjson.JSONObject.parseObject(info);
        String cacheKey = "";
        int currentTime = 0;
        if (object.containsKey("cacheKey")) {
            cacheKey = object.getString("cacheKey");
        }

        if (object.containsKey("currentTime")) {
            currentTime = object.getIntValue("currentTime");
        }
        LogUtils.e("-----saveHtmlDataApi----" + cacheKey + ":" + currentTime);

        PreferenceUtils.putInt(context, cacheKey, currentTime);
    }


    @JavascriptInterface
    public void eduJsSendHomework() {
        LogUtils.e("eduApp--eduJsSendHomework");
        Intent intent = new Intent(context, SendMessageActivity.class);
        // msgType "2" distinguishes this call from eduJsSendNoti, which opens the same screen with
        // "1".
        intent.putExtra("msgType", "2");
        context.startActivity(intent);
    }


    @JavascriptInterface
    public void eduJsSendNoti() {
        LogUtils.e("eduApp--eduJsSendNoti");

        Intent intent = new Intent(context, SendMessageActivity.class);
        intent.putExtra("msgType", "1");
        context.startActivity(intent);
    }


    @JavascriptInterface
    public void eduJsSendPerformance() {
        LogUtils.e("eduApp--eduJsSendPerformance");

        Intent intent = new Intent(context, SendPerformanceActivity.class);
        context.startActivity(intent);
    }

    @JavascriptInterface
    public void eduJsInquiryNoti() {
        LogUtils.e("eduApp--eduJsInquiryNoti");

        // Records a tracking event, reports push type 807 as read, then opens the receiver list
        // with type 2. eduJsInquiryHomework follows the same steps with 806 and type 1.
        Buried.buried("A302", "A302001");
        setReadFlag(807);
        Intent intent = new Intent(context, ReceiverMessageActivity.class);
        intent.putExtra("type", 2);
        context.startActivity(intent);
    }

    @JavascriptInterface
    public void eduJsInquiryHomework() {
        LogUtils.e("eduApp--eduJsInquiryHomework");

        Buried.buried("A302", "A302002");
        setReadFlag(806);
        Intent intent = new Intent(context, ReceiverMessageActivity.class);
        intent.putExtra("type", 1);
        context.startActivity(intent);
    }


    @JavascriptInterface
    public void eduJsInquiryPerformance() {
        LogUtils.e("eduApp--edujsInquiryPerformance");

        Intent intent = new Intent(context, CheckHistoryActivity.class);
        context.startActivity(intent);
    }


    @JavascriptInterface
    public void eduJsSendClassZone() {
        LogUtils.e("eduApp--eduJsSendClassZone");

        // Follows the same pattern as the inquiry calls, with tracking codes A303/A303001 and push
        // type 812.
        Buried.buried("A303", "A303001");
        setReadFlag(812);
        Intent intent = new Intent(context, ClassDynamicsActivity.class);
        context.startActivity(intent);
    }


    @JavascriptInterface
    public void eduJsSendSchoolZone() {
        LogUtils.e("eduApp--eduJsSendSchoolZone");

        Intent intent = new Intent(context, CampusCircleActivity.class);
        context.startActivity(intent);
    }

    @JavascriptInterface
    public void eduJsInquiryNewsArticle() {
        LogUtils.e("eduApp--eduJsInquiryNewsArticle");

        Intent intent = new Intent(context, NewsListActivity.class);
        context.startActivity(intent);
    }


    @JavascriptInterface
    public void eduIsShowNavigationBar(boolean isShow) {
    }


    /**
     * Message codes that the bridge methods put in what: 100 carries the share-button flag, 200
     * the title, and 300 signals a parsed share payload.
     */
    public final int WHATSHOW = 100;
    public final int WHATTITLE = 200;
    public final int WHATSHARE = 300;

    class MyHandle extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }

    /**
     * Marks one push type as read on the server, and returns at once when there is no logged-in
     * account because the role parameter comes from that account. The POST carries role and
     * pushType. On success it posts EventCenter.call(item * 10), so 807 becomes 8070; errors are
     * dropped.
     */
    public void setReadFlag(final int item) {

        if (BaseApplication.getInstance().getCurrentAccount() == null) {
            return;
        }
        String url = UrlConsts.getInstance().SERVER_CAMPUS_RED_DOT_READ;
        final HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("role", String.valueOf(BaseApplication.getInstance().getCurrentAccount().getRole()));
        hashMap.put("pushType", String.valueOf(item));

        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(url, Request.Method.POST, hashMap, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        EventBus.getDefault().post(EventCenter.call(item * 10));
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });

        // The hosting activity's class name is passed with the request to the application's
        // request queue.
        BaseApplication.getInstance().addToRequestQueue(request, context.getClass().getName());
    }

}
