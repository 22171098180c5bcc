package com.zn.hjy.xxb.db.user;

import android.net.Uri;

/**
 * Columns of the user_info_2 table.
 */
public class UserColumns {
    public static final Uri URI = Uri.parse("content://com.zn.hjy.xxb.hejiaoyu.liveaa.sdk/user_info_2");
}
