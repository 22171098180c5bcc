/*
 * Hooks a slide transition uses, one view each, for preparing and finishing the leaving item and
 * the arriving item.
 */
package com.cmcc.andedu_phone.widget.sliderlayout;

import android.view.View;

public interface BaseAnimationInterface {
    void onPrepareCurrentItemLeaveScreen(View current);

    void onPrepareNextItemShowInScreen(View next);

    void onCurrentItemDisappear(View view);

    void onNextItemAppear(View view);
}
