/*
 * Holds one reply record as a serializable, mutable value object whose fields are read and written
 * only through paired getters and setters, with no parsing, validation or derived values. Nothing
 * links related fields, so a caller that fills the object must set each field it later reads;
 * unset numbers read as 0 and unset strings as null.
 */
package com.cmcc.andedu_phone.bean.mine;

import java.io.Serializable;

//回复信息

public class Reply implements Serializable{
    /**
     * Two time strings sit beside the numeric timeLine, and nothing here converts between them, so
     * changing one never updates the others.
     */
    private String formatCreateTime;
    private String createTime;

    /**
     * tuser and tuserNickName are stored independently, as are createUserId and
     * createUserNickName; setting an id never fills in its nickname.
     */
    private long tuser;
    private int status;

    private long timeLine;

    private String userRole;

    /**
     * The id types are mixed: id, actionId and actionCommId are int while tuser and createUserId
     * are long, so values above the int range can only go into the long fields.
     */
    private int id;

    private String content;

    private String createUserNickName;

    private String tuserNickName;
    private int actionCommId;
    private int actionId;

    private long createUserId;


    public void setFormatCreateTime(String formatCreateTime) {
        this.formatCreateTime = formatCreateTime;
    }


    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }


    public void setTuser(long tuser) {
        this.tuser = tuser;
    }


    public void setStatus(int status) {
        this.status = status;
    }


    public void setTimeLine(long timeLine) {
        this.timeLine = timeLine;
    }


    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }


    public void setId(int id) {
        this.id = id;
    }


    public void setContent(String content) {
        this.content = content;
    }


    public void setCreateUserNickName(String createUserNickName) {
        this.createUserNickName = createUserNickName;
    }


    public void setTuserNickName(String tuserNickName) {
        this.tuserNickName = tuserNickName;
    }

    public void setActionCommId(int actionCommId) {
        this.actionCommId = actionCommId;
    }

    public void setActionId(int actionId) {
        this.actionId = actionId;
    }


    public void setCreateUserId(long createUserId) {
        this.createUserId = createUserId;
    }

    public String getFormatCreateTime() {
        return formatCreateTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public long getTuser() {
        return tuser;
    }

    public int getStatus() {
        return status;
    }

    public long getTimeLine() {
        return timeLine;
    }

    public String getUserRole() {
        return userRole;
    }

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getCreateUserNickName() {
        return createUserNickName;
    }

    public String getTuserNickName() {
        return tuserNickName;
    }

    public int getActionCommId() {
        return actionCommId;
    }

    public int getActionId() {
        return actionId;
    }

    public long getCreateUserId() {
        return createUserId;
    }
}
