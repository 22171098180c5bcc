// Part of the backend stand-in (AppServer): timetable, scores, attendance, evaluations and clock-ins.
package stubs.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import static stubs.server.AppServer.fail;
import static stubs.server.AppServer.ok;
import static stubs.server.CampusApi.api;
import static stubs.server.CampusApi.classesOf;
import static stubs.server.CampusApi.ids;
import static stubs.server.CampusApi.now;
import static stubs.server.CampusApi.on;
import static stubs.server.CampusApi.parentsOf;
import static stubs.server.CampusApi.studentsOf;
import static stubs.server.CampusApi.teaches;
import static stubs.server.CampusApi.who;

/**
 * Campus records: the class timetable, exam scores sent to parents, attendance with its monthly
 * and term counts, daily-performance evaluations, clock-in tasks with their submissions, and the
 * Q&A questions, asked by grade and subject (those of the classes' timetables), listed and answered,
 * which system messages point to. The school's own data (timetable, exams, attendance from the
 * gates, files on the disk) is seeded for the seed class.
 */
class CampusRecordApi {
    static final String[] DAYS = {"monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday"};

    static void register(AppServer s) throws Exception {
        seed(s);
        api(s, "/api/classSchedule/findClassCardByClassId", q -> {
            long classId = member(s, q, q.l("classId"));
            for (JSONObject t : s.list("schedules")) {
                if (t.getLong("classId") == classId) {
                    return ok(new JSONObject().put("list", t.getJSONArray("list")));
                }
            }
            return ok(new JSONObject().put("list", new JSONArray()));
        });
        scores(s);
        attendance(s);
        performance(s);
        clockIn(s);
        questions(s);
    }

    static String day(Calendar c) {
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /** The class id, if the caller teaches it or has a child (or is a student) in it. */
    static long member(AppServer s, AppServer.Req q, long classId) throws Exception {
        for (JSONObject c : classesOf(s, who(s, q))) {
            if (c.getLong("id") == classId) {
                return classId;
            }
        }
        throw new IllegalArgumentException("您不在该班级");
    }

    /** The student record of an id: a record id, or the account id of a student. */
    static JSONObject student(AppServer s, long id) throws Exception {
        JSONObject st = s.students.get(id);
        for (JSONObject o : s.students.values()) {
            st = st == null && o.optLong("userId") == id ? o : st;
        }
        return st;
    }

    /** The student the caller may see: own child, own record, or one of a class the caller teaches. */
    static JSONObject myStudent(AppServer s, AppServer.Req q, long id) throws Exception {
        AppServer.User me = who(s, q);
        JSONObject st = student(s, id);
        JSONObject c = st == null ? null : s.classes.get(st.optLong("classId"));
        if (st == null || !(me.children.contains(st.getLong("id")) || st.optLong("userId") == me.id || c != null && teaches(c, me))) {
            throw new IllegalArgumentException("学生不存在");
        }
        return st;
    }

    // ------------------------------------------------------------------ seed

    static void seed(AppServer s) throws Exception {
        long classId = s.clazz.getLong("id");
        AppServer.User colleague = s.user("t1002", "13800000004", "Abc12345", "张老师", "1");
        colleague.schoolId = s.school.getLong("id");
        colleague.classId = classId;
        JSONArray week = new JSONArray();
        String[][] lessons = {{"语文", "数学", "英语", "语文", "数学"}, {"数学", "语文", "科学", "英语", "语文"},
                {"英语", "音乐", "数学", "体育", "美术"}, {"体育", "美术", "语文", "数学", "班会"}};
        for (String[] row : lessons) {
            JSONObject r = new JSONObject();
            for (int d = 0; d < row.length; d++) {
                r.put(DAYS[d], row[d]);
            }
            week.put(r);
        }
        s.add("schedules", new JSONObject().put("classId", classId).put("list", week));
        JSONObject scores = new JSONObject();
        for (JSONObject st : studentsOf(s, classId)) {
            scores.put(String.valueOf(st.getLong("id")), new JSONObject().put("语文", 92).put("数学", 97).put("英语", 88));
        }
        s.add("exams", new JSONObject().put("classId", classId).put("examName", "期中考试").put("scores", scores).put("sent", new JSONArray()));
        for (String[] f : new String[][]{{"教学计划.docx", "本学期教学计划"}, {"课堂作业模板.pdf", "课堂作业模板"}}) {
            byte[] data = f[1].getBytes(java.nio.charset.StandardCharsets.UTF_8);
            s.add("cloud", new JSONObject().put("classId", classId).put("createUserId", s.teacher.id).put("createTime", now())
                    .put("shareOriginalName", f[0]).put("shareSize", data.length).put("downloads", 0)
                    .put("fileId", CampusFeedApi.saveFile(s, f[0], data)));
        }
        // gate records of the last two months: some late, early and absent days
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -1);
        c.set(Calendar.DAY_OF_MONTH, 1);
        Calendar today = Calendar.getInstance();
        for (int n = 0; !c.after(today); c.add(Calendar.DAY_OF_MONTH, 1)) {
            if (c.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || c.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                continue;
            }
            n++;
            for (long person : new long[]{s.child.getLong("id"), s.teacher.id}) {
                s.add("attendance", new JSONObject().put("personId", person).put("date", day(c))
                        .put("in", n % 13 == 0 ? "" : n % 7 == 0 ? "08:12" : "07:48").put("out", n % 13 == 0 ? "" : n % 11 == 0 ? "16:35" : "17:05"));
            }
        }
    }

