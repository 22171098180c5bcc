/*
 * Generic hand-back callback; TimeSettingFragment passes its chosen time string through toBack.
 */
package com.cmcc.andedu_phone.activity.a2_mine.supervise;

public interface ToBackInterface<T> {
    void toBack(T t);
}
