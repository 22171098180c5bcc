/*
 * Lets the user pick members, grouped by organization, for an attendance notice. onCreate binds
 * the views, starts a POST for the current account's province contact list, then sets up the title
 * buttons and the two-level list. The group list mList is shared by the adapter and the click
 * handlers, which change per-member and per-group checked flags in place and then call
 * notifyDataSetChanged. A successful response replaces mList and pushes it to the adapter. Finish
 * gathers each checked member's userId and orgId into a JSON array string and passes it to
 * SignPublishActivity as the "result" extra.
 */
package com.cmcc.andedu_phone.activity.a2_sign;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.a2_sign.ExpandableListViewAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.a2_sign.SignContactsBean;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.GsonUtil;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 考勤选择成员界面
 */
public class SignContactsActivity extends BaseActivity {

    @BindView(R.id.title_back)
    ImageButton titleBack;
    @BindView(R.id.title_cancel)
    TextView titleCancel;
    @BindView(R.id.top_left_menu)
    LinearLayout topLeftMenu;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_text_vice)
    TextView titleTextVice;
    @BindView(R.id.choose_all)
    TextView chooseAll;
    @BindView(R.id.finish)
    TextView chooseFinish;
    @BindView(R.id.el_contacts)
    ExpandableListView elContacts;
    /**
     * True after a select-all tap has checked everything. The select-all handler applies its
     * negation to all flags and then flips it, and notifyIfChooseAll can set it back to false.
     */
    private boolean chooseAllState;
    /**
     * Starts empty so the adapter and handlers have a list before the response arrives. loadData
     * replaces the reference, and the handlers read the field, so they always use the current
     * list.
     */
    private List<SignContactsBean.BodyBean.OrgListBean> mList = new ArrayList<>();
    private ExpandableListViewAdapter adapter;
    private UserInfo userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_contacts);
        ButterKnife.bind(this);
        // Without a current account no request is sent and the list stays empty.
        userInfo = BaseApplication.getInstance().getCurrentAccount();
        if (userInfo != null) {
            loadData(String.valueOf(userInfo.getLoginProvinceId()));
        }
        initView();
    }

    private void initView() {
        titleText.setText("选择联系人");
        chooseAll.setVisibility(View.VISIBLE);
        chooseAll.setText("全选");
        chooseFinish.setVisibility(View.VISIBLE);
        chooseFinish.setText("完成");
        titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // 全选
        chooseAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mList != null) {
                    for (SignContactsBean.BodyBean.OrgListBean bean : mList) {
                        List<SignContactsBean.BodyBean.OrgListBean.MemberListBean> childList = bean.getMemberList();
                        if (childList != null) {
                            for (SignContactsBean.BodyBean.OrgListBean.MemberListBean childBean : childList) {
                                // Every member and group gets the negation of the old state, so
                                // the first tap checks all and the next tap clears all. Single
                                // member taps do not change chooseAllState.
                                childBean.setChildIsChecked(!chooseAllState);
                            }
                        }
                        bean.setGroupIsChecked(!chooseAllState);
                    }
                    // Flipped only after the loop, so every item above received the same value.
                    chooseAllState = !chooseAllState;
                    adapter.notifyDataSetChanged();
                }
            }
        });
        // 完成
        chooseFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each entry has the form {"userId": ..., "orgId": ...}, one for each checked
                // member.
                JSONArray array = new JSONArray();
                boolean hasSelect = false;
                for (int i = 0; i < mList.size(); i++) {
                    // The null check sits in the loop condition, so a group without a member list
                    // is skipped.
                    for (int j = 0; mList.get(i).getMemberList() != null && j < mList.get(i).getMemberList().size(); j++) {
                        // Only member flags count here; a group's own checked flag adds nothing.
                        if (mList.get(i).getMemberList().get(j).isChildIsChecked()) {
                            hasSelect = true;
                            try {
                                JSONObject object = new JSONObject();
                                object.put("userId", mList.get(i).getMemberList().get(j).getUserId());
                                object.put("orgId", mList.get(i).getMemberList().get(j).getOrgId());
                                array.put(object);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                // With nothing checked the screen stays open and only a toast appears. The array
                // is logged in both cases.
                if (hasSelect) {
                    Intent intent = new Intent(SignContactsActivity.this, SignPublishActivity.class);
                    intent.putExtra("result", array.toString());
                    startActivity(intent);
                    finish();
                } else {
                    ToastUtils.showToast(context, "请选择人员");
                }
                Log.i("===>>>", "选中人员:" + array.toString());
            }
        });
        adapter = new ExpandableListViewAdapter(SignContactsActivity.this, mList);
        elContacts.setAdapter(adapter);
        elContacts.collapseGroup(0);
        // 一级菜单点击事件
        elContacts.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                // Returning false keeps the list's default expand and collapse on group taps.
                return false;
            }
        });
        //子级单选框按钮监听
        elContacts.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
                // Unchecking a member also unchecks its group. Checking a member checks the group
                // only when every member of that group is then checked. Example: group members A
                // (checked) and B; tapping B checks it, the loop finds no unchecked member, and
                // the group becomes checked.
                if (mList.get(groupPosition).getMemberList().get(childPosition).isChildIsChecked()) {
                    mList.get(groupPosition).getMemberList().get(childPosition).setChildIsChecked(false);
                    if (mList.get(groupPosition).isGroupIsChecked()) {
                        mList.get(groupPosition).setGroupIsChecked(false);
                    }
                } else {
                    mList.get(groupPosition).getMemberList().get(childPosition).setChildIsChecked(true);
                    boolean changeFather = true;
                    for (int i = 0; i < mList.get(groupPosition).getMemberList().size(); i++) {
                        if (!mList.get(groupPosition).getMemberList().get(i).isChildIsChecked()) {
                            changeFather = false;
                        }
                    }
                    if (changeFather) {
                        mList.get(groupPosition).setGroupIsChecked(true);
                    }
                }
                adapter.notifyDataSetChanged();
                // Returning false lets the list's default child click handling continue.
                return false;
            }
        });
    }

    /**
     * 判断是否全选
     */
    public void notifyIfChooseAll() {
        if (mList != null) {
            for (SignContactsBean.BodyBean.OrgListBean groupBean : mList) {
                // Stops at once when select-all is already off, so this method can only turn the
                // state off, never on.
                if (!chooseAllState) {
                    break;
                }
                if (!groupBean.isGroupIsChecked()) {
                    chooseAllState = false;
                    break;
                }
                List<SignContactsBean.BodyBean.OrgListBean.MemberListBean> childList = groupBean.getMemberList();
                if (childList != null) {
                    for (SignContactsBean.BodyBean.OrgListBean.MemberListBean childBean : childList) {
                        if (!childBean.isChildIsChecked()) {
                            chooseAllState = false;
                            // This break only leaves the member loop. The next group then stops
                            // the outer loop at the check above.
                            break;
                        }
                    }
                }
            }
            // Shows "清空" (clear) while everything is selected, and "全选" (select all) otherwise.
            chooseAll.setText(chooseAllState ? "清空" : "全选");
        }
    }

    /**
     * 获取二级目录
     *
     * @param provinceId 区域
     */
    private void loadData(String provinceId) {
        LogUtils.e("lnUserInfo", "--");
        HashMap<String, String> map = new HashMap<>();
        map.put("provinceId", provinceId);
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().PUNCH_CONTACT,
                Request.Method.POST, map, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        // Only result 0 counts as success. Other results, a null parse, and
                        // network errors all leave the list unchanged.
                        if (jsonObject.optInt("result") == 0) {
                            SignContactsBean bean = GsonUtil.parseJsonWithGson(jsonObject.toString(), SignContactsBean.class);
                            if (bean != null && bean.getBody() != null) {
                                // An empty organization list keeps whatever data was shown before.
                                if (bean.getBody().getOrgList().size() > 0) {
                                    mList = bean.getBody().getOrgList();
                                    adapter.setUpdateData(mList);
                                }
                            }
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                    }
                });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }
}
