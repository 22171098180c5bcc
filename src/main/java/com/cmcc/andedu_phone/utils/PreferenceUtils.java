/*
 * Wraps one private preferences file named "config" with static get and put helpers for strings,
 * ints and booleans. The SharedPreferences object comes from the first context passed and is
 * cached in sp; every helper calls getSharedPreference first, so any of them can be called first.
 * Strings that are not all digits are stored after SM2Util.encode and Base64, and getString
 * reverses that; ints and booleans are stored as they are.
 */
package com.cmcc.andedu_phone.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.cmcc.andedu_phone.utils.crypto.SM2Util;
import com.cmcc.andedu_phone.utils.logs.LogUtils;

//SP工具类，用来保存键值
public class PreferenceUtils {

    /**
     * Cached across all calls; later contexts are ignored once it is set.
     */
    private static SharedPreferences sp;

    public static final String IS_FIRST_START = "is_first_start";
    public static final String MASK_CAMPUS_TEACHER = "mask_campus_teacher_";//屏蔽班级老师发的校园心情（家长端生效）
    public static final String MASK_CAMPUS_PARENT = "mask_campus_parent_";//屏蔽班级家长发的校园心情（老师端生效）
    public static final String SET_NOT_DISTURB = "set_not_disturb_";//消息免打扰
    public static final String SET_NOT_DISTURB_TIME = "set_not_disturb_time_";//消息免打扰时间段
    public static final String SET_VIBRATE = "set_vibrate_";//关注通知震动
    public static final String SET_SOUND = "set_sound_";//关注通知声音
    public static final String SET_EYE_NOTIFY = "set_eye_notify_";//E信通知栏
    public static final String SET_FACE_RECOGNITION = "set_face_recognition";//人脸识别
    public static final String SET_FACE_LOGIN = "SET_FACE_LOGIN";
    public static final String POP_TIPS_MAIN_TOP = "pop_tips_main_top_";//是否显示首页顶部弹框
    public static final String POP_TIPS_MAIN_LEFT = "pop_tips_main_left";//是否显示首页左侧悬浮框
    public static final String SET_BIOMETRIC = "set_biometric_";//指纹
    public static final String ONLINE_COURSE_FILTRATE = "online_course_filtrate";// 回看课程筛选
    public static final String UUID = "uuid_no_useful_even_you_know";
    public static final String SET_CAMPUS_MIND = "set_campus_red_dot_";//心语红点
    public static final String LAUNCH_URL =  "launch_url_";//推送跳转地址
    public static final String CHANNEL_ID = "channel_id_";//渠道id
    public static final String SET_RECEIVE_PUSH = "SET_RECEIVE_PUSH";//是否接收推送


    //获取sp
    public static void getSharedPreference(Context context){
        if(sp == null){
            sp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
    }


    //保存字符串属性
    public static void putString(Context context, String key, String value){
        getSharedPreference(context);
        // null and "" are both stored as "", so getString returns "" for either.
        if (value == null || "".equals(value)){
            sp.edit().putString(key,"").apply();
        }else if (android.text.TextUtils.isDigitsOnly(value)) {
            sp.edit().putString(key, value).apply();
        } else {//需要加密
            LogUtils.e("----p-put--加密前-key:"+key);
            //加密
            byte[] encode = SM2Util.getInstance().encode(value);
            String encodeBase64 = new String(android.util.Base64.encode(encode, android.util.Base64.DEFAULT));

            LogUtils.e("----p-put--加密后-key:"+key+"--value:"+encodeBase64);
            sp.edit().putString(key, encodeBase64).apply();
        }
    }

    //设置字符串属性的默认值，如果没找到，那么就返回默认值
    public static String getString(Context context, String key, String defaultValue){
        getSharedPreference(context);
        String result = sp.getString(key, defaultValue);

        if (TextUtils.isEmpty(result)) {
            //空值统一返回空串
            return "";
        } else if (result.equals(defaultValue)) {
            return defaultValue;
        } else if (android.text.TextUtils.isDigitsOnly(result)) {
            return result;
        } else {//需要解密
            LogUtils.e("----p-get--解密前-key:"+key+"--value:"+result);
            //解密
            byte[] decode = android.util.Base64.decode(result.getBytes(), android.util.Base64.DEFAULT);
            String decodeDp = SM2Util.getInstance().decode(decode);

            LogUtils.e("----p-get--解密后-key:" + key);
            return decodeDp;
        }
    }



    //保存int属性
    public static void putInt(Context context, String key, int value){
        getSharedPreference(context);
        sp.edit().putInt(key,value).apply();
    }
    //获取int属性
    public static int getInt(Context context, String key, int defaultValue){
        getSharedPreference(context);
        return sp.getInt(key, defaultValue);
    }


    //保存boolean属性
    public static void putBoolean(Context context, String key, boolean value){
        getSharedPreference(context);
        sp.edit().putBoolean(key,value).apply();
    }
    //获取boolean属性
    public static boolean getBoolean(Context context, String key, boolean defaultValue){
        getSharedPreference(context);
        return sp.getBoolean(key, defaultValue);
    }

    //根据属性key删除已经保存的属性
    public static void remove(Context context, String key){
        getSharedPreference(context);
        // commit writes synchronously and blocks the calling thread, unlike the apply calls above;
        // its boolean result is not used.
        sp.edit().remove(key).commit();
    }
}
