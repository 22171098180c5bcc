/*
 * Response with a return code, a message and a body holding one token string.
 */
package com.zn.hjy.xxb.education.model;

public class TokenResult {

    public class Body {
        public String token;
    }

    public int ret;
    public String msg;
    public Body body;


}
