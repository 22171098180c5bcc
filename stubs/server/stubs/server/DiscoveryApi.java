// Part of the backend stand-in (AppServer): app centre, orders (payment leaves them unpaid), activities, news, favourites.
package stubs.server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import static stubs.server.AppServer.fail;
import static stubs.server.AppServer.ok;

/**
 * Discovery: the app centre (lists, detail, recommendations, my apps), orders (payment is a
 * stand-in: orders stay unpaid; unsubscribing, the expiry notice), activities, education news with
 * likes, subject resource pages and favourites of any kind.
 */
class DiscoveryApi {
    /** Favourite styles: 1 app, 2 online course, 3 news, 4 resource, 5 live class. */
    static final String[] STYLE_LISTS = {"", "apps", "courses", "news", "resources", "lives"};

    static void register(AppServer s) throws Exception {
        // name, free, category, price plan (price in fen, period in days)
        for (String[] a : new String[][]{{"作业帮手", "1", "9", "500", "30"}, {"英语听说", "1", "10", "1200", "90"},
                {"数学思维", "0", "11", "1000", "30"}, {"阅读乐园", "1", "9", "800", "60"}}) {
            s.add("apps", new JSONObject().put("pgroupName", a[0]).put("pgroupDesc", a[0] + "：应用简介").put("logoUrl", "")
                    .put("isfree", Integer.parseInt(a[1])).put("ispurchased", 0).put("provinceId", 0).put("catId", a[2])
                    .put("locationLable", "推荐").put("teacherLable", "").put("userIdCount", 0).put("userScope", "1,2,3")
                    .put("price", Integer.parseInt(a[3])).put("billingDay", Integer.parseInt(a[4])));
        }
        for (JSONObject app : s.list("apps")) {
            app.put("pgroupId", String.valueOf(app.getLong("id")))
                    .put("h5Link", s.page("/app/" + app.getLong("id"), app.getString("pgroupName"), app.getString("pgroupDesc")));
        }
        // the app centre's banner shows its first app
        JSONObject shown = s.list("apps").get(0);
        s.add("banners", HomeApi.banner(2, 4, shown.getString("pgroupName"), shown.getString("h5Link")).put("pgroupId", shown.getString("pgroupId")));
        String[] titles = {"教育部发布新学期安排", "春季开学安全提示", "家庭教育指导手册发布"};
        for (String t : titles) {
            s.add("news", new JSONObject().put("title", t).put("source", "教育资讯").put("publishTime", "2026-03-01")
                    .put("imgUrls", "").put("content", "<p>" + t + "</p>").put("readCount", 0));
        }
        for (JSONObject n : s.list("news")) {
            n.put("newsId", n.getLong("id"));
        }
        s.add("activities", new JSONObject().put("name", "读书节").put("summary", "全校读书活动").put("activityStatus", "1")
                .put("identifier", "act").put("client_authmark", 0).put("url_client", s.page("/act/read", "读书节", "全校读书活动"))
                .put("url_image", "").put("time_start", "2026-03-01").put("time_end", "2026-04-01").put("user_area_name", "北京"));
        s.add("courses", new JSONObject().put("courseName", "小学数学同步课").put("clientId", "course").put("detailUrl", s.page("/course/1", "小学数学同步课", "小学数学同步课程")));
        s.add("videos", new JSONObject().put("name", "小学数学动画微课").put("clientId", "video").put("detailUrl", s.page("/video/1", "小学数学动画微课", "小学数学动画微课视频"))
                .put("image", "").put("previewNum", "0"));
        Map<String, Set<Long>> likes = new HashMap<>();
        Map<String, Set<String>> collects = s.collects;

        // app centre
        s.api("/newApp/getAppCategoryList", q -> {
            List<JSONObject> apps = new ArrayList<>();
            for (JSONObject app : s.list("apps")) {
                if (q.i("catId", 0) == 0 || app.getString("catId").equals(q.s("catId"))) {
                    apps.add(app);
                }
            }
            return ok(new JSONObject().put("pgroupList", new JSONArray(apps))).put("ret", 0);
        });
        s.api("/newApp/findGroupList", q -> {
            JSONObject app = s.find("apps", q.l("groupId"));
            if (app == null) {
                return fail(1, "应用不存在");
            }
            AppServer.User u = q.meOrNull();
            boolean bought = u != null && paidOrder(s, u, app) != null;
            JSONObject group = group(app);
            return new JSONObject(app.toString()).put("ret", 0).put("msg", "成功").put("isFree", String.valueOf(app.getInt("isfree")))
                    .put("isBuy", bought ? "1" : "0").put("isTry", "0").put("viewCount", "0").put("orderCount", "0").put("screenshotUrl", "")
                    .put("isCollect", u != null && collected(collects, u, 1).contains(app.getString("pgroupId")) ? "1" : "0")
                    .put("groupList", new JSONArray().put(group));
        });
        s.api("/newApp/getRecommendApp", q -> {
            List<JSONObject> others = new ArrayList<>();
            for (JSONObject app : s.list("apps")) {
                if (app.getLong("id") != q.l("groupId")) {
                    others.add(app);
                }
            }
            return ok(new JSONObject().put("list", new JSONArray(others))).put("ret", 0);
        });
        s.api("/newApp/myAppListNew", q -> {
            AppServer.User u = q.me();
            JSONArray apps = new JSONArray();
            for (JSONObject app : s.list("apps")) {
                boolean free = app.getInt("isfree") == 1;
                if ("1".equals(q.s("isFree")) ? free : paidOrder(s, u, app) != null) {
                    apps.put(app);
                }
            }
            return ok(new JSONObject().put("pgroupList", apps)).put("ret", 0);
        });

        // the older app detail pager (deep link 401, push)
        s.on("/eduapi/newApp/getAllProductInfoList", q -> {
            JSONArray list = new JSONArray();
            for (JSONObject app : s.list("apps")) {
                list.put(new JSONObject(app.toString()).put("groupList", new JSONArray().put(group(app))));
            }
            return new JSONObject().put("ret", 0).put("pgroupList", list);
        });
        s.on("/eduapi/app/getProductBillAndStateList", q -> {
            AppServer.User u = q.me();
            JSONArray list = new JSONArray();
            for (JSONObject app : s.list("apps")) {
                JSONObject paid = paidOrder(s, u, app);
                list.put(new JSONObject().put("groupId", app.getLong("id")).put("groupName", app.getString("pgroupName"))
                        .put("state", paid != null ? 1 : 0).put("isTrialed", 0).put("billList", new JSONArray().put(bill(app)))
                        .put("startTime", paid != null ? paid.optString("startTime") : "").put("endTime", paid != null ? paid.optString("endTime") : ""));
            }
            return new JSONObject().put("ret", 0).put("pgroupList", list);
        });

        // orders: payment is not available, so an order stays unpaid (state 0)
        s.api("/playMent/packParam", q -> {
            AppServer.User u = q.me();
            if (q.s("groupBillingIds").isEmpty()) {
                // paying an existing order again
                JSONObject order = s.find("orders", q.l("orderId"));
                return order == null || order.getLong("userId") != u.id ? fail(1, "订单不存在")
                        : new JSONObject().put("ret", 0).put("ciphertext", order.getString("orderId"));
            }
            JSONObject app = s.find("apps", Long.parseLong(q.s("groupBillingIds").replace("bill-", "")));
            if (app == null) {
                return fail(1, "计费不存在");
            }
            String price = String.format(Locale.ROOT, "%.2f", app.getInt("price") / 100.0);
            JSONObject order = s.add("orders", new JSONObject().put("userId", u.id).put("pgroupId", app.getString("pgroupId"))
                    .put("orderType", "1").put("state", "0").put("groupName", app.getString("pgroupName")).put("logoUrl", "")
                    .put("price", price).put("orderPrice", price).put("discountContent", "")
                    .put("orderTime", CampusApi.now())
                    .put("startTime", "").put("endTime", "").put("failDesc", ""));
            order.put("orderId", String.valueOf(order.getLong("id")));
            return new JSONObject().put("ret", 0).put("ciphertext", order.getString("orderId"));
        });
        // the payment page the app posts the order's ciphertext to: it shows the order as it stands (it never pays)
        s.on("/pay/unifiedPay", q -> {
            JSONObject order = s.find("orders", q.l("ciphertext"));
            if (order == null) {
                return fail(1, "订单不存在");
            }
            String state = order.getString("state");
            return AppServer.html(order.getString("groupName"), order.getString("orderPrice") + "元",
                    "0".equals(state) ? "待支付" : "3".equals(state) ? "订购失败" : "已支付");
        });
        s.api("/playMent/findOrderList", q -> {
            AppServer.User u = q.me();
            JSONArray list = new JSONArray();
            for (JSONObject o : s.list("orders")) {
                if (o.getLong("userId") == u.id && ("-1".equals(q.s("state")) || o.getString("state").equals(q.s("state")))) {
                    list.put(o);
                }
            }
            return new JSONObject().put("ret", 0).put("msg", "成功").put("orderList", list);
        });
        // a paid monthly order unsubscribed runs to the end of the month
        s.api("/playMent/appUnsubscribe", q -> {
            AppServer.User u = q.me();
            JSONObject order = s.find("orders", q.l("orderId"));
            if (order == null || order.getLong("userId") != u.id || !"2".equals(order.optString("state")) || !"1".equals(order.optString("orderType"))) {
                return new JSONObject().put("ret", 1).put("msg", "该订单不能退订");
            }
            LocalDate end = LocalDate.now().withDayOfMonth(LocalDate.now().lengthOfMonth());
            order.put("orderType", "2").put("endTime", end + " 23:59:59");
            return new JSONObject().put("ret", 0).put("msg", "退订成功");
        });
        // state 2 tells of the paid order that ends next, state 1 of none
        s.api("/playMent/orderExpirationNotice", q -> {
            AppServer.User u = q.me();
            String now = CampusApi.now(), next = null;
            for (JSONObject o : s.list("orders")) {
                String end = o.optString("endTime");
                if (o.getLong("userId") == u.id && "2".equals(o.getString("state")) && end.compareTo(now) > 0 && (next == null || end.compareTo(next) < 0)) {
                    next = end;
                }
            }
            JSONObject body = next == null ? new JSONObject().put("state", 1).put("msg", "")
                    : new JSONObject().put("state", 2).put("msg", "订单将于" + next.substring(0, 10) + "到期");
            return new JSONObject().put("ret", 0).put("body", body);
        });

        // activities
        s.api("/api/activity/actlist", q -> {
            List<JSONObject> acts = new ArrayList<>();
            for (JSONObject a : s.list("activities")) {
                if (a.getString("name").contains(q.s("actName"))) {
                    acts.add(a);
                }
            }
            return ok(new JSONObject().put("list", AppServer.page(q, acts)));
        });

        // news, likes
        s.api("/news/newsLists", q -> {
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject n : s.list("news")) {
                if (n.getString("title").contains(q.s("keyWord"))) {
                    found.add(n);
                }
            }
            return ok(new JSONObject().put("msglist", AppServer.page(q, found)));
        });
        s.api("/news/newsDetail", q -> {
            JSONObject n = s.find("news", q.l("newsId"));
            if (n == null) {
                return fail(1, "资讯不存在");
            }
            n.put("readCount", n.getInt("readCount") + 1);
            AppServer.User u = q.meOrNull();
            Set<Long> liked = likes.computeIfAbsent(q.s("newsId"), k -> new LinkedHashSet<>());
            return ok(new JSONObject().put("newsInfos", new JSONObject(n.toString()).put("supportCount", liked.size())
                    .put("isSupport", u != null && liked.contains(u.id) ? 1 : 0)
                    .put("isCollect", u != null && collected(collects, u, 3).contains(q.s("newsId")) ? 1 : 0)));
        });
        s.api("/news/newsSupport", q -> {
            AppServer.User u = q.me();
            Set<Long> liked = likes.computeIfAbsent(q.s("newsId"), k -> new LinkedHashSet<>());
            if ("1".equals(q.s("type")) ? !liked.add(u.id) : !liked.remove(u.id)) {
                return fail(1, "1".equals(q.s("type")) ? "已点赞" : "未点赞");
            }
            return ok(null);
        });

