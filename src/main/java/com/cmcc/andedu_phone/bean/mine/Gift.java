package com.cmcc.andedu_phone.bean.mine;

/**
 * 积分可兑换的礼品
 */
public class Gift {

    private String giftId;
    private String name;
    private String number;
    private String points;
    private int type;

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public void setType(int type) {
        this.type = type;
    }
}
