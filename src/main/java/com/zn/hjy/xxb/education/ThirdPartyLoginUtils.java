/*
 * Runs a third-party sign-in on Android as a chain of asynchronous calls that report to one
 * LoginListener. init stores the caller's open id, token, IP and visit time in static fields and
 * goes straight to bindDevice. getToken starts a longer chain: fetch a token, follow an authorize
 * URL on a worker thread to pull out a code, trade the code for an access token, read the mobile
 * user's id, then bind. bindDevice picks a fresh login, a logout followed by a login when the
 * stored open id or token differs, or only a user-info refresh. Most paths end in
 * handleLoginSuccess or handleLoginFailed, and the chain reads the base URL and client values from
 * static fields.
 */
package com.zn.hjy.xxb.education;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.zn.hjy.xxb.education.account.AccountChecker;
import com.zn.hjy.xxb.education.api.AccountApi;
import com.zn.hjy.xxb.education.api.ApiCallbacks;
import com.zn.hjy.xxb.education.api.LoginNavigator;
import com.zn.hjy.xxb.education.data.DataCache;
import com.zn.hjy.xxb.education.data.DataInitializer;
import com.zn.hjy.xxb.education.data.DataSync;
import com.zn.hjy.xxb.education.event.LogoutEvent;
import com.zn.hjy.xxb.education.model.AccessTokenResult;
import com.zn.hjy.xxb.education.model.BindModel;
import com.zn.hjy.xxb.education.model.LoginModel;
import com.zn.hjy.xxb.education.model.MobileUserInfoModel;
import com.zn.hjy.xxb.education.model.TokenResult;
import com.zn.hjy.xxb.education.util.AppUtil;
import com.zn.hjy.xxb.education.util.Logger;
import com.zn.hjy.xxb.event.EventBus2;

import org.apache.http.HttpHost;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.ExecutionContext;
import org.apache.http.protocol.HttpContext;
import org.json.JSONException;
import org.json.JSONObject;

public class ThirdPartyLoginUtils {
  /**
   * Application context set by init, so the static field does not hold on to the calling activity.
   */
  public static Context context;
  /**
   * Message codes sent by getRedirectInfo's worker thread and read by the Handler built in
   * getToken.
   */
  public static final int ERROR = 1;
  public static final int SUCCESS = 2;
  /**
   * Client values passed to the token, code and access-token requests; this class only reads them.
   */
  static String mClientId;
  static String mClientSecret;
  static String mRedirectUrl;
  /**
   * Open id given to init, sent as the user id when getToken asks for a token.
   */
  public static String mUserId;
  public static String CURRENT_INTERNET_IP = "";
  public static String HEJIOAYU_OPEN_TOKEN = "";
  public static String SDK_VISIT_TIME = "";
  public static String mLoggerUrl;
  static String mBaseUrl;

  public static void init(
      final Activity activity,
      String openId,
      String token,
      String ip,
      String loggerUrl,
      LoginListener listener) {
    mUserId = openId;
    CURRENT_INTERNET_IP = ip;
    HEJIOAYU_OPEN_TOKEN = token;
    // Current time in milliseconds turned into a decimal string.
    SDK_VISIT_TIME = System.currentTimeMillis() + "";
    mLoggerUrl = loggerUrl;
    context = activity.getApplicationContext();
    // Binding starts before the data setup below, and its result comes back through callbacks that
    // call the listener.
    bindDevice(activity, listener, mUserId, token);
    DataInitializer.init(EDUApplication.getInstance());
    long timestamp = System.currentTimeMillis();
    // The cache is refreshed only when AccountChecker says enough time has passed; saving the same
    // timestamp afterwards sets the baseline for the next check.
    if (AccountChecker.shouldRefresh(EDUApplication.getInstance(), timestamp)) {
      DataCache.refresh(EDUApplication.getInstance());
      AccountChecker.saveRefreshTime(EDUApplication.getInstance(), timestamp);
    }
  }

