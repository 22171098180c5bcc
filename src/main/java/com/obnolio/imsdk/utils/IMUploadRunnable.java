/*
 * Uploads one local file to UPLOAD_URL as a multipart/form-data POST on whatever thread runs it.
 * run first rejects a missing path. uploadFile then writes the file part, the signed form fields
 * and the closing boundary, in that order, and reads the response. A 200 response body goes to
 * onUploadFinish; any other status or any exception goes to onError with an IMRetCode value.
 */
package com.obnolio.imsdk.utils;

import android.text.TextUtils;

import com.obnolio.imsdk.im.iconst.IMRetCode;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class IMUploadRunnable implements Runnable {

	private IMUploadCallback callback;
	private String appId;
	private String fileType;
	private String filePath;
	private final String end = "\r\n";
	private final String twoHyphens = "--";
	/**
	 * Must match the boundary in the Content-Type header, which is built from this same field.
	 */
	private final String boundary = "******%&Asp123";

	/**
	 * Media upload endpoint; tests and the start run point it at the stand-in on 127.0.0.1.
	 */
	public static String UPLOAD_URL = "http://upload.example:81/file/upload/fileUpload";

	public IMUploadRunnable(String appId, String fileType, String filePath, IMUploadCallback callback) {
		this.appId = appId;
		this.fileType = fileType;
		this.filePath = filePath;
		this.callback = callback;
	}

	@Override
	public void run() {
		// TextUtils.isEmpty is true for a null path as well as a zero-length one.
		if (TextUtils.isEmpty(filePath)) {
			notifyListener(IMRetCode.ERROR_PATH_INVALID, "文件路径为空");
		} else {

			IMAppLogger.i("IMDCC","Thread.currentThread().getId()="+Thread.currentThread().getId());
			uploadFile();

		}
	}

	/**
	 * 上传文件
	 */
	public void uploadFile() {
		// UPLOAD_URL is public and non-final and is read once here, so reassigning it affects only
		// uploads that start afterwards.
		String urlStr = UPLOAD_URL;
		URL url; 
		InputStream is;
		DataOutputStream ds = null;
		HttpURLConnection con = null;
		try {
			url = new URL(urlStr);
			con = (HttpURLConnection) url.openConnection();
			/* 允许Input、Output，不使用Cache */
			con.setDoInput(true);
			con.setDoOutput(true);
			con.setUseCaches(false);
			//超时时间20s
			con.setConnectTimeout(20*1000);
			con.setReadTimeout(20*1000);
			/* 设置传送的method=POST */
			con.setRequestMethod("POST");
			/* setRequestProperty */
			con.setRequestProperty("Connection", "Keep-Alive");
			con.setRequestProperty("Charset", "UTF-8");
			con.setRequestProperty("Content-Type",
					"multipart/form-data;" + "boundary=" + boundary);
			/* 设置DataOutputStream */
			ds = new DataOutputStream(con.getOutputStream());

			//写入二进制文件
			writeFile(ds);
			//写入params
			writeParams(ds);

			//表示writeBytes结束
			ds.write((twoHyphens+boundary+twoHyphens+end).getBytes("utf-8"));
			ds.flush();

			/* 获取输入信息 */
			is = con.getInputStream();
			// getInputStream above throws for 4xx and 5xx statuses, so those reach the catch; this
			// check sends other non-200 codes, such as 201, to the failure branch.
			if(con.getResponseCode() == 200){
				InputStreamReader isr = new InputStreamReader(is, "utf-8");
				BufferedReader in = new BufferedReader(isr, 8192);
				String inputLine;
				StringBuffer buff = new StringBuffer();

				// readLine drops line breaks, so a multi-line body arrives joined into one string.
				while ((inputLine = in.readLine()) != null)
					buff.append(inputLine);

				String retJson = buff.toString();

				IMAppLogger.d("IMDCC", retJson);

				in.close();
				isr.close();
				is.close();

				notifyListener(IMRetCode.ERROR_NONE, retJson);
			} else {
				notifyListener(IMRetCode.ERROR_UPLOAD_EXCEPTION, "上传失败");
			}

		} catch (Exception e) {
			IMAppLogger.i("IMDCC","upload error.");
			e.printStackTrace();
			notifyListener(IMRetCode.ERROR_UPLOAD_EXCEPTION, "上传失败");
		} finally {
			if (ds != null) {
				try {
					ds.close();
				} catch (Exception e) {
					e.printStackTrace();
					notifyListener(IMRetCode.ERROR_EXCEPTION, "异常");
				}
			}
			if (con != null) {
				con.disconnect();
			}
		}
	}

	/**
	 * 获取参数
	 * @return
	 */
	private TreeMap<String, String> getParamsMap() {
		TreeMap<String, String> map = new TreeMap<String, String>();
		map.put("appid", this.appId);
		map.put("time", System.currentTimeMillis()+"");
		map.put("type", this.fileType);
		
		// TreeMap keeps the keys sorted, so the fields go out as appid, sign, time, type;
		// ParamsSign computes the sign from the three entries present before it is added.
		String sign = ParamsSign.value(map);
		map.put("sign", sign);
		return map;
	}

	/**
	 * 写入二进制
	 * @param ds
	 * @throws Exception
	 */
	private void writeFile(DataOutputStream ds) throws Exception {

		String fileName = getUploadFileName();

		/* 设置数据类型 */
		StringBuffer sb = new StringBuffer();
		sb.append(twoHyphens); //--
		sb.append(boundary);   //******%&Asp123
		sb.append(end);  	   //\r\n
		sb.append("Content-Disposition: form-data; name=\"file\"; " +
				"filename=\"" + fileName + "\"" + end);
		// The second CRLF leaves the blank line that separates the part headers from the file
		// bytes.
		sb.append(end);
		ds.write(sb.toString().getBytes("utf-8"));

		/* 文件 */
		FileInputStream fStream;
		// A missing or unreadable file throws here and ends as ERROR_UPLOAD_EXCEPTION in
		// uploadFile's catch.
		fStream = new FileInputStream(this.filePath);
		/* 设置每次写入8KB */
		int bufferSize = 8*1024;
		byte[] buffer = new byte[bufferSize];
		int length;
		try {
			/* 从文件读取数据至缓冲区 */
			while ((length = fStream.read(buffer)) != -1) {
				/* 将资料写入DataOutputStream中 */
				ds.write(buffer, 0, length);
			}
		} finally {
			fStream.close();
		}
		// This CRLF ends the file part, so the next delimiter starts on its own line.
		ds.write(end.getBytes("utf-8"));
	}

	private String getUploadFileName() {
		// The name depends only on the type: image, voice and video map to fixed names, and any
		// other type, or null, gets "1.obj"; the local file's own name is never sent.
		String strFileName = "1.obj";
		if ("image".equals(this.fileType)) {
			strFileName = "1.jpg";
		}
		if ("voice".equals(this.fileType)) {
			strFileName = "1.amr";
		}
		if ("video".equals(this.fileType)) {
			strFileName = "1.mp4";
		}
		return strFileName;
	}

	/**
	 * 写入参数
	 * @param ds
	 * @throws Exception
	 */
	private void writeParams(DataOutputStream ds) throws Exception {
		Map<String, String> paramsMap = getParamsMap();

		Iterator<Map.Entry<String, String>> iter = paramsMap.entrySet().iterator(); 
		while (iter.hasNext()) { 
			StringBuffer sb = new StringBuffer();

			Map.Entry<String, String> entry = iter.next();

			sb.append(twoHyphens); //--
			sb.append(boundary);   //******%&Asp123
			sb.append(end);  	   //\r\n
			// No filename attribute is written, so each entry is sent as a plain form field.
			sb.append("Content-Disposition: form-data; name=\"" + entry.getKey() + "\"" + end);
			sb.append(end);
			sb.append(entry.getValue());
			sb.append(end);
			ds.write(sb.toString().getBytes("utf-8"));
		}

	}

	private void notifyListener(int status, String msg) {
		if (callback != null) {
			if (status == IMRetCode.ERROR_NONE) {
				callback.onUploadFinish(msg);
			} else {
				callback.onError(status, msg);
			}
		}
	}
	/**
	 * Has the same two methods as IMUploadListener but is a separate type; notifyListener calls it
	 * on the uploading thread.
	 */
	public interface IMUploadCallback {
		void onUploadFinish(String msg);
		void onError(int code, String msg);
	}
}
