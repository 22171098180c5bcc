package com.cmcc.andedu_phone.activity.mine;

import static com.cmcc.andedu_phone.CampusSteps.call;
import static com.cmcc.andedu_phone.MineSteps.dialogWith;
import static com.cmcc.andedu_phone.MineSteps.row;
import static com.cmcc.andedu_phone.MineSteps.rows;
import static com.cmcc.andedu_phone.MineSteps.tap;
import static com.cmcc.andedu_phone.TestHost.await;
import static com.cmcc.andedu_phone.TestHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cmcc.andedu_phone.MineSteps;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.TestHost;
import com.cmcc.andedu_phone.activity.message.AddGroupPeopleActivity;
import com.cmcc.andedu_phone.activity.message.ChatActivity;
import com.cmcc.andedu_phone.activity.message.QrCodeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.AppServer;

/** My profile (name, avatar, third-party accounts, the data copy) and my QR code sent to a friend. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {
    /** Ends the requests and windows this test leaves, before the next test's set-up. */
    @After
    public void end() {
        TestHost.end();
    }

    private final AppServer server = TestHost.server();

    @Test
    public void j60_nameAvatarAndThirdPartyAccounts() throws Exception {
        AppServer.User u = MineSteps.user("冯老师", "1");
        // WeChat was bound on another phone
        String key = call(u, "MS:/web/memkeyaccesstoken", "accessToken", "wx-token", "platform", "2", "type", "2",
                "data", "{\"unionid\":\"wx-" + u.id + "\"}").getJSONObject("body").getString("key");
        assertEquals(0, call(u, "MS:/user/binduser", "key", key, "userId", String.valueOf(u.id)).getInt("result"));
        TestHost.signIn(u);
        PersonalInfoActivity info = TestHost.start(PersonalInfoActivity.class, null);
        await(() -> "已绑定".equals(text(info, R.id.tv_wechat)));

        // unbind WeChat
        tap(info.findViewById(R.id.tv_wechat));
        await(() -> dialogWith(R.id.ok) != null);
        dialogWith(R.id.ok).findViewById(R.id.ok).performClick();
        await(() -> "未绑定".equals(text(info, R.id.tv_wechat)));
        assertTrue(server.list("thirdAccounts").stream().noneMatch(b -> b.optLong("userId") == u.id));
        // binding it again: the sign-in stand-in cancels the authorisation, nothing gets bound
        tap(info.findViewById(R.id.tv_wechat));
        await(() -> "取消授权".equals(TestHost.toast()));
        assertEquals("未绑定", text(info, R.id.tv_wechat));

        // name
        tap(info.findViewById(R.id.tv_nickname));
        Intent editName = shadowOf(info).getNextStartedActivityForResult().intent;
        Activity edit = Robolectric.buildActivity(EditNikeName.class, editName).setup().get();
        ((EditText) edit.findViewById(R.id.edit_new_nike_name)).setText("冯小明");
        edit.findViewById(R.id.choose_all).performClick();
        await(edit::isFinishing);
        assertEquals("冯小明", u.name);
        shadowOf(info).receiveResult(editName, Activity.RESULT_OK, null);
        assertEquals("冯小明", text(info, R.id.tv_nickname));

        // avatar: the bottom dialog offers the camera and the album, which opens the photo picker
        MineSteps.grantStorage();
        tap(info.findViewById(R.id.avatar));
        TextView album = dialogWith(R.id.btn2).findViewById(R.id.btn2);
        assertEquals("相册", album.getText().toString());
        tap(album);
        assertEquals(Intent.ACTION_PICK, shadowOf(info).getNextStartedActivityForResult().intent.getAction());
        // the crop screen hands back the cropped picture, a red one, which then shows as the avatar
        Bitmap red = Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        info.onActivityResult(2005, Activity.RESULT_OK, new Intent().putExtra("data", red));
        await(() -> "修改头像成功".equals(TestHost.toast()));
        assertNotNull(server.files.get("head" + u.id));
        ImageView avatar = info.findViewById(R.id.avatar);
        await(() -> avatar.getDrawable() instanceof BitmapDrawable
                && Color.red(((BitmapDrawable) avatar.getDrawable()).getBitmap().getPixel(4, 4)) > 200);

        // the copy of my data the server keeps, masked
        tap(info.findViewById(R.id.btn_user_info));
        await(() -> dialogWith(R.id.item_true_name) != null);
        assertEquals("冯****", ((TextView) dialogWith(R.id.item_true_name).findViewById(R.id.item_true_name)).getText().toString());
    }

    @Test
    public void j61_myQrCodeSentToAFriend() throws Exception {
        AppServer.User u = MineSteps.user("陈老师", "1");
        AppServer.User friend = MineSteps.user("褚家长", "3");
        call(u, "MS:/friend/addFriend", "friendUserId", String.valueOf(friend.id), "type", "1");
        TestHost.signIn(u);
        MineSteps.grantStorage();
        PersonalInfoActivity info = TestHost.start(PersonalInfoActivity.class, null);
        info.findViewById(R.id.tv_qrcode).performClick();
        QrCodeActivity qr = Robolectric.buildActivity(QrCodeActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        assertNotNull(((ImageView) qr.findViewById(R.id.qrCode_image)).getDrawable());

        qr.findViewById(R.id.qrcode_share).performClick();
        Intent pick = shadowOf(qr).getNextStartedActivity();
        assertEquals(4, pick.getIntExtra("type", 0));
        Activity friends = Robolectric.buildActivity(AddGroupPeopleActivity.class, pick).setup().get();
        ListView list = friends.findViewById(R.id.add_people_view);
        await(() -> rows(list).contains("褚家长"));
        list.performItemClick(row(list, 0), 0, 0);
        Intent chat = shadowOf(friends).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(String.valueOf(friend.id), chat.getStringExtra("chatId"));
        assertEquals(pick.getStringExtra("fileUrl"), chat.getStringExtra("filePath"));
        assertTrue(new java.io.File(chat.getStringExtra("filePath")).length() > 0);
    }
}
