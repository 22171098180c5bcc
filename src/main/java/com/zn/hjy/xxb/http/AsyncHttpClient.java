package com.zn.hjy.xxb.http;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.http.Header;
import org.apache.http.message.BasicHeader;

/**
 * Runs HTTP requests in the background (OkHttp) and hands the result to an
 * AsyncHttpResponseHandler. Requests sent with a context can be cancelled together.
 */
public class AsyncHttpClient {
    private static final OkHttpClient okHttp = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build();
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final Map<Context, List<Call>> calls = new WeakHashMap<>();

    public void addHeader(String name, String value) {
        headers.put(name, value == null ? "" : value);
    }

    public void get(String url, AsyncHttpResponseHandler handler) {
        get(null, url, null, handler);
    }

    public void get(Context context, String url, RequestParams params, AsyncHttpResponseHandler handler) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            handler.deliver(0, null, null, new IOException("bad url " + url));
            return;
        }
        send(context, new Request.Builder().url(params == null ? httpUrl : params.appendTo(httpUrl)), handler);
    }

    public void post(Context context, String url, RequestParams params, AsyncHttpResponseHandler handler) {
        if (HttpUrl.parse(url) == null) {
            handler.deliver(0, null, null, new IOException("bad url " + url));
            return;
        }
        RequestParams body = params == null ? new RequestParams() : params;
        send(context, new Request.Builder().url(url).post(body.toBody()), handler);
    }

    public void cancelRequests(Context context, boolean mayInterruptIfRunning) {
        List<Call> list;
        synchronized (calls) {
            list = calls.remove(context);
        }
        if (list != null) {
            for (Call call : list) {
                call.cancel();
            }
        }
    }

    private void send(final Context context, Request.Builder builder, final AsyncHttpResponseHandler handler) {
        for (Map.Entry<String, String> e : headers.entrySet()) {
            builder.header(e.getKey(), e.getValue());
        }
        final Call call = okHttp.newCall(builder.build());
        if (context != null) {
            synchronized (calls) {
                List<Call> list = calls.get(context);
                if (list == null) {
                    calls.put(context, list = new ArrayList<>());
                }
                list.add(call);
            }
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                finish(context, call);
                if (!call.isCanceled()) {
                    handler.deliver(0, null, null, e);
                }
            }

            @Override
            public void onResponse(Call c, Response response) {
                finish(context, call);
                try {
                    Header[] result = new Header[response.headers().size()];
                    for (int i = 0; i < result.length; i++) {
                        result[i] = new BasicHeader(response.headers().name(i), response.headers().value(i));
                    }
                    handler.deliver(response.code(), result, response.body().bytes(), null);
                } catch (IOException e) {
                    handler.deliver(0, null, null, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private void finish(Context context, Call call) {
        if (context != null) {
            synchronized (calls) {
                List<Call> list = calls.get(context);
                if (list != null) {
                    list.remove(call);
                }
            }
        }
    }
}
