/*
 * Runs the login handshakes against the servers named in Consts and UrlConsts, and reports each
 * outcome to listener callbacks. A password login fetches an image code and keeps its cookies,
 * then checks the typed code to get a sign. It then posts encrypted credentials to get a 201 with
 * a location, posts to that location for a ticket, and trades the ticket plus a random number for
 * encrypted user info. Each chain makes blocking OkHttp calls on a new RxJava thread and reaches
 * the listener on the Android main thread. Two fields carry state between calls, so the image
 * request must come before the code check, and for non-quick logins the code check must come
 * before the user-info step. Failures surface as TSHttpException codes: 102 for code checks, 103
 * and 104 for two ticket errors, 100 for other ticket or result errors and 101 otherwise.
 */
package com.cmcc.andedu_phone.http;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.login.UserInfoRes;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.listener.OnLoginListener;
import com.cmcc.andedu_phone.listener.OnLoginTypeListener;
import com.cmcc.andedu_phone.listener.OnRequestImageCodeListener;
import com.cmcc.andedu_phone.utils.AESUtils;
import com.cmcc.andedu_phone.utils.OtherUtils;
import com.cmcc.andedu_phone.utils.face.ApiRequestSigner;
import com.cmcc.andedu_phone.utils.http.OkhttpUtil;
import com.cmcc.andedu_phone.utils.http.TSBaseResponse;
import com.cmcc.andedu_phone.utils.http.TSHttpCallback;
import com.cmcc.andedu_phone.utils.http.TSHttpException;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.ResourceObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import okhttp3.Cookie;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * 包括验证码在内需要各种参数的，请求，都写在这里
 */
public enum LoginRequestController {
    /**
     * The single enum constant gives one shared instance, so mCookie and mCodeSign are shared by
     * every caller, and two logins running at once read and write the same fields.
     */
    INSTANCE;

    /**
     * Prefix for the account and province log lines written by getLocationOfQuickLogin.
     */
    private static final String TAG = "*&Login&*";
    /**
     * Sign taken from the body of a successful code check (ret 0) and sent as verificationSign by
     * getUserInfo for non-quick logins. It stays null until checkVerifyCode succeeds, and each
     * later successful check overwrites it.
     */
    private String mCodeSign;
    /**
     * Holds the cookies captured by the latest image-code request and sent back by
     * getResultForCheckVerifyCode. A newer image request overwrites it, so the code should be
     * checked against the most recently fetched image. Before any image it is empty, as for an
     * image that came with no cookies.
     */
    private String mCookie = "";

    /**
     * 请求登录类型
     */
    public void requestLoginType(String account, TSHttpCallback callback) {
        // An empty or null account returns without a request, so the callback is never invoked in
        // that case; otherwise the common parameters plus the plain account are posted through
        // OkhttpUtil.
        if (TextUtils.isEmpty(account)) {
            return;
        }
        String url = Consts.INTERDACE_SERVER + "/" + Consts.SERVER_LOGIN_TYPE_NEW;
        TreeMap<String, String> treeMap = getCommonParamsMap();
        treeMap.put("account", account);
        OkhttpUtil.getInstance().doPost(url, treeMap, callback);

    }

