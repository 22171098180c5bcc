package FenteNo;

import android.os.Handler;

/**
 * Runs one request of HttpRequester on a worker thread, over HTTPS or HTTP by the url's scheme.
 */
public class RequestRunnable implements Runnable {
    private final HttpRequester requester;
    private final String data;
    private final HttpRequester.ResponseCallback callback;
    private final Handler handler;

    public RequestRunnable(HttpRequester requester, String data, HttpRequester.ResponseCallback callback, Handler handler) {
        this.requester = requester;
        this.data = data;
        this.callback = callback;
        this.handler = handler;
    }

    @Override
    public void run() {
        if (HttpRequester.url.toLowerCase().startsWith("https:")) {
            requester.requestHttps(data, callback, handler);
        } else {
            requester.requestHttp(data, callback, handler);
        }
    }
}
