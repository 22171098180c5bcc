package com.cmcc.andedu_phone.http;

import android.graphics.Bitmap;

import com.android.volley.Response;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Uploads ParamItems as multipart/form-data: text items and the common parameters of
 * WDStringJsonObjectRequest as form fields, files and bitmaps as file parts. The answer is parsed
 * as one JSON object.
 */
public class WDJsonObjectMultipartRequest extends WDStringJsonObjectRequest {

    private final List<ParamItem> mItems;
    private final String mBoundary = "----WDBoundary" + UUID.randomUUID().toString().replace("-", "");

    public WDJsonObjectMultipartRequest(String url, int method, List<ParamItem> params, boolean needAuth,
                                        Response.Listener<JSONObject> listener, Response.ErrorListener errListener) {
        super(url, method, new HashMap<String, String>(), needAuth, listener, errListener);
        mItems = params;
        // Uploads take longer than form posts.
        setRetryPolicy(new com.android.volley.DefaultRetryPolicy(60 * 1000, 0, 1));
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data; boundary=" + mBoundary;
    }

    @Override
    public byte[] getBody() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            for (Map.Entry<String, String> entry : mParams.entrySet()) {
                writeField(out, entry.getKey(), entry.getValue());
            }
            if (mItems != null) {
                for (ParamItem item : mItems) {
                    if (item.type == 1) {
                        writeField(out, item.name, String.valueOf(item.value));
                    } else if (item.value instanceof Bitmap) {
                        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
                        ((Bitmap) item.value).compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
                        writeFile(out, item.name, item.name + ".jpg", "image/jpeg", jpeg.toByteArray());
                    } else if (item.value != null) {
                        File file = item.value instanceof File ? (File) item.value : new File(item.value.toString());
                        String type = URLConnection.guessContentTypeFromName(file.getName());
                        writeFile(out, item.name, file.getName(), type == null ? "application/octet-stream" : type, readFile(file));
                    }
                }
            }
            out.write(("--" + mBoundary + "--\r\n").getBytes(PROTOCOL_CHARSET));
        } catch (IOException e) {
            throw new RuntimeException("multipart body", e);
        }
        return out.toByteArray();
    }

    private void writeField(ByteArrayOutputStream out, String name, String value) throws IOException {
        out.write(("--" + mBoundary + "\r\nContent-Disposition: form-data; name=\"" + name + "\"\r\n"
                + "Content-Type: text/plain; charset=" + PROTOCOL_CHARSET + "\r\n\r\n"
                + (value == null ? "" : value) + "\r\n").getBytes(PROTOCOL_CHARSET));
    }

    private void writeFile(ByteArrayOutputStream out, String name, String fileName, String type, byte[] data) throws IOException {
        out.write(("--" + mBoundary + "\r\nContent-Disposition: form-data; name=\"" + name + "\"; filename=\"" + fileName + "\"\r\n"
                + "Content-Type: " + type + "\r\n\r\n").getBytes(PROTOCOL_CHARSET));
        out.write(data);
        out.write("\r\n".getBytes(PROTOCOL_CHARSET));
    }

    private static byte[] readFile(File file) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        InputStream in = new FileInputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            in.close();
        }
        return out.toByteArray();
    }
}
