// Part of the backend stand-in (AppServer): the mine tab and settings.
package stubs.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

import static stubs.server.AppServer.crypt;
import static stubs.server.AppServer.fail;
import static stubs.server.AppServer.ok;

/**
 * The mine tab and settings: profile and avatar, third-party accounts (QQ 1, WeChat 2, Weibo 3),
 * points (daily sign-in, share reward, details), notification settings, password, feedback, face
 * login binding, parent control, study records, the privacy pages, tokens for web apps.
 */
class MineApi {
    static final int SIGN_POINTS = 5, SHARE_POINTS = 10;

    static void register(AppServer s) throws Exception {
        // profile
        s.api("/common/getUserInfo", q -> {
            AppServer.User u = q.me();
            JSONObject school = s.schools.get(u.schoolId);
            return ok(new JSONObject().put("name", u.name).put("phone", u.phone).put("role", u.role).put("birthday", u.birthday)
                    .put("sexName", u.sex == 1 ? "男" : "女").put("schoolName", school == null ? "" : school.getString("schoolName")));
        });
        s.api("/my/information/modifyNickName", q -> {
            String name = q.s("trueName").trim();
            if (name.isEmpty()) {
                return fail(1, "姓名不能为空");
            }
            AppServer.User u = q.me();
            u.name = name;
            u.nickName = name;
            return ok(null).put("desc", "修改成功");
        });
        s.api("/my/information/modifyPhoto", q -> {
            AppServer.User u = q.me();
            if (q.files.isEmpty()) {
                return fail(1, "请选择图片");
            }
            s.files.put("head" + u.id, q.files.get(0));
            u.head = s.url() + AppServer.API + "/files/head" + u.id;
            return ok(new JSONObject().put("url", u.head));
        });
        // third-party accounts: a platform token is exchanged for a key, the key binds the account
        Map<String, JSONObject> keys = new HashMap<>();
        s.api("/login/querythreeuserNew", q -> {
            AppServer.User u = q.me();
            JSONArray list = new JSONArray();
            for (JSONObject b : s.list("thirdAccounts")) {
                if (b.getLong("userId") == u.id) {
                    list.put(b);
                }
            }
            return ok(list);
        });
        s.micro("/web/memkeyaccesstoken", q -> {
            if (q.s("accessToken").isEmpty()) {
                return fail(1, "授权失败");
            }
            // WeChat names its user in "data" (unionid); the others are known by their token
            String unionId = q.s("data").startsWith("{") ? new JSONObject(q.s("data")).optString("unionid") : "";
            unionId = unionId.isEmpty() ? q.s("platform") + "-" + q.s("accessToken") : unionId;
            String key = UUID.randomUUID().toString();
            keys.put(key, new JSONObject().put("platform", q.s("platform")).put("unionId", unionId));
            return ok(new JSONObject().put("key", key).put("unionId", unionId).put("headUrl", "").put("nickname", ""));
        });
        s.micro("/user/binduser", q -> {
            AppServer.User u = q.me();
            JSONObject third = keys.remove(q.s("key"));
            if (third == null) {
                return fail(1, "授权已失效，请重新授权");
            }
            for (JSONObject b : s.list("thirdAccounts")) {
                if (b.getString("unionId").equals(third.getString("unionId"))
                        || b.getLong("userId") == u.id && b.getString("platform").equals(third.getString("platform"))) {
                    return fail(-6, "该账号已绑定");
                }
            }
            s.add("thirdAccounts", third.put("userId", u.id));
            return ok(null).put("desc", "绑定成功");
        });
        s.micro("/user/unbundlinguser", q -> {
            AppServer.User u = q.me();
            boolean done = s.list("thirdAccounts").removeIf(b -> b.optLong("userId") == u.id
                    && b.optString("platform").equals(q.s("platform")) && b.optString("unionId").equals(q.s("unionId")));
            return done ? ok(null).put("desc", "解绑成功") : fail(1, "未绑定该账号");
        });
        // result 0: no account for the phone, 1: not a phone number, 2: its accounts
        s.micro("/user/queryaccount", q -> {
            if (!q.s("phone").matches("1\\d{10}")) {
                return fail(1, "手机号格式错误");
            }
            JSONArray list = new JSONArray();
            for (AppServer.User u : s.users.values()) {
                if (u.phone.equals(q.s("phone"))) {
                    list.put(new JSONObject().put("userId", u.id).put("account", u.account).put("platformId", "1")
                            .put("name", u.name).put("role", u.role));
                }
            }
            return list.length() == 0 ? fail(0, "该手机号未注册") : fail(2, "用户已存在").put("body", list);
        });
        s.micro("/user/getToken", q -> ok(new JSONObject().put("token", s.issueToken(q.me()))));
        s.micro("/statistic/log/userVisit", q -> {
            s.add("visits", new JSONObject(q.p));
            return ok(null);
        });

        // points
        s.api("/api/points/currentProvinceIntegralNum", q -> ok(new JSONObject().put("integraNum", q.me().points)));
        s.api("/api/points/myIntegralViewData", q -> {
            AppServer.User u = q.me();
            int days = signDays(u);
            boolean signedToday = today().equals(signedOn(u, 0));
            // task type 4 asks to share (1, 2, 3 open the activity centre, home, app centre)
            JSONArray tasks = new JSONArray().put(new JSONObject().put("type", 4).put("title", "分享应用").put("icon", "")
                    .put("integralInfo", "+" + SHARE_POINTS).put("isComplete", sharedToday(u) ? 1 : 0).put("jumpBtnName", "去分享")
                    .put("shareUrl", s.url() + "/cloud/pages/client_app_download.jsp").put("shareTitle", "App").put("shareIcon", ""));
            return ok(new JSONObject().put("integral", u.points).put("integralInfo", "积分可兑换礼品").put("integralRule", "每日签到得" + SIGN_POINTS
                    + "积分，每日首次分享得" + SHARE_POINTS + "积分").put("getIntegralRule", "已连续签到" + days + "天")
                    .put("signStatus", signedToday ? 1 : 0).put("signDay", days).put("taskList", tasks));
        });
        s.api("/api/points/signSuccess", q -> {
            AppServer.User u = q.me();
            if (today().equals(signedOn(u, 0))) {
                return fail(1, "今天已签到");
            }
            earn(u, "签到", SIGN_POINTS);
            return ok(new JSONObject().put("sign", signDays(u)).put("num", String.valueOf(SIGN_POINTS)));
        });
        s.api("/api/points/shareSuccessGetIntegral", q -> {
            AppServer.User u = q.me();
            if (sharedToday(u)) {
                return ok(null).put("desc", "今日分享积分已领取");
            }
            earn(u, "分享" + q.s("title"), SHARE_POINTS);
            return ok(null).put("desc", "分享成功，获得" + SHARE_POINTS + "积分");
        });
        s.api("/api/points/myIntegralDetail", q -> {
            List<JSONObject> rows = new ArrayList<>(q.me().pointLog);
            java.util.Collections.reverse(rows);
            return ok(new JSONObject().put("rows", AppServer.page(q, rows)));
        });

        // settings
        s.api("/my/setting/getMsgNotificationPermit", q -> {
            AppServer.User u = q.me();
            return ok(new JSONObject().put("dxmdr", setting(u, "1")).put("showPhone", setting(u, "2"))
                    .put("dynamicNotification", new JSONObject().put("status", 0)));
        });
        s.api("/my/setting/updateMsgNotificationPermit", q -> {
            JSONObject st = setting(q.me(), q.s("type"));
            boolean newTimes = !q.s("startTime").isEmpty()
                    && !(q.s("startTime").equals(st.getString("startTime")) && q.s("endTime").equals(st.getString("endTime")));
            if (!q.s("status").isEmpty()) {
                st.put("status", q.s("status"));
            } else if (newTimes) {
                st.put("startTime", q.s("startTime")).put("endTime", q.s("endTime"));
            } else {
                // the do-not-disturb switch sends no status: an update that sets no new hours turns it over
                st.put("status", "0".equals(st.getString("status")) ? "1" : "0");
            }
            return ok(new JSONObject().put("dataList", new JSONArray().put(st)));
        });
        s.api("/my/setting/updatePwd", q -> {
            AppServer.User u = q.me();
            if (!crypt("AESUtils.decrypt", q.s("oldPwd")).equals(u.password)) {
                return fail(1, "原密码错误");
            }
            u.password = crypt("AESUtils.decrypt", q.s("newPwd"));
            s.tokens.values().removeIf(t -> t == u);
            return ok(null).put("desc", "密码修改成功，请重新登录");
        });
        s.api("/my/setting/feedback", q -> {
            if (q.s("content").trim().isEmpty()) {
                return fail(1, "反馈内容不能为空");
            }
            s.add("feedback", new JSONObject().put("userId", q.me().id).put("content", q.s("content")).put("os", q.s("os"))
                    .put("version", q.s("version")).put("area", q.s("area")));
            return ok(null).put("desc", "提交成功");
        });
        s.api("/face/faciIdIsBind", q -> {
            AppServer.User u = s.byAccount(q.s("account"));
            return ok(new JSONObject().put("isBind", u != null && u.faceBound ? "1" : "0"));
        });
        s.api("/face/portraitPhotoUpload", q -> {
            if (q.files.isEmpty()) {
                return fail(1, "请上传人脸照片");
            }
            long id = s.newId();
            s.files.put("face" + id, q.files.get(0));
            return ok(new JSONObject().put("portraitPhotoUrl", s.url() + AppServer.API + "/files/face" + id));
        });
        s.api("/face/portraitPhotoBind", q -> {
            AppServer.User u = q.me();
            String url = q.s("portraitPhotoUrl");
            if (!u.phone.equals(q.s("account")) || !s.files.containsKey(url.substring(url.lastIndexOf('/') + 1))) {
                return fail(1, "人脸照片无效");
            }
            u.faceBound = true;
            return ok(new JSONObject().put("bindResult", 1));
        });

        // parent control: requests carry the user id, no token
        s.api("/passwords/insertPassword", q -> {
            control(s, q).controlPassword = crypt("AESUtils.decrypt", q.s("password"));
            return new JSONObject().put("code", 0);
        });
        s.api("/passwords/checkPassword", q -> {
            AppServer.User u = control(s, q);
            boolean right = u.controlPassword != null && u.controlPassword.equals(crypt("AESUtils.decrypt", q.s("password")));
            return right ? new JSONObject().put("code", 0) : fail(1, "密码错误");
        });
        s.api("/supervise/updateOption", q -> {
            control(s, q).controlOption = q.i("options", 0);
            return new JSONObject().put("code", 0);
        });
        s.api("/supervise/insertTimes", q -> {
            control(s, q).settings.put("limit", new JSONObject().put("minutes", q.i("time", 0)));
            return new JSONObject().put("code", 0);
        });
        s.api("/supervise/countTime", q -> {
            // the minutes TimeService counted today (it starts again from 0 after an unlock)
            used(control(s, q)).put("minutes", q.i("times", 0));
            return new JSONObject().put("code", 0);
        });
        s.api("/supervise/getOptionsInfo", q -> {
            AppServer.User u = control(s, q);
            return new JSONObject().put("code", 0).put("info", new JSONObject().put("options", u.controlOption).put("totalTime", limit(u)));
        });
        s.api("/supervise/getCurrentTime", q -> {
            AppServer.User u = control(s, q);
            int used = used(u).getInt("minutes");
            // code -1: today's time is used up
            return new JSONObject().put("code", limit(u) > 0 && used >= limit(u) ? -1 : 0).put("currentTime", used).put("superviseTime", limit(u));
        });

        // study records: the courses a user opened, on a page the app shows with the user's token
        s.on("/eduapi/studentZone/getCoursesUrl", q -> {
            AppServer.User u = q.me();
            JSONObject c = s.find("courses", q.l("courseId"));
            if (c == null) {
                return fail(1, "课程不存在");
            }
            s.add("studies", new JSONObject().put("userId", u.id).put("courseId", c.getLong("id")).put("time", today()));
            return new JSONObject().put("code", 0).put("clientId", c.getString("clientId")).put("courseListUrl", c.getString("detailUrl"))
                    .put("toDetailUrl", c.getString("detailUrl"));
        });
        s.api("/my/studyRecord/getViewCourse", q -> {
            AppServer.User u = s.tokens.get(q.s("token"));
            if (u == null) {
                return "<html><body>请先登录</body></html>";
            }
            StringBuilder html = new StringBuilder("<html><body><h3>学习记录</h3><ul>");
            for (JSONObject st : s.list("studies")) {
                JSONObject c = s.find("courses", st.getLong("courseId"));
                if (st.getLong("userId") == u.id && c != null) {
                    html.append("<li><a href=\"").append(c.getString("detailUrl")).append("\">").append(c.getString("courseName"))
                            .append("</a> ").append(st.getString("time")).append("</li>");
                }
            }
            return html.append("</ul></body></html>").toString();
        });
        s.on("/eduapi/studentZone/getViewCourseUrl", q -> {
            String page = s.url() + AppServer.API + "/my/studyRecord/getViewCourse?token=" + s.issueToken(q.me());
            return new JSONObject().put("code", 0).put("clientId", "").put("viewUrl", page).put("courseListUrl", page);
        });

        // the app's download page, which the share of the app (and the points share task) sends
        s.page("/cloud/pages/client_app_download.jsp", "下载AndEdu", "AndEdu：家校互动、作业通知、成绩查询，下载安装即可使用。");
        // the lists the mine tab opens in a web page
        s.api("/pages/Intro/newPrivacy/thirdPartyInfo_new.jsp", q -> "<html><body><h3>第三方SDK清单</h3><ul><li>ShareSDK：分享、第三方登录</li>"
                + "<li>个推、极光：消息推送</li><li>统计SDK：使用统计</li></ul></body></html>");
        s.api("/pages/Intro/personalInfo.jsp", q -> "<html><body><h3>个人信息清单</h3><ul><li>手机号：登录、找回密码</li>"
                + "<li>姓名、头像：个人资料</li><li>设备标识：消息推送、安全风控</li></ul></body></html>");

        // the legal texts (RegisterIntroduceActivity, ServiceTerms): each page says what it is
        String[][] pages = {{"/pages/Intro/service.jsp", "服务协议", "本页是用户使用平台为老师、家长和学生提供的服务须遵守的协议。"},
                {"/pages/Intro/newPrivacy/privacy_policy_Andriod.jsp", "隐私政策", "本页说明平台收集、使用、保存和保护个人信息的方式，以及用户的权利。"},
                {"/pages/Intro/reg_service_item.jsp", "注册服务条款", "本页是用户注册账号时须同意的服务条款。"},
                {"/pages/Intro/promise.jsp", "服务承诺", "本页是平台对服务质量和用户权益作出的承诺。"}};
        for (String[] page : pages) {
            s.api(page[0], q -> AppServer.html(page[1], page[2]));
        }
    }

