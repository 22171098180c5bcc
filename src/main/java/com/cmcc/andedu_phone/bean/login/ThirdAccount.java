package com.cmcc.andedu_phone.bean.login;

/**
 * 绑定的第三方账号
 */
public class ThirdAccount {

    private String platform;
    private String unionId;

    public String getPlatform() {
        return platform;
    }

    public String getUnionId() {
        return unionId;
    }
}
