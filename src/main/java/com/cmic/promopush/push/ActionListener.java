/*
 * Receives the outcome of MQTT actions and turns it into follow-up work and log reports. After a
 * successful CONNECT it subscribes to the configured topic and sends a success log built from the
 * shared bundle. Other actions succeed without doing anything. A failure of any action sends a
 * failure log. While the retry budget allows, a failure also schedules ConnectionManager.reconnect
 * on the handler after a delay, passing this same listener, so later failures use up the same
 * RetryBean.
 */
package com.cmic.promopush.push;

import android.content.Context;
import android.os.Handler;

import com.cmic.promopush.PushLogHelper;
import com.cmic.promopush.bean.PushConfigBean;
import com.cmic.promopush.bean.RetryBean;
import com.cmic.promopush.push.base.ConnectionManager;
import com.cmic.tyrz_android_common.base.BaseResultCode;
import com.cmic.tyrz_android_common.utils.ConcurrentBundle;
import com.cmic.tyrz_android_common.utils.RzLogSender;
import com.cmic.tyrz_android_common.utils.RzLogUtils;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;

/**
 * 监听动作执行结果
 */
public class ActionListener implements IMqttActionListener {

    private final String tag = ActionListener.class.getSimpleName();
    private final Action action;
    private final PushConfigBean config;
    private final Context context;
    private final Handler handler;
    private final RetryBean retryBean;
    private final ConcurrentBundle bundle;
    /**
     * 标识动作，目前只有这四种
     */
    public enum Action {
        CONNECT, DISCONNECT, SUBSCRIBE, PUBLISH
    }

    public ActionListener(Context context, Handler handler, Action action, PushConfigBean config,ConcurrentBundle bundle) {
        this.context = context;
        this.action = action;
        this.config = config;
        // The configured reconnect interval is multiplied by 1000 before it reaches RetryBean, so
        // a configured 5 becomes 5000. That value later serves as the postDelayed delay, which is
        // in milliseconds.
        retryBean = new RetryBean(config.getAutoReconnectTimes(), config.getAutoReconnectInterval() * 1000);

        this.handler = handler;
        this.bundle = bundle;
    }

    @Override
    public void onSuccess(IMqttToken token) {
        // Only CONNECT has follow-up work: it subscribes first and then reports success.
        // DISCONNECT, SUBSCRIBE and PUBLISH fall through to default.
        switch (action) {
            case CONNECT:
                //连接成功后自动订阅主题
                RzLogUtils.d(tag, "CONNECT action success");
                subscribeTopic();
                PushLogHelper.setResultCode(bundle, BaseResultCode.Success);
                RzLogSender.sendLog(context, PushLogHelper.buildLog(bundle), bundle);
                break;
            default:
                break;
        }
    }

    @Override
    public void onFailure(IMqttToken token, Throwable exception) {
        RzLogUtils.d(tag, "onFailure" + exception.getMessage());
        // A retry is scheduled only while useOne() returns true. Because reconnect gets
        // ActionListener.this, each further failure comes back here and spends from the same retry
        // count.
        if (retryBean.useOne()) {
            //如果允许重新连接，则使用handler延迟后重新连接客户端
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        ConnectionManager.getInstance().reconnect(config.getClientId(), ActionListener.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, retryBean.getDuration());
        }
        // The failure log is sent on every failure, whether or not a retry was scheduled.
        PushLogHelper.setResultCode(bundle, BaseResultCode.FAIL_ALL);
        RzLogSender.sendLog(context, PushLogHelper.buildLog(bundle), bundle);
    }

    /**
     * 订阅主题
     */
    public void subscribeTopic() {
        try {
            // Without a config there is no client id or topic, so nothing is subscribed.
            if (config != null) {
                // The subscribe result is only logged. A failed subscription does not trigger a
                // retry or a result-code log.
                ConnectionManager.getInstance().subscribe(config.getClientId(), config.getTopic(), config.getQos(), new IMqttActionListener() {
                    @Override
                    public void onSuccess(IMqttToken token) {
                        RzLogUtils.d(tag, "subscribe success");
                    }

                    @Override
                    public void onFailure(IMqttToken token, Throwable exception) {
                        RzLogUtils.d(tag, "subscribe fail" + exception.getMessage());
                    }
                });

            }
        } catch (Exception e) {
            RzLogUtils.e(tag, "Failed to Auto-Subscribe: " + e.getMessage());
                }
    }

}
