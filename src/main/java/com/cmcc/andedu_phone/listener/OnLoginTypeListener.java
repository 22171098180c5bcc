package com.cmcc.andedu_phone.listener;

/**
 * Result of the account-type lookup: the decrypted JSON of the account list, or an error.
 */
public interface OnLoginTypeListener {

    void onLoginSuccess(String json);

    void onLoginFailed(int code, String desc);
}
