/*
 * Loads up to ten SMS templates from Consts.SERVER_GETSMSTEMPLATE into a list. When one is tapped,
 * its text is posted on the default EventBus as a TemplateEvent for any subscriber to use.
 * onCreateView builds the list and adapter in initView, then requests the templates once, with no
 * refresh or paging. praiseList is shared with CommentsAdapter and filled in place by the response
 * handler.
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

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PraiseSMSFragment extends BasePagerFragment {
    private static final String TAG = "PraiseSMSFragment";
    private ListView praiseGrid;
    private List<Comments> praiseList;
    private CommentsAdapter adapter;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sms_praise, container, false);
        initView(view);
        getSMStemplate();
        return view;
    }

    public void initView(View view) {
        praiseGrid = (ListView) view.findViewById(R.id.praise_area);

        praiseList = new ArrayList<Comments>();
        // The adapter is built over praiseList, which getSMStemplate clears and refills before
        // notifying it.
        adapter = new CommentsAdapter(mActivity, praiseList);
        praiseGrid.setAdapter(adapter);
        praiseGrid.setOnItemClickListener(new OnSingleItemClickListener() {
            @Override
            public void doOnItemClick(AdapterView<?> parent, View view, int position, long id) {
                // No header row is added to this plain ListView, so position is used directly as
                // the praiseList index.
                String msg_info = praiseList.get(position).getMsg_info();
                EventBus.getDefault().post(new TemplateEvent(msg_info));
            }
        });
    }

    public void getSMStemplate() {
        CustomProgressDialogUtils.showProgressDialog(mActivity);
        // The rows are cleared before the request is sent, but the adapter is only notified after
        // a successful response; an error or a non-zero result leaves the list empty.
        praiseList.clear();
        HashMap<String, String> params = new HashMap<String, String>();
        // Always page 1; the two empty strings add nothing, so the value is "1".
        params.put("pageIndex", 1 + "" + "");
        params.put("pageSize", Consts.PAGE_SIZE + "");
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + "/" +
                Consts.SERVER_GETSMSTEMPLATE,
                Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                CustomProgressDialogUtils.dismissProgressDialog();
                LogUtils.i("response =" + response);
                String desc = response.optString("desc");
                int result = response.optInt("result");
                if (result == 0) {
                    JSONObject body = response.optJSONObject("body");
                    JSONArray msgList = body.optJSONArray("msgList");
                    if (msgList != null) {
                        // The loop runs exactly ten times regardless of the array length. With 6
                        // templates, indexes 6 to 9 throw JSONException, which is caught, leaving
                        // 6 rows; with 15 templates only the first 10 are shown.
                        for (int i = 0; i < 10; i++) {
                            try {
                                Comments sms2 = Comments.parseFromJson(msgList.getJSONObject(i));
                                praiseList.add(sms2);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // The adapter is notified only when "msgList" was present.
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.showToast(mActivity, desc);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Failure closes the progress dialog first, then StatusUtils handles the error.
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(error, mActivity);

            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }
}
