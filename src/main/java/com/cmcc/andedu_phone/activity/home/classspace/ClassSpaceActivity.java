/*
 * Shows the space of one of the user's classes as four swipeable tabs, and lets the user switch
 * class or start a posting action. onCreate loads the class list from the local database and falls
 * back to a network request when that list is empty. initData builds the tabs, title and both
 * popups for the first class, and it runs only once the list holds at least one class. The class
 * picker stores the chosen index in ChooseClassAdapter and posts a ChangeClassEvent; the action
 * handlers in onClick later read that index to pass the current class id on. Opening a popup from
 * onClick shows iv_mc, and each popup's dismiss listener hides it again.
 */
package com.cmcc.andedu_phone.activity.home.classspace;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.home.announcement.AddAnnouncementActivity;
import com.cmcc.andedu_phone.activity.mine.personalspace.WriteSayActivity;
import com.cmcc.andedu_phone.adapter.home.ChooseClassAdapter;
import com.cmcc.andedu_phone.adapter.home.ClassSpacePagerAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.home.AnnouncementClass;
import com.cmcc.andedu_phone.bean.home.ChangeClassEvent;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.fragment.classspace.ClassSpaceAlbumFragment;
import com.cmcc.andedu_phone.fragment.classspace.ClassSpaceAnnouncementFragment;
import com.cmcc.andedu_phone.fragment.classspace.ClassSpaceCloudFragment;
import com.cmcc.andedu_phone.fragment.classspace.ClassSpaceDynamicFragment;
import com.cmcc.andedu_phone.http.WDMicroServiceRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.AnimationFactory;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class ClassSpaceActivity extends BaseActivity implements View.OnClickListener {
    private LayoutInflater mLayoutInflater;

    private TabLayout tableLayout;
    private List<Fragment> fragmentList;
    private ClassSpacePagerAdapter fragmentPagerAdapter;
    private ViewPager viewPager;
    private List<String> topList;
    private LinearLayout ll_right_image;
    private ImageView iv_mc;
    private ImageView iv_guide;
    private ImageView iv_sendnotice_hx;
    private PopupWindow popupWindow;
    private PopupWindow chooseClassPopupWindow;
    private View popView;
    private View chooseClassPopView;
    private LinearLayout ll_sendnotice;
    private LinearLayout ll_senddynamic;
    private LinearLayout ll_uploadphotos;
    private LinearLayout ll_createalbum;
    private LinearLayout ll_common_title;
    private ClassSpaceDynamicFragment classSpaceDynamicFragment;
    private ClassSpaceAnnouncementFragment classSpaceAnnouncementFragment;
    protected TextView tv_common_title_middle;
    private String curClassName;
    /**
     * The list the picker shows. initViews replaces it with a new list right before building
     * ChooseClassAdapter, so after that it must only be filled in place (add/addAll); assigning a
     * new list would leave the adapter showing the old one.
     */
    private List<AnnouncementClass> classList = new ArrayList<>();
    /**
     * Besides feeding the picker, this adapter holds the selected position, which every action in
     * onClick uses as the index of the current class.
     */
    private ChooseClassAdapter ChooseClassAdapter;
    private ListView listView;
    private ClassSpaceAlbumFragment mClassSpaceAlbumFragment;

    private ImageView iv_title_pull;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setSupportSwipeBack(false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_space);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        mLayoutInflater = LayoutInflater.from(this);
        // Order matters: initViews must create the views and the adapter before loadClassName
        // fills the list and possibly calls initData, which uses them.
        initViews();
        loadClassName();
        setListeners();
    }

    private void initViews() {
        tableLayout = (TabLayout) findViewById(R.id.tabLayout);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        iv_mc = (ImageView) findViewById(R.id.iv_mc);
        iv_guide = (ImageView) findViewById(R.id.iv_guide);

        ll_common_title = (LinearLayout) findViewById(R.id.ll_common_title);
        ll_right_image = (LinearLayout) findViewById(R.id.ll_right_image);
        tv_common_title_middle = (TextView) findViewById(R.id.tv_common_title_middle);
        iv_title_pull = (ImageView) findViewById(R.id.iv_title_pull);
        classList = new ArrayList<AnnouncementClass>();
        ChooseClassAdapter = new ChooseClassAdapter(this, classList);

    }

    /**
     * Precondition: classList is non-empty, because the first class is read without a check. It is
     * called from loadClassName or from the network callback only after a size check.
     */
    private void initData() {
        // The pull arrow appears only when there is more than one class to switch to, matching
        // onClick, which opens the picker only when the size is above one.
        if (classList.size() > 1) {
            iv_title_pull.setVisibility(View.VISIBLE);
        }
        // The title starts from the first class, built from its short name plus the suffix meaning
        // "'s space".
        tv_common_title_middle.setText(getCurClassName(classList.get(0)) + "的空间");
        // Tab titles for the dynamic, announcement, album and cloud tabs, added in the same order
        // as the fragments below; both lists go to ClassSpacePagerAdapter together.
        topList = new ArrayList<String>();
        topList.add("动态");
        topList.add("公告");
        topList.add("相册");
        topList.add("网盘");

        fragmentList = new ArrayList<Fragment>();
        // All four fragments are created for the first class only. A later class switch does not
        // recreate them; the picker posts a ChangeClassEvent instead.
        classSpaceDynamicFragment = ClassSpaceDynamicFragment.newInstance(classList.get(0).getClassId());
        fragmentList.add(classSpaceDynamicFragment);

        classSpaceAnnouncementFragment = ClassSpaceAnnouncementFragment.newInstance(classList.get(0).getClassId());
        fragmentList.add(classSpaceAnnouncementFragment);

        mClassSpaceAlbumFragment = ClassSpaceAlbumFragment.newInstance(classList.get(0).getClassId(), classList.get(0).getClassName());
        fragmentList.add(mClassSpaceAlbumFragment);

        ClassSpaceCloudFragment classSpaceCloudFragment = ClassSpaceCloudFragment.newInstance(classList.get(0).getClassId(), classList.get(0).getClassName());
        fragmentList.add(classSpaceCloudFragment);

        fragmentPagerAdapter = new ClassSpacePagerAdapter(getSupportFragmentManager(), fragmentList, topList);

        viewPager.setAdapter(fragmentPagerAdapter);

        tableLayout.setTabTextColors(getResources().getColor(R.color.edu_search_text_color), getResources().getColor(R.color.edu_blue));
        tableLayout.setTabMode(TabLayout.MODE_FIXED);

        tableLayout.setupWithViewPager(viewPager);
        // Both popups are built only here, so before a class list exists they are null.
        // showPopuwindow checks for that, and onClick opens the picker only when the list has more
        // than one class, which means initData has already run.
        initChooseClassPopupwindow();
        initPopupwindow();
    }

    /**
     * Shortens a class name to what follows the last "级" and prefixes the class type. For example,
     * with name "2019级3班": lastIndexOf gives 4, so i is 5, which is less than the length 7, and
     * the result is type + "3班". With no "级", i is 0; with "级" as the last character, i equals the
     * length. In both of those cases the whole name is kept.
     */
    private String getCurClassName(AnnouncementClass announcementClass) {
        int i = announcementClass.getClassName().lastIndexOf("级") + 1;
        if (i <= 0 || i >= announcementClass.getClassName().length()) {
            // The result is also stored in curClassName as a side effect.
            curClassName = announcementClass.getType() + announcementClass.getClassName();
        } else {
            curClassName = announcementClass.getType() + announcementClass.getClassName().substring(i);
        }
        return curClassName;
    }

    private void setListeners() {
        ll_common_title.setOnClickListener(this);
        ll_right_image.setOnClickListener(this);
    }

    /**
     * Does nothing until initPopupwindow has run. It shows the action popup under
     * common_title_right, offset 10 pixels down, and its dismiss listener clears the clicked
     * view's selected state and hides iv_mc.
     */
    private void showPopuwindow(final View parent) {

        if (popupWindow != null) {
            popupWindow.showAsDropDown(common_title_right, 0, 10);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    parent.setSelected(false);
                    iv_mc.setVisibility(View.GONE);
                }
            });
            // These flags are set after showAsDropDown, so update() is what applies them to the
            // popup that is already on screen.
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.update();
            AnimationFactory.playAnimation(6, null, popView, 200, null);
        }
    }

    private void initPopupwindow() {
        popView = mLayoutInflater.inflate(R.layout.classspace_popupwindow, null);
        ll_sendnotice = (LinearLayout) popView.findViewById(R.id.ll_sendnotice);
        iv_sendnotice_hx = (ImageView) popView.findViewById(R.id.iv_sendnotice_hx);
        ll_senddynamic = (LinearLayout) popView.findViewById(R.id.ll_senddynamic);
        ll_uploadphotos = (LinearLayout) popView.findViewById(R.id.ll_uploadphotos);
        ll_createalbum = (LinearLayout) popView.findViewById(R.id.ll_createalbum);
        ll_sendnotice.setOnClickListener(this);
        ll_senddynamic.setOnClickListener(this);
        ll_uploadphotos.setOnClickListener(this);
        ll_createalbum.setOnClickListener(this);
        // Only role 1 sees the send-notice entry; for any other role it and iv_sendnotice_hx are
        // hidden.
        if (BaseApplication.getInstance().getRole() != 1) {
            ll_sendnotice.setVisibility(View.GONE);
            iv_sendnotice_hx.setVisibility(View.GONE);
        }
        popupWindow = new PopupWindow(popView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
    }

    private void initChooseClassPopupwindow() {
        chooseClassPopView = mLayoutInflater.inflate(R.layout.classspace_chooseclass_popupwindow, null);
        listView = (ListView) chooseClassPopView.findViewById(R.id.listView);
        listView.setAdapter(ChooseClassAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position is stored in the adapter first, then read back. That stored
                // position is the single source of the current class for the title, the event and
                // later onClick actions.
                ChooseClassAdapter.setCurrentPosition(position);
                AnnouncementClass announcementClass = classList.get(ChooseClassAdapter.getCurrentPosition());
                tv_common_title_middle.setText(getCurClassName(announcementClass) + "的空间");
                // Only the title changes here; the pager and its fragments stay in place, and the
                // new class id is broadcast on the default EventBus.
                EventBus.getDefault().post(new ChangeClassEvent(classList.get(ChooseClassAdapter.getCurrentPosition()).getClassId()));
                chooseClassPopupWindow.dismiss();
            }
        });
        chooseClassPopupWindow = new PopupWindow(chooseClassPopView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        chooseClassPopupWindow.setBackgroundDrawable(new BitmapDrawable());
    }

    private void showChooseClassPopuwindow(final View parent) {
        iv_mc.setVisibility(View.VISIBLE);
        // A 1 ms duration makes this an immediate flip of the arrow: 0→180 on open, and 180→360 on
        // dismiss, so it points the original way again.
        ObjectAnimator.ofFloat(iv_title_pull, "rotation", new float[]{0F, 180F}).setDuration(1).start();
        chooseClassPopupWindow.showAsDropDown(iv_guide, 0, 0);
        // The dismiss listener is set again on every show, replacing the previous one, because it
        // captures the view that was clicked this time.
        chooseClassPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                iv_mc.setVisibility(View.GONE);
                ObjectAnimator.ofFloat(iv_title_pull, "rotation", new float[]{180F, 360F}).setDuration(1).start();
                parent.setSelected(false);
            }
        });
        chooseClassPopupWindow.setFocusable(true);
        chooseClassPopupWindow.setOutsideTouchable(true);
        chooseClassPopupWindow.update();
        AnimationFactory.playAnimation(6, null, chooseClassPopView, 200, null);
    }

    /**
     * If the application has no database, nothing happens: the list stays empty, no tabs are
     * built, and no network fallback is tried.
     */
    private void loadClassName() {
        if (BaseApplication.getInstance().getDB() != null) {
            classList.addAll(BaseApplication.getInstance().getDB().getUserClasses());
            ChooseClassAdapter.notifyDataSetChanged();
            // Local classes found: build the screen now. None found: fetch them from the server,
            // which builds the screen in its callback.
            if (classList != null && classList.size() > 0) {
                initData();
                ChooseClassAdapter.notifyDataSetChanged();
            } else {
                getClassFromNet();
            }
        }
    }

    /**
     * Posts to the "/org/getClassUserInfo" route of the "user_url" service. On success it appends
     * the returned classes to classList, saves them to the database and builds the screen. A
     * progress dialog covers the request and is dismissed in both callbacks.
     */
    private void getClassFromNet() {
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_PUBLIC;
        CustomProgressDialogUtils.showProgressDialog(this);

        HashMap<String, String> params = new HashMap<String, String>();
        if (BaseApplication.getInstance().getCurrentAccount() != null) {
            // userId is sent only when there is a current account; otherwise the request goes out
            // with no parameters.
            params.put("userId", BaseApplication.getInstance().getCurrentAccount().getUserId() + "");
        }

        WDMicroServiceRequest request = new WDMicroServiceRequest(url, Request.Method.POST, params, "user_url", "/org/getClassUserInfo", new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                CustomProgressDialogUtils.dismissProgressDialog();
                LogUtils.d("getclass response=" + response);
                // A result of 0 means success. Any other value shows the server's desc text as a
                // toast and leaves the screen without tabs.
                int result = response.optInt("result");
                if (result == 0) {
                    JSONObject bodyObject = response.optJSONObject("body");
                    JSONArray classListArray = bodyObject.optJSONArray("classList");
                    if (classListArray != null) {
                        for (int i = 0; i < classListArray.length(); i++) {
                            // Entries that fail to parse (null) are skipped. Each valid one is
                            // also inserted into the database, so the next onCreate finds it
                            // locally and skips this request.
                            AnnouncementClass announcementClass = AnnouncementClass.parseFromJson(classListArray.optJSONObject(i));
                            if (announcementClass != null) {
                                classList.add(announcementClass);
                                BaseApplication.getInstance().getDB().insertUserClass(announcementClass);
                            }
                        }
                        ChooseClassAdapter.notifyDataSetChanged();
                    }
                    // If the server succeeds but returns no classes, initData is not called and
                    // the screen stays empty.
                    if (classList != null && classList.size() > 0) {
                        initData();
                    }
                } else {
                    // 错误处理
                    String desc = response.optString("desc");
                    ToastUtils.showToast(ClassSpaceActivity.this, desc);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, ClassSpaceActivity.this);
                CustomProgressDialogUtils.dismissProgressDialog();
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * Every branch first calls method() to close any open popup, so at most one popup is showing
     * and actions never open on top of a stale menu.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_right_image:
                method();
                iv_mc.setVisibility(View.VISIBLE);
                showPopuwindow(v);
                break;
            case R.id.ll_sendnotice:
                method();
                if (classList != null && classList.size() > 0) {
                    Intent intent = new Intent(ClassSpaceActivity.this, AddAnnouncementActivity.class);
                    // The class comes from the picker's stored position, so announcements go to
                    // whichever class was last chosen.
                    intent.putExtra("classId", classList.get(ChooseClassAdapter.getCurrentPosition()).getClassId());
                    startActivity(intent);
                }
                break;
            case R.id.ll_common_title:
                method();
                if (classList != null && classList.size() > 1) {
                    iv_mc.setVisibility(View.VISIBLE);
                    showChooseClassPopuwindow(v);
                }
                break;
            case R.id.ll_senddynamic:
                method();
                if (classList != null && classList.size() > 0) {
                    // Role 1 opens ClassSpaceSendDynamicActivity with the class id. Other roles
                    // open WriteSayActivity, which also receives the short class name.
                    if (BaseApplication.getInstance().getRole() == 1) {
                        Intent intent = new Intent(ClassSpaceActivity.this, ClassSpaceSendDynamicActivity.class);
                        intent.putExtra("classId", classList.get(ChooseClassAdapter.getCurrentPosition()).getClassId());
                        intent.putExtra("title", "写动态");
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(ClassSpaceActivity.this, WriteSayActivity.class);
                        intent.putExtra("classId", classList.get(ChooseClassAdapter.getCurrentPosition()).getClassId());
                        intent.putExtra("className", getCurClassName(classList.get(ChooseClassAdapter.getCurrentPosition())));
                        intent.putExtra("title", "写动态");
                        startActivity(intent);
                    }
                }
                break;
            case R.id.ll_uploadphotos:
                method();
                if (classList != null && classList.size() > 0) {
                    AnnouncementClass announcementClass = classList.get(ChooseClassAdapter.getCurrentPosition());
                    // The upload screen receives the current class id and its short name as built
                    // by getCurClassName.
                    startActivity(ClassSpaceUploadPhotosActivity.getIntent(ClassSpaceActivity.this, announcementClass.getClassId(), getCurClassName(announcementClass)));
                }
                break;
            case R.id.ll_createalbum:
                method();
                if (classList != null && classList.size() > 0) {
                    startActivity(ClassCreateAlbumActivity.getIntent(ClassSpaceActivity.this, classList.get(ChooseClassAdapter.getCurrentPosition()).getClassId()));
                }
                break;
            default:
                break;
        }
    }


    /**
     * Dismisses whichever popup is showing. The null checks are needed because both popups exist
     * only after initData.
     */
    public void method() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        if (chooseClassPopupWindow != null && chooseClassPopupWindow.isShowing()) {
            chooseClassPopupWindow.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
