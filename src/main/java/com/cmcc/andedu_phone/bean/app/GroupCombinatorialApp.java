package com.cmcc.andedu_phone.bean.app;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 应用中心的一个分区及其应用
 */
public class GroupCombinatorialApp implements Serializable {

    private String groupsName;
    private ArrayList<CombinatorialApp> combinatorialAppArrayList;

    public String getGroupsName() {
        return groupsName;
    }

    public ArrayList<CombinatorialApp> getCombinatorialAppArrayList() {
        return combinatorialAppArrayList;
    }
}
