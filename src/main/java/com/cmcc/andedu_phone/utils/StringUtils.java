/*
 * String helpers: an app-signature fingerprint, two version comparisons, phone-number masking and
 * JSON-to-map conversion. compareVersion splits on dots and lets compareString walk the parts,
 * with compareChars ranking each pair of parts. compareVersionNumber instead parses the parts as
 * integers.
 */
package com.cmcc.andedu_phone.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class StringUtils {

    /**
     * 获得签名的SHA1值
     *
     * @param context
     * @return
     */
    @SuppressLint("PackageManagerGetSignatures")
    public static String getSHA1Signature(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), android.content.pm.PackageManager.GET_SIGNATURES);
            // Only the first signing certificate is hashed.
            byte[] cert = packageInfo.signatures[0].toByteArray();
            byte[] publicKey = MessageDigest.getInstance("SHA1").digest(cert);
            StringBuilder hexString = new StringBuilder();
            for (int i = 0; i < publicKey.length; i++) {
                // Each digest byte becomes two upper-case hex digits followed by a colon,
                // including after the last byte, so bytes 0x0A and 0xFF give "0A:FF:".
                String appendString = Integer.toHexString(0xFF & publicKey[i]).toUpperCase(
                        Locale.US);
                if (appendString.length() == 1)
                    hexString.append("0");
                hexString.append(appendString);
                hexString.append(":");
            }
            return hexString.toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 比较版本大小
     *
     * @param version1 版本1
     * @param version2 版本2
     * @return 0 为相等;1 为version1大于version2;-1 为version1小于version2
     */
    public static int compareVersion(String version1, String version2) {
        String[] versionArr1 = version1.split("\\.");
        String[] versionArr2 = version2.split("\\.");
        return compareString(versionArr1, versionArr2);
    }

    //判断String【】时候版本小
    public static int compareString(String[] versionArr1, String[] versionArr2) {
        int maxSize = versionArr1.length > versionArr2.length ? versionArr1.length : versionArr2.length;
        // Runs to the longer length; once all shared parts are equal, indexing past the shorter
        // array throws, and the catch ranks the longer version higher, so "1.0" against "1.0.0"
        // returns -1.
        for (int i = 0; i < maxSize; i++) {
            int compareResult = 0;
            try {
                compareResult = compareChars(versionArr1[i],
                        versionArr2[i]);
            } catch (ArrayIndexOutOfBoundsException ex) {
                if (versionArr1.length > versionArr2.length) {
                    return 1;
                } else {
                    return -1;
                }
            }
            if (compareResult != 0) {
                return compareResult;
            }
        }
        return 0;
    }

    public static int compareChars(String src1, String src2) {
        char[] char1 = src1.toCharArray();
        char[] char2 = src2.toCharArray();
        // Parts of equal length are compared character by character, so "09" against "10" returns
        // -1 on the first character; equal parts drop through to return 0.
        if (char1.length == char2.length) {
            for (int i = 0; i < char1.length; i++) {
                if (getHashCode(char1[i]) > getHashCode(char2[i])) {
                    return 1;
                } else if (getHashCode(char1[i]) < getHashCode(char2[i])) {
                    return -1;
                }
            }
        }
        // A part with fewer digits is the smaller number, so "9" vs "10" and "1" vs "12" return -1,
        // and "12" vs "1" returns 1.
        if (char1.length < char2.length) {
            for (int i = 0; i < char1.length; i++) {
                if (getHashCode(char1[i]) > getHashCode(char2[i])) {
                    return -1;
                } else if (getHashCode(char1[i]) < getHashCode(char2[i])) {
                    return -1;
                }
            }
            return -1;
        }
        if (char1.length > char2.length) {
            for (int i = 0; i < char2.length; i++) {
                if (getHashCode(char1[i]) > getHashCode(char2[i])) {
                    return 1;
                } else if (getHashCode(char1[i]) < getHashCode(char2[i])) {
                    return 1;
                }
            }
            return 1;
        }
        return 0;
    }

    public static int getHashCode(char c) {
        // A one-character string's hashCode is that character's code, so this gives the code of
        // the lower-cased character; for example, 'A' and 'a' both give 97, which makes letters
        // compare case-insensitively.
        return String.valueOf(c).toLowerCase().hashCode();
    }


    /**
     * 版本号比較
     *
     * @param curItem
     * @param lastItem
     * @return
     */
    public static int compareVersionNumber(String curItem, String lastItem) {
        // The limit -1 keeps trailing empty parts, and an empty part counts as 0, so "1..2" reads
        // as 1, 0, 2.
        String[] cs = curItem.split("\\.", -1);
        String[] ls = lastItem.split("\\.", -1);
        int length1 = cs.length;
        int length2 = ls.length;
        int minLen = Math.min(length1, length2);
        int diff = 0;
        for (int i = 0; i < minLen; i++) {
            int a;
            if ("".equals(cs[i])) {
                a = 0;
            } else {
                // A part that is not a number throws NumberFormatException to the caller.
                a = Integer.parseInt(cs[i]);
            }
            int b;
            if ("".equals(ls[i])) {
                b = 0;
            } else {
                b = Integer.parseInt(ls[i]);
            }
            // Returns the raw difference, not just its sign; "1.10" against "1.9" gives 1, and "5"
            // against "2" gives 3.
            diff = a - b;
            if (diff != 0) {
                break;
            }
        }
        // When all shared parts are equal, the part count decides, so "1.2" against "1.2.0" gives
        // -1.
        diff = (diff != 0) ? diff : length1 - length2;
        return diff;
    }

    /**
     * @param phoneNumber
     * @return 脱敏手机号 前三后四 默认
     */
    public static String removeSensitive(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            return "";
        }
        //前3后4 中间****
        String mobile1 = phoneNumber.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        if (mobile1.contains("****")) {
            return mobile1;
        }
        // When no such run exists, only the second character is masked, so "abc" becomes "a*c"; a
        // single character is returned unchanged.
        StringBuilder sb = new StringBuilder(mobile1);
        if (sb.length() > 1) {
            sb.setCharAt(1, '*');
        }
        return sb.toString();
    }

    /**
     * json 转 map
     * @param jsonObject json对象
     * @return Map<String,String>
     */
    public static Map<String, String> convertToMap(JSONObject jsonObject) {
        Map<String, String> map = new HashMap<>();
        if (jsonObject != null) {
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                String value = null;
                try {
                    // Every value must be a String; a number, a nested object or JSONObject.NULL
                    // makes this cast throw ClassCastException, which is not caught.
                    value = (String) jsonObject.get(key);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                map.put(key, value);
            }
        }
        return map;
    }
}
