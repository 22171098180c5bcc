package stubs.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import static stubs.server.AppServer.crypt;
import static stubs.server.AppServer.fail;
import static stubs.server.AppServer.ok;

/**
 * The mine tab and settings: profile, points (daily sign-in, share reward, details), notification
 * settings, password, feedback, face login binding state, parent control, study records, tokens
 * for web apps.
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
            q.me().name = name;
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
        s.api("/login/querythreeuserNew", q -> {
            q.me();
            return ok(new JSONArray());
        });
        s.micro("/user/queryaccount", q -> {
            AppServer.User me = q.me();
            JSONArray list = new JSONArray();
            for (AppServer.User u : s.users.values()) {
                if (u.phone.equals(me.phone)) {
                    list.put(new JSONObject().put("userId", u.id).put("account", u.account).put("platformId", "1")
                            .put("name", u.name).put("role", u.role));
                }
            }
            return ok(list);
        });
        s.micro("/user/getToken", q -> ok(new JSONObject().put("token", s.issueToken(q.me()))));
        s.micro("/statistic/log/userVisit", q -> ok(null));

        // points
        s.api("/api/points/currentProvinceIntegralNum", q -> ok(new JSONObject().put("integraNum", q.me().points)));
        s.api("/api/points/myIntegralViewData", q -> {
            AppServer.User u = q.me();
            int days = signDays(u);
            boolean signedToday = !u.pointLog.isEmpty() && today().equals(signedOn(u, 0));
            JSONArray tasks = new JSONArray().put(new JSONObject().put("type", 1).put("title", "每日签到").put("icon", "")
                    .put("integralInfo", "+" + SIGN_POINTS).put("isComplete", signedToday ? 1 : 0).put("jumpBtnName", "去签到"))
                    .put(new JSONObject().put("type", 2).put("title", "分享应用").put("icon", "").put("integralInfo", "+" + SHARE_POINTS)
                            .put("isComplete", 0).put("jumpBtnName", "去分享").put("shareUrl", s.url() + "/cloud/pages/client_app_download.jsp")
                            .put("shareTitle", "和教育").put("shareIcon", ""));
            return ok(new JSONObject().put("integral", u.points).put("integralInfo", "积分可兑换礼品").put("integralRule", "每日签到得" + SIGN_POINTS + "积分")
                    .put("getIntegralRule", "已连续签到" + days + "天").put("signStatus", signedToday ? 1 : 0).put("signDay", days).put("taskList", tasks));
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
            earn(q.me(), "分享" + q.s("title"), SHARE_POINTS);
            return ok(null);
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
            JSONObject st = setting(q.me(), q.s("type")).put("status", q.s("status"));
            if (!q.s("startTime").isEmpty()) {
                st.put("startTime", q.s("startTime")).put("endTime", q.s("endTime"));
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
            JSONObject used = used(control(s, q));
            used.put("minutes", Math.max(used.getInt("minutes"), q.i("times", 0)));
            return new JSONObject().put("code", 0);
        });
        s.api("/supervise/getOptionsInfo", q -> {
            AppServer.User u = control(s, q);
            return new JSONObject().put("code", 0).put("info", new JSONObject().put("options", u.controlOption).put("totalTime", limit(u)));
        });
        s.api("/supervise/getCurrentTime", q -> {
            AppServer.User u = control(s, q);
            return new JSONObject().put("code", 0).put("currentTime", used(u).getInt("minutes")).put("superviseTime", limit(u));
        });

        // study records
        s.on("/eduapi/studentZone/getViewCourseUrl", q -> {
            q.me();
            return new JSONObject().put("code", 0).put("clientId", "study").put("viewUrl", "http://127.0.0.1/study/view")
                    .put("courseListUrl", "http://127.0.0.1/study/course");
        });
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
            u.settings.put("notify" + type, new JSONObject().put("status", "1").put("startTime", "22:00").put("endTime", "08:00"));
        }
        return u.settings.get("notify" + type);
    }

    static void earn(AppServer.User u, String title, int points) throws Exception {
        u.points += points;
        u.pointLog.add(new JSONObject().put("title", title).put("date", today()).put("integralNum", points));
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
