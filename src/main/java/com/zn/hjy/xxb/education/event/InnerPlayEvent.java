package com.zn.hjy.xxb.education.event;

import android.content.Intent;

/**
 * Full-screen play ended; resultIntent holds board_url, board_id, paused and board_current_time.
 */
public class InnerPlayEvent {
    public Intent resultIntent;
}
