// Stand-in for OkGo 3.x (com.lzy.okgo): turns a response into the request's result type.
package com.lzy.okgo.convert;

import okhttp3.Response;

public interface Converter<T> {
    T convertResponse(Response response) throws Throwable;
}
