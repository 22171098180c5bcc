// Stand-in for OkGo 3.x (com.lzy.okgo): a request's url, parameters and response converter.
package com.lzy.okgo.request.base;

import com.lzy.okgo.convert.Converter;

import java.util.LinkedHashMap;

public abstract class Request<T, R extends Request> {
    protected final String url;
    protected final LinkedHashMap<String, String> params = new LinkedHashMap<>();
    private Converter<T> converter;

    protected Request(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R converter(Converter<T> converter) {
        this.converter = converter;
        return (R) this;
    }

    public Converter<T> getConverter() {
        return converter;
    }

    /** The okhttp request this one sends. */
    public abstract okhttp3.Request.Builder builder();
}
