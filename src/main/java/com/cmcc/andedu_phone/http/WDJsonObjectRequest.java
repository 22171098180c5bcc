/*
 * A Volley request that sends all its parameters as one AES-encrypted JSON field and parses the
 * reply as a JSONObject. Both constructors write "origin" and "extend" into the caller's map. The
 * first uses the stored access token (when needAuth is true) and adds a province id. The second
 * builds an AES-encrypted "app id, user id or phone, timestamp" string. getBody turns the whole
 * map into JSON, encrypts it, and rewrites the map to hold only secretData and origin.
 * parseNetworkResponse logs the parameters and timing, and decrypts the body first when the URL
 * ends in a listed path.
 */
package com.cmcc.andedu_phone.http;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.HttpHeaderParser;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.utils.AESUtils;
import com.cmcc.andedu_phone.utils.AspireAes;
import com.cmcc.andedu_phone.utils.logs.LogUtils;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WDJsonObjectRequest extends Request<JSONObject> {

	private final Response.Listener<JSONObject> mListener;
	private Map<String, String> mParams;
	private Boolean mNeedAuth = true;
	private static final String TAG = "WDJsonObjectRequest";

	private static final String PROTOCOL_CHARSET = "utf-8";

	private String requestUrl;
	private long requestTime;

	private static final String PROTOCOL_CONTENT_TYPE = String.format("application/x-www-form-urlencoded; charset=%s", PROTOCOL_CHARSET);

	// 返回加密数据的Url
	private String[] needEncryptResponseUrl = new String[] { "/getAccountListByPhoneEncryption" };
	private List<String> needEncryptResponseUrls;

	@Override
	public RetryPolicy getRetryPolicy() {
		return new DefaultRetryPolicy(30 * 1000, 0, 1);
	}

	public WDJsonObjectRequest(String url, int method, Map<String, String> params, Boolean needAuth, Response.Listener<JSONObject> listener,
			Response.ErrorListener errListener) {
		super(method, url, errListener);
		LogUtils.d(TAG + "====>" + url + "....." + System.currentTimeMillis());
		setRetryPolicy(new DefaultRetryPolicy(30 * 1000, 0, 1));
		needEncryptResponseUrls = Arrays.asList(needEncryptResponseUrl);
		this.requestUrl = url;
		// Start time used by parseNetworkResponse to log how long the request took.
		requestTime = System.currentTimeMillis();
		this.mListener = listener;
		this.mParams = params;
		this.mNeedAuth = needAuth;

		if (mNeedAuth) {
			String token = BaseApplication.getInstance().getXxtAccessToken();
			if (token != null) {
				mParams.put("extend", token);
			}
		}
		String orgin = BaseApplication.getInstance().getRequestParamOrigin();
		LogUtils.d("origin" + orgin);
		mParams.put("origin", orgin);

		String proId = BaseApplication.getInstance().getHomeChooseProvinceId();
		// A missing province or "-1" is sent as "0".
		if (proId == null || "-1".equals(proId)) {
			proId = "0";
		}
		mParams.put(Consts.PROVINCE_INFO_ID, proId);
	}

	public WDJsonObjectRequest(String url, int method, Map<String, String> params, Boolean needAuth, Response.Listener<JSONObject> listener,
			Response.ErrorListener errListener, String time) {

		super(method, url, errListener);
		LogUtils.d(TAG + "====>" + url + "....." + System.currentTimeMillis());
		setRetryPolicy(new DefaultRetryPolicy(30 * 1000, 0, 1));
		needEncryptResponseUrls = Arrays.asList(needEncryptResponseUrl);
		this.requestUrl = url;
		requestTime = System.currentTimeMillis();
		this.mListener = listener;
		this.mParams = params;
		this.mNeedAuth = needAuth;

		mParams.put("origin", BaseApplication.getInstance().getRequestParamOrigin());

		// extend = 应用标识,用户标识,时间戳 (AES加密)
		StringBuilder sb = new StringBuilder();
		sb.append("YOUR_APP_ID");
		sb.append(",");
		// This constructor requires a current account: role 1 contributes the user id and any
		// other role contributes the phone number.
		if (BaseApplication.getInstance().getCurrentAccount().getRole() == 1) {
			sb.append(BaseApplication.getInstance().getCurrentAccount().getUserId());
		} else {
			sb.append(BaseApplication.getInstance().getCurrentAccount().getPhone());
		}
		sb.append(",");
		sb.append(Calendar.getInstance().getTimeInMillis());
		String str = "";
		try {
			// If encryption fails, extend is still set, but to an empty string.
			str = AspireAes.getInstance("YOUR_AES_KEY", "YOUR_AES_IV").encrypt(sb.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}

		mParams.put("extend", str);
	}

	@Override
	protected void deliverResponse(JSONObject response) {
		mListener.onResponse(response);
	}

	/**
	 * 解析从服务端返回的数据
	 */
	@Override
	protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
		JSONObject paramObject = new JSONObject();
		// The map is copied into JSON only for logging. Once getBody has run, it holds secretData
		// and origin, not the original fields.
		for (String key : mParams.keySet()) {
			try {
				paramObject.put(key, mParams.get(key));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		LogUtils.e("###--------REQUEST_URL---" + requestUrl + "--start at--" + requestTime);
		LogUtils.e("###--params--" + paramObject.toString());// 输出参数
		try {
			String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));

			long currentTime = System.currentTimeMillis();
			LogUtils.e("###--result--at--" + currentTime + "--and cost--" + (currentTime - requestTime));
			LogUtils.e("###--result--" + jsonString);

			if (needEncryptResponseUrls.contains(requestUrl.substring(requestUrl.lastIndexOf("/")))) {
				// All double quotes are removed first, so a ciphertext delivered as a quoted JSON
				// string becomes bare text before decryption.
				jsonString = jsonString.replaceAll("\"", "");
				String deString = AESUtils.decrypt(jsonString);
				return Response.success(new JSONObject(deString), HttpHeaderParser.parseCacheHeaders(response));
			} else {
				return Response.success(new JSONObject(jsonString), HttpHeaderParser.parseCacheHeaders(response));
			}

		} catch (UnsupportedEncodingException e) {

			long currentTime = System.currentTimeMillis();
			LogUtils.e("###--result--at--" + currentTime + "--and cost--" + (currentTime - requestTime));
			LogUtils.e("###--result--" + e.getMessage());

			// Both failure branches log the elapsed time and return a ParseError, so the error
			// listener receives the charset failure or the JSON/decrypt failure as its cause.
			return Response.error(new ParseError(e));
		} catch (Exception je) {

			long currentTime = System.currentTimeMillis();
			LogUtils.e("###--result--at--" + currentTime + "--and cost--" + (currentTime - requestTime));
			LogUtils.e("###--result--" + je.getMessage());

			return Response.error(new ParseError(je));
		}
	}

	@Override
	public String getBodyContentType() {
		return PROTOCOL_CONTENT_TYPE;
	}

	/**
	 * 加密发送给后台的参数
	 */
	@Override
	public byte[] getBody() {
		return encodeParameters(mParams, PROTOCOL_CHARSET);
	}

	private byte[] encodeParameters(Map<String, String> params, String paramsEncoding) {
		StringBuilder encodedParams = new StringBuilder();
		try {
			JSONObject paramObject = new JSONObject(params);
			// The caller's map is emptied and refilled in place, so after this call it holds only
			// secretData and origin.
			params.clear();
			String secretData = paramObject.toString();
			// Spaces are stripped from the ciphertext before it goes into the form body.
			secretData = AESUtils.encrypt(secretData).replaceAll(" ", "");
			params.put("secretData", secretData);
			params.put("origin", BaseApplication.getInstance().getRequestParamOrigin());
			// Unlike WDBitmapRequest, keys and values are not URL-encoded here, and each pair is
			// still followed by '&'.
			for (Map.Entry<String, String> entry : params.entrySet()) {
				encodedParams.append(entry.getKey());
				encodedParams.append('=');
				encodedParams.append(entry.getValue());
				encodedParams.append('&');
			}
			LogUtils.e("------params------" + encodedParams.toString());
			return encodedParams.toString().getBytes(paramsEncoding);
		} catch (UnsupportedEncodingException uee) {
			throw new RuntimeException("Encoding not supported: " + paramsEncoding, uee);
		} catch (Exception e) {
			// Any other failure, such as the encryption throwing, is rethrown unchecked with the
			// same message.
			throw new RuntimeException("Encoding not supported: " + paramsEncoding, e);
		}
	}
}