    // ------------------------------------------------------------------ scores

    static void scores(AppServer s) throws Exception {
        api(s, "/api/my/score/getExamByClass", q -> {
            long classId = member(s, q, q.l("classId"));
            JSONArray body = new JSONArray();
            for (JSONObject e : s.list("exams")) {
                if (e.getLong("classId") == classId) {
                    body.put(new JSONObject().put("examId", String.valueOf(e.getLong("id"))).put("examName", e.getString("examName")));
                }
            }
            return ok(body);
        });
        api(s, "/api/my/score/getStudentListByExam", q -> {
            JSONObject e = exam(s, q);
            if (!teaches(s.classes.get(e.getLong("classId")), who(s, q))) {
                return fail(1, "不是该班级的老师");
            }
            List<JSONObject> rows = new ArrayList<>();
            for (String id : e.getJSONObject("scores").keySet()) {
                JSONObject st = s.students.get(Long.parseLong(id));
                if (st != null) {
                    rows.add(new JSONObject().put("studentId", st.getLong("id")).put("studentName", st.getString("name")));
                }
            }
            return ok(new JSONObject().put("list", AppServer.page(q, rows)));
        });
        api(s, "/api/my/score/getStudentScoreList", q -> {
            JSONObject e = exam(s, q), st = myStudent(s, q, q.l("studentId"));
            JSONObject sc = e.getJSONObject("scores").optJSONObject(String.valueOf(st.getLong("id")));
            boolean teacher = teaches(s.classes.get(e.getLong("classId")), who(s, q));
            if (sc == null || !teacher && CampusFeedApi.indexOf(e.getJSONArray("sent"), st.getLong("id")) < 0) {
                return fail(1, "暂无成绩");
            }
            JSONArray body = new JSONArray();
            int total = 0;
            for (String subject : sc.keySet()) {
                body.put(new JSONObject().put("title", subject).put("name", String.valueOf(sc.getInt(subject))));
                total += sc.getInt(subject);
            }
            return ok(body.put(new JSONObject().put("title", "总分").put("name", String.valueOf(total))));
        });
        api(s, "/api/my/score/sendStudentScore", q -> {
            JSONObject e = exam(s, q), st = myStudent(s, q, q.l("studentId"));
            AppServer.User me = who(s, q);
            JSONObject sc = e.getJSONObject("scores").optJSONObject(String.valueOf(st.getLong("id")));
            if (sc == null || !teaches(s.classes.get(e.getLong("classId")), me)) {
                return fail(1, "暂无成绩").put("msg", "暂无成绩");
            }
            if (CampusFeedApi.indexOf(e.getJSONArray("sent"), st.getLong("id")) < 0) {
                e.getJSONArray("sent").put(st.getLong("id"));
            }
            StringBuilder text = new StringBuilder(st.getString("name") + e.getString("examName") + "成绩：");
            for (String subject : sc.keySet()) {
                text.append(subject).append(sc.getInt(subject)).append(' ');
            }
            for (JSONObject p : parentsOf(s, st)) {
                if (p.getLong("userId") != 0) {
                    CampusApi.myMsg(s, me.id, p.getLong("userId"), 1, text.toString().trim());
                }
            }
            return ok(null);
        });
        api(s, "/api/my/score/getExamByStudent", q -> {
            JSONObject st = myStudent(s, q, q.l("studentId"));
            JSONArray body = new JSONArray();
            for (JSONObject e : s.list("exams")) {
                if (CampusFeedApi.indexOf(e.getJSONArray("sent"), st.getLong("id")) >= 0) {
                    body.put(new JSONObject().put("examId", String.valueOf(e.getLong("id"))).put("examName", e.getString("examName")));
                }
            }
            return ok(body);
        });
    }

    static JSONObject exam(AppServer s, AppServer.Req q) throws Exception {
        JSONObject e = s.find("exams", q.l("examId"));
        if (e == null) {
            throw new IllegalArgumentException("考试不存在");
        }
        return e;
    }

    // ------------------------------------------------------------------ attendance

