/*
 * Models a contact tree of groups and their members: a result and a desc text, plus orgList, where
 * each organization holds an id, a number, a name and a memberList of member entries. Each group
 * and each member has its own checked flag, both starting false. The tree is built and read only
 * through setters and getters, with no parsing or checks here.
 */
package com.cmcc.andedu_phone.bean.a2_sign;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so the whole tree can be written out as one object. That also needs each element
 * type in orgList and memberList to be Serializable, so organization and member implement it too.
 */
public class PerformanceContactsBean implements Serializable{

    private String result;
    private String desc;

    private List<organization> orgList;

    public void setResult(String result) {
        this.result = result;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setOrgList(List<organization> orgList) {
        this.orgList = orgList;
    }

    public String getResult() {
        return result;
    }

    public String getDesc() {
        return desc;
    }

    public List<organization> getOrgList() {
        return orgList;
    }

    /**
     * Its orgIsChecked flag and the childIsChecked flags of its members are separate fields.
     * Nothing here updates one when another changes, so keeping a group's selection in step with
     * its members is up to the caller.
     */
    public static class organization implements Serializable{
        private String orgId;
        private String orgNum;
        private String orgName;

        private List<member> memberList;

        /** 是否选择，默认为不选
         */
        private boolean orgIsChecked = false;

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setOrgNum(String orgNum) {
            this.orgNum = orgNum;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public void setMemberList(List<member> memberList) {
            this.memberList = memberList;
        }

        public void setOrgIsChecked(boolean orgIsChecked) {
            this.orgIsChecked = orgIsChecked;
        }

        public String getOrgId() {
            return orgId;
        }

        public String getOrgNum() {
            return orgNum;
        }

        public String getOrgName() {
            return orgName;
        }

        public List<member> getMemberList() {
            return memberList;
        }

        public boolean isOrgIsChecked() {
            return orgIsChecked;
        }
    }

    public static class member implements Serializable{
        private String id;
        private String name;
        /** 成员所选状态，默认为不选
         */
        private boolean childIsChecked = false;


        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setChildIsChecked(boolean childIsChecked) {
            this.childIsChecked = childIsChecked;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isChildIsChecked() {
            return childIsChecked;
        }

    }
}
