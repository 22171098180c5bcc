/*
 * Receives the outcome of an HTTP call: either a response with a message, or the failure that was
 * thrown.
 */
package com.cmcc.andedu_phone.utils.http;

public interface TSHttpCallback {
    void onSuccess(TSBaseResponse response, String message);

    void onException(Throwable e);
}
