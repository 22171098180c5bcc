// Part of the backend stand-in (AppServer): the campus tab's messages, classes, contacts and groups.
package stubs.server;

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import static stubs.server.AppServer.fail;
import static stubs.server.AppServer.ok;

/**
 * Campus tab: school messages (send, inbox, outbox, drafts, read status), class address book and
 * class management with join requests, children and their classes, IM contacts, chat groups,
 * friends, friend and group requests, system messages and the campus red dots. Feeds, albums and
 * the cloud disk are in CampusFeedApi; timetable, scores, attendance, evaluations, clock-ins and
 * questions in CampusRecordApi. State lives in the server's lists by kind.
 */
class CampusApi {
    static final String[][] AREAS = {{"11", "110100", "北京市", "110108", "海淀区", "110101", "东城区"},
            {"13", "130100", "石家庄市", "130102", "长安区"}, {"21", "210100", "沈阳市", "210102", "和平区"},
            {"22", "220100", "长春市", "220102", "南关区"}};

    static void register(AppServer s) throws Exception {
        messages(s);
        classes(s);
        children(s);
        im(s);
        CampusFeedApi.register(s);
        CampusRecordApi.register(s);
    }

    // ------------------------------------------------------------------ helpers

    /** Registers a route whose refusals (IllegalArgumentException) answer {result 1, desc}. */
    static void api(AppServer s, String path, AppServer.Handler h) throws Exception {
        s.api(path, guard(h));
    }

    static void on(AppServer s, String path, AppServer.Handler h) throws Exception {
        s.on(path, guard(h));
    }

    static void micro(AppServer s, String method, AppServer.Handler h) throws Exception {
        s.micro(method, guard(h));
    }

    static AppServer.Handler guard(AppServer.Handler h) {
        return q -> {
            try {
                return h.handle(q);
            } catch (IllegalArgumentException e) {
                return fail(1, e.getMessage());
            }
        };
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The caller: the session's user, else the user the request names (calls sent without token). */
    static AppServer.User who(AppServer s, AppServer.Req q) throws Exception {
        AppServer.User u = q.meOrNull();
        if (u == null) {
            u = s.users.get(q.l("userId"));
        }
        return u != null ? u : q.me();
    }

    static List<Long> ids(String csv) {
        List<Long> l = new ArrayList<>();
        for (String v : csv.split(",")) {
            if (v.trim().matches("\\d+")) {
                l.add(Long.parseLong(v.trim()));
            }
        }
        return l;
    }

    static String decode(String v) throws Exception {
        return URLDecoder.decode(v, "UTF-8");
    }

    static JSONObject person(AppServer.User u) throws Exception {
        return new JSONObject().put("userId", u.id).put("id", u.id).put("trueName", u.name).put("nickName", u.nickName)
                .put("name", u.name).put("account", u.account).put("phone", u.phone).put("photo", u.head).put("headUrl", u.head)
                .put("userHead", u.head).put("sex", u.sex).put("isWeb", 1).put("isVtag", 0).put("roleId", u.role);
    }

    static boolean teaches(JSONObject c, AppServer.User u) throws Exception {
        return u.hasRole(1) && (c.optLong("headTeacherId") == u.id || c.getLong("id") == u.classId);
    }

    static List<JSONObject> teachersOf(AppServer s, JSONObject c) throws Exception {
        List<JSONObject> l = new ArrayList<>();
        for (AppServer.User u : s.users.values()) {
            if (teaches(c, u)) {
                l.add(person(u).put("isHeadTeacher", c.optLong("headTeacherId") == u.id ? "1" : "0")
                        .put("subjectName", c.optLong("headTeacherId") == u.id ? "班主任" : "任课老师")
                        .put("position", c.optLong("headTeacherId") == u.id ? "班主任" : "老师"));
            }
        }
        return l;
    }

    static List<JSONObject> studentsOf(AppServer s, long classId) throws Exception {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject st : s.students.values()) {
            if (st.optLong("classId") == classId) {
                l.add(st);
            }
        }
        return l;
    }

    /** The parents of a student: accounts that have the child, then named parents without one. */
    static List<JSONObject> parentsOf(AppServer s, JSONObject st) throws Exception {
        List<JSONObject> l = new ArrayList<>();
        List<String> phones = new ArrayList<>();
        for (AppServer.User u : s.users.values()) {
            if (u.children.contains(st.getLong("id"))) {
                l.add(person(u).put("position", st.getString("name") + "家长").put("userName", u.name));
                phones.add(u.phone);
            }
        }
        JSONArray named = st.optJSONArray("parents");
        for (int i = 0; named != null && i < named.length(); i++) {
            JSONObject p = named.getJSONObject(i);
            if (!phones.contains(p.optString("phone"))) {
                l.add(new JSONObject().put("userId", 0).put("trueName", p.optString("name")).put("name", p.optString("name"))
                        .put("userName", p.optString("name")).put("phone", p.optString("phone")));
            }
        }
        return l;
    }

