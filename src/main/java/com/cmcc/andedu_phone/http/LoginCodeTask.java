/*
 * Requests an SMS login verification code on a background thread and passes the raw response text
 * to a listener on the UI thread. execute expects the endpoint URL as params[0] and the phone
 * number as params[1]. getPostParams URL-encodes the phone and then Des3-encodes it, signs it with
 * ApiRequestSigner, and adds the device id and origin. doInBackground sends these as a query
 * string on a POST through HttpURLConnection, caches any returned cookies in ACache, and reads the
 * body. On a non-200 status or any exception the result is an empty string, which is still passed
 * to the listener.
 */
package com.cmcc.andedu_phone.http;

import android.content.Context;
import android.os.AsyncTask;

import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.utils.ACache;
import com.cmcc.andedu_phone.utils.CookieUtils;
import com.cmcc.andedu_phone.utils.Des3;
import com.cmcc.andedu_phone.utils.face.ApiRequestSigner;
import com.cmcc.andedu_phone.utils.logs.LogUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.CookieStore;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class LoginCodeTask extends AsyncTask<String, Integer, String> {

	public Context context;
	public CodeTaskOnPostExecuteListener listener;

	public LoginCodeTask(Context context, CodeTaskOnPostExecuteListener listener) {
		this.context = context;
		this.listener = listener;
	}

	/**
	 * Returns four pairs in a fixed order: phone, udid, origin and sig.
	 */
	private List<NameValuePair> getPostParams(String phone) {
		String origin = BaseApplication.getInstance().getRequestParamOrigin();
		String phoneCry = "";
		try {
			phoneCry = URLEncoder.encode(phone, "UTF-8");
			phoneCry = Des3.encode(phoneCry);
		} catch (Exception e) {
			e.printStackTrace();
			// If encoding fails, the phone is sent as an empty string rather than aborting the
			// request.
			phoneCry = "";
		}
		NameValuePair pair = new BasicNameValuePair("phone", phoneCry);
		NameValuePair imeiPair = new BasicNameValuePair("udid", BaseApplication.getInstance().getImei());
		NameValuePair originPair = new BasicNameValuePair("origin", origin);

		// The signature is computed over a form holding only the encoded phone, so udid and origin
		// are not part of what is signed.
		FormBody.Builder fbody = new FormBody.Builder();
		fbody.add("phone", phoneCry);

		Map<String, String> map = ApiRequestSigner.getins().formBodyToMap(fbody);
		ApiRequestSigner ars = ApiRequestSigner.getins();
		String signavalue = ars.signParams(BaseApplication.getInstance(), map);
		NameValuePair sigPair = new BasicNameValuePair("sig", signavalue);
		
		List<NameValuePair> list = new ArrayList<NameValuePair>();
		list.add(pair);
		list.add(imeiPair);
		list.add(originPair);
		list.add(sigPair);
		LogUtils.d("短信登录获取验证码：" + list);
		return list;
	}

	@Override
	protected String doInBackground(String... params) {
		// params[1] is read outside the try block, so calling execute with fewer than two
		// arguments throws instead of returning an empty result.
		List<NameValuePair> list = getPostParams(params[1]);
		String result = "";
		try {
			CookieManager manager = new CookieManager();
			manager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
			// Replaces the process-wide default cookie handler, so HttpURLConnection records
			// Set-Cookie headers into this manager's store for the cookie step below.
			CookieHandler.setDefault(manager);

			String path = params[0];
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < list.size(); i++) {
				if (i > 0) {
					sb.append("&");
				}
				// Each value is URL-encoded again here, so the phone passes through URL encoding,
				// then Des3, then URL encoding a second time.
				sb.append(String.format("%s=%s", list.get(i).getName(), URLEncoder.encode(list.get(i).getValue(), "utf-8")));
			}
			path += "?" + sb.toString();
			URL url = new URL(path);

			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			// Connecting and reading are each limited to 5 seconds, and a timeout falls into the
			// catch block, which leaves the result empty.
			conn.setConnectTimeout(5000);
			conn.setReadTimeout(5000);
			// 设置请求方式
			conn.setRequestMethod("POST");

			// Reading the headers forces the request to be sent and the response headers to be
			// processed, which fills the cookie store before it is read.
			conn.getHeaderFields();

			// 获取存储cookie的容器
			CookieStore cookieStore = manager.getCookieStore();

			int code = conn.getResponseCode();

			if (code == 200) {
				CookieUtils.responseUpdateCookieHttpURL(cookieStore);
				String rawCookies = CookieUtils.responseUpdateCookieHttpURL(cookieStore);
				ACache mCache = ACache.get(context);
				// 下面开始存
				if (rawCookies != null && rawCookies.length() > 0) {
					mCache.put(Consts.LOGIN_COOKIE_KEY, rawCookies);
				}
				InputStream is = conn.getInputStream();
				ByteArrayOutputStream bos = new ByteArrayOutputStream();
				// The body is copied in 1024-byte chunks until read returns -1.
				byte[] arr = new byte[1024];
				int len = 0;
				try {
					while ((len = is.read(arr)) != -1) {
						bos.write(arr, 0, len);
					}
				} finally {
					is.close();
					conn.disconnect();
				}
				bos.close();
				// The bytes are decoded with the platform default charset.
				result = bos.toString();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	@Override
	protected void onPostExecute(String response) {
		super.onPostExecute(response);
		// The listener must be non-null, and it also receives the empty string on failure, so it
		// has to handle that case.
		listener.OnCodePostExecute(response);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	public interface CodeTaskOnPostExecuteListener {
		public void OnCodePostExecute(String response);
	}

}
