// Stand-in for the tyrz common library (com.cmic.tyrz_android_common): result codes.
package com.cmic.tyrz_android_common.base;

public class BaseResultCode {
    public static final String Success = "103000";
    public static final String FAIL_ALL = "102999";
}
