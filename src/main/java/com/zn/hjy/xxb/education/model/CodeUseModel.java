/*
 * Reply to an invite-code check, holding a nested result with the code and whether it can be used.
 */
package com.zn.hjy.xxb.education.model;

//注册对应的邀请码使用者M
public class CodeUseModel {

    public int status;
    public String msg;
    public code_result result;

    public class code_result{
        public String invite_code;//有用的邀请码（用户输入的确认后的）
        public boolean flag;//true为可用，false为不可用
    }
}
