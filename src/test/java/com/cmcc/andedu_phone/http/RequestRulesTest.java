package com.cmcc.andedu_phone.http;

import static com.cmcc.andedu_phone.TestHost.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.TestHost;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The request rules every screen rests on, against a plain HTTP server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class RequestRulesTest {
    private HttpServer http;
    private String base;
    private final AtomicReference<String> lastBody = new AtomicReference<>();
    private final AtomicReference<String> lastType = new AtomicReference<>();

    @Before
    public void startServer() throws Exception {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, n);
            }
            lastBody.set(body.toString("UTF-8"));
            lastType.set(exchange.getRequestHeaders().getFirst("Content-Type"));
            String path = exchange.getRequestURI().getPath();
            byte[] answer = (path.equals("/notjson") ? "oops" : "{\"result\":0,\"body\":{\"path\":\"" + path + "\"}}").getBytes("UTF-8");
            exchange.sendResponseHeaders(path.equals("/fail") ? 500 : 200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        http.start();
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        UserInfo user = new UserInfo();
        user.setUserId(1001);
        user.setAccount("13800000000");
        user.setRole(1);
        user.setToken("tok-1");
        user.setStatus("1");
        BaseApplication.getInstance().updateAccount(user);
    }

    @After
    public void stopServer() {
        TestHost.end();
        http.stop(0);
    }

    private static Map<String, String> form(String body) throws Exception {
        Map<String, String> map = new HashMap<>();
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            map.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        return map;
    }

    private void send(Request<?> request) {
        BaseApplication.getInstance().addToRequestQueue(request, "RequestRulesTest");
    }

    @Test
    public void formRequestSendsParamsWithTokenAndDeliversTheJson() throws Exception {
        AtomicReference<JSONObject> answer = new AtomicReference<>();
        Map<String, Object> params = new HashMap<>();
        params.put("classId", 7);
        params.put("content", "你好 a&b");
        // needAuth false still carries the token, so the server knows the caller
        send(new WDStringJsonObjectRequest(base + "/eduapi/list", Request.Method.POST, params, false, answer::set, e -> { }));
        await(() -> answer.get() != null);

        assertEquals("/eduapi/list", answer.get().optJSONObject("body").optString("path"));
        assertTrue(lastType.get(), lastType.get().startsWith("application/x-www-form-urlencoded"));
        Map<String, String> sent = form(lastBody.get());
        assertEquals("7", sent.get("classId"));
        assertEquals("你好 a&b", sent.get("content"));
        assertEquals("tok-1", sent.get("extend"));
        assertEquals(BaseApplication.getInstance().getRequestParamOrigin(), sent.get("origin"));
        assertTrue(sent.containsKey("provinceInfoId"));
    }

    @Test
    public void errorStatusAndABodyThatIsNoJsonReachTheErrorListener() {
        List<VolleyError> errors = new ArrayList<>();
        send(new WDStringJsonObjectRequest(base + "/fail", Request.Method.POST, new HashMap<String, String>(), true,
                r -> { throw new AssertionError("no answer expected"); }, errors::add));
        send(new WDStringJsonObjectRequest(base + "/notjson", Request.Method.POST, new HashMap<String, String>(), true,
                r -> { throw new AssertionError("no answer expected"); }, errors::add));
        await(() -> errors.size() == 2);
        assertTrue(errors.get(0) instanceof ServerError || errors.get(1) instanceof ServerError);
        assertTrue(errors.get(0) instanceof ParseError || errors.get(1) instanceof ParseError);
    }
}
