/*
 * Shows the user's contacts as swipeable tabs, one HomeAddressFragment per class group, built only
 * from groups read from the local database. onCreate starts LoadClassContacts, which reads the DB
 * off the main thread. If that read comes back empty, it calls getAddressBook once; getAddressBook
 * posts the role to the server, stores the returned groups and reads the DB again. The hasGetNet
 * flag stops this cycle, so a second empty read shows the empty layout instead. fragmentList and
 * mTitles are shared with the pager adapter and filled in place.
 */
package com.cmcc.andedu_phone.activity.home.address;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.androidkun.xtablayout.XTabLayout;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.MyPageAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.home.ClassContactGroup;
import com.cmcc.andedu_phone.bean.home.GoodMan;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.fragment.HomeAddressFragment;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AddressBook extends BaseActivity {

    /**
     * The role is sent to the server and picks the name of the all-users group. It stays 1 when no
     * account is logged in.
     */
    int role = 1;

    private boolean Back;

    private ArrayList<Fragment> fragmentList;
    private ArrayList<String> mTitles;

    private List<Map<String, String>> clesses;

    private MyPageAdapter mMyPageAdapter;
    private ViewPager home_address_vp;
    private XTabLayout home_address_table;

    private List<ClassContactGroup> classGroups;
    private List<List<GoodMan>> addressBooks;//联系人集合

    public static final String USERS = "users";
    public static final String CLASS_NAME = "class_name";
    public static final String CLASS_ID = "class_id";
    public static final String STATE = "state";
    private LinearLayout emptyLayout;
    /**
     * Becomes true once any server response arrives, success or not. After that, an empty DB read
     * shows the empty view instead of starting another request.
     */
    private boolean hasGetNet = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_book);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        addressBooks = new ArrayList<>();
        // initData starts the async load before initView creates mMyPageAdapter. This works
        // because onPostExecute is delivered on the main thread, after onCreate has returned.
        initData();
        initView();
    }

    public void initData() {

        if(BaseApplication.getInstance().getCurrentAccount() != null){
            role = BaseApplication.getInstance().getCurrentAccount().getRole();
        }

        fragmentList = new ArrayList<>();
        mTitles = new ArrayList<>();
        clesses = new ArrayList<>();
        classGroups = new ArrayList<>();

        loadContactsFromDB();
    }

    public void initView() {
        setTitle(R.string.home_address_title);

        home_address_table= (XTabLayout) findViewById(R.id.home_address_table);

        emptyLayout = (LinearLayout) findViewById(R.id.ly_address_empty);

        home_address_vp= (ViewPager) findViewById(R.id.home_address_vp);

        home_address_table.setTabMode(0);
        home_address_table.setTabTextColors(getResources().getColor(R.color.edu_search_text_color),getResources().getColor(R.color.edu_blue));

        // The adapter holds the very lists fragmentList and mTitles. onPostExecute appends to them
        // and then calls notifyDataSetChanged rather than building a new adapter.
        mMyPageAdapter = new MyPageAdapter(getSupportFragmentManager(),fragmentList,mTitles);

        home_address_vp.setAdapter(mMyPageAdapter);

        home_address_table.setupWithViewPager(home_address_vp);

        home_address_table.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                home_address_vp.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });

    }

    @Override
    protected boolean isSupportSwipeBack() {
        return super.isSupportSwipeBack();
    }

    private void loadContactsFromDB() {
        new LoadClassContacts().execute();
    }

    /**
     * Reads every stored ClassContactGroup on a background thread, then turns the result into tabs
     * on the main thread.
     */
    private class LoadClassContacts extends AsyncTask<String, Void, ArrayList<ClassContactGroup>> {

        public LoadClassContacts() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The isShow check keeps a second dialog from opening when getAddressBook has already
            // shown one.
            if (!CustomProgressDialogUtils.isShow()) {
                CustomProgressDialogUtils.showProgressDialog(AddressBook.this);
            }
        }

        @Override
        protected ArrayList<ClassContactGroup> doInBackground(String... params) {
            ArrayList<ClassContactGroup> classs = null;
            // With no DB or no logged-in account it returns null without reading, and
            // onPostExecute treats null the same as an empty list.
            if (BaseApplication.getInstance().getDB() != null && BaseApplication.getInstance().getCurrentAccount() != null) {
                classs = BaseApplication.getInstance().getDB().getClassContactGroup();
            } else {
                return null;
            }
            return classs;
        }

        @Override
        protected void onPostExecute(ArrayList<ClassContactGroup> classContactGroups) {
            CustomProgressDialogUtils.dismissProgressDialog();
            // On first launch the DB is empty and hasGetNet is false, so getAddressBook runs. Its
            // response stores the groups and reloads: a non-empty list then builds tabs, while a
            // list that is still empty (for example, with no DB) shows emptyLayout.
            if (classContactGroups == null || classContactGroups.size() == 0) {
                if(hasGetNet){
                    emptyLayout.setVisibility(View.VISIBLE);
                }else {
                    getAddressBook();
                }
            } else {
                emptyLayout.setVisibility(View.GONE);

                // Builds one tab per group, in the order the DB returned them. Each title and its
                // fragment are appended at the same index, so tab j's title always matches
                // fragment j.
                for (int j = 0; j < classContactGroups.size(); j++) {
                    mTitles.add(classContactGroups.get(j).getClassName());

                    ArrayList<GoodMan> contacts = classContactGroups.get(j).getClassContacts();
                    HomeAddressFragment fragment = new HomeAddressFragment();
                    Bundle bundle = new Bundle();
                    // The class id is passed as a string, so the all-users group stored with id -1
                    // arrives as "-1".
                    bundle.putString(CLASS_ID,String.valueOf(classContactGroups.get(j).getClassId()));
                    bundle.putString(CLASS_NAME,classContactGroups.get(j).getClassName());
                    // The fragment receives a new filtered list that leaves out the logged-in
                    // user.
                    bundle.putSerializable(USERS,removeMyself(contacts));
                    bundle.putSerializable(STATE,classContactGroups.get(j).getStatus());
                    fragment.setArguments(bundle);
                    fragmentList.add(fragment);

                }
                mMyPageAdapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * Keeps every contact whose user id differs from the current account's and never alters the
     * input list. It returns an empty list for null or empty input, or when no account is logged
     * in.
     */
    private ArrayList<GoodMan> removeMyself(ArrayList<GoodMan> contacts){
        ArrayList<GoodMan> list = new ArrayList<>();
        if(contacts != null && contacts.size()>0 && BaseApplication.getInstance().getCurrentAccount() != null){
            for(int i = 0; i<contacts.size(); i++){
                if(contacts.get(i).getUserId() != BaseApplication.getInstance().getCurrentAccount().getUserId()){
                    list.add(contacts.get(i));
                }
            }
        }

        return list;
    }

    /**
     * 获取通讯录列表
     */
    private void getAddressBook() {

        if (!CustomProgressDialogUtils.isShow()) {
            CustomProgressDialogUtils.showProgressDialog(this);
        }

        Map<String, String> map = new HashMap<String, String>();

        // The role is sent as its decimal string, for example "1".
        map.put("role", "" + role);//角色

        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + "/"
                + Consts.ANDEDU_ADDRESSBOOK_LIST, Request.Method.POST, map, true, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                CustomProgressDialogUtils.dismissProgressDialog();
                LogUtils.d("通讯录=" + response);
                hasGetNet = true;
                // A result of 0 means success. For any other result, the server's desc text is
                // toasted, or a default network-error message when desc is absent.
                if (response.optInt("result") == 0) {

                    final JSONObject jsonObject = response.optJSONObject("body");
                    if (jsonObject != null) {
                        JSONArray users = jsonObject.optJSONArray("allUserList");//通讯录列表
                        JSONArray classList = jsonObject.optJSONArray("list");//班级通讯录列表
                        ArrayList<GoodMan> usersList = new ArrayList<>();
                        if (users != null) {
                            for (int i = 0; i < users.length(); i++) {
                                JSONObject json = users.optJSONObject(i);
                                if (json != null) {
                                    GoodMan good = GoodMan.parseToObject(json);
                                    // contains relies on GoodMan.equals, so a user listed twice in
                                    // allUserList is added only once.
                                    if (!usersList.contains(good)) {
                                        usersList.add(good);
                                    }
                                }
                            }
                        }
                        // This group holds every user from allUserList and is stored with id -1
                        // and status "2". A name is set only for role 3 or role 1.
                        ClassContactGroup myClass = new ClassContactGroup();
                        myClass.setClassId(-1L);
                        if(role == 3){
                            myClass.setClassName("联系人");
                        }else if(role == 1){
                            myClass.setClassName("教师工作组");
                        }

                        myClass.setCount(usersList.size());
                        myClass.setClassContacts(usersList);
                        myClass.setStatus("2");

                        // Each group is written to the DB, when one is available, before
                        // loadContactsFromDB. The tabs are built only from what the DB returns,
                        // not from classGroups or addressBooks.
                        if (BaseApplication.getInstance().getDB() != null) {
                            BaseApplication.getInstance().getDB().insertClassContactGroup(myClass);
                        }
                        classGroups.add(myClass);
                        addressBooks.add(usersList);

                        if(classList != null) {
                            for (int i = 0; i < classList.length(); i++) {
                                ClassContactGroup contactGroup = ClassContactGroup.parseToObject(classList.optJSONObject(i));
                                LogUtils.d("通讯录2=" +classList.optJSONObject(i));
                                classGroups.add(contactGroup);
                                if (BaseApplication.getInstance().getDB() != null) {
                                    BaseApplication.getInstance().getDB().insertClassContactGroup(contactGroup);
                                }
                                addressBooks.add(contactGroup.getClassContacts());
                            }
                        }
                        // Reloads from the DB to build the tabs. hasGetNet is already true here,
                        // so an empty read ends in the empty view rather than another request.
                        loadContactsFromDB();

                    }

                } else {
                    ToastUtils.showToast(AddressBook.this, response.optString("desc", "网络异常"));
                }

            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(error, AddressBook.this);
            }
        });
        // The request goes on the shared application queue, tagged with this activity's TAG.
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }


}
