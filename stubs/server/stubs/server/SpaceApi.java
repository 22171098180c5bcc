// Part of the backend stand-in (AppServer): the personal space.
package stubs.server;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import static stubs.server.AppServer.fail;
import static stubs.server.AppServer.ok;

/**
 * Personal space: the feed of a person's actions (like, comment, delete), albums and photos with
 * covers and comments, journal entries with comments and replies, short posts ("说说"), the
 * personal cloud disk and teaching resources (collect, share to classes). Posting a short post,
 * a journal entry, photos or a shared resource adds an action to the author's feed.
 */
class SpaceApi {
    static final int SAY = 100048, DIARY = 100002, PHOTOS = 100009, RESOURCE = 100045;
    static final String E = "/eduapi/api";

    static void register(AppServer s) throws Exception {
        JSONObject res = s.add("resources", new JSONObject().put("title", "《静夜思》教学课件").put("subjectName", "语文").put("gradeName", "二年级")
                .put("description", "古诗教学课件").put("coverUrl", "").put("fileFormat", "ppt"));
        res.put("priviewUrl", s.url() + "/res/preview/" + res.getLong("id")).put("resourceTranscodeList", transcodes(s, res));
        for (String c : new String[]{"生活", "学习", "工作"}) {
            s.add("diaryCategories", new JSONObject().put("name", c));
        }

        // the feed
        s.on(E + "/person/pActionList", q -> {
            AppServer.User viewer = q.me();
            List<JSONObject> page = new ArrayList<>();
            List<JSONObject> all = s.list("actions");
            for (int i = all.size() - 1; i >= 0 && page.size() < q.i("pageSize", 20); i--) {
                JSONObject a = all.get(i);
                JSONObject diary = s.find("diaries", a.getJSONObject("action").getJSONObject("origin").optLong("id"));
                if (a.getLong("userId") == q.l("userId") && (q.l("lastId") <= 0 || a.getLong("id") < q.l("lastId"))
                        && (diary == null || visible(s, diary, viewer))) {
                    page.add(renderAction(a, viewer));
                }
            }
            long last = page.isEmpty() ? 0 : page.get(page.size() - 1).getJSONObject("action").getJSONObject("action").getLong("id");
            return ok(null).put("lastId", last).put("actions", new JSONArray(page));
        });
        s.on(E + "/person/addPActionComm", q -> {
            AppServer.User u = q.me();
            action(s, q.l("actionId")).getJSONArray("coms").put(new JSONObject().put("createUserNickName", u.name).put("content", q.s("content")));
            return ok(null).put("code", 1);
        });
        s.on(E + "/person/praisePAction", q -> {
            // type 0 praises, 1 withdraws
            toggle(action(s, q.l("actionId")).getJSONArray("praisers"), q.me().id, "0".equals(q.s("type")));
            return ok(null).put("code", 1);
        });
        s.on(E + "/person/deletePAction", q -> {
            JSONObject a = action(s, q.l("actionId"));
            if (a.getLong("userId") != q.me().id) {
                return fail(1, "只能删除自己的动态");
            }
            s.list("actions").remove(a);
            return ok(null);
        });

        // albums and photos (own: /palbum/, a friend's: /person/)
        for (String area : new String[]{"/palbum", "/person"}) {
            s.on(E + area + "/palbumlist", q -> {
                long owner = q.l("userId") > 0 ? q.l("userId") : q.me().id;
                List<JSONObject> albums = new ArrayList<>();
                for (JSONObject a : s.list("palbums")) {
                    if (a.getLong("creater_id") == owner) {
                        albums.add(a.put("count", photosOf(s, a.getLong("id")).size()));
                    }
                }
                return ok(new JSONObject().put("pageCount", 1 + albums.size() / q.i("pageSize", 20)).put("psList", AppServer.page(q, albums)));
            });
            s.on(E + area + "/pphotolist", q -> {
                List<JSONObject> photos = photosOf(s, q.l("albumId"));
                return ok(new JSONObject().put("pageCount", 1 + photos.size() / q.i("pageSize", 20)).put("psList", AppServer.page(q, photos)));
            });
            s.on(E + area + "/commentlist", q -> {
                JSONArray list = new JSONArray();
                for (JSONObject c : s.list("photoComments")) {
                    if (c.getLong("photoId") == q.l("targetId")) {
                        list.put(c);
                    }
                }
                return ok(new JSONObject().put("commentList", list));
            });
        }
        AppServer.Handler comment = q -> {
            AppServer.User u = q.me();
            if (s.find("photos", q.l("targetId")) == null || q.s("content").trim().isEmpty()) {
                return fail(1, "评论失败");
            }
            s.add("photoComments", new JSONObject().put("photoId", q.l("targetId")).put("content", q.s("content")).put("time", MineApi.today())
                    .put("user", new JSONObject().put("name", u.name).put("avatar_url", u.head)));
            return ok(null).put("desc", "评论成功");
        };
        s.on(E + "/palbum/comment", comment);
        s.on(E + "/person/his_palbum_comment", comment);
        s.on(E + "/palbum/addpalbum", q -> {
            AppServer.User u = q.me();
            if (q.s("albumName").trim().isEmpty()) {
                return fail(1, "相册名称不能为空");
            }
            s.add("palbums", new JSONObject().put("name", q.s("albumName")).put("count", 0).put("cover_url", "")
                    .put("creater_id", u.id).put("createrName", u.name).put("scope", q.s("albumScope")));
            return ok(null).put("desc", "创建成功");
        });
        s.on(E + "/palbum/delpalbum", q -> {
            JSONObject album = ownAlbum(s, q);
            s.list("photos").removeAll(photosOf(s, album.getLong("id")));
            s.list("palbums").remove(album);
            return ok(null).put("desc", "删除成功");
        });
        s.on(E + "/palbum/photoupload", q -> {
            JSONObject album = ownAlbum(s, q);
            StringBuilder ids = new StringBuilder();
            for (byte[] data : q.files) {
                long id = s.newId();
                s.files.put("photo" + id, data);
                String url = s.url() + AppServer.API + "/files/photo" + id;
                s.list("photos").add(new JSONObject().put("id", id).put("albumId", album.getLong("id")).put("url", url).put("bigUrl", url));
                ids.append(ids.length() == 0 ? "" : ",").append(id);
            }
            if (album.getString("cover_url").isEmpty() && ids.length() > 0) {
                album.put("cover_url", s.find("photos", Long.parseLong(ids.toString().split(",")[0])).getString("url"));
            }
            return ids.length() == 0 ? fail(1, "请选择照片") : ok(new JSONObject().put("photoIds", ids.toString()));
        });
        s.on(E + "/palbum/log", q -> {
            AppServer.User u = q.me();
            JSONObject a = addAction(s, u, PHOTOS, "上传了照片", new JSONObject());
            for (String id : q.s("photoIds").split(",")) {
                JSONObject photo = s.find("photos", Long.parseLong(id.trim()));
                a.getJSONObject("action").getJSONArray("originAlbumList").put(new JSONObject()
                        .put("middlePicUrl", photo.getString("url")).put("bigPicUrl", photo.getString("bigUrl")));
            }
            return ok(null);
        });
        s.on(E + "/palbum/batchdelphoto", q -> {
            ownAlbum(s, q);
            for (String id : q.s("photoId").split(",")) {
                s.list("photos").remove(s.find("photos", Long.parseLong(id.trim())));
            }
            return ok(null).put("desc", "删除成功");
        });
        s.on(E + "/palbum/updatecover", q -> {
            JSONObject album = ownAlbum(s, q);
            JSONObject photo = s.find("photos", q.l("photoId"));
            if (photo == null || photo.getLong("albumId") != album.getLong("id")) {
                return fail(1, "照片不在该相册");
            }
            album.put("cover_url", photo.getString("url"));
            return ok(null).put("desc", "设置封面成功");
        });

        // journal
        s.on(E + "/sns/pdiary/category", q -> ok(new JSONObject().put("categoriesStat", new JSONArray(s.list("diaryCategories")))));
        s.on(E + "/sns/pdiary/getMyDiaryList", q -> {
            List<JSONObject> mine = new ArrayList<>();
            for (JSONObject d : s.list("diaries")) {
                if (d.getLong("createuserid") == q.l("userId") && visible(s, d, q.meOrNull())) {
                    mine.add(0, d.put("commentcount", commentsOf(s, d.getLong("id")).size()));
                }
            }
            return ok(new JSONObject().put("pageData", AppServer.page(q, mine)));
        });
        s.on(E + "/sns/pdiary/addDiary", q -> {
            AppServer.User u = q.me();
            if (q.s("diaryTitle").trim().isEmpty()) {
                return fail(1, "标题不能为空");
            }
            JSONObject d = s.add("diaries", new JSONObject().put("diarytitle", q.s("diaryTitle")).put("diarycontent", q.s("diaryContent"))
                    .put("category", q.i("category", 0)).put("privateFlag", q.i("privateFlag", 0)).put("createuserid", u.id)
                    .put("createUserNickName", u.name).put("time", MineApi.today()).put("commentcount", 0));
            addAction(s, u, DIARY, "发表了一篇日志", new JSONObject().put("id", d.getLong("id")).put("title", q.s("diaryTitle"))
                    .put("diarycontent", q.s("diaryContent"))).getJSONObject("action").getJSONObject("action").put("actionObject", d.getLong("id"));
            return ok(null);
        });
        s.on(E + "/sns/pdiary/delDiary", q -> {
            JSONObject d = s.find("diaries", q.l("diaryId"));
            if (d == null || d.getLong("createuserid") != q.me().id) {
                return fail(1, "删除失败");
            }
            s.list("diaries").remove(d);
            s.list("actions").removeIf(a -> a.optJSONObject("action").optJSONObject("origin").optLong("id") == d.optLong("id"));
            s.list("diaryComments").removeAll(commentsOf(s, d.getLong("id")));
            return ok(null);
        });
        s.on(E + "/sns/pdiary/getPDiaryById/", q -> {
            JSONObject d = s.find("diaries", Long.parseLong(q.s("pathId")));
            return d == null || !visible(s, d, q.meOrNull()) ? fail(1, "日志不存在") : ok(new JSONObject().put("pd", d.put("commentcount", commentsOf(s, d.getLong("id")).size())));
        });
        s.on(E + "/sns/pdiary/commentlist", q -> ok(new JSONObject().put("commentList", AppServer.page(q, commentsOf(s, q.l("diaryId"))))));
        s.on(E + "/sns/pdiary/addComment", q -> {
            AppServer.User u = q.me();
            if (s.find("diaries", q.l("diaryId")) == null || q.s("content").trim().isEmpty()) {
                return fail(1, "评论失败");
            }
            s.add("diaryComments", new JSONObject().put("diaryid", q.l("diaryId")).put("createuserid", u.id).put("createUserName", u.name)
                    .put("photourl", u.head).put("time", MineApi.today()).put("content", q.s("content"))
                    .put("pDiaryCommentRepList", new JSONArray()));
            return ok(null);
        });
        s.on(E + "/sns/pdiary/commentreply", q -> {
            AppServer.User u = q.me();
            JSONObject c = s.find("diaryComments", q.l("commentId"));
            if (c == null) {
                return fail(1, "评论不存在");
            }
            c.getJSONArray("pDiaryCommentRepList").put(new JSONObject().put("id", s.newId()).put("diaryid", q.l("diaryId"))
                    .put("diarycommentid", q.l("commentId")).put("fuser", u.id).put("fusername", u.name).put("tuser", q.l("tUser"))
                    .put("tusername", q.s("tusername")).put("content", q.s("content")).put("times", MineApi.today())
                    .put("timeline", System.currentTimeMillis()));
            return ok(null);
        });

        // short posts
        s.on(E + "/weibo/weibolist/", q -> {
            AppServer.User viewer = q.me();
            List<JSONObject> page = new ArrayList<>();
            List<JSONObject> all = s.list("says");
            for (int i = all.size() - 1; i >= 0 && page.size() < q.i("pageSize", 20); i--) {
                JSONObject w = all.get(i);
                if (w.getLong("userId") == q.l("userId") && (q.l("wbId") <= 0 || w.getLong("id") < q.l("wbId"))) {
                    JSONArray praisers = w.getJSONArray("praisers");
                    page.add(new JSONObject(w.toString()).put("praiseCount", praisers.length())
                            .put("isCanPraise", contains(praisers, viewer.id) ? 1 : 0));
                }
            }
            return ok(null).put("lastId", page.isEmpty() ? 0 : page.get(page.size() - 1).getLong("id")).put("pwList", new JSONArray(page));
        });
        AppServer.Handler push = q -> {
            AppServer.User u = q.me();
            if (q.s("content").trim().isEmpty() && q.s("picUrl").isEmpty()) {
                return fail(1, "内容不能为空");
            }
            // picUrl holds the upload paths with "/educloud" cut off (see picupload)
            JSONArray imgs = new JSONArray();
            for (String url : q.s("picUrl").split(",")) {
                if (!url.isEmpty()) {
                    imgs.put(s.url() + "/educloud" + url);
                }
            }
            JSONObject w = s.add("says", new JSONObject().put("userId", u.id).put("userHeadUrl", u.head).put("createUserNickName", u.name)
                    .put("timeDiff", "刚刚").put("wbContent", q.s("content")).put("wbCategory", imgs.length() > 0 ? 1 : 0).put("imgList", imgs)
                    .put("commentList", new JSONArray()).put("praisers", new JSONArray()).put("classIds", q.s("classIds")));
            addAction(s, u, SAY, "发表了说说", new JSONObject().put("ID", w.getLong("id")).put("WBCONTENT", q.s("content"))
                    .put("WBPICURL", q.s("picUrl")).put("CLASSID", q.s("classIds")).put("classNames", q.s("classnames")));
            return ok(null);
        };
        s.on(E + "/weibo/push", push);
        s.on(E + "/interaction/push", push);
        AppServer.Handler picUpload = q -> {
            q.me();
            if (q.files.isEmpty()) {
                return fail(1, "请选择图片");
            }
            long id = s.newId();
            s.files.put("say" + id, q.files.get(0));
            return ok(null).put("url", "/educloud/uploads/say" + id);
        };
        s.on("/educloud/uploads/", q -> s.files.get(q.s("pathId")));
        s.on(E + "/weibo/picupload", picUpload);
        s.on(E + "/interaction/picupload", picUpload);
        s.on(E + "/weibo/delpweibo", q -> {
            JSONObject w = s.find("says", q.l("wbId"));
            if (w == null || w.getLong("userId") != q.me().id) {
                return fail(1, "删除失败");
            }
            s.list("says").remove(w);
            s.list("actions").removeIf(a -> a.optJSONObject("action").optJSONObject("origin").optLong("ID") == w.optLong("id"));
            return ok(null);
        });
        s.on(E + "/weibo/comment", q -> {
            AppServer.User u = q.me();
            JSONObject w = s.find("says", q.l("wbId"));
            if (w == null || q.s("commentContent").trim().isEmpty()) {
                return fail(1, "评论失败");
            }
            w.getJSONArray("commentList").put(new JSONObject().put("userNickName", u.name).put("commentContent", q.s("commentContent")));
            return ok(null);
        });
        s.on(E + "/weibo/pWeiboPraise", q -> {
            JSONObject w = s.find("says", q.l("wbId"));
            if (w == null) {
                return fail(1, "说说不存在");
            }
            toggle(w.getJSONArray("praisers"), q.me().id, !contains(w.getJSONArray("praisers"), q.me().id));
            return ok(null);
        });

        // personal cloud disk
        s.on(E + "/pshare/index", q -> {
            AppServer.User u = q.me();
            List<JSONObject> files = new ArrayList<>();
            long used = 0;
            for (JSONObject f : s.list("cloudFiles")) {
                if (f.getLong("createUserId") == u.id) {
                    files.add(f);
                    used += f.getLong("shareSize");
                }
            }
            long total = 1L << 30;
            // the app shows spaceResidue2 as the space used
            return ok(new JSONObject().put("memory", "1G").put("spaceResidue", (total - used) / 1024 + "K")
                    .put("spaceResidue2", (used + 1023) / 1024 + "K").put("utilization", used * 100 / total + "%")
                    .put("pshareList", AppServer.page(q, files)));
        });
        // a file's bytes, stored under "webupload" + its shareUrl; each download is counted
        s.on("/files/webupload/", q -> {
            // a class cloud file is stored under its own key
            byte[] bytes = s.files.getOrDefault("webupload/" + q.s("pathId"), s.files.get(q.s("pathId")));
            if (bytes == null) {
                q.reply(404, null, null);
                return fail(404, "文件不存在");
            }
            for (JSONObject f : s.list("cloudFiles")) {
                if (f.optString("shareUrl").equals("/" + q.s("pathId"))) {
                    f.put("downloads", f.optLong("downloads") + 1);
                }
            }
            return bytes;
        });
        s.on(E + "/pshare/delete", q -> {
            JSONObject f = null;
            for (JSONObject c : s.list("cloudFiles")) {
                if (c.getLong("shareId") == q.l("fileId") && c.getLong("createUserId") == q.me().id) {
                    f = c;
                }
            }
            if (f == null) {
                return fail(1, "文件不存在");
            }
            s.list("cloudFiles").remove(f);
            return ok(null).put("code", 1).put("desc", "删除成功");
        });

        // teaching resources; the stand-in transcodes each ppt/pptx to an html page of its own
        s.on(E + "/resource/getResourcePlayInfoById/", q -> {
            AppServer.User u = q.me();
            JSONObject r = s.find("resources", Long.parseLong(q.s("pathId")));
            if (r == null) {
                return fail(1, "资源不存在");
            }
            JSONArray collectors = r.optJSONArray("collectors");
            return ok(new JSONObject(r.toString()).put("resourceId", r.getLong("id")).put("numCollect", collectors == null ? 0 : collectors.length())
                    .put("isCollect", collectors != null && contains(collectors, u.id) ? 1 : 0).put("resourceTranscodeList", transcodes(s, r)));
        });
        // a resource's preview and html transcode: its name and its text
        for (String page : new String[]{"/res/preview/", "/res/html/"}) {
            s.on(page, q -> {
                JSONObject r = s.find("resources", q.l("pathId"));
                if (r == null) {
                    q.reply(404, null, null);
                    return fail(404, "资源不存在");
                }
                return AppServer.html(r.getString("title"), r.optString("description"));
            });
        }
        for (String[] c : new String[][]{{"/resource/setUserCollectZy", "1"}, {"/resource/setUserCallOffCollectZy", "0"}}) {
            s.on(E + c[0], q -> {
                JSONObject r = s.find("resources", q.l("resourceId"));
                if (r == null) {
                    return fail(-1, "资源不存在");
                }
                if (!r.has("collectors")) {
                    r.put("collectors", new JSONArray());
                }
                boolean collect = "1".equals(c[1]);
                if (contains(r.getJSONArray("collectors"), q.me().id) == collect) {
                    return fail(-1, collect ? "已收藏" : "未收藏");
                }
                toggle(r.getJSONArray("collectors"), q.me().id, collect);
                return ok(null);
            });
        }
        s.on(E + "/resource/share", q -> {
            AppServer.User u = q.me();
            JSONObject r = s.find("resources", q.l("resourceId"));
            if (r == null) {
                return fail(1, "资源不存在");
            }
            for (String classId : q.s("classList").split(",")) {
                if (!classId.isEmpty() && !s.classes.containsKey(Long.parseLong(classId.trim()))) {
                    return fail(1, "班级不存在");
                }
            }
            addAction(s, u, RESOURCE, q.s("actionContent"), new JSONObject().put("resourceId", r.getLong("id")).put("title", r.getString("title"))
                    .put("coverUrl", r.getString("coverUrl")).put("CLASSID", q.s("classList")).put("content", q.s("actionContent")));
            return ok(null).put("desc", "分享成功");
        });
    }

