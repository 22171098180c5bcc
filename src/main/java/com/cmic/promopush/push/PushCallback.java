/*
 * Receives connection and message events from the MQTT client. Each arriving message goes to
 * PromoPush together with its topic. After an automatic reconnect on a clean session, the
 * configured topic is subscribed again through ConnectionManager. Lost connections and delivery
 * completions do nothing.
 */
package com.cmic.promopush.push;

import com.cmic.promopush.PromoPush;
import com.cmic.promopush.bean.PushConfigBean;
import com.cmic.promopush.push.base.ConnectionManager;
import com.cmic.tyrz_android_common.utils.RzLogUtils;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttMessage;

public class PushCallback implements org.eclipse.paho.client.mqttv3.MqttCallbackExtended {

    private final PromoPush promoPush;
    private static final String TAG="com.cmic.promopush.push.b";
    private final PushConfigBean config;

    public PushCallback(PromoPush promoPush, PushConfigBean config) {
        this.config = config;
        this.promoPush=promoPush;
    }

    @Override
    public void connectComplete(boolean reconnect, String serverURI) {
        new IMqttActionListener() {
            @Override
            public void onSuccess(IMqttToken token) {
                RzLogUtils.d(TAG, "reconnect subscribe success");
            }

            @Override
            public void onFailure(IMqttToken token, Throwable exception) {
                RzLogUtils.d(TAG, "reconnect subscribe failed" + exception.getMessage());
            }
        };

        // With a clean session the broker discards subscriptions, so they must be renewed after a
        // reconnect. The first connect already subscribes through ActionListener, so reconnect
        // must also be true here. The non-short-circuit & evaluates both operands, which gives the
        // same result for booleans.
        if ( reconnect & config.isCleanSession()) {
            //重连且为clean session时重新订阅主题
            try {
                ConnectionManager.getInstance().subscribe(config.getClientId(),config.getTopic(),config.getQos(), new IMqttActionListener() {
                    @Override
                    public void onSuccess(IMqttToken token) {
                        RzLogUtils.d(TAG, "subscribe success");
                    }

                    @Override
                    public void onFailure(IMqttToken token, Throwable exception) {
                        RzLogUtils.d(TAG, "subscribe failed" + exception.getMessage());
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void connectionLost(Throwable throwable) {

    }

    @Override
    public void messageArrived(String topic, MqttMessage message) throws Exception {
        // The message is forwarded as its toString() text along with the topic it arrived on.
        promoPush.onPushMessageArrive(topic, message.toString());

    }



    @Override
    public void deliveryComplete(IMqttDeliveryToken iMqttDeliveryToken) {

    }
}
