/*
 * Copies an image's bytes into the caller's stream from one of four sources: a local file path, a
 * packaged asset, a FileService HTTP endpoint or a plain URL. Progress goes to the load task after
 * each chunk is copied. The return value is an expiry time in milliseconds on success, or -1 on
 * cancellation, a detached container, a missing input stream or any thrown error. Local files
 * expire at now plus the default expiry, URL downloads use the connection's expiration, and assets
 * and FileService responses get Long.MAX_VALUE.
 */
package com.cmcc.andedu_phone.bitmap.download;

import com.cmcc.andedu_phone.bitmap.HttpExecuter;

import com.cmcc.andedu_phone.bitmap.WebBitmapUtils;
import com.cmcc.andedu_phone.utils.IOUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

import org.apache.http.Header;
import org.apache.http.HeaderElement;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.ParseException;
import org.apache.http.client.methods.HttpGet;

public class DefaultDownloader extends Downloader {

    @Override
    public long downloadToStream(String uri, final OutputStream stream,
                                 final WebBitmapUtils.BitmapLoadTask<?> task) {
        // Returns before opening anything when the task is gone or its view has been detached; -1
        // tells the caller nothing was written.
        if (task == null || task.isCancelled() || task.getTargetContainer() == null) {
            return -1;
        }
        BufferedInputStream input = null;
        // Stays at Long.MAX_VALUE for assets and FileService responses, since those branches set
        // no expiry.
        long expiryTimestamp = Long.MAX_VALUE;
        String url = uri;
        try {
            long total = 0;
            // The expected total size, used only as the total passed to updateProgress; for URLs
            // it is the Content-Length, which URLConnection reports as -1 when absent.
            int count = 0;
            if (uri.startsWith("/")) {
                FileInputStream fileInputStream = new FileInputStream(uri);
                count = fileInputStream.available();
                input = new BufferedInputStream(fileInputStream);
                expiryTimestamp = System.currentTimeMillis() + getDefaultExpiry();
            } else if (uri.startsWith("assets/")) {
                // Drops the 7-character "assets/" prefix, so "assets/img/a.png" opens "img/a.png"
                // from the app's assets.
                InputStream fileInputStream = getContext().getAssets().open(uri.substring(7, uri.length()));
                count = fileInputStream.available();
                input = new BufferedInputStream(fileInputStream);
            } else if (uri.contains("/FileService/")) {
                // the uri ends with ".../<sessionId>/<userId>", both are sent as headers
                int lastSlash = uri.lastIndexOf("/");
                // For ".../FileService/img/abc/42", userId is "42", sessionId is "abc", and the
                // request goes to ".../FileService/img".
                final String userId = uri.substring(lastSlash + 1);
                String uri1 = uri.substring(0, lastSlash);
                int d = uri1.lastIndexOf("/");
                final String sessionId = uri1.substring(d + 1);
                url = uri1.substring(0, d);
                Header h1 = new Header() {

                    public String getValue() {
                        return userId;
                    }

                    public HeaderElement[] getElements() throws ParseException {
                        return null;
                    }

                    public String getName() {
                        return "userid";
                    }
                };
                Header h2 = new Header() {

                    public String getValue() {
                        return sessionId;
                    }

                    public HeaderElement[] getElements() throws ParseException {
                        return null;
                    }

                    public String getName() {
                        return "sessionid";
                    }
                };
                HttpGet hg1 = new HttpGet(url);
                hg1.addHeader(h1);
                hg1.addHeader(h2);
                HttpResponse hp1 = HttpExecuter.executeGet(hg1);
                int mStatusCode = hp1.getStatusLine().getStatusCode();
                LogUtils.d("接收对应url:" + url);
                LogUtils.d("mStatusCode: " + mStatusCode);
                // On any other status, input stays null, so the null check below logs the URL and
                // returns -1.
                if (mStatusCode == HttpStatus.SC_OK) {
                    InputStream fileInputStream = hp1.getEntity().getContent();
                    count = fileInputStream.available();
                    input = new BufferedInputStream(fileInputStream);
                }
            } else {
                final URLConnection conn = new URL(uri).openConnection();
                conn.setConnectTimeout(getDefaultConnectTimeout());
                conn.setReadTimeout(getDefaultReadTimeout());
                input = new BufferedInputStream(conn.getInputStream());
                expiryTimestamp = conn.getExpiration();
                // An expiration of 0, meaning no expiry header, or any past time is replaced by
                // now plus the default expiry.
                expiryTimestamp = expiryTimestamp < System.currentTimeMillis() ? System
                        .currentTimeMillis() + getDefaultExpiry() : expiryTimestamp;
                count = conn.getContentLength();
            }
            if (input == null) {
                LogUtils.d("接收流为空:" + url);
                return -1;
            }
            // Re-checked after the possibly slow open, so a load cancelled meanwhile does not
            // start copying.
            if (task.isCancelled() || task.getTargetContainer() == null) {
                return -1;
            }
            byte[] buffer = new byte[4096];
            int len = 0;
            while ((len = input.read(buffer)) != -1) {
                stream.write(buffer, 0, len);
                total += len;
                // Checked after each chunk of up to 4096 bytes; an early return leaves the partial
                // data already written in stream.
                if (task.isCancelled() || task.getTargetContainer() == null) {
                    return -1;
                }

                task.updateProgress(count, total);
            }
            stream.flush();

        } catch (Throwable e) {
            // Catching Throwable turns any failure, such as a malformed URL or an I/O error, into
            // -1 instead of propagating it.
            LogUtils.e(e.getMessage());
            return -1;
        } finally {
            // Closes the source stream on every exit path; the caller's output stream is flushed
            // but not closed here.
            IOUtils.closeQuietly(input);
        }

        return expiryTimestamp;

    }
}