  /**
   * Starts the full chain: token, then redirect code, then access token, then user info, then
   * bindDevice, each step started from the previous step's success callback.
   */
  public static void getToken(final Activity activity, final LoginListener listener) {
    final AccountApi accountApi = new AccountApi(activity);
    accountApi.setCallback(
        new ApiCallbacks.Callback() {
          @Override
          public void onSuccess(Object result) {
            if (result instanceof TokenResult) {
              TokenResult fetchResult = (TokenResult) result;
              // A missing body or token ends the flow as a failure; a result that is not a
              // TokenResult calls neither listener method.
              if (fetchResult.body == null || fetchResult.body.token == null) {
                handleLoginFailed(listener, "get token error, token is null");
              } else {
                getRedirectInfo(
                    activity,
                    fetchResult.body.token,
                    new Handler() {
                      @Override
                      public void dispatchMessage(Message msg) {
                        super.dispatchMessage(msg);
                        switch (msg.what) {
                          case ERROR:
                            ThirdPartyLoginUtils.handleLoginFailed(
                                listener, "get cod redirect error");
                            break;
                          case SUCCESS:
                            // For SUCCESS, msg.obj holds the code string taken from the redirect
                            // URI.
                            getAccessToken(activity, (String) msg.obj, listener);
                            break;
                        }
                      }
                    });
              }
            }
          }

          @Override
          public void onFailed(Object error) {
            ThirdPartyLoginUtils.handleLoginFailed(listener, "get token error, onFailed");
          }
        });
    accountApi.getToken(mUserId, mClientId, mBaseUrl);
  }

  public static void getAccessToken(
      final Activity activity, String code, final LoginListener listener) {
    AccountApi accountApi = new AccountApi(activity);
    accountApi.setCallback(
        new ApiCallbacks.Callback() {
          @Override
          public void onSuccess(Object result) {
            if (result instanceof AccessTokenResult) {
              AccessTokenResult accessTokenResult = (AccessTokenResult) result;
              getMoblieUserInfo(activity, accessTokenResult.access_token, listener);
            }
          }

          @Override
          public void onFailed(Object error) {
            ThirdPartyLoginUtils.handleLoginFailed(listener, "get AceesToken error, onFailed");
          }
        });
    accountApi.getAccessToken(mBaseUrl, mClientId, mRedirectUrl, code, mClientSecret);
  }

  /**
   * Reads the mobile user's id and binds the device with it as the open id and with the access
   * token as the token.
   */
  public static void getMoblieUserInfo(
      final Activity activity, final String token, final LoginListener listener) {
    AccountApi accountApi = new AccountApi(activity);
    accountApi.setCallback(
        new ApiCallbacks.Callback() {
          @Override
          public void onSuccess(Object result) {
            if (result instanceof MobileUserInfoModel) {
              MobileUserInfoModel mobileUserInfoModel = (MobileUserInfoModel) result;
              // Concatenating with "" turns the numeric id into text, so id 42 becomes "42".
              String openId = mobileUserInfoModel.body.id + "";
              bindDevice(activity, listener, openId, token);
            }
          }

          @Override
          public void onFailed(Object error) {
            ThirdPartyLoginUtils.handleLoginFailed(listener, "get mobile user info error, onFailed");
          }
        });
    accountApi.getMobileUserInfo(mBaseUrl, token);
  }

  /**
   * Performs the authorize request on a new thread, since Android does not allow network calls on
   * the main thread, and reports the outcome to the handler as ERROR or SUCCESS.
   */
  public static void getRedirectInfo(
      final Activity activity, final String token, final Handler handler) {
    new Thread(
            new Runnable() {
              @Override
              public void run() {
                HttpClient httpclient = new DefaultHttpClient();
                HttpContext localContext = new BasicHttpContext();
                HttpGet httpGet =
                    new HttpGet(
                        mBaseUrl
                            + "/educloudapi/oauth/authorize?response_type=code&client_id=uacQtwgF&redirect_uri=oob&token="
                            + token);
                try {
                  httpclient.execute(httpGet, localContext);
                  // After execute, the context holds the target host and the last request sent, so
                  // the code is read from the request reached after redirects rather than from the
                  // first URL.
                  HttpHost currentHost =
                      (HttpHost) localContext.getAttribute(ExecutionContext.HTTP_TARGET_HOST);
                  HttpUriRequest currentReq =
                      (HttpUriRequest) localContext.getAttribute(ExecutionContext.HTTP_REQUEST);
                  Logger.e("主机地址", currentHost.toString());
                  String uriString = currentReq.getURI().toASCIIString();
                  // Everything after the first "code=" is taken, so a URI ending in
                  // "?code=abc&x=1" gives "abc&x=1"; with no "code=" the handler gets ERROR.
                  int begin = uriString.indexOf("code=");
                  if (begin < 0) {
                    handler.sendEmptyMessage(ERROR);
                    return;
                  }
                  String code = uriString.substring(begin + "code=".length());
                  Message msg = Message.obtain();
                  msg.what = SUCCESS;
                  msg.obj = code;
                  handler.sendMessage(msg);
                } catch (Exception e) {
                  e.printStackTrace();
                  handler.sendEmptyMessage(ERROR);
                } finally {
                  // Runs on success, on the early return and on error, so the client's connections
                  // are released each time.
                  httpclient.getConnectionManager().shutdown();
                }
              }
            })
        .start();
  }

