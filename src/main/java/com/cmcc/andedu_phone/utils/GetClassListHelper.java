package com.cmcc.andedu_phone.utils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.bean.main.ClassListBean;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Loads the signed-in teacher's classes (getClassList), keeps them under "key_user_clazz_list" and
 * hands them to the listener. On a failed request the listener gets the cached list passed in.
 */
public class GetClassListHelper {

    public interface OnResponseListener {
        void onChange(List<ClassListBean> classList);
    }

    private static final GetClassListHelper instance = new GetClassListHelper();

    public static GetClassListHelper getInstance() {
        return instance;
    }

    public void fetchData(String tag, final SharedPreferencesUtils spUtils, final List<ClassListBean> cached, final OnResponseListener listener) {
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().getClassList, Request.Method.POST,
                new HashMap<String, String>(), true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response.optInt("result") != 0) {
                    listener.onChange(cached);
                    return;
                }
                List<ClassListBean> classList = new ArrayList<>();
                JSONObject body = response.optJSONObject("body");
                JSONArray list = body == null ? null : body.optJSONArray("list");
                if (list != null) {
                    for (int i = 0; i < list.length(); i++) {
                        classList.add(ClassListBean.parseFromJson(list.optJSONObject(i)));
                    }
                }
                spUtils.putListData(SharedPreferencesUtils.KEY_USER_CLAZZ_LIST, classList);
                listener.onChange(classList);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listener.onChange(cached);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, tag);
    }
}
