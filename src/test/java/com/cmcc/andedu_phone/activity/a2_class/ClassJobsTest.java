package com.cmcc.andedu_phone.activity.a2_class;

import static com.cmcc.andedu_phone.CampusSteps.call;
import static com.cmcc.andedu_phone.CampusSteps.has;
import static com.cmcc.andedu_phone.CampusSteps.clickRow;
import static com.cmcc.andedu_phone.CampusSteps.find;
import static com.cmcc.andedu_phone.CampusSteps.shows;
import static com.cmcc.andedu_phone.CampusSteps.signIn;
import static com.cmcc.andedu_phone.TestHost.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.CampusSteps;
import com.cmcc.andedu_phone.MineSteps;
import com.cmcc.andedu_phone.TestHost;
import com.cmcc.andedu_phone.activity.a2_album.AlbumItemDetailActivity;
import com.cmcc.andedu_phone.activity.a2_album.ClassAlbumActivity;
import com.cmcc.andedu_phone.activity.a2_album.EditAlbumActivity;
import com.cmcc.andedu_phone.activity.a2_album.NewAlbumActivity;
import com.cmcc.andedu_phone.activity.a2_contact.ContactBookActivity;
import com.cmcc.andedu_phone.activity.a2_contact.ContactParentInfoActivity;
import com.cmcc.andedu_phone.activity.a2_contact.ContactTeacherInfoActivity;
import com.cmcc.andedu_phone.activity.home.classspace.ClassSpaceViewAlbumActivity;
import com.cmcc.andedu_phone.bean.a2_class.CloudDisk;
import com.cmcc.andedu_phone.bean.main.ClassListBean;
import com.cmcc.andedu_phone.bean.mine.Album;
import com.cmcc.andedu_phone.fragment.classspace.ClassSpaceCloudFragment;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.widget.xlistview.ToastDialogFragment;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.AppServer;

/** The class address book, class management and join requests, cloud disk, album. */
@RunWith(RobolectricTestRunner.class)
public class ClassJobsTest {
    /** Ends the requests and windows this test leaves, before the next test's set-up. */
    @After
    public void end() {
        TestHost.end();
    }

    private final AppServer server = TestHost.server();

    private String classId() throws Exception {
        return String.valueOf(server.clazz.getLong("id"));
    }

    @Test
    public void j36_teacherLooksUpAParentAndTheirChild() throws Exception {
        signIn(server.teacher);
        Activity book = TestHost.start(ContactBookActivity.class, null);
        await(() -> shows(book, server.parent.name));
        assertTrue(shows(book, "张老师"));
        Activity parent = TestHost.start(ContactParentInfoActivity.class, new Intent().putExtra("user_head_img", "")
                .putExtra("true_name", server.parent.name).putExtra("phone", server.parent.phone)
                .putExtra("class_id", server.clazz.getLong("id")).putExtra("user_id", server.parent.id));
        await(() -> shows(parent, "孩子：" + server.child.optString("name")));
    }

    @Test
    public void j36_parentWithAnExtensionNumberOpensTheirCard() throws Exception {
        signIn(server.teacher);
        Activity parent = TestHost.start(ContactParentInfoActivity.class, new Intent().putExtra("user_head_img", "")
                .putExtra("true_name", server.parent.name).putExtra("phone", "8021")
                .putExtra("class_id", server.clazz.getLong("id")).putExtra("user_id", server.parent.id));
        await(() -> shows(parent, "孩子：" + server.child.optString("name")));
    }

    @Test
    public void j36_parentOpensTheHeadTeachersCard() throws Exception {
        signIn(server.parent);
        Activity book = TestHost.start(ContactBookActivity.class, null);
        await(() -> shows(book, server.teacher.name));
        View row = find(book.getWindow().getDecorView(), server.teacher.name);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        Activity card = Robolectric.buildActivity(ContactTeacherInfoActivity.class, shadowOf(book).getNextStartedActivity()).setup().get();
        assertEquals("身份：班主任老师", TestHost.text(card, R.id.identification_content));
    }

