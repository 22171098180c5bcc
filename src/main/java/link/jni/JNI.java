/*
 * Exposes eight static native methods, each turning one string into another, whose bodies come
 * from a native library loaded once when the class initializes.
 */
package link.jni;

public class JNI {
    public static String code = "abcd012345678920120702xx";

    /**静态加载native库secretKey，加载失败时忽略*/
    static {
        try {
            // The library name is mapped to a platform file such as libsecretKey.so. If loading
            // fails, the class still initializes, and each native method then throws
            // UnsatisfiedLinkError when called.
            System.loadLibrary("secretKey");
        }catch(Throwable e) {

        }
    }
    /**提供c的接口（MD5相关密钥）*/
    public static native String getMD5SecretKey(String md5);
    /**提供c的接口（数据库相关密钥）*/
    public static native String getSqlSecretKey(String key);
    /**提供打包时c的接口（加密）*/
    public static native String getProdEncodeSecretKey(String str);
    /**提供打包时c的接口（与getProdEncodeSecretKey对应的解密）*/
    public static native String getProdDecodeSecretKey(String base64);
    /**提供开发时c的接口（加密）*/
    public static native String getDebugEncodeSecretKey(String str);
    /**提供开发时c的接口（与getDebugEncodeSecretKey对应的解密）*/
    public static native String getDebugDecodeSecretKey(String base64);
    /** 与网络对接的加密兼容方法*/
    public static native String getNetEncryptionSecretKey(String str);
    /** 与网络对接的解密兼容方法*/
    public static native String getNetDecryptSecretKey(String base64);
}
