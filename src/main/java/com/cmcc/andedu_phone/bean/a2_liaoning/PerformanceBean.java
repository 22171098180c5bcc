package com.cmcc.andedu_phone.bean.a2_liaoning;

/**
 * 在校表现选项：图标和描述
 */
public class PerformanceBean {

    private int iconId;
    private String performanceDes;
    private boolean select;

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public String getPerformanceDes() {
        return performanceDes;
    }

    public void setPerformanceDes(String performanceDes) {
        this.performanceDes = performanceDes;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
