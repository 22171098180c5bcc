// Part of the backend stand-in (AppServer): start-up and the home tab.
package stubs.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

import static stubs.server.AppServer.fail;
import static stubs.server.AppServer.ok;

/**
 * Start-up and the home tab: version, banners and ads, home modules, notices, the office shortcut
 * menu, live classes and rooms, courses, rights, search, OAuth codes for web apps, children, joining
 * a class by its id.
 */
class HomeApi {
    static final String[] OFFICE = {"发通知", "办公消息", "发作业", "", "", "班级管理", "通讯录", "考勤", "", "成绩", "聊天", "班级动态",
            "课程表", "班级云盘", "班级相册"};

    static void register(AppServer s) throws Exception {
        Map<String, AppServer.User> oauthCodes = new HashMap<>();
        s.add("banners", banner(1, 4, "开学季", s.page("/act/1", "开学季", "新学期开学季活动，欢迎老师、家长和同学参加。")));
        s.add("notices", new JSONObject().put("noticeName", "关于寒假放假的通知").put("noticeUrl", s.page("/notice/1", "关于寒假放假的通知", "寒假自1月20日开始，2月17日开学。")));
        s.add("lives", new JSONObject().put("clientId", "live").put("courseName", "数学直播课").put("name", "数学直播课").put("imageUrl", "")
                .put("detailUrl", s.page("/live/1", "数学直播课", "数学 王老师")).put("subjectName", "数学").put("isAudition", "1").put("price", "0")
                .put("seasonSlogan", "").put("teacherList", new JSONArray().put(new JSONObject().put("teacherName", "王老师"))));
        JSONObject room = s.add("rooms", new JSONObject().put("title", "三年级一班数学直播"));
        room.put("url", s.page("/training/site/s/" + room.getLong("id"), room.getString("title"), "直播间" + room.getLong("id")));
        JSONObject right = s.add("equities", new JSONObject().put("equityName", "阅读会员").put("equityDesc", "免费领取一个月")
                .put("equityPicUrl", "").put("equityUrl", s.page("/equity/1", "阅读会员", "免费领取一个月")).put("typeId", 3).put("clientId", "equity")
                .put("redirectUrl", s.url() + "/equity/1").put("provinceId", 0));
        right.put("equityId", String.valueOf(right.getLong("id")));

        s.api("/clientpub/checkversion", q -> {
            JSONObject v = s.list("versions").isEmpty() ? new JSONObject().put("version", "V3.1.8") : last(s.list("versions"));
            return new JSONObject(v.toString()).put("ret", 1);
        });
        s.api("/common/getSdkUrl", q -> new JSONObject().put("ret", 0).put("packageList", new JSONArray()));
        s.on("/eduapi/clientpub/downloadLog", q -> ok(null));
        s.api("/common/probeEventRecord", q -> {
            s.add("probeEvents", new JSONObject(q.p));
            return ok(null);
        });
        // the share log the app posts after a share (utils.Buried): kept with the sharing user
        s.micro("/app/use/shareApp", q -> {
            AppServer.User u = q.me();
            s.add("shares", new JSONObject().put("userId", u.id).put("shareType", q.s("shareType"))
                    .put("busTitle", q.s("busTitle")).put("busUrl", q.s("busUrl")));
            return ok(null);
        });
        s.api("/common/getPrivacyPolicyVersion", q -> ok(new JSONObject().put("version", "1")));
        s.api("/common/whiteUrlList", q -> ok(null).put("whiteUrlList", new JSONArray().put("127.0.0.1")));
        s.api("/common/regulateGrayscale", q -> new JSONObject().put("ret", 0).put("grayscale", 1));

        s.api("/banner/bannerList", q -> {
            JSONArray content = new JSONArray();
            for (JSONObject b : s.list("banners")) {
                if (b.getInt("position") == q.i("type", 1)) {
                    content.put(b);
                }
            }
            return new JSONObject().put("code", 0).put("object", new JSONObject().put("content", content));
        });
        s.api("/client/first/homePageModule", q -> {
            int[] modules = q.i("role", 0) == 1 ? new int[]{1000, 1002, 1007, 1001, 1009, 1004, 1006}
                    : new int[]{1000, 1002, 1001, 1009, 1003, 1004, 1006};
            JSONArray list = new JSONArray();
            for (int i = 0; i < modules.length; i++) {
                list.put(new JSONObject().put("sort", i).put("moduleId", String.valueOf(modules[i])));
            }
            return ok(new JSONObject().put("list", list));
        });
        s.api("/api/noticeList", q -> new JSONObject().put("code", 0).put("object",
                new JSONObject().put("url", s.url() + "/notice").put("list", new JSONArray(s.list("notices")))));
        // the notice list and the live-class list ("more") the cards open: their items' names
        s.on("/notice", q -> AppServer.html("公告", s.list("notices").stream().map(n -> n.optString("noticeName")).toArray()));
        s.on("/live", q -> AppServer.html("直播课", s.list("lives").stream().map(l -> l.optString("courseName")).toArray()));
        s.api("/newApp/recommendGroup", q -> ok(null).put("groupList", new JSONArray(s.list("apps"))));
        // the live classes: the first one for the home badge, all of them as courseList (no object when none is on)
        s.api("/course/getLiveCourseList", q -> {
            List<JSONObject> lives = s.list("lives");
            JSONObject object = lives.isEmpty() ? null : new JSONObject(lives.get(0).toString());
            return new JSONObject().put("code", 0).put("object", object == null ? null : object.put("courseList", AppServer.page(q, lives)));
        });
        // the home live-class card: all live classes, opened through OAuth
        s.api("/course/newFindClientIndexLCCourses", q -> {
            List<JSONObject> lives = s.list("lives");
            return new JSONObject().put("code", 0).put("clientId", lives.isEmpty() ? "" : lives.get(0).getString("clientId"))
                    .put("more", s.url() + "/live").put("courseList", new JSONArray(lives));
        });
        // a live room's QR code (YiQing): the room's title and address, encrypted as the app reads them
        s.on("/eduselfapp/YiQing/getRoomUrl", q -> {
            JSONObject r = s.find("rooms", q.l("roomId"));
            return r == null ? fail(1, "直播间不存在") : AppServer.crypt("AESUtils.encrypt", r.toString());
        });
        // the home course card: the online courses
        s.api("/onlineCourses/getHomeCourseList", q -> {
            JSONArray list = new JSONArray();
            for (JSONObject c : s.list("courses")) {
                list.put(course(c));
            }
            return new JSONObject().put("code", 0).put("courseList", list);
        });
        // the home rights card: the rights of the chosen province (provinceId 0: of every province)
        s.api("/first/equity/equityListNew", q -> {
            JSONArray list = new JSONArray();
            for (JSONObject e : s.list("equities")) {
                if (e.getInt("provinceId") == 0 || e.getString("provinceId").equals(q.s("province"))) {
                    list.put(e);
                }
            }
            return ok(new JSONObject().put("msgList", list));
        });

        // the office shortcut menu: the catalogue, the user's choice, its saving
        s.api("/api/other/featureList", q -> ok(new JSONObject().put("data",
                new JSONArray().put(new JSONObject().put("featureList", offices(null))))));
        s.api("/api/other/getFeatureFunctionList", q -> {
            JSONObject mine = q.me().settings.get("menu");
            JSONArray data = offices(mine == null ? "0,1,5,6" : mine.getString("ids"));
            return ok(new JSONObject().put("data", data.put(office(-1, "更多"))));
        });
        s.api("/api/other/MyCommonlyUsedFeatures", q -> {
            q.me().settings.put("menu", new JSONObject().put("ids", q.s("id")));
            return ok(null);
        });

        // web apps and activities: OAuth codes for the signed-in user
        s.api("/oauth/getOauthUrl", q -> {
            AppServer.User u = q.me();
            String code = UUID.randomUUID().toString();
            oauthCodes.put(code, u);
            String uri = q.s("redirectUri");
            return new JSONObject().put("code", 0).put("desc", "成功").put("url", uri + (uri.contains("?") ? "&" : "?") + "code=" + code);
        });
        AppServer.Handler activityAuthentication = q -> {
            AppServer.User u = q.me();
            return new JSONObject().put("ret", 0).put("callbackurl", q.s("urlPart") + (q.s("urlPart").contains("?") ? "&" : "?") + "uid=" + u.id).put("accesstoken", s.issueToken(u));
        };
        s.api("/common/activityAuthentication", activityAuthentication);
        // CampaignHtml5Activity posts the same fields to the gateway, with no method
        s.micro("", activityAuthentication);
        s.api("/group/jump", q -> {
            q.me();
            return new JSONObject().put("ret", 0).put("msg", "成功").put("url", q.s("jumpUrl"));
        });

        s.api("/common/search/globalSearch", q -> {
            String key = q.s("keyWord");
            List<JSONObject> found = new ArrayList<>();
            String[][] kinds = {{"1", "apps", "pgroupName"}, {"2", "lives", "name"}, {"3", "courses", "courseName"}, {"4", "resources", "title"},
                    {"5", "videos", "name"}, {"6", "activities", "name"}, {"7", "news", "title"}};
            for (String[] k : kinds) {
                if (q.i("type", 0) == 0 || q.s("type").equals(k[0])) {
                    for (JSONObject o : s.list(k[1])) {
                        if (o.getString(k[2]).contains(key)) {
                            JSONObject object = k[0].equals("3") ? course(o) : new JSONObject(o.toString());
                            if (k[0].equals("4")) {
                                AppServer.User u = q.meOrNull();
                                object.put("resourceId", String.valueOf(o.getLong("id"))).put("resourceName", o.getString("title"))
                                        .put("isCollect", u != null && DiscoveryApi.collected(s.collects, u, 4).contains(String.valueOf(o.getLong("id"))) ? 1 : 0);
                            }
                            found.add(new JSONObject().put("type", k[0]).put("object", object));
                        }
                    }
                }
            }
            // the search screen counts its pages from 0
            q.p.put("pageIndex", String.valueOf(q.i("pageIndex", 0) + 1));
            return ok(new JSONObject().put("resultList", AppServer.page(q, found)));
        });

        // children and joining a class by its id
        s.api("/my/child/childListNew", q -> {
            AppServer.User u = q.me();
            JSONArray list = new JSONArray();
            // a student's list is the student's own record
            List<Long> ids = new ArrayList<>(u.children);
            if (u.role == 2) {
                for (JSONObject st : s.students.values()) {
                    if (st.optLong("userId") == u.id) {
                        ids.add(st.getLong("id"));
                    }
                }
            }
            for (long id : ids) {
                JSONObject c = s.students.get(id);
                JSONObject clazz = s.classes.get(c.optLong("classId"));
                list.put(new JSONObject().put("childId", String.valueOf(id)).put("childName", c.getString("name"))
                        .put("classId", clazz == null ? "" : String.valueOf(clazz.getLong("id")))
                        .put("className", clazz == null ? "" : clazz.getString("className"))
                        .put("schoolName", clazz == null ? "" : clazz.getString("schoolName")));
            }
            return ok(new JSONObject().put("childList", list).put("childCount", list.length()).put("limit", 0));
        });
        s.api("/api/classManage/queryClass", q -> {
            JSONObject c = s.classes.get(q.l("classId"));
            if (c == null) {
                return fail(1, "班级不存在");
            }
            return ok(new JSONObject().put("data", new JSONObject().put("schoolName", c.getString("schoolName"))
                    .put("schoolId", c.getLong("schoolId")).put("className", c.getString("className"))
                    .put("type", c.getString("gradeName")).put("typeId", c.getLong("gradeId"))));
        });
        s.api("/my/child/joinClass", q -> {
            AppServer.User u = q.me();
            JSONObject child = s.students.get(q.l("userId"));
            if (u.role == 1 || child == null || !u.children.contains(child.getLong("id")) || !s.classes.containsKey(q.l("classId"))) {
                return fail(1, "无法加入该班级");
            }
            for (JSONObject r : s.joinRequests) {
                if (r.getLong("studentId") == child.getLong("id") && r.getLong("classId") == q.l("classId") && r.getInt("auditStatus") == 0) {
                    return fail(1, "已提交申请，请等待审核");
                }
            }
            s.joinRequests.add(new JSONObject().put("applyId", s.newId()).put("classId", q.l("classId"))
                    .put("studentId", child.getLong("id")).put("studentName", child.getString("name")).put("parentId", u.id)
                    .put("parentName", u.name).put("auditStatus", 0).put("auditDesc", ""));
            return ok(null).put("desc", "申请已提交，等待老师审核");
        });
    }