    static AppServer.User control(AppServer s, AppServer.Req q) throws Exception {
        AppServer.User u = s.users.get(q.l("userId"));
        if (u == null) {
            throw new AppServer.Unauthorized();
        }
        return u;
    }

    static int limit(AppServer.User u) throws Exception {
        JSONObject l = u.settings.get("limit");
        return l == null ? 0 : l.getInt("minutes");
    }

    /** Minutes used today. */
    static JSONObject used(AppServer.User u) throws Exception {
        JSONObject used = u.settings.get("used");
        if (used == null || !today().equals(used.getString("day"))) {
            used = new JSONObject().put("day", today()).put("minutes", 0);
            u.settings.put("used", used);
        }
        return used;
    }

    static JSONObject setting(AppServer.User u, String type) throws Exception {
        if (!u.settings.containsKey("notify" + type)) {
            // type 1 do-not-disturb (status "0" = on), type 2 hide my phone number ("0" = hidden)
            u.settings.put("notify" + type, new JSONObject().put("status", "1".equals(type) ? "0" : "1").put("startTime", "22:00").put("endTime", "08:00"));
        }
        return u.settings.get("notify" + type);
    }

    static void earn(AppServer.User u, String title, int points) throws Exception {
        u.points += points;
        u.pointLog.add(new JSONObject().put("title", title).put("date", today()).put("integralNum", points));
    }

    static boolean sharedToday(AppServer.User u) throws Exception {
        for (JSONObject p : u.pointLog) {
            if (p.getString("title").startsWith("分享") && today().equals(p.getString("date"))) {
                return true;
            }
        }
        return false;
    }

    static String today() {
        return day(0);
    }

    static String day(int back) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - back * 86400000L));
    }

    /** The day of the n-th latest sign-in, or "". */
    static String signedOn(AppServer.User u, int n) throws Exception {
        int seen = 0;
        for (int i = u.pointLog.size() - 1; i >= 0; i--) {
            if ("签到".equals(u.pointLog.get(i).getString("title")) && seen++ == n) {
                return u.pointLog.get(i).getString("date");
            }
        }
        return "";
    }

    /** Days signed in a row, ending today or yesterday. */
    static int signDays(AppServer.User u) throws Exception {
        int days = 0;
        int start = today().equals(signedOn(u, 0)) ? 0 : 1;
        while (day(start + days).equals(signedOn(u, days))) {
            days++;
        }
        return days;
    }
}
