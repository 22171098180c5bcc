// Stand-in for OkGo 3.x (com.lzy.okgo): the response body as a string.
package com.lzy.okgo.convert;

import okhttp3.Response;

public class StringConvert implements Converter<String> {
    @Override
    public String convertResponse(Response response) throws Throwable {
        return response.body() == null ? null : response.body().string();
    }
}
