/*
 * Plain holder for a label's id and name, its parent label's id and name, and a parentId, with
 * getters and setters that store values unchanged. Every long field is 0 and every string is null
 * until set, and nothing links or validates these fields against each other.
 */
package com.cmcc.andedu_phone.bean.resource;

public class ResourceSimpleValue {
    /**
     * A separate value from lableId and parentId. The class never derives any one of the three
     * from another.
     */
    private long id;
    private long lableId;//标签ID
    private long parentId;//资源ID/班级ID
    private String lableName;//标签名
    private long parentLableId;//父标签ID
    private String  parentLableName;//父标签名

    public long getParentId() {
        return parentId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getLableId() {
        return lableId;
    }

    public void setLableId(long lableId) {
        this.lableId = lableId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public String getLableName() {
        return lableName;
    }

    public void setLableName(String lableName) {
        this.lableName = lableName;
    }

    public long getParentLableId() {
        return parentLableId;
    }

    public void setParentLableId(long parentLableId) {
        this.parentLableId = parentLableId;
    }

    public String getParentLableName() {
        return parentLableName;
    }

    public void setParentLableName(String parentLableName) {
        this.parentLableName = parentLableName;
    }
}
