package com.cmcc.andedu_phone.bean.a2_sign;

import java.util.List;

/**
 * 打卡发布可选的联系人：组织 -> 成员
 */
public class SignContactsBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private List<OrgListBean> orgList;

        public List<OrgListBean> getOrgList() {
            return orgList;
        }

        public static class OrgListBean {

            private String orgName;
            private boolean groupIsChecked;
            private List<MemberListBean> memberList;

            public String getOrgName() {
                return orgName;
            }

            public boolean isGroupIsChecked() {
                return groupIsChecked;
            }

            public void setGroupIsChecked(boolean groupIsChecked) {
                this.groupIsChecked = groupIsChecked;
            }

            public List<MemberListBean> getMemberList() {
                return memberList;
            }

            public static class MemberListBean {

                private String userId;
                private String orgId;
                private String name;
                private boolean childIsChecked;

                public String getUserId() {
                    return userId;
                }

                public String getOrgId() {
                    return orgId;
                }

                public String getName() {
                    return name;
                }

                public boolean isChildIsChecked() {
                    return childIsChecked;
                }

                public void setChildIsChecked(boolean childIsChecked) {
                    this.childIsChecked = childIsChecked;
                }
            }
        }
    }
}
