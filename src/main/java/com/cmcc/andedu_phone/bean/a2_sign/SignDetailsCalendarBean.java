/*
 * Holds one day's sign-in summary: a sign type, whether it is signed, how many have signed out of
 * a total, and a time string. Objects are built through the five-argument constructor; because it
 * is declared, Java gives no no-argument constructor, so every instance needs all five values up
 * front.
 */
package com.cmcc.andedu_phone.bean.a2_sign;

import java.io.Serializable;

public class SignDetailsCalendarBean implements Serializable{

    private int sign;                   //签到类型
    private boolean isSign;             //是否已签到
    private int signYesNum;             //已打卡人数
    private int signTotalNum;           //一共需要打卡的人数
    private String time;                //打卡时间

    public SignDetailsCalendarBean(int sign, boolean isSign, int signYesNum, int signTotalNum, String time) {
        this.sign = sign;
        this.isSign = isSign;
        this.signYesNum = signYesNum;
        this.signTotalNum = signTotalNum;
        this.time = time;
    }

    public int getSign() {
        return sign;
    }

    public void setSign(int sign) {
        this.sign = sign;
    }

    public boolean isSign() {
        return isSign;
    }

    /**
     * Overload of setSign(int). setSign(true) writes isSign while setSign(1) writes sign, so the
     * argument's type decides which field changes.
     */
    public void setSign(boolean sign) {
        isSign = sign;
    }

    public int getSignYesNum() {
        return signYesNum;
    }

    public void setSignYesNum(int signYesNum) {
        this.signYesNum = signYesNum;
    }

    public int getSignTotalNum() {
        return signTotalNum;
    }

    public void setSignTotalNum(int signTotalNum) {
        this.signTotalNum = signTotalNum;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
