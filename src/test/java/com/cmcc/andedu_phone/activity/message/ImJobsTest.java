package com.cmcc.andedu_phone.activity.message;

import static com.cmcc.andedu_phone.CampusSteps.call;
import static com.cmcc.andedu_phone.CampusSteps.has;
import static com.cmcc.andedu_phone.CampusSteps.item;
import static com.cmcc.andedu_phone.CampusSteps.find;
import static com.cmcc.andedu_phone.CampusSteps.rows;
import static com.cmcc.andedu_phone.CampusSteps.shows;
import static com.cmcc.andedu_phone.CampusSteps.signIn;
import static com.cmcc.andedu_phone.TestHost.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.MineSteps;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.TestHost;
import com.cmcc.andedu_phone.activity.a2_im.IMActivity;
import com.cmcc.andedu_phone.activity.a2_im.IMSearchActivity;
import com.cmcc.andedu_phone.activity.main.QuestionDetailsActivity;
import com.cmcc.andedu_phone.bean.message.Chat;
import com.cmcc.andedu_phone.bean.message.ChatMessage;
import com.cmcc.andedu_phone.bean.message.Friends;
import com.cmcc.andedu_phone.bean.message.SystemMessage;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.obnolio.imsdk.IMClientApi;
import com.obnolio.imsdk.IMService;
import com.obnolio.imsdk.im.socket.IMClient;
import com.obnolio.imsdk.utils.IMAes;
import com.obnolio.imsdk.utils.IMPreference;
import com.obnolio.imsdk.utils.IMUploadRunnable;

import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.AppServer;
import stubs.server.ImGateway;
import stubs.server.SdkHttpStub;

/** Chat contacts, chat groups, friends and their requests, system messages. */
@RunWith(RobolectricTestRunner.class)
public class ImJobsTest {
    /** Ends the requests and windows this test leaves, before the next test's set-up. */
    @After
    public void end() {
        TestHost.end();
    }

    private final AppServer server = TestHost.server();
    private static ImGateway gateway;

