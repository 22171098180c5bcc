// Stand-in for the Gensee live SDK (com.gensee.entity): where and as whom to join a live room.
package com.gensee.entity;

import com.gensee.common.ServiceType;

/** There is no live service to join, so the values are not kept. */
public class InitParam {
    public void setDomain(String domain) {
    }

    public void setNumber(String number) {
    }

    public void setLoginAccount(String loginAccount) {
    }

    public void setLoginPwd(String loginPwd) {
    }

    public void setJoinPwd(String joinPwd) {
    }

    public void setNickName(String nickName) {
    }

    public void setK(String k) {
    }

    public void setUserId(long userId) {
    }

    public void setServiceType(ServiceType serviceType) {
    }
}
