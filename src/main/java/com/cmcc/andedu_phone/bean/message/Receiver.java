/*
 * Selectable contact entry with an id, a display name and a checked flag that starts false.
 */
package com.cmcc.andedu_phone.bean.message;

public class Receiver {

    //对应单聊jid
    public String id;//人的id
    public String name;//人名
    public boolean isCheck = false;

}