    /** The chat SDK started as after the launch checks, on a local gateway. */
    @Before
    public void startChat() throws Exception {
        if (gateway == null) {
            gateway = new ImGateway(0, Collections.singletonMap(BaseApplication.IM_APP_ID, BaseApplication.IM_APP_KEY));
            IMClient.IP = "127.0.0.1";
            IMClient.PORT = gateway.getPort();
        }
        // the chat service binds as on a device (Robolectric binds no service by itself); the SDK's
        // cipher keeps the app key of its first use in the process, so it is made again (as in IMClientTest)
        BaseApplication app = BaseApplication.getInstance();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, IMService.class),
                Robolectric.setupService(IMService.class).onBind(null));
        IMPreference.getInstance(app).setAppKey(BaseApplication.IM_APP_KEY);
        Field aes = IMAes.class.getDeclaredField("instance");
        aes.setAccessible(true);
        aes.set(null, new IMAes());
        app.initSDK();
    }

    /** Logs the chat SDK out and closes the gateway: later tests start the SDK on their own. */
    @AfterClass
    public static void stopChat() throws Exception {
        IMClientApi.getInstance().stopIMService(null);
        if (gateway != null) {
            gateway.close();
            gateway = null;
        }
    }

    private static void confirm(int okId) {
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(okId).performClick();
    }

    @Test
    public void j31_parentFindsTheClassTeacherAmongChatContactsAndWritesToThem() throws Exception {
        signIn(server.parent);
        Activity im = TestHost.start(IMActivity.class, null);
        ((RadioGroup) im.findViewById(R.id.rgTabBar)).check(R.id.rbTab2);
        await(() -> shows(im, server.teacher.name));
        assertEquals(3, rows(im, R.id.recyclerView));
        ((View) find(im.getWindow().getDecorView(), server.teacher.name).getParent()).performClick();
        Activity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(im).getNextStartedActivity()).setup().get();
        await(() -> IMClientApi.getInstance().getLoginState() == 2);
        ((EditText) chat.findViewById(R.id.et_sendmessage)).setText("老师您好");
        chat.findViewById(R.id.btn_send).performClick();
        await(() -> shows(chat, server.teacher.name) && shows(chat, "老师您好")
                && gateway.pending(String.valueOf(server.teacher.id)).stream().anyMatch(m -> "老师您好".equals(m.content)));
        // a picture from the album, then the chat closed and opened again: each message once, sent
        try (SdkHttpStub files = new SdkHttpStub(0)) {
            IMUploadRunnable.UPLOAD_URL = "http://127.0.0.1:" + files.getPort() + "/file/upload/fileUpload";
            ((GridView) chat.findViewById(R.id.exter_operation)).performItemClick(null, 0, 0);
            ArrayList<String> picked = new ArrayList<>(Collections.singletonList(MineSteps.photo("desk").getPath()));
            shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().putStringArrayListExtra("SELECTED_PHOTOS", picked));
            await(() -> gateway.pending(String.valueOf(server.teacher.id)).size() == 2 && "22".equals(statuses(chat)));
        }
        Intent again = chat.getIntent();
        chat.finish();
        Activity reopened = Robolectric.buildActivity(ChatActivity.class, again).setup().get();
        assertEquals("22", statuses(reopened));
    }

    @Test
    public void j31_contactsTabAfterThePhoneTurns() throws Exception {
        signIn(server.parent);
        ActivityController<IMActivity> screen = Robolectric.buildActivity(IMActivity.class).setup();
        // the phone turned: the screen is built again from what it saved
        screen.recreate();
        Activity im = screen.get();
        ((RadioGroup) im.findViewById(R.id.rgTabBar)).check(R.id.rbTab2);
        await(() -> shows(im, server.teacher.name));
        assertFalse(im.findViewById(R.id.message_list).isShown());
    }

    @Test
    public void j31_parentSearchesTheTeacherAmongContactsAndOpensTheirChat() throws Exception {
        signIn(server.parent);
        Activity im = TestHost.start(IMActivity.class, null);
        ((RadioGroup) im.findViewById(R.id.rgTabBar)).check(R.id.rbTab2);
        await(() -> shows(im, server.teacher.name));
        Activity search = TestHost.start(IMSearchActivity.class, new Intent().putExtra("top_type", 1));
        EditText field = search.findViewById(R.id.search_et);
        field.setText(server.teacher.name);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        item(find(search.findViewById(R.id.recyclerView1), server.teacher.name)).performClick();
        assertEquals(String.valueOf(server.teacher.id), shadowOf(search).getNextStartedActivity().getStringExtra("chatId"));
    }

    /** The out statuses of the messages a chat screen lists, in order. */
    private static String statuses(Activity chat) {
        ListAdapter list = ((ListView) chat.findViewById(R.id.listview)).getAdapter();
        StringBuilder statuses = new StringBuilder();
        for (int i = 0; i < list.getCount(); i++) {
            if (list.getItem(i) instanceof ChatMessage) {
                statuses.append(((ChatMessage) list.getItem(i)).getOutStatus());
            }
        }
        return statuses.toString();
    }

    @Test
    public void j31_teacherFindsTheParentsMessageAmongConversations() throws Exception {
        IMClientApi.getInstance().stopIMService(null);
        signIn(server.parent);
        BaseApplication.getInstance().startIM();
        Activity chat = TestHost.start(ChatActivity.class, ChatActivity.get(BaseApplication.getInstance(), 0, String.valueOf(server.teacher.id),
                server.teacher.name, "", ""));
        await(() -> IMClientApi.getInstance().getLoginState() == 2);
        ((EditText) chat.findViewById(R.id.et_sendmessage)).setText("明天请假一天");
        chat.findViewById(R.id.btn_send).performClick();
        await(() -> gateway.pending(String.valueOf(server.teacher.id)).stream().anyMatch(m -> "明天请假一天".equals(m.content)));
        // the teacher signs in on the phone and the chat SDK pulls what came meanwhile
        IMClientApi.getInstance().stopIMService(null);
        signIn(server.teacher);
        Activity im = TestHost.start(IMActivity.class, null);
        BaseApplication.getInstance().startIM();
        ListView list = im.findViewById(R.id.message_list);
        await(() -> list.getAdapter().getCount() > 0 && "明天请假一天".equals(((Chat) list.getAdapter().getItem(0)).content));
        assertEquals(server.parent.name, ((Chat) list.getAdapter().getItem(0)).chatName);
    }

    @Test
    public void j31_aTextThatMentionsAUrlIsSentAsText() throws Exception {
        AppServer.User t = server.user("t2031", "13800000031", "Abc12345", "钱老师", "1");
        Activity chat = parentChatsWith(t);
        ((EditText) chat.findViewById(R.id.et_sendmessage)).setText("作业的url发在群里了");
        chat.findViewById(R.id.btn_send).performClick();
        await(() -> statuses(chat).endsWith("2"));
        assertTrue(shows(chat, "作业的url发在群里了"));
    }

    @Test
    public void j31_aPictureTheUploadServerRefusesShowsAsNotSent() throws Exception {
        AppServer.User t = server.user("t2032", "13800000032", "Abc12345", "孙老师", "1");
        Activity chat = parentChatsWith(t);
        // the upload server answers with an error code and no url
        HttpServer files = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        files.createContext("/", ex -> {
            byte[] reply = "{\"errCode\":1001,\"errMsg\":\"bad file or sign\"}".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, reply.length);
            ex.getResponseBody().write(reply);
            ex.close();
        });
        files.start();
        try {
            IMUploadRunnable.UPLOAD_URL = "http://127.0.0.1:" + files.getAddress().getPort() + "/file/upload/fileUpload";
            ((GridView) chat.findViewById(R.id.exter_operation)).performItemClick(null, 0, 0);
            ArrayList<String> picked = new ArrayList<>(Collections.singletonList(MineSteps.photo("desk").getPath()));
            shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().putStringArrayListExtra("SELECTED_PHOTOS", picked));
            await(() -> "1".equals(statuses(chat)));
        } finally {
            files.stop(0);
        }
        assertTrue(gateway.pending(String.valueOf(t.id)).isEmpty());
    }

    @Test
    public void j32_adminRenamesAGroup() throws Exception {
        long groupId = call(server.teacher, "MS:/group/addGroup", "groupName", "三年级家长群").getJSONObject("body").getLong("groupId");
        call(server.teacher, "MS:/group/addGroupUser", "userId", String.valueOf(server.teacher.id), "groupId", String.valueOf(groupId),
                "groupMemberIds", String.valueOf(server.parent.id));
        signIn(server.teacher);
        Activity detail = TestHost.start(GroupDetailActivity.class, new Intent().putExtra("groupId", String.valueOf(groupId))
                .putExtra(GroupDetailActivity.TYPE, 1));
        await(() -> "三年级家长群".equals(TestHost.text(detail, R.id.group_Name_tv)));
        await(() -> shows(detail, "2人"));
        Activity edit = TestHost.start(EditGroupNameActivity.class, new Intent().putExtra("groupId", String.valueOf(groupId))
                .putExtra("type", 2).putExtra("myName", "三年级家长群").putExtra("groupType", 0));
        ((EditText) edit.findViewById(R.id.edit_group_name)).setText("三年级一班家长群");
        edit.findViewById(R.id.ll_right_image).performClick();
        confirm(R.id.ok);
        JSONObject g = server.find("groups", groupId);
        await(() -> "三年级一班家长群".equals(g.optString("groupName")));
    }

    @Test
    public void j32_renameReachesAParentWhoIsInTwoGroups() throws Exception {
        long[] ids = new long[2];
        for (int i = 0; i < 2; i++) {
            ids[i] = call(server.teacher, "MS:/group/addGroup", "groupName", i == 0 ? "语文兴趣群" : "数学兴趣群").getJSONObject("body").getLong("groupId");
            call(server.teacher, "MS:/group/addGroupUser", "userId", String.valueOf(server.teacher.id), "groupId", String.valueOf(ids[i]),
                    "groupMemberIds", String.valueOf(server.parent.id));
        }
        IMClientApi.getInstance().stopIMService(null);
        signIn(server.teacher);
        BaseApplication.getInstance().startIM();
        // 语文, 数学, then 语文 again: each opening stores the group's members
        for (long id : new long[]{ids[0], ids[1], ids[0]}) {
            Activity detail = TestHost.start(GroupDetailActivity.class, new Intent().putExtra("groupId", String.valueOf(id))
                    .putExtra(GroupDetailActivity.TYPE, 1));
            await(() -> shows(detail, "2人"));
        }
        Activity edit = TestHost.start(EditGroupNameActivity.class, new Intent().putExtra("groupId", String.valueOf(ids[1]))
                .putExtra("type", 2).putExtra("myName", "数学兴趣群").putExtra("groupType", 0));
        await(() -> IMClientApi.getInstance().getLoginState() == 2);
        ((EditText) edit.findViewById(R.id.edit_group_name)).setText("数学兴趣小组");
        edit.findViewById(R.id.ll_right_image).performClick();
        confirm(R.id.ok);
        await(() -> gateway.pending(String.valueOf(server.parent.id)).stream().anyMatch(m -> m.content.contains("数学兴趣小组")));
    }

    @Test
    public void j32_adminDissolvesAGroup() throws Exception {
        long groupId = call(server.teacher, "MS:/group/addGroup", "groupName", "春游临时群").getJSONObject("body").getLong("groupId");
        signIn(server.teacher);
        Activity detail = TestHost.start(GroupDetailActivity.class, new Intent().putExtra("groupId", String.valueOf(groupId))
                .putExtra(GroupDetailActivity.TYPE, 1));
        await(() -> shows(detail, "解散本群"));
        find(detail.getWindow().getDecorView(), "解散本群").performClick();
        confirm(R.id.ok);
        await(detail::isFinishing);
        assertNull(server.find("groups", groupId));
    }

    @Test
    public void j32_adminInvitesAParentFoundByPhone() throws Exception {
        long groupId = call(server.teacher, "MS:/group/addGroup", "groupName", "家委会").getJSONObject("body").getLong("groupId");
        signIn(server.teacher);
        Activity add = TestHost.start(AddGroupPeopleActivity.class, new Intent().putExtra("groupId", String.valueOf(groupId))
                .putExtra("groupName", "家委会").putExtra("type", 1));
        // the friend list has loaded, then the search by phone
        await(() -> !CustomProgressDialogUtils.isShow());
        ((EditText) add.findViewById(R.id.search_friend_number)).setText(server.parent.phone);
        add.findViewById(R.id.search_friend_bt).performClick();
        ListView people = add.findViewById(R.id.add_people_view);
        await(() -> people.getAdapter().getCount() == 1 && ((Friends) people.getAdapter().getItem(0)).getUserId() == server.parent.id);
        people.getAdapter().getView(0, null, people).findViewById(R.id.choose_people).performClick();
        add.findViewById(R.id.ll_right_image).performClick();
        confirm(R.id.ok);
        await(() -> has(server.list("myMsgs"), m -> m.optInt("source") == 2 && m.optLong("tuserId") == server.parent.id
                && m.optLong("groupId") == groupId));
    }

    @Test
    public void j33_parentAsksTheTeacherToBeFriends() throws Exception {
        signIn(server.parent);
        Activity detail = TestHost.start(FriendsDetailActivity.class, new Intent().putExtra("userId", String.valueOf(server.teacher.id)));
        await(() -> server.teacher.nickName.equals(TestHost.text(detail, R.id.user_name)));
        detail.findViewById(R.id.send_button).performClick();
        confirm(R.id.subject_sure);
        await(() -> has(server.list("myMsgs"), m -> m.optInt("source") == 3 && m.optLong("fuserId") == server.parent.id
                && m.optLong("tuserId") == server.teacher.id));
    }

    @Test
    public void j34_teacherAcceptsAFriendRequest() throws Exception {
        AppServer.User p = server.user("p2009", "13800000019", "Abc12345", "赵家长", "3");
        call(p, "/eduapi/api/user/sendMsg", "friendId", String.valueOf(server.teacher.id), "remark", "我是赵家长");
        IMClientApi.getInstance().stopIMService(null);
        signIn(server.teacher);
        BaseApplication.getInstance().startIM();
        Activity list = TestHost.start(ValidationMessageActivity.class, null);
        await(() -> shows(list, "接受") && IMClientApi.getInstance().getLoginState() == 2);
        find(list.getWindow().getDecorView(), "接受").performClick();
        await(() -> has(server.list("friends"), f -> f.optLong("userId") == server.teacher.id && f.optLong("friendId") == p.id));
        JSONArray friends = call(p, "MS:/friend/getAllFriendsListByUserId", "pageCurrent", "1", "pageSize", "20").getJSONObject("body").getJSONArray("list");
        assertEquals(server.teacher.id, friends.getJSONObject(0).getLong("userId"));
        // the new friend's details, read from the local friend list, open a chat with them
        String me = BaseApplication.getInstance().getCurrentAccount().getAccount();
        await(() -> "1".equals(BaseApplication.getInstance().getUserInfoDB().getIsFriends(String.valueOf(p.id), me)));
        Activity detail = TestHost.start(FriendsDetailActivity.class, new Intent().putExtra("userId", String.valueOf(p.id)));
        detail.findViewById(R.id.send_button).performClick();
        Intent chat = shadowOf(detail).getNextStartedActivity();
        assertEquals(String.valueOf(p.id), chat.getStringExtra("chatId"));
        // the requester's chat SDK pulls the accepted notice (msgType 2): no line of it in the chat with the teacher
        await(() -> gateway.pending(String.valueOf(p.id)).stream().anyMatch(m -> m.msgType == 2));
        IMClientApi.getInstance().stopIMService(null);
        signIn(p);
        BaseApplication.getInstance().startIM();
        await(() -> gateway.pending(String.valueOf(p.id)).isEmpty());
        assertEquals("", statuses(TestHost.start(ChatActivity.class, ChatActivity.get(BaseApplication.getInstance(), 0,
                String.valueOf(server.teacher.id), server.teacher.name, "", ""))));
    }

    @Test
    public void j35_askerSeesTheSystemMessageOfAnAnswer() throws Exception {
        JSONObject q = server.add("questions", new JSONObject().put("userId", server.teacher.id).put("subject", "分数的加法")
                .put("content", "异分母分数怎么相加？").put("createTime", "2024-03-01 10:00:00").put("answers", new JSONArray()).put("favs", new JSONArray()));
        signIn(server.parent);
        Activity detail = TestHost.start(QuestionDetailsActivity.class, new Intent().putExtra("questionId", q.getLong("id")));
        await(() -> shows(detail, "异分母分数怎么相加"));
        ((EditText) detail.findViewById(R.id.edittext)).setText("先通分再相加");
        detail.findViewById(R.id.tv_answer).performClick();
        await(() -> q.optJSONArray("answers").length() == 1);
        signIn(server.teacher);
        Activity messages = TestHost.start(SystemMessageActivity.class, null);
        ListView list = messages.findViewById(android.R.id.list);
        await(() -> {
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                Object m = list.getAdapter().getItem(i);
                if (m instanceof SystemMessage && ((SystemMessage) m).getContent().startsWith(server.parent.name + "回答了您的问题")) {
                    return true;
                }
            }
            return false;
        });
        // the list marks all its messages read
        await(() -> !has(server.list("myMsgs"), m -> m.optLong("tuserId") == server.teacher.id && m.optInt("isread") == 0
                && (m.optInt("source") == 1 || m.optInt("source") == 6)));
    }

    /** The parent signs in again, the chat SDK logs in, and the chat with the teacher opens. */
    private Activity parentChatsWith(AppServer.User t) throws Exception {
        IMClientApi.getInstance().stopIMService(null);
        signIn(server.parent);
        BaseApplication.getInstance().startIM();
        Activity chat = TestHost.start(ChatActivity.class, ChatActivity.get(BaseApplication.getInstance(), 0, String.valueOf(t.id),
                t.name, "", ""));
        await(() -> IMClientApi.getInstance().getLoginState() == 2);
        return chat;
    }
}
