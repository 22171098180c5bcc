// Stand-in for the analytics and probe SDKs' servers, on 127.0.0.1.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the servers of the analytics SDK (com.calnenix.mobile.analytics) and the probe SDK
 * (FenteNo / com.velderel.dialup), on 127.0.0.1:
 * - POST /dc/ and /dc/track/HOST: event batches (a JSON array or object, or one form-encoded
 *   event; gzip when Content-Encoding says so), kept in order;
 * - GET /probe/config/APPCODE: switches probing on for the app code, names the report server and
 *   issues a report code and key;
 * - POST /probe/sdk/TYPE: a JSON report with a token header and an issued report code and key;
 * - POST /file/upload/fileUpload: IM media (multipart: file, appid, time, type, sign = MD5 of
 *   "appid=..&time=..&type=.."), answered with its URL under GET /file/.
 */
public class SdkHttpStub implements AutoCloseable {

    private final HttpServer server;
    private final List<Map<String, String>> events = Collections.synchronizedList(new ArrayList<>());
    private final List<Integer> batchSizes = Collections.synchronizedList(new ArrayList<>());
    private final List<JSONObject> reports = Collections.synchronizedList(new ArrayList<>());
    /** reportCode -> authKey, issued by /probe/config. */
    private final Map<String, String> keys = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    public SdkHttpStub(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/dc/", this::collect);
        server.createContext("/probe/config/", this::probeConfig);
        server.createContext("/probe/sdk/", this::probeReport);
        server.createContext("/file/upload/fileUpload", this::upload);
        server.createContext("/file/", this::download);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** Events received, each as its parameter map. */
    public List<Map<String, String>> events() {
        return new ArrayList<>(events);
    }

    /** Number of events in each accepted request. */
    public List<Integer> batchSizes() {
        return new ArrayList<>(batchSizes);
    }

    /** Accepted probe reports; "type" holds the report type from the path. */
    public List<JSONObject> reports() {
        return new ArrayList<>(reports);
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void collect(HttpExchange ex) throws IOException {
        try {
            if (!"POST".equals(ex.getRequestMethod())) {
                reply(ex, 405, "POST only");
                return;
            }
            byte[] body = read(ex.getRequestBody());
            if ("gzip".equalsIgnoreCase(ex.getRequestHeaders().getFirst("Content-Encoding"))) {
                body = read(new GZIPInputStream(new ByteArrayInputStream(body)));
            }
            String text = new String(body, StandardCharsets.UTF_8).trim();
            List<Map<String, String>> batch = new ArrayList<>();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("application/x-www-form-urlencoded")) {
                Map<String, String> event = new LinkedHashMap<>();
                for (String pair : text.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq <= 0) {
                        throw new IllegalArgumentException("bad pair " + pair);
                    }
                    event.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                            URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
                batch.add(event);
            } else {
                JSONArray array = text.startsWith("[") ? new JSONArray(text) : new JSONArray().put(new JSONObject(text));
                for (int i = 0; i < array.length(); i++) {
                    batch.add(toMap(array.getJSONObject(i)));
                }
            }
            if (batch.isEmpty()) {
                throw new IllegalArgumentException("no events");
            }
            events.addAll(batch);
            batchSizes.add(batch.size());
            reply(ex, 200, "OK");
        } catch (Exception e) {
            reply(ex, 400, "bad batch: " + e.getMessage());
        }
    }

    private void probeConfig(HttpExchange ex) throws IOException {
        String appCode = ex.getRequestURI().getPath().substring("/probe/config/".length());
        if (appCode.isEmpty()) {
            reply(ex, 404, "no app code");
            return;
        }
        String reportCode = UUID.randomUUID().toString();
        String authKey = UUID.randomUUID().toString().replace("-", "");
        keys.put(reportCode, authKey);
        Map<String, String> json = new LinkedHashMap<>();
        json.put("switch", "1");
        json.put("server", "http://127.0.0.1:" + getPort() + "/probe/");
        json.put("reportCode", reportCode);
        json.put("authKey", authKey);
        reply(ex, 200, new JSONObject(json).toString());
    }

    private void probeReport(HttpExchange ex) throws IOException {
        try {
            String token = ex.getRequestHeaders().getFirst("token");
            if (token == null || token.isEmpty()) {
                reply(ex, 401, "no token");
                return;
            }
            JSONObject report = new JSONObject(new String(read(ex.getRequestBody()), StandardCharsets.UTF_8));
            String key = keys.get(report.optString("reportCode"));
            if (key == null || !key.equals(report.optString("authKey"))) {
                reply(ex, 403, "unknown report code or key");
                return;
            }
            report.put("type", ex.getRequestURI().getPath().substring("/probe/sdk/".length()));
            reports.add(report);
            reply(ex, 200, "{\"code\":0}");
        } catch (Exception e) {
            reply(ex, 400, "bad report: " + e.getMessage());
        }
    }

    private void upload(HttpExchange ex) throws IOException {
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        int b = type.indexOf("boundary=");
        if (b < 0) {
            reply(ex, 400, "{\"errCode\":1,\"errMsg\":\"multipart only\"}");
            return;
        }
        // ISO-8859-1 keeps every byte as one char, so the file part survives the string split
        String body = new String(read(ex.getRequestBody()), StandardCharsets.ISO_8859_1);
        Map<String, String> params = new TreeMap<>();
        byte[] file = null;
        for (String part : body.split(Pattern.quote("--" + type.substring(b + 9)))) {
            int head = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (head < 0 || name < 0 || name > head) {
                continue;
            }
            String field = part.substring(name + 6, part.indexOf('"', name + 6));
            String value = part.substring(head + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            if ("file".equals(field)) {
                file = value.getBytes(StandardCharsets.ISO_8859_1);
            } else {
                params.put(field, value);
            }
        }
        String sign = params.remove("sign");
        StringBuilder signed = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            signed.append(signed.length() > 0 ? "&" : "").append(e.getKey()).append('=').append(e.getValue());
        }
        if (file == null || sign == null || !sign.equals(md5Hex(signed.toString()))) {
            reply(ex, 200, "{\"errCode\":1001,\"errMsg\":\"bad file or sign\"}");
            return;
        }
        String id = UUID.randomUUID() + ("voice".equals(params.get("type")) ? ".amr" : ".jpg");
        files.put(id, file);
        reply(ex, 200, "{\"errCode\":0,\"errMsg\":\"\",\"data\":{\"url\":\"http://127.0.0.1:" + getPort()
                + "/file/" + id + "\"}}");
    }

    private void download(HttpExchange ex) throws IOException {
        byte[] file = files.get(ex.getRequestURI().getPath().substring("/file/".length()));
        if (file == null) {
            reply(ex, 404, "no such file");
            return;
        }
        ex.sendResponseHeaders(200, file.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(file);
        }
    }

    private static String md5Hex(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", x & 0xFF));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> toMap(JSONObject json) throws Exception {
        Map<String, String> map = new LinkedHashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, json.get(key).toString());
        }
        return map;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void reply(HttpExchange ex, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