  /**
   * Binds the device, then chooses how to log in from the bind result and from the open id and
   * token saved by an earlier successful login.
   */
  public static void bindDevice(
      final Activity activity, final LoginListener listener, final String openId,
      final String token) {
    // Read before the bind call, so the comparison below uses the values from the earlier login.
    final String old_open_id = AccountChecker.getOpenId(activity);
    final String old_token = AccountChecker.getOpenToken(activity);
    AppUtil.bindDevice(
        activity,
        new ApiCallbacks.Callback() {
          @Override
          public void onSuccess(Object result) {
            if (result == null) {
              // A null result, a result without bind data, and a failed bind all fall back to
              // login type "5". That login reports to the caller's listener.
              doLoginByThirdParty(activity, openId, token, "5", listener);
            } else {
              BindModel bindModel = (BindModel) result;
              if (bindModel.result != null) {
                LoginNavigator.onBound(activity);
                // The listener hears once, from whichever login step below ends the flow.
                if (bindModel.result.is_login) {
                  // Both pairs must be non-null and equal ignoring case: stored "ABC" and "t1"
                  // against "abc" and "t1" counts as the same user.
                  boolean hasSame = old_open_id != null && old_open_id.equalsIgnoreCase(openId);
                  hasSame &= old_token != null && old_token.equalsIgnoreCase(token);
                  if (!hasSame) {
                    Logger.e(
                        activity.getClass().getSimpleName() + " aaa",
                        "登录 登录名不同" + " id : " + old_open_id);
                    // The stored login type of the earlier session is passed to the logout
                    // request.
                    String openType = AccountChecker.getOpenType(activity);
                    userLogout(activity, openType, openId, token, listener);
                  } else {
                    Logger.e(
                        activity.getClass().getSimpleName() + " aaa",
                        "登录 登录名相同" + " id : " + old_open_id + " 获取用户信息");
                    getUserInfo(activity, listener);
                  }
                } else {
                  Logger.e(
                      activity.getClass().getSimpleName() + " aaa",
                      "未登录 进行登录" + " id : " + openId);
                  doLoginByThirdParty(activity, openId, token, "5", listener);
                }
              } else {
                doLoginByThirdParty(activity, openId, token, "5", listener);
              }
            }
          }

          @Override
          public void onFailed(Object error) {
            doLoginByThirdParty(activity, openId, token, "5", listener);
          }
        });
  }

  /**
   * Logs the current session out, clears local state, then logs in again with the new open id and
   * token.
   */
  public static void userLogout(
      final Activity activity,
      String openType,
      final String openId,
      final String token,
      final LoginListener listener) {
    // A missing or finishing activity fails at once, without any request.
    if (activity == null || activity.isFinishing()) {
      handleLoginFailed(listener, "activity is finish");
      return;
    }
    AccountApi accountApi = new AccountApi(activity);
    accountApi.setCallback(
        new ApiCallbacks.Callback() {
          @Override
          public void onSuccess(Object object) {
            // getInt throws JSONException when "status" is absent, which the catch below turns
            // into a failure.
            JSONObject result = (JSONObject) object;
            try {
              int code = result.getInt("status");
              // Only status 0 counts as a successful logout; the steps below run in this order
              // before the re-login.
              if (code == 0 && activity != null) {
                String json = result.toString();
                LoginModel loginModel = new Gson().fromJson(json, LoginModel.class);
                if (loginModel != null && loginModel.result != null) {
                  AccountChecker.saveToken(activity, loginModel.result.token);
                }
                // 退出登录成功事件
                EventBus2.getDefault().post(new LogoutEvent());
                // 取消用户登录状态
                AccountChecker.setLogin(activity, false);
                // 清除之前的所有数据
                AccountChecker.clearData(activity);
                // 同步数据
                DataSync.sync(activity);
                // 刷新已解库
                EDUApplication.refreshSolvedList();
                AccountChecker.refreshUserData(activity);
                Logger.e(
                    activity.getClass().getSimpleName() + " aaa",
                    "登录 登录名不同 退出登录再登录" + " id : " + openId);
                // The re-login reports to the caller's listener.
                ThirdPartyLoginUtils.doLoginByThirdParty(activity, openId, token, "5", listener);
              } else {
                handleLoginFailed(listener, "user logout error");
              }
            } catch (JSONException e) {
              handleLoginFailed(listener, "user logout jsonException");
            }
          }

          @Override
          public void onFailed(Object error) {
            if (error instanceof Integer && (Integer) error == 401) {}
            handleLoginFailed(listener, "user logout onFailed");
          }
        });
    // The request is sent only after the callback is set, so the response always reaches it.
    accountApi.logout(openType);
  }

