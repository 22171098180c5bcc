/*
 * Keeps one process-wide table of MQTT clients keyed by client id and ties them to a bound Android
 * service. Callers start with connectService. On first use it starts and binds the service, and
 * MqttServiceConnection stores the service and calls connectClient on the handler thread once
 * bound. Later calls go straight to connectClient. connectClient builds and registers a client for
 * an unseen id or reuses the stored one, then connects it. reconnect and subscribe look clients up
 * in the same table, and disconnectAll empties it.
 */
package com.cmic.promopush.push.base;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.cmic.promopush.push.base.bean.ClientConfig;
import com.cmic.promopush.push.base.bean.ClientEntry;
import com.cmic.tyrz_android_common.utils.RzLogUtils;

import java.util.Hashtable;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttException;

/**
 * 管理Service和多个Client的关系
 */
public class ConnectionManager {

    private String className = ConnectionManager.class.getName();

    /**
     * Holds one entry per client id, each pairing the client with the config it was first created
     * from.
     */
    private Hashtable<String, ClientEntry> clients = new Hashtable<String, ClientEntry>();

    /**
     * Set when the service binds and reset to null when it disconnects. A null value makes
     * connectService start and bind the service again.
     */
    private com.cmic.promopush.push.base.MqttService service;

    /**
     * Defaults to the main looper. Service-connection callbacks post their state changes here, and
     * each new PushMqttClient receives it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private MqttServiceConnection serviceConnection;

    //返回客户端数量
    public int getClientCount() {
        return clients.size();
    }

    //开始连接客户端
    public void connectClient(Context context, ClientConfig clientConfig,
                              IMqttActionListener listener, MqttCallbackExtended callback) {
        PushMqttClient client = null;
        String clientId = clientConfig.getClientId();
        ClientEntry entry = clients.get(clientId);
        if (entry == null) {
            //新建一个客户端
            client = new PushMqttClient(context, handler,"tcp://" + clientConfig.getHost()
                    + ":" + clientConfig.getPort(), clientConfig.getClientId(), service);
            //设置callback
            client.setCallback(callback);
            //添加到service
            service.addMqttAndroidClient(client);
            clients.put(clientId, new ClientEntry(client, clientConfig));
        } else {
            client = entry.getClient();
        }
        //连接
        try {
            // A synchronous connect failure is reported to the listener with a null token, the
            // same way as an asynchronous failure.
            client.connect(clientConfig.getConnectOptions(), clientConfig.getContext(), listener);
        } catch (MqttException e) {
            listener.onFailure(null, e);
            e.printStackTrace();
        }
    }

    public void setHandler(Handler handler){
        this.handler = handler;
    }

    public boolean hasClient(String clientId) {
        return clients.get(clientId) != null;
    }

    /**
     * 断开全部连接
     */
    public void disconnectAll() {
        // A failing disconnect on one client is caught so the loop goes on to the rest. The table
        // is cleared afterwards either way.
        for (String clientId : clients.keySet()) {
            try {
                RzLogUtils.d(className, clientId + " 尝试断开连接");
                clients.get(clientId).getClient().disconnect();
            } catch (MqttException e) {
                e.printStackTrace();
            }
        }
        clients.clear();

    }

    //重新连接客户端
    public void reconnect(String clientId, IMqttActionListener listener) {
        ClientEntry clientEntry = clients.get(clientId);
        if (clientEntry != null) {
            ClientConfig config = clientEntry.getConfig();
            // Reuses the stored config and the client's current callback. The work goes through
            // connectService, so the service is bound again first if it has gone.
            connectService(config.getContext(), config, listener, clientEntry.getClient().getCallback());
        } else {
            RzLogUtils.e(className, "没有用于重链接客户端：" + clientId);
        }

    }

    /**
     * 链接service后才会链接客户端
     */
    public void connectService(final Context context, final ClientConfig config, final IMqttActionListener listener,
                               final MqttCallbackExtended callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {

            }
        });
        //当service未创建时，创建service对象
        if (service == null) {
            RzLogUtils.d(className, "创建并绑定service");
            Intent intent = new Intent(context,com.cmic.promopush.push.base.MqttService.class);
            ComponentName componentName = context.startService(intent);//返回ComponentName类的变量用于标识系统中指定的Service服务
            // A null ComponentName means the service could not be started, so the caller's
            // listener gets the failure and nothing is bound.
            if (componentName == null) {
                RuntimeException e = new RuntimeException("cannot start service "
                        );
                listener.onFailure(null, e);
                return;
            }
            // Holds the connect arguments so that connectClient can run with them once the binding
            // completes.
            serviceConnection = new MqttServiceConnection(context, config,listener, callback);
            context.bindService(intent, serviceConnection,
                    Context.BIND_AUTO_CREATE);
        } else {
            //当service已经开始创建时，直接连接客户端
            connectClient(context, config, listener, callback);
        }
    }

    //service链接类
    private final class MqttServiceConnection implements ServiceConnection {
        private Context context;
        private ClientConfig clientConfig;
        private IMqttActionListener listener;
        private MqttCallbackExtended callback;

        public MqttServiceConnection(Context context, ClientConfig clientConfig, IMqttActionListener listener, MqttCallbackExtended callback) {
            this.context=context;
            this.clientConfig = clientConfig;
            this.listener = listener;
            this.callback =callback;
        }

        @Override
        public void onServiceConnected(ComponentName name, final IBinder binder) {
            // Assigning service and connecting on the handler keeps those steps on the same thread
            // as the other posted state changes.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    service = ((com.cmic.promopush.push.base.MqttServiceBinder)binder).getService();
                    connectClient(context, clientConfig, listener, callback);
                }
            });

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    service =null;
                }
            });
        }

    }


    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * every thread.
     */
    private static volatile ConnectionManager instance;

    private ConnectionManager() {
    }

    public static ConnectionManager getInstance() {
        if (instance == null) {
            synchronized (ConnectionManager.class) {
                if (instance == null) {
                    instance = new ConnectionManager();
                }
            }
        }
        return instance;
    }

    public void subscribe(String clientId, String topic, int qos, IMqttActionListener cb) {
        PushMqttClient mqttClient = clients.get(clientId).getClient();

        if (mqttClient != null) {
            try {
                // Subscribes with a null user context. A synchronous MqttException is passed to cb
                // with a null token.
                mqttClient.subscribe(topic, qos, null, cb);
            } catch (MqttException e) {
                cb.onFailure(null, e);
                e.printStackTrace();
            }
        }
    }

}
