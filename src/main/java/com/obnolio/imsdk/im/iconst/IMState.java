/*
 * Login state values built from LOGIN_STATE_DEFAULT: 0 is default, 1 logging in, 2 success and 3
 * failed.
 */
package com.obnolio.imsdk.im.iconst;

public interface IMState {

    public static final int LOGIN_STATE_DEFAULT = 0x00;
    public static final int LOGIN_STATE_LOGINING = LOGIN_STATE_DEFAULT + 1;
    public static final int LOGIN_STATE_SUCCESS = LOGIN_STATE_DEFAULT + 2;
    public static final int LOGIN_STATE_FAILED = LOGIN_STATE_DEFAULT + 3;
}
