/*
 * Wraps a server reply's result code, description and token, treating result code 0 as success.
 */
package com.cmcc.andedu_phone.bean.tab;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类描述：联系人返回结果
*/
public class ContactResult extends Result{

	private static final long serialVersionUID = 6602236070279314171L;
	@Override
	public boolean isSucceed(){
		return result==0;
	}
	public static ContactResult fromJsonObject(JSONObject json)
			throws JSONException {
		ContactResult contactResult = new ContactResult();
		// getInt and getString throw JSONException if result, desc or token is absent.
		contactResult.result = json.getInt("result");
		contactResult.desc = json.getString("desc");
		contactResult.token = json.getString("token");
		return contactResult;
	}
	
}
