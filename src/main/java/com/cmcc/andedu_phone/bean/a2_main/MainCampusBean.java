/*
 * Holds a single MainHomeBaseData reference, null until setFloorData stores one, with no copy
 * made.
 */
package com.cmcc.andedu_phone.bean.a2_main;

public class MainCampusBean {

    private MainHomeBaseData mFloorData;

    public void setFloorData(MainHomeBaseData floorData) {
        mFloorData = floorData;
    }

    public MainHomeBaseData getFloorData() {
        return mFloorData;
    }

}
