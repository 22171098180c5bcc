/*
 * Shows the user's gift cards in two tabs, a card list fragment and a web page of card rules, and
 * offers a title-bar action that opens an activation form. Opening the form loads a captcha image
 * in a background task, which also stores the session cookie from that response in the cookie
 * field. The activation POST then sends that cookie, so it shares the captcha's session. The
 * form's view fields are bound only when the title action is tapped, so the activation and captcha
 * methods need that to have happened first. A server result of 6 brings up a confirmation dialog
 * whose OK resends the request with confirm set to 1.
 */
package com.cmcc.andedu_phone.activity.mine.card;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.MyPageAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.base.BaseWebViewFragment;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.fragment.mine.MineCardFragment;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.ACache;
import com.cmcc.andedu_phone.utils.AESUtils;
import com.cmcc.andedu_phone.utils.CookieUtils;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.dialog.CSDDialogwithBtn;
import com.cmcc.andedu_phone.widget.dialog.CustomPhotoDialog;
import com.google.android.material.tabs.TabLayout;

import java.io.InputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.CookieStore;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.client.HttpClient;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.client.AbstractHttpClient;
import org.json.JSONObject;

public class MyCardActivity extends BaseActivity {

  public static final String CORD_TYPE = "cord_type";
  protected TextView common_title_middle;
  private TabLayout top_table;
  private ViewPager viewPager;
  private ArrayList<String> mTitles;
  private ArrayList<Fragment> fragmentList;
  /**
   * Card type values for the tabs; only index 0 is handed to the list fragment, as "card_type".
   */
  private int[] mCardTypes;
  private ImageView common_title_left;
  /**
   * Activation form, built once and reused; its child views are looked up again on each show.
   */
  private CustomPhotoDialog dialog;
  /**
   * Confirmation prompt, shown only when activation answers with result 6.
   */
  private CSDDialogwithBtn dialog2;
  private ProgressBar forgetProgressBar;
  private Button getPicture;
  private EditText getCode;
  private EditText card_num;
  private EditText card_psd;
  private Button send;
  /**
   * Session cookie string written by MyTask on its background thread and sent as the Cookie header
   * of the activation request; null until a captcha response with status 200 has been handled.
   */
  private String cookie = null;
  /**
   * Set to false once any captcha load finishes, whether it succeeded or not.
   */
  private boolean firstPicture = true;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.a2_activity_my_order);
    AndroidWindow.assistActivity(findViewById(R.id.all_window));
    setTitle("我的礼品卡");
    initView();
    common_title_left = (ImageView) findViewById(R.id.common_title_left);
    if (common_title_left != null) {
      common_title_left.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          finish();
        }
      });
    }
    dialog = new CustomPhotoDialog(this, R.style.MineMyDialogStyleBottom, R.layout.card_add_dialog);
    dialog.setCancelable(true);
    dialog2 = new CSDDialogwithBtn(this, null, "您的礼品卡需要再次确认并激活，是否继续", "取消", "继续", true, true,
      true, false);
    // Confirming sends the activation request again with confirm set to 1.
    dialog2.setOkListener(new OnSingleClickListener() {
      @Override
      public void doOnClick(View v) {
        dialog2.dismiss();
        getActivationMyCardCode(1);
      }
    });
    // Cancel closes both dialogs, so the user leaves the activation flow instead of returning to
    // the filled form.
    dialog2.setCancelListener(new OnSingleClickListener() {
      @Override
      public void doOnClick(View v) {
        dialog.dismiss();
        dialog2.dismiss();
      }
    });
    setTitleRight(getString(R.string.card_activ), new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        dialog.show();
        // Views and listeners are bound again on every tap, replacing the listeners set on the
        // previous show.
        forgetProgressBar = (ProgressBar) dialog.findViewById(R.id.edu_login_progressbar);
        getPicture = (Button) dialog.findViewById(R.id.edu_login_picture_btn);
        card_num = (EditText) dialog.findViewById(R.id.card_id);
        card_psd = (EditText) dialog.findViewById(R.id.card_psd);
        getCode = (EditText) dialog.findViewById(R.id.edu_login_picture_et);
        send = (Button) dialog.findViewById(R.id.send);
        send.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Sends only when card number, password and code are all non-empty; confirm 0 marks
            // the first attempt.
            boolean state = isValidateParam();
            if (state) {
              getActivationMyCardCode(0);
            }
          }
        });
        getPicture.setOnClickListener(new OnSingleClickListener() {
          @Override
          public void doOnClick(View v) {
            getValidPictureFromNetWork();
            // The typed code belonged to the previous image, so it is cleared when a new one is
            // requested.
            getCode.setText("");
          }
        });
        // Each opening loads a fresh captcha, which also refreshes the cookie the activation
        // request will send.
        getValidPictureFromNetWork();
      }
    });
  }

  @Override
  public void setTitle(String title) {
    // Writes into the layout's own title view; if the layout lacks that view the title is silently
    // not shown.
    common_title_middle = (TextView) findViewById(R.id.common_title_middle);
    if (common_title_middle != null) {
      common_title_middle.setText(title);
    }
  }

  private void initView() {
    top_table = (TabLayout) findViewById(R.id.top_table);
    viewPager = (ViewPager) findViewById(R.id.res_main_vp);

    mTitles = new ArrayList<>();
    mTitles.add("可用礼品卡");
    mTitles.add("礼品卡说明");
    fragmentList = new ArrayList<>();
    // Page 0 is the card list with card_type 0; page 1 is the web page of card rules.
    mCardTypes = new int[] { 0, 1 };
    MineCardFragment fragment = new MineCardFragment();
    Bundle arguments = new Bundle();
    arguments.putInt("card_type", mCardTypes[0]);
    fragment.setArguments(arguments);
    fragmentList.add(fragment);
    BaseWebViewFragment webViewFragment = BaseWebViewFragment.createWebViewFragment("礼品卡说明",
      Consts.INTERDACE_SERVER + Consts.GET_MYCARD_INFO, false);
    fragmentList.add(webViewFragment);
    top_table.addTab(top_table.newTab().setText(mTitles.get(0)));
    top_table.addTab(top_table.newTab().setText(mTitles.get(1)));

    top_table.setTabTextColors(getResources().getColor(R.color.edu_search_text_color),
      getResources().getColor(R.color.edu_blue));
    top_table.setTabMode(TabLayout.MODE_FIXED);
    MyPageAdapter pageAdapter = new MyPageAdapter(getSupportFragmentManager(), fragmentList, mTitles);
    viewPager.setAdapter(pageAdapter);

    top_table.setTabsFromPagerAdapter(pageAdapter);
    // setupWithViewPager links tab selection and page swipes in both directions and rebuilds the
    // tabs from the adapter.
    top_table.setupWithViewPager(viewPager);
  }

  /**
   * isNotify is 0 on the first send; after a result of 6 and OK in the prompt it is 1, so the map
   * carries confirm "1".
   */
  public void getActivationMyCardCode(int isNotify) {
    CustomProgressDialogUtils.showProgressDialog(this);
    Map<String, String> map = new HashMap<String, String>();
    map.put("cardId", card_num.getText().toString());
    try {
      // If encryption throws, the stack trace is printed, no password key is put in the map, and
      // the request is still sent.
      map.put("password", AESUtils.encryptPassword(card_psd.getText().toString()));
    } catch (Exception e) {
      e.printStackTrace();
    }
    map.put("validatedCode", getCode.getText().toString());
    map.put("confirm", "" + isNotify);
    map.put("terminal", "2");
    map.put("userId", "" + BaseApplication.getInstance().getCurrentAccount().getUserId());
    WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(
      Consts.INTERDACE_SERVER + Consts.GET_MYCARD_ACTIVATION, Request.Method.POST, map, false,
      new Response.Listener<JSONObject>() {
        @Override
        public void onResponse(JSONObject jsonObject) {
          CustomProgressDialogUtils.dismissProgressDialog();
          LogUtils.d("卡response=" + jsonObject);
          String desc = jsonObject.optString("desc");
          int result = jsonObject.optInt("result");
          // optInt returns 0 when "result" is missing, so such a reply is treated as success.
          // Result 6 keeps the form open beneath the prompt, and any other value closes the form
          // and shows desc.
          if (result == 0) {//success
            ToastUtils.showToast(MyCardActivity.this, desc);
            dialog.dismiss();
          } else if (jsonObject.optInt("result") == 6) {
            dialog2.show();
          } else {
            dialog.dismiss();
            ToastUtils.showToast(MyCardActivity.this, desc);
          }
        }
      }, new Response.ErrorListener() {
      @Override
      public void onErrorResponse(VolleyError error) {
        // On network or HTTP errors the form stays open, so the user can retry.
        CustomProgressDialogUtils.dismissProgressDialog();
        StatusUtils.handleError(error, MyCardActivity.this);
      }
    }) {
      @Override
      public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> map = new HashMap<String, String>();
        // Carries the cookie taken from the captcha response, so both requests share one session.
        map.put("Cookie", MyCardActivity.this.cookie);
        return map;
      }
    };
    BaseApplication.getInstance().addToRequestQueue(request, TAG);
  }

  private void getValidPictureFromNetWork() {
    ConnectivityManager cm =
      (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo networkInfo = cm.getActiveNetworkInfo();
    // With no usable network, the placeholder button look is restored and no request is made.
    if (networkInfo == null || !networkInfo.isAvailable()) {
      setPictureBtnBackground();
      ToastUtils.showToast(this, "请打开网络以获取图形验证码");
    } else {
      // Clears the placeholder look while loading; onPostExecute then shows the image or restores
      // the placeholder.
      getPicture.setBackgroundResource(0);
      getPicture.setText("");
      String urlString = Consts.INTERDACE_SERVER + Consts.GET_MYCARD_KAPTCHA;
      LogUtils.d("urlString:" + urlString);
      // A new task is created on each call, because an AsyncTask instance can run only once.
      new MyTask().execute(urlString);
    }
  }

  private void setPictureBtnBackground() {
    // Placeholder look used when there is no network or the captcha fetch fails; tapping the
    // button fetches again.
    getPicture.setBackgroundResource(R.mipmap.send_code);
    getPicture.setText(R.string.edu_login_click_get);
    getPicture.setTextSize(12);
    getPicture.setGravity(Gravity.CENTER);
    getPicture.setTextColor(0xff7a7a7a);
  }

  /**
   * Fields are checked in order: card number, password, then code. Only the first empty one is
   * reported.
   */
  private boolean isValidateParam() {
    String cardId = card_num.getText().toString();
    String psd = card_psd.getText().toString();
    String valid_code = getCode.getText().toString();
    if (TextUtils.isEmpty(cardId)) {
      ToastUtils.showToast(this, getString(R.string.card_num));
      return false;
    } else if (TextUtils.isEmpty(psd)) {
      ToastUtils.showToast(this, getString(R.string.card_pwd));
      return false;
    } else if (TextUtils.isEmpty(valid_code)) {
      ToastUtils.showToast(this, getString(R.string.card_va));
      return false;
    }
    return true;
  }

  /**
   * 获取httpclient保存的cookie
   */
  private String getCookie(HttpClient httpClient) {
    // Joins each cookie with a non-empty name and value as name=value followed by ";", giving for
    // example "a=1;b=2;". The cast fails for clients that are not AbstractHttpClient.
    List<Cookie> cookies = ((AbstractHttpClient) httpClient).getCookieStore().getCookies();
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < cookies.size(); i++) {
      Cookie cookie = cookies.get(i);
      String key = cookie.getName();
      String value = cookie.getValue();
      if (!(TextUtils.isEmpty(key) || TextUtils.isEmpty(value))) {
        sb.append(key + "=");
        sb.append(value + ";");
      }
    }
    return sb.toString();
  }

  /**
   * onPreExecute shows the spinner on the UI thread, doInBackground downloads the captcha off it,
   * and onPostExecute applies the result back on the UI thread.
   */
  private class MyTask extends AsyncTask<String, Integer, Bitmap> {

    @Override
    protected Bitmap doInBackground(String... params) {
      Bitmap bitmap = null;
      //使用内存中的cookieHandler，保存验证码请求的cookie供激活请求使用
      InputStream in = null;
      try {
        // Installs a fresh process-wide cookie handler on each run, so HttpURLConnection stores
        // this response's cookies in this manager and cookies from earlier runs are dropped.
        CookieManager cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
        CookieHandler.setDefault(cookieManager);
        String urlString = params[0];
        URL url = new URL(urlString);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        // Connect and read each time out after 5000 ms; a timeout lands in the catch and yields a
        // null bitmap.
        conn.setConnectTimeout(5000);
        conn.setReadTimeout(5000);
        conn.setRequestMethod("GET");
        // Reading the headers sends the request and records any Set-Cookie into the store before
        // the store is read.
        conn.getHeaderFields();
        CookieStore cookieStore = cookieManager.getCookieStore();
        //定义变量标记响应码
        int resposeCode = conn.getResponseCode();
        //处理cookie的更新
        if (resposeCode == 200) {
          // On any status other than 200 the cookie field keeps its earlier value and no image is
          // decoded.
          CookieUtils.responseUpdateCookieHttpURL(cookieStore);
          cookie = CookieUtils.responseUpdateCookieHttpURL(cookieStore);
          ACache.get(MyCardActivity.this);
          in = conn.getInputStream();
          // decodeStream returns null for data it cannot decode, which onPostExecute treats as a
          // failure.
          bitmap = BitmapFactory.decodeStream(in);
          in.close();
        }
      } catch (Exception e) {
        // Any I/O or URL error is printed and the method returns the bitmap, still null.
        e.printStackTrace();
      }
      return bitmap;
    }

    @Override
    protected void onPostExecute(Bitmap result) {
      super.onPostExecute(result);
      firstPicture = false;
      // The spinner is hidden whatever the outcome.
      forgetProgressBar.setVisibility(View.GONE);
      if (result == null) {
        ToastUtils.showToast(MyCardActivity.this, "请求失败！");
        setPictureBtnBackground();
      } else {
        // The captcha is shown as the button's background, so tapping the image requests a new
        // one.
        getPicture.setBackgroundDrawable(new BitmapDrawable(result));
      }
      // The button is re-enabled after both success and failure.
      getPicture.setEnabled(true);
    }

    @Override
    protected void onPreExecute() {
      super.onPreExecute();
      forgetProgressBar.setVisibility(View.VISIBLE);
    }
  }
}
