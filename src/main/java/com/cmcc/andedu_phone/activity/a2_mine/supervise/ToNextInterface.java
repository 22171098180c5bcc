/*
 * Callback for moving to another ParentControlBaseFragment, with a flag saying whether to add it
 * to the back stack.
 */
package com.cmcc.andedu_phone.activity.a2_mine.supervise;

public interface ToNextInterface {
    void toNext(ParentControlBaseFragment nextFragment, boolean addToBackStack);
}
