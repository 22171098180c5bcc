package com.cmcc.andedu_phone.activity.mine.personalspace;

import static com.cmcc.andedu_phone.CampusSteps.call;
import static com.cmcc.andedu_phone.MineSteps.dialogWith;
import static com.cmcc.andedu_phone.MineSteps.row;
import static com.cmcc.andedu_phone.MineSteps.rows;
import static com.cmcc.andedu_phone.MineSteps.tap;
import static com.cmcc.andedu_phone.TestHost.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.CampusSteps;
import com.cmcc.andedu_phone.MineSteps;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.TestHost;
import com.cmcc.andedu_phone.activity.main.ChooseAlbumGridActivity;
import com.cmcc.andedu_phone.activity.main.ChooseAlbumListActivity;
import com.cmcc.andedu_phone.activity.message.FriendSpaceAlbumActivity;
import com.cmcc.andedu_phone.widget.pulltorefresh.PullToRefreshGridView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import stubs.server.AppServer;

/** A person's space (feed, albums, journal, short posts, cloud), by its owner and by a friend. */
@RunWith(RobolectricTestRunner.class)
public class SpaceJobsTest {
    private final AppServer server = TestHost.server();

    /** j80 and j81 end once the server has deleted, before the screen has its answer. */
    @After
    public void end() {
        TestHost.end();
    }

    /** Two users who are friends. */
    private static AppServer.User[] friends(String me, String friend) throws Exception {
        AppServer.User a = MineSteps.user(me, "3");
        AppServer.User b = MineSteps.user(friend, "3");
        call(a, "MS:/friend/addFriend", "friendUserId", String.valueOf(b.id), "type", "1");
        return new AppServer.User[]{a, b};
    }

    /** A person's space opened the way the friend details screen opens it (no extras: my own). */
    private static PersonalSpaceActivity space(AppServer.User owner, boolean mine) {
        Intent intent = mine ? null : new Intent().putExtra("userId", owner.id).putExtra("userName", owner.name);
        return TestHost.start(PersonalSpaceActivity.class, intent);
    }

    /** What the own space's header (相册, 日志, 说说, 云盘) puts for the journal and short-post lists. */
    private static Intent ownList(AppServer.User me) {
        return new Intent().putExtra("userId", me.id).putExtra("userName", me.nickName);
    }

