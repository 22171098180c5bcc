/*
 * An immutable pair of a name and a memo, fixed at construction.
 */
package com.cmcc.andedu_phone.bean.app;

public class Member {
    public final String name;
    public final String memo;

    public Member(String name, String memo) {
        this.name = name;
        this.memo = memo;
    }
}