    static void attendance(AppServer s) throws Exception {
        api(s, "/api/attend/attendanceStateOfEveryDay", q -> {
            JSONArray list = new JSONArray();
            List<Long> people = new ArrayList<>();
            if ("1".equals(q.s("isClass"))) {
                for (JSONObject st : studentsOf(s, member(s, q, q.l("classId")))) {
                    people.add(st.getLong("id"));
                }
            } else {
                people.add(person(s, q));
            }
            List<String> days = new ArrayList<>();
            for (JSONObject r : s.list("attendance")) {
                if (r.getString("date").startsWith(q.s("date")) && people.contains(r.getLong("personId"))) {
                    int i = days.indexOf(r.getString("date"));
                    if (i < 0) {
                        days.add(r.getString("date"));
                        list.put(new JSONObject().put("recordDate", r.getString("date")).put("state", state(r) == 0 ? 0 : 1));
                    } else if (state(r) != 0) {
                        list.getJSONObject(i).put("state", 1);
                    }
                }
            }
            return ok(null).put("dataList", list);
        });
        api(s, "/api/attend/teacherAttendanceHomeList", q -> {
            long person = person(s, q);
            JSONArray list = new JSONArray();
            for (JSONObject r : s.list("attendance")) {
                if (r.getLong("personId") == person && r.getString("date").equals(q.s("date"))) {
                    rows(list, r, "");
                }
            }
            return ok(null).put("dataList", list);
        });
        api(s, "/api/attend/teacherClassroomAttendanceHomeList", q -> {
            JSONArray list = new JSONArray();
            for (JSONObject st : studentsOf(s, member(s, q, q.l("classId")))) {
                JSONArray types = new JSONArray();
                for (JSONObject r : s.list("attendance")) {
                    if (r.getLong("personId") == st.getLong("id") && r.getString("date").equals(q.s("date"))) {
                        JSONArray rows = rows(new JSONArray(), r, "");
                        for (int i = 0; i < rows.length(); i++) {
                            types.put(new JSONObject().put("typeName", rows.getJSONObject(i).getString("title"))
                                    .put("time", rows.getJSONObject(i).getString("attendanceTime")));
                        }
                    }
                }
                list.put(new JSONObject().put("name", st.getString("name")).put("typeList", types));
            }
            return ok(null).put("dataList", list);
        });
        api(s, "/api/attend/teacherAttendanceMonthDetail", q -> {
            long person = person(s, q);
            String month = q.s("date").length() >= 7 ? q.s("date").substring(0, 7) : q.s("date");
            int m = Integer.parseInt(month.substring(5, 7)), y = Integer.parseInt(month.substring(0, 4));
            String term = m >= 9 ? y + "-09" : m >= 2 ? y + "-02" : (y - 1) + "-09";
            int[] counts = new int[6];
            for (JSONObject r : s.list("attendance")) {
                String d = r.getString("date");
                int st = state(r);
                if (r.getLong("personId") == person && st != 0 && d.compareTo(term) >= 0 && d.substring(0, 7).compareTo(month) <= 0) {
                    counts[st + 2]++;
                    counts[st - 1] += d.startsWith(month) ? 1 : 0;
                }
            }
            return ok(null).put("belate", String.valueOf(counts[0])).put("leaveEarly", String.valueOf(counts[1]))
                    .put("absence", String.valueOf(counts[2])).put("belateS", String.valueOf(counts[3]))
                    .put("leaveEarlyS", String.valueOf(counts[4])).put("absenceS", String.valueOf(counts[5]));
        });
    }

    /** The person of a request's childId: a student record, or the caller's own account. */
    static long person(AppServer s, AppServer.Req q) throws Exception {
        JSONObject st = student(s, q.l("childId"));
        if (st != null) {
            return myStudent(s, q, st.getLong("id")).getLong("id");
        }
        AppServer.User me = who(s, q);
        if (q.l("childId") != me.id) {
            throw new IllegalArgumentException("学生不存在");
        }
        return me.id;
    }

    /** 0 normal, 1 late, 2 left early, 3 absent. */
    static int state(JSONObject r) throws Exception {
        return r.getString("in").isEmpty() ? 3 : r.getString("in").compareTo("08:00") > 0 ? 1 : r.getString("out").compareTo("17:00") < 0 ? 2 : 0;
    }

    static JSONArray rows(JSONArray list, JSONObject r, String name) throws Exception {
        if (r.getString("in").isEmpty()) {
            return list.put(new JSONObject().put("attendanceTime", "").put("clockIn", "缺勤").put("color", "#FA3C3C").put("title", "缺勤").put("attendanceName", name));
        }
        boolean late = r.getString("in").compareTo("08:00") > 0, early = r.getString("out").compareTo("17:00") < 0;
        return list.put(new JSONObject().put("attendanceTime", r.getString("in")).put("clockIn", "入校").put("color", late ? "#FA3C3C" : "#4A90E2")
                .put("title", late ? "迟到" : "正常").put("attendanceName", name))
                .put(new JSONObject().put("attendanceTime", r.getString("out")).put("clockIn", "离校").put("color", early ? "#FA3C3C" : "#4A90E2")
                        .put("title", early ? "早退" : "正常").put("attendanceName", name));
    }

