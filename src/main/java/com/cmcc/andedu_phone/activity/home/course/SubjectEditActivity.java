/*
 * Lets the user view and edit a class's subjects in a grid. On start it reads the class id from
 * the intent and loads two lists from the server: default subjects, shown first with no delete
 * icon, and subjects added to the class, shown after them. The add button opens a SubjectDialog
 * whose confirm sends the whole added list plus the new name, and tapping an added subject's name
 * resends the list without it. Each successful change reloads both lists and sets a flag, so the
 * left title button returns result 1003 to the caller.
 */
package com.cmcc.andedu_phone.activity.home.course;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.home.AnnouncementClass;
import com.cmcc.andedu_phone.bean.home.SubjectData;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubjectEditActivity extends BaseActivity {
    private GridView subjectGridView;
    private ChooseSectionAdapter chooseSectionAdapter;
    /**
     * Null until the first successful load. The adapter's count stays 0 until then, because
     * extraListData also starts empty and both lists are replaced in the same response.
     */
    private List<SubjectData> subjectDataList;
    private ImageView common_title_right;
    private ArrayList<AnnouncementClass> classList;
    /**
     * Added subjects. The grid's click listeners read this field at click time, so they see the
     * list as it stands after the latest reload.
     */
    private List<SubjectData> extraListData = new ArrayList<SubjectData>();
    public static final String CLASS_ID = "class_id";
    /**
     * Set by each successful add, update or delete, and never cleared.
     */
    private boolean ifAddSubject = false;
    private Long classId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject_edit);
        setTitle("科目设置");
        // With no extra in the intent, -1 is used and sent to the server as the string "-1".
        classId = getIntent().getLongExtra(CLASS_ID, -1);
        initView();

        getClassCourseList();
    }

    private void initView() {
        common_title_right = (ImageView) findViewById(R.id.common_title_right);
        common_title_right.setImageResource(R.mipmap.title_right_add);
        common_title_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final SubjectDialog dialog = new SubjectDialog(SubjectEditActivity.this, "添加科目");
                dialog.setOnSureListener(new SubjectDialog.OnDialogClickListener() {
                    @Override
                    public void onDialogSureClickListener(String str) {
                        // An empty or all-space entry (already trimmed by the dialog) keeps the
                        // dialog open and sends nothing.
                        if (TextUtils.isEmpty(str)) {
                            return;
                        }
                        updateClassSubject(str);
                        // The dialog closes as soon as the request is queued, before the server
                        // answers, so failures show up only as a toast.
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
        // The handler is attached only when this view exists. Result 1003 tells the caller that
        // the subjects changed in this session.
        if(null !=common_title_left){
            common_title_left.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    if (ifAddSubject) {
                        setResult(1003);
                    }
                    finish();
                }
            });
         }
        subjectGridView = (GridView) findViewById(R.id.subject_grid);
        chooseSectionAdapter = new ChooseSectionAdapter();
        subjectGridView.setAdapter(chooseSectionAdapter);
    }

    /**
     * 获取年级科目课表相关信息
     */
    public void getClassCourseList() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("classId", String.valueOf(classId));
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + "/" + Consts.SERVER_GETCLASSCOURSELIST, Request.Method.POST, params, false,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // optInt returns 0 when "result" is missing, so a response without that
                        // key is handled as success.
                        int result = response.optInt("result");
                        if (result == 0) {
                            JSONArray defaultSubList = response.optJSONArray("defaultSubList");//科目
                            // Both lists are rebuilt from scratch on each load, so repeated loads
                            // never duplicate entries. A missing array yields an empty list.
                            subjectDataList = new ArrayList<SubjectData>();
                            if (defaultSubList != null) {
                                for (int i = 0; i < defaultSubList.length(); i++) {
                                    SubjectData data = SubjectData.getSubjectList(defaultSubList.optJSONObject(i));
                                    subjectDataList.add(data);
                                }
                            }

                            extraListData = new ArrayList<SubjectData>();
                            JSONArray objects = response.optJSONArray("subGradeList");//添加的科目
                            if (objects != null) {
                                for (int i = 0; i < objects.length(); i++) {
                                    JSONObject optJSONObject = objects.optJSONObject(i);
                                    SubjectData data = SubjectData.getSubjectList(optJSONObject);
                                    extraListData.add(data);
                                }
                            }
                            // The adapter is notified only after both lists are replaced, so the
                            // grid never mixes a list from the old response with one from the new.
                            chooseSectionAdapter.notifyDataSetChanged();
                            JSONArray array = response.optJSONArray("sectionList");//学年

                        } else {
                            // On a non-zero result the lists stay as they were and only the
                            // server's desc is shown.
                            String desc = response.optString("desc");
                            com.cmcc.andedu_phone.utils.ToastUtils.showToast(SubjectEditActivity.this, desc);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, SubjectEditActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * The server gets the full list of added subjects on every call, with the new one appended.
     * Existing entries keep their ids. The new one has no "id" key at all, because org.json's put
     * with a null value removes the key. Until the list has been loaded once, nothing is sent and
     * the list is requested again.
     */
    public void updateClassSubject(String SubjectName) {
        if (subjectDataList == null) {
            com.cmcc.andedu_phone.utils.ToastUtils.showToast(SubjectEditActivity.this, "科目列表加载中，请稍后再试");
            getClassCourseList();
            return;
        }
        CustomProgressDialogUtils.showProgressDialog(SubjectEditActivity.this);
        Map<String, String> params = new HashMap<String, String>();
        params.put("classId", String.valueOf(classId));
        JSONArray subjectList = new JSONArray();
        JSONObject jsonObject;
        // Existing added subjects are resent as they are, so the server keeps them. A
        // JSONException skips only that entry and the request still goes out.
        for (SubjectData data : extraListData) {
            jsonObject = new JSONObject();
            try {
                jsonObject.put("id", data.getId());
                jsonObject.put("subjectName", data.getSubjectName());
                jsonObject.put("subjectId", data.getSubjectId());
                jsonObject.put("classId", String.valueOf(classId));
                subjectList.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        JSONObject jo = new JSONObject();
        try {
            jo.put("id", null);
            jo.put("subjectName", SubjectName);
            jo.put("subjectId", "");
            jo.put("classId", String.valueOf(classId));
            subjectList.put(jo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("subjectList", subjectList.toString());
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + "/" + Consts.SERVER_GETCOURSESUBJECT, Request.Method.POST, params, false,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The progress dialog opened before the request is closed on both the
                        // success and the error path.
                        CustomProgressDialogUtils.dismissProgressDialog();
                        int result = response.optInt("result");
                        if (result == 0) {
                            ifAddSubject = true;
                            String desc = response.optString("desc");
                            com.cmcc.andedu_phone.utils.ToastUtils.showToast(SubjectEditActivity.this, desc + "...");
                            // The grid is not updated locally. The reload is what makes the new
                            // subject appear.
                            getClassCourseList();
                        } else {
                            String desc = response.optString("desc");
                            com.cmcc.andedu_phone.utils.ToastUtils.showToast(SubjectEditActivity.this, desc);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(error, SubjectEditActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * Replaces the class's added subjects with exactly this list; the grid's name tap uses it to
     * drop one subject. Each value is string-concatenated, so a null id, name or subject id is
     * sent as the text "null". Success reloads both lists instead of editing them locally.
     */
    public void updateClassSubject(List<SubjectData> subjectList1) {
        CustomProgressDialogUtils.showProgressDialog(SubjectEditActivity.this);
        Map<String, String> params = new HashMap<String, String>();
        params.put("classId", String.valueOf(classId));
        JSONArray subjectList = new JSONArray();
        JSONObject jsonObject;
        for (SubjectData data : subjectList1) {
            jsonObject = new JSONObject();
            try {
                jsonObject.put("id", "" + data.getId());
                jsonObject.put("subjectName", "" + data.getSubjectName());
                jsonObject.put("subjectId", "" + data.getSubjectId());
                jsonObject.put("classId", String.valueOf(classId));
                subjectList.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        params.put("subjectList", subjectList.toString());
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + "/" + Consts.SERVER_GETCOURSESUBJECT, Request.Method.POST, params, false,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        CustomProgressDialogUtils.dismissProgressDialog();
                        String desc = response.optString("desc");
                        int result = response.optInt("result");
                        if (result == 0) {
                            ifAddSubject = true;
                            com.cmcc.andedu_phone.utils.ToastUtils.showToast(SubjectEditActivity.this, desc + "...");
                            getClassCourseList();
                        } else {
                            com.cmcc.andedu_phone.utils.ToastUtils.showToast(SubjectEditActivity.this, desc);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(error, SubjectEditActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * Deletes one added subject by its id, then removes it from extraListData without reloading.
     * List.remove matches by equals, so the grid changes only if the passed object matches an
     * entry.
     */
    public void deleteClassSubject(final SubjectData subjectData) {
        CustomProgressDialogUtils.showProgressDialog(SubjectEditActivity.this);
        Map<String, String> params = new HashMap<String, String>();
        params.put("id", subjectData.getId());
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + "/" + Consts.SERVER_GETCOURSEDELETE, Request.Method.POST, params, false,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        CustomProgressDialogUtils.dismissProgressDialog();
                        int result = response.optInt("result");
                        if (result == 0) {
                            ifAddSubject = true;
                            extraListData.remove(subjectData);
                            chooseSectionAdapter.notifyDataSetChanged();
                            String desc = response.optString("desc");
                            com.cmcc.andedu_phone.utils.ToastUtils.showToast(SubjectEditActivity.this, desc + "...");
                        } else {
                            String desc = response.optString("desc");
                            com.cmcc.andedu_phone.utils.ToastUtils.showToast(SubjectEditActivity.this, desc);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(error, SubjectEditActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    class ChooseSectionAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // Defaults come first, then added subjects. With 3 defaults and 2 added subjects, the
            // count is 5.
            return subjectDataList == null ? 0 + extraListData.size() : subjectDataList.size() + extraListData.size();
        }

        @Override
        public Object getItem(int position) {
            // Positions below the default count map to defaults. With 3 defaults, position 3 maps
            // to added index 0.
            if (position < subjectDataList.size()) {
                return subjectDataList.get(position);
            } else {
                return extraListData.get(position - subjectDataList.size());
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // The holder is created once for each inflated view and reused through the view's tag
            // when the view is recycled.
            if (convertView == null) {
                convertView = LayoutInflater.from(SubjectEditActivity.this).inflate(R.layout.main_test_gridview_item, null);
                holder = new ViewHolder();
                holder.name = (TextView) convertView.findViewById(R.id.tv_name);
                holder.sugject_delete = (ImageView) convertView.findViewById(R.id.subject_delete);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            String subjectName;
            if (position < subjectDataList.size()) {
                subjectName = subjectDataList.get(position).getSubjectName();
                // A recycled cell may come from an added subject, so its delete icon and click
                // handler are reset here.
                holder.sugject_delete.setVisibility(View.GONE);
                holder.name.setOnClickListener(null);
            } else {
                holder.sugject_delete.setVisibility(View.VISIBLE);
                SubjectData subjectData = extraListData.get(position - subjectDataList.size());
                subjectName = subjectData.getSubjectName();
                holder.name.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View v) {
                        // Example: with 2 defaults and added [A, B, C], tapping position 3 gives
                        // index 1 and sends [A, C]. position is captured at bind time, but the
                        // listener is rebuilt on every getView, so it matches the row currently
                        // shown.
                        List<SubjectData> subjectData = new ArrayList<SubjectData>();
                        for (int i = 0; i < extraListData.size(); i++) {
                            if (i != position - subjectDataList.size())
                                subjectData.add(extraListData.get(i));
                        }
                        updateClassSubject(subjectData);
                    }
                });
            }

            // Names longer than five chars are cut to their first five plus "...", so a 7-char
            // name shows 5 chars and the dots. length and substring count UTF-16 units, not
            // visible characters.
            if (subjectName != null && subjectName.length() > 5) {
                holder.name.setText(subjectName.substring(0, 5) + "...");
            } else {
                holder.name.setText(subjectName);
            }
            return convertView;
        }

        public class ViewHolder {
            public TextView name;
            public ImageView sugject_delete;
        }
    }
}