    /** The classes of a user: taught ones for a teacher, the children's for a parent, the own for a student. */
    static List<JSONObject> classesOf(AppServer s, AppServer.User u) throws Exception {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject c : s.classes.values()) {
            boolean in = u.role == 1 ? teaches(c, u) : u.role == 2 && c.getLong("id") == u.classId;
            for (long child : u.role == 3 ? u.children : new ArrayList<Long>()) {
                JSONObject st = s.students.get(child);
                in |= st != null && st.optLong("classId") == c.getLong("id");
            }
            if (in) {
                l.add(c);
            }
        }
        return l;
    }

    static JSONObject clazz(JSONObject c, AppServer.User u) throws Exception {
        return new JSONObject().put("classId", c.getLong("id")).put("className", c.getString("className"))
                .put("gradeId", c.optLong("gradeId")).put("gradeName", c.optString("gradeName")).put("schoolId", c.getLong("schoolId"))
                .put("schoolName", c.getString("schoolName")).put("groupId", c.optLong("gradeId")).put("groupName", c.optString("gradeName"))
                .put("roleId", u.role).put("isHeadTeacher", c.optLong("headTeacherId") == u.id ? "1" : "0");
    }

    /** Links a student to the accounts of the named parents (creating parent accounts for new phones). */
    static void setParents(AppServer s, JSONObject st, String names, String phones) throws Exception {
        String[] n = names.split(","), p = phones.split(",");
        JSONArray parents = new JSONArray();
        for (int i = 0; i < n.length; i++) {
            String phone = i < p.length ? p[i].trim() : "";
            if (n[i].trim().isEmpty()) {
                continue;
            }
            parents.put(new JSONObject().put("name", n[i].trim()).put("phone", phone));
            AppServer.User u = phone.isEmpty() ? null : s.byAccount(phone);
            if (u == null && phone.matches("1\\d{10}")) {
                u = s.user(phone, phone, "", n[i].trim(), "3");
                u.schoolId = st.optLong("schoolId");
            }
            if (u != null && !u.children.contains(st.getLong("id"))) {
                u.children.add(st.getLong("id"));
            }
        }
        st.put("parents", parents);
    }

    /** A system message (source 1) or a request (sources 2..6) to a user. */
    static JSONObject myMsg(AppServer s, long from, long to, int source, String content) throws Exception {
        return s.add("myMsgs", new JSONObject().put("fuserId", from).put("tuserId", to).put("source", source).put("state", 1)
                .put("isread", 0).put("showtime", System.currentTimeMillis()).put("content", content).put("groupId", 0));
    }

    /** The user's mark of a red-dot type: items with a larger id are new. */
    static long mark(AppServer.User u, String type) throws Exception {
        return u.settings.computeIfAbsent("redPoint", k -> new JSONObject()).optLong(type);
    }

    // ------------------------------------------------------------------ school messages

    static void messages(AppServer s) throws Exception {
        api(s, "/api/message/getMesUsersList", q -> {
            AppServer.User me = who(s, q);
            JSONArray classList = new JSONArray(), teacherList = new JSONArray();
            List<Long> schools = new ArrayList<>();
            for (JSONObject c : classesOf(s, me)) {
                JSONArray stu = new JSONArray();
                for (JSONObject st : studentsOf(s, c.getLong("id"))) {
                    JSONArray parents = new JSONArray();
                    for (JSONObject p : parentsOf(s, st)) {
                        parents.put(p);
                    }
                    stu.put(new JSONObject().put("userId", String.valueOf(st.getLong("id"))).put("trueName", st.getString("name"))
                            .put("userHead", "").put("isWeb", 1).put("classId", String.valueOf(c.getLong("id")))
                            .put("className", c.getString("className")).put("parentList", parents));
                }
                classList.put(new JSONObject().put("schoolName", c.getString("schoolName")).put("classId", c.getLong("id"))
                        .put("className", c.getString("className")).put("stuList", stu));
                if (!schools.contains(c.getLong("schoolId"))) {
                    schools.add(c.getLong("schoolId"));
                }
            }
            for (AppServer.User u : s.users.values()) {
                if (u.hasRole(1) && u.id != me.id && schools.contains(u.schoolId)) {
                    teacherList.put(person(u).put("schoolId", String.valueOf(u.schoolId))
                            .put("schoolName", s.schools.get(u.schoolId).getString("schoolName")));
                }
            }
            return ok(new JSONObject().put("classList", classList).put("teacherList", teacherList));
        });
        api(s, "/api/message/getTeacherGroupList", q -> {
            AppServer.User me = who(s, q);
            JSONArray schools = new JSONArray();
            for (JSONObject sc : s.schools.values()) {
                if (sc.getLong("id") != me.schoolId) {
                    continue;
                }
                JSONArray all = new JSONArray(), heads = new JSONArray();
                for (AppServer.User u : s.users.values()) {
                    if (u.hasRole(1) && u.schoolId == me.schoolId) {
                        JSONObject t = new JSONObject().put("teacherId", u.id).put("teacherName", u.name);
                        all.put(t);
                        for (JSONObject c : s.classes.values()) {
                            if (c.optLong("headTeacherId") == u.id) {
                                heads.put(t);
                                break;
                            }
                        }
                    }
                }
                schools.put(new JSONObject().put("schoolId", String.valueOf(sc.getLong("id"))).put("schoolName", sc.getString("schoolName"))
                        .put("teacherGroupInfoList", new JSONArray().put(new JSONObject().put("groupName", "全体教师").put("teaList", all))
                                .put(new JSONObject().put("groupName", "班主任").put("teaList", heads))));
            }
            return ok(new JSONObject().put("schoolList", schools));
        });
        api(s, "/common/messageFileUpload", q -> {
            List<String> urls = CampusFeedApi.saveFiles(s, q);
            if (urls.isEmpty()) {
                return fail(1, "请选择文件");
            }
            return ok(new JSONObject().put("fileUrls", String.join(",", urls)));
        });
        api(s, "/api/message/sendMessage", q -> {
            AppServer.User me = who(s, q);
            JSONObject m = new JSONObject(q.s("message"));
            JSONArray receivers = m.optJSONArray("receiverList");
            if (m.optString("sendContent").trim().isEmpty() && m.optString("imageUrls").isEmpty() && m.optString("voiceUrl").isEmpty()) {
                return fail(1, "请输入内容");
            }
            if (me.role != 1) {
                return fail(1, "只有老师可以发送消息");
            }
            if ("1".equals(m.optString("isDraft"))) {
                s.add("drafts", m.put("senderId", me.id).put("createTime", now()));
                return ok(null);
            }
            if (receivers == null || receivers.length() == 0) {
                return fail(1, "请选择收件人");
            }
            s.add("msgs", m.put("senderId", me.id).put("senderName", me.name).put("senderUrl", me.head).put("createTime", now()));
            List<String> done = new ArrayList<>();
            for (int i = 0; i < receivers.length(); i++) {
                JSONObject r = receivers.getJSONObject(i);
                // a draft sends only receiverId, receiverName and studentId: the student's names come from its record
                JSONObject st = s.students.get(r.optLong("studentId"));
                JSONObject c = st == null ? null : s.classes.get(st.optLong("classId"));
                if (c != null && r.optString("studentName").isEmpty()) {
                    r.put("studentName", st.getString("name")).put("classId", String.valueOf(c.getLong("id"))).put("className", c.getString("className"));
                }
                if (!done.contains(r.optString("receiverId") + "/" + r.optString("studentId"))) {
                    done.add(r.optString("receiverId") + "/" + r.optString("studentId"));
                    s.add("inbox", new JSONObject(r.toString()).put("msgId", m.getLong("id")).put("readFlag", 1).put("delMark", 0));
                }
            }
            return ok(null);
        });
        api(s, "/api/message/getInboxList", q -> {
            AppServer.User me = who(s, q);
            Map<String, JSONObject> groups = new LinkedHashMap<>();
            Map<String, Boolean> unread = new LinkedHashMap<>();
            for (JSONObject r : inboxOf(s, me, q.s("msgType"))) {
                JSONObject m = s.find("msgs", r.getLong("msgId"));
                String key = m.get("senderId") + "/" + m.optString("msgType");
                groups.put(key, r);
                unread.put(key, unread.getOrDefault(key, false) || r.getInt("readFlag") == 1);
            }
            List<JSONObject> rows = new ArrayList<>();
            for (Map.Entry<String, JSONObject> e : groups.entrySet()) {
                rows.add(0, inboxRow(s, e.getValue()).put("readFlag", unread.get(e.getKey()) ? 1 : 2));
            }
            return ok(new JSONObject().put("dataList", AppServer.page(q, rows)));
        });
        api(s, "/api/message/getInboxAllList", q -> {
            AppServer.User me = who(s, q);
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject r : inboxOf(s, me, q.s("msgType"))) {
                if (s.find("msgs", r.getLong("msgId")).optLong("senderId") == q.l("senderId")) {
                    rows.add(0, inboxRow(s, r));
                }
            }
            return ok(new JSONObject().put("dataList", AppServer.page(q, rows)));
        });
        api(s, "/api/message/updateReadFlag", q -> {
            JSONObject r = s.find("inbox", q.l("id"));
            if (r == null || r.optLong("receiverId") != who(s, q).id) {
                return fail(1, "消息不存在");
            }
            r.put("readFlag", 2);
            return ok(null);
        });
        api(s, "/api/message/deleteMessage", q -> {
            AppServer.User me = who(s, q);
            for (long id : ids(q.s("id"))) {
                JSONObject r = s.find("inbox", id), m = s.find("msgs", id), d = s.find("drafts", id);
                if (r != null && r.optLong("receiverId") == me.id) {
                    JSONObject msg = s.find("msgs", r.getLong("msgId"));
                    for (JSONObject o : inboxOf(s, me, msg.optString("msgType"))) {
                        if (o == r || !"2".equals(q.s("msgType")) && s.find("msgs", o.getLong("msgId")).opt("senderId").equals(msg.opt("senderId"))) {
                            o.put("delMark", 1);
                        }
                    }
                } else if (m != null && m.optLong("senderId") == me.id) {
                    m.put("delMark", 1);
                } else if (d != null && d.optLong("senderId") == me.id) {
                    s.list("drafts").remove(d);
                } else {
                    return fail(1, "消息不存在");
                }
            }
            return ok(null).put("msg", "删除成功");
        });
        api(s, "/api/message/outboxQuery", q -> {
            AppServer.User me = who(s, q);
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject m : s.list("msgs")) {
                if (m.optLong("senderId") == me.id && m.optInt("delMark") == 0) {
                    JSONArray classes = new JSONArray();
                    List<String> seen = new ArrayList<>();
                    JSONArray rl = m.getJSONArray("receiverList");
                    for (int i = 0; i < rl.length(); i++) {
                        String cid = rl.getJSONObject(i).optString("classId");
                        if (!cid.isEmpty() && !seen.contains(cid)) {
                            seen.add(cid);
                            classes.put(new JSONObject().put("classId", cid).put("className", rl.getJSONObject(i).optString("className")));
                        }
                    }
                    rows.add(0, new JSONObject(m.toString()).put("outboxId", String.valueOf(m.getLong("id"))).put("auditStatus", 1)
                            .put("receiverList", classes));
                }
            }
            return ok(new JSONObject().put("dataList", AppServer.page(q, rows)));
        });
        api(s, "/api/message/draftsQuery", q -> {
            AppServer.User me = who(s, q);
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject d : s.list("drafts")) {
                if (d.optLong("senderId") == me.id) {
                    rows.add(0, new JSONObject(d.toString()).put("draftsId", String.valueOf(d.getLong("id"))));
                }
            }
            return ok(new JSONObject().put("dataList", AppServer.page(q, rows)));
        });
        api(s, "/api/my/messageReport/inboxQuery", q -> {
            AppServer.User me = who(s, q);
            JSONObject m = null;
            for (JSONObject o : s.list("msgs")) {
                if (o.optString("identifier").equals(q.s("identifier")) && o.optLong("senderId") == me.id) {
                    m = o;
                }
            }
            if (m == null) {
                return fail(1, "消息不存在");
            }
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject r : s.list("inbox")) {
                String status = waiting(m) ? "0" : "1";
                if (r.getLong("msgId") == m.getLong("id") && (q.s("classId").isEmpty() || q.s("classId").equals(r.optString("classId")))
                        && (!q.s("status").matches("[012]") || q.s("status").equals(status))
                        && (!q.s("readFlag").matches("[12]") || q.s("readFlag").equals(String.valueOf(r.getInt("readFlag"))))) {
                    rows.add(new JSONObject().put("receiveName", r.optString("receiverName")).put("studentName", r.optString("studentName"))
                            .put("smsStatus", status).put("readFlag", String.valueOf(r.getInt("readFlag"))));
                }
            }
            return ok(new JSONObject().put("dataList", AppServer.page(q, rows)));
        });
        api(s, "/api/message/getEveryCount", q -> {
            AppServer.User me = who(s, q);
            int out = 0, drafts = 0;
            for (JSONObject m : s.list("msgs")) {
                out += m.optLong("senderId") == me.id && m.optInt("delMark") == 0 ? 1 : 0;
            }
            for (JSONObject d : s.list("drafts")) {
                drafts += d.optLong("senderId") == me.id ? 1 : 0;
            }
            return ok(new JSONObject().put("inBoxCount", String.valueOf(inboxOf(s, me, "0").size()))
                    .put("outBoxCount", String.valueOf(out)).put("draftCount", String.valueOf(drafts)));
        });
        api(s, "/common/getRedPoint", q -> {
            AppServer.User me = who(s, q);
            int audit = 0, dynamics = 0;
            int[] byType = new int[4];
            for (JSONObject r : s.joinRequests) {
                JSONObject c = s.classes.get(r.optLong("classId"));
                audit += r.optInt("auditStatus") == 0 && c != null && c.optLong("headTeacherId") == me.id
                        && r.optLong("applyId") > mark(me, "801") ? 1 : 0;
            }
            String[] types = {"", "807", "806", "808"};
            for (JSONObject r : inboxOf(s, me, "0")) {
                int t = s.find("msgs", r.getLong("msgId")).optInt("msgType");
                if (t > 0 && t < 4 && r.getInt("readFlag") == 1 && r.getLong("id") > mark(me, types[t])) {
                    byType[t]++;
                }
            }
            List<Long> classIds = new ArrayList<>();
            for (JSONObject c : classesOf(s, me)) {
                classIds.add(c.getLong("id"));
            }
            for (JSONObject d : s.list("dynamics")) {
                dynamics += classIds.contains(d.optLong("classId")) && d.optLong("userId") != me.id && d.getLong("id") > mark(me, "812") ? 1 : 0;
            }
            return ok(new JSONObject().put("classAudit", String.valueOf(audit)).put("notice", String.valueOf(byType[1]))
                    .put("homeWork", String.valueOf(byType[2])).put("officeMsg", String.valueOf(byType[3]))
                    .put("classDynamics", String.valueOf(dynamics)));
        });
        api(s, "/common/updateRedPoint", q -> {
            AppServer.User me = who(s, q);
            mark(me, "");
            me.settings.get("redPoint").put(q.s("pushType"), s.newId());
            return ok(null);
        });
    }

    static boolean waiting(JSONObject m) throws Exception {
        return "1".equals(m.optString("sendType")) && m.optString("sendTime").compareTo(now()) > 0;
    }

    /** The user's inbox rows of a type ("0" all), oldest first, without deleted or not yet due ones. */
    static List<JSONObject> inboxOf(AppServer s, AppServer.User me, String msgType) throws Exception {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject r : s.list("inbox")) {
            JSONObject m = s.find("msgs", r.getLong("msgId"));
            if (r.optLong("receiverId") == me.id && r.optInt("delMark") == 0 && !waiting(m)
                    && ("0".equals(msgType) || msgType.isEmpty() || msgType.equals(m.optString("msgType")))) {
                l.add(r);
            }
        }
        return l;
    }

    static JSONObject inboxRow(AppServer s, JSONObject r) throws Exception {
        JSONObject m = s.find("msgs", r.getLong("msgId"));
        String prefix = "1".equals(m.optString("isParentName")) && !r.optString("studentName").isEmpty() ? r.optString("studentName") + "家长：" : "";
        String sign = m.optString("signature").isEmpty() ? "" : "【" + m.optString("signature") + "】";
        return new JSONObject().put("inboxId", String.valueOf(r.getLong("id"))).put("msgType", m.optInt("msgType"))
                .put("provinceId", m.optInt("provinceId")).put("platformId", m.optString("platformId"))
                .put("receiverUrl", m.optString("senderUrl")).put("receiveContent", prefix + m.optString("sendContent") + sign)
                .put("receiveTime", m.optString("sendTime").isEmpty() ? m.getString("createTime") : m.getString("sendTime") + ":00")
                .put("senderId", String.valueOf(m.get("senderId"))).put("senderName", m.optString("senderName"))
                .put("readFlag", r.getInt("readFlag")).put("smsStatus", 1).put("smsDesc", "").put("classId", r.optString("classId"))
                .put("className", r.optString("className")).put("studentId", r.optString("studentId")).put("delMark", 0)
                .put("imageUrls", m.optString("imageUrls")).put("voiceUrl", m.optString("voiceUrl")).put("voiceTime", m.optString("voiceTime"));
    }

    // ------------------------------------------------------------------ classes, address book, join requests

    static void classes(AppServer s) throws Exception {
        api(s, "/api/classes/getClassList", q -> {
            AppServer.User me = who(s, q);
            JSONArray list = new JSONArray();
            for (JSONObject c : classesOf(s, me)) {
                list.put(clazz(c, me));
            }
            return ok(new JSONObject().put("list", list));
        });
        api(s, "/api/classes/getClassUsersList", q -> {
            AppServer.User me = who(s, q);
            JSONObject c = s.classes.get(q.l("classId"));
            if (c == null || !classesOf(s, me).contains(c)) {
                return fail(1, "您不在该班级");
            }
            JSONArray teachers = new JSONArray(), parents = new JSONArray(), students = new JSONArray();
            for (JSONObject t : teachersOf(s, c)) {
                teachers.put(t.put("classId", c.getLong("id")).put("className", c.getString("className"))
                        .put("schoolId", c.getLong("schoolId")).put("schoolName", c.getString("schoolName")));
            }
            for (JSONObject st : studentsOf(s, c.getLong("id"))) {
                students.put(new JSONObject().put("userId", st.getLong("id")).put("trueName", st.getString("name")));
                for (JSONObject p : parentsOf(s, st)) {
                    parents.put(p.put("classId", c.getLong("id")));
                }
            }
            return ok(new JSONObject().put("list", new JSONObject().put("groupName", c.getString("className"))
                    .put("teacherList", teachers).put("parentList", parents).put("studentList", students)));
        });
        api(s, "/api/classes/getStudentNameByParentId", q -> {
            AppServer.User p = s.users.get(q.l("userId"));
            List<String> names = new ArrayList<>();
            for (long id : p == null ? new ArrayList<Long>() : p.children) {
                JSONObject st = s.students.get(id);
                if (st != null && (q.l("classId") == 0 || st.optLong("classId") == q.l("classId"))) {
                    names.add(st.getString("name"));
                }
            }
            return ok(new JSONObject().put("childNames", String.join("，", names)));
        });
        api(s, "/common/getIsHeadTeacher", q -> {
            JSONObject c = s.classes.get(q.l("classId"));
            return ok(null).put("object", c != null && c.optLong("headTeacherId") == who(s, q).id ? 1 : 0);
        });
        api(s, "/api/classManage/queryClassQrCode", q -> {
            JSONObject c = s.classes.get(q.l("classId"));
            if (c == null || !teaches(c, who(s, q))) {
                return fail(1, "无权查看该班级二维码");
            }
            long file = CampusFeedApi.saveQr(s, "classId=" + c.getLong("id") + "&className=" + c.getString("className"));
            return ok(new JSONObject().put("url", CampusFeedApi.fileUrl(s, file)));
        });
        api(s, "/api/classManage/addStudent", q -> {
            JSONObject c = headClass(s, q);
            if (q.s("name").isEmpty()) {
                return fail(1, "请输入学生姓名");
            }
            JSONObject st = s.put(s.students, new JSONObject().put("classId", c.getLong("id")).put("schoolId", c.getLong("schoolId")));
            student(st, q);
            setParents(s, st, q.s("parentNames"), q.s("parentPhones"));
            return ok(null);
        });
        api(s, "/api/classManage/getStudentInfo", q -> {
            AppServer.User me = who(s, q);
            JSONObject st = s.students.get(q.l("studentId"));
            JSONObject c = st == null ? null : s.classes.get(st.optLong("classId"));
            if (st == null || !(me.children.contains(st.getLong("id")) || c != null && teaches(c, me))) {
                return fail(1, "学生不存在");
            }
            JSONObject info = new JSONObject(st.toString()).put("schoolId", c == null ? "" : String.valueOf(c.getLong("schoolId")))
                    .put("classId", c == null ? "" : String.valueOf(c.getLong("id"))).put("schoolName", c == null ? "" : c.getString("schoolName"))
                    .put("gradeName", c == null ? "" : c.optString("gradeName")).put("className", c == null ? "" : c.getString("className"));
            JSONArray parents = new JSONArray();
            for (JSONObject p : parentsOf(s, st)) {
                parents.put(new JSONObject().put("name", p.getString("trueName")).put("phone", p.optString("phone")));
            }
            return ok(new JSONObject().put("studentInfo", info).put("parentList", parents));
        });
        api(s, "/api/classManage/modStudent", q -> {
            JSONObject c = headClass(s, q);
            JSONObject st = s.students.get(q.l("studentId"));
            if (st == null || st.optLong("classId") != c.getLong("id")) {
                return fail(1, "学生不存在");
            }
            student(st, q);
            setParents(s, st, q.s("parentNames"), q.s("parentPhones"));
            return ok(null);
        });
        api(s, "/api/classManage/moveOutClass", q -> {
            JSONObject c = headClass(s, q);
            JSONObject st = s.students.get(q.l("studentId"));
            if (st == null || st.optLong("classId") != c.getLong("id")) {
                return fail(1, "学生不存在");
            }
            st.put("classId", 0);
            return ok(null);
        });
        api(s, "/api/classManage/auditList", q -> {
            JSONObject c = headClass(s, q);
            JSONArray data = new JSONArray();
            for (JSONObject r : s.joinRequests) {
                if (r.optLong("classId") == c.getLong("id") && r.optInt("auditStatus") == 0) {
                    data.put(new JSONObject().put("applyId", String.valueOf(r.get("applyId"))).put("classId", String.valueOf(c.getLong("id")))
                            .put("applyUserName", r.optString("parentName")).put("applyDate", r.optString("applyDate", now().substring(0, 10))));
                }
            }
            return ok(new JSONObject().put("data", data));
        });
        api(s, "/api/classManage/auditDetail", q -> {
            JSONObject r = request(s, q);
            JSONObject c = s.classes.get(r.getLong("classId")), st = s.students.get(r.getLong("studentId"));
            AppServer.User p = s.users.get(r.optLong("parentId"));
            int repeat = 0;
            for (JSONObject o : studentsOf(s, c.getLong("id"))) {
                repeat += o.getString("name").equals(st.getString("name")) ? 1 : 0;
            }
            return ok(new JSONObject().put("data", new JSONObject().put("tip", "0").put("type", 2).put("nameRepeatCount", repeat)
                    .put("schoolName", c.getString("schoolName")).put("gradeName", c.optString("gradeName")).put("className", c.getString("className"))
                    .put("desc", r.optString("desc")).put("parentInfo", new JSONObject().put("name", p == null ? "" : p.name).put("phone", p == null ? "" : p.phone))
                    .put("studentInfo", new JSONObject().put("name", st.getString("name")).put("sex", st.optInt("sex"))
                            .put("birthday", st.optString("birthday")).put("preference", st.optString("preference")))
                    .put("teacherInfo", new JSONObject())));
        });
        api(s, "/api/classManage/audit", q -> {
            JSONObject r = request(s, q);
            AppServer.User me = who(s, q);
            JSONObject st = s.students.get(r.getLong("studentId"));
            if (!"1".equals(q.s("auditStatus")) && !"2".equals(q.s("auditStatus"))) {
                return fail(1, "请选择审核结果");
            }
            r.put("auditStatus", q.i("auditStatus", 0)).put("auditDesc", q.s("auditDesc"));
            if (r.getInt("auditStatus") == 1) {
                for (JSONObject o : "1".equals(q.s("cover")) ? studentsOf(s, r.getLong("classId")) : new ArrayList<JSONObject>()) {
                    if (o != st && o.getString("name").equals(st.getString("name"))) {
                        o.put("classId", 0);
                    }
                }
                st.put("classId", r.getLong("classId")).put("schoolId", s.classes.get(r.getLong("classId")).getLong("schoolId"));
            }
            myMsg(s, me.id, r.optLong("parentId"), 1, st.getString("name") + "的入班申请" + (r.getInt("auditStatus") == 1 ? "已通过" : "未通过")
                    + (q.s("auditDesc").isEmpty() ? "" : "：" + q.s("auditDesc")));
            return ok(null);
        });
    }

    /** The class of a request, which the caller must teach. */
    static JSONObject headClass(AppServer s, AppServer.Req q) throws Exception {
        return headClass(s, q, q.l("classId"));
    }

    static JSONObject headClass(AppServer s, AppServer.Req q, long classId) throws Exception {
        JSONObject c = s.classes.get(classId);
        if (c == null || !teaches(c, who(s, q))) {
            throw new IllegalArgumentException("不是该班级的老师");
        }
        return c;
    }

    static JSONObject request(AppServer s, AppServer.Req q) throws Exception {
        for (JSONObject r : s.joinRequests) {
            if (String.valueOf(r.get("applyId")).equals(q.s("applyId"))) {
                headClass(s, q, r.getLong("classId"));
                return r;
            }
        }
        throw new IllegalArgumentException("申请不存在");
    }

    static void student(JSONObject st, AppServer.Req q) throws Exception {
        st.put("name", q.s("name")).put("sex", q.i("sex", 1)).put("birthday", q.s("birthday")).put("preference", q.s("preference"));
    }

    // ------------------------------------------------------------------ children and their classes

    static void children(AppServer s) throws Exception {
        api(s, "/my/child/saveChild", q -> {
            AppServer.User me = who(s, q);
            if (q.s("childName").trim().isEmpty()) {
                return fail(1, "请输入孩子姓名");
            }
            JSONObject st = s.students.get(q.l("childId"));
            if (st == null) {
                st = s.put(s.students, new JSONObject().put("classId", 0).put("parentId", me.id).put("kindred", q.s("kindred")));
                me.children.add(st.getLong("id"));
            } else if (!me.children.contains(st.getLong("id"))) {
                return fail(1, "不是您的孩子");
            }
            st.put("name", q.s("childName").trim()).put("sex", q.i("childSex", 0)).put("birthday", q.s("childBirthday"));
            return ok(null).put("desc", "保存成功");
        });
        api(s, "/my/child/delChild", q -> {
            AppServer.User me = who(s, q);
            if (!me.children.remove(Long.valueOf(q.l("childId")))) {
                return fail(1, "不是您的孩子");
            }
            return ok(null).put("desc", "删除成功");
        });
        api(s, "/my/child/parentJoinClass", q -> {
            AppServer.User me = who(s, q);
            JSONObject c = s.classes.get(q.l("classId"));
            if (c == null) {
                return fail(1, "班级不存在");
            }
            JSONObject st = s.students.get(q.l("userId"));
            if (st == null) {
                if (q.s("userName").trim().isEmpty()) {
                    return fail(1, "请输入孩子姓名");
                }
                st = s.put(s.students, new JSONObject().put("name", q.s("userName").trim()).put("sex", 0).put("classId", 0).put("parentId", me.id));
                me.children.add(st.getLong("id"));
                if (!me.hasRole(3)) {
                    me.roles = me.roles.isEmpty() ? "3" : me.roles + ",3";
                }
            } else if (!me.children.contains(st.getLong("id"))) {
                return fail(1, "不是您的孩子");
            }
            for (JSONObject r : s.joinRequests) {
                if (r.optLong("studentId") == st.getLong("id") && r.optLong("classId") == c.getLong("id") && r.optInt("auditStatus") == 0) {
                    return fail(1, "已提交申请，请等待审核");
                }
            }
            s.joinRequests.add(new JSONObject().put("applyId", s.newId()).put("classId", c.getLong("id")).put("studentId", st.getLong("id"))
                    .put("studentName", st.getString("name")).put("parentId", me.id).put("parentName", me.name).put("auditStatus", 0)
                    .put("auditDesc", "").put("applyDate", now().substring(0, 10)));
            return ok(null).put("desc", "申请已提交，等待老师审核");
        });
        api(s, "/common/getAreaList", q -> {
            JSONArray list = new JSONArray();
            for (String[] a : AREAS) {
                for (int i = q.s("cityId").isEmpty() ? 1 : 3; i < a.length; i += 2) {
                    if (q.s("cityId").isEmpty() ? a[0].equals(q.s("provinceId")) && i == 1 : a[1].equals(q.s("cityId"))) {
                        list.put(new JSONObject().put("areaId", a[i]).put("areaName", a[i + 1]).put("areaCode", a[i]));
                    }
                }
            }
            return ok(new JSONObject().put("areaList", list));
        });
        api(s, "/common/getSchoolList", q -> {
            JSONArray data = new JSONArray();
            for (JSONObject sc : s.schools.values()) {
                if (county(sc).equals(q.s("countyId"))) {
                    data.put(new JSONObject().put("schoolId", String.valueOf(sc.getLong("id"))).put("schoolName", sc.getString("schoolName")));
                }
            }
            return ok(new JSONObject().put("data", data));
        });
        api(s, "/common/getOrgList", q -> {
            JSONArray orgs = new JSONArray();
            List<Long> grades = new ArrayList<>();
            for (JSONObject c : s.classes.values()) {
                if (c.getLong("schoolId") != q.l("schoolId")) {
                    continue;
                }
                if (q.s("gradeId").isEmpty() && !grades.contains(c.optLong("gradeId"))) {
                    grades.add(c.optLong("gradeId"));
                    orgs.put(new JSONObject().put("orgId", String.valueOf(c.optLong("gradeId"))).put("orgName", c.optString("gradeName")));
                } else if (String.valueOf(c.optLong("gradeId")).equals(q.s("gradeId"))) {
                    orgs.put(new JSONObject().put("orgId", String.valueOf(c.getLong("id"))).put("orgName", c.getString("className")));
                }
            }
            return ok(new JSONObject().put("orgList", orgs));
        });
    }

    /** The county of a school: its own, else the first of its province. */
    static String county(JSONObject sc) throws Exception {
        for (String[] a : AREAS) {
            if (a[0].equals(String.valueOf(sc.optInt("provinceId")))) {
                return sc.optString("countyId", a[3]);
            }
        }
        return sc.optString("countyId");
    }

    // ------------------------------------------------------------------ IM contacts, groups, friends, requests

    static void im(AppServer s) throws Exception {
        api(s, "/api/im/getImUsersList", q -> {
            AppServer.User me = who(s, q);
            JSONArray classes = new JSONArray(), teachers = new JSONArray();
            List<Long> seen = new ArrayList<>();
            for (JSONObject c : classesOf(s, me)) {
                JSONArray parents = new JSONArray();
                for (JSONObject st : studentsOf(s, c.getLong("id"))) {
                    for (JSONObject p : parentsOf(s, st)) {
                        if (p.getLong("userId") != 0) {
                            parents.put(p);
                        }
                    }
                }
                classes.put(clazz(c, me).put("parentList", parents));
                for (JSONObject t : teachersOf(s, c)) {
                    if (!seen.contains(t.getLong("userId"))) {
                        seen.add(t.getLong("userId"));
                        teachers.put(t);
                    }
                }
            }
            return ok(new JSONObject().put("teacherList", teachers).put("classesList", classes));
        });
        AppServer.Handler classUsers = q -> {
            AppServer.User me = who(s, q);
            JSONArray list = new JSONArray();
            for (JSONObject c : classesOf(s, me)) {
                if (q.l("classId") != 0 && q.l("classId") != c.getLong("id")) {
                    continue;
                }
                JSONArray users = new JSONArray();
                for (JSONObject t : teachersOf(s, c)) {
                    users.put(t);
                }
                for (JSONObject st : studentsOf(s, c.getLong("id"))) {
                    for (JSONObject p : parentsOf(s, st)) {
                        if (p.getLong("userId") != 0) {
                            users.put(p);
                        }
                    }
                }
                list.put(new JSONObject().put("groupId", c.getLong("id")).put("groupName", c.getString("className")).put("userVo", users));
            }
            return ok(new JSONObject().put("list", list));
        };
        api(s, "/api/im/getImClassUser", classUsers);
        micro(s, "/org/getClassUser", classUsers);
        api(s, "/api/im/getImUserDetail", q -> {
            AppServer.User u = s.users.get(q.l("userId"));
            if (u == null) {
                return fail(1, "用户不存在");
            }
            JSONObject info = person(u).put("subjectName", u.hasRole(1) ? "老师" : "").put("classId", u.classId);
            return ok(new JSONObject().put("user", new JSONObject().put("isteacher", u.role == 1 ? 1 : 0)
                    .put("teacherInfo", info).put("parentInfo", info)));
        });
        micro(s, "/user/getUserByUserId", q -> {
            AppServer.User u = s.users.get(q.l("userId"));
            if (u == null) {
                return fail(1, "用户不存在");
            }
            JSONArray roles = new JSONArray();
            for (JSONObject c : classesOf(s, u)) {
                roles.put(new JSONObject().put("schoolName", c.getString("schoolName")).put("className", c.getString("className")));
            }
            return ok(person(u).put("provinceName", u.provinceName).put("platformList", new JSONArray().put(new JSONObject().put("roleArray", roles))));
        });

        micro(s, "/user/getUserByPhone", q -> {
            AppServer.User u = s.byAccount(AccountApi.phone(q));
            return u == null || !u.phone.equals(AccountApi.phone(q)) ? fail(1, "用户不存在") : ok(person(u));
        });

        // friends
        micro(s, "/friend/getAllFriendsListByUserId", q -> {
            AppServer.User me = who(s, q);
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject f : s.list("friends")) {
                if (f.getLong("userId") == me.id) {
                    list.add(person(s.users.get(f.getLong("friendId"))).put("remarkName", f.optString("remarkName")).put("isFriends", 1));
                }
            }
            int size = Math.max(1, q.i("pageSize", 20));
            return ok(new JSONObject().put("pageCurrent", q.i("pageCurrent", 1)).put("totalRecords", list.size())
                    .put("pageTotal", (list.size() + size - 1) / size).put("list", AppServer.page(q, list)));
        });
        micro(s, "/friend/addFriend", q -> {
            AppServer.User me = who(s, q);
            AppServer.User f = s.users.get(q.l("friendUserId"));
            if (f == null || f.id == me.id) {
                return fail(1, "用户不存在");
            }
            s.list("friends").removeIf(o -> o.optLong("userId") == me.id && o.optLong("friendId") == f.id
                    || o.optLong("userId") == f.id && o.optLong("friendId") == me.id);
            if ("1".equals(q.s("type"))) {
                s.add("friends", new JSONObject().put("userId", me.id).put("friendId", f.id));
                s.add("friends", new JSONObject().put("userId", f.id).put("friendId", me.id));
            }
            return ok(null);
        });
        micro(s, "/friend/modRemarkname", q -> {
            AppServer.User me = who(s, q);
            for (JSONObject f : s.list("friends")) {
                if (f.getLong("userId") == me.id && f.getLong("friendId") == q.l("friendId")) {
                    f.put("remarkName", q.s("remarkName"));
                    return ok(null);
                }
            }
            return fail(1, "对方不是您的好友");
        });

        // groups
        micro(s, "/group/addGroup", q -> {
            AppServer.User me = who(s, q);
            String name = decode(q.s("groupName")).trim();
            if (name.isEmpty()) {
                return fail(1, "请输入群名称");
            }
            JSONObject g = s.add("groups", new JSONObject().put("groupName", name).put("groupType", q.i("groupType", 0)).put("introduce", "")
                    .put("groupHead", "").put("adminId", me.id).put("createTime", System.currentTimeMillis())
                    .put("members", new JSONArray().put(new JSONObject().put("userId", me.id).put("nick", me.nickName))));
            return ok(new JSONObject().put("groupId", g.getLong("id"))).put("desc", "群组创建成功");
        });
        micro(s, "/group/getGroup", q -> {
            AppServer.User me = who(s, q);
            JSONArray list = new JSONArray();
            for (JSONObject g : s.list("groups")) {
                if (member(g, me.id) != null) {
                    list.put(group(g, me));
                }
            }
            return ok(new JSONObject().put("datalist", list));
        });
        micro(s, "/group/getGroupInfo", q -> {
            JSONObject g = s.find("groups", q.l("groupId"));
            return g == null ? fail(1, "群组不存在") : ok(group(g, who(s, q)));
        });
        micro(s, "/group/getGroupMembers", q -> {
            JSONObject g = s.find("groups", q.l("groupId"));
            if (g == null) {
                return fail(1, "群组不存在");
            }
            AppServer.User me = who(s, q);
            List<JSONObject> users = new ArrayList<>();
            JSONArray m = g.getJSONArray("members");
            for (int i = 0; i < m.length(); i++) {
                AppServer.User u = s.users.get(m.getJSONObject(i).getLong("userId"));
                boolean friend = false;
                for (JSONObject f : s.list("friends")) {
                    friend |= f.getLong("userId") == me.id && f.getLong("friendId") == u.id;
                }
                users.add(person(u).put("groupId", String.valueOf(g.getLong("id"))).put("groupName", g.getString("groupName"))
                        .put("groupNickName", m.getJSONObject(i).optString("nick")).put("isAdmin", u.id == g.getLong("adminId") ? 1 : 0)
                        .put("isFriends", friend ? 1 : 0));
            }
            return ok(new JSONObject().put("list", new JSONObject().put("membersCount", String.valueOf(m.length()))
                    .put("groupName", g.getString("groupName")).put("groupId", g.getLong("id")).put("userVo", AppServer.page(q, users))));
        });
        micro(s, "/group/editGroup", q -> {
            JSONObject g = admin(s, q);
            if (q.p.containsKey("groupName")) {
                String name = decode(q.s("groupName")).trim();
                if (name.isEmpty()) {
                    return fail(1, "请输入群名称");
                }
                g.put("groupName", name);
            }
            if (q.p.containsKey("introduce")) {
                g.put("introduce", q.s("introduce"));
            }
            return ok(null);
        });
        micro(s, "/group/modGroupUserNickName", q -> {
            JSONObject g = s.find("groups", q.l("groupId"));
            JSONObject m = g == null ? null : member(g, who(s, q).id);
            if (m == null) {
                return fail(1, "您不在该群组");
            }
            m.put("nick", q.s("nickname").trim());
            return ok(null);
        });
        AppServer.Handler dissolve = q -> {
            JSONObject g = admin(s, q);
            s.list("groups").remove(g);
            JSONArray m = g.getJSONArray("members");
            for (int i = 0; i < m.length(); i++) {
                if (m.getJSONObject(i).getLong("userId") != g.getLong("adminId")) {
                    myMsg(s, g.getLong("adminId"), m.getJSONObject(i).getLong("userId"), 1, "群组“" + g.getString("groupName") + "”已被解散");
                }
            }
            return ok(null);
        };
        micro(s, "/group/delGroup", dissolve);
        micro(s, "/group/delGroupUser", q -> {
            AppServer.User me = who(s, q);
            JSONObject g = s.find("groups", q.l("groupId"));
            if (g == null || member(g, me.id) == null) {
                return fail(1, "您不在该群组");
            }
            for (long id : ids(q.s("membersId"))) {
                if (id != me.id && g.getLong("adminId") != me.id || id == g.getLong("adminId")) {
                    return fail(1, id == g.getLong("adminId") ? "群主不能退出，请解散群组" : "只有群主可以移除成员");
                }
                g.getJSONArray("members").remove(indexOf(g, id));
            }
            return ok(null);
        });
        micro(s, "/group/addGroupUser", q -> {
            JSONObject g = s.find("groups", q.l("groupId"));
            if (g == null || member(g, q.l("userId")) == null) {
                return fail(1, "群组不存在");
            }
            for (long id : ids(q.s("groupMemberIds"))) {
                AppServer.User u = s.users.get(id);
                if (u != null && member(g, id) == null) {
                    g.getJSONArray("members").put(new JSONObject().put("userId", id).put("nick", u.nickName));
                }
            }
            return ok(null);
        });

        // requests and system messages (myMsg)
        on(s, "/eduapi/api/user/sendMsg", q -> {
            AppServer.User me = who(s, q);
            if (s.users.get(q.l("friendId")) == null) {
                return fail(1, "用户不存在");
            }
            myMsg(s, me.id, q.l("friendId"), 3, "").put("remark", q.s("remark"));
            return ok(null);
        });
        on(s, "/eduapi/api/myMsg/sendMsg", q -> {
            AppServer.User me = who(s, q);
            JSONObject g = s.find("groups", q.l("groupId"));
            if (g == null || member(g, me.id) == null) {
                return fail(1, "群组不存在");
            }
            for (long id : ids(q.s("tuserId"))) {
                myMsg(s, me.id, id, 2, "").put("groupId", g.getLong("id"));
            }
            return ok(null);
        });
        on(s, "/eduapi/api/myMsg/sendGroupApply", q -> {
            AppServer.User me = who(s, q);
            JSONObject g = s.find("groups", q.l("groupId"));
            if (g == null) {
                return fail(1, "群组不存在");
            }
            myMsg(s, me.id, g.getLong("adminId"), 4, "").put("groupId", g.getLong("id")).put("remark", q.s("remark"));
            return ok(null);
        });
        on(s, "/eduapi/api/myMsg/saveRemark", q -> {
            if ("3".equals(q.s("type"))) {
                return dissolve.handle(q);
            }
            AppServer.User me = who(s, q);
            if (q.l("groupAdminId") != 0 && q.l("groupAdminId") != me.id) {
                myMsg(s, me.id, q.l("groupAdminId"), 1, me.nickName + "退出了群组“" + q.s("groupName") + "”");
            }
            return ok(null);
        });
        on(s, "/eduapi/api/push/pushMany", q -> ok(null));
        on(s, "/eduapi/api/myMsg/getMsgListBySource", q -> myMsgs(s, q, who(s, q), true));
        on(s, "/eduapi/api/myMsg/getMsgListBySource2", q -> myMsgs(s, q, who(s, q), false));
        on(s, "/eduapi/api/myMsg/updateIsread", q -> {
            ownMsg(s, q).put("isread", 1);
            return ok(null);
        });
        on(s, "/eduapi/api/myMsg/update", q -> {
            JSONObject m = ownMsg(s, q).put("isread", 1);
            if (q.p.containsKey("state")) {
                m.put("state", q.i("state", 1));
            }
            return ok(null).put("desc", "操作成功");
        });
        on(s, "/eduapi/api/myMsg/delete", q -> {
            AppServer.User me = who(s, q);
            for (long id : ids(q.s("msgId"))) {
                s.list("myMsgs").removeIf(m -> m.optLong("id") == id && m.optLong("tuserId") == me.id);
            }
            return ok(null).put("desc", "删除成功");
        });
    }

    static JSONObject myMsgs(AppServer s, AppServer.Req q, AppServer.User me, boolean system) throws Exception {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject m : s.list("myMsgs")) {
            int source = m.getInt("source");
            if (m.getLong("tuserId") == me.id && (system ? source == 1 || source == 6 : source >= 2 && source <= 4)) {
                AppServer.User f = s.users.get(m.getLong("fuserId"));
                JSONObject g = s.find("groups", m.optLong("groupId"));
                list.add(0, new JSONObject().put("msg", new JSONObject(m.toString()).put("isread", String.valueOf(m.getInt("isread"))))
                        .put("json", new JSONObject().put("nickName", f == null ? "" : f.nickName).put("headUrl", f == null ? "" : f.head)
                                .put("remark", m.optString("remark")).put("groupName", g == null ? "" : g.getString("groupName"))
                                .put("groupHead", g == null ? "" : g.optString("groupHead")).put("hyjUrl", "")));
            }
        }
        int size = Math.max(1, q.i("pageSize", 20));
        q.p.putIfAbsent("pageIndex", q.s("currentPage"));
        return ok(new JSONObject().put("msgList", AppServer.page(q, list))).put("pageCurrent", q.i("pageIndex", 1))
                .put("pageTotal", Math.max(1, (list.size() + size - 1) / size));
    }

    static JSONObject ownMsg(AppServer s, AppServer.Req q) throws Exception {
        JSONObject m = s.find("myMsgs", q.l("msgId"));
        if (m == null || m.getLong("tuserId") != who(s, q).id) {
            throw new IllegalArgumentException("消息不存在");
        }
        return m;
    }

    static JSONObject member(JSONObject g, long userId) throws Exception {
        int i = indexOf(g, userId);
        return i < 0 ? null : g.getJSONArray("members").getJSONObject(i);
    }

    static int indexOf(JSONObject g, long userId) throws Exception {
        JSONArray m = g.getJSONArray("members");
        for (int i = 0; i < m.length(); i++) {
            if (m.getJSONObject(i).getLong("userId") == userId) {
                return i;
            }
        }
        return -1;
    }

    static JSONObject admin(AppServer s, AppServer.Req q) throws Exception {
        JSONObject g = s.find("groups", q.l("groupId"));
        AppServer.User me = q.meOrNull();
        if (g == null || me != null && me.id != g.getLong("adminId")) {
            throw new IllegalArgumentException("只有群主可以操作");
        }
        return g;
    }

    static JSONObject group(JSONObject g, AppServer.User me) throws Exception {
        JSONObject m = member(g, me.id);
        return new JSONObject().put("groupId", g.getLong("id")).put("groupName", g.getString("groupName")).put("groupHead", g.optString("groupHead"))
                .put("groupCode", String.valueOf(g.getLong("id"))).put("groupType", g.optInt("groupType")).put("introduce", g.optString("introduce"))
                .put("isAdmin", g.getLong("adminId") == me.id ? 1 : 0).put("groupNikeName", m == null ? "" : m.optString("nick"))
                .put("createTime", g.optLong("createTime")).put("groupMasterNum", g.getJSONArray("members").length());
    }
}
