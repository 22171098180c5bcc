/*
 * Holds one record of status, id, message text, creation time and type id, built from a JSON
 * object by parseFromJson and read back through plain getters and setters.
 */
package com.cmcc.andedu_phone.bean.home;

import org.json.JSONObject;

public class Comments {

    private int status;
    private long id;
    private String msg_info;
    private String create_time;
    private long mttype_id;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMsg_info() {
        return msg_info;
    }

    public void setMsg_info(String msg_info) {
        this.msg_info = msg_info;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public long getMttype_id() {
        return mttype_id;
    }

    public void setMttype_id(long mttype_id) {
        this.mttype_id = mttype_id;
    }

    /**
     * Reads each field with the opt accessors, so an absent key leaves a number at 0 or the text
     * empty instead of throwing; the JSON argument itself must not be null.
     */
    public static Comments parseFromJson(JSONObject json) {
        Comments comments = new Comments();
        comments.setId(json.optLong("id"));
        comments.setCreate_time(json.optString("create_time"));
        comments.setMsg_info(json.optString("msg_info"));
        comments.setMttype_id(json.optLong("mttype_id"));
        comments.setStatus(json.optInt("status"));
        return comments;
    }
}