    private List<JSONObject> mine(String kind, String owner, long id) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : server.list(kind)) {
            if (o.optLong(owner) == id) {
                out.add(o);
            }
        }
        return out;
    }

    @Test
    public void j78_aFriendLikesAndCommentsOnMyFeedThenIDeleteTheEntry() throws Exception {
        AppServer.User[] users = friends("孔家长", "曹家长");
        AppServer.User me = users[0], friend = users[1];
        call(me, "/eduapi/api/sns/pdiary/addDiary", "diaryTitle", "春游", "diaryContent", "今天去春游", "category", "0", "privateFlag", "0");

        TestHost.signIn(friend);
        PersonalSpaceActivity theirs = space(me, false);
        ListView feed = theirs.findViewById(R.id.listView);
        await(() -> rows(feed).contains("今天去春游"));
        // the comment bar shows only once a comment is tapped
        assertFalse(theirs.findViewById(R.id.editText_send).isShown());
        JSONObject action = mine("actions", "userId", me.id).get(0);
        row(feed, 2).findViewById(R.id.iv_zan).performClick();
        await(() -> rows(feed).contains("\n1\n"));
        assertEquals(1, action.getJSONArray("praisers").length());
        row(feed, 2).findViewById(R.id.ll_comment).performClick();
        ((EditText) theirs.findViewById(R.id.editText_send)).setText("真好玩");
        theirs.findViewById(R.id.textView_send).performClick();
        await(() -> rows(feed).contains("曹家长:") && rows(feed).contains("真好玩"));

        TestHost.signIn(me);
        PersonalSpaceActivity own = space(me, true);
        ListView myFeed = own.findViewById(R.id.listView);
        await(() -> rows(myFeed).contains("真好玩"));
        row(myFeed, 2).findViewById(R.id.iv_delete).performClick();
        dialogWith(R.id.ok).findViewById(R.id.ok).performClick();
        await(() -> "删除成功".equals(TestHost.toast()));
        assertTrue(mine("actions", "userId", me.id).isEmpty());
        assertFalse(rows(myFeed).contains("今天去春游"));
    }

    // an album name at its ten characters takes no eleventh, also typed at the start
    @Test
    public void j79_anAlbumNameStopsAtTenCharactersWhereverItIsTyped() throws Exception {
        AppServer.User me = MineSteps.user("韩老师", "1");
        TestHost.signIn(me);
        Activity create = TestHost.start(PersonCreateAlbumActivity.class, PersonCreateAlbumActivity.getIntent(RuntimeEnvironment.getApplication(), 0));
        EditText name = create.findViewById(R.id.album_name);
        name.setText("一年级春游秋游照片集");
        name.setSelection(0);
        name.getText().insert(0, "新");
        assertEquals("一年级春游秋游照片集", name.getText().toString());
        tap(create.findViewById(R.id.common_title_right));
        await(create::isFinishing);
        assertEquals("一年级春游秋游照片集", mine("palbums", "creater_id", me.id).get(0).getString("name"));
    }

    @Test
    public void j79_albumWithAPhotoACoverAndCommentsSeenByAFriend() throws Exception {
        AppServer.User[] users = friends("卫老师", "蒋老师");
        AppServer.User me = users[0], friend = users[1];
        TestHost.signIn(me);
        MineSteps.grantStorage();
        Activity albums = TestHost.start(PersonSpaceAlbumActivity.class, null);
        assertFalse("title search box or button", albums.findViewById(R.id.commen_title_search).isShown() || albums.findViewById(R.id.common_title_right_btn).isShown());
        tap(albums.findViewById(R.id.common_title_right));
        Intent createIntent = shadowOf(albums).getNextStartedActivityForResult().intent;
        Activity create = Robolectric.buildActivity(PersonCreateAlbumActivity.class, createIntent).setup().get();
        ((EditText) create.findViewById(R.id.album_name)).setText("春游");
        tap(create.findViewById(R.id.common_title_right));
        await(create::isFinishing);
        shadowOf(albums).receiveResult(createIntent, Activity.RESULT_OK, null);
        ListView albumList = albums.findViewById(R.id.xlistview_person_album);
        await(() -> rows(albumList).contains("春游"));
        JSONObject album = mine("palbums", "creater_id", me.id).get(0);

        // open it and add a photo from the gallery: its album, the photo; 取消 closes the picker and hands back
        // nothing, then a touch on the count confirms
        albumList.performItemClick(row(albumList, 1), 1, 1);
        Activity view = Robolectric.buildActivity(PersonalViewAlbumActivity.class, shadowOf(albums).getNextStartedActivityForResult().intent).setup().get();
        MineSteps.cameraPhoto("spring");
        for (int touch : new int[]{R.id.tv_right, R.id.btn_count}) {
            tap(view.findViewById(R.id.common_title_right));
            ListView choices = (ListView) dialogWith(R.id.contentListView).findViewById(R.id.contentListView);
            choices.performItemClick(row(choices, 1), 1, 1);
            Intent gallery = shadowOf(view).getNextStartedActivityForResult().intent;
            Activity galleryList = Robolectric.buildActivity(ChooseAlbumListActivity.class, gallery).setup().get();
            ListView buckets = galleryList.findViewById(R.id.listview);
            buckets.performItemClick(row(buckets, 0), 0, 0);
            Intent pick = shadowOf(galleryList).getNextStartedActivityForResult().intent;
            ActivityController<ChooseAlbumGridActivity> picker = Robolectric.buildActivity(ChooseAlbumGridActivity.class, pick).setup();
            GridView photos = picker.get().findViewById(R.id.gridview);
            tap(photos.getAdapter().getView(0, null, photos).findViewById(R.id.image));
            CampusSteps.drag(picker.get().findViewById(touch), 0); // a finger's tap, taken by the view on top
            await(picker.get()::isFinishing);
            shadowOf(galleryList).receiveResult(pick, shadowOf(picker.get()).getResultCode(), shadowOf(picker.get()).getResultIntent());
            picker.pause().stop().destroy(); // as the system ends a finished screen: it leaves the event bus
            assertTrue(galleryList.isFinishing());
            shadowOf(view).receiveResult(gallery, shadowOf(galleryList).getResultCode(), shadowOf(galleryList).getResultIntent());
            if (touch == R.id.tv_right) {
                Thread.sleep(1000); // a user's pause (the photo dialog takes a second touch after 1 s): no upload reached the server
                assertTrue(mine("photos", "albumId", album.optLong("id")).isEmpty());
            }
        }
        await(() -> mine("photos", "albumId", album.optLong("id")).size() == 1 && mine("actions", "userId", me.id).size() == 1);
        GridView grid = ((PullToRefreshGridView) view.findViewById(R.id.base_pull_grid)).getRefreshableView();
        await(() -> grid.getAdapter().getCount() == 1);

        // make it the cover, comment on it
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        Activity pager = Robolectric.buildActivity(PersonalImagePagerActivity.class, shadowOf(view).getNextStartedActivity()).setup().get();
        JSONObject photo = mine("photos", "albumId", album.optLong("id")).get(0);
        album.put("cover_url", "");
        tap(pager.findViewById(R.id.tv_album_cover));
        dialogWith(R.id.ok).findViewById(R.id.ok).performClick();
        await(() -> photo.optString("url").equals(album.optString("cover_url")));
        tap(pager.findViewById(R.id.et_album_comment));
        Activity comments = Robolectric.buildActivity(PersonalImageCommentActivity.class, shadowOf(pager).getNextStartedActivity()).setup().get();
        ((EditText) comments.findViewById(R.id.input_comment)).setText("花开了");
        tap(comments.findViewById(R.id.tv_send_comment));
        await(() -> mine("photoComments", "photoId", photo.optLong("id")).size() == 1);

        // the friend sees the album, the photo and the comment
        TestHost.signIn(friend);
        Activity theirs = TestHost.start(FriendSpaceAlbumActivity.class, FriendSpaceAlbumActivity.getIntent(albums, me.id, me.name));
        ListView theirList = theirs.findViewById(R.id.xlistview_friend_album);
        await(() -> rows(theirList).contains("春游"));
        theirList.performItemClick(row(theirList, 1), 1, 1);
        Activity theirView = Robolectric.buildActivity(PersonalViewAlbumActivity.class, shadowOf(theirs).getNextStartedActivity()).setup().get();
        GridView theirGrid = ((PullToRefreshGridView) theirView.findViewById(R.id.base_pull_grid)).getRefreshableView();
        await(() -> theirGrid.getAdapter().getCount() == 1);
        theirGrid.performItemClick(theirGrid.getAdapter().getView(0, null, theirGrid), 0, 0);
        Activity theirPager = Robolectric.buildActivity(PersonalImagePagerActivity.class, shadowOf(theirView).getNextStartedActivity()).setup().get();
        tap(theirPager.findViewById(R.id.et_album_comment));
        Activity theirComments = Robolectric.buildActivity(PersonalImageCommentActivity.class, shadowOf(theirPager).getNextStartedActivity()).setup().get();
        ListView commentList = theirComments.findViewById(R.id.xlistview_personal_image_comment);
        await(() -> rows(commentList).contains("花开了"));
    }

    @Test
    public void j79_anAlbumIsDeletedByLongPressingIt() throws Exception {
        AppServer.User me = MineSteps.user("严老师", "1");
        call(me, "/eduapi/api/palbum/addpalbum", "albumName", "秋游", "albumScope", "0");
        TestHost.signIn(me);
        Activity albums = TestHost.start(PersonSpaceAlbumActivity.class, null);
        ListView albumList = albums.findViewById(R.id.xlistview_person_album);
        await(() -> rows(albumList).contains("秋游"));
        albumList.getOnItemLongClickListener().onItemLongClick(albumList, row(albumList, 1), 1, 1);
        android.view.View delete = row(albumList, 1).findViewById(R.id.album_del_layout);
        assertEquals("删除\n", TestHost.texts(delete));
        tap(delete);
        dialogWith(R.id.ok).findViewById(R.id.ok).performClick();
        await(() -> mine("palbums", "creater_id", me.id).isEmpty() && !rows(albumList).contains("秋游"));
    }

    @Test
    public void j80_journalWrittenCommentedRepliedAndDeleted() throws Exception {
        AppServer.User[] users = friends("严家长", "华家长");
        AppServer.User me = users[0], friend = users[1];
        TestHost.signIn(me);
        Intent journalsIntent = ownList(me);
        Activity journals = TestHost.start(PersonalJournalActivity.class, journalsIntent);
        tap(journals.findViewById(R.id.ll_right_image));
        Intent writeIntent = shadowOf(journals).getNextStartedActivityForResult().intent;
        Activity write = Robolectric.buildActivity(AddJournalActivity.class, writeIntent).setup().get();
        tap(write.findViewById(R.id.rl_category));
        Intent chooseIntent = shadowOf(write).getNextStartedActivityForResult().intent;
        Activity choose = Robolectric.buildActivity(ChooseJournalCategoryActivity.class, chooseIntent).setup().get();
        ListView categories = choose.findViewById(R.id.listView);
        categories.performItemClick(row(categories, 1), 1, 1);
        tap(choose.findViewById(R.id.ll_right_image));
        shadowOf(write).receiveResult(chooseIntent, Activity.RESULT_OK, shadowOf(choose).getResultIntent());
        assertEquals("学习", TestHost.text(write, R.id.tv_category));
        ((EditText) write.findViewById(R.id.et_title)).setText("读书笔记");
        ((EditText) write.findViewById(R.id.et_content)).setText("今天读完了一本书");
        tap(write.findViewById(R.id.ll_right_image));
        await(write::isFinishing);
        JSONObject diary = mine("diaries", "createuserid", me.id).get(0);
        assertEquals(server.list("diaryCategories").get(1).getLong("id"), diary.getLong("category"));
        shadowOf(journals).receiveResult(writeIntent, Activity.RESULT_OK, null);
        ListView list = journals.findViewById(R.id.listView);
        await(() -> rows(list).contains("读书笔记"));
        assertTrue(rows(list).contains(diary.getString("time")));

        // a friend comments
        TestHost.signIn(friend);
        Activity theirs = TestHost.start(PersonalJournalActivity.class, new Intent().putExtra("userId", me.id).putExtra("userName", me.name));
        ListView theirList = theirs.findViewById(R.id.listView);
        await(() -> rows(theirList).contains("读书笔记"));
        theirList.performItemClick(row(theirList, 2), 2, 2);
        Intent detailIntent = shadowOf(theirs).getNextStartedActivity();
        Activity detail = Robolectric.buildActivity(PersonalJournalDetailsActivity.class, detailIntent).setup().get();
        await(() -> "今天读完了一本书".equals(TestHost.text(detail, R.id.tv_content)));
        // the bottom comment bar shows, the reply box only once a reply is tapped
        assertTrue(detail.findViewById(R.id.input_comment).isShown());
        assertFalse(detail.findViewById(R.id.editText_send).isShown());
        ((EditText) detail.findViewById(R.id.input_comment)).setText("推荐给我");
        detail.findViewById(R.id.tv_send_comment).performClick();
        await(() -> mine("diaryComments", "diaryid", diary.optLong("id")).size() == 1);

        // I reply, then delete the entry
        TestHost.signIn(me);
        Activity mineDetail = Robolectric.buildActivity(PersonalJournalDetailsActivity.class, detailIntent).setup().get();
        ListView commentList = mineDetail.findViewById(R.id.listView);
        await(() -> rows(commentList).contains("推荐给我"));
        row(commentList, 1).findViewById(R.id.tv_reply).performClick();
        ((EditText) mineDetail.findViewById(R.id.editText_send)).setText("好的");
        mineDetail.findViewById(R.id.textView_send).performClick();
        JSONObject comment = mine("diaryComments", "diaryid", diary.optLong("id")).get(0);
        await(() -> comment.optJSONArray("pDiaryCommentRepList").length() == 1);
        assertEquals(friend.id, comment.getJSONArray("pDiaryCommentRepList").getJSONObject(0).getLong("tuser"));

        Activity again = Robolectric.buildActivity(PersonalJournalActivity.class, journalsIntent).setup().get();
        ListView myList = again.findViewById(R.id.listView);
        await(() -> rows(myList).contains("读书笔记"));
        myList.getOnItemLongClickListener().onItemLongClick(myList, row(myList, 2), 2, 2);
        dialogWith(R.id.ok).findViewById(R.id.ok).performClick();
        await(() -> mine("diaries", "createuserid", me.id).isEmpty());
    }

    @Test
    public void j81_aShortPostWithAPhotoLikedAndCommentedByAFriend() throws Exception {
        AppServer.User[] users = friends("金老师", "魏老师");
        AppServer.User me = users[0], friend = users[1];
        TestHost.signIn(me);
        MineSteps.grantStorage();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Intent saysIntent = ownList(me);
        Activity says = TestHost.start(PersonalSayActivity.class, saysIntent);
        tap(says.findViewById(R.id.tv_right));
        Intent writeIntent = shadowOf(says).getNextStartedActivityForResult().intent;
        Activity write = Robolectric.buildActivity(WriteSayActivity.class, writeIntent).setup().get();
        ((EditText) write.findViewById(R.id.edittext)).setText("周末去爬山");
        GridView photos = write.findViewById(R.id.gridView);
        photos.performItemClick(null, 0, 0);
        tap(dialogWith(R.id.choose_album).findViewById(R.id.choose_album));
        Intent gallery = shadowOf(write).getNextStartedActivityForResult().intent;
        ArrayList<String> picked = new ArrayList<>();
        picked.add(MineSteps.photo("hill").getPath());
        shadowOf(write).receiveResult(gallery, Activity.RESULT_OK, new Intent().putStringArrayListExtra("path", picked));
        tap(write.findViewById(R.id.ll_right_image));
        await(write::isFinishing);
        JSONObject say = mine("says", "userId", me.id).get(0);
        assertEquals("周末去爬山", say.getString("wbContent"));
        String img = say.getJSONArray("imgList").getString(0);
        assertTrue(MineSteps.get(img).length() > 0);

        TestHost.signIn(friend);
        Activity theirs = TestHost.start(PersonalSayActivity.class, new Intent().putExtra("userId", me.id).putExtra("userName", me.name));
        ListView list = theirs.findViewById(R.id.listView);
        await(() -> rows(list).contains("周末去爬山"));
        row(list, 1).findViewById(R.id.iv_zan).performClick();
        await(() -> say.optJSONArray("praisers").length() == 1);
        row(list, 1).findViewById(R.id.ll_comment).performClick();
        ((EditText) theirs.findViewById(R.id.editText_send)).setText("风景不错");
        theirs.findViewById(R.id.textView_send).performClick();
        await(() -> rows(list).contains("风景不错"));

        TestHost.signIn(me);
        Activity own = Robolectric.buildActivity(PersonalSayActivity.class, saysIntent).setup().get();
        ListView myList = own.findViewById(R.id.listView);
        await(() -> rows(myList).contains("风景不错"));
        row(myList, 1).findViewById(R.id.ll_delete).performClick();
        dialogWith(R.id.ok).findViewById(R.id.ok).performClick();
        await(() -> mine("says", "userId", me.id).isEmpty());
    }

    // a photo picked just before sending goes with the short post, its compression not yet done
    @Test
    public void j81_aPhotoSentBeforeItIsCompressedStillGoesWithThePost() throws Exception {
        AppServer.User me = MineSteps.user("严老师", "1");
        TestHost.signIn(me);
        MineSteps.grantStorage();
        ShadowPausedAsyncTask.overrideExecutor(compression -> { });
        Activity write = TestHost.start(WriteSayActivity.class, new Intent().putExtra("title", "写说说"));
        ((EditText) write.findViewById(R.id.edittext)).setText("操场的新树");
        ArrayList<String> picked = new ArrayList<>();
        picked.add(MineSteps.photo("tree").getPath());
        ((GridView) write.findViewById(R.id.gridView)).performItemClick(null, 0, 0);
        tap(dialogWith(R.id.choose_album).findViewById(R.id.choose_album));
        Intent gallery = shadowOf(write).getNextStartedActivityForResult().intent;
        shadowOf(write).receiveResult(gallery, Activity.RESULT_OK, new Intent().putStringArrayListExtra("path", picked));
        tap(write.findViewById(R.id.ll_right_image));
        await(write::isFinishing);
        String img = mine("says", "userId", me.id).get(0).getJSONArray("imgList").getString(0);
        assertTrue(MineSteps.get(img).length() > 0);
    }

    // the prompt to add a photo comes back once the last picked photo is deleted
    @Test
    public void j81_deletingTheLastPhotoShowsThePromptAgain() throws Exception {
        AppServer.User me = MineSteps.user("苏老师", "1");
        TestHost.signIn(me);
        MineSteps.grantStorage();
        ShadowPausedAsyncTask.overrideExecutor(compression -> { });
        Activity write = TestHost.start(WriteSayActivity.class, new Intent().putExtra("title", "写说说"));
        GridView photos = write.findViewById(R.id.gridView);
        photos.performItemClick(null, 0, 0);
        tap(dialogWith(R.id.choose_album).findViewById(R.id.choose_album));
        Intent gallery = shadowOf(write).getNextStartedActivityForResult().intent;
        ArrayList<String> picked = new ArrayList<>();
        picked.add(MineSteps.photo("lake").getPath());
        shadowOf(write).receiveResult(gallery, Activity.RESULT_OK, new Intent().putStringArrayListExtra("path", picked));
        assertEquals(View.GONE, write.findViewById(R.id.tv_prompt).getVisibility());
        photos.getOnItemLongClickListener().onItemLongClick(photos, null, 0, 0);
        dialogWith(R.id.ok).findViewById(R.id.ok).performClick();
        assertEquals(View.VISIBLE, write.findViewById(R.id.tv_prompt).getVisibility());
    }

    @Test
    public void j82_myCloudFilesAndDeletingOne() throws Exception {
        AppServer.User me = MineSteps.user("陶老师", "1");
        // uploaded from the web
        JSONObject file = server.add("cloudFiles", new JSONObject().put("createUserId", me.id).put("createUserName", me.name)
                .put("shareOriginalName", "教案.doc").put("shareSize", 4096).put("shareUrl", "/pshare/教案.doc").put("createTime", "2026-03-02"));
        file.put("shareId", file.getLong("id"));
        TestHost.signIn(me);
        Activity cloud = TestHost.start(PersonalCloudActivity.class, null);
        ListView list = cloud.findViewById(R.id.personal_cloud);
        await(() -> rows(list).contains("教案.doc"));
        assertTrue(rows(list).contains("已用4K"));

        AdapterView.OnItemLongClickListener press = list.getOnItemLongClickListener();
        press.onItemLongClick(list, row(list, 2), 2, 2);
        dialogWith(R.id.ok).findViewById(R.id.ok).performClick();
        await(() -> !rows(list).contains("教案.doc"));
        assertTrue(mine("cloudFiles", "createUserId", me.id).isEmpty());
    }

    @Test
    public void j82_downloadMyCloudFile() throws Exception {
        AppServer.User me = MineSteps.user("韩老师", "1");
        byte[] bytes = "第一课教案".getBytes(StandardCharsets.UTF_8);
        // uploaded from the web
        server.files.put("webupload/pshare/plan1.doc", bytes);
        JSONObject file = server.add("cloudFiles", new JSONObject().put("createUserId", me.id).put("createUserName", me.name)
                .put("shareOriginalName", "教案.doc").put("shareSize", bytes.length).put("shareUrl", "/pshare/plan1.doc"));
        file.put("shareId", file.getLong("id"));
        TestHost.signIn(me);
        MineSteps.grantStorage();
        Activity cloud = TestHost.start(PersonalCloudActivity.class, null);
        ListView list = cloud.findViewById(R.id.personal_cloud);
        await(() -> rows(list).contains("教案.doc"));
        row(list, 2).findViewById(R.id.cloud_icon).performClick();
        await(() -> TestHost.toast().startsWith("下载成功"));
        File saved = new File(BaseApplication.getInstance().getWorkspaceVideo(), "教案_" + file.getLong("id") + ".doc");
        assertArrayEquals(bytes, Files.readAllBytes(saved.toPath()));
        assertEquals(1, file.getLong("downloads"));
    }

    @Test
    public void j82_downloadACloudFileWithoutAnExtension() throws Exception {
        AppServer.User me = MineSteps.user("韩老师", "1");
        byte[] bytes = "第二课笔记".getBytes(StandardCharsets.UTF_8);
        // uploaded from the web, named without an extension
        server.files.put("webupload/pshare/notes2", bytes);
        JSONObject file = server.add("cloudFiles", new JSONObject().put("createUserId", me.id).put("createUserName", me.name)
                .put("shareOriginalName", "笔记").put("shareSize", bytes.length).put("shareUrl", "/pshare/notes2"));
        file.put("shareId", file.getLong("id"));
        TestHost.signIn(me);
        MineSteps.grantStorage();
        Activity cloud = TestHost.start(PersonalCloudActivity.class, null);
        ListView list = cloud.findViewById(R.id.personal_cloud);
        await(() -> rows(list).contains("笔记"));
        row(list, 2).findViewById(R.id.cloud_icon).performClick();
        await(() -> TestHost.toast().startsWith("下载成功"));
        File saved = new File(BaseApplication.getInstance().getWorkspaceVideo(), "笔记_" + file.getLong("id"));
        assertArrayEquals(bytes, Files.readAllBytes(saved.toPath()));
    }
}
