package com.cmcc.andedu_phone.activity.a2_discovery;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.utils.ToastUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 投屏：在局域网中搜索 DLNA 播放设备（SSDP），选中设备后让其播放 "URL" 指定的视频
 */
public class DiscoveryProjectionControlActivity extends BaseActivity {

    private static final String AV_TRANSPORT = "urn:schemas-upnp-org:service:AVTransport:1";
    private final List<String> locations = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private TextView devicesText;
    private String videoUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2_activity_discovery_projection_control);
        videoUrl = getIntent().getStringExtra("URL");
        devicesText = findViewById(R.id.projection_devices);
        findViewById(R.id.projection_close_iv).setOnClickListener(v -> finish());
        ListView listView = findViewById(R.id.projection_lv);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            String location = locations.get(position);
            new Thread(() -> {
                boolean ok = play(location);
                runOnUiThread(() -> ToastUtils.showToast(this, ok ? "已投屏" : "投屏失败"));
            }).start();
        });
        devicesText.setText("正在搜索设备...");
        new Thread(this::search).start();
    }

    // 发送 SSDP M-SEARCH，3 秒内收集应答的设备描述地址
    private void search() {
        String request = "M-SEARCH * HTTP/1.1\r\nHOST: 239.255.255.250:1900\r\nMAN: \"ssdp:discover\"\r\nMX: 2\r\nST: "
                + "urn:schemas-upnp-org:device:MediaRenderer:1\r\n\r\n";
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(3000);
            byte[] data = request.getBytes();
            socket.send(new DatagramPacket(data, data.length, InetAddress.getByName("239.255.255.250"), 1900));
            byte[] buffer = new byte[2048];
            while (true) {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                socket.receive(packet);
                Matcher m = Pattern.compile("(?im)^LOCATION:\\s*(\\S+)").matcher(new String(buffer, 0, packet.getLength()));
                if (m.find()) {
                    String location = m.group(1);
                    runOnUiThread(() -> {
                        if (!locations.contains(location)) {
                            locations.add(location);
                            adapter.add(packet.getAddress().getHostAddress());
                        }
                    });
                }
            }
        } catch (SocketTimeoutException e) {
            // 搜索结束
        } catch (Exception e) {
            e.printStackTrace();
        }
        runOnUiThread(() -> devicesText.setText(adapter.getCount() == 0 ? "未发现可投屏设备" : "可投屏设备"));
    }

    private boolean play(String location) {
        try {
            Matcher m = Pattern.compile("<serviceType>" + Pattern.quote(AV_TRANSPORT) + "</serviceType>.*?<controlURL>(.*?)</controlURL>",
                    Pattern.DOTALL).matcher(request(location, null, null));
            if (TextUtils.isEmpty(videoUrl) || !m.find()) {
                return false;
            }
            String control = new URL(new URL(location), m.group(1).trim()).toString();
            request(control, "SetAVTransportURI", "<CurrentURI>" + videoUrl.replace("&", "&amp;") + "</CurrentURI><CurrentURIMetaData></CurrentURIMetaData>");
            request(control, "Play", "<Speed>1</Speed>");
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    // action 为空时 GET 设备描述，否则 POST AVTransport 的 SOAP 动作
    private String request(String url, String action, String args) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(5000);
        conn.setReadTimeout(5000);
        if (action != null) {
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "text/xml; charset=\"utf-8\"");
            conn.setRequestProperty("SOAPACTION", "\"" + AV_TRANSPORT + "#" + action + "\"");
            String body = "<?xml version=\"1.0\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" "
                    + "s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body><u:" + action + " xmlns:u=\""
                    + AV_TRANSPORT + "\"><InstanceID>0</InstanceID>" + args + "</u:" + action + "></s:Body></s:Envelope>";
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body.getBytes("UTF-8"));
            }
        }
        int code = conn.getResponseCode();
        if (code != 200) {
            conn.disconnect();
            throw new IllegalStateException(action + " " + code);
        }
        try (InputStream in = conn.getInputStream()) {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            for (int n; (n = in.read(buf)) != -1; ) {
                bos.write(buf, 0, n);
            }
            return bos.toString("UTF-8");
        } finally {
            conn.disconnect();
        }
    }
}