    static JSONObject addAction(AppServer s, AppServer.User u, int category, String content, JSONObject origin) throws Exception {
        long id = s.newId();
        JSONObject a = new JSONObject().put("id", id).put("userId", u.id).put("praisers", new JSONArray()).put("coms", new JSONArray())
                .put("action", new JSONObject().put("origin", origin).put("originAlbumList", new JSONArray())
                        .put("action", new JSONObject().put("id", id).put("createUserId", u.id).put("createUserNickName", u.name)
                                .put("userHeadUrl", u.head).put("actionOptCategory", category).put("actionContent", content)
                                .put("createTime", new JSONObject().put("time", System.currentTimeMillis())).put("imgList", new JSONArray())));
        s.list("actions").add(a);
        return a;
    }

    /** A resource's transcodes: the stand-in's html page for a ppt/pptx, else those it has. */
    static JSONArray transcodes(AppServer s, JSONObject r) throws Exception {
        return r.optString("fileFormat").matches("pptx?") ? new JSONArray().put(new JSONObject().put("format", "html")
                .put("url", s.url() + "/res/html/" + r.getLong("id"))) : r.optJSONArray("resourceTranscodeList");
    }

    static JSONObject renderAction(JSONObject a, AppServer.User viewer) throws Exception {
        JSONObject r = new JSONObject(a.toString());
        JSONArray praisers = (JSONArray) r.remove("praisers");
        r.getJSONObject("action").getJSONObject("action").put("praiseCount", praisers.length()).put("praise", contains(praisers, viewer.id));
        return r;
    }

