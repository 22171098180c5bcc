/*
 * Maps the three user roles to the int codes 1 to 3 and to Chinese display names.
 */
package com.cmcc.andedu_phone.consts;

public enum RoleTypeEnum {
    ROLE_TYPE_TEACHER(1),
    ROLE_TYPE_STUDENT(2),
    ROLE_TYPE_PARENT(3);

    private int value;

    RoleTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Any value other than 2 or 3 gets the teacher label, so the final else branch cannot be
     * reached with these three constants.
     */
    public String getRoleName() {
        if (value == 1) {
            return "教师";
        } else if (value == 2) {
            return "学生";
        } else if (value == 3) {
            return "家长";
        } else {
            return "教师";
        }
    }
}
