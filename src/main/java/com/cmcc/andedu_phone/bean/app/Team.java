package com.cmcc.andedu_phone.bean.app;

import java.util.List;

/**
 * 我的校园中的一组成员；showType 同时是列表的行类型
 */
public class Team {

    public List<Member> members;
    private int showType;

    public int getShowType() {
        return showType;
    }
}
