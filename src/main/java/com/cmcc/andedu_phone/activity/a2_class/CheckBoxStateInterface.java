/*
 * Callback reporting whether all items are selected, plus two item counts.
 */
package com.cmcc.andedu_phone.activity.a2_class;

public interface CheckBoxStateInterface {
    /**
     * desc: 接受item的选中情况
    */
    void onCheck(boolean isAllSelect, int checkNum, int selectNum);
}