    // ------------------------------------------------------------------ daily performance

    static void performance(AppServer s) throws Exception {
        api(s, "/api/performance/performancePersonList", q -> {
            AppServer.User me = who(s, q);
            JSONArray orgs = new JSONArray();
            for (JSONObject c : classesOf(s, me)) {
                JSONArray members = new JSONArray();
                for (JSONObject st : studentsOf(s, c.getLong("id"))) {
                    members.put(new JSONObject().put("id", String.valueOf(st.getLong("id"))).put("name", st.getString("name")));
                }
                orgs.put(new JSONObject().put("orgId", String.valueOf(c.getLong("id"))).put("orgName", c.getString("className"))
                        .put("orgNum", String.valueOf(members.length())).put("memberList", members));
            }
            return me.role != 1 ? fail(1, "只有老师可以发送日常表现") : ok(null).put("orgList", orgs);
        });
        api(s, "/api/performance/sendPerformance", q -> {
            AppServer.User me = who(s, q);
            List<JSONObject> to = new ArrayList<>();
            for (long classId : ids(q.s("orgId"))) {
                if (!teaches(s.classes.get(member(s, q, classId)), me)) {
                    return fail(1, "不是该班级的老师");
                }
                to.addAll(studentsOf(s, classId));
            }
            for (long id : ids(q.s("receiveId"))) {
                JSONObject st = myStudent(s, q, id);
                if (!to.contains(st)) {
                    to.add(st);
                }
            }
            if (q.s("content").trim().isEmpty() || to.isEmpty()) {
                return fail(1, to.isEmpty() ? "请选择接收人" : "请输入评价内容");
            }
            for (JSONObject st : to) {
                s.add("performances", new JSONObject().put("senderId", me.id).put("classId", st.getLong("classId"))
                        .put("studentId", st.getLong("id")).put("content", q.s("content").trim()).put("time", now()));
            }
            return ok(null).put("desc", "发送成功");
        });
        api(s, "/api/performance/performanceRecordList", q -> {
            AppServer.User me = who(s, q);
            long classId = member(s, q, q.l("classId"));
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject p : s.list("performances")) {
                if (p.getLong("classId") == classId && (me.role == 1 || me.children.contains(p.getLong("studentId")))) {
                    AppServer.User t = s.users.get(p.getLong("senderId"));
                    rows.add(0, new JSONObject().put("avatar", t.head).put("title", s.students.get(p.getLong("studentId")).getString("name") + "（" + t.name + "）")
                            .put("time", p.getString("time")).put("content", p.getString("content")));
                }
            }
            return ok(null).put("aclist", AppServer.page(q, rows));
        });
    }

    // ------------------------------------------------------------------ clock-in tasks

    static void clockIn(AppServer s) throws Exception {
        api(s, "/api/message/clockInPersonList", q -> {
            JSONArray orgs = new JSONArray();
            for (JSONObject c : classesOf(s, who(s, q))) {
                JSONArray members = new JSONArray();
                for (JSONObject st : studentsOf(s, c.getLong("id"))) {
                    members.put(new JSONObject().put("userId", String.valueOf(st.getLong("id"))).put("orgId", String.valueOf(c.getLong("id")))
                            .put("name", st.getString("name")));
                }
                orgs.put(new JSONObject().put("orgName", c.getString("className")).put("memberList", members));
            }
            return ok(new JSONObject().put("orgList", orgs));
        });
        api(s, "/caction/clockInFileUpload", q -> {
            List<String> urls = CampusFeedApi.saveFiles(s, q);
            return urls.isEmpty() ? fail(1, "请选择文件") : ok(new JSONObject().put("url", String.join(",", urls)));
        });
        api(s, "/caction/sendClockInData", q -> {
            AppServer.User me = who(s, q);
            JSONObject media = new JSONObject().put("content", q.s("content")).put("picUrls", q.s("picUrls")).put("voiceUrl", q.s("voiceUrl"))
                    .put("voiceTime", q.s("voiceTime")).put("videoPicUrl", q.s("videoPicUrl")).put("videoUrl", q.s("videoUrl"));
            if (!q.s("clockId").isEmpty()) {
                JSONObject task = task(s, q.l("clockId")), st = myStudent(s, q, q.l("studentId"));
                if (receiver(task, st.getLong("id")) == null || !today(task)) {
                    return fail(1, "今天不需要打卡");
                }
                if (clocked(s, task, st.getLong("id"), day(Calendar.getInstance()))) {
                    return fail(1, "今日已打卡");
                }
                s.add("clocks", media.put("clockId", task.getLong("id")).put("studentId", st.getLong("id")).put("userId", me.id)
                        .put("date", day(Calendar.getInstance())));
                return ok(null).put("desc", "打卡成功");
            }
            JSONArray receivers = new JSONArray(q.s("receiverIds").isEmpty() ? "[]" : q.s("receiverIds"));
            for (int i = 0; i < receivers.length(); i++) {
                JSONObject st = myStudent(s, q, receivers.getJSONObject(i).optLong("userId"));
                receivers.getJSONObject(i).put("userId", st.getLong("id")).put("orgId", st.getLong("classId"));
            }
            if (me.role != 1 || receivers.length() == 0 || q.s("title").trim().isEmpty() || q.s("beginDate").isEmpty()
                    || q.s("endDate").compareTo(q.s("beginDate")) < 0) {
                return fail(1, me.role != 1 ? "只有老师可以发布打卡" : receivers.length() == 0 ? "请选择人员" : q.s("title").trim().isEmpty() ? "请输入标题" : "请选择打卡时间");
            }
            s.add("clockIns", media.put("senderId", me.id).put("title", q.s("title").trim()).put("time", q.s("time").isEmpty() ? "1,2,3,4,5,6,7" : q.s("time"))
                    .put("beginDate", q.s("beginDate")).put("endDate", q.s("endDate")).put("receivers", receivers).put("createTime", now()));
            return ok(null).put("desc", "发布成功");
        });
        api(s, "/caction/clockInList", q -> {
            AppServer.User me = who(s, q);
            JSONObject st = me.role == 1 ? null : myStudent(s, q, q.l("userId"));
            String today = day(Calendar.getInstance());
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject t : s.list("clockIns")) {
                boolean mine = st == null ? t.getLong("senderId") == me.id : receiver(t, st.getLong("id")) != null;
                boolean ended = t.getString("endDate").compareTo(today) < 0, started = t.getString("beginDate").compareTo(today) <= 0;
                if (mine && ended == "2".equals(q.s("type")) && (started || ended)) {
                    JSONObject r = st == null ? null : receiver(t, st.getLong("id"));
                    JSONObject c = s.classes.get(r == null ? t.getJSONArray("receivers").getJSONObject(0).getLong("orgId") : r.getLong("orgId"));
                    rows.add(0, new JSONObject().put("clockInId", t.getLong("id")).put("title", t.getString("title"))
                            .put("clockTime", t.getString("beginDate") + "至" + t.getString("endDate")).put("clockCycle", t.getString("time"))
                            .put("surplusDay", ended ? 0 : daysBetween(today, t.getString("endDate")) + 1).put("className", c == null ? "" : c.getString("className"))
                            .put("unClockInNum", String.valueOf(unclocked(s, t, today))).put("clockFlag", today(t) ? 1 : 0)
                            .put("isClock", st != null && clocked(s, t, st.getLong("id"), today) ? "1" : "0")
                            .put("clockInAll", t.getJSONArray("receivers").length()).put("clockInNum", submissions(s, t).size()));
                }
            }
            return ok(new JSONObject().put("clockInList", AppServer.page(q, rows)));
        });
        api(s, "/caction/clockInDetail", q -> {
            AppServer.User me = who(s, q);
            JSONObject t = task(s, q.l("id"));
            JSONObject st = me.role == 1 ? null : myStudent(s, q, q.l("userId"));
            if (st == null ? t.getLong("senderId") != me.id : receiver(t, st.getLong("id")) == null) {
                return fail(1, "打卡不存在");
            }
            String today = day(Calendar.getInstance());
            JSONArray calendar = new JSONArray();
            Calendar c = Calendar.getInstance();
            try {
                c.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(t.getString("beginDate")));
            } catch (java.text.ParseException e) {
                throw new IllegalArgumentException("打卡时间错误");
            }
            for (int i = 0; day(c).compareTo(t.getString("endDate")) <= 0 && day(c).compareTo(today) <= 0; i++, c.add(Calendar.DAY_OF_MONTH, 1)) {
                int done = 0;
                for (int k = 0; k < t.getJSONArray("receivers").length(); k++) {
                    done += clocked(s, t, t.getJSONArray("receivers").getJSONObject(k).getLong("userId"), day(c)) ? 1 : 0;
                }
                // the app's day states: 1 a past day (a child's: missed), 2 today (a child's: a day clocked in),
                // 3 a day to come (a child's: also today until clocked in)
                boolean mine = st != null && clocked(s, t, st.getLong("id"), day(c));
                calendar.put(new JSONObject().put("date", day(c)).put("index", i)
                        .put("state", mine ? "2" : day(c).compareTo(today) < 0 ? "1" : st == null && day(c).equals(today) ? "2" : "3")
                        .put("clockInRate", done + "/" + t.getJSONArray("receivers").length()));
            }
            AppServer.User sender = s.users.get(t.getLong("senderId"));
            return ok(new JSONObject().put("title", t.getString("title")).put("content", t.getString("content"))
                    .put("isClock", st != null && clocked(s, t, st.getLong("id"), today) ? 1 : 0).put("sendName", sender.name)
                    .put("clockTime", t.getString("beginDate") + "至" + t.getString("endDate")).put("unClockInNum", unclocked(s, t, today))
                    .put("surplusDay", t.getString("endDate").compareTo(today) < 0 ? 0 : daysBetween(today, t.getString("endDate")) + 1)
                    .put("cycleRate", t.getString("time")).put("calendarList", calendar).put("picUrls", pics(t.getString("picUrls")))
                    .put("videos", videos(t)).put("voices", voices(t)));
        });
        api(s, "/caction/clockInResult", q -> {
            JSONObject t = task(s, q.l("id"));
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject k : submissions(s, t)) {
                int days = 0;
                for (JSONObject o : submissions(s, t)) {
                    days += o.getLong("studentId") == k.getLong("studentId") ? 1 : 0;
                }
                JSONObject st = s.students.get(k.getLong("studentId"));
                rows.add(0, new JSONObject().put("userName", st == null ? "" : st.getString("name")).put("clockDays", days)
                        .put("clockDate", k.getString("date")).put("content", k.optString("content")).put("picUrls", pics(k.optString("picUrls")))
                        .put("videos", videos(k)).put("voices", voices(k)));
            }
            return ok(new JSONObject().put("clockInDetails", AppServer.page(q, rows)));
        });
    }

    static JSONObject task(AppServer s, long id) throws Exception {
        JSONObject t = s.find("clockIns", id);
        if (t == null) {
            throw new IllegalArgumentException("打卡不存在");
        }
        return t;
    }

    static JSONObject receiver(JSONObject t, long studentId) throws Exception {
        JSONArray r = t.getJSONArray("receivers");
        for (int i = 0; i < r.length(); i++) {
            if (r.getJSONObject(i).getLong("userId") == studentId) {
                return r.getJSONObject(i);
            }
        }
        return null;
    }

    /** Whether today is a clock-in day of the task: within its dates and on one of its weekdays. */
    static boolean today(JSONObject t) throws Exception {
        Calendar c = Calendar.getInstance();
        String d = day(c);
        int weekday = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
        return d.compareTo(t.getString("beginDate")) >= 0 && d.compareTo(t.getString("endDate")) <= 0
                && ("," + t.getString("time") + ",").contains("," + weekday + ",");
    }

    static List<JSONObject> submissions(AppServer s, JSONObject t) throws Exception {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject k : s.list("clocks")) {
            if (k.getLong("clockId") == t.getLong("id")) {
                l.add(k);
            }
        }
        return l;
    }

    static boolean clocked(AppServer s, JSONObject t, long studentId, String day) throws Exception {
        for (JSONObject k : submissions(s, t)) {
            if (k.getLong("studentId") == studentId && k.getString("date").equals(day)) {
                return true;
            }
        }
        return false;
    }

    static int unclocked(AppServer s, JSONObject t, String day) throws Exception {
        int n = 0;
        for (int i = 0; i < t.getJSONArray("receivers").length(); i++) {
            n += clocked(s, t, t.getJSONArray("receivers").getJSONObject(i).getLong("userId"), day) ? 0 : 1;
        }
        return n;
    }

    static int daysBetween(String from, String to) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            return (int) ((f.parse(to).getTime() - f.parse(from).getTime()) / 86400000L);
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    static JSONArray pics(String urls) throws Exception {
        JSONArray a = new JSONArray();
        for (String u : urls.split(",")) {
            if (!u.isEmpty()) {
                a.put(new JSONObject().put("pic", u));
            }
        }
        return a;
    }

    static JSONArray videos(JSONObject o) throws Exception {
        return o.optString("videoUrl").isEmpty() ? new JSONArray()
                : new JSONArray().put(new JSONObject().put("videoPic", o.optString("videoPicUrl")).put("videoUrl", o.optString("videoUrl")));
    }

    static JSONArray voices(JSONObject o) throws Exception {
        return o.optString("voiceUrl").isEmpty() ? new JSONArray()
                : new JSONArray().put(new JSONObject().put("voiceTime", o.optString("voiceTime")).put("voiceUrl", o.optString("voiceUrl")));
    }

    // ------------------------------------------------------------------ Q&A questions (在线答疑; system message source 6)

    static void questions(AppServer s) throws Exception {
        String base = "/eduselfapp/interfaces/question/";
        on(s, base + "questionbyid", q -> row(s, q, question(s, q.l("msg_id"))).put("ret", 1));
        on(s, base + "getgradesubject", q -> new JSONObject().put("ret", 1).put("msglist", grades(s)));
        on(s, base + "questionlist", q -> {
            AppServer.User me = who(s, q);
            boolean answered = "answer".equals(q.s("list_type")), all = !answered && "1".equals(q.s("isAll"));
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject qn : s.list("questions")) {
                boolean mine = answered ? answerer(qn, me.id) : all || qn.getLong("userId") == me.id;
                if (mine && (q.s("grade").isEmpty() || q.s("grade").equals(String.valueOf(qn.optLong("gradeValue"))))
                        && (q.s("subject").isEmpty() || q.s("subject").equals(String.valueOf(qn.optLong("subjectValue"))))) {
                    rows.add(qn);
                }
            }
            return questionPage(s, q, rows, q.l("msgid"));
        });
        // the questions of the caller's own grades: those of the classes the caller teaches, is in or has a child in
        on(s, base + "sameagelist", q -> {
            List<Long> grades = new ArrayList<>();
            for (JSONObject c : classesOf(s, who(s, q))) {
                grades.add(c.optLong("gradeId"));
            }
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject qn : s.list("questions")) {
                if (qn.has("gradeValue") && grades.contains(qn.getLong("gradeValue"))) {
                    rows.add(qn);
                }
            }
            return questionPage(s, q, rows, q.l("msg_id"));
        });
        on(s, base + "addquestion", q -> {
            AppServer.User me = who(s, q);
            JSONObject grade = null, subject = null;
            JSONArray grades = grades(s);
            for (int i = 0; i < grades.length(); i++) {
                JSONArray subjects = grades.getJSONObject(i).getJSONArray("subjects");
                for (int k = 0; k < subjects.length(); k++) {
                    if (q.s("grade").equals(String.valueOf(grades.getJSONObject(i).getLong("grade_value")))
                            && q.s("subject").equals(String.valueOf(subjects.getJSONObject(k).getInt("value")))) {
                        grade = grades.getJSONObject(i);
                        subject = subjects.getJSONObject(k);
                    }
                }
            }
            if (grade == null || q.s("content").trim().isEmpty()) {
                return new JSONObject().put("ret", 0).put("desc", grade == null ? "请选择年级和学科" : "请输入问题描述");
            }
            s.add("questions", new JSONObject().put("userId", me.id).put("grade", grade.getString("grade_name"))
                    .put("gradeValue", grade.getLong("grade_value")).put("subject", subject.getString("name")).put("subjectValue", subject.getInt("value"))
                    .put("content", q.s("content").trim()).put("createTime", now()).put("imgs", imgs(s, q)).put("answers", new JSONArray()).put("favs", new JSONArray()));
            return new JSONObject().put("ret", 1).put("desc", "提问成功");
        });
        on(s, base + "commentlist", q -> {
            JSONObject qn = question(s, q.l("questionid"));
            JSONArray list = new JSONArray(), answers = qn.getJSONArray("answers");
            for (int i = 0; i < answers.length() && list.length() < q.i("page_size", 20); i++) {
                JSONObject a = answers.getJSONObject(i);
                if (q.l("msgid") == 0 || a.getLong("answer_id") > q.l("msgid")) {
                    int praises = a.getJSONArray("praises").length();
                    list.put(new JSONObject(a.toString()).put("answer_zancount", praises).put("praiseCount", praises)
                            .put("answer_zan_current", CampusFeedApi.indexOf(a.getJSONArray("praises"), who(s, q).id) < 0 ? 0 : 1));
                }
            }
            return new JSONObject().put("ret", 1).put("msglist", list);
        });
        on(s, base + "addcomment", q -> {
            AppServer.User me = who(s, q);
            JSONObject qn = question(s, q.l("msgid"));
            if (q.s("content").trim().isEmpty()) {
                return new JSONObject().put("ret", 0).put("desc", "请输入回答内容");
            }
            qn.getJSONArray("answers").put(new JSONObject().put("answer_id", s.newId()).put("answer_usrid", me.id).put("answer_usrname", me.name)
                    .put("answer_usraavatar", me.head).put("header_url", me.head).put("answer_content", q.s("content").trim())
                    .put("answer_date", now()).put("answer_discussioncount", 0).put("answer_imgs", imgs(s, q)).put("praises", new JSONArray()));
            if (qn.getLong("userId") != me.id) {
                CampusApi.myMsg(s, me.id, qn.getLong("userId"), 6, me.name + "回答了您的问题：" + qn.getString("subject")).put("questionId", qn.getLong("id"));
            }
            return new JSONObject().put("ret", 1).put("desc", "回答成功");
        });
        AppServer.Handler favourite = q -> {
            AppServer.User me = who(s, q);
            JSONObject qn = question(s, q.l(q.p.containsKey("scId") ? "scId" : "questionId"));
            int i = CampusFeedApi.indexOf(qn.getJSONArray("favs"), me.id);
            boolean add = q.path.endsWith("addqcollect");
            if (add == i >= 0) {
                return new JSONObject().put("code", 0).put("desc", add ? "已收藏" : "未收藏");
            }
            if (add) {
                qn.getJSONArray("favs").put(me.id);
            } else {
                qn.getJSONArray("favs").remove(i);
            }
            return new JSONObject().put("code", 1);
        };
        on(s, base + "addqcollect", favourite);
        on(s, base + "remqcollect", favourite);
        on(s, base + "praise", q -> {
            AppServer.User me = who(s, q);
            for (JSONObject qn : s.list("questions")) {
                JSONArray answers = qn.getJSONArray("answers");
                for (int i = 0; i < answers.length(); i++) {
                    JSONArray p = answers.getJSONObject(i).getJSONArray("praises");
                    if (answers.getJSONObject(i).getLong("answer_id") == q.l("answer_id")) {
                        int k = CampusFeedApi.indexOf(p, me.id);
                        if (k < 0) {
                            p.put(me.id);
                        } else {
                            p.remove(k);
                        }
                        return new JSONObject().put("ret", 1);
                    }
                }
            }
            return new JSONObject().put("ret", 0).put("desc", "回答不存在");
        });
    }

    /** A question as the lists and the detail read it (MainAnswer, MainAnswerDetails). */
    static JSONObject row(AppServer s, AppServer.Req q, JSONObject qn) throws Exception {
        AppServer.User u = s.users.get(qn.getLong("userId"));
        return new JSONObject().put("msgid", qn.getLong("id")).put("subject", qn.getString("subject"))
                .put("msgcontent", qn.getString("content")).put("answercount", qn.getJSONArray("answers").length())
                .put("grade", qn.optString("grade")).put("createuser_name", u.name).put("createuser_id", u.id).put("header_url", u.head)
                .put("fav_count", qn.getJSONArray("favs").length()).put("isfav", CampusFeedApi.indexOf(qn.getJSONArray("favs"), who(s, q).id) < 0 ? 0 : 1)
                .put("craatetime", qn.getString("createTime")).put("imgs", qn.has("imgs") ? qn.getJSONArray("imgs") : new JSONArray());
    }

    /** One page of questions, newest first: page_size of them older than the cursor (the last msgid the app has, 0 for the first page). */
    static JSONObject questionPage(AppServer s, AppServer.Req q, List<JSONObject> rows, long cursor) throws Exception {
        JSONArray list = new JSONArray();
        for (int i = rows.size() - 1; i >= 0 && list.length() < q.i("page_size", 20); i--) {
            if (cursor == 0 || rows.get(i).getLong("id") < cursor) {
                list.put(row(s, q, rows.get(i)));
            }
        }
        return new JSONObject().put("ret", 1).put("msglist", list);
    }

    static boolean answerer(JSONObject qn, long userId) throws Exception {
        JSONArray answers = qn.getJSONArray("answers");
        for (int i = 0; i < answers.length(); i++) {
            if (answers.getJSONObject(i).getLong("answer_usrid") == userId) {
                return true;
            }
        }
        return false;
    }

    /**
     * The grades of the classes, each with the subjects of its classes' timetables; a subject's value
     * is its place among the subjects of all timetables, so it names the same subject in every grade.
     */
    static JSONArray grades(AppServer s) throws Exception {
        List<String> all = new ArrayList<>();
        Map<Long, List<String>> subjects = new LinkedHashMap<>();
        for (JSONObject t : s.list("schedules")) {
            List<String> mine = subjects.computeIfAbsent(s.classes.get(t.getLong("classId")).optLong("gradeId"), k -> new ArrayList<>());
            JSONArray week = t.getJSONArray("list");
            for (int i = 0; i < week.length(); i++) {
                for (String day : DAYS) {
                    String name = week.getJSONObject(i).optString(day);
                    if (!name.isEmpty() && !all.contains(name)) {
                        all.add(name);
                    }
                    if (!name.isEmpty() && !mine.contains(name)) {
                        mine.add(name);
                    }
                }
            }
        }
        JSONArray grades = new JSONArray();
        for (JSONObject c : s.classes.values()) {
            List<String> mine = subjects.remove(c.optLong("gradeId"));
            if (mine != null) {
                JSONArray list = new JSONArray();
                for (String name : mine) {
                    list.put(new JSONObject().put("name", name).put("value", all.indexOf(name) + 1));
                }
                grades.put(new JSONObject().put("grade_name", c.optString("gradeName")).put("grade_value", c.optLong("gradeId")).put("subjects", list));
            }
        }
        return grades;
    }

    /** The pictures of a request, as the questions and answers hold them. */
    static JSONArray imgs(AppServer s, AppServer.Req q) throws Exception {
        JSONArray imgs = new JSONArray();
        for (String url : CampusFeedApi.saveFiles(s, q)) {
            imgs.put(new JSONObject().put("url", url).put("url_big", url).put("url_mid", url));
        }
        return imgs;
    }

    static JSONObject question(AppServer s, long id) throws Exception {
        JSONObject qn = s.find("questions", id);
        if (qn == null) {
            throw new IllegalArgumentException("问题不存在");
        }
        return qn;
    }
}
