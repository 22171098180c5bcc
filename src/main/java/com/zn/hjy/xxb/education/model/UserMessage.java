package com.zn.hjy.xxb.education.model;

import android.net.Uri;

public class UserMessage {

    public static final class Columns {
        public static final Uri URI = Uri.parse("content://com.zn.hjy.xxb.hejiaoyu.liveaa.sdk/cirlce_message");
    }
}
