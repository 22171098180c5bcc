// Part of the backend stand-in (AppServer): campus feeds, albums, files and the class cloud disk.
package stubs.server;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONObject;

import static stubs.server.AppServer.API;
import static stubs.server.AppServer.fail;
import static stubs.server.AppServer.ok;
import static stubs.server.CampusApi.api;
import static stubs.server.CampusApi.classesOf;
import static stubs.server.CampusApi.ids;
import static stubs.server.CampusApi.now;
import static stubs.server.CampusApi.who;

/**
 * Campus feeds and files: uploaded files and their links, class dynamics and the school circle
 * (posts, likes, comments), class albums and photos, the class cloud disk and share links.
 */
class CampusFeedApi {

    static void register(AppServer s) throws Exception {
        feeds(s);
        albums(s);
        disk(s);
    }

    // ------------------------------------------------------------------ files

    /** Keeps a file in the server's files; its name is kept with it in the list "files". */
    static long saveFile(AppServer s, String name, byte[] data) throws Exception {
        long id = s.add("files", new JSONObject().put("name", name).put("size", data.length)).getLong("id");
        s.files.put(key(s, id), data);
        return id;
    }

    /** Keeps the request's uploaded files; returns their links. */
    static List<String> saveFiles(AppServer s, AppServer.Req q) throws Exception {
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < q.files.size(); i++) {
            String name = q.fileNames.get(i);
            urls.add(fileUrl(s, saveFile(s, name == null || name.isEmpty() ? "file.jpg" : name, q.files.get(i))));
        }
        return urls;
    }

    static String key(AppServer s, long id) throws Exception {
        String name = s.find("files", id).getString("name");
        return "campus" + id + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
    }

    static String fileUrl(AppServer s, long id) throws Exception {
        return s.url() + API + "/files/" + key(s, id);
    }

    /** A QR code picture of the text, kept as a file. */
    static long saveQr(AppServer s, String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage img = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) {
                img.setRGB(x, y, m.get(x, y) ? 0 : 0xffffff);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return saveFile(s, "qr.png", out.toByteArray());
    }

    // ------------------------------------------------------------------ class dynamics and school circle

    static void feeds(AppServer s) throws Exception {
        api(s, "/api/caction/actionList", q -> ok(new JSONObject().put("aclist", posts(s, q, "classId", inClass(s, q)))));
        api(s, "/api/schoolCircle/schoolZoneList", q -> ok(null).put("aclist", posts(s, q, "schoolId", inSchool(s, q))));
        api(s, "/api/caction/push", q -> post(s, q, "classId", inClass(s, q)));
        api(s, "/api/schoolCircle/sendSchoolZone", q -> post(s, q, "schoolId", inSchool(s, q)));
        AppServer.Handler praise = q -> {
            AppServer.User me = who(s, q);
            JSONObject d = visible(s, q);
            JSONArray p = d.getJSONArray("praises");
            int i = indexOf(p, me.id);
            if (i < 0) {
                p.put(me.id);
            } else {
                p.remove(i);
            }
            return ok(null).put("desc", i < 0 ? "点赞成功" : "已取消");
        };
        api(s, "/api/caction/actionPraise", praise);
        api(s, "/api/schoolCircle/schoolZonePraise", praise);
        AppServer.Handler delete = q -> {
            JSONObject d = visible(s, q);
            if (!canDelete(s, d, who(s, q))) {
                return fail(1, "只能删除自己发布的动态");
            }
            s.list("dynamics").remove(d);
            return ok(null).put("desc", "删除成功");
        };
        api(s, "/api/caction/delAction", delete);
        api(s, "/api/schoolCircle/delSchoolZone", delete);
        api(s, "/api/my/comment/add", q -> {
            AppServer.User me = who(s, q);
            JSONObject d = visible(s, q);
            if (q.s("content").trim().isEmpty()) {
                return fail(1, "请输入评论内容");
            }
            String replyTo = "";
            JSONArray replies = d.getJSONArray("replies");
            for (int i = 0; i < replies.length(); i++) {
                if (replies.getJSONObject(i).getLong("id") == q.l("replyCommentId")) {
                    replyTo = replies.getJSONObject(i).getString("createUserName");
                }
            }
            replies.put(new JSONObject().put("id", s.newId()).put("acId", d.getLong("id")).put("content", q.s("content").trim())
                    .put("createUserName", me.name).put("replyUserName", replyTo).put("replyCommentId", q.l("replyCommentId")));
            return ok(null).put("desc", "评论成功");
        });
    }

    static long inClass(AppServer s, AppServer.Req q) throws Exception {
        for (JSONObject c : classesOf(s, who(s, q))) {
            if (c.getLong("id") == q.l("classId")) {
                return c.getLong("id");
            }
        }
        throw new IllegalArgumentException("您不在该班级");
    }

    static long inSchool(AppServer s, AppServer.Req q) throws Exception {
        AppServer.User me = who(s, q);
        for (JSONObject c : classesOf(s, me)) {
            if (c.getLong("schoolId") == q.l("schoolId")) {
                return q.l("schoolId");
            }
        }
        if (me.schoolId != q.l("schoolId") || me.schoolId == 0) {
            throw new IllegalArgumentException("您不在该学校");
        }
        return me.schoolId;
    }

    static JSONArray posts(AppServer s, AppServer.Req q, String key, long where) throws Exception {
        AppServer.User me = who(s, q);
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject d : s.list("dynamics")) {
            if (d.optLong(key) == where && d.has(key)) {
                AppServer.User u = s.users.get(d.getLong("userId"));
                rows.add(0, new JSONObject().put("id", d.getLong("id")).put("userHeadUrl", u.head).put("createUserNickName", u.name)
                        .put("createTime", d.getString("createTime")).put("acContent", d.getString("content"))
                        .put("praiseCount", d.getJSONArray("praises").length())
                        .put("isCanPraise", indexOf(d.getJSONArray("praises"), me.id) < 0 ? 0 : 1)
                        .put("isCanDel", canDelete(s, d, me) ? 1 : 0).put("imgList", d.getJSONArray("imgs")).put("replyList", d.getJSONArray("replies")));
            }
        }
        return AppServer.page(q, rows);
    }

    static JSONObject post(AppServer s, AppServer.Req q, String key, long where) throws Exception {
        List<String> imgs = saveFiles(s, q);
        if (q.s("content").trim().isEmpty() && imgs.isEmpty()) {
            return fail(1, "请输入内容");
        }
        s.add("dynamics", new JSONObject().put(key, where).put("userId", who(s, q).id).put("content", q.s("content").trim())
                .put("imgs", new JSONArray(imgs)).put("createTime", now()).put("praises", new JSONArray()).put("replies", new JSONArray()));
        return ok(null).put("desc", "发布成功");
    }

    /** The post of the request, which the caller must be able to see. */
    static JSONObject visible(AppServer s, AppServer.Req q) throws Exception {
        JSONObject d = s.find("dynamics", q.l("acId"));
        if (d == null) {
            throw new IllegalArgumentException("动态不存在");
        }
        AppServer.User me = who(s, q);
        for (JSONObject c : classesOf(s, me)) {
            if (c.getLong("id") == d.optLong("classId") || c.getLong("schoolId") == d.optLong("schoolId")) {
                return d;
            }
        }
        if (me.schoolId == d.optLong("schoolId") && d.has("schoolId")) {
            return d;
        }
        throw new IllegalArgumentException("动态不存在");
    }

    static boolean canDelete(AppServer s, JSONObject d, AppServer.User me) throws Exception {
        JSONObject c = s.classes.get(d.optLong("classId"));
        return d.getLong("userId") == me.id || c != null && c.optLong("headTeacherId") == me.id;
    }

    static int indexOf(JSONArray a, long v) throws Exception {
        for (int i = 0; i < a.length(); i++) {
            if (a.getLong(i) == v) {
                return i;
            }
        }
        return -1;
    }

    // ------------------------------------------------------------------ class albums

    static void albums(AppServer s) throws Exception {
        api(s, "/api/classalbum/calbumlist", q -> {
            long classId = inClass(s, q);
            JSONArray list = new JSONArray();
            int photos = 0;
            for (JSONObject a : s.list("albums")) {
                if (a.getLong("classId") == classId) {
                    List<JSONObject> ps = photos(s, a.getLong("id"));
                    photos += ps.size();
                    String cover = ps.isEmpty() ? "" : fileUrl(s, ps.get(ps.size() - 1).getLong("fileId"));
                    AppServer.User u = s.users.get(a.getLong("createUserId"));
                    list.put(new JSONObject(a.toString()).put("albumId", a.getLong("id")).put("createUserName", u.name)
                            .put("userRole", String.valueOf(u.role)).put("photoCount", ps.size()).put("videoNum", 0)
                            .put("bigPicUrl", cover).put("smallPicUrl", cover));
                }
            }
            return ok(new JSONObject().put("msglist", list).put("allAlbumNum", list.length()).put("allPhotoNum", photos));
        });
        api(s, "/api/classalbum/addcalbum", q -> {
            long classId = inClass(s, q);
            String name = q.s("albumName").trim();
            if (name.isEmpty() || album(s, classId, name) != null) {
                return fail(1, name.isEmpty() ? "请输入相册名称" : "相册名称已存在");
            }
            s.add("albums", new JSONObject().put("classId", classId).put("albumName", name).put("createUserId", who(s, q).id)
                    .put("createTime", now()));
            return ok(null);
        });
        api(s, "/api/classalbum/updatecalbum", q -> {
            JSONObject a = ownAlbum(s, q);
            String name = q.s("albumName").trim();
            JSONObject same = album(s, a.getLong("classId"), name);
            if (name.isEmpty() || same != null && same != a) {
                return fail(2, name.isEmpty() ? "请输入相册名称" : "相册名称已存在");
            }
            a.put("albumName", name);
            return ok(null).put("result", 1);
        });
        api(s, "/api/classalbum/delcalbum", q -> {
            JSONObject a = ownAlbum(s, q);
            s.list("albums").remove(a);
            s.list("photos").removeIf(p -> p.optLong("albumId") == a.optLong("id"));
            return ok(null).put("desc", "删除成功");
        });
        api(s, "/api/classalbum/cphotolist", q -> {
            JSONObject a = album(s, q);
            JSONArray groups = new JSONArray();
            JSONObject group = null;
            for (JSONObject p : photos(s, a.getLong("id"))) {
                if (group == null || group.getLong("batch") != p.getLong("batch")) {
                    AppServer.User u = s.users.get(p.getLong("userId"));
                    group = new JSONObject().put("batch", p.getLong("batch")).put("createUserId", u.id).put("createUserName", u.name)
                            .put("createTime", p.getString("createTime")).put("userPic", u.head).put("userRole", String.valueOf(u.role))
                            .put("videoNum", 0).put("fileList", new JSONArray());
                    groups.put(group);
                }
                String url = fileUrl(s, p.getLong("fileId"));
                group.getJSONArray("fileList").put(new JSONObject().put("photoId", p.getLong("id")).put("fileType", 1)
                        .put("fileName", s.find("files", p.getLong("fileId")).getString("name")).put("smallFileUrl", url).put("viewFileUrl", url));
                group.put("photoCount", group.getJSONArray("fileList").length());
            }
            return ok(new JSONObject().put("msglist", groups));
        });
        api(s, "/api/classalbum/photoupload", q -> {
            JSONObject a = album(s, q);
            long batch = s.newId();
            for (int i = 0; i < q.files.size(); i++) {
                s.add("photos", new JSONObject().put("albumId", a.getLong("id")).put("batch", batch).put("userId", who(s, q).id)
                        .put("createTime", now()).put("fileId", saveFile(s, q.fileNames.get(i), q.files.get(i))));
            }
            return q.files.isEmpty() ? fail(1, "请选择照片") : ok(null).put("desc", "上传成功");
        });
        api(s, "/api/classalbum/batchdelphoto", q -> {
            JSONObject a = album(s, q);
            AppServer.User me = who(s, q);
            JSONObject c = s.classes.get(a.getLong("classId"));
            List<Long> ids = ids(q.s("photoId"));
            if (ids.isEmpty()) {
                return fail(1, "请选择照片");
            }
            s.list("photos").removeIf(p -> ids.contains(p.optLong("id")) && p.optLong("albumId") == a.optLong("id")
                    && (p.optLong("userId") == me.id || c.optLong("headTeacherId") == me.id));
            return ok(null).put("desc", "删除成功");
        });
    }

    static List<JSONObject> photos(AppServer s, long albumId) throws Exception {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject p : s.list("photos")) {
            if (p.getLong("albumId") == albumId) {
                l.add(p);
            }
        }
        return l;
    }

    static JSONObject album(AppServer s, long classId, String name) throws Exception {
        for (JSONObject a : s.list("albums")) {
            if (a.getLong("classId") == classId && a.getString("albumName").equals(name)) {
                return a;
            }
        }
        return null;
    }

    /** The album of the request, in a class of the caller. */
    static JSONObject album(AppServer s, AppServer.Req q) throws Exception {
        JSONObject a = s.find("albums", q.l("albumId"));
        if (a == null) {
            throw new IllegalArgumentException("相册不存在");
        }
        q.p.put("classId", String.valueOf(a.getLong("classId")));
        inClass(s, q);
        return a;
    }

    static JSONObject ownAlbum(AppServer s, AppServer.Req q) throws Exception {
        JSONObject a = album(s, q);
        AppServer.User me = who(s, q);
        if (a.getLong("createUserId") != me.id && s.classes.get(a.getLong("classId")).optLong("headTeacherId") != me.id) {
            throw new IllegalArgumentException("只能修改自己创建的相册");
        }
        return a;
    }

    // ------------------------------------------------------------------ class cloud disk and shares

    static void disk(AppServer s) throws Exception {
        AppServer.Handler list = q -> {
            long classId = inClass(s, q);
            AppServer.User me = who(s, q);
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject f : s.list("cloud")) {
                if (f.getLong("classId") == classId && f.getString("shareOriginalName").contains(q.s("keyword"))) {
                    AppServer.User u = s.users.get(f.getLong("createUserId"));
                    rows.add(0, new JSONObject(f.toString()).put("shareId", f.getLong("id")).put("createUserName", u.name)
                            .put("userRole", String.valueOf(u.role)).put("shareUrl", q.path.startsWith("/eduapi/") ? "/" + key(s, f.getLong("fileId")) : fileUrl(s, f.getLong("fileId")))
                            .put("isCanDel", f.getLong("createUserId") == me.id || s.classes.get(classId).optLong("headTeacherId") == me.id ? 1 : 0)
                            .put("showShareSize", f.getLong("shareSize") < 1024 ? f.getLong("shareSize") + "B" : f.getLong("shareSize") / 1024 + "KB"));
                }
            }
            return ok(new JSONObject().put("shareList", AppServer.page(q, rows)));
        };
        api(s, "/cshare/csharelist", list);
        // the class space's cloud tab asks the older path, which gives the file's path under /files/webupload
        CampusApi.on(s, "/eduapi/api/cshare/csharelist", list);
        api(s, "/cshare/delete", q -> {
            long classId = inClass(s, q);
            AppServer.User me = who(s, q);
            int before = s.list("cloud").size();
            List<Long> ids = ids(q.s("fileIds"));
            s.list("cloud").removeIf(f -> ids.contains(f.optLong("id")) && f.optLong("classId") == classId
                    && (f.optLong("createUserId") == me.id || s.classes.get(classId).optLong("headTeacherId") == me.id));
            return before - s.list("cloud").size() == ids.size() && !ids.isEmpty() ? ok(null).put("desc", "删除成功") : fail(1, "只能删除自己上传的文件");
        });
        api(s, "/cshare/saveShareFile", q -> {
            AppServer.User me = who(s, q);
            JSONArray items = new JSONArray();
            for (long id : ids(q.s("fileIds"))) {
                JSONObject f = "2".equals(q.s("type")) ? s.find("photos", id) : s.find("cloud", id);
                if (f != null) {
                    items.put(fileUrl(s, f.getLong("fileId")));
                }
            }
            if (items.length() == 0) {
                return fail(1, "请选择文件").put("code", 1);
            }
            JSONObject share = s.add("shares", new JSONObject().put("userId", me.id).put("items", items).put("createTime", now()));
            return ok(null).put("object", new JSONObject().put("shareTitle", me.name + "分享的" + items.length() + "个文件")
                    .put("shareContent", "来自班级的分享").put("shareUrl", s.url() + API + "/cshare/view?id=" + share.getLong("id")));
        });
        api(s, "/cshare/view", q -> {
            JSONObject share = s.find("shares", q.l("id"));
            if (share == null) {
                return fail(1, "分享不存在");
            }
            StringBuilder html = new StringBuilder("<html><body>");
            for (int i = 0; i < share.getJSONArray("items").length(); i++) {
                html.append("<p><a href=\"").append(share.getJSONArray("items").getString(i)).append("\">").append(i + 1).append("</a></p>");
            }
            return html.append("</body></html>").toString();
        });
    }
}
