/*
 * Shows a class's albums in a paged pull-to-refresh list, lets the user open or pick an album, and
 * deletes an album after confirmation. The factory methods put the class id, name and optional
 * action into the arguments, onCreate reads them back, and onActivityCreated builds the adapter
 * and loads page 1. Refresh, load-more, onResume and class-change events all reload through
 * getListFromNetwork, which shares pageIndex and pageCount with the paging callbacks.
 * requestSerial lets a class switch discard list replies meant for the previous class. A long
 * press marks an album for deletion in the adapter, which calls back into delAlbum and then
 * deleteClassAlbum.
 */
package com.cmcc.andedu_phone.fragment.classspace;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_main.LoginNewActivity;
import com.cmcc.andedu_phone.activity.home.classspace.ClassSpaceViewAlbumActivity;
import com.cmcc.andedu_phone.adapter.ClassAlbumAdapter;
import com.cmcc.andedu_phone.base.BasePagerFragment;
import com.cmcc.andedu_phone.bean.home.ChangeClassEvent;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.bean.mine.Album;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.OnSingleItemClickListener;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.dialog.CSDDialogwithBtn;
import com.cmcc.andedu_phone.widget.xlistview.XListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 班级空间相册
 */
public class ClassSpaceAlbumFragment extends BasePagerFragment implements
        XListView.IXListViewListener, ClassAlbumAdapter.delAlbumInterface {

    /**
     * Used as the Volley request tag for both the list request and the delete request.
     */
    public static final String TAG = ClassSpaceAlbumFragment.class
            .getSimpleName();

    public static final String KEY_CLASS_ID = "key_classid";
    public static final String KEY_CLASS_NAME = "key_class_name";
    /**
     * Arguments key for mAction; of the two factory methods, only newInstanceChoose sets it.
     */
    public static final String KEY_CLASS_ACTION = "key_class_action";

    public static final int CREATE_ALBUM = 10;
    /**
     * Request code used when opening an album viewer; onActivityResult does nothing with the
     * result.
     */
    public static final int REQUEST_PHOTO_ADD = 1001;
    /**
     * This key and KEY_ALBUM_ID are the extras put on the result intent when an album is picked in
     * choose mode.
     */
    public static final String KEY_ALBUM_NAME = "key_album_name";
    public static final String KEY_ALBUM_ID = "key_albumid";
    public static final String ACTION_CHOOSEALBUM = "action_choosealbum";
    /**
     * Passed to setResult when an album is chosen; it has the same value, -1, as
     * Activity.RESULT_OK.
     */
    public static final int RESULT_OK = -1;

    public static final String KEY_CREATE_ALBUM = "key_create_album";
    public static final String KEY_CREATER_ID = "key_createrid";

    private long classId;
    private String className;
    private String mAction;//空-》直接看照片 。其他：创建动态时选择相册


    private UserInfo mAccount; // 登录的用户账号

    private ClassAlbumAdapter mAdapter;

    /**
     * pageIndex is the 1-based page last requested; pageCount is the total page count from the
     * last successful list reply, and stays 0 until one arrives.
     */
    private long pageIndex = 1;
    private long pageCount = 0;
    private LinearLayout albumEmptyLayout;
    private XListView albumXListView;
    /**
     * Backing list shared with mAdapter; change it first and then call notifyDataSetChanged.
     */
    private List<Album> list_adapter = null;
    /**
     * Kept in a field so the button listeners created in delAlbum can dismiss it.
     */
    private CSDDialogwithBtn dialog;
    /**
     * Bumped on every class switch; list responses from an earlier class are ignored.
     */
    private int requestSerial = 0;

    /**
     * 创建班级相册页
     *
     * @param classId
     * @param className
     * @return
     */
    public static ClassSpaceAlbumFragment newInstance(long classId, String className) {
        // No action is stored, so tapping an album opens the album viewer.
        Bundle bundle = new Bundle();
        bundle.putLong(KEY_CLASS_ID, classId);
        bundle.putString(KEY_CLASS_NAME, className);
        ClassSpaceAlbumFragment fragment = new ClassSpaceAlbumFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 创建用于选择相册的班级相册页
     *
     * @param classId
     * @param className
     * @param action
     * @return
     */
    public static ClassSpaceAlbumFragment newInstanceChoose(long classId, String className, String action) {
        Bundle bundle = new Bundle();
        bundle.putLong(KEY_CLASS_ID, classId);
        bundle.putString(KEY_CLASS_NAME, className);
        // When action equals ACTION_CHOOSEALBUM, tapping an album returns it to the host activity
        // instead of opening it.
        bundle.putString(KEY_CLASS_ACTION, action);

        ClassSpaceAlbumFragment fragment = new ClassSpaceAlbumFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // With no arguments, classId stays 0 and className and mAction stay null.
        if (bundle != null) {
            classId = bundle.getLong(KEY_CLASS_ID);
            className = bundle.getString(KEY_CLASS_NAME);
            mAction = bundle.getString(KEY_CLASS_ACTION);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_class_space_album, container, false);

        albumEmptyLayout = (LinearLayout) view.findViewById(R.id.ly_person_album_empty);

        /**相册列表*/
        albumXListView = (XListView) view.findViewById(R.id.xlistview_person_album);
        albumXListView.setXListViewListener(this);
        // Load-more stays off until a list reply reports more pages than the one just loaded.
        albumXListView.setPullLoadEnable(false);

        return view;
    }


    /**
     * Results for REQUEST_PHOTO_ADD are ignored here; onResume reloads page 1 whenever the
     * fragment is visible.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData has to run before the first load: getListFromNetwork returns early without
        // mAccount, and its reply handler writes into list_adapter and mAdapter.
        initData();
        getListFromNetwork(pageIndex);
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if the same subscriber registers twice, so the check stops repeated
        // onStart calls from failing. Class changes are received only between onStart and onStop.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);         //订阅事件
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    private void initData() {

        mAccount = BaseApplication.getInstance().getCurrentAccount();
        // With no logged-in account, the login screen opens and the host activity finishes.
        if (mAccount == null) {
            this.startActivity(new Intent(mActivity, LoginNewActivity.class));
            mActivity.finish();
        }

        list_adapter = new ArrayList<Album>();
        mAdapter = new ClassAlbumAdapter(mActivity, list_adapter);
        albumXListView.setAdapter(mAdapter);
        mAdapter.setDelAlbumInterface(this);

        albumXListView.setOnItemClickListener(new OnSingleItemClickListener() {
            @Override
            public void doOnItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The list's header row takes position 0, so position 1 maps to adapter index 0.
                Album album = mAdapter.getItem(position - 1);

                // Choose mode hands the album name and id back to the host and closes it.
                if (!TextUtils.isEmpty(mAction) && mAction.equals(ACTION_CHOOSEALBUM)) {
                    Intent intent = new Intent();
                    intent.putExtra(KEY_ALBUM_NAME, album.getName());
                    intent.putExtra(KEY_ALBUM_ID, album.getId());
                    mActivity.setResult(RESULT_OK, intent);
                    mActivity.finish();
                } else {
                    // In normal mode the album viewer opens with the class and the current user
                    // id.
                    startActivityForResult(ClassSpaceViewAlbumActivity.getIntent(mActivity, classId, album,
                            mAccount.getUserId(), className), REQUEST_PHOTO_ADD);
                }
            }
        });

        albumXListView.setOnItemLongClickListener(mOnItemLongClickListener);//长按删除
    }


    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        // Example: with pageIndex 2 and pageCount 2, the increment gives 3, which is past the last
        // page, so it is rolled back to 2 and only the animations stop.
        pageIndex++;
        if (pageIndex <= pageCount) {
            getListFromNetwork(pageIndex);
        } else {
            pageIndex--;
            onLoad();
        }
    }


    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        pageIndex = 1;
        getListFromNetwork(pageIndex);
    }


    private void onLoad() {
        // Ends both the refresh and load-more animations and stamps the current time as the last
        // refresh time.
        albumXListView.stopRefresh();
        albumXListView.stopLoadMore();
        String time = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"))
                .format(new Date());
        albumXListView.setRefreshTime(time);
    }


    private AdapterView.OnItemLongClickListener mOnItemLongClickListener = new AdapterView.OnItemLongClickListener() {
        @Override
        public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
            // The same one-row header offset as the click listener.
            Album album = mAdapter.getItem(position - 1);
            // 只有角色为1的用户或相册创建者才能进入删除状态
            if (mAccount.getRole() != 1 && mAccount.getUserId() != album.getCreater_id()) {
                return false;
            }
            // Puts that adapter row into delete state; the adapter then reaches delAlbum through
            // the delAlbumInterface set in initData.
            mAdapter.setDel(true, (position - 1));
            mAdapter.notifyDataSetChanged();
            return true; //返回true才不会有item的单击事件
        }
    };

    /**
     * 删除相册
     */
    @Override
    public void delAlbum(final int position) {
        // Only the confirm button goes on to deleteClassAlbum, with the same position; cancel just
        // closes the dialog.
        dialog = new CSDDialogwithBtn(mActivity, null, "确认要删除吗？", "取消", "确认", true, true, false, true);
        dialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                deleteClassAlbum(position);
            }
        });
        dialog.show();
    }

    // 获取班级相册列表
    public void getListFromNetwork(final long msgid) {
        // Without an account no request is sent and no animation is stopped.
        if (mAccount == null) {
            return;
        }
        // Records the page being requested so a failed reply can step pageIndex back by one.
        pageIndex = msgid;
        // Captures the serial for this request. onMessageEvent increments requestSerial, so a
        // reply that started before a class switch sees a different value and is dropped. Example:
        // serial 0 is captured, the switch bumps it to 1, and the old reply is ignored.
        final int serial = requestSerial;
        Map<String, String> params = new HashMap<String, String>();
        params.put("userId", String.valueOf(mAccount.getUserId()));
        params.put("classId", String.valueOf(classId));
        params.put("pageSize", String.valueOf(Consts.PAGE_SIZE));
        params.put("pageIndex", String.valueOf(msgid));
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(
                Consts.INTERDACE_SERVER + "/"
                        + Consts.SERVER_Class_AlbumList, Request.Method.POST,
                params, true, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                if (serial != requestSerial) {
                    return;
                }
                onLoad();

                LogUtils.d("班级空间--获取相册列表" + response);

                int result = response.optInt("result");
                if (result == 0) {
                    JSONObject body = response.optJSONObject("body");
                    // pageCount is refreshed on every successful reply and drives both onLoadMore
                    // and the load-more toggle below.
                    pageCount = body.optLong("pageCount");
                    JSONArray list = body.optJSONArray("msglist");
                    // A page-1 reply replaces the list; later pages are appended.
                    if (msgid == 1) {
                        list_adapter.clear();
                    }
                    if (list != null) {
                        for (int i = 0; i < list.length(); i++) {
                            JSONObject obj = (JSONObject) list.opt(i);
                            Album album = Album.parseFromJson(obj);
                            list_adapter.add(album);
                        }
                    }
                    // Clears any delete state after each reload, because row positions may have
                    // shifted.
                    mAdapter.setDel(false, -1);
                    mAdapter.notifyDataSetChanged();

                    if (mAdapter.isEmpty()) {
                        albumEmptyLayout.setVisibility(View.VISIBLE);
                    } else {
                        albumEmptyLayout.setVisibility(View.GONE);
                    }

                    // Example: with msgid 3 and pageCount 3, load-more is turned off; pageCount 0
                    // means the server has no pages.
                    if (msgid == pageCount || pageCount == 0) {
                        albumXListView.setPullLoadEnable(false);
                    } else {
                        albumXListView.setPullLoadEnable(true);// 允许上拉刷新
                    }

                } else {
                    // For a non-zero result, page 1 empties the list, while a later page rolls
                    // pageIndex back so the next load-more asks for the same page again.
                    if (msgid == 1) {
                        list_adapter.clear();
                        mAdapter.setDel(false, -1);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        pageIndex = msgid - 1;
                    }
                }

            }

        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                if (serial != requestSerial) {
                    return;
                }
                // A network failure follows the same rule as a non-zero result: clear on page 1,
                // otherwise step pageIndex back.
                if (msgid == 1) {
                    list_adapter.clear();
                    mAdapter.setDel(false, -1);
                    mAdapter.notifyDataSetChanged();
                } else {
                    pageIndex = msgid - 1;
                }
                onLoad();
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);

    }

    // 删除班级相册
    public void deleteClassAlbum(int position) {
        // position is used directly as an index into list_adapter. The album object is captured so
        // the later removal is by object, not by index.
        final Album album = list_adapter.get(position);
        Map<String, String> params = new HashMap<String, String>();
        params.put("albumId", String.valueOf(album.getId()));
        params.put("classId", String.valueOf(classId));
        // The progress dialog is dismissed in both the success and the error callbacks.
        CustomProgressDialogUtils.showProgressDialog(mActivity, "删除中");
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(
                Consts.INTERDACE_SERVER + "/"
                        + Consts.SERVER_Class_DeleteAlbum,
                Request.Method.POST, params, true,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {

                        CustomProgressDialogUtils.dismissProgressDialog();

                        LogUtils.d("删除班级相册" + response);
                        onLoad();
                        int result = response.optInt("result");
                        if (result == 0) {
                            String msg = response.optString("desc");
                            // A missing desc, or the literal string "null", falls back to the
                            // default message.
                            if (TextUtils.isEmpty(msg) || msg.equals("null")) {
                                msg = "删除成功";
                            }
                            ToastUtils.showToast(mActivity, msg);
                            list_adapter.remove(album);
                            mAdapter.setDel(false, -1);
                            mAdapter.notifyDataSetChanged();

                            // When the last loaded album is removed, page 1 is reloaded so any
                            // remaining pages come in and the empty view updates.
                            if (list_adapter.size() == 0) {
                                pageIndex = 1;
                                getListFromNetwork(pageIndex);
                            }
                        } else {
                            String msg = response.optString("desc");
                            if (TextUtils.isEmpty(msg) || msg.equals("null")) {
                                msg = "删除失败";
                            }
                            ToastUtils.showToast(mActivity, msg);
                        }

                    }

                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
                onLoad();
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Leaving and returning clears any row left in delete state.
        mAdapter.setDel(false, -1);
        mAdapter.notifyDataSetChanged();

        // Reloads page 1 only while the fragment is the visible page.
        if (getUserVisibleHint()) {
            pageIndex = 1;
            getListFromNetwork(pageIndex);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChangeClassEvent event) {

        // The serial is bumped before classId changes, so replies still in flight for the old
        // class are ignored; then page 1 of the new class loads.
        requestSerial++;
        classId = event.getClassId();
        pageIndex = 1;
        getListFromNetwork(pageIndex);
    }
}
