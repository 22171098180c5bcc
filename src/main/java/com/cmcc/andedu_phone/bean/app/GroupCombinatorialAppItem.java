/*
 * Pairs one CombinatorialApp with the id, name, sort value and id string of the group it is listed
 * under, plus a position that callers set; it only stores these values.
 */
package com.cmcc.andedu_phone.bean.app;

import java.io.Serializable;

public class GroupCombinatorialAppItem implements Serializable {
    private long groupsId;
    private String groupsName;
    /**
     * Kept as a single String; this class does not split or parse it.
     */
    private String pgroupIds;
    private int sort;
    private CombinatorialApp combinatorialApp;

    /**
     * Not part of the group data: nothing here derives it, so it stays 0 until setPosition is
     * called.
     */
    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public long getGroupsId() {
        return groupsId;
    }

    public void setGroupsId(long groupsId) {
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

    public CombinatorialApp getCombinatorialApp() {
        return combinatorialApp;
    }

    public void setCombinatorialApp(CombinatorialApp combinatorialApp) {
        this.combinatorialApp = combinatorialApp;
    }
}
