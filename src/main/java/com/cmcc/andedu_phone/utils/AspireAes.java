package com.cmcc.andedu_phone.utils;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding with the key and IV the caller gives; both are cut or zero-padded to 16
 * bytes. The cipher text is Base64.
 */
public class AspireAes {

    private final SecretKeySpec key;
    private final IvParameterSpec iv;

    private AspireAes(String key, String iv) throws Exception {
        this.key = new SecretKeySpec(to16(key), "AES");
        this.iv = new IvParameterSpec(to16(iv));
    }

    public static AspireAes getInstance(String key, String iv) throws Exception {
        return new AspireAes(key, iv);
    }

    public String encrypt(String value) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key, iv);
        return Base64.encode(cipher.doFinal(value.getBytes("UTF-8")));
    }

    private static byte[] to16(String str) throws Exception {
        byte[] bytes = str.getBytes("UTF-8");
        byte[] out = new byte[16];
        System.arraycopy(bytes, 0, out, 0, Math.min(16, bytes.length));
        return out;
    }
}