    /** A banner at a position (1 home, 2 app centre, 3 splash ad, 4 home ad) opening its target by typeId. */
    static JSONObject banner(int position, int typeId, String name, String url) throws Exception {
        return new JSONObject().put("position", position).put("typeId", typeId).put("name", name).put("imageUrls", "").put("url", url)
                .put("extendattr", "").put("product", "").put("platform", "").put("pgroupId", "").put("provinceId", 0);
    }

    /** An online course as the course beans read it. */
    static JSONObject course(JSONObject c) throws Exception {
        return new JSONObject(c.toString()).put("courseId", c.getLong("id")).put("webServerRedirectUri", c.getString("detailUrl"));
    }

    static JSONObject office(int type, String title) throws Exception {
        return new JSONObject().put("entranceId", type).put("entranceType", type).put("entranceTitle", title)
                .put("entranceIcon", "").put("positionType", 1).put("editState", 1);
    }

    /** The office entries, all of them or those of a list of ids in its order. */
    static JSONArray offices(String ids) throws Exception {
        JSONArray a = new JSONArray();
        if (ids == null) {
            for (int i = 0; i < OFFICE.length; i++) {
                if (!OFFICE[i].isEmpty()) {
                    a.put(office(i, OFFICE[i]));
                }
            }
        } else if (!ids.isEmpty()) {
            for (String id : ids.split(",")) {
                a.put(office(Integer.parseInt(id.trim()), OFFICE[Integer.parseInt(id.trim())]));
            }
        }
        return a;
    }

    static JSONObject last(List<JSONObject> list) throws Exception {
        return list.get(list.size() - 1);
    }
}