    /** A head teacher of two classes; the second has a student whose parent is named. */
    private AppServer.User teacherOfTwoClasses(String key, String phone, String name, String parentName) throws Exception {
        AppServer.User teacher = server.user(key, phone, "Abc12345", name, "1");
        AppServer.User parent = server.user(key + "p", "1" + phone.substring(1, 10) + "9", "Abc12345", parentName, "3");
        for (int i = 1; i <= 2; i++) {
            JSONObject c = server.put(server.classes, new JSONObject().put("className", key + "-" + i + "班").put("gradeName", "五年级")
                    .put("gradeId", 5).put("schoolId", server.school.getLong("id")).put("schoolName", "实验小学").put("headTeacherId", teacher.id));
            if (i == 2) {
                JSONObject st = server.put(server.students, new JSONObject().put("name", parentName + "的孩子").put("sex", 1)
                        .put("classId", c.getLong("id")).put("parentId", parent.id));
                parent.children.add(st.getLong("id"));
            }
        }
        return teacher;
    }

    @Test
    public void j36_teacherWithoutCachedClassesSwitchesClassInTheAddressBook() throws Exception {
        // signed in with no class list cached yet: the book fetches the classes first
        TestHost.signIn(teacherOfTwoClasses("t1136", "13700001136", "韦老师", "柏家长"));
        Activity book = TestHost.start(ContactBookActivity.class, null);
        await(() -> shows(book, "五年级t1136-1班"));
        View switchClass = book.findViewById(R.id.choose_all);
        assertTrue(switchClass.isShown());
        switchClass.performClick();
        ListView classes = (ListView) shadowOf(book.getApplication()).getLatestPopupWindow().getContentView();
        classes.performItemClick(classes.getAdapter().getView(1, null, classes), 1, 1);
        await(() -> shows(book, "柏家长"));
    }

    @Test
    public void j45_teacherWithoutCachedClassesSwitchesTheAlbumsClass() throws Exception {
        TestHost.signIn(teacherOfTwoClasses("t1245", "13700001245", "贺老师", "倪家长"));
        Activity albums = TestHost.start(ClassAlbumActivity.class, null);
        await(() -> "五年级t1245-1班".equals(TestHost.text(albums, R.id.title_text)));
        albums.findViewById(R.id.common_title_right_btn2).performClick();
        ListView classes = (ListView) shadowOf(albums.getApplication()).getLatestPopupWindow().getContentView();
        classes.performItemClick(classes.getAdapter().getView(1, null, classes), 1, 1);
        await(() -> "五年级t1245-2班".equals(TestHost.text(albums, R.id.title_text)));
    }

