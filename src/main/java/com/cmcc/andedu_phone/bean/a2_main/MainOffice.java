package com.cmcc.andedu_phone.bean.a2_main;

/**
 * 首页办公入口；positionType 和 editState 只在菜单管理页使用
 */
public class MainOffice {

    private int entranceId;
    private int entranceType;
    private String entranceTitle;
    private String entranceIcon;
    private int positionType;
    private int editState;

    public int getEntranceId() {
        return entranceId;
    }

    public int getEntranceType() {
        return entranceType;
    }

    public String getEntranceTitle() {
        return entranceTitle;
    }

    public String getEntranceIcon() {
        return entranceIcon;
    }

    public int getPositionType() {
        return positionType;
    }

    public void setPositionType(int positionType) {
        this.positionType = positionType;
    }

    public int getEditState() {
        return editState;
    }

    public void setEditState(int editState) {
        this.editState = editState;
    }
}
