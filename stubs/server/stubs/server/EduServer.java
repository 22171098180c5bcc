// Stand-in for the photo-question module's server (com.zn.hjy.xxb), in memory on 127.0.0.1.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the server of the photo-question module (com.zn.hjy.xxb, BaseRequest.API_URL), in
 * memory on 127.0.0.1. Replies are JSON {status, msg, result}; status 0 is success. Calls that need
 * a login answer HTTP 401 without a valid "token" header.
 * - POST /user/loginByOpenId, /user/logout, /device/bind; GET /user/info, /subjects;
 * - GET /question/answer (status 1 "recognizing" while pending, 2 "noanswer" for an unknown image),
 *   /question/history, /question/media, /question/medias;
 * - POST /question/delete, /pay (gold), /evaluate/audio, /evaluate/exercise.
 * Without a token: POST / (the image API, multipart "files[]": a photo to recognise; the first
 * account to poll its image id owns it) and /statistic/log/userVisit (page visits, recorded).
 * The recognition side is driven from Java: ask() registers a photo, answer()/noAnswer() finish it,
 * addMedia() (with its teacher and rating) and setGold() stock the explanations and the accounts' gold.
 */
public class EduServer implements AutoCloseable {
    private static final String[] SUBJECTS = {"数学", "语文", "英语", "物理", "化学", "生物", "政治", "历史", "地理"};

    private final HttpServer server;
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, Account> sessions = new HashMap<>();
    private final Map<String, Question> questions = new LinkedHashMap<>();
    private final Map<String, Media> medias = new LinkedHashMap<>();
    private final List<JSONObject> reviews = new ArrayList<>();
    private final List<Map<String, String>> visits = new ArrayList<>();
    private int nextId = 1;

    private static class Account {
        String openId;
        String deviceId;
        int gold;
        final Set<String> paid = new HashSet<>();
    }

    private static class Question {
        int id;
        String imageId;
        Account owner;
        byte[] image;
        long updateTime;
        int searchType;
        final JSONArray answers = new JSONArray();
    }

    private static class Media {
        String id;
        String questionId;
        int gold;
        String teacher;
        String rate;
    }

    public EduServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /**
     * A photo of the logged-in account with this open id awaits recognition; returns its image id.
     */
    public synchronized String ask(String openId) {
        Question q = new Question();
        q.id = nextId++;
        q.imageId = UUID.randomUUID().toString();
        q.owner = account(openId);
        q.updateTime = System.currentTimeMillis();
        questions.put(q.imageId, q);
        return q.imageId;
    }

    /**
     * Recognition found one more matching question; returns that answer's question id.
     */
    public synchronized String answer(String imageId, int subject, String body, String answer) throws Exception {
        Question q = questions.get(imageId);
        String questionId = "q" + nextId++;
        q.answers.put(new JSONObject().put("question_id", questionId).put("question_body", body)
                .put("question_body_html", "<p>" + body + "</p>").put("question_answer", answer)
                .put("answer_analysis", "").put("question_tag", "").put("subject", subject)
                .put("image_id", imageId));
        q.searchType = 200;
        q.updateTime = System.currentTimeMillis();
        return questionId;
    }

    /**
     * Recognition ended without a match.
     */
    public synchronized void noAnswer(String imageId) {
        Question q = questions.get(imageId);
        q.searchType = 400;
        q.updateTime = System.currentTimeMillis();
    }

    public synchronized void addMedia(String questionId, String mediaId, int gold, String teacher, String rate) {
        Media m = new Media();
        m.id = mediaId;
        m.questionId = questionId;
        m.gold = gold;
        m.teacher = teacher;
        m.rate = rate;
        medias.put(mediaId, m);
    }

    public synchronized void setGold(String openId, int gold) {
        account(openId).gold = gold;
    }

    public synchronized int getGold(String openId) {
        return account(openId).gold;
    }

    public synchronized List<JSONObject> reviews() {
        return new ArrayList<>(reviews);
    }

    public synchronized List<Map<String, String>> visits() {
        return new ArrayList<>(visits);
    }

