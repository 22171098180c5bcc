/*
 * Lets the signed-in user bind to a school and a class with a role, and then makes them log in
 * again. onCreate requests the schools of the account's province and builds two bottom dialogs,
 * each a half-screen list backed by its own adapter. Tapping the class row fetches the classes of
 * the chosen school and opens the class dialog from that reply. A pick is stored in schoolId or
 * classId and marked with an isChoose flag that the adapters draw as a highlighted row, while the
 * radio group sets roleId. Confirming posts the binding; on success a re-login prompt leads to
 * loginOut, which clears account state and finishes.
 */
package com.cmcc.andedu_phone.activity.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.home.AnnouncementClass;
import com.cmcc.andedu_phone.bean.mine.TeachBook;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.http.WDJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CookieUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.OtherUtils;
import com.cmcc.andedu_phone.utils.ProgressDialogUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.dialog.CSDDialogwithBtn;
import com.cmcc.andedu_phone.widget.dialog.CustomPhotoDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 绑定学校/班级
 */
public class BindClassActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    /**
     * Re-login prompt built by againLogin; it is kept in a field so that its own button listeners
     * can dismiss it.
     */
    private CSDDialogwithBtn dialog;

    /**
     * Entries shown in the class dialog. Each successful class-list reply replaces them, and
     * class_adapter and the class item handler read them by position.
     */
    private List<AnnouncementClass> classList;
    /**
     * Entries shown in the school dialog, filled from the province's school list; after a pick, at
     * most one of them has isChoose set.
     */
    private List<AnnouncementClass> schoolList;


    /**
     * BindClassActivity_ViewBinding assigns these view fields by resource id.
     */
    @BindView(R.id.tv_bind_school)
    TextView tv_bind_school;
    @BindView(R.id.tv_bind_class)
    TextView tv_bind_class;
    @BindView(R.id.ll_bind_class)
    LinearLayout ll_bind_class;
    @BindView(R.id.ll_bind_school)
    LinearLayout ll_bind_school;
    @BindView(R.id.bind_ok)
    TextView bind_ok;

    @BindView(R.id.rb_teacher)
    RadioButton rbTeacher;
    @BindView(R.id.rb_student)
    RadioButton rbStudent;
    @BindView(R.id.rb_parent)
    RadioButton rbParent;
    @BindView(R.id.radiogroup_choose)
    RadioGroup radioGroup;

    private LayoutInflater mLayoutInflater;       //加载对话框列表项的布局

    /**
     * Each dialog is built once in onCreate and after that is only shown and dismissed, so its
     * list view keeps the same adapter for the life of the activity.
     */
    CustomPhotoDialog chooseSchool_dialog;
    CustomPhotoDialog chooseClass_dialog;

    private BaseAdapter class_adapter;        //班级adapter
    private BaseAdapter school_adapter;        //学校adapter

    /**
     * Selected ids as strings, null until picked. getBindClass refuses to send while either one is
     * empty, and a new school pick resets classId to null.
     */
    private String classId;
    private String schoolId;

    /**
     * Role sent with the binding: "1", "2" or "3" from the radio group. It stays empty until a
     * button is checked, and in that case getBindClass sends "1".
     */
    private String roleId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_class);
        setTitle("绑定班级");

        classList = new ArrayList<AnnouncementClass>();
        schoolList = new ArrayList<AnnouncementClass>();

        // The reply to this request arrives later through the request queue, and its handler uses
        // school_adapter, which initAdapter assigns below.
        getSchoolList();

        mLayoutInflater = LayoutInflater.from(this);

        ll_bind_class.setOnClickListener(this);
        ll_bind_school.setOnClickListener(this);

        bind_ok.setOnClickListener(this);

        radioGroup.setOnCheckedChangeListener(this);

        // The adapters must exist before the two dialog builders run, because each builder hands
        // one of them to its list view.
        initAdapter();
        initChooseClassPopupwindow("请选择班级");
        initChooseSchoolPopupwindow("请选择学校");

    }

    /**
     * 初始化adapter
     */
    public void initAdapter() {

        //学校adapter
        school_adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return schoolList.size();
            }

            @Override
            public Object getItem(int position) {
                return schoolList.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            // Rows reuse convertView and keep the label in a ViewHolder tag. The text is getType()
            // followed directly by getSchoolName(), with no separator. A row whose entry has
            // isChoose set is drawn blue on the selected-item background; every other row is gray
            // on white.
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ViewHolder viewHolder;

                if (convertView == null) {
                    convertView = mLayoutInflater.inflate(R.layout.dialog_item_bind_class, null);
                    viewHolder = new ViewHolder();
                    viewHolder.name = (TextView) convertView.findViewById(R.id.tv_className);
                    convertView.setTag(viewHolder);
                } else {
                    viewHolder = (ViewHolder) convertView.getTag();
                }
                viewHolder.name.setText(schoolList.get(position).getType() + schoolList.get(position).getSchoolName());

                // Both branches set both the text and background colors, because a reused row may
                // still carry the colors of the entry it showed before.
                if (schoolList.get(position).isChoose()) {
                    viewHolder.name.setTextColor(getResources().getColor(R.color.edu_blue));
                    viewHolder.name.setBackgroundColor(getResources().getColor(R.color.bind_class_select_item));
                } else {
                    viewHolder.name.setTextColor(getResources().getColor(R.color.mine_store_item_gray_fav_res));
                    viewHolder.name.setBackgroundColor(getResources().getColor(R.color.edu_white));
                }
                return convertView;
            }

            class ViewHolder {
                public TextView name;
            }
        };

        //班级adapter
        class_adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return classList.size();
            }

            @Override
            public Object getItem(int position) {
                return classList.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            // Same row layout, reuse and coloring as the school adapter, but it reads
            // getClassName() from classList.
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ViewHolder viewHolder;

                if (convertView == null) {
                    convertView = mLayoutInflater.inflate(R.layout.dialog_item_bind_class, null);
                    viewHolder = new ViewHolder();
                    viewHolder.name = (TextView) convertView.findViewById(R.id.tv_className);
                    convertView.setTag(viewHolder);
                } else {
                    viewHolder = (ViewHolder) convertView.getTag();
                }
                viewHolder.name.setText(classList.get(position).getType() + classList.get(position).getClassName());

                if (classList.get(position).isChoose()) {
                    viewHolder.name.setTextColor(getResources().getColor(R.color.edu_blue));
                    viewHolder.name.setBackgroundColor(getResources().getColor(R.color.bind_class_select_item));
                } else {
                    viewHolder.name.setTextColor(getResources().getColor(R.color.mine_store_item_gray_fav_res));
                    viewHolder.name.setBackgroundColor(getResources().getColor(R.color.edu_white));
                }

                return convertView;
            }

            class ViewHolder {
                public TextView name;
            }
        };

    }

    /**
     * Builds the class dialog once. It is a bottom-anchored, full-width window holding a titled
     * list wired to class_adapter, a close icon, and an item handler that records the pick.
     */
    private void initChooseClassPopupwindow(String title) {
        chooseClass_dialog = new CustomPhotoDialog(this, R.style.MineMyDialogStyleBottom, R.layout.home_bind_class_dialog);

        Window win = chooseClass_dialog.getWindow();
        win.setGravity(Gravity.BOTTOM);
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // Dialog.show() runs the dialog's creation step on its first call. Showing and then
        // cancelling at once does that now, before the view lookups below, without leaving the
        // dialog on screen.
        chooseClass_dialog.show();
        chooseClass_dialog.cancel();

        // Half the screen height in pixels; for example, 1920 gives 960. This replaces the
        // WRAP_CONTENT set above, so the list scrolls inside a sheet of fixed height.
        int heightPX = (int) (getResources().getDisplayMetrics().heightPixels * 0.5);
        lp.height = heightPX;

        // Changes made to lp reach the window only when they are passed back through setAttributes
        // here.
        win.setAttributes(lp);
        win.setBackgroundDrawable(getResources().getDrawable(R.drawable.dialog_white_bg));


        ListView listView = (ListView) chooseClass_dialog.findViewById(R.id.listView);
        TextView bind_title = (TextView) chooseClass_dialog.findViewById(R.id.bind_title);
        ImageView bind_close = (ImageView) chooseClass_dialog.findViewById(R.id.bind_close);

        bind_title.setText(title);
        bind_close.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void doOnClick(View v) {
                chooseClass_dialog.dismiss();
            }
        });

        listView.setAdapter(class_adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            // Records the tapped class in three places: the label text, classId as the string form
            // of getClassId(), and the isChoose flags, so that only this row is highlighted the
            // next time the dialog opens.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tv_bind_class.setText(classList.get(position).getType() + classList.get(position).getClassName());
                classId = classList.get(position).getClassId() + "";

                // Every other entry is cleared, so at most one class is chosen.
                for (int i = 0; i < classList.size(); i++) {
                    if (i == position) {
                        classList.get(i).setIsChoose(true);
                    } else {
                        classList.get(i).setIsChoose(false);
                    }
                }

                class_adapter.notifyDataSetChanged();
                chooseClass_dialog.dismiss();
            }
        });

    }

    /**
     * Built the same way as the class dialog, but bound to school_adapter and schoolList.
     */
    private void initChooseSchoolPopupwindow(String title) {
        chooseSchool_dialog = new CustomPhotoDialog(this, R.style.MineMyDialogStyleBottom, R.layout.home_bind_class_dialog);

        Window win = chooseSchool_dialog.getWindow();
        win.setGravity(Gravity.BOTTOM);
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        chooseSchool_dialog.show();
        chooseSchool_dialog.cancel();

        int heightPX = (int) (getResources().getDisplayMetrics().heightPixels * 0.5);
        lp.height = heightPX;


        win.setAttributes(lp);
        win.setBackgroundDrawable(getResources().getDrawable(R.drawable.dialog_white_bg));

        ListView listView = (ListView) chooseSchool_dialog.findViewById(R.id.listView);
        TextView bind_title = (TextView) chooseSchool_dialog.findViewById(R.id.bind_title);
        ImageView bind_close = (ImageView) chooseSchool_dialog.findViewById(R.id.bind_close);

        bind_title.setText(title);
        bind_close.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                chooseSchool_dialog.dismiss();
            }
        });

        listView.setAdapter(school_adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Like the class handler, this sets the label, the id and the isChoose flags for
                // the tapped school.
                tv_bind_school.setText(schoolList.get(position).getType() + schoolList.get(position).getSchoolName());
                // Picking a school clears an earlier class choice; a class of the new school must
                // be picked again.
                schoolId = schoolList.get(position).getSchoolId() + "";
                // classList and its flags stay as they are until the next class-list reply
                // replaces them.
                classId = null;
                tv_bind_class.setText("");

                for (int i = 0; i < schoolList.size(); i++) {
                    if (i == position) {
                        schoolList.get(i).setIsChoose(true);
                    } else {
                        schoolList.get(i).setIsChoose(false);
                    }
                }
                school_adapter.notifyDataSetChanged();
                chooseSchool_dialog.dismiss();
            }
        });

    }

    /**
     * Handles the three clickable views. Tapping the class row only fetches data; the class dialog
     * opens from the fetch's reply, not from here.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.ll_bind_class:
                // This check reads the school label, which only a school pick sets; getClassList
                // checks schoolId again before it sends anything.
                if (TextUtils.isEmpty(tv_bind_school.getText().toString())) {
                    ToastUtils.showToast(BindClassActivity.this, "请先选择学校");
                } else {
                    school_adapter.notifyDataSetChanged();
                    // Each tap fetches again, so the class dialog shows the classes of whichever
                    // school is chosen at that moment.
                    getClassList(schoolId);
                }
                break;
            // The school dialog opens at once with the list loaded in onCreate; if that reply has
            // not arrived yet, the list is empty.
            case R.id.ll_bind_school:
                chooseSchool_dialog.show();
                break;
            case R.id.bind_ok:
                getBindClass();
                break;

        }

    }

    /**
     * 获取学校列表
     */
    public void getSchoolList() {
        // Posts the account's login province id and appends each entry of the reply body to
        // schoolList. Nothing here clears the list first, and onCreate is its only caller in this
        // class.
        String url = Consts.INTERDACE_SERVER + Consts.SCHOOLLIST;

        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("provinceId", "" + BaseApplication.getInstance().getCurrentAccount().getLoginProvinceId());

        WDJsonObjectRequest request = new WDJsonObjectRequest(url, Method.POST, paramsMap, true,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        LogUtils.d("返回的学校信息" + response.toString());

                        // optInt returns 0 when "result" is absent, so a reply without it takes
                        // the success branch. Any other code dismisses the class dialog and shows
                        // the server's "desc" as a toast.
                        int result = response.optInt("result");
                        if (result == 0) {
                            JSONArray body = response.optJSONArray("body");
                            if (body != null && body.length() > 0) {
                                for (int i = 0; i < body.length(); i++) {
                                    // Entries for which parseFromJson returns null are skipped, so
                                    // the list can hold fewer entries than body.
                                    AnnouncementClass announceClass = AnnouncementClass.parseFromJson(body.optJSONObject(i));
                                    if (announceClass != null) {
                                        schoolList.add(announceClass);
                                    }
                                }

                                school_adapter.notifyDataSetChanged();
                            }

                        } else {
                            chooseClass_dialog.dismiss();
                            ToastUtils.showToast(BindClassActivity.this, response.optString("desc"));
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // All three requests share this error path: dismiss any progress bar, then let
                // StatusUtils report the Volley error.
                ProgressDialogUtils.dismissProgressBar();
                StatusUtils.handleError(error, BindClassActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }


    /**
     * 获取指定学校下的班级列表
     *
     * @param schoolId 根据学校id查询班级列表
     */
    public void getClassList(String schoolId) {
        // Fetches the classes of the given school. An empty or null schoolId stops at the check
        // below with a toast, and no request is sent.
        String url = Consts.INTERDACE_SERVER + Consts.CLASSLIST;

        final HashMap<String, String> paramsMap = new HashMap<>();
        if (!TextUtils.isEmpty(schoolId)) {
            paramsMap.put("schoolId", schoolId);
        } else {
            ToastUtils.showToast(this, "请先选择学校");
            return;
        }

        WDJsonObjectRequest request = new WDJsonObjectRequest(url, Method.POST, paramsMap, true,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        LogUtils.d("response 返回数据111：" + response);

                        int result = response.optInt("result");
                        if (result == 0) {
                            JSONArray body = response.optJSONArray("body");
                            // The list is cleared on every successful reply before body is
                            // checked. A school with no classes therefore leaves the list empty,
                            // and the dialog does not open.
                            classList.clear();
                            if (body != null && body.length() > 0) {
                                for (int i = 0; i < body.length(); i++) {
                                    AnnouncementClass announceClass = AnnouncementClass.parseFromJson(body.optJSONObject(i));
                                    if (announceClass != null) {
                                        classList.add(announceClass);
                                    }
                                }

                                class_adapter.notifyDataSetChanged();

                                // The reply can arrive after the activity has started finishing;
                                // in that case the dialog is not shown.
                                if (isFinishing()) {
                                    return;
                                }
                                chooseClass_dialog.show();

                            }

                        } else {
                            chooseClass_dialog.dismiss();
                            ToastUtils.showToast(BindClassActivity.this, response.optString("desc"));
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                ProgressDialogUtils.dismissProgressBar();
                StatusUtils.handleError(error, BindClassActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }


    /**
     * 绑定学校/班级
     */
    public void getBindClass() {
        // Sends the binding for the current user: userId, roleId, schoolId and classId.
        String url = Consts.INTERDACE_SERVER + Consts.BINDINGCLASSSURE;

        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("userId", "" + BaseApplication.getInstance().getCurrentAccount().getUserId());
        // When no role is checked, the teacher value "1" is sent, matching the mapping in
        // onCheckedChanged.
        if (TextUtils.isEmpty(roleId)) {
            paramsMap.put("roleId", "1");
        } else {
            paramsMap.put("roleId", roleId);
        }
        // These checks run after the map is partly filled but before anything is sent, so a
        // missing school or class ends the method with only a toast.
        if (TextUtils.isEmpty(schoolId)) {
            ToastUtils.showToast(this, "请先选择学校");
            return;
        }
        if (TextUtils.isEmpty(classId)) {
            ToastUtils.showToast(this, "请先选择班级");
            return;
        }
        paramsMap.put("schoolId", schoolId);
        paramsMap.put("classId", classId);

        WDJsonObjectRequest request = new WDJsonObjectRequest(url, Method.POST, paramsMap, true,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        int result = response.optInt("result");
                        if (result == 0) {
                            // On success, both Consts flags are reset to false and the user is
                            // asked to log in again; the screen is not updated in place.
                            Consts.twoOnClickHome = false;
                            Consts.twoOnClickApp = false;
                            againLogin();
                        } else {
                            ToastUtils.showToast(BindClassActivity.this, response.optString("desc"));
                        }

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                ProgressDialogUtils.dismissProgressBar();
                StatusUtils.handleError(error, BindClassActivity.this);
            }
        });
        // boundLoginEntrance runs just before the request is queued, and only after both ids have
        // passed the checks above.
        boundLoginEntrance();
        BaseApplication.getInstance().addToRequestQueue(request, TAG);

    }


    /**
     * Keeps roleId in step with the radio group: teacher "1", student "2", parent "3". Any other
     * id leaves roleId unchanged.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        switch (checkedId) {
            case R.id.rb_teacher:
                rbTeacher.setChecked(true);
                roleId = "1";
                break;
            case R.id.rb_student:
                rbStudent.setChecked(true);
                roleId = "2";
                break;
            case R.id.rb_parent:
                rbParent.setChecked(true);
                roleId = "3";
                break;
        }

    }


    /**
     * Shows a prompt with the again_login message and a "重新登录" button. Only the button path leads
     * to loginOut; the cancel listener just closes the prompt.
     */
    public void againLogin() {
        dialog = new CSDDialogwithBtn(this, null, getString(R.string.again_login),
                null, "重新登录", false, true, false, true);
        dialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The isShowing check lets loginOut run at most once for each showing, even if the
                // button is pressed again after the dismiss.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    //退出清空登录账号信息
                    loginOut();
                }
            }
        });
        dialog.show();
    }


    /**
     * 退出清空账号
     */
    public void loginOut() {
        // Clears session state in this order: account logout, an empty TeachBook, an EventBus post
        // of EventCenter.call(2), cookies, shared preferences; then it finishes this screen.
        BaseApplication.getInstance().logoutAccout();
        BaseApplication.getInstance().setTeachBook(new TeachBook());
        EventBus.getDefault().post(EventCenter.call(2));
        CookieUtils.clearCookies(getApplicationContext());
        OtherUtils.clearSharedPreferences();
        finish();
    }

}