    static JSONObject action(AppServer s, long id) throws Exception {
        JSONObject a = s.find("actions", id);
        if (a == null) {
            throw new IllegalArgumentException("no action " + id);
        }
        return a;
    }

    static JSONObject ownAlbum(AppServer s, AppServer.Req q) throws Exception {
        JSONObject album = s.find("palbums", q.l("albumId"));
        if (album == null || album.getLong("creater_id") != q.me().id) {
            throw new IllegalArgumentException("not an album of the user");
        }
        return album;
    }

    static List<JSONObject> photosOf(AppServer s, long albumId) throws Exception {
        List<JSONObject> photos = new ArrayList<>();
        for (JSONObject p : s.list("photos")) {
            if (p.getLong("albumId") == albumId) {
                photos.add(p);
            }
        }
        return photos;
    }

    static List<JSONObject> commentsOf(AppServer s, long diaryId) throws Exception {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject c : s.list("diaryComments")) {
            if (c.getLong("diaryid") == diaryId) {
                list.add(c);
            }
        }
        return list;
    }

    /** privateFlag 0: everyone, 1: the author's friends, 2: the author only. */
    static boolean visible(AppServer s, JSONObject diary, AppServer.User viewer) throws Exception {
        long author = diary.getLong("createuserid");
        if (diary.getInt("privateFlag") == 0 || viewer != null && viewer.id == author) {
            return true;
        }
        for (JSONObject f : s.list("friends")) {
            if (diary.getInt("privateFlag") == 1 && viewer != null && f.getLong("userId") == author && f.getLong("friendId") == viewer.id) {
                return true;
            }
        }
        return false;
    }

    static boolean contains(JSONArray a, long id) throws Exception {
        for (int i = 0; i < a.length(); i++) {
            if (a.getLong(i) == id) {
                return true;
            }
        }
        return false;
    }

    static void toggle(JSONArray a, long id, boolean on) throws Exception {
        if (on && !contains(a, id)) {
            a.put(id);
        }
        for (int i = a.length() - 1; i >= 0 && !on; i--) {
            if (a.getLong(i) == id) {
                a.remove(i);
            }
        }
    }
}
