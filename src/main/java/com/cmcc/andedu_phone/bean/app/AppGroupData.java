package com.cmcc.andedu_phone.bean.app;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 应用中心的一个分组：名称、排序和所含应用
 */
public class AppGroupData implements Serializable {

    private int groupsId;
    private String groupsName;
    private String pgroupIds;
    private int sort;
    private ArrayList<AppGroup> appGroups;

    public void setGroupsId(int groupsId) {
        this.groupsId = groupsId;
    }

    public String getGroupsName() {
        return groupsName;
    }

    public void setGroupsName(String groupsName) {
        this.groupsName = groupsName;
    }

    public String getPgroupIds() {
        return pgroupIds;
    }

    public void setPgroupIds(String pgroupIds) {
        this.pgroupIds = pgroupIds;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public ArrayList<AppGroup> getAppGroups() {
        return appGroups;
    }

    public void setAppGroups(ArrayList<AppGroup> appGroups) {
        this.appGroups = appGroups;
    }
}
