/*
 * Loads SMS comment templates into a list once when the view is created, and publishes the text of
 * a tapped template on the default EventBus as a TemplateEvent. getSMStemplate clears praiseList,
 * posts a request for page 1 and appends the parsed entries on success. Any subscriber to
 * TemplateEvent decides what to do with the text.
 */
package com.cmcc.andedu_phone.fragment.sms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.CommentsAdapter;
import com.cmcc.andedu_phone.base.BasePagerFragment;
import com.cmcc.andedu_phone.bean.home.Comments;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.OnSingleItemClickListener;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 点评短信模板
 */
public class CriticismSMSFragment extends BasePagerFragment {

    private static final String TAG = "CriticismSMSFragment";
    private ListView praiseGrid;
    private List<Comments> praiseList;
    private CommentsAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sms_praise, container, false);
        initView(view);
        getSMStemplate();
        return view;
    }

    public void initView(View view) {
        praiseGrid = (ListView) view.findViewById(R.id.praise_area);
        // The adapter and the click listener share this list, and only getSMStemplate fills it.
        praiseList = new ArrayList<>();

        adapter = new CommentsAdapter(mActivity, praiseList);
        praiseGrid.setAdapter(adapter);

        praiseGrid.setOnItemClickListener(new OnSingleItemClickListener() {
            @Override
            public void doOnItemClick(AdapterView<?> adapterView, View view, int index, long l) {

                // The tapped index is used directly as the praiseList index, with no offset.
                String text = praiseList.get(index).getMsg_info();
                EventBus.getDefault().post(new TemplateEvent(text));
            }
        });
    }

    //获得短信模板
    public void getSMStemplate() {
        CustomProgressDialogUtils.showProgressDialog(mActivity);
        // The list is cleared before the request is sent, so earlier entries are dropped even if
        // the request then fails.
        praiseList.clear();//清空短信模板
        Map<String, String> map = new HashMap<>();

        map.put("pageIndex", 1 + "" + "");
        map.put("pageSize", Consts.PAGE_SIZE + "");
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER+"/"+ Consts.SERVER_GETSMSTEMPLATE, Request.Method.POST, map, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                CustomProgressDialogUtils.dismissProgressDialog();
                LogUtils.i("response =" + jsonObject);
                String desc = jsonObject.optString("desc");
                int result = jsonObject.optInt("result");
                if (result == 0) {
                    JSONObject bodyObj = jsonObject.optJSONObject("body");
                    JSONArray templateArray = bodyObj.optJSONArray("msgList");
                    if (templateArray != null) {
                        // Entries at indexes 0 to 9 are not added: a msgList of 25 entries yields
                        // indexes 10 to 24, so 15 templates, and one of 10 or fewer yields none.
                        for (int i = 10; i < templateArray.length(); i++) {
                            try {
                                JSONObject temObj = templateArray.getJSONObject(i);
                                Comments templates = Comments.parseFromJson(temObj);

                                praiseList.add(templates);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // The server's desc is shown as a toast, and praiseList stays as it was
                    // cleared before the request.
                    ToastUtils.showToast(mActivity, desc);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(volleyError, mActivity);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }
}
