/*
 * Recharge option made of an id, a name, an amount and a gold count.
 */
package com.zn.hjy.xxb.education.model;

public class RechargeOptionModel {
    public String id;

    public String name;
    //金额
    public int money;
    //金币数
    public int gold;
}
