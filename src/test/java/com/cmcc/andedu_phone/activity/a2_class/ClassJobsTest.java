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
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.TestHost;
import com.cmcc.andedu_phone.activity.a2_album.ClassAlbumActivity;
import com.cmcc.andedu_phone.activity.a2_album.NewAlbumActivity;
import com.cmcc.andedu_phone.activity.a2_contact.ContactBookActivity;
import com.cmcc.andedu_phone.activity.a2_contact.ContactParentInfoActivity;
import com.cmcc.andedu_phone.activity.a2_contact.ContactTeacherInfoActivity;
import com.cmcc.andedu_phone.bean.main.ClassListBean;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.AppServer;

/** J36-J38, J44, J45: the class address book, class management and join requests, cloud disk, album. */
@RunWith(RobolectricTestRunner.class)
public class ClassJobsTest {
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

    @Test
    public void j37_headTeacherAddsAStudentWithAParent() throws Exception {
        signIn(server.teacher);
        Activity manager = TestHost.start(ClassManagerActivity.class, new Intent().putExtra("classId", classId()));
        await(() -> shows(manager, server.child.optString("name")));
        JSONObject c = call(server.teacher, "/api/classes/getClassList").getJSONObject("body").getJSONArray("list").getJSONObject(0);
        Activity add = TestHost.start(AddStudentActivity.class, new Intent().putExtra("classList", ClassListBean.parseFromJson(c)));
        ((EditText) add.findViewById(R.id.student_name)).setText("周小雨");
        ((TextView) add.findViewById(R.id.select_sex_tv)).setText("女");
        ((TextView) add.findViewById(R.id.select_birthday_tv)).setText("2016-05-04");
        ((EditText) add.findViewById(R.id.input_parent_name)).setText("周妈妈");
        ((EditText) add.findViewById(R.id.input_bind_number)).setText("13900000021");
        add.findViewById(R.id.save_new_student).performClick();
        await(add::isFinishing);
        AppServer.User mother = server.byAccount("13900000021");
        JSONObject st = server.students.get(mother.children.get(0));
        assertEquals("周小雨", st.getString("name"));
        assertEquals(server.clazz.getLong("id"), st.getLong("classId"));
        await(() -> shows(manager, "周小雨"));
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
    public void j45_teacherCreatesAClassAlbum() throws Exception {
        signIn(server.teacher);
        Activity create = TestHost.start(NewAlbumActivity.class, new Intent().putExtra("classId", server.clazz.getLong("id")));
        ((EditText) create.findViewById(R.id.edit_album_name)).setText("春游照片");
        create.findViewById(R.id.common_title_right_btn).performClick();
        await(create::isFinishing);
        Activity albums = TestHost.start(ClassAlbumActivity.class, null);
        await(() -> shows(albums, "春游照片"));
    }
}
