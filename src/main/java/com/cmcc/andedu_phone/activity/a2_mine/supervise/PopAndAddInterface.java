/*
 * Lets a host take a ParentControlBaseFragment through popAndAdd; PasswordSettingFragment hands an
 * implementing activity to PasswordConfirmFragment.
 */
package com.cmcc.andedu_phone.activity.a2_mine.supervise;

public interface PopAndAddInterface {
    void popAndAdd(ParentControlBaseFragment parentControlBaseFragment);
}
