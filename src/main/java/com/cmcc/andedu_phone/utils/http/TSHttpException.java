package com.cmcc.andedu_phone.utils.http;

/**
 * A failed login step with the message to show and its code (100 refused, 101 server error,
 * 102 verify code, 103/104 account states).
 */
public class TSHttpException extends Exception {

    private final int code;

    public TSHttpException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
