package com.cmcc.andedu_phone.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.SparseArray;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.activity.home.BindClassActivity;
import com.cmcc.andedu_phone.bean.main.HomeWorkDetail;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.widget.dialog.CSDDialogwithBtn;
import com.google.gson.Gson;

import java.io.File;
import java.lang.reflect.Type;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 杂项工具: 网络状态、账号列表缓存、格式校验、数值解析
 */
public class OtherUtils {

    /**
     * 做作业时选择题的答案: 题目id -> 所选选项
     */
    public static final SparseArray<List<HomeWorkDetail.MsglistBean.OptionsBean>> SAVE_RESULT_MAP = new SparseArray<>();

    private static final String KEY_ACCOUNT_LIST = "account_list";

    public static int dp2px(Context context, float dpValue) {
        return MoblieUtils.dp2px(context, dpValue);
    }

    public static int getColorCompat(int colorId) {
        return ContextCompat.getColor(BaseApplication.getInstance().getApplication(), colorId);
    }

    /**
     * 取图片资源并设好边界, 供setCompoundDrawables使用
     */
    public static Drawable getDrawable(int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(BaseApplication.getInstance().getApplication(), drawableId);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        return drawable;
    }

    public static String getEmptyString(String str) {
        return str == null ? "" : str;
    }

    public static int parseInt(String str) {
        try {
            return Integer.parseInt(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static long parseLong(String str) {
        try {
            return Long.parseLong(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 逗号分隔的角色串中的第一个角色, 如"3,1"取"3"
     */
    public static String split2GetARole(String role) {
        if (TextUtils.isEmpty(role)) {
            return "";
        }
        return role.split(",")[0];
    }

    public static boolean isMobileNo(String mobiles) {
        return mobiles != null && Pattern.matches("^1[3-9]\\d{9}$", mobiles);
    }

    public static boolean isUrl(String url) {
        return url != null && Pattern.matches("^(?i)(https?|ftp)://\\S+$", url.trim());
    }

    public static boolean containsEmoji(String source) {
        for (int i = 0; i < source.length(); i++) {
            int type = Character.getType(source.charAt(i));
            if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                return true;
            }
        }
        return false;
    }

    /**
     * 输入过滤; 现在原样返回
     */
    public static String stringFilter(String str) {
        return str;
    }

    public static Object json2Obj(String json, Type type) {
        return new Gson().fromJson(json, type);
    }

    /**
     * 网络状态: 0无网络 1 wifi 2移动网络 3其他
     */
    public static int getNetworkState(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return 0;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return 1;
        }
        return info.getType() == ConnectivityManager.TYPE_MOBILE ? 2 : 3;
    }

    public static boolean isNetworkAvailable(Context context) {
        return getNetworkState(context) != 0;
    }

    /**
     * 本机IPv4地址, 无网络时为""
     */
    public static String getHostIP() {
        return MoblieUtils.getLocalIpAddress();
    }

    /**
     * 用能打开该类型的应用打开文件
     */
    public static void openFile(Context context, File file) {
        String name = file.getName();
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Uri uri = FileProvider.getUriForFile(context, "com.cmcc.andedu_phone.provider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, type == null ? "*/*" : type);
        context.startActivity(intent);
    }

    /**
     * 未加入班级时提示完善信息, 确定后去绑定班级
     */
    public static void perfectInfoDialog(final Activity activity) {
        final CSDDialogwithBtn dialog = new CSDDialogwithBtn(activity, "完善信息", "您还没有加入班级，请先完善信息", "取消", "去完善");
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
                activity.startActivity(new Intent(activity, BindClassActivity.class));
            }
        });
        dialog.show();
    }

    /**
     * 保存登录返回的账号列表, UserInfo.getAccountListData读取
     */
    public static void storageAccountListData(Context context, String json) {
        PreferenceUtils.putString(context, KEY_ACCOUNT_LIST, json);
    }

    /**
     * 保存切换账号入口是否显示
     */
    public static void storageSwitchAccountVisiable(boolean visiable) {
        PreferenceUtils.putBoolean(BaseApplication.getInstance().getApplication(), Consts.SWITCH_ACCOUNT_VISIABLE, visiable);
    }

    public static boolean getStorageSwitchAccountVisiable() {
        return PreferenceUtils.getBoolean(BaseApplication.getInstance().getApplication(), Consts.SWITCH_ACCOUNT_VISIABLE, false);
    }

    /**
     * 退出登录后清除保存的账号列表和切换账号入口
     */
    public static void clearSharedPreferences() {
        Context context = BaseApplication.getInstance().getApplication();
        PreferenceUtils.remove(context, KEY_ACCOUNT_LIST);
        PreferenceUtils.remove(context, Consts.SWITCH_ACCOUNT_VISIABLE);
    }
}
