/*
 * A Volley request that posts form-encoded parameters and decodes the response bytes into a
 * Bitmap. The constructor writes "origin", and "extend" when an access token exists, into the
 * caller's map, and getBody URL-encodes that map. parseNetworkResponse returns the decoded bitmap.
 * If the body is empty or cannot be decoded as an image, it returns a ParseError whose message is
 * the server's JSON "msg" field when that can be read. A request is never retried.
 */
package com.cmcc.andedu_phone.http;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.HttpHeaderParser;
import com.cmcc.andedu_phone.BaseApplication;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class WDBitmapRequest extends Request<Bitmap> {

	private final Response.Listener<Bitmap> mListener;
	private HashMap<String, String> mParams;
	private Boolean mNeedAuth = true;

	private static final String PROTOCOL_CHARSET = "utf-8";

	private static final String PROTOCOL_CONTENT_TYPE = String.format("application/x-www-form-urlencoded; charset=%s", PROTOCOL_CHARSET);

	@Override
	public RetryPolicy getRetryPolicy() {
		// This override wins over whatever setRetryPolicy stored, so Volley always uses a
		// 30-second timeout, zero retries and a backoff multiplier of 1.
		return new DefaultRetryPolicy(30 * 1000, 0, 1);
	}

	public WDBitmapRequest(String url, int method, HashMap<String, String> params, Boolean needAuth, Response.Listener<Bitmap> listener,
			Response.ErrorListener errListener) {

		super(method, url, errListener);
		setRetryPolicy(new DefaultRetryPolicy(30 * 1000, 0, 1));
		this.mListener = listener;
		// The caller's map is kept and changed in place, so it must be non-null and mutable.
		this.mParams = params;
		this.mNeedAuth = needAuth;

		// The token is added whatever needAuth says; when no token exists, only origin is added.
		String token = BaseApplication.getInstance().getXxtAccessToken();
		if (token != null) {
			mParams.put("extend", token);
		}
		mParams.put("origin", BaseApplication.getInstance().getRequestParamOrigin());

	}

	@Override
	protected void deliverResponse(Bitmap response) {
		mListener.onResponse(response);
	}

	@Override
	protected Response<Bitmap> parseNetworkResponse(NetworkResponse response) {
		Bitmap bitmap = null;
		// An empty body skips decoding and goes straight to the error path.
		if (response.data.length != 0) {
			bitmap = BitmapFactory.decodeByteArray(response.data, 0, response.data.length);
		}

		if (bitmap != null) {
			return Response.success(bitmap, HttpHeaderParser.parseCacheHeaders(response));
		} else {

			String errMsg = null;
			try {
				// A body that is not an image is read as JSON. If that parsing fails, errMsg stays
				// null.
				String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));

				JSONObject result = new JSONObject(jsonString);
				errMsg = result.optString("msg");

			} catch (Exception e) {
				e.printStackTrace();
			}

			// Wrapping the message in an exception lets the error listener read the server's msg
			// through the ParseError's cause.
			UnsupportedEncodingException uee = new UnsupportedEncodingException(errMsg);
			ParseError pe = new ParseError(uee);
			return Response.error(pe);

		}
	}

	@Override
	public String getBodyContentType() {
		return PROTOCOL_CONTENT_TYPE;
	}

	@Override
	public byte[] getBody() {
		return encodeParameters(mParams, PROTOCOL_CHARSET);
	}

	/**
	 * Produces key=value pairs each followed by '&', in HashMap iteration order; for example {a=1,
	 * b=2} gives "a=1&b=2&". A null key or value makes URLEncoder throw.
	 */
	private byte[] encodeParameters(Map<String, String> params, String paramsEncoding) {
		StringBuilder encodedParams = new StringBuilder();
		try {
			for (Map.Entry<String, String> entry : params.entrySet()) {
				encodedParams.append(URLEncoder.encode(entry.getKey(), paramsEncoding));
				encodedParams.append('=');
				encodedParams.append(URLEncoder.encode(entry.getValue(), paramsEncoding));
				encodedParams.append('&');
			}
			return encodedParams.toString().getBytes(paramsEncoding);
		} catch (UnsupportedEncodingException uee) {
			throw new RuntimeException("Encoding not supported: " + paramsEncoding, uee);
		}
	}

}