    /**
     * 请求登录类型
     */
    public void requestLoginTypeNew(String account, final OnLoginTypeListener listener) {
        // Unlike requestLoginType, the account here is encrypted and signed inside
        // processGetUserTypeNew on a new thread, and the decrypted server string reaches the
        // listener on the main thread.
        if (listener == null) {
            throw new IllegalArgumentException("listener can not be null");
        }
        Observable.just(account)
                .subscribeOn(Schedulers.newThread())
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String s) throws Exception {
                        return processGetUserTypeNew(s);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResourceObserver<String>() {
                    @Override
                    public void onNext(String s) {
                        // The decrypted text is passed on as it is; parsing it is left to the
                        // listener.
                        listener.onLoginSuccess(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // A TSHttpException keeps its own code and message; anything else, such as
                        // an IOException from the blocking call, is reported as code 101 with the
                        // generic message.
                        if (e instanceof TSHttpException) {
                            TSHttpException ex = (TSHttpException) e;
                            listener.onLoginFailed(ex.getCode(), ex.getMessage());
                        } else {
                            listener.onLoginFailed(101, "哎哟，服务器开个小差~");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 请求图片验证码
     */
    public void requestImageVerifyCode(final OnRequestImageCodeListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException("listener can not be null");
        }
        // A SecureRandom int, which may be negative, is appended directly to the verification URL,
        // followed by the device IMEI as udid.
        Random random = new SecureRandom();
        int clientRandNum = random.nextInt();
        String url = UrlConsts.getInstance().LOGIN_VERIFICATION + clientRandNum + "&udid=" + BaseApplication.getInstance().getImei();
        LogUtils.e("--requestImageVerifyCode--" + url);
        // Runs on the caller's thread before the request starts, so the listener is told about the
        // start before any network work.
        listener.onRequestStart();
        Observable.just(url)
                .subscribeOn(Schedulers.newThread()) //之前的步骤都会默认在io线程（newThread）执行
                .map(new Function<String, ImageCodeRet>() {
                    @Override
                    public ImageCodeRet apply(String s) throws Exception {
                        OkHttpClient client = new OkHttpClient.Builder().build();
                        Request request = new Request.Builder().url(s).get().build();
                        Response response = client.newCall(request).execute();
                        StringBuilder sb = new StringBuilder();
                        // Cookies are parsed from the response headers against the final request
                        // URL and joined as name=value; pairs, so two cookies give "A=1;B=2;" and
                        // none give an empty string.
                        List<Cookie> cookieList = Cookie.parseAll(response.request().url(), response.headers());
                        Iterator<Cookie> iterator = cookieList.iterator();
                        while (iterator.hasNext()) {
                            Cookie c = iterator.next();
                            sb.append(c.name() + "=" + c.value() + ";");
                        }
                        // Written on the background thread; getResultForCheckVerifyCode later
                        // sends it as the Cookie header to tie the code check to this image.
                        mCookie = sb.toString();
                        ResponseBody responseBody = response.body();
                        byte[] ret = null;
                        if (responseBody != null) {
                            ret = responseBody.bytes();
                        }
                        Bitmap bitmap = null;
                        if (ret != null) {
                            // BitmapFactory returns null for bytes it cannot decode, so the
                            // listener may receive a null bitmap alongside valid cookies.
                            bitmap = BitmapFactory.decodeByteArray(ret, 0, ret.length);
                        }
                        return new ImageCodeRet(mCookie, bitmap);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResourceObserver<ImageCodeRet>() {
                    @Override
                    public void onNext(ImageCodeRet imageCodeRet) {
                        // The cookie passed here is the same string just stored in mCookie.
                        listener.onRequestSuccess(imageCodeRet.cookie, imageCodeRet.bitmap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or read errors end here, and the listener gets only
                        // onRequestFailed, with no code or message.
                        LogUtils.e(e.getMessage());
                        e.printStackTrace();
                        listener.onRequestFailed();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 普通登录，
     */
    public void login(final String verifyCode, final String account, final String pwd, final long provinceId, final String roleId, final OnLoginListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException("listener can not be null");
        }
        LogUtils.e("--login----login--at--" + System.currentTimeMillis());
        final String result = BaseApplication.getInstance().getApplication().getString(R.string.edu_get_code);
        // An empty code fails at once with code 101 and the localized string resource, before any
        // thread or request is started.
        if (TextUtils.isEmpty(verifyCode)) {
            listener.onLoginFailed(101, result);
            return;
        }
        // The maps run in order on one new thread, each blocking on its request, and an exception
        // in any step skips the rest and goes to onError. checkVerifyCode must run first because
        // it stores mCodeSign, which getUserInfo sends through processGetUserInfo.
        Observable.just(verifyCode)
                .subscribeOn(Schedulers.newThread()) //之前的步骤都会默认在io线程（newThread）执行
                .map(new Function<String, Integer>() {
                    @Override
                    public Integer apply(String s) throws Exception {
                        LogUtils.e("--login----checkVerifyCode--start-at--" + System.currentTimeMillis());
                        checkVerifyCode(s);
                        // The 0 is only a value passed on so the chain continues; the check
                        // signals failure by throwing.
                        return 0;
                    }
                })
                .map(new Function<Integer, Response>() {
                    @Override
                    public Response apply(Integer result) throws Exception {
                        LogUtils.e("--login----checkVerifyCode--结果--" + result);
                        LogUtils.e("--login----checkVerifyCode--finish-at--" + System.currentTimeMillis());
                        LogUtils.e("--login----getLocation--start-at--" + System.currentTimeMillis());
                        // Returns the raw response unread, and processGetTicket decides by its
                        // status code whether it holds a location or an error body.
                        return getLocation(account, pwd, provinceId, roleId);
                    }
                })
                .map(new Function<Response, String>() {
                    @Override
                    public String apply(Response response) throws Exception {
                        LogUtils.e("--login----getLocation--结果--" + response.toString());
                        LogUtils.e("--login----getLocation--finish-at--" + System.currentTimeMillis());
                        LogUtils.e("--login----processGetTicket--start-at--" + System.currentTimeMillis());
                        return processGetTicket(response);
                    }
                })
                .map(new Function<String, UserInfoRes>() {
                    @Override
                    public UserInfoRes apply(String s) throws Exception {
                        LogUtils.e("--login----processGetTicket--结果--" + s);
                        LogUtils.e("--login----processGetTicket--finish-at--" + System.currentTimeMillis());
                        LogUtils.e("--login----/login/user/login--start-at--" + System.currentTimeMillis());
                        // false selects the non-quick request form, which carries verificationSign
                        // from mCodeSign.
                        UserInfoRes res = processGetUserInfo(s, false);
                        LogUtils.e("--login----/login/user/login--结果--" + new Gson().toJson(res));
                        LogUtils.e("--login----/login/user/login--start-at--" + System.currentTimeMillis());
                        return res;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResourceObserver<UserInfoRes>() {
                    @Override
                    public void onNext(UserInfoRes userInfoRes) {
                        LogUtils.e("--login----onLoginNext--");
                        // The server's own success flag is checked there, so a parsed result can
                        // still end in onLoginFailed with code 100.
                        notifyLoginListener(userInfoRes, listener);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("--login----onLoginError--");
                        e.printStackTrace();
                        LogUtils.e("--login----onLoginError--" + e.getMessage());
                        // Codes 100 to 104 raised inside the chain reach the listener unchanged;
                        // parser errors, IO errors and other exceptions all become code 101.
                        if (e instanceof TSHttpException) {
                            TSHttpException ex = (TSHttpException) e;
                            LogUtils.e("--login----onLoginError---code:" + ex.getCode() + ",message:" + ex.getMessage());
                            listener.onLoginFailed(ex.getCode(), ex.getMessage());
                        } else {
                            LogUtils.e("--login----onLoginError--other--");
                            listener.onLoginFailed(101, "哎哟，服务器开个小差~");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 为切换角色(人员)登录的login接口
     *
     * @param account
     * @param pwd
     * @param provinceCode
     * @param role
     * @param listener
     */
    public void loginForExchangeRole(final String account, final String pwd, final long provinceCode, final String role, final OnLoginListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException("listener can not be null");
        }
        // An empty string is passed to checkVerifyCode, so the server's answer to an empty code
        // decides whether the chain continues, and a non-zero ret fails with code 102. After that
        // the steps match login, with provinceCode and role passed to getLocation.
        Observable.just("")
                .subscribeOn(Schedulers.newThread()) //之前的步骤都会默认在io线程（newThread）执行
                .map(new Function<String, Integer>() {
                    @Override
                    public Integer apply(String s) throws Exception {
                        LogUtils.e("----------checkVerifyCode");
                        checkVerifyCode(s);
                        return 0;
                    }
                })
                .map(new Function<Integer, Response>() {
                    @Override
                    public Response apply(Integer result) throws Exception {
                        LogUtils.e("----------getLocation");
                        return getLocation(account, pwd, provinceCode, role);
                    }
                })
                .map(new Function<Response, String>() {
                    @Override
                    public String apply(Response response) throws Exception {
                        LogUtils.e("----------processGetTicket" + response.toString());
                        return processGetTicket(response);
                    }
                })
                .map(new Function<String, UserInfoRes>() {
                    @Override
                    public UserInfoRes apply(String s) throws Exception {
                        LogUtils.e("----------processGetUserInfo--" + s);
                        UserInfoRes res = processGetUserInfo(s, false);
                        LogUtils.e("----------processGetUserInfo--" + new Gson().toJson(res));
                        return res;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResourceObserver<UserInfoRes>() {
                    @Override
                    public void onNext(UserInfoRes userInfoRes) {
                        notifyLoginListener(userInfoRes, listener);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (e instanceof TSHttpException) {
                            TSHttpException ex = (TSHttpException) e;
                            listener.onLoginFailed(ex.getCode(), ex.getMessage());
                        } else {
                            listener.onLoginFailed(101, "哎哟，服务器开个小差~");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 快速模式，个体切换
     *
     * @param account        账号
     * @param provinceId     省份id
     * @param platformUserId 平台用户id，loginType 为 1 时使用
     * @param userId         用户id，loginType 为 2、3 时使用
     * @param roleId         请求角色，loginType 为 3 时使用
     * @param loginType      1：SIM 登录，2：切换账号，3：切换角色
     * @param listener       监听
     */
    public void quickLogin(final String account, final long provinceId, final String platformUserId, final String userId, final int roleId, final int loginType, final OnLoginListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException("listener can not be null");
        }
        LogUtils.e("----------login--at--" + System.currentTimeMillis());
        // Quick login skips the image-code check and sends its own form from
        // getLocationOfQuickLogin, then shares the ticket and user-info steps with login.
        Observable.just("")
                .subscribeOn(Schedulers.newThread()) //之前的步骤都会默认在io线程（newThread）执行
                .map(new Function<String, Response>() {
                    @Override
                    public Response apply(String s) throws Exception {
                        LogUtils.e("----------getLocationOfQuickLogin--at--" + System.currentTimeMillis());
                        // An unknown loginType throws IllegalArgumentException here, and onError
                        // reports it as code 101 with the generic message.
                        return getLocationOfQuickLogin(account, provinceId, platformUserId, userId, roleId, loginType);
                    }
                })
                .map(new Function<Response, String>() {
                    @Override
                    public String apply(Response response) throws Exception {
                        LogUtils.e("----------processGetTicket--at--" + System.currentTimeMillis());
                        return processGetTicket(response);
                    }
                })
                .map(new Function<String, UserInfoRes>() {
                    @Override
                    public UserInfoRes apply(String s) throws Exception {
                        LogUtils.e("----------processGetUserInfo--at--" + System.currentTimeMillis());
                        // true adds type=1 instead of verificationSign, so no earlier code check
                        // is needed.
                        return processGetUserInfo(s, true);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResourceObserver<UserInfoRes>() {
                    @Override
                    public void onNext(UserInfoRes userInfoRes) {
                        notifyLoginListener(userInfoRes, listener);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (e instanceof TSHttpException) {
                            TSHttpException ex = (TSHttpException) e;
                            listener.onLoginFailed(ex.getCode(), ex.getMessage());
                        } else {
                            listener.onLoginFailed(101, "哎哟，服务器开个小差~");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 第三方平台登录
     *
     * @param accessToken
     * @param refreshToken
     * @param openid
     * @param unionId
     * @param scope
     * @param platform
     * @param listener
     */
    public void thirdPlatformLogin(final String accessToken, final String refreshToken, final String openid,
                                   final String unionId, final String scope, final String platform, final OnLoginListener listener) {
        // The listener is not null-checked on this path, and the request goes through OkhttpUtil
        // with a callback instead of an RxJava chain.
        TreeMap<String, String> requestParams = getThirdPlatformLoginParams(accessToken, refreshToken, openid, unionId, scope, platform);
        String url = UrlConsts.getInstance().thirdLogin;
        OkhttpUtil.getInstance().doPost(url, requestParams, new TSHttpCallback() {
            @Override
            public void onSuccess(TSBaseResponse response, String jsonData) {
                LogUtils.d("第三方登录返回" + jsonData);
                Type tp = new TypeToken<UserInfoRes>() {
                }.getType();
                // A parse that yields null is turned into a code 100 failure by
                // notifyLoginListener.
                UserInfoRes userInfoRes = (UserInfoRes) OtherUtils.json2Obj(jsonData, tp);
                notifyLoginListener(userInfoRes, listener);
            }

            @Override
            public void onException(Throwable e) {
                e.printStackTrace();
                // Every exception is reported as code 101; the exception itself is only printed.
                listener.onLoginFailed(101, "哎哟，服务器开个小差~");
            }
        });
    }

    /**
     * 获取 第三方登录参数
     *
     * @param accessToken
     * @param refreshToken
     * @param openId
     * @param unionId
     * @param scope
     * @param platform
     * @return
     */
    private TreeMap<String, String> getThirdPlatformLoginParams(String accessToken, String refreshToken,
                                                                String openId, String unionId, String scope, String platform) {
        // Builds on the common map, so extend, origin, imei and versionCode may also be present,
        // and the TreeMap keeps all keys in natural string order.
        TreeMap<String, String> treeMap = getCommonParamsMap();
        treeMap.put("accessToken", accessToken);
        treeMap.put("platform", platform);
        treeMap.put("unionId", unionId);
        treeMap.put("type", "2");
        treeMap.put("os", "Android");

        // Only platform "2" carries a JSON data payload, with expires_in fixed at "7200"; any
        // other platform sends an empty data value.
        if ("2".equals(platform)) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("access_token", accessToken);
                jsonObject.put("expires_in", "7200");
                jsonObject.put("refresh_token", refreshToken);
                jsonObject.put("openid", openId);
                jsonObject.put("scope", scope);
                jsonObject.put("unionid", unionId);
            } catch (Exception e) {
                // JSONObject.put can throw JSONException; it is printed, and the keys put before
                // it are still sent as data.
                e.printStackTrace();
            }
            treeMap.put("data", jsonObject.toString());
        } else {
            treeMap.put("data", "");
        }
        return treeMap;
    }

    /**
     * 验证图形验证码
     *
     * @param verifyCode
     * @throws Exception
     */
    private void checkVerifyCode(String verifyCode) throws Exception {
        // The response must be JSON with an integer ret: ret 0 stores body as mCodeSign, and
        // otherwise msg becomes the error text. An empty response throws code 102, while non-JSON
        // text throws a parser exception that the chains report as 101.
        String json = getResultForCheckVerifyCode(verifyCode);
        if (TextUtils.isEmpty(json)) {
            throw new TSHttpException("获取验证码失败", 102);
        }
        JsonParser parse = new JsonParser();
        JsonObject jsonObject = parse.parse(json).getAsJsonObject();
        int ret = jsonObject.get("ret").getAsInt();
        if (ret != 0) {
            String msg = jsonObject.get("msg").getAsString();
            throw new TSHttpException(msg, 102);
        } else {
            mCodeSign = jsonObject.get("body").getAsString();
        }
    }

    /**
     * 处理拿票
     *
     * @param response
     * @return
     * @throws Exception
     */
    private String processGetTicket(Response response) throws Exception {
        // Only 201 Created counts as success: its location header is the URL that getTicket posts
        // to, and the body of that second response is the ticket text.
        if (HttpURLConnection.HTTP_CREATED == response.code()) {
            String location = response.header("location");
            // The first response is closed before the second call because only its header is
            // needed.
            response.close();
            Response response2 = getTicket(location);
            String ticket = null;
            if (response2 != null) {
                ResponseBody responseBody2 = response2.body();
                if (responseBody2 != null) {
                    ticket = responseBody2.string();
                }
            }
            // A missing second response, a missing body or an empty ticket all throw code 101.
            if (TextUtils.isEmpty(ticket)) {
                throw new TSHttpException("哎哟，服务器开个小差~", 101);
            }
            return ticket;
        } else {
            GetTicketError error = getTicketError(response);
            int errorCode = error.errCode;
            String errorMsg = error.errMsg;
            LogUtils.e("--login----getTicketError--errorCode=" + errorCode + ",errorMsg=" + errorMsg);
            // Server result codes map to listener codes: -501 becomes 103, -502 becomes 104, and
            // any other value, say -1, becomes 100. Each carries the server's desc as its message.
            if (errorCode == -501) {
                throw new TSHttpException(errorMsg, 103);
            } else if (errorCode == -502) {
                throw new TSHttpException(errorMsg, 104);
            } else {
                throw new TSHttpException(errorMsg, 100);
            }
        }
    }

    private UserInfoRes processGetUserInfo(String ticket, boolean isQuickLogin) throws Exception {
        // A fresh SecureRandom int is sent with the ticket and must come back unchanged. Sending
        // -12345 requires infoRes.clientRandNum to equal the string "-12345", or the result is
        // rejected with code 101.
        Random random = new SecureRandom();
        int clientRandNum = random.nextInt();
        Response response = getUserInfo(clientRandNum, ticket, isQuickLogin);
        UserInfoRes infoRes = null;
        ResponseBody responseBody = response.body();
        if (responseBody != null) {
            String responseBodyStr = responseBody.string();
            // All double quotes are stripped from the body before AES decryption, and the
            // resulting JSON is parsed into UserInfoRes.
            String responseBodyStrDecrypt = AESUtils.decrypt(new String(responseBodyStr.getBytes(), "UTF-8").replaceAll("\"", ""));
            Type type = new TypeToken<UserInfoRes>() {
            }.getType();
            infoRes = (UserInfoRes) OtherUtils.json2Obj(responseBodyStrDecrypt, type);
        }
        // A missing body, or JSON that parses to null, gives code 101 before the random number is
        // compared.
        if (infoRes == null) {
            throw new TSHttpException("哎哟，服务器开个小差~", 101);
        }
        if (!String.valueOf(clientRandNum).equals(infoRes.clientRandNum)) {
            throw new TSHttpException("请求不合法，请重新请求", 101);
        }
        return infoRes;
    }

    /**
     * The string received is the account passed by requestLoginTypeNew; it is encrypted with
     * encryptX1 and posted with the device UUID and an encoded nonce.
     */
    private String processGetUserTypeNew(String loginType) throws Exception {
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_LOGIN_TYPE_NEW;
        OkHttpClient client = new OkHttpClient.Builder().build();
        //form表单参数
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("account", AESUtils.encryptX1(loginType));
        builder.add("deviceId", ApiRequestSigner.getins().getDeviceUuid(BaseApplication.getInstance()));
        builder.add("extend", ApiRequestSigner.getins().createEncodedNonce());
        // The signature is computed over the fields already in the builder, so account, deviceId
        // and extend must be added before this line, and sig is not part of what it signs.
        builder.add("sig", ApiRequestSigner.getins().signParams(BaseApplication.getInstance(), ApiRequestSigner.getins().formBodyToMap(builder)));
        FormBody body = builder.build();
        Request request = new Request.Builder().url(url).post(body).build();
        Response execute = client.newCall(request).execute();
        ResponseBody responseBody = execute.body();
        String result = "";
        if (responseBody != null) {
            result = responseBody.string();
            // Quotes are stripped before decryptX1, and an empty result, including one from a
            // missing body, throws code 101.
            result = AESUtils.decryptX1(result.replaceAll("\"", ""));
        }
        if (TextUtils.isEmpty(result)) {
            throw new TSHttpException("哎哟，服务器开个小差~", 101);
        }
        return result;
    }

    /**
     * Final step shared by every login path: a null result gives code 100 with the generic
     * message, and a result whose isSucceed is false gives code 100 with the server's desc.
     */
    private void notifyLoginListener(UserInfoRes userInfoRes, OnLoginListener listener) {
        if (userInfoRes != null) {
            if (userInfoRes.isSucceed()) {
                listener.onLoginSuccess(userInfoRes);
            } else {
                listener.onLoginFailed(100, userInfoRes.getDesc());
            }
        } else {
            listener.onLoginFailed(100, "哎哟，服务器开个小差~");
        }
    }

    /**
     * Posts the typed code and the IMEI as udid to the kaptcha URL and returns the raw body, or an
     * empty string when there is no body, for checkVerifyCode to interpret. It is public, and
     * wherever it is called it still depends on mCookie.
     */
    public String getResultForCheckVerifyCode(String verifyCode) throws IOException {
        String url = UrlConsts.getInstance().SERVER_LOGIN_KAPTCHA;
        LogUtils.e("--login----checkVerifyCode--地址--" + url);
        OkHttpClient client = new OkHttpClient.Builder().build();
        FormBody body = new FormBody.Builder()
                .add("verificationCode", verifyCode)
                .add("udid", BaseApplication.getInstance().getImei())
                .build();
        // Sends back the cookies captured with the image. mCookie is only set by
        // requestImageVerifyCode; before it runs, the header goes out empty.
        Request request = new Request.Builder().addHeader("Cookie", mCookie).url(url).post(body).build();
        Response execute = client.newCall(request).execute();
        ResponseBody responseBody = execute.body();
        String result = "";
        if (responseBody != null) {
            result = responseBody.string();
        }
        return result;
    }

    /**
     * Builds the credential form for the ticket URL and returns the response unread, so
     * processGetTicket can branch on its status.
     */
    private Response getLocation(String account, String pwd, long provinceCode, String idCode) throws IOException {
        String url = Consts.LOGIN_AUTHENTICATION + "/rest/newticketsEncryption";
        LogUtils.e("--login----getLocation--地址--" + url);
        OkHttpClient client = new OkHttpClient.Builder().build();
        String term = "APP";
        String termManufacturer = Build.MANUFACTURER;
        String termSystem = "";
        // version is always sent as 318.
        int versionCode = 318;
        termSystem = "android" + Build.VERSION.RELEASE;

        Map<String, String> map = new HashMap<>();
        try {
            // username is sent only for a non-empty account, and provinceId with role only when
            // provinceCode is positive. Password, terminal type, manufacturer, version and system
            // are always added, with termSystem such as "android11".
            if (!TextUtils.isEmpty(account)) {
                map.put("username", AESUtils.encryptSSO(account));
            }
            if (provinceCode > 0) {
                map.put("provinceId", "" + provinceCode);
                map.put("role", idCode);
            }
            map.put("password", AESUtils.encryptSSO(pwd));
            map.put("termType", term);
            map.put("termManufacturer", termManufacturer);
            map.put("version", String.valueOf(versionCode));
            map.put("termSystem", termSystem);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //form表单参数
        FormBody.Builder builder = new FormBody.Builder();
        // HashMap iteration has no fixed order, so the form fields go out in no set sequence.
        for (String key : map.keySet()) {
            // Password values are masked as *** in this log line.
            LogUtils.e(key + "--" + ("password".equals(key) ? "***" : map.get(key)));
            builder.add(key, map.get(key));
        }
        FormBody body = builder.build();
        Request request = new Request.Builder().url(url).post(body).build();
        return client.newCall(request).execute();
    }

    /**
     * loginType picks the URL and fields: 1 posts platformUserId to the SIM login path, 2 posts
     * userId to switchAccount, and 3 posts userId and role to switchRole. Any other value leaves
     * url null and throws IllegalArgumentException before any request.
     */
    private Response getLocationOfQuickLogin(final String account, final long provinceId, final String platformUserId, final String userId, int roleId, int loginType) throws IOException {
        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
        OkHttpClient client = httpBuilder.build();
        String url = null;
        //form表单参数
        FormBody.Builder builder = new FormBody.Builder();
        if (loginType == 1) {
            url = Consts.LOGIN_AUTHENTICATION + Consts.SIMLOGIN;
            if (!TextUtils.isEmpty(platformUserId)) {
                builder.add("platformUserId", platformUserId);
            }
        } else if (loginType == 3) {
            url = Consts.LOGIN_AUTHENTICATION + "/rest/user/switchRole";
            if (!TextUtils.isEmpty(userId)) {
                builder.add("userId", userId);
            }
            builder.add("role", String.valueOf(roleId));
        } else if (loginType == 2) {
            url = Consts.LOGIN_AUTHENTICATION + "/rest/user/switchAccount";
            if (!TextUtils.isEmpty(userId)) {
                builder.add("userId", userId);
            }
        }
        if (TextUtils.isEmpty(url)) {
            throw new IllegalArgumentException("loginType is not valid");
        }
        // account and a positive provinceId are added for every type, after the type-specific
        // fields.
        if (!TextUtils.isEmpty(account)) {
            builder.add("account", account);
            LogUtils.i(TAG + "， account=" + account);
        }
        if (provinceId > 0) {
            builder.add("provinceId", "" + provinceId);
            LogUtils.i(TAG + "， provinceId=" + provinceId);
        }
        FormBody body = builder.build();
        Request request = new Request.Builder().url(url).post(body).build();
        return client.newCall(request).execute();
    }

    /**
     * location comes from the 201 response header; the service URL and origin are posted to it,
     * and the response is returned for processGetTicket to read as ticket text.
     */
    private Response getTicket(String location) throws IOException {
        String service = Consts.INTERDACE_SERVER + Consts.Rest_TICKET;
        LogUtils.e("--login----processGetTicket--地址--:" + location + " 参数:service--" + service);
        OkHttpClient client = new OkHttpClient.Builder().build();
        String origin = BaseApplication.getInstance().getRequestParamOrigin();
        FormBody body = new FormBody.Builder()
                .add("service", service)
                .add("origin", origin)
                .build();
        Request request = new Request.Builder()
                .url(location)
                .post(body)
                .build();
        return client.newCall(request).execute();
    }

    /**
     * versionCode is fixed at "1". Quick logins add type=1, while the others add verificationSign
     * from mCodeSign, which stays null until checkVerifyCode has succeeded.
     */
    private Response getUserInfo(int clientRandNum, String ticket, boolean isQuickLogin) throws IOException {
        String url = Consts.INTERDACE_SERVER + Consts.Rest_TICKET_NEW;
        LogUtils.e("--login----processGetUserInfo--地址--" + url);
        OkHttpClient client = new OkHttpClient.Builder().build();
        String origin = BaseApplication.getInstance().getRequestParamOrigin();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("ticket", ticket);
        builder.add("versionCode", "1");
        builder.add("clientRandNum", String.valueOf(clientRandNum));
        builder.add("origin", origin);
        if (isQuickLogin) {
            builder.add("type", "1");
        } else {
            builder.add("verificationSign", mCodeSign);
        }
        FormBody body = builder.build();
        Request request = new Request.Builder().url(url).post(body).build();
        return client.newCall(request).execute();
    }

    /**
     * Reads the error body as JSON with an integer result and a string desc. A null response or a
     * null body throws code 100 instead.
     */
    private GetTicketError getTicketError(Response response) throws Exception {
        if (response != null) {
            ResponseBody errorResponseBody = response.body();
            if (errorResponseBody != null) {
                String errorStr = errorResponseBody.string();
                JsonParser parse = new JsonParser();
                GetTicketError error = new GetTicketError();
                error.errCode = parse.parse(errorStr).getAsJsonObject().get("result").getAsInt();
                error.errMsg = parse.parse(errorStr).getAsJsonObject().get("desc").getAsString();
                return error;
            }
        }
        throw new TSHttpException("哎哟，服务器开个小差~", 100);
    }

    /**
     * Parameters shared by requestLoginType and the third-party login. extend, origin and imei are
     * put only when non-empty, and versionCode "1" is always present; with all four set, the
     * sorted key order is extend, imei, origin, versionCode.
     */
    private TreeMap<String, String> getCommonParamsMap() {
        TreeMap<String, String> treeMap = new TreeMap<>();
        String extend = BaseApplication.getInstance().getXxtAccessToken();
        if (!TextUtils.isEmpty(extend)) {
            treeMap.put("extend", extend);
        }
        String origin = BaseApplication.getInstance().getRequestParamOrigin();
        if (!TextUtils.isEmpty(origin)) {
            treeMap.put("origin", origin);
        }
        String imei = BaseApplication.getInstance().getImei();
        if (!TextUtils.isEmpty(imei)) {
            treeMap.put("imei", imei);
        }
        treeMap.put("versionCode", "1");
        return treeMap;
    }

    /**
     * Carries the joined cookie string and the decoded bitmap, which may be null, from the
     * background map step to the main-thread observer.
     */
    class ImageCodeRet {
        public String cookie;
        public Bitmap bitmap;

        ImageCodeRet(String cookie, Bitmap bitmap) {
            this.cookie = cookie;
            this.bitmap = bitmap;
        }
    }

    /**
     * Holds the server's integer result and desc text from a non-201 ticket response, filled by
     * getTicketError.
     */
    class GetTicketError {
        int errCode;
        String errMsg;
    }
}
