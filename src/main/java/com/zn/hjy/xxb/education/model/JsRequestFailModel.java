/*
 * Failure report holding the xhrStatus and dataStatus codes and the dataMsg text.
 */
package com.zn.hjy.xxb.education.model;

public class JsRequestFailModel {

    public int xhrStatus;
    public int dataStatus;
    public String dataMsg;
}
