package com.cmcc.andedu_phone.listener;

import com.cmcc.andedu_phone.bean.login.UserInfoRes;

/**
 * Result of a login through LoginRequestController, called on the main thread.
 */
public interface OnLoginListener {

    void onLoginSuccess(UserInfoRes data);

    void onLoginFailed(int code, String desc);
}
