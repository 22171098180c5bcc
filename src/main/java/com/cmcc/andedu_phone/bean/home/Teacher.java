package com.cmcc.andedu_phone.bean.home;

import com.cmcc.andedu_phone.utils.Cn2Spell;

import java.io.Serializable;

/**
 * A teacher that can be chosen as receiver of an office SMS. Teachers sort by the pinyin of their names.
 */
public class Teacher implements Serializable, Comparable<Teacher> {

    private Long userId;
    private String trueName;
    private String phone;
    private String headUrl;
    private boolean isSelected;

    @Override
    public int compareTo(Teacher another) {
        return pinyin(trueName).compareTo(pinyin(another.trueName));
    }

    private static String pinyin(String name) {
        return name == null ? "" : Cn2Spell.getPinYin(name);
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getTrueName() {
        return trueName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }
}
