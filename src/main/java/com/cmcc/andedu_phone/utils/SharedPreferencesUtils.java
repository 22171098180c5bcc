/*
 * Wraps one named, app-private SharedPreferences file, chosen by the constructor's context and
 * name, and offers three storage formats over it. Plain values go straight through setValue and
 * getValue. Whole Serializable objects are Java-serialized and Base64-encoded, and by default also
 * passed through SM2Util and Base64-encoded a second time. Lists become a JSON array built with
 * Gson, which is SM2-encoded and then Base64-encoded. Each method opens the preferences file
 * again, so an instance keeps no state beyond context and name. A value must be read back with the
 * counterpart of the method, and the same encryption flag, that wrote it, because the formats
 * differ.
 */
package com.cmcc.andedu_phone.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import com.cmcc.andedu_phone.utils.crypto.SM2Util;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public class SharedPreferencesUtils {
    /**
     * Key names for callers to use; each is an opaque string passed to the methods below, and none
     * of the methods in this class refer to them.
     */
    public static final String KEY_HOME_ADVERT_BANNER_DATA = "key_home_advert_banner_data";

    public static final String KEY_PRIVACY_CONTENT_TEXT = "key_privacy_content_text";

    //user----------------begin----------------

    public static final String KEY_USER_IM_CONTACT_JSON ="key_user_im_contact_json";
    public static final String KEY_CACHE_PROVINCE_CHOOSE ="key_cache_province_choose";
    public static final String UN_READ_NUM ="un_read_num";
    public static final String KEY_CACHE_SMART_SCHOOL_URL ="key_cache_smart_school_url";
    public static final String KEY_USER_CHILD_DEFAULT ="key_user_child_default";
    public static final String KEY_USER_CURRENT_ROLE ="key_user_current_role";
    public static final String KEY_USER_CHILD_LIST ="key_user_child_list";
    public static final String KEY_USER_CLAZZ_LIST ="key_user_clazz_list";
    public static final String KEY_USER_CURRENT_PROVINCE_ONLINE ="key_user_current_province_online";
    public static final String KEY_USER_CURRENT_PROVINCE_ID ="key_home#_current_province_id";
    public static final String KEY_USER_CURRENT_PROVINCE_NAME ="key_home#_current_province_name";
    // 当前省地区
    public static final String KEY_CACHE_PROVINCE ="key_cache_province";

    public static final String HB_LOGIN_TOKEN ="hb_login_token";

    // IMEI
    public static final String KEY_IMEI ="key_imei";
    //第三方认证请求时间
    public static final String KEY_LN_AUTH_REQ_TIME ="key_ln_auth_req_time";

    // 开屏页广告位数据
    public static final String KEY_SPLASH_BANNER_DATA ="key_splash_banner_data";
    // 应用中心缓存分类数据
    public static final String KEY_DISCOVERY_APP_CENTER ="key_discovery_app_center";
    // 应用中心Banner
    public static final String KEY_DISCOVERY_APP_CENTER_BANNER ="key_discovery_app_center_banner";

    public static final String KEY_HOME_CACHE_BANNER ="key_home_cache_banner";
    public static final String KEY_HOME_CACHE_OFFICE ="key_home_cache_office";
    public static final String KEY_HOME_CACHE_EQUITY ="key_home_cache_equity";
    public static final String KEY_HOME_CACHE_APP ="key_home_cache_recommendapp";
    public static final String KEY_HOME_CACHE_COURSE ="key_home_cache_course";
    public static final String KEY_HOME_CACHE_LIVEBROADCAST ="key_home_cache_livebroadcast";
    public static final String KEY_HOME_CACHE_RECOMMENDACT ="key_home_cache_recommendact";
    public static final String KEY_HOME_CACHE_NEWS ="key_home_cache_news";
    public static final String KEY_HOME_CACHE_HUBEI ="key_home_cache_hubei";

    // 搜索历史
    public static final String KEY_USER_SEARCH_HISTORY ="key_user_search_history";
    //日程活动
    public static final String KEY_STUDY_ACTIVITY_LIST ="key_study_activity_list";
    //资源+课表
    public static final String KEY_RESOURCE_NEWS ="key_resource_news";
    public static final String KEY_RESOURCE_ONLINE_COURSE ="key_resource_online_course";
    public static final String KEY_RESOURCE_SCHOOL_RESOURCE ="key_resource_school_resource";
    public static final String KEY_RESOURCE_SUBJECT_RESOURCE ="key_resource_subject_resource";
    public static final String KEY_RESOURCE_PROVINCIAL_RESOURCE ="key_resource_provincial_resource";
    public static final String KEY_RESOURCE_VIDEO_RESOURCE ="key_resource_video_resource";
    //----------------end----------------

    Context context;
    /**
     * Name of the preferences file; instances built with the same name read and write the same
     * entries.
     */
    String name;

    public SharedPreferencesUtils(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    /**
     * Opens the file and delegates to the private overload, which picks the typed getter from
     * clazz; a missing key yields that getter's default, such as 0, false or an empty string.
     */
    public <T> T getValue(String key, Class<T> clazz) {
        if (null == context)
            throw new RuntimeException("请先调用带有context，name参数的构造！");
        SharedPreferences cinfo = context
                .getSharedPreferences(name, Context.MODE_PRIVATE);
        return getValue(key, clazz, cinfo);
    }

    /**
     * Stores obj with the putter that matches its runtime class among Integer, String, Boolean,
     * Long and Float. Any other type, or null, writes nothing, but apply is still called on the
     * empty editor. apply makes the value visible in memory at once and writes it to disk later.
     */
    public void setValue(String key, Object obj) {

        SharedPreferences cinfo = context
                .getSharedPreferences(name, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = cinfo.edit();
        if (obj instanceof Integer) {
            editor.putInt(key, (Integer) obj);
        } else if (obj instanceof String) {
            editor.putString(key, (String) obj);
        } else if (obj instanceof Boolean) {
            editor.putBoolean(key, (Boolean) obj);
        } else if (obj instanceof Long) {
            editor.putLong(key, (Long) obj);
        } else if (obj instanceof Float) {
            editor.putFloat(key, ((Float) obj));
        }
        editor.apply();
    }

    /**
     * 用来在sp中缓存一个Object对象(默认SM2算法加密)，注意类的实现接口{@link java.io.Serializable}
     *
     * @param key
     * @param object
     */
    public void setObject(String key, Object object) {
        // Delegates with encryption on, so the entry must be read with the two-argument getObject
        // or with the flag set to true.
        setObject(key, object, true);
    }

    /**
     * 用来在sp中缓存一个Object对象(默认SM2算法解密)，注意类的实现接口{@link java.io.Serializable}
     *
     * @param key
     * @param type
     */
    public <T>T getObject(String key, Class<T> type) {
        // Only for entries written with encryption on; a plain entry read this way would go
        // through SM2 decoding although it was never SM2-encoded.
        return getObject(key, type, true);
    }

    /**
     * 用来在sp中缓存一个Object对象，注意类的实现接口{@link java.io.Serializable}
     *
     * @param key
     * @param object
     * @param isEncrypt 是否加密
     */
    public void setObject(String key, Object object, boolean isEncrypt) {
        SharedPreferences cinfo = context
                .getSharedPreferences(name, Context.MODE_PRIVATE);
        // A null object clears the key instead of storing anything, so a later getObject returns
        // null for it.
        if (object == null) {
            cinfo.edit().remove(key).apply();
            return;
        }
        SharedPreferences.Editor editor = cinfo.edit();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ObjectOutputStream objectOutputStream = null;

        try {
            objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            // When the object graph holds a class that is not Serializable, writeObject throws
            // NotSerializableException, which is an IOException; the catch below logs it and
            // nothing is committed.
            objectOutputStream.writeObject(object);
            if (isEncrypt) {
                byte[] encryptData = byteArrayOutputStream.toByteArray();

                // The serialized bytes are Base64-encoded first so that SM2Util receives a String;
                // the cipher bytes it returns are Base64-encoded again so they fit in a string
                // preference.
                String encrypt64Base = new String(Base64.encode(encryptData, Base64.DEFAULT));
                byte[] encrypt = SM2Util.getInstance().encode(encrypt64Base);
                String encrypt64 = android.util.Base64.encodeToString(encrypt, android.util.Base64.DEFAULT);
                editor.putString(key, encrypt64);
            } else {
                String saveData = new String(Base64.encode(byteArrayOutputStream.toByteArray(), Base64.DEFAULT));
                editor.putString(key, saveData);
            }
            // commit writes synchronously, unlike the apply used by setValue and putListData.
            editor.commit();
        } catch (IOException e) {
            Log.e("----ex--" + key + "--", "IOException");
            e.printStackTrace();
        } finally {
            // Both streams are closed whether or not writing succeeded; closing a
            // ByteArrayOutputStream has no effect, so only the object stream matters here.
            try {
                byteArrayOutputStream.close();
                if (objectOutputStream != null) {
                    objectOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 用来在sp中缓存一个Object对象，注意类的实现接口{@link java.io.Serializable}
     *
     * @param key
     * @param type
     * @param isEncrypt 是否加解密
     */
    public <T> T getObject(String key, Class<T> type, boolean isEncrypt) {
        SharedPreferences cinfo = context
                .getSharedPreferences(name, Context.MODE_PRIVATE);
        // An absent key returns null without decoding anything.
        if (cinfo.contains(key)) {
            ObjectInputStream objectInputStream = null;
            ByteArrayInputStream byteArrayOutputStream;
            // Undoes the setObject layers in reverse order: outer Base64, SM2 decoding back to the
            // inner Base64 text, then Base64 to the serialized bytes. These steps run outside the
            // try, so an exception thrown while decoding reaches the caller.
            if (isEncrypt) {
                String encrypt64Base = cinfo.getString(key, null);
                byte[]encryptData = Base64.decode(encrypt64Base.getBytes(), Base64.DEFAULT);
                String decode = SM2Util.getInstance().decode(encryptData);
                byte[] save64Base = Base64.decode(decode, Base64.DEFAULT);
                byteArrayOutputStream = new ByteArrayInputStream(save64Base);
            } else {
                String save64Base = cinfo.getString(key, null);
                byte[] save64 = Base64.decode(save64Base, Base64.DEFAULT);
                byteArrayOutputStream = new ByteArrayInputStream(save64);
            }

            try {
                objectInputStream = new ObjectInputStream(byteArrayOutputStream);
                Object o = objectInputStream.readObject();
                // The cast is unchecked because of erasure; a stored object of another class is
                // returned as it is and fails only where the caller uses it as T.
                return (T) o;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    byteArrayOutputStream.close();
                    if (objectInputStream != null) {
                        objectInputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * The branch is picked by comparing clazz with the five supported types. Any other class is
     * instantiated through its no-arg constructor and null is returned, also when that throws
     * InstantiationException or IllegalAccessException.
     */
    private <T> T getValue(String key, Class<T> clazz, SharedPreferences cinfo) {
        T obj;
        try {
            if (clazz == Integer.class) {
                // Each branch uses the getter for its own type, so a key stored under a different
                // type makes that getter throw ClassCastException, which is not caught here.
                obj = (T) new Integer(cinfo.getInt(key, 0));
            } else if (clazz == String.class) {
                obj = (T) cinfo.getString(key, "");
            } else if (clazz == Boolean.class) {
                obj = (T) Boolean.valueOf(cinfo.getBoolean(key, false));
            } else if (clazz == Long.class) {
                obj = (T) Long.valueOf(cinfo.getLong(key, 0L));
            } else if (clazz == Float.class) {
                obj = (T) (Float) cinfo.getFloat(key, 0f);
            } else {
                clazz.newInstance();
                obj = null;
            }
            return obj;
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 存储List
     *
     * @param key
     *            存储的key
     * @param datas
     *            List
     */
    public <T> boolean putListData(String key, List<T> datas) {
        boolean result=false;
        SharedPreferences cinfo = context
                .getSharedPreferences(name, Context.MODE_PRIVATE);
        // A null or empty list removes the key and still reports true.
        if (datas!=null&&datas.size() > 0) {
            // The element type comes from the first element only; if a later element has another
            // class, its cast throws ClassCastException, and the catch turns that into a false
            // result.
            String className = datas.get(0).getClass().getSimpleName();
            SharedPreferences.Editor editor = cinfo.edit();
            JsonArray array = new JsonArray();
            try {
                Gson gson = null;
                // Strings and the four boxed types are added as JSON primitives; any other class
                // is converted field by field with toJsonTree, so a list of two beans becomes an
                // array of two JSON objects.
                switch (className) {
                    case "String":
                        for (int i = 0; i < datas.size(); i++) {
                            array.add((String) datas.get(i));
                        }
                        break;
                    case "Integer":
                        for (int i = 0; i < datas.size(); i++) {
                            array.add((Integer) datas.get(i));
                        }
                        break;
                    case "Boolean":
                        for (int i = 0; i < datas.size(); i++) {
                            array.add((Boolean) datas.get(i));
                        }
                        break;
                    case "Float":
                        for (int i = 0; i < datas.size(); i++) {
                            array.add((Float) datas.get(i));
                        }
                        break;
                    case "Long":
                        for (int i = 0; i < datas.size(); i++) {
                            array.add((Long) datas.get(i));
                        }
                        break;
                    default:
                        gson = new Gson();
                        for (int i = 0; i < datas.size(); i++) {
                            JsonElement je = gson.toJsonTree(datas.get(i));
                            array.add(je);
                        }
                        break;
                }

                // The JSON text goes to SM2Util directly, without the inner Base64 layer that
                // setObject uses, and only the cipher bytes are Base64-encoded.
                String toStr = array.toString();
                byte[] encryptBytes = SM2Util.getInstance().encode(toStr);
                String encrypt64Base = android.util.Base64.encodeToString(encryptBytes, android.util.Base64.DEFAULT);
                editor.putString(key, encrypt64Base);
                result=true;
            } catch (Exception e) {
                e.printStackTrace();
            }
            // apply also runs after a failure, when the editor has no pending change, so the
            // previous value for key stays in place.
            editor.apply();
        } else {
            cinfo.edit().remove(key).apply();
            result=true;
        }
        return result;
    }

    /**
     * 获取保存的List
     *
     * @param key
     *            （存储的key）
     * @return List
     */
    public <T> List<T> getListData(String key, Class<T> cls) {
        SharedPreferences cinfo = context
                .getSharedPreferences(name, Context.MODE_PRIVATE);
        List<T> datas = new ArrayList<>();
        // A missing key reads as an empty string, which is decoded and passed to SM2Util in the
        // same way as a stored value.
        String encrypt64Base = cinfo.getString(key, "");
        byte[] encryptBytes = android.util.Base64.decode(encrypt64Base.getBytes(), android.util.Base64.DEFAULT);
        String jsonStr = SM2Util.getInstance().decode(encryptBytes);
        // Only non-empty decoded text is parsed. It must be a JSON array, and each element is
        // mapped into cls with Gson, so [1,2] with Integer.class gives 1 and 2.
        if (!jsonStr.equals("") && jsonStr.length() > 0) {
            JsonArray array = new JsonParser().parse(jsonStr).getAsJsonArray();
            Gson gson;
            for (JsonElement elem : array) {
                gson = new Gson();
                datas.add(gson.fromJson(elem, cls));
            }
        }
        return datas;
    }
}