  /**
   * Logs in with the open id and token, stores the returned tokens, then calls getUserInfo, whose
   * result reaches the listener.
   */
  public static void doLoginByThirdParty(
      final Context context,
      final String userId,
      final String openToken,
      String openType,
      final LoginListener listener) {
    AccountApi accountApi = new AccountApi(context);
    accountApi.setCallback(
        new ApiCallbacks.Callback() {

          @Override
          public void onSuccess(Object object) {
            JSONObject result = (JSONObject) object;
            try {
              int code = result.getInt("status");
              // Status 0 saves the open id and token even when the parsed result turns out to be
              // null.
              if (code == 0) {
                AccountChecker.saveOpenId(context, userId);
                AccountChecker.saveOpenToken(context, openToken);
                String json = result.toString();
                Logger.e("hejiaoyu", "loginByOpenId suc");
                LoginModel loginModel = new Gson().fromJson(json, LoginModel.class);
                if (loginModel != null && loginModel.result != null && context != null) {
                  LoginModel.LoginResult loginResult = loginModel.result;
                  AccountChecker.setLogin(context, true);
                  AccountChecker.saveToken(context, loginResult.token);
                  AccountChecker.saveXToken(context, loginResult.x_token);
                  Logger.d("hejiaoyu", "begin getUserInfo");
                  // getUserInfo only starts a request here, so the three device fields below are
                  // cleared before its reply arrives.
                  ThirdPartyLoginUtils.getUserInfo(context, listener);
                  AccountChecker.setLoginDeviceName(context, "");
                  AccountChecker.setLoginDeviceTime(context, "");
                  AccountChecker.setLoginDeviceInfo(context, "");
                } else {
                  handleLoginFailed(listener, "login success result null");
                }
              } else {
                // getString throws if "msg" is absent; the catch then reports the exception
                // message instead.
                Logger.e("hejiaoyu", "loginByOpenId fail:" + result.getString("msg"));
                handleLoginFailed(listener, "login sucess status not 0");
              }
            } catch (Throwable throwable) {
              throwable.printStackTrace();
              handleLoginFailed(listener, "login success exception");
            }
          }

          @Override
          public void onFailed(Object errro) {
            handleLoginFailed(listener, "login onFailed");
          }
        });
    Logger.e("hejiaoyu", "loginByOpenId" + userId + " " + openType);
    accountApi.loginByOpenId(userId, openToken, openType);
  }

  /**
   * Any successful reply counts as a finished login; the result itself is not examined.
   */
  public static void getUserInfo(final Context context, final LoginListener listener) {
    AccountApi accountApi = new AccountApi(context);
    accountApi.setCallback(
        new ApiCallbacks.Callback() {
          @Override
          public void onSuccess(Object result) {
            ThirdPartyLoginUtils.handleLoginSuccess(listener);
          }

          @Override
          public void onFailed(Object error) {
            handleLoginFailed(listener, "getUserInfo onFailed");
          }
        });
    accountApi.getUserInfo(Boolean.valueOf(true));
  }

  /**
   * The listener always receives null on success, and a null listener is skipped.
   */
  public static void handleLoginSuccess(LoginListener listener) {
    if (listener != null) {
      listener.onSuccess(null);
    }
  }

  public static void handleLoginFailed(LoginListener listener, String msg) {
    // AppUtil is reset on every failure, even when there is no listener to tell.
    AppUtil.reset();
    if (listener != null) {
      listener.onFailed(msg);
    }
  }
}
