package FenteNo;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.velderel.dialup.ProbeInitializer;
import com.velderel.dialup.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public class HttpRequester {
    public static String url;
    public static String method;
    public static boolean useCaches;
    public static int timeout;

    // Every new requester resets the shared request settings
    public HttpRequester() {
        method = "GET";
        useCaches = false;
        timeout = 3000;
    }

    public void get(String requestUrl, final ResponseCallback callback) {
        method = "GET";
        url = requestUrl;
        execute(null, callback);
    }

    public void post(String requestUrl, final String data, final ResponseCallback callback) {
        method = "POST";
        url = requestUrl;
        execute(data, callback);
    }

    public final void execute(final String data, final ResponseCallback callback) {
        final ResultHandler resultHandler = new ResultHandler(this, Looper.getMainLooper(), callback);

        new Thread(new RequestRunnable(this, data, callback, resultHandler)).start();
    }

    public final void requestHttps(final String data, final ResponseCallback callback, final Handler resultHandler) {
        HttpsURLConnection conn = null;
        try {
            URL URL = new URL(HttpRequester.url);

            // Older devices need TLS 1.2 enabled explicitly
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT_WATCH) {
                SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
                sslContext.init(null, null, null);
                HttpsURLConnection.setDefaultSSLSocketFactory(new TlsSocketFactory(sslContext.getSocketFactory()));
            }

            conn = (HttpsURLConnection) URL.openConnection();

            conn.setRequestMethod(method);
            conn.setConnectTimeout(timeout);
            conn.setReadTimeout(timeout);

            if (method.equals("POST")) {
                conn.setDoInput(true);
                conn.setDoOutput(true);
                conn.setUseCaches(useCaches);
                String token = ProbeInitializer.context.getString(R.string.token);
                conn.setRequestProperty("token", token);
                conn.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
                conn.getOutputStream().write(data.getBytes(StandardCharsets.UTF_8));
            }

            int code = conn.getResponseCode();

            if (code == 200) {
                InputStream inputStream = conn.getInputStream();

                Message msg = new Message();
                msg.obj = readStream(inputStream);
                resultHandler.sendMessage(msg);
            } else {
                callback.onError("Error: response is" + code);
            }

        } catch (Exception e) {
            callback.onError("Error: " + e);
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    public final void requestHttp(final String data, final ResponseCallback callback, final Handler resultHandler) {
        HttpURLConnection conn = null;
        try {
            URL URL = new URL(HttpRequester.url);
            conn = (HttpURLConnection) URL.openConnection();

            conn.setRequestMethod(method);
            conn.setConnectTimeout(timeout);
            conn.setReadTimeout(timeout);

            if (method.equals("POST")) {
                conn.setDoInput(true);
                conn.setDoOutput(true);
                conn.setUseCaches(useCaches);
                String token = ProbeInitializer.context.getString(R.string.token);
                conn.setRequestProperty("token", token);
                conn.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
                conn.getOutputStream().write(data.getBytes(StandardCharsets.UTF_8));
            }

            int code = conn.getResponseCode();

            if (code == 200) {
                InputStream inputStream = conn.getInputStream();

                Message msg = new Message();
                msg.obj = readStream(inputStream);
                resultHandler.sendMessage(msg);
            } else {
                callback.onError("Error: response is" + code);
            }

        } catch (Exception e) {
            callback.onError("Error: " + e);
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    public static String readStream(InputStream inputStream) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int length;

        try {
            while ((length = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        return new String(outputStream.toByteArray());
    }

    public interface ResponseCallback {
        void onSuccess(String data);
        void onError(String msg);
    }
}
