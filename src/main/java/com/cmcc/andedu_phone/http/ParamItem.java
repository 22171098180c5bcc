package com.cmcc.andedu_phone.http;

/**
 * One part of a multipart request. Names may repeat. type 1 is a text value, 3 a Bitmap sent as a
 * JPEG file; every other type (2, and the upload tags 111/112/113) is a file given by path or File.
 */
public class ParamItem {

    final String name;
    final Object value;
    final int type;

    public ParamItem(String name, Object value, int type) {
        this.name = name;
        this.value = value;
        this.type = type;
    }
}