    @Test
    public void j37_headTeacherAddsAStudentWithAParent() throws Exception {
        signIn(server.teacher);
        Activity manager = TestHost.start(ClassManagerActivity.class, new Intent().putExtra("classId", classId()));
        await(() -> shows(manager, server.child.optString("name")));
        JSONObject c = call(server.teacher, "/api/classes/getClassList").getJSONObject("body").getJSONArray("list").getJSONObject(0);
        Activity add = TestHost.start(AddStudentActivity.class, new Intent().putExtra("classList", ClassListBean.parseFromJson(c)));
        ((EditText) add.findViewById(R.id.student_name)).setText("周小雨");
        add.findViewById(R.id.select_sex_ll).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_sex_boy).performClick();
        await(() -> "男".equals(TestHost.text(add, R.id.select_sex_tv)));
        ((TextView) add.findViewById(R.id.select_birthday_tv)).setText("2016-05-04");
        ((EditText) add.findViewById(R.id.input_parent_name)).setText("周妈妈");
        ((EditText) add.findViewById(R.id.input_bind_number)).setText("13900000021");
        add.findViewById(R.id.save_new_student).performClick();
        await(add::isFinishing);
        AppServer.User mother = server.byAccount("13900000021");
        JSONObject st = server.students.get(mother.children.get(0));
        assertEquals("周小雨", st.getString("name"));
        assertEquals(1, st.getInt("sex"));
        assertEquals(server.clazz.getLong("id"), st.getLong("classId"));
        await(() -> shows(manager, "周小雨"));
    }

    @Test
    public void j37_teacherWithoutCachedClassesSwitchesTheManagedClass() throws Exception {
        TestHost.signIn(teacherOfTwoClasses("t1337", "13700001337", "龚老师", "龙家长"));
        Activity manager = TestHost.start(ClassManagerActivity.class, null);
        await(() -> "五年级t1337-1班".equals(TestHost.text(manager, R.id.title_text)));
        manager.findViewById(R.id.common_title_right_btn).performClick();
        ListView classes = (ListView) shadowOf(manager.getApplication()).getLatestPopupWindow().getContentView();
        classes.performItemClick(classes.getAdapter().getView(1, null, classes), 1, 1);
        await(() -> shows(manager, "龙家长的孩子"));
    }

    @Test
    public void j38_headTeacherApprovesAJoinRequest() throws Exception {
        call(server.parent, "/my/child/parentJoinClass", "classId", classId(), "userId", "", "userName", "李小虎");
        JSONObject request = server.joinRequests.get(server.joinRequests.size() - 1);
        signIn(server.teacher);
        Activity audits = TestHost.start(ClassManagerAuditActivity.class, new Intent().putExtra("classId", classId()));
        await(() -> shows(audits, server.parent.name));
        Activity audit = TestHost.start(AuditStudentActivity.class, new Intent().putExtra("applyId", String.valueOf(request.getLong("applyId")))
                .putExtra("classId", classId()));
        await(() -> "李小虎".equals(TestHost.text(audit, R.id.tv_name)));
        ((EditText) audit.findViewById(R.id.et_audit_opinion)).setText("欢迎加入");
        audit.findViewById(R.id.tv_agree).performClick();
        await(() -> has(server.list("myMsgs"), m -> m.optLong("tuserId") == server.parent.id
                && m.optString("content").startsWith("李小虎的入班申请已通过")));
        assertEquals(1, request.getInt("auditStatus"));
        assertEquals(server.clazz.getLong("id"), server.students.get(request.getLong("studentId")).getLong("classId"));
    }

    @Test
    public void j44_teacherDeletesAFileFromTheClassCloudDisk() throws Exception {
        signIn(server.teacher);
        Activity disk = TestHost.start(ClassCloudDiskActivity.class, null);
        await(() -> shows(disk, "课堂作业模板.pdf"));
        clickRow(disk, R.id.recycler_view, 0, R.id.disk_checkbox);
        disk.findViewById(R.id.delete).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.common_sure) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.common_sure).performClick();
        await(() -> !has(server.list("cloud"), f -> f.optString("shareOriginalName").equals("课堂作业模板.pdf")));
        assertFalse(server.list("cloud").isEmpty());
    }

    @Test
    public void j44_downloadTakesOnlyTheTickedFile() throws Exception {
        AppServer.User teacher = server.user("t1044", "13700000441", "Abc12345", "卫老师", "1");
        JSONObject c = server.put(server.classes, new JSONObject().put("className", "二年级8班").put("gradeName", "二年级").put("gradeId", 2)
                .put("schoolId", server.school.getLong("id")).put("schoolName", "实验小学").put("headTeacherId", teacher.id));
        for (int i = 0; i < 2; i++) {
            server.add("cloud", new JSONObject().put("classId", c.getLong("id")).put("createUserId", teacher.id).put("createTime", "2026-01-01 08:00:00")
                    .put("shareOriginalName", i == 0 ? "甲.txt" : "乙.txt").put("shareSize", 10).put("fileId", server.list("files").get(i).getLong("id")));
        }
        signIn(teacher);
        Activity disk = TestHost.start(ClassCloudDiskActivity.class, null);
        await(() -> shows(disk, "甲.txt") && shows(disk, "乙.txt"));
        // 乙 (the newer, first row) ticked and taken back with 取消; then 甲 ticked and downloaded
        clickRow(disk, R.id.recycler_view, 0, R.id.disk_checkbox);
        disk.findViewById(R.id.title_cancel).performClick();
        clickRow(disk, R.id.recycler_view, 1, R.id.disk_checkbox);
        disk.findViewById(R.id.download).performClick();
        Set<String> names = new HashSet<>();
        for (DownloadTask t : OkDownload.getInstance().getTaskMap().values()) {
            names.add(((CloudDisk) t.progress.extra1).getShareOriginalName());
        }
        assertTrue(names.contains("甲.txt"));
        assertFalse(names.contains("乙.txt"));
    }

    @Test
    public void j44_downloadThenLeaveTheAppBeforeTheNoticeCloses() throws Exception {
        ActivityController<ClassCloudDiskActivity> disk = downloadFromTheClassDisk("t1244", "13700001442", "邓老师", "二年级15班", "丁.txt");
        // the app goes to the background while "已加入下载列表" still shows, and comes back
        disk.pause().saveInstanceState(new Bundle()).stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4100));
        disk.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : disk.get().getSupportFragmentManager().getFragments()) {
            assertFalse(f instanceof ToastDialogFragment);
        }
    }

    // the phone turns while "已加入下载列表" still shows: the screen comes back, the notice closed
    @Test
    public void j44_downloadThenTurnThePhoneBeforeTheNoticeCloses() throws Exception {
        ActivityController<ClassCloudDiskActivity> disk = downloadFromTheClassDisk("t1444", "13700001444", "范老师", "二年级17班", "己.txt");
        disk.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : disk.get().getSupportFragmentManager().getFragments()) {
            assertFalse(f instanceof ToastDialogFragment);
        }
    }

    @Test
    public void j44_aFilePickedForAMessageIsDownloadedAndThePickerCloses() throws Exception {
        AppServer.User teacher = server.user("t1344", "13700001443", "Abc12345", "彭老师", "1");
        JSONObject c = server.put(server.classes, new JSONObject().put("className", "二年级16班").put("gradeName", "二年级").put("gradeId", 2)
                .put("schoolId", server.school.getLong("id")).put("schoolName", "实验小学").put("headTeacherId", teacher.id));
        server.add("cloud", new JSONObject().put("classId", c.getLong("id")).put("createUserId", teacher.id).put("createTime", "2026-01-01 08:00:00")
                .put("shareOriginalName", "戊.txt").put("shareSize", 10).put("fileId", server.list("files").get(0).getLong("id")));
        signIn(teacher);
        ActivityController<ClassCloudDiskActivity> disk = Robolectric.buildActivity(ClassCloudDiskActivity.class,
                new Intent().putExtra(ClassCloudDiskActivity.EXTRA_SELECT_FILE, true)).setup();
        await(() -> shows(disk.get(), "戊.txt"));
        clickRow(disk.get(), R.id.recycler_view, 0, R.id.disk_checkbox);
        disk.get().findViewById(R.id.download).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(disk.get().isFinishing());
        disk.pause().stop().destroy();
        // the notice's 4 s run out after the picker is gone
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4100));
        Set<String> names = new HashSet<>();
        for (DownloadTask t : OkDownload.getInstance().getTaskMap().values()) {
            names.add(((CloudDisk) t.progress.extra1).getShareOriginalName());
        }
        assertTrue(names.contains("戊.txt"));
    }

    @Test
    public void j44_myDownloadsDeleteOneFileAfterAnother() throws Exception {
        AppServer.User teacher = server.user("t1144", "13700001441", "Abc12345", "金老师", "1");
        JSONObject c = server.put(server.classes, new JSONObject().put("className", "二年级14班").put("gradeName", "二年级").put("gradeId", 2)
                .put("schoolId", server.school.getLong("id")).put("schoolName", "实验小学").put("headTeacherId", teacher.id));
        for (String name : new String[]{"丙X.txt", "丙Y.txt", "丙Z.txt"}) {
            long file = server.add("files", new JSONObject().put("name", name).put("size", 3)).getLong("id");
            server.files.put("campus" + file + ".txt", "abc".getBytes(StandardCharsets.UTF_8));
            server.add("cloud", new JSONObject().put("classId", c.getLong("id")).put("createUserId", teacher.id).put("createTime", "2026-01-01 08:00:00")
                    .put("shareOriginalName", name).put("shareSize", 3).put("fileId", file));
        }
        signIn(teacher);
        Activity disk = TestHost.start(ClassCloudDiskActivity.class, null);
        await(() -> shows(disk, "丙Z.txt"));
        clickRow(disk, R.id.recycler_view, 0, R.id.disk_checkbox);
        disk.findViewById(R.id.choose_all).performClick();
        disk.findViewById(R.id.download).performClick();
        // in My downloads, 丙X is deleted, then 丙Z
        Activity downloads = TestHost.start(MyDownloadActivity.class, null);
        for (String name : new String[]{"丙X.txt", "丙Z.txt"}) {
            RecyclerView rows = CampusSteps.list(downloads, R.id.recycler_view);
            int row = 0;
            while (find(rowView(rows, row), name) == null) {
                row++;
            }
            clickRow(downloads, R.id.recycler_view, row, R.id.disk_checkbox);
            downloads.findViewById(R.id.delete).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ((FragmentActivity) downloads).getSupportFragmentManager().findFragmentByTag("").getView().findViewById(R.id.common_sure).performClick();
        }
        Set<String> left = new HashSet<>();
        for (Progress p : DownloadManager.getInstance().getAll()) {
            if (p.extra1 instanceof CloudDisk) {
                left.add(((CloudDisk) p.extra1).getShareOriginalName());
            }
        }
        assertTrue(left.contains("丙Y.txt"));
        assertFalse(left.contains("丙Z.txt"));
    }

    @Test
    public void j44_classSpaceCloudOffersToOpenADownloadedFileWithoutExtension() throws Exception {
        AppServer.User teacher = server.user("t1344", "13700001344", "Abc12345", "章老师", "1");
        JSONObject c = server.put(server.classes, new JSONObject().put("className", "二年级16班").put("gradeName", "二年级").put("gradeId", 2)
                .put("schoolId", server.school.getLong("id")).put("schoolName", "实验小学").put("headTeacherId", teacher.id));
        JSONObject share = server.add("cloud", new JSONObject().put("classId", c.getLong("id")).put("createUserId", teacher.id).put("createTime", "2026-01-01 08:00:00")
                .put("shareOriginalName", "座位表").put("shareSize", 10).put("fileId", server.list("files").get(0).getLong("id")));
        signIn(teacher);
        MineSteps.grantStorage();
        // downloaded before: kept as the name, then "_" and the share id
        new File(BaseApplication.getInstance().getWorkspaceVideo(), "座位表_" + share.getLong("id")).createNewFile();
        ClassSpaceCloudFragment cloud = TestHost.host(ClassSpaceCloudFragment.newInstance(c.getLong("id"), "二年级16班"));
        await(() -> shows(cloud.getActivity(), "查看"));
        find(cloud.getView(), "查看").performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "文件已存在是否现在打开?") != null);
    }

    // the class-space cloud tab's delete, archive and download count meet a failing server
    @Test
    public void j44_classSpaceCloudDeleteAndArchiveThatFailEndTheirDialogs() throws Exception {
        AppServer.Handler delete = server.on("/eduapi/api/cshare/delete", ClassJobsTest::down);
        AppServer.Handler archive = server.on("/eduapi/api/cshare/toPersonBox", ClassJobsTest::down);
        try {
            ClassSpaceCloudFragment cloud = classSpaceCloud("t1644", "13700001644", "庞老师", "二年级18班", "庚.txt");
            ListView rows = cloud.getView().findViewById(R.id.banji_cloud);
            // the file is the list's third row, after the pull header and the space bar
            rows.getOnItemLongClickListener().onItemLongClick(rows, null, 2, 2);
            ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
            await(() -> cloud.getString(R.string.net_error).equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(CustomProgressDialogUtils.isShow());
            ShadowToast.reset();
            find(cloud.getView(), "转存").performClick();
            await(() -> cloud.getString(R.string.net_error).equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(CustomProgressDialogUtils.isShow());
        } finally {
            server.on("/eduapi/api/cshare/delete", delete);
            server.on("/eduapi/api/cshare/toPersonBox", archive);
        }
    }

    @Test
    public void j44_classSpaceCloudDownloadWhoseCountFailsShowsTheFileAsDownloaded() throws Exception {
        String path = "/eduapi/api/cshare/addCount";
        AppServer.Handler before = server.on(path, ClassJobsTest::down);
        try {
            ClassSpaceCloudFragment cloud = classSpaceCloud("t1646", "13700001646", "岳老师", "二年级20班", "壬.txt");
            cloud.getView().findViewById(R.id.cloud_icon).performClick();
            await(() -> shows(cloud.getActivity(), "查看"));
            assertFalse(CustomProgressDialogUtils.isShow());
        } finally {
            server.on(path, before);
        }
    }

    /** A failed request: the server answers 500. */
    private static Object down(AppServer.Req q) throws Exception {
        q.reply(500, null, null);
        return AppServer.fail(500, "服务繁忙");
    }

    /** A teacher of a new class with one cloud file opens the class space's cloud tab. */
    private ClassSpaceCloudFragment classSpaceCloud(String login, String phone, String name, String className, String file) throws Exception {
        AppServer.User teacher = server.user(login, phone, "Abc12345", name, "1");
        JSONObject c = server.put(server.classes, new JSONObject().put("className", className).put("gradeName", "二年级").put("gradeId", 2)
                .put("schoolId", server.school.getLong("id")).put("schoolName", "实验小学").put("headTeacherId", teacher.id));
        server.add("cloud", new JSONObject().put("classId", c.getLong("id")).put("createUserId", teacher.id).put("createTime", "2026-01-01 08:00:00")
                .put("shareOriginalName", file).put("shareSize", 10).put("fileId", server.list("files").get(0).getLong("id")));
        signIn(teacher);
        MineSteps.grantStorage();
        ClassSpaceCloudFragment cloud = TestHost.host(ClassSpaceCloudFragment.newInstance(c.getLong("id"), className));
        await(() -> shows(cloud.getActivity(), file));
        return cloud;
    }

    /** The row view at the position, laid out. */
    private static View rowView(RecyclerView rows, int position) {
        rows.scrollToPosition(position);
        CampusSteps.fit(rows);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void j45_teacherCreatesAndDeletesAClassAlbum() throws Exception {
        AppServer.User teacher = server.user("t1045", "13700000451", "Abc12345", "褚老师", "1");
        JSONObject c = server.put(server.classes, new JSONObject().put("className", "一年级7班").put("gradeName", "一年级").put("gradeId", 1)
                .put("schoolId", server.school.getLong("id")).put("schoolName", "实验小学").put("headTeacherId", teacher.id));
        signIn(teacher);
        Activity create = TestHost.start(NewAlbumActivity.class, new Intent().putExtra("classId", c.getLong("id")));
        ((EditText) create.findViewById(R.id.edit_album_name)).setText("春游照片");
        create.findViewById(R.id.common_title_right_btn).performClick();
        await(create::isFinishing);
        Activity albums = TestHost.start(ClassAlbumActivity.class, null);
        await(() -> shows(albums, "春游照片"));
        // the class's only album is deleted from its detail's edit screen: the list it returns to is empty
        clickRow(albums, R.id.recycler_view, 0, 0);
        Intent detail = shadowOf(albums).getNextStartedActivityForResult().intent;
        Activity edit = TestHost.start(EditAlbumActivity.class, new Intent().putExtra("classId", c.getLong("id"))
                .putExtra("albumId", detail.getLongExtra("albumId", 0)).putExtra("albumName", "春游照片"));
        edit.findViewById(R.id.delete_album).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        await(edit::isFinishing);
        shadowOf(albums).receiveResult(detail, Activity.RESULT_OK, new Intent());
        await(() -> shows(albums, "暂无相册"));
        assertFalse(shows(albums, "春游照片"));
    }

    @Test
    public void j45_classSpaceAlbumKeepsItsAlbumWhenTheScreenIsRecreated() throws Exception {
        signIn(server.teacher);
        Album album = Album.parseFromJson(new JSONObject().put("id", 7).put("name", "春游"));
        ActivityController<ClassSpaceViewAlbumActivity> screen = Robolectric.buildActivity(ClassSpaceViewAlbumActivity.class,
                ClassSpaceViewAlbumActivity.getIntent(RuntimeEnvironment.getApplication(), server.clazz.getLong("id"), album,
                        server.teacher.id, "一年级1班")).setup();
        screen.recreate();
        assertEquals("春游", TestHost.text(screen.get(), R.id.common_title_middle));
    }

    /** The album's edit screen, opened through the detail's 管理 sheet. */
    private static Activity editFrom(Activity detail) {
        detail.findViewById(R.id.choose_all).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.edit_album).performClick();
        return Robolectric.buildActivity(EditAlbumActivity.class, shadowOf(detail).getNextStartedActivityForResult().intent).setup().get();
    }

    @Test
    public void j45_renamedAlbumOpensItsEditWithTheNewName() throws Exception {
        AppServer.User teacher = server.user("t1145", "13700001145", "Abc12345", "蒋老师", "1");
        JSONObject c = server.put(server.classes, new JSONObject().put("className", "一年级8班").put("gradeName", "一年级").put("gradeId", 1)
                .put("schoolId", server.school.getLong("id")).put("schoolName", "实验小学").put("headTeacherId", teacher.id));
        call(teacher, "/api/classalbum/addcalbum", "classId", String.valueOf(c.getLong("id")), "albumName", "春游");
        signIn(teacher);
        Activity albums = TestHost.start(ClassAlbumActivity.class, null);
        await(() -> shows(albums, "春游"));
        clickRow(albums, R.id.recycler_view, 0, 0);
        Activity detail = Robolectric.buildActivity(AlbumItemDetailActivity.class, shadowOf(albums).getNextStartedActivityForResult().intent).setup().get();
        Activity edit = editFrom(detail);
        edit.findViewById(R.id.change_album_name).performClick();
        Intent rename = shadowOf(edit).getNextStartedActivityForResult().intent;
        Activity name = Robolectric.buildActivity(NewAlbumActivity.class, rename).setup().get();
        ((EditText) name.findViewById(R.id.edit_album_name)).setText("秋游");
        name.findViewById(R.id.common_title_right_btn).performClick();
        shadowOf(edit).receiveResult(rename, Activity.RESULT_OK, shadowOf(name).getResultIntent());
        edit.findViewById(R.id.choose_all).performClick();
        await(edit::isFinishing);
        shadowOf(detail).receiveResult(edit.getIntent(), Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        assertEquals("秋游", TestHost.text(detail, R.id.title_text));
        // the edit screen opened again shows the name the album has now (its 保存 sends that name)
        assertEquals("秋游", TestHost.text(editFrom(detail), R.id.edit_album_name));
    }

    @Test
    public void j45_groupOfPhotosAllTickedAgainReadsCancel() throws Exception {
        AppServer.User teacher = server.user("t1245", "13700001245", "Abc12345", "许老师", "1");
        JSONObject c = server.put(server.classes, new JSONObject().put("className", "一年级9班").put("gradeName", "一年级").put("gradeId", 1)
                .put("schoolId", server.school.getLong("id")).put("schoolName", "实验小学").put("headTeacherId", teacher.id));
        call(teacher, "/api/classalbum/addcalbum", "classId", String.valueOf(c.getLong("id")), "albumName", "运动会");
        long album = server.list("albums").get(server.list("albums").size() - 1).getLong("id");
        for (String name : new String[]{"甲.jpg", "乙.jpg"}) {
            long file = server.add("files", new JSONObject().put("name", name).put("size", 3)).getLong("id");
            server.add("photos", new JSONObject().put("albumId", album).put("batch", 1).put("userId", teacher.id)
                    .put("createTime", "2026-01-01 08:00:00").put("fileId", file));
        }
        signIn(teacher);
        Activity albums = TestHost.start(ClassAlbumActivity.class, null);
        await(() -> shows(albums, "运动会"));
        clickRow(albums, R.id.recycler_view, 0, 0);
        Activity detail = Robolectric.buildActivity(AlbumItemDetailActivity.class, shadowOf(albums).getNextStartedActivityForResult().intent).setup().get();
        await(() -> shows(detail, "上传了2张照片"));
        detail.findViewById(R.id.choose_all).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.batch_management).performClick();
        // the group's 选择 ticks both photos; one is unticked and ticked again: the whole group is ticked
        clickRow(detail, R.id.recycler_view, 1, R.id.select_operation);
        TextView label = CampusSteps.list(detail, R.id.recycler_view).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.select_operation);
        assertEquals("取消选择", label.getText().toString());
        for (String step : new String[]{"选择", "取消选择"}) {
            RecyclerView grid = CampusSteps.list(detail, R.id.recycler_view).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.album_item_detail_rv);
            CampusSteps.fit(CampusSteps.list(detail, R.id.recycler_view));
            grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.select_item_id).performClick();
            assertEquals(step, label.getText().toString());
        }
    }

    /** A teacher of a new class ticks its one cloud file and taps download: "已加入下载列表" shows. */
    private ActivityController<ClassCloudDiskActivity> downloadFromTheClassDisk(String login, String phone, String name, String className,
            String file) throws Exception {
        AppServer.User teacher = server.user(login, phone, "Abc12345", name, "1");
        JSONObject c = server.put(server.classes, new JSONObject().put("className", className).put("gradeName", "二年级").put("gradeId", 2)
                .put("schoolId", server.school.getLong("id")).put("schoolName", "实验小学").put("headTeacherId", teacher.id));
        server.add("cloud", new JSONObject().put("classId", c.getLong("id")).put("createUserId", teacher.id).put("createTime", "2026-01-01 08:00:00")
                .put("shareOriginalName", file).put("shareSize", 10).put("fileId", server.list("files").get(0).getLong("id")));
        signIn(teacher);
        ActivityController<ClassCloudDiskActivity> disk = Robolectric.buildActivity(ClassCloudDiskActivity.class, new Intent()).setup();
        await(() -> shows(disk.get(), file));
        clickRow(disk.get(), R.id.recycler_view, 0, R.id.disk_checkbox);
        disk.get().findViewById(R.id.download).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return disk;
    }
}