    /**
     * The photo uploaded under this image id, or null.
     */
    public synchronized byte[] image(String imageId) {
        Question q = questions.get(imageId);
        return q == null ? null : q.image;
    }

    private Account account(String openId) {
        Account a = accounts.get(openId);
        if (a == null) {
            a = new Account();
            a.openId = openId;
            accounts.put(openId, a);
        }
        return a;
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            Map<String, String> p = params(ex);
            Account user = sessions.get(String.valueOf(ex.getRequestHeaders().getFirst("token")));
            String path = ex.getRequestURI().getPath();
            if (path.equals("/") && p.containsKey("files[]")) {
                Question q = new Question();
                q.id = nextId++;
                q.imageId = UUID.randomUUID().toString();
                q.image = p.get("files[]").getBytes(StandardCharsets.ISO_8859_1);
                q.updateTime = System.currentTimeMillis();
                questions.put(q.imageId, q);
                reply(ex, new JSONObject().put("image_id", q.imageId));
            } else if (path.equals("/")) {
                reply(ex, new JSONObject().put("msg", "上传题目出错,请重拍"));
            } else if (path.equals("/statistic/log/userVisit")) {
                visits.add(p);
                reply(ex, ok(null));
            } else if (path.equals("/user/loginByOpenId")) {
                String openId = p.get("open_id");
                if (openId == null || openId.isEmpty()) {
                    reply(ex, fail(1, "open_id required"));
                    return;
                }
                Account a = account(openId);
                a.deviceId = p.get("device_id");
                String token = UUID.randomUUID().toString();
                sessions.put(token, a);
                reply(ex, ok(new JSONObject().put("token", token).put("x_token", UUID.randomUUID().toString())));
            } else if (path.equals("/device/bind")) {
                if (user != null) {
                    user.deviceId = p.get("device_id");
                }
                reply(ex, ok(new JSONObject().put("is_login", user != null)));
            } else if (path.equals("/subjects")) {
                JSONArray list = new JSONArray();
                for (int i = 0; i < SUBJECTS.length; i++) {
                    list.put(new JSONObject().put("subjectId", i + 1).put("name", SUBJECTS[i]));
                }
                reply(ex, ok(list));
            } else if (user == null) {
                byte[] body = fail(401, "token invalid").toString().getBytes(StandardCharsets.UTF_8);
                ex.sendResponseHeaders(401, body.length);
                ex.getResponseBody().write(body);
                ex.close();
            } else {
                reply(ex, serve(path, p, user, ex.getRequestHeaders().getFirst("token")));
            }
        } catch (Exception e) {
            reply(ex, fail(500, String.valueOf(e)));
        }
    }

    private JSONObject serve(String path, Map<String, String> p, Account user, String token) throws Exception {
        switch (path) {
            case "/user/logout":
                sessions.remove(token);
                return ok(null);
            case "/user/info":
                return ok(new JSONObject().put("user_id", user.openId).put("loginname", user.openId)
                        .put("deviceid", user.deviceId).put("vip_expire_time", 0)
                        .put("question_answer_voice_config", true));
            case "/question/answer": {
                Question q = questions.get(p.get("image_id"));
                if (q != null && q.owner == null) {
                    q.owner = user;
                }
                if (q == null || q.owner != user) {
                    return fail(2, "noanswer");
                }
                return q.searchType == 0 ? fail(1, "recognizing") : ok(detail(q));
            }
            case "/question/history": {
                List<Question> own = new ArrayList<>();
                for (Question q : questions.values()) {
                    if (q.owner == user) {
                        own.add(0, q);
                    }
                }
                JSONArray page = new JSONArray();
                boolean started = p.get("pre_id") == null;
                int size = Integer.parseInt(p.getOrDefault("page_size", "9"));
                for (Question q : own) {
                    if (started && page.length() < size) {
                        page.put(detail(q));
                    }
                    started |= String.valueOf(q.id).equals(p.get("pre_id"));
                }
                return ok(page);
            }
            case "/question/delete":
                for (String id : p.getOrDefault("image_ids", "").split(",")) {
                    Question q = questions.get(id);
                    if (q != null && q.owner == user) {
                        questions.remove(id);
                    }
                }
                return ok(null).put("imageId", p.get("image_ids"));
            case "/question/media": {
                JSONArray audios = new JSONArray();
                for (Media m : medias.values()) {
                    if (m.questionId.equals(p.get("question_id"))) {
                        audios.put(new JSONObject().put("id", m.id).put("question_id", m.questionId)
                                .put("gold", m.gold).put("is_pay", user.paid.contains(m.id)));
                    }
                }
                return ok(new JSONObject().put("audios", audios));
            }
            case "/question/medias": {
                List<String> excluded = java.util.Arrays.asList(p.getOrDefault("ids", "").split(","));
                JSONArray all = new JSONArray();
                for (Media m : medias.values()) {
                    if (m.questionId.equals(p.get("question_id")) && !excluded.contains(m.id)) {
                        all.put(new JSONObject().put("id", m.id).put("gold", m.gold).put("media_text", m.id)
                                .put("teacher_name", m.teacher).put("comment_rate", m.rate));
                    }
                }
                int size = Integer.parseInt(p.getOrDefault("page_size", "20"));
                int from = (Integer.parseInt(p.getOrDefault("page", "1")) - 1) * size;
                JSONArray page = new JSONArray();
                for (int i = from; i < all.length() && i < from + size; i++) {
                    page.put(all.get(i));
                }
                return ok(new JSONObject().put("audios", page).put("total", all.length()));
            }
            case "/pay": {
                Media m = medias.get(p.get("id"));
                if (m == null) {
                    return fail(1, "not for sale");
                }
                if (!user.paid.contains(m.id)) {
                    if (user.gold < m.gold) {
                        return fail(1, "金币不足");
                    }
                    user.gold -= m.gold;
                    user.paid.add(m.id);
                }
                return ok(null);
            }
            case "/evaluate/audio":
            case "/evaluate/exercise": {
                String id = p.containsKey("audio_id") ? p.get("audio_id") : p.get("exercises_id");
                int level = Integer.parseInt(p.getOrDefault("level", "0"));
                String content = p.getOrDefault("content", "");
                if (!medias.containsKey(id)) {
                    return fail(1, "nothing to review");
                }
                if (level < 1 || level > 3 || level == 3 && content.isEmpty()) {
                    return fail(1, "差评请填写原因");
                }
                reviews.add(new JSONObject().put("id", id).put("level", level).put("content", content)
                        .put("user", user.openId));
                return ok(null).put("msg", "评价成功");
            }
            default:
                return fail(404, "no such call " + path);
        }
    }

    private static JSONObject detail(Question q) throws Exception {
        JSONObject question = new JSONObject().put("id", q.id).put("image_id", q.imageId)
                .put("search_type", q.searchType).put("update_time", q.updateTime).put("create_time", q.updateTime);
        return new JSONObject().put("question", question).put("answers", q.answers).put("is_ask", false);
    }

    private static JSONObject ok(Object result) throws Exception {
        return new JSONObject().put("status", 0).put("msg", "ok").put("result", result);
    }

    private static JSONObject fail(int status, String msg) {
        try {
            return new JSONObject().put("status", status).put("msg", msg);
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Query and form parameters together; a multipart file part's bytes as an ISO-8859-1 string.
     */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> map = new HashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        byte[] body = read(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.contains("boundary=")) {
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + type.substring(type.indexOf("boundary=") + 9))) {
                int head = part.indexOf("\r\n\r\n");
                int name = part.indexOf("name=\"");
                if (head > 0 && name > 0 && name < head) {
                    String value = part.substring(head + 4, part.length() - 2);
                    map.put(part.substring(name + 6, part.indexOf('"', name + 6)), part.substring(0, head)
                            .contains("filename=") ? value : new String(value.getBytes(StandardCharsets.ISO_8859_1),
                            StandardCharsets.UTF_8));
                }
            }
            body = new byte[0];
        }
        String form = new String(body, StandardCharsets.UTF_8);
        for (String part : ((query == null ? "" : query) + "&" + form).split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(part.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(part.substring(eq + 1), "UTF-8"));
            }
        }
        return map;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void reply(HttpExchange ex, JSONObject json) throws IOException {
        byte[] body = json.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
