package com.cmcc.andedu_phone.bitmap;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.HttpClients;

import java.io.IOException;

/**
 * Shared HTTP client for downloads that need request headers (the FileService images).
 */
public class HttpExecuter {

    private static final HttpClient CLIENT = HttpClients.custom()
            .setDefaultRequestConfig(RequestConfig.custom()
                    .setConnectTimeout(15 * 1000)
                    .setSocketTimeout(15 * 1000)
                    .build())
            .build();

    /**
     * The caller reads and closes the entity's content.
     */
    public static HttpResponse executeGet(HttpGet get) throws IOException {
        return CLIENT.execute(get);
    }
}
