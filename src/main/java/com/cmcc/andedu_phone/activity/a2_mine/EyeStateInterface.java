/*
 * Single-method callback passing a boolean open flag through onCheckOpen.
 */
package com.cmcc.andedu_phone.activity.a2_mine;

public interface EyeStateInterface {
    void onCheckOpen(boolean open);
}
