package FenteNo;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Hands a successful response body to the callback on the given looper.
 */
public class ResultHandler extends Handler {
    private final HttpRequester.ResponseCallback callback;

    public ResultHandler(HttpRequester requester, Looper looper, HttpRequester.ResponseCallback callback) {
        super(looper);
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message msg) {
        callback.onSuccess((String) msg.obj);
    }
}
