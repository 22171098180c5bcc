/*
 * Holds one contacts-list entry. Its type field selects an ordinary contact or an action tile.
 */
package com.zn.hjy.xxb.education.model;

/**
 * 联系人M
 *
 */
public class ContactModel {
    // 类型 0-增加联系人，1-创建群聊，2-创建学习群 ：如果类型为0，则背景显示+，名字显示为增加联系人
    public int type = 0;
    public String avatar;
    public String name;
    public String company;
    public String brief;// 简介
}
