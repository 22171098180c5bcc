package com.zn.hjy.xxb.education.api;

import android.app.Activity;
import android.content.Context;

import com.zn.hjy.xxb.education.ThirdPartyLoginUtils;
import com.zn.hjy.xxb.education.account.AccountChecker;
import com.zn.hjy.xxb.education.data.DataSync;

/**
 * Follows the login and answer events with the matching step: a new history page from the server,
 * or a new login with the stored open id.
 */
public class LoginNavigator {

    /**
     * Reloads the first history page, keeping the rows already stored.
     */
    public static void sync(Context context) {
        new DeleteRequest(context).load(false, true, null, DataSync.PAGE_SIZE, false);
    }

    public static void onBound(Context context) {
        sync(context);
    }

    public static void navigate(Context context) {
        sync(context);
    }

    public static void refreshSolved(Context context) {
        sync(context);
    }

    /**
     * The server refused the token (401): log in again with the stored open id and token.
     */
    public static void toLogin(Activity activity) {
        ThirdPartyLoginUtils.doLoginByThirdParty(activity, AccountChecker.getOpenId(activity),
                AccountChecker.getOpenToken(activity), "5", null);
    }
}
