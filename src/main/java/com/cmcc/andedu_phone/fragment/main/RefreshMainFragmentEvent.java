package com.cmcc.andedu_phone.fragment.main;

/**
 * 刷新首页事件，type 说明要刷新的内容（1 登录状态变化，2 课本变化，3/4 网页通知）
 */
public class RefreshMainFragmentEvent {

    private int type;

    public RefreshMainFragmentEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
