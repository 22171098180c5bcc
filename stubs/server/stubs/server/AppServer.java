// Stand-in for the app's backend (interface, SSO and micro-service servers), in memory on 127.0.0.1.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the app's backend, which can't be had: the interface server (API paths), the SSO
 * login server (SSO paths) and the micro services behind /micro/getDatas and /common/getDatas, in
 * memory on 127.0.0.1. It does the work for the endpoints the jobs call; each area registers its
 * routes (AccountApi, HomeApi, DiscoveryApi, MineApi, SpaceApi, CampusApi). Replies keep the
 * shapes the app's parsing code reads, mostly {result, desc, msg, body}; calls that need a session
 * read the token the logins issue (the "extend" parameter) and answer TOKEN_EXPIRED without one.
 */
public class AppServer implements AutoCloseable {
    public static final String API = "/educloudapi";
    public static final String SSO = "/sso";
    public static final int TOKEN_EXPIRED = -2;

    public interface Handler {
        Object handle(Req q) throws Exception;
    }

    /** Thrown by Req.me() when the request carries no valid token. */
    static class Unauthorized extends RuntimeException {
    }

    private final HttpServer server;
    private final Map<String, Handler> routes = new HashMap<>();
    private long nextId = 1000;

    // the in-memory store
    public final Map<Long, User> users = new LinkedHashMap<>();
    public final Map<String, User> tokens = new HashMap<>();
    /** Accounts their users cancelled: out of users, kept so that their logins answer "已注销". */
    public final List<User> cancelled = new ArrayList<>();
    public final Map<Long, JSONObject> schools = new LinkedHashMap<>();
    public final Map<Long, JSONObject> classes = new LinkedHashMap<>();
    public final Map<Long, JSONObject> students = new LinkedHashMap<>();
    /** Join-class requests: {applyId, classId, studentId, parentId, relation, auditStatus 0/1/2, auditDesc}. */
    public final List<JSONObject> joinRequests = new ArrayList<>();
    /** SMS codes sent, by phone; picture captchas shown, by the device's udid (tests read and clear them on their own thread). */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    public final Map<String, String> captchas = new ConcurrentHashMap<>();
    /** Signs issued for passed captcha / SMS checks, used once by the login that follows. */
    final Map<String, String> signs = new HashMap<>();
    /** Favourites: "userId:style" -> the collected ids. */
    final Map<String, Set<String>> collects = new HashMap<>();
    /** Scan-to-log-in codes shown by another device: code -> 0 while waiting, then the user id. */
    public final Map<String, Long> qrLogins = new HashMap<>();
    /** Uploaded files, served under API + "/files/". */
    public final Map<String, byte[]> files = new HashMap<>();
    /** Content by kind (news, apps, banners, ...), as the app's beans read them. */
    private final Map<String, List<JSONObject>> lists = new HashMap<>();

    public static class User {
        public long id;
        public String account, phone, password, name, nickName = "", head = "", birthday = "";
        public int sex = 1, provinceId = 11, role;
        public String provinceName = "北京", cityId = "110100", cityName = "北京市";
        /** Roles the account has, e.g. "1" or "1,3". */
        public String roles;
        public long schoolId, classId;
        public final List<Long> children = new ArrayList<>();
        public int points;
        public final List<JSONObject> pointLog = new ArrayList<>();
        public final Map<String, JSONObject> settings = new HashMap<>();
        public String controlPassword;
        public int controlOption;
        public boolean faceBound;

        public boolean hasRole(int r) {
            return ("," + roles + ",").contains("," + r + ",");
        }
    }

