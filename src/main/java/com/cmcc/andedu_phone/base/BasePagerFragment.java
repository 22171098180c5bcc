/*
 * Base fragment for pager pages that logs each lifecycle callback, forwards visibility hints to
 * onResume and onPause, and cancels its queued Volley requests when destroyed. setReadFlag posts a
 * read mark and, on success, broadcasts an EventBus event. startGetWorkspace begins a storage
 * permission flow under request code 9001. That flow ends in getFile once storage is held, or in a
 * settings dialog whose return comes back through onActivityResult. The hasToSettingWriteStorage
 * flag links those two steps.
 */
package com.cmcc.andedu_phone.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class BasePagerFragment extends Fragment{
    /**
     * Equals the simple class name, the same tag onDestroy passes to cancelPendingRequests, so
     * requests queued with TAG are dropped when the fragment is destroyed.
     */
    public final String TAG = getClass().getSimpleName();
    /**
     * Set in onAttach and used by the permission code, so it is null before the fragment is
     * attached.
     */
    protected Activity mActivity;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.d("Pager " + getClass().getSimpleName() + "     onCreate");
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtils.d("Pager " + getClass().getSimpleName() + "     onCreateView");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogUtils.d("Pager " + getClass().getSimpleName() + "     onActivityCreated");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host context to be an Activity; any other context throws
        // ClassCastException.
        mActivity = (Activity) context;
        LogUtils.d("Pager " + getClass().getSimpleName() + "     onAttach");
    }

    /**
     * Forwards visibility changes to onResume / onPause; onResume is only
     * called when the fragment is already resumed.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.e("Pager  " + getClass().getSimpleName() + "     setUserVisibleHint   " + isVisibleToUser);
        if (isVisibleToUser && isResumed()) {// visible && resumed
            onResume();
        } else if (!isVisibleToUser) {//fragment不可见
            onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.d("Pager  " + getClass().getSimpleName() + "     onResume");
        // onResume runs both from the lifecycle and from setUserVisibleHint; the hint check picks
        // out the case where the page is actually showing.
        if (getUserVisibleHint()) {
            LogUtils.i("On Resume on  Fragment Visible" + getClass().getSimpleName());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.d("Pager  " + getClass().getSimpleName() + "     onPause");

    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtils.d("Pager  " + getClass().getSimpleName() + "     onStop");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtils.d("Pager  " + getClass().getSimpleName() + "     onDestroyView");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uses the same simple-name tag as TAG, so it cancels the request queued by setReadFlag if
        // it is still pending.
        BaseApplication.getInstance().cancelPendingRequests(getClass().getSimpleName());
        LogUtils.d("Pager " + getClass().getSimpleName() + "     onDestroy");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LogUtils.d("Pager " + getClass().getSimpleName() + "     onDetach");
    }

    /**
     * Does nothing without a current account, because the role comes from that account. It posts
     * role and pushType=position to the read-mark endpoint, and errors are ignored.
     */
    public void setReadFlag(final int position) {
        if (BaseApplication.getInstance().getCurrentAccount() == null) {
            return;
        }
        String url = UrlConsts.getInstance().SERVER_CAMPUS_RED_DOT_READ;
        HashMap<String,String> map = new HashMap<>();
        map.put("role", String.valueOf(BaseApplication.getInstance().getCurrentAccount().getRole()));
        map.put("pushType", String.valueOf(position));
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(url, Request.Method.POST, map, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The event code is position times ten, e.g. position 3 posts
                // EventCenter.call(30).
                EventBus.getDefault().post(EventCenter.call(position * 10));
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }
    /**
     * Explains why a permission is being requested before it is asked again. Request codes 9000
     * and 9001 share the storage text, and unknown codes leave the permission name empty in the
     * message.
     */
    protected RationaleListener rationaleListener = new RationaleListener() {
        @Override
        public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
            String permissionStr = "";
           switch (requestCode) {
                case 9000:
                case 9001:
                    permissionStr = "访问手机存储";
                    break;
                case 9003:
                    permissionStr = "读取手机状态";
                    break;
                case 9004:
                    permissionStr = "拍照和保存照片";
                    break;
                case 9005:
                    permissionStr = "定位";
                    break;
                default:
                    break;
            }
            // Confirming resumes the pending request; the cancel button and dismissing the dialog
            // both cancel it.
            new AlertDialog.Builder(getActivity())
                    .setTitle("提示")
                    .setMessage("我们需要" + permissionStr + "权限完成相关操作")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            rationale.resume();
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            rationale.cancel();
                        }
                    })
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            rationale.cancel();
                        }
                    }).show();
        }
    };
    /**
     * True from the return from the settings page until the next startGetWorkspace. While it is
     * set, a storage denial in onFailed returns without showing the settings dialog again, so the
     * user is not sent back to settings in a loop.
     */
    private boolean hasToSettingWriteStorage = false;
    protected PermissionListener permissionListener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, List<String> grantedPermissions) {
            switch (requestCode) {
                case 9001: {
                    // 申请成功。
                    if (AndPermission.hasPermission(mActivity, Permission.STORAGE)) {
                        getFile();
                    } else {
                        AndPermission.defaultSettingDialog(mActivity, requestCode)
                                .setTitle("权限申请失败")
                                .setMessage("我们需要的访问手机存储权限被您拒绝或者系统发生错误申请失败，请您到设置页面手动授权，否则功能无法正常使用！")
                                .setPositiveButton("好，去设置")
                                .setNegativeButton("取消", null)
                                .show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
        @Override
        public void onFailed(int requestCode, List<String> deniedPermissions) {
            String permissionStr = "";
            int settingRequestCode = 0;
            switch (requestCode) {
                case 9001:{
                    // A failure callback can still arrive while storage is held; in that case the
                    // work proceeds through getFile and no dialog is shown.
                    if (AndPermission.hasPermission(mActivity, Permission.STORAGE)) {
                        getFile();
                        return;
                    }
                    permissionStr = "访问手机存储";
                    settingRequestCode = 9001;

                    if (hasToSettingWriteStorage) {
                        return;
                    }
                    break;
                }
                default:
                    break;
            }
            // For request codes other than 9001, the permission name stays empty and the settings
            // request code is 0. The dialog appears only when at least one denied permission is
            // marked always denied.
            if (AndPermission.hasAlwaysDeniedPermission(getActivity(), deniedPermissions)) {
                AndPermission.defaultSettingDialog(getActivity(), settingRequestCode)
                        .setTitle("权限申请失败")
                        .setMessage("我们需要的" + permissionStr + "权限被您拒绝或者系统发生错误申请失败，请您到设置页面手动授权，否则功能无法正常使用！")
                        .setPositiveButton("好，去设置")
                        .setNegativeButton("取消", null)
                        .show();
            }
        }
    };
    /**
     * Starts the storage request, then clears the flag so that a later denial can show the
     * settings dialog again.
     */
    protected void startGetWorkspace() {
        AndPermission.with(mActivity)
                .requestCode(9001)
                .permission(Permission.STORAGE)
                .callback(permissionListener)
                .rationale(rationaleListener)
                .start();
        hasToSettingWriteStorage = false;
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only 9001 is handled, and super is not called. Setting the flag first keeps a repeated
        // denial from reopening settings.
        if (requestCode == 9001) {// back from the settings page: request storage again
            hasToSettingWriteStorage = true;
            AndPermission.with(mActivity)
                    .requestCode(9001)
                    .permission(Permission.STORAGE)
                    .callback(permissionListener)
                    .rationale(rationaleListener)
                    .start();
        }
    }
    /**
     * Empty here; subclasses override it to do the storage-dependent work, which runs only after
     * the storage permission check passes.
     */
    protected void getFile() {

    }
}