        // a subject resource's page, which the resource screens load in their web view: its html transcode, else its preview
        s.api("/learnApi/resource/resourceDetail", q -> {
            JSONObject r = s.find("resources", q.l("resourceId"));
            if (r == null) {
                return fail(1, "资源不存在");
            }
            String src = r.getString("priviewUrl");
            JSONArray transcodes = r.optJSONArray("resourceTranscodeList");
            for (int i = 0; transcodes != null && i < transcodes.length(); i++) {
                if ("html".equals(transcodes.getJSONObject(i).getString("format"))) {
                    src = transcodes.getJSONObject(i).getString("url");
                    break;
                }
            }
            return "<html><body><h1>" + r.getString("title") + "</h1><p>" + r.getString("description") + "</p><iframe src=\"" + src
                    + "\"></iframe></body></html>";
        });

        // favourites
        s.api("/api/collect/addCollect", q -> {
            AppServer.User u = q.me();
            Set<String> set = collected(collects, u, q.i("style", 0));
            boolean changed = false;
            for (String id : q.s("collectId").split(",")) {
                changed |= "1".equals(q.s("type")) ? set.add(id.trim()) : set.remove(id.trim());
            }
            return changed ? ok(null).put("desc", "1".equals(q.s("type")) ? "收藏成功" : "取消收藏成功") : fail(1, "收藏状态未变");
        });
        s.api("/api/collect/getCollectCountByType", q -> {
            AppServer.User u = q.me();
            JSONObject counts = new JSONObject();
            for (int style = 1; style < STYLE_LISTS.length; style++) {
                counts.put("type_" + style + "_count", collected(collects, u, style).size());
            }
            return ok(counts);
        });
        s.api("/api/collect/getCollectList", q -> {
            AppServer.User u = q.me();
            int style = q.i("type", 0);
            List<JSONObject> items = new ArrayList<>();
            for (String id : collected(collects, u, style)) {
                JSONObject o = style > 0 && style < STYLE_LISTS.length ? s.find(STYLE_LISTS[style], Long.parseLong(id)) : null;
                if (o != null) {
                    items.add(new JSONObject(o.toString()).put("appLogo", o.optString("logoUrl")).put("label", o.optString("locationLable"))
                            .put("courseId", id));
                }
            }
            return ok(new JSONObject().put("data", AppServer.page(q, items)));
        });
    }

    /** The one group of apps an app-centre entry stands for, with its price plan. */
    static JSONObject group(JSONObject app) throws Exception {
        return new JSONObject().put("groupId", app.getLong("id")).put("groupName", app.getString("pgroupName"))
                .put("appList", new JSONArray().put(new JSONObject().put("appName", app.getString("pgroupName"))
                        .put("appId", app.getLong("id")).put("h5Link", app.getString("h5Link"))))
                .put("billList", new JSONArray().put(bill(app)));
    }

    /** The app's one price plan, from its record. */
    static JSONObject bill(JSONObject app) throws Exception {
        return new JSONObject().put("groupBillingId", "bill-" + app.getLong("id")).put("billingType", 1)
                .put("price", app.getInt("price")).put("billingDay", app.getInt("billingDay"));
    }

    static Set<String> collected(Map<String, Set<String>> collects, AppServer.User u, int style) {
        return collects.computeIfAbsent(u.id + ":" + style, k -> new LinkedHashSet<>());
    }

    static JSONObject paidOrder(AppServer s, AppServer.User u, JSONObject app) throws Exception {
        for (JSONObject o : s.list("orders")) {
            if (o.getLong("userId") == u.id && o.getString("pgroupId").equals(app.getString("pgroupId")) && "2".equals(o.getString("state"))) {
                return o;
            }
        }
        return null;
    }
}