    public static AppServer start() {
        try {
            AppServer s = new AppServer();
            s.seed();
            AccountApi.register(s);
            HomeApi.register(s);
            DiscoveryApi.register(s);
            MineApi.register(s);
            SpaceApi.register(s);
            CampusApi.register(s);
            return s;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The accounts of the user's account name, as the login screens store them (PlatformAccount). */
    public JSONObject accounts(User u) throws Exception {
        return AccountApi.platformAccounts(this, u.account);
    }

    /** A new login session of the user, as the login answers it (UserInfoRes). */
    public JSONObject session(User u) throws Exception {
        return AccountApi.userInfo(this, u, "");
    }

    private AppServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    public synchronized long newId() {
        return ++nextId;
    }

    /**
     * Registers a route and hands back the one it replaces; paths are matched without query and
     * with "//" folded.
     */
    public Handler on(String path, Handler h) {
        return routes.put(path, h);
    }

    public void api(String path, Handler h) {
        on(API + path, h);
    }

    /** Serves a plain page at the path (a title and its text, as the stand-in's other pages); returns its address. */
    public String page(String path, String title, String text) {
        on(path, q -> html(title, text));
        return url() + path;
    }

    /** A plain page: the title, then a paragraph for each text. */
    public static String html(String title, Object... texts) {
        StringBuilder html = new StringBuilder("<html><head><title>" + title + "</title></head><body><h3>" + title + "</h3>");
        for (Object text : texts) {
            html.append("<p>").append(text).append("</p>");
        }
        return html.append("</body></html>").toString();
    }

    /** A micro-service method, reached through /micro/getDatas or /common/getDatas ("method"). */
    public void micro(String method, Handler h) {
        on("MS:" + method, h);
    }

    // ------------------------------------------------------------------ seed

    public User teacher, parent, student;
    public JSONObject school, clazz, child;

    private void seed() throws Exception {
        on(API + "/files/", q -> files.get(q.s("pathId")));
        // the avatar users have until they change it (their head URLs hold "default"): a grey
        // that shows on the near-white pages (fillRect's default colour is white)
        BufferedImage head = new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics g = head.getGraphics();
        g.setColor(new java.awt.Color(0x888888));
        g.fillRect(0, 0, 100, 100);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(head, "png", png);
        files.put("headdefault", png.toByteArray());
        school = put(schools, new JSONObject().put("schoolName", "实验小学").put("provinceId", 11));
        clazz = put(classes, new JSONObject().put("className", "三年级一班").put("gradeName", "三年级").put("gradeId", 3)
                .put("schoolId", school.getLong("id")).put("schoolName", "实验小学"));
        teacher = user("t1001", "13800000001", "Abc12345", "王老师", "1");
        parent = user("p2001", "13800000002", "Abc12345", "李家长", "3");
        student = user("s3001", "13800000003", "Abc12345", "李小明", "2");
        for (User u : new User[]{teacher, parent, student}) {
            u.schoolId = school.getLong("id");
            u.classId = clazz.getLong("id");
        }
        clazz.put("headTeacherId", teacher.id);
        child = put(students, new JSONObject().put("name", "李小明").put("sex", 1).put("birthday", "2015-09-01")
                .put("classId", clazz.getLong("id")).put("userId", student.id).put("parentId", parent.id));
        parent.children.add(child.getLong("id"));
    }

    public List<JSONObject> list(String kind) {
        return lists.computeIfAbsent(kind, k -> new ArrayList<>());
    }

    /** Adds an item with a new id to a list. */
    public JSONObject add(String kind, JSONObject o) throws Exception {
        list(kind).add(o.put("id", newId()));
        return o;
    }

    public JSONObject find(String kind, long id) {
        for (JSONObject o : list(kind)) {
            if (o.optLong("id") == id) {
                return o;
            }
        }
        return null;
    }

    /** Another device shows a scan-to-log-in code; returns it. */
    public String qrLogin() {
        String code = UUID.randomUUID().toString();
        qrLogins.put(code, 0L);
        return code;
    }

    public User user(String account, String phone, String password, String name, String roles) {
        User u = new User();
        u.id = newId();
        u.account = account;
        u.phone = phone;
        u.password = password;
        u.name = name;
        u.nickName = name;
        u.head = url() + API + "/files/headdefault";
        u.roles = roles;
        u.role = Integer.parseInt(roles.split(",")[0]);
        users.put(u.id, u);
        return u;
    }

    public JSONObject put(Map<Long, JSONObject> map, JSONObject o) throws Exception {
        long id = newId();
        o.put("id", id);
        map.put(id, o);
        return o;
    }

    public User byAccount(String account) {
        for (User u : users.values()) {
            if (account.equals(u.account) || account.equals(u.phone)) {
                return u;
            }
        }
        return null;
    }

    /** Opens a session for the user and returns its token (as the logins do). */
    public String issueToken(User u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, u);
        return t;
    }

    // ------------------------------------------------------------------ replies

    public static JSONObject ok(Object body) throws Exception {
        JSONObject o = new JSONObject().put("result", 0).put("ret", 0).put("code", 0).put("desc", "成功").put("msg", "成功");
        return body == null ? o : o.put("body", body);
    }

    public static JSONObject fail(int code, String desc) throws Exception {
        return new JSONObject().put("result", code).put("ret", code).put("code", code).put("desc", desc).put("msg", desc);
    }

    /** One page of a list: pageIndex/pageCurrent/page (from 1) and pageSize. */
    public static JSONArray page(Req q, List<JSONObject> all) {
        int size = q.i("pageSize", 20);
        int index = q.i("pageIndex", q.i("pageCurrent", q.i("page", 1)));
        JSONArray a = new JSONArray();
        for (int i = (Math.max(index, 1) - 1) * size; i < all.size() && a.length() < size; i++) {
            a.put(all.get(i));
        }
        return a;
    }

    // ------------------------------------------------------------------ requests

    public class Req {
        public final String method, path;
        public final Map<String, String> p = new HashMap<>();
        /** The file parts in order, and their file names. */
        public final List<byte[]> files = new ArrayList<>();
        public final List<String> fileNames = new ArrayList<>();
        final HttpExchange ex;
        int status = 200;

        Req(HttpExchange ex, String path) throws Exception {
            this.ex = ex;
            this.method = ex.getRequestMethod();
            this.path = path;
            form(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.contains("multipart/")) {
                multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
            } else if (type.contains("json") && body.length > 0) {
                fields(new JSONObject(new String(body, StandardCharsets.UTF_8)));
            } else {
                form(new String(body, StandardCharsets.UTF_8));
            }
            String secret = p.remove("secretData");
            if (secret != null) {
                fields(new JSONObject(crypt("AESUtils.decrypt", secret.replace(' ', '+'))));
            }
        }

        void form(String s) throws Exception {
            if (s == null || s.isEmpty()) {
                return;
            }
            for (String pair : s.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    String k = URLDecoder.decode(pair.substring(0, eq), "UTF-8");
                    String v = pair.substring(eq + 1);
                    // secretData goes out without URL encoding: its '+' must stay
                    p.put(k, k.equals("secretData") ? v : URLDecoder.decode(v, "UTF-8"));
                }
            }
        }

        void fields(JSONObject o) throws Exception {
            for (Iterator<String> it = o.keys(); it.hasNext(); ) {
                String k = it.next();
                p.put(k, o.optString(k));
            }
        }

        private void multipart(byte[] body, String boundary) {
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + boundary)) {
                int head = part.indexOf("\r\n\r\n");
                if (head < 0) {
                    continue;
                }
                String headers = part.substring(0, head);
                String value = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
                String name = between(headers, "name=\"", "\"");
                if (headers.contains("filename=")) {
                    files.add(value.getBytes(StandardCharsets.ISO_8859_1));
                    fileNames.add(between(headers, "filename=\"", "\""));
                } else if (name != null) {
                    p.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        }

        public String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v;
        }

