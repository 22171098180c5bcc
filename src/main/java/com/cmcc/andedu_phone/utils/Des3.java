package com.cmcc.andedu_phone.utils;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * 3DES (DESede) with Base64 text: encode/decode for values sent to the server (CBC with IV),
 * encodeByKey with the key only (ECB), encodeDB/decodeDB for values kept in the local databases.
 * The key is cut or zero-padded to 24 bytes and the IV to 8.
 */
public class Des3 {

    private static final String SECRET_KEY = "YOUR_DES3_SECRET_KEY";
    private static final String IV = "YOUR_DES3_IV";
    private static final String DB_KEY = "YOUR_DB_KEY";

    private static final String ENCODING = "utf-8";

    public static String encode(String plainText) throws Exception {
        Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("desede").generateSecret(new DESedeKeySpec(bytes(SECRET_KEY, 24))),
                new IvParameterSpec(bytes(IV, 8)));
        return Base64.encode(cipher.doFinal(plainText.getBytes(ENCODING)));
    }

    public static String decode(String encryptText) throws Exception {
        Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("desede").generateSecret(new DESedeKeySpec(bytes(SECRET_KEY, 24))),
                new IvParameterSpec(bytes(IV, 8)));
        return new String(cipher.doFinal(Base64.decode(encryptText)), ENCODING);
    }

    public static String encodeByKey(String plainText) throws Exception {
        Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("desede").generateSecret(new DESedeKeySpec(bytes(SECRET_KEY, 24))));
        return Base64.encode(cipher.doFinal(plainText.getBytes(ENCODING)));
    }

    /**
     * null stays null; a value that cannot be encrypted is stored as it is.
     */
    public static String encodeDB(String plainText) {
        if (plainText == null) {
            return null;
        }
        try {
            return encode(plainText);
        } catch (Exception e) {
            e.printStackTrace();
            return plainText;
        }
    }

    /**
     * null stays null; a value that is not cipher text (e.g. stored before encryption) is returned
     * as it is.
     */
    public static String decodeDB(String encryptText) {
        if (encryptText == null) {
            return null;
        }
        try {
            return decode(encryptText);
        } catch (Exception e) {
            return encryptText;
        }
    }

    /**
     * The password of the encrypted resource databases.
     */
    public static String getDbEncryptKey() {
        return DB_KEY;
    }

    private static byte[] bytes(String str, int length) throws Exception {
        byte[] src = str.getBytes(ENCODING);
        byte[] out = new byte[length];
        System.arraycopy(src, 0, out, 0, Math.min(length, src.length));
        return out;
    }
}
