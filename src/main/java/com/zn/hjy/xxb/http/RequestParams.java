package com.zn.hjy.xxb.http;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Text and file parameters of a request. With a file the body is multipart, otherwise a form.
 */
public class RequestParams {
    private final Map<String, String> texts = new LinkedHashMap<>();
    private final Map<String, FilePart> files = new LinkedHashMap<>();

    private static class FilePart {
        final File file;
        final String contentType;
        final String fileName;

        FilePart(File file, String contentType, String fileName) {
            this.file = file;
            this.contentType = contentType;
            this.fileName = fileName;
        }
    }

    public void put(String key, String value) {
        if (key != null && value != null) {
            texts.put(key, value);
        }
    }

    public void put(String key, File file) throws FileNotFoundException {
        put(key, file, "application/octet-stream", file == null ? null : file.getName());
    }

    public void put(String key, File file, String contentType, String fileName) throws FileNotFoundException {
        if (file == null || !file.exists()) {
            throw new FileNotFoundException(String.valueOf(file));
        }
        files.put(key, new FilePart(file, contentType, fileName));
    }

    HttpUrl appendTo(HttpUrl url) {
        HttpUrl.Builder builder = url.newBuilder();
        for (Map.Entry<String, String> e : texts.entrySet()) {
            builder.addQueryParameter(e.getKey(), e.getValue());
        }
        return builder.build();
    }

    RequestBody toBody() {
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : texts.entrySet()) {
                form.add(e.getKey(), e.getValue());
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> e : texts.entrySet()) {
            multipart.addFormDataPart(e.getKey(), e.getValue());
        }
        for (Map.Entry<String, FilePart> e : files.entrySet()) {
            FilePart part = e.getValue();
            multipart.addFormDataPart(e.getKey(), part.fileName,
                    RequestBody.create(MediaType.parse(part.contentType), part.file));
        }
        return multipart.build();
    }
}
