/*
 * Lets a signed-in user look up a class by its id and join it on behalf of one of their children.
 * The class id comes from the launching intent's extra or from the search key on the keyboard.
 * loadData posts that id and stores the school, grade and class names and ids it gets back in
 * fields that joinClassName sends later. Tapping the add row opens a bottom sheet of children read
 * from shared preferences. Confirming a child swaps mUserId and mUserName to that child's values
 * and posts the join, and a successful join finishes the activity. With no account, the login
 * screen is started and the account fields are reloaded in onActivityResult.
 */
package com.cmcc.andedu_phone.activity.a2_class;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_main.LoginNewActivity;
import com.cmcc.andedu_phone.activity.mine.MyCommonDialog;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.bean.mine.Child;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.SoftKeyboardUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class AddClassAndSearchActivity extends BaseActivity implements TextView.OnEditorActionListener {
    /**
     * Intent extra key. A non-empty value is put into the search box and searched at once.
     */
    public static final String CLASS_ID = "class_id";
    /**
     * Request code for the login screen started when no account exists; onActivityResult matches
     * on it.
     */
    private static final int REQUEST_CODE = 100;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_school_name)
    TextView tvSchoolName;
    @BindView(R.id.ll_add_class)
    LinearLayout llAddClass;
    @BindView(R.id.tv_class_name)
    TextView tvClassName;
    @BindView(R.id.rl_class_info)
    RelativeLayout rlClassInfo;
    @BindView(R.id.view_bg)
    View viewBg;
    /**
     * Last searched class id. It is set from the extra or the search box and is sent in both the
     * search request and the join request.
     */
    private String mClassId = null;
    private BottomSheetDialog mBottomSheetDialog;
    private UserInfo mUserInfo;
    /**
     * Role as a string. The value "1" blocks joining. It starts empty, so the equals check on
     * click does not throw when no account was loaded.
     */
    private String mRoleId = "";
    /**
     * Starts as the account's user id, but it is replaced by the chosen child's id just before the
     * join request is sent.
     */
    private String mUserId = "";
    private String mUserName = "";
    /**
     * This field and the four below are filled only by a successful search response and are read
     * by joinClassName.
     */
    private String mSchoolId = "";
    private String mSchoolName = "";
    private String mGradeId = "";
    private String mGradeName = "";
    private String mClassName = "";
    /**
     * Confirm dialog, built on the first child tap and reused after that. Its OK listener reads
     * selectPosition and childList at click time.
     */
    private MyCommonDialog dialog;
    /**
     * Index of the child row tapped last. The confirm listener uses it to pick the child.
     */
    private int selectPosition;
    private MyAdapter adapter;
    private ListView listView;
    /**
     * Children stored under "key_user_child_list". If the list is null or empty, the add row only
     * shows a toast.
     */
    private List<Child> childList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2_activity_add_class_and_search);
        ButterKnife.bind(this);
        // The account may be null here; initView then starts the login screen.
        mUserInfo = BaseApplication.getInstance().getCurrentAccount();
        initView();

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the IME search action is handled. The method returns true for every action, so the
        // editor treats every action as consumed.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            mClassId = etSearch.getText().toString();
            // With empty text no request is sent, but the keyboard is still hidden.
            if (!TextUtils.isEmpty(mClassId)) {
                loadData();
            }
            SoftKeyboardUtils.hideSystemSoftKeyboard(AddClassAndSearchActivity.this);
        }
        return true;
    }

    private void initView() {
        // Typing alone sends no request, because all three watcher callbacks are empty. Only the
        // search action or the intent extra starts a search.
        etSearch.setOnEditorActionListener(this);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        if (mUserInfo != null) {
            mUserId = String.valueOf(mUserInfo.getUserId());
            mRoleId = String.valueOf(mUserInfo.getRole());
            mUserName = mUserInfo.getTrueName();
            if (!TextUtils.isEmpty(mRoleId)) {
                // The child list is read only when the role string is non-empty.
                childList = getSpUtils().getListData("key_user_child_list", Child.class);
            }
        } else {
            // Login is started, but initView keeps running, so a class id from the extra is
            // searched before login returns.
            Intent intent = new Intent(this, LoginNewActivity.class);
            startActivityForResult(intent, REQUEST_CODE);
        }
        mClassId = getIntent().getExtras().getString(CLASS_ID);
        if (!TextUtils.isEmpty(mClassId)) {
            etSearch.setText(mClassId);
            loadData();
        }
    }

    @OnClick({R.id.tv_cancel, R.id.ll_add_class})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.ll_add_class:
                // A role id of 1 gets a toast and no child picker.
                if (mRoleId.equals(String.valueOf(1))) {
                    ToastUtils.showToast(this, "教师加入班级请联系校管理员");
                } else {
                    // A null list and an empty list both show the same toast and return before the
                    // sheet is built.
                    if (childList == null) {
                        ToastUtils.showToast(this, "没有小孩信息,无法加入班级");
                        return;
                    }
                    if (childList != null) {
                        if (childList.size() == 0) {
                            ToastUtils.showToast(this, "没有小孩信息,无法加入班级");
                            return;
                        }
                    }
                    View view1 = View.inflate(this, R.layout.a2_child_list_dialog, null);
                    mBottomSheetDialog = new BottomSheetDialog(this);
                    mBottomSheetDialog.setContentView(view1);
                    // Touching outside does not close the sheet. Only the cancel row or a
                    // confirmed join dismisses it.
                    mBottomSheetDialog.setCanceledOnTouchOutside(false);
                    listView = view1.findViewById(R.id.listView);
                    LinearLayout llCancel = view1.findViewById(R.id.ll_cancel);
                    llCancel.setVisibility(View.VISIBLE);
                    // The adapter holds the same list object as childList, so it shows whatever
                    // the activity loaded.
                    adapter = new MyAdapter(this, childList);
                    adapter.notifyDataSetChanged();
                    listView.setAdapter(adapter);
                    listView.setOnItemClickListener((parent, view2, position, id) -> {
                        selectPosition = position;
                        // The dialog and its listeners are created only once. Later taps only
                        // update selectPosition and show the existing dialog.
                        if (dialog == null) {
                            dialog = new MyCommonDialog(context, "提示",
                                    "确定需要加入班级吗？", "取消", "确定");
                            dialog.setOkListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (dialog.isShowing()) {
                                        // The child is looked up when OK is pressed, so the row
                                        // tapped last wins.
                                        Child child = childList.get(selectPosition);
                                        llCancel.setVisibility(View.GONE);
                                        dialog.dismiss();
                                        mBottomSheetDialog.dismiss();
                                        // The join sends the child's id and name as userId and
                                        // userName, while parentId stays the account's own id.
                                        mUserId = child.getChildId();
                                        mUserName = child.getChildName();
                                        // The dialog is already dismissed at this point.
                                        // joinClassName checks isShowing before dismissing it
                                        // again.
                                        joinClassName(dialog);
                                    }
                                }
                            });
                            dialog.setCancelListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                }
                            });
                        }
                        if (!dialog.isShowing()) {
                            dialog.show();
                        }
                    });
                    mBottomSheetDialog.show();
                    llCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            llCancel.setVisibility(View.GONE);
                            if (mBottomSheetDialog != null) {
                                if (mBottomSheetDialog.isShowing()) {
                                    mBottomSheetDialog.dismiss();
                                }
                            }
                        }
                    });

                }
                break;
            default:
                break;
        }
    }

    /**
     * Posts classId to the search endpoint. On result 0 it shows the class card and fills the
     * school, grade and class fields; on any other result it hides the card and toasts desc.
     * Volley errors go to StatusUtils.handleError. The request is queued under TAG.
     */
    private void loadData() {
        Map<String, String> params = new HashMap<>();
        params.put("classId", mClassId);
        WDStringJsonObjectRequest myWDStringJsonObjectRequest = new WDStringJsonObjectRequest(
                UrlConsts.getInstance().SEARCH_CLASS, Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                String desc = response.optString("desc");
                int result = response.optInt("result");
                // optInt returns 0 when the "result" key is missing, so such a response takes the
                // success branch.
                if (result == 0) {
                    rlClassInfo.setVisibility(View.VISIBLE);
                    viewBg.setVisibility(View.VISIBLE);
                    JSONObject body = response.optJSONObject("body");
                    if (body != null) {
                        JSONObject dt = body.optJSONObject("data");
                        if (dt != null) {
                            if (dt != null) {
                                mSchoolName = dt.optString("schoolName");
                                if (!TextUtils.isEmpty(mSchoolName)) {
                                    tvSchoolName.setText(mSchoolName);
                                } else {
                                    tvSchoolName.setText("");
                                }
                                mGradeName = dt.optString("type");
                                mClassName = dt.optString("className");
                                // The label is the grade name followed directly by the class name,
                                // with no separator. It is shown only when both are non-empty.
                                if (!TextUtils.isEmpty(mGradeName) && !TextUtils.isEmpty(mClassName)) {
                                    tvClassName.setText(mGradeName + mClassName);
                                } else {
                                    tvClassName.setText("");
                                }
                                // optLong returns 0 for a missing key, so missing ids become the
                                // string "0".
                                mSchoolId = String.valueOf(dt.optLong("schoolId"));
                                mGradeId = String.valueOf(dt.optLong("typeId"));
                            }
                        }
                    }
                } else {
                    rlClassInfo.setVisibility(View.GONE);
                    ToastUtils.showToast(getApplicationContext(), desc);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, AddClassAndSearchActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(myWDStringJsonObjectRequest, TAG);
    }

    /**
     * Posts ten form fields built from the search results, the role, the selected child and the
     * parent account id. On result 0 it toasts desc and finishes the activity. On any other result
     * it only toasts and stays open.
     */
    private void joinClassName(Dialog dialog) {
        Map<String, String> params = new HashMap<>();
        params.put("schoolId", mSchoolId);
        params.put("schoolName", mSchoolName);
        params.put("gradeId", mGradeId);
        params.put("gradeName", mGradeName);
        params.put("classId", mClassId);
        params.put("className", mClassName);
        params.put("roleId", mRoleId);
        params.put("userId", mUserId);
        params.put("userName", mUserName);
        // childList is loaded only when an account exists, and joining requires a non-empty
        // childList, so mUserInfo is set when this runs.
        params.put("parentId", String.valueOf(mUserInfo.getUserId()));
        WDStringJsonObjectRequest myWDStringJsonObjectRequest = new WDStringJsonObjectRequest(
                UrlConsts.getInstance().JOIN_CLASS_NAME, Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                String desc = response.optString("desc");
                // The confirm handler already dismissed this dialog, so this guard normally skips
                // the call.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                int result = response.optInt("result");
                if (result == 0) {
                    ToastUtils.showToast(getApplicationContext(), desc);
                    finish();
                } else {
                    ToastUtils.showToast(getApplicationContext(), desc);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, AddClassAndSearchActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(myWDStringJsonObjectRequest, TAG);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE:
                // After login the account is read again, along with the role, user id, name and
                // child list. The login screen returns RESULT_OK without data.
                if (resultCode == RESULT_OK) {
                    mUserInfo = BaseApplication.getInstance().getCurrentAccount();
                    if (mUserInfo != null) {
                        mUserId = String.valueOf(mUserInfo.getUserId());
                        mRoleId = String.valueOf(mUserInfo.getRole());
                        mUserName = mUserInfo.getTrueName();
                        if (!TextUtils.isEmpty(mRoleId)) {
                            childList = getSpUtils().getListData("key_user_child_list", Child.class);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Lists the children by name. A row position indexes straight into the list shared with the
     * activity.
     */
    class MyAdapter extends BaseAdapter {
        private Context context;
        private List<Child> mList;

        public MyAdapter(Context context, List<Child> mList) {
            this.context = context;
            this.mList = mList;
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated only when no recycled view is passed in.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.a2_item_child_list, null);
            }
            // Bind on every call so recycled rows show the right child
            Child child;
            child = mList.get(position);
            TextView tvName = convertView.findViewById(R.id.tv_student_name);
            tvName.setText(child.getChildName());
            return convertView;
        }
    }
}
