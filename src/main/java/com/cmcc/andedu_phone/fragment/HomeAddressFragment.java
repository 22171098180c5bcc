/*
 * Shows one class's contact list, handed in through fragment arguments, and lets the current user
 * choose whether their own phone number is visible to the class. The person list is sorted once in
 * onCreateView and bound to an adapter. The letter index bar searches it to scroll to the first
 * matching entry, and tapping an entry opens its detail screen. The state field holds the
 * visibility choice, 1 for hidden and 2 for visible. initPopView reads state to draw the popup and
 * header, the popup options compare against it before calling switchRoles, and switchRoles changes
 * it only after the server accepts the change.
 */
package com.cmcc.andedu_phone.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.home.address.AddressDdetail;
import com.cmcc.andedu_phone.adapter.home.HomeAddressAdapter;
import com.cmcc.andedu_phone.base.BasePagerFragment;
import com.cmcc.andedu_phone.bean.home.GoodMan;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.ImageUtil;
import com.cmcc.andedu_phone.utils.OnSingleItemClickListener;
import com.cmcc.andedu_phone.utils.ProgressDialogUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.CircularImage;
import com.cmcc.andedu_phone.widget.CommonDialogwithBtn;
import com.cmcc.andedu_phone.widget.QuickIndexBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONObject;

public class HomeAddressFragment extends BasePagerFragment {
    private final static String TAG = "HomeAddressFragment";
    /**
     * Contacts shown by the list. The field is replaced by the arguments' list in onCreateView and
     * sorted there, so positions in it line up with adapter rows and with the index bar's search.
     */
    private ArrayList<GoodMan> mPersons = new ArrayList<GoodMan>();
    // 由参数传入的班级信息
    private String classId = "";
    private String className = "";
    /**
     * Phone visibility. 1 is drawn as hidden and any other value as visible; a successful change
     * assigns only 1 or 2.
     */
    private int state;
    private View view;
    // 手机号可见性选择弹出框
    private PopupWindow popupWindow;
    private TextView home_address_tv_me, home_address_tv_phone,
            home_address_tv_selector;
    private QuickIndexBar index_bar;
    private RelativeLayout home_address_rl;
    private TextView tv_index;
    private ListView home_address_lv;
    private ImageView home_address_img_right, home_address_img_gone,
            home_address_img_visiable;
    private CircularImage home_address_img_head;
    private HomeAddressAdapter homeAddressAdapter;
    private CommonDialogwithBtn dialogwithBtn;
    /**
     * Used only by showText, to schedule hiding the index letter.
     */
    private Handler mHandler = new Handler();
    private LinearLayout order_empty;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private UserInfo userInfo;// 用户信息

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //拿到带过来的数据
        Bundle bundle = getArguments();
        // Arguments must hold class_id, class_name, users and state. class_id must be present
        // because initOnActivityCreated calls equals on it, and state must be a numeric string or
        // parseInt throws.
        classId = bundle.getString("class_id");
        className = bundle.getString("class_name");
        // Collections.sort requires GoodMan to be Comparable and orders the list in place before
        // any adapter or search reads it.
        mPersons = (ArrayList<GoodMan>) bundle.getSerializable("users");
        //排序
        Collections.sort(mPersons);
        state = Integer.parseInt(bundle.getString("state"));
        view = inflater.inflate(R.layout.fragment_address, null);
        initView();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        userInfo = BaseApplication.getInstance().getCurrentAccount();
        // Without an account the host activity is closed and no listener, popup or adapter is set
        // up, since both the header and the request read userInfo.
        if (userInfo == null) {
            mActivity.finish();
            return;
        }