        public int i(String k, int def) {
            try {
                return Integer.parseInt(s(k).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        public long l(String k) {
            try {
                return Long.parseLong(s(k).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        public String header(String k) {
            return ex.getRequestHeaders().getFirst(k);
        }

        public void reply(int status, String header, String value) {
            this.status = status;
            if (header != null) {
                ex.getResponseHeaders().add(header, value);
            }
        }

        /** The session's user, from the token; answers TOKEN_EXPIRED without one. */
        public User me() {
            User u = tokens.get(s("extend"));
            if (u == null) {
                u = tokens.get(String.valueOf(header("token")));
            }
            if (u == null) {
                throw new Unauthorized();
            }
            return u;
        }

        /** The session's user or null for a guest. */
        public User meOrNull() {
            try {
                return me();
            } catch (Unauthorized e) {
                return null;
            }
        }
    }

    /** The app's own wire codecs (utils.AESUtils, utils.Des3), e.g. crypt("AESUtils.decrypt", v). */
    public static String crypt(String call, String value) throws Exception {
        String[] c = call.split("\\.");
        return (String) Class.forName("com.cmcc.andedu_phone.utils." + c[0]).getMethod(c[1], String.class).invoke(null, value);
    }

    static String between(String s, String a, String b) {
        int i = s.indexOf(a);
        if (i < 0) {
            return null;
        }
        int j = s.indexOf(b, i + a.length());
        return j < 0 ? null : s.substring(i + a.length(), j);
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private void serve(HttpExchange ex) throws IOException {
        Object out;
        int status;
        try {
            String path = URLDecoder.decode(ex.getRequestURI().toString().split("\\?")[0], "UTF-8").replaceAll("/+", "/").trim();
            Req q = new Req(ex, path);
            Handler h = routes.get(path);
            if (h == null && (path.endsWith("/micro/getDatas") || path.endsWith("/micro/getDatas2") || path.endsWith("/common/getDatas"))) {
                h = routes.get("MS:" + q.s("method"));
                String condition = q.s("condition");
                if (condition.startsWith("{")) {
                    q.fields(new JSONObject(condition));
                } else {
                    q.form(condition);
                }
            }
            // routes ending in "/" take the rest of the path as "pathId"
            for (int i = path.lastIndexOf('/'); h == null && i > 0; i = path.lastIndexOf('/', i - 1)) {
                h = routes.get(path.substring(0, i + 1));
                q.p.put("pathId", path.substring(i + 1));
            }
            if (h == null) {
                out = fail(404, "no such interface: " + path);
                status = 404;
            } else {
                synchronized (this) {
                    try {
                        out = h.handle(q);
                    } catch (Unauthorized e) {
                        out = fail(TOKEN_EXPIRED, "登录已失效，请重新登录");
                    }
                }
                status = q.status;
            }
        } catch (Exception e) {
            e.printStackTrace();
            out = "{\"result\":500,\"desc\":\"" + e.getClass().getSimpleName() + "\"}";
            status = 500;
        }
        byte[] bytes;
        if (out instanceof byte[]) {
            bytes = (byte[]) out;
            ex.getResponseHeaders().add("Content-Type", "image/png");
        } else {
            bytes = String.valueOf(out).getBytes(StandardCharsets.UTF_8);
            String type = out instanceof JSONObject ? "application/json" : String.valueOf(out).startsWith("<html>") ? "text/html" : "text/plain";
            ex.getResponseHeaders().add("Content-Type", type + "; charset=utf-8");
        }
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
