/*
 * Turns UTF-8 strings into Base64 text with AES in CBC mode with PKCS5 padding, and back again.
 * Each public method picks one key string and one IV string, from the SM2Util-backed getters, the
 * H5 constants or inline literals. getKey squeezes each string to exactly 16 bytes, giving AES-128
 * and a 16-byte IV. Output can only be decrypted with the same key and IV pairing: decrypt undoes
 * encrypt, and decryptX1 undoes encryptX1.
 */
package com.cmcc.andedu_phone.utils;

import com.cmcc.andedu_phone.utils.crypto.SM2Util;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtils {

    /**
     * Key and IV strings for encryptH5, passed straight to getKey without going through SM2Util.
     */
    private final static String H5_secretkey ="";
    private final static String H5_IV = "";

    /**
     * 普通文本加密
     * @param value 要加密的字符串
     * @return
     * @throws Exception
     */
    public static String encrypt(String value) throws Exception {
        String secretkey = getSecretKey();
        SecretKeySpec skeySpec = getKey(secretkey);
        // Every call builds a new Cipher, so no cipher state is shared between calls or threads.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(getKey(getSecretIv()).getEncoded()));
        // Ciphertext length is the UTF-8 length rounded up to the next multiple of 16, plus a full
        // block when it already is one: 5 bytes become 16, 16 bytes become 32, and 16 bytes are 24
        // Base64 characters. A null value throws NullPointerException.
        byte[] encrypted = cipher.doFinal(value.getBytes("UTF-8"));
        return Base64.encode(encrypted);
    }

    public static String encryptH5(String value) throws Exception {
        String secretkey = H5_secretkey;
        SecretKeySpec skeySpec = getKey(secretkey);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(getKey(H5_IV).getEncoded()));
        byte[] encrypted = cipher.doFinal(value.getBytes("UTF-8"));
        return Base64.encode(encrypted);
    }

    /**
     * 普通字符串解密
     * @param value 要解密的字符串
     * @return
     * @throws Exception
     */
    public static String decrypt(String value) throws Exception {
        // trim drops surrounding whitespace, such as a trailing newline, before Base64 decoding.
        // The key and IV must be the ones encrypt used, and a wrong key usually makes doFinal
        // throw on the padding check.
        String v = value.trim();
        String secretkey = getSecretKey();
        SecretKeySpec skeySpec = getKey(secretkey);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(getKey(getSecretIv()).getEncoded()));
        byte[] original = cipher.doFinal(Base64.decode(v));
        return new String(original, "UTF-8");
    }

    /**
     * 普通文本加密
     * @param value 要加密的字符串
     * @return
     * @throws Exception
     */
    public static String encryptX1(String value) throws Exception {
        // Same steps as encrypt, but with the second key and IV pair.
        String secretkey = getSecretKey1();
        SecretKeySpec skeySpec = getKey(secretkey);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(getKey(getSecretIv1()).getEncoded()));
        byte[] encrypted = cipher.doFinal(value.getBytes("UTF-8"));
        return Base64.encode(encrypted);
    }


    /**
     * 普通字符串解密
     * @param value 要解密的字符串
     * @return
     * @throws Exception
     */
    public static String decryptX1(String value) throws Exception {
        String v = value.trim();
        String secretkey = getSecretKey1();
        SecretKeySpec skeySpec = getKey(secretkey);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(getKey(getSecretIv1()).getEncoded()));
        byte[] original = cipher.doFinal(Base64.decode(v));
        return new String(original, "UTF-8");
    }


    /**
     * 普通文本加密
     * @param value 要加密的字符串
     * @return
     * @throws Exception
     */
    public static String encryptId(String value) throws Exception {
        // Uses a third key and IV pair, so decrypting its output needs getSecretKeyId and
        // getSecretIvId in DECRYPT_MODE.
        String secretkey = getSecretKeyId();
        SecretKeySpec skeySpec = getKey(secretkey);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(getKey(getSecretIvId()).getEncoded()));
        byte[] encrypted = cipher.doFinal(value.getBytes("UTF-8"));
        return Base64.encode(encrypted);
    }



    // Also builds the IVs, so a key or IV string shorter than 16 bytes is zero-padded.
    private static SecretKeySpec getKey(String secretkey) throws Exception {
        byte[] desKeyData = secretkey.getBytes("UTF-8");
        // Example: "abc" gives bytes 61 62 63 followed by 13 zero bytes. Length counts UTF-8
        // bytes, so six three-byte CJK characters (18 bytes) are cut inside the sixth character.
        byte[] hash = new byte[16];
        // 取前16字节作为密钥，不足补0
        for (int i = 0; i < desKeyData.length && i < 16; i++) {
            hash[i] = desKeyData[i];
        }
        SecretKeySpec skeySpec = new SecretKeySpec(hash, "AES");
        return skeySpec;
    }

    /**
     * Each secret getter hands its own byte table to SM2Util's decode and returns the resulting
     * string as is; getKey then cuts or pads it to 16 bytes.
     */
    private static String getSecretKey() {
        byte []bytes={

        };
        String key = SM2Util.getInstance().decode(bytes);
        return key;
    }

    private static String getSecretIv() {
        byte  [] bytes = {
        };
        String key = SM2Util.getInstance().decode(bytes);
        return key;
    }

    private static String getSecretKey1() {
        byte []bytes={
        };
        String key = SM2Util.getInstance().decode(bytes);
        return key;
    }

    private static String getSecretIv1() {
        byte []bytes={
        };
        String key = SM2Util.getInstance().decode(bytes);
        return key;
    }

    private static String getSecretKeyId() {
        byte []bytes={
        };
        String key = SM2Util.getInstance().decode(bytes);
        return key;
    }

    private static String getSecretIvId() {
        byte []bytes={
        };
        String key = SM2Util.getInstance().decode(bytes);
        return key;
    }


    /**
     * 普通文本加密
     * @param value 要加密的字符串
     * @return
     * @throws Exception
     */
    public static String encryptSSO(String value) throws Exception {
        // Key and IV here are inline literals, reduced by the same 16-byte getKey step as in the
        // other methods.
        String secretkey = "";
        SecretKeySpec skeySpec = getKey(secretkey);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(getKey("").getEncoded()));
        byte[] encrypted = cipher.doFinal(value.getBytes("UTF-8"));
        return Base64.encode(encrypted);
    }


    /**
     * 密码加密
     * @param value 要加密的字符串
     * @return
     * @throws Exception
     */
    public static String encryptPassword(String value) throws Exception {
        String secretkey = getSecretKey1();
        SecretKeySpec skeySpec = getKey(secretkey);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Pairs the second key with the first IV, a pairing that neither decrypt nor decryptX1
        // uses.
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(getKey(getSecretIv()).getEncoded()));
        byte[] encrypted = cipher.doFinal(value.getBytes("UTF-8"));
        return Base64.encode(encrypted);
    }

    public static void main(String[] args) {
        String psw="";
        String data = "";
        try {
            // If encryption throws, the stack trace is printed and data keeps its initial value,
            // which is then printed.
            data = encryptPassword(psw);
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.out.println(data);
    }
}