        initOnActivityCreated();
    }

    /**
     * Only looks up views; listeners and data are attached later in initOnActivityCreated, after
     * the account check.
     */
    public void initView() {
        order_empty = (LinearLayout) view.findViewById(R.id.address_empty);
        home_address_img_head = (CircularImage) view.findViewById(R.id.home_address_img_head);
        home_address_tv_me = (TextView) view.findViewById(R.id.home_address_tv_me);
        home_address_img_right = (ImageView) view.findViewById(R.id.home_address_img_right);
        home_address_rl = (RelativeLayout) view.findViewById(R.id.home_address_rl);
        home_address_tv_phone = (TextView) view.findViewById(R.id.home_address_tv_phone);
        home_address_lv = (ListView) view.findViewById(R.id.home_address_lv);
        index_bar = (QuickIndexBar) view.findViewById(R.id.index_bar);
        tv_index = (TextView) view.findViewById(R.id.tv_index);
        home_address_tv_selector = (TextView) view.findViewById(R.id.home_address_tv_selector);

    }

    private void initOnActivityCreated() {
        ImageUtil.displayAvtarlogoImage_2(userInfo.getHead100(), home_address_img_head);
        // initPopView runs first because it assigns home_address_img_gone and
        // home_address_img_visiable, which the classId check at the end of this method hides.
        initPopView();
        home_address_tv_selector.setOnClickListener(new View.OnClickListener() {
            // 弹出框-- 显示位置
            @Override
            public void onClick(View v) {
                //获得屏幕的宽和高
                Activity activity = mActivity;
                getContext();
                WindowManager wm1 = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
                int height = wm1.getDefaultDisplay().getHeight();//设置高
                int width = wm1.getDefaultDisplay().getWidth();//设置宽
                popupWindow.showAtLocation(home_address_rl,Gravity.BOTTOM, width / 2,
                        height / 2);
            }
        });
        // 通讯录列表
        homeAddressAdapter = new HomeAddressAdapter(mActivity, mPersons);
        // The empty view shows in place of the list when mPersons has no entries.
        home_address_lv.setEmptyView(order_empty);
        home_address_lv.setDivider(null);
        home_address_lv.setAdapter(homeAddressAdapter);
        homeAddressAdapter.notifyDataSetChanged();
        //点击右侧字母索引，滑动ListView到对应条目
        index_bar.setOnLetterChangeListener(new QuickIndexBar.OnLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                // 显示选中的字母
                showText(letter);
                // 定位到首字母对应的条目
                if (mPersons != null && mPersons.size() > 0) {
                    // A linear scan that stops at the first contact whose pinyin starts with the
                    // letter; for pinyins an, bo, bu and the letter b, index 1 is selected. The
                    // comparison is exact, so case must match. Contacts with an empty pinyin are
                    // skipped, and no match leaves the scroll position unchanged.
                    for (int i = 0; i < mPersons.size(); i++) {
                        GoodMan mAddressFriendBook = mPersons.get(i);
                        if (!TextUtils.isEmpty(mAddressFriendBook.getPinyin())) {
                            char firstCh = mAddressFriendBook.getPinyin().charAt(0);
                            String firstStr = String.valueOf(firstCh);
                            if (TextUtils.equals(firstStr, letter)) {
                                home_address_lv.setSelection(i);
                                break;
                            }
                        }
                    }
                }
            }
        });
        //条目点击事件
        home_address_lv.setOnItemClickListener(new OnSingleItemClickListener() {
            @Override
            public void doOnItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mActivity, AddressDdetail.class);
                // position indexes mPersons directly, so the list must have no header rows.
                intent.putExtra("address_detail", (Serializable) mPersons.get(position));
                startActivity(intent);
            }
        });
        //传过来的班级id判断
        LogUtils.d("classId" + classId);
        // A class id of -1 hides the visibility selector, its arrow and both check marks, so no
        // phone visibility change can be started from this screen.
        if (classId.equals("-1")) {
            home_address_img_gone.setVisibility(View.GONE);
            home_address_img_visiable.setVisibility(View.GONE);
            home_address_tv_selector.setVisibility(View.GONE);
            home_address_img_right.setVisibility(View.GONE);
        }
    }

    //显示选中的索引字母，一秒后隐藏
    protected void showText(String letter) {
        tv_index.setVisibility(View.VISIBLE);
        tv_index.setText(letter);
        // Clearing any pending hide first means rapid letter changes keep the label visible until
        // one second after the last change.
        mHandler.removeCallbacksAndMessages(null);//先把之前的消除掉
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tv_index.setVisibility(View.GONE);
            }
        }, 1000);
    }

    // 初始化手机号可见性选择弹出框
    public void initPopView() {
        //（1）获得LayoutInflater
        Activity activity = mActivity;
        getContext();
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // （2）加载弹出框的布局
        View views = inflater.inflate(
                R.layout.home_address_popuwindow, null);
        // （3）构造弹出框
        popupWindow = new PopupWindow(views, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // （4）可获取焦点
        popupWindow.setFocusable(true);
        // （5）设置背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //获得屏幕的宽和高
        Activity activity2 = mActivity;
        getContext();
        WindowManager wm1 = (WindowManager) activity2.getSystemService(Context.WINDOW_SERVICE);
        wm1.getDefaultDisplay().getHeight();
        wm1.getDefaultDisplay().getWidth();
        //不可见、可见、取消 三个选项
        RelativeLayout gone = (RelativeLayout) views.findViewById(R.id.home_address_rl_gone);
        home_address_img_gone = (ImageView) views.findViewById(R.id.home_address_img_gone);
        RelativeLayout visiable = (RelativeLayout) views.findViewById(R.id.home_address_rl_visiable);
        home_address_img_visiable = (ImageView) views.findViewById(R.id.home_address_img_visiable);
        RelativeLayout cancel = (RelativeLayout) views.findViewById(R.id.home_address_rl_cancel);
        //按当前状态更新控件
        if (state == 1) {
            home_address_img_gone.setVisibility(View.VISIBLE);
            home_address_img_visiable.setVisibility(View.GONE);
            home_address_tv_selector.setText(R.string.home_adress_gone);
            home_address_tv_phone.setText("***********");
        } else {
            home_address_img_gone.setVisibility(View.GONE);
            home_address_img_visiable.setVisibility(View.VISIBLE);
            home_address_tv_selector.setText(R.string.home_adress_visable);
            home_address_tv_phone.setText(userInfo.getPhone());
        }
        //切换为不可见后关闭弹出框
        gone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is sent only when the choice actually changes; picking the current
                // option just closes the popup.
                if (state == 2) {
                    switchRoles(1);
                }
                // The popup closes at once, before the server replies; the marks update only when
                // the reply succeeds.
                popupWindow.dismiss();
            }
        });
        //切换为可见后关闭弹出框
        visiable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (state == 1) {
                    switchRoles(2);
                }
                popupWindow.dismiss();
            }
        });
        //取消
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 网络请求：设置手机号是否可见
     */
    private void switchRoles(final int hide) {
        //等待框
        ProgressDialogUtils.showProgressDialog("正在设置", mActivity);
        // 1，接口地址
        String apiName = Consts.ANDEDU_ADDRESSBOOK_HIDENPHONENUMBER;
        String path = Consts.INTERDACE_SERVER + "/" + apiName;
        // 2，封装请求体
        HashMap<String, String> map = new HashMap<String, String>();
        // hide is 1 for hidden or 2 for visible, the same values as state, and is sent as the
        // status field.
        map.put("status", "" + hide);
        map.put("classId", classId);
        String classnames = className;
        String classname = null;
        try {
            // Keeps the text after the last "级" up to and including the last "班"; for example,
            // "2018级3班" becomes "3班". With no "级" the text starts at index 0. With no "班" the end
            // index is 0, so either substring throws or the result is empty, and the full name is sent.
            classname = classnames.substring(classnames.lastIndexOf("级") + 1, classnames.lastIndexOf("班") + 1);
            if (TextUtils.isEmpty(classname)) {
                classname = className;
            }
        } catch (Exception e) {
            // If the substring throws, the full class name is sent unchanged.
            classname = className.toString();
        }
        map.put("className", classname);
        map.put("role", "" + userInfo.getRole());
        // 3，发送请求，成功后更新界面和数据库
        WDStringJsonObjectRequest gsonObjectRequest = new WDStringJsonObjectRequest(path, 1,
                map, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject dataBox) {
                        LogUtils.d("ret=" + dataBox);
                        //取消等待框
                        ProgressDialogUtils.dismissProgressBar();
                        int status = dataBox.optInt("result");
                        // A non-zero result keeps state and the marks as they were, and shows the
                        // server's desc text, or 网络异常 when desc is absent.
                        if (status != 0) {//请求不成功
                            ToastUtils.showToast(mActivity, dataBox.optString("desc", "网络异常"));
                        } else {//更新界面
                            if (hide == 1) {
                                // 切换为不可见，并更新数据库中班级的字段
                                state = 1;
                                home_address_img_gone.setVisibility(View.VISIBLE);
                                home_address_img_visiable.setVisibility(View.GONE);
                                home_address_tv_selector.setText(R.string.home_adress_gone);
                                home_address_tv_phone.setText("***********");
                                // Stores the same 1 or 2 for this class in the local database.
                                BaseApplication.getInstance().getDB().updataClassContactGroup(classId, "" + hide);
                            } else {
                                // 切换为可见，并更新数据库中班级的字段
                                state = 2;
                                home_address_img_gone.setVisibility(View.GONE);
                                home_address_img_visiable.setVisibility(View.VISIBLE);
                                home_address_tv_selector.setText(R.string.home_adress_visable);
                                home_address_tv_phone.setText(userInfo.getPhone());
                                BaseApplication.getInstance().getDB().updataClassContactGroup(classId, "" + hide);
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                //取消等待框
                ProgressDialogUtils.dismissProgressBar();
                // On a network error nothing changes: state, the marks and the database keep the
                // old choice.
                StatusUtils.handleError(error, mActivity);
            }
        });
        // 4，加入请求队列
        BaseApplication.getInstance().addToRequestQueue(gsonObjectRequest, TAG);
    }
}
