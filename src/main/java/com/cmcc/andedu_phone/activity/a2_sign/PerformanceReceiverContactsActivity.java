/*
 * Lets the user pick receivers from an organization and member tree loaded from the server, and
 * returns the picks to the calling activity. roloadData posts the login province id, parses the
 * reply into organizations that each hold a member list, and hands that list to an expandable list
 * adapter. mData is shared state: the adapter, the child-click handler, the select-all button and
 * the submit button all read and change its checked flags. On submit, each checked organization is
 * returned whole under "choose_organization", and checked members of the other organizations are
 * returned under "choose_member", with RESULT_OK.
 */
package com.cmcc.andedu_phone.activity.a2_sign;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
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
import com.cmcc.andedu_phone.adapter.a2_sign.PerformanceExpandableListViewAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.a2_sign.PerformanceContactsBean;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.GsonUtil;
import com.cmcc.andedu_phone.utils.StatusUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class PerformanceReceiverContactsActivity extends BaseActivity {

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
    TextView chooseAllBtn;
    @BindView(R.id.finish)
    TextView submitBtn;
    @BindView(R.id.el_contacts)
    ExpandableListView elContacts;
    @BindView(R.id.root)
    LinearLayout root;

    /**
     * Replaced by the parsed server list only when some organization has members; until then it
     * stays empty, so submit returns nothing and select-all only flips its label.
     */
    private List<PerformanceContactsBean.organization> mData = new ArrayList<>();
    /**
     * Filled by the submit handler with new organization objects that carry only the id and name,
     * not the checked flag or members.
     */
    private List<PerformanceContactsBean.organization> chooseOrgnizationData = new ArrayList<>();
    /**
     * Filled by the submit handler with new member objects that carry only the id and name.
     */
    private List<PerformanceContactsBean.member> chooseMemberData = new ArrayList<>();
    /**
     * Created in the same branch that assigns mData, so the select-all size check also keeps it
     * from being used while still null.
     */
    private PerformanceExpandableListViewAdapter adapter;
    /**
     * Starts false, so the first select-all click checks everything.
     */
    private boolean chooseAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_contacts);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleText.setText("接收人");
        chooseAllBtn.setVisibility(View.VISIBLE);

        // Back finishes without setting a result, so the caller receives Android's default
        // RESULT_CANCELED.
        titleBack.setOnClickListener(v -> finish());
        submitBtn.setOnClickListener(v -> {
            // A fully checked organization is returned as a whole, otherwise its checked members are returned
            for (int i = 0; i < mData.size(); i++) {
                // A checked organization is sent as one entry, and its members are not added one
                // by one.
                if (mData.get(i).isOrgIsChecked()) {
                    PerformanceContactsBean.organization organization = new PerformanceContactsBean.organization();
                    organization.setOrgId(mData.get(i).getOrgId());
                    organization.setOrgName(mData.get(i).getOrgName());
                    chooseOrgnizationData.add(organization);
                } else {
                    // An organization with no member list and no organization flag contributes
                    // nothing.
                    if (mData.get(i).getMemberList() == null) {
                        continue;
                    }
                    for (int j = 0; j < mData.get(i).getMemberList().size(); j++) {
                        if (mData.get(i).getMemberList().get(j).isChildIsChecked()) {
                            PerformanceContactsBean.member member = new PerformanceContactsBean.member();
                            member.setId(mData.get(i).getMemberList().get(j).getId());
                            member.setName(mData.get(i).getMemberList().get(j).getName());
                            chooseMemberData.add(member);
                        }
                    }
                }
            }

            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // Each key is put only when its list is non-empty, so the caller finds an absent extra
            // rather than an empty list.
            if (chooseOrgnizationData.size() > 0) {
                bundle.putSerializable("choose_organization", (Serializable) chooseOrgnizationData);
            }
            if (chooseMemberData.size() > 0) {
                bundle.putSerializable("choose_member", (Serializable) chooseMemberData);
            }
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        });
        chooseAllBtn.setOnClickListener(v -> {
            // The flag flips first and the new value is then written to every organization and
            // member: the first click checks all, the second clears all.
            chooseAll = !chooseAll;
            if (mData != null && mData.size() > 0) {
                for (int i = 0; i < mData.size(); i++) {
                    PerformanceContactsBean.organization organization = mData.get(i);
                    organization.setOrgIsChecked(chooseAll);
                    List<PerformanceContactsBean.member> memberData = organization.getMemberList();
                    if (memberData != null && memberData.size() > 0) {
                        for (PerformanceContactsBean.member bean:memberData) {
                            bean.setChildIsChecked(chooseAll);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }
            // The label follows the flag even when there is no data to change.
            chooseAllBtn.setText(chooseAll ? "清空" : "全选");
        });

        roloadData();
        elContacts.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning false leaves the click unconsumed, so the list still expands or
                // collapses the group.
                return false;
            }
        });

        elContacts.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Unchecking a member also clears its organization flag, so submit then sends the
                // remaining checked members one by one instead of the organization.
                if (mData.get(groupPosition).getMemberList().get(childPosition).isChildIsChecked()) {
                    mData.get(groupPosition).getMemberList().get(childPosition).setChildIsChecked(false);
                    if (mData.get(groupPosition).isOrgIsChecked()) {
                        mData.get(groupPosition).setOrgIsChecked(false);
                    }
                } else {
                    mData.get(groupPosition).getMemberList().get(childPosition).setChildIsChecked(true);
                    // After a check, every member is scanned: for example, with 3 members of which
                    // 2 are checked, checking the third sets the organization flag, so submit
                    // sends one organization instead of three members.
                    boolean allChildIsChecked = true;
                    for (int i = 0; i < mData.get(groupPosition).getMemberList().size(); i++) {
                        if (!mData.get(groupPosition).getMemberList().get(i).isChildIsChecked()) {
                            allChildIsChecked = false;
                        }
                    }
                    if (allChildIsChecked) {
                        mData.get(groupPosition).setOrgIsChecked(true);
                    }
                }
                // Redraws the list so the member and organization check marks reflect the new
                // flags.
                adapter.notifyDataSetChanged();
                return false;
            }
        });
    }

    /**
     * The progress dialog shown here is dismissed in both the success and the error listener.
     */
    private void roloadData() {
        CustomProgressDialogUtils.showProgressDialog(PerformanceReceiverContactsActivity.this);
        HashMap<String, String> params = new HashMap<>();
        params.put("provinceId", "" + BaseApplication.getInstance().getCurrentAccount().getLoginProvinceId());
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().PERFORMANCE_RECEIVER, Request.Method.POST, params, true, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                CustomProgressDialogUtils.dismissProgressDialog();
                String desc = response.optString("desc");
                int result = response.optInt("result");
                // A result of 0 is success; any other code only dismisses the dialog.
                if (result == 0) {
                    PerformanceContactsBean bean = GsonUtil.parseJSONToJsonWithGson(response.toString(), PerformanceContactsBean.class);
                    // An empty organization list leaves the list view as it is, with no empty
                    // message.
                    if (bean.getOrgList().size() > 0) {
                        // The empty message is shown only when no organization has members.
                        boolean hasMember = false;
                        // One organization with at least one member is enough to show the list.
                        for (PerformanceContactsBean.organization org : bean.getOrgList()) {
                            if (org.getMemberList() != null && org.getMemberList().size() > 0) {
                                hasMember = true;
                            }
                        }
                        if (!hasMember) {
                            elContacts.setVisibility(View.GONE);

                            TextView textView = new TextView(getApplicationContext());
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                            textView.setLayoutParams(layoutParams);
                            textView.setGravity(Gravity.CENTER);
                            textView.setText("暂无数据！");
                            // Both -1 sizes are MATCH_PARENT, so the message fills root in place
                            // of the hidden list.
                            root.addView(textView, -1, -1);
                        } else {
                            // The adapter gets the same list object that the click handlers
                            // change, so flag changes show after notifyDataSetChanged.
                            mData = bean.getOrgList();
                            adapter = new PerformanceExpandableListViewAdapter(PerformanceReceiverContactsActivity.this, mData);
                            elContacts.setAdapter(adapter);
                        }
                    }
                }

            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(volleyError, PerformanceReceiverContactsActivity.this);
            }
        });

        // The request is queued on the application's shared queue under this activity's TAG.
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    private void initTempData() {}
}
