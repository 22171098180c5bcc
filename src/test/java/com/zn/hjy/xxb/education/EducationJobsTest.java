package com.zn.hjy.xxb.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.zn.hjy.xxb.education.account.AccountChecker;
import com.zn.hjy.xxb.education.api.ApiCallbacks;
import com.zn.hjy.xxb.education.api.DeleteRequest;
import com.zn.hjy.xxb.education.api.ExerciseRequest;
import com.zn.hjy.xxb.education.data.AnswerStore;
import com.zn.hjy.xxb.education.data.DataCache;
import com.zn.hjy.xxb.education.data.DataInitializer;
import com.zn.hjy.xxb.education.data.DataSync;
import com.zn.hjy.xxb.education.data.Provider;
import com.zn.hjy.xxb.education.event.ResponseEvent;
import com.zn.hjy.xxb.education.model.Answer;
import com.zn.hjy.xxb.education.model.ImageCache;
import com.zn.hjy.xxb.education.model.PASingleModel;
import com.zn.hjy.xxb.education.model.Problem;
import com.zn.hjy.xxb.education.model.UploadFiles;
import com.zn.hjy.xxb.education.request.BaseRequest;
import com.zn.hjy.xxb.education.util.AppUtil;
import com.zn.hjy.xxb.education.widget.ZoomImageView;
import com.zn.hjy.xxb.event.EventBus2;
import com.zn.hjy.xxb.library.PullToRefreshListView;

import java.net.ConnectException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.EduServer;

/**
 * The photo-question module against its stand-in server: the login the host starts, then the rules
 * of answer polling and of the local history store.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EducationJobsTest {
    private EduServer server;
    private Application app;

    /** Records one callback (AskAndMediaJobsTest uses it too). */
    static class Outcome implements ApiCallbacks.Callback, LoginListener {
        volatile boolean done;
        Object success, failure;

        @Override
        public void onSuccess(Object data) {
            success = data;
            done = true;
        }

        @Override
        public void onFailed(Object error) {
            failure = error;
            done = true;
        }
    }

    /**
     * Starts the stand-in server, points the module at it and empties the module's stores
     * (AskAndMediaJobsTest starts the same way).
     */
    static EduServer startModule(Application app) throws Exception {
        EduServer server = new EduServer(0);
        BaseRequest.API_URL = "http://127.0.0.1:" + server.getPort();
        EDUApplication.init(app);
        Robolectric.setupContentProvider(Provider.class, "com.zn.hjy.xxb.hejiaoyu.liveaa.sdk");
        for (Uri uri : new Uri[]{Problem.Columns.URI, Answer.Columns.URI,
                UploadFiles.Columns.URI, ImageCache.Columns.URI}) {
            app.getContentResolver().delete(uri, null, null);
        }
        return server;
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = startModule(app);
    }

    @After
    public void tearDown() {
        server.close();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private void login(String openId) throws Exception {
        Outcome login = new Outcome();
        ThirdPartyLoginUtils.doLoginByThirdParty(app, openId, "open-token", "5", login);
        await(() -> login.done);
        assertNull(login.failure);
    }

    private String firstRow(String column, String selection, String order) {
        try (Cursor c = app.getContentResolver().query(Problem.Columns.URI, new String[]{column}, selection,
                null, order)) {
            assertTrue(c.moveToFirst());
            return c.getString(0);
        }
    }

    private Outcome poll(String imageId) throws Exception {
        Outcome outcome = new Outcome();
        ExerciseRequest request = new ExerciseRequest(app);
        request.setCallback(outcome);
        request.request(imageId);
        await(() -> outcome.done);
        return outcome;
    }

    @Test
    public void hostInitBindsTheDeviceAndLogsIn() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Outcome first = new Outcome();
        ThirdPartyLoginUtils.init(host, "1001", "host-token", "10.0.0.2", null, first);
        // a new device is not logged in: the module logs in by open id and caches the user
        await(() -> AccountChecker.isAccountValid(app) && AccountChecker.getUserInfo(app) != null);
        assertEquals("1001", AccountChecker.getOpenId(app));
        assertEquals("1001", AccountChecker.getUserInfo(app).getUser_id());
        await(() -> AppUtil.getClassModel(0) != null);
        assertEquals("数学", AppUtil.getClassModel(0).getClassName());

        // the same account again: the bound device reports the login, and the listener hears success
        Outcome second = new Outcome();
        ThirdPartyLoginUtils.init(host, "1001", "host-token", "10.0.0.2", null, second);
        await(() -> second.done);
        assertNull(second.failure);
    }

    // another account on a device still logged in: the old one is logged out and the new one in
    // before the host hears success
    @Test
    public void anotherAccountIsLoggedInBeforeTheHostHearsSuccess() throws Exception {
        login("1001");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicReference<Object> heard = new AtomicReference<>();
        ThirdPartyLoginUtils.init(host, "1002", "host-token", "10.0.0.2", null, new LoginListener() {
            @Override
            public void onSuccess(Object obj) {
                heard.set("logged in as " + AccountChecker.getOpenId(app));
            }

            @Override
            public void onFailed(Object obj) {
                heard.set(obj);
            }
        });
        await(() -> heard.get() != null);
        assertEquals("logged in as 1002", heard.get());
    }

    @Test
    public void aLoginThatCannotReachTheServerTellsTheHost() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        server.close();
        Outcome outcome = new Outcome();
        ThirdPartyLoginUtils.init(host, "1002", "host-token", "10.0.0.2", null, outcome);
        // the bind fails, the login it falls back to fails too, and the host hears of it
        await(() -> outcome.done);
        assertEquals("login onFailed", outcome.failure);
    }

    @Test
    public void historyAndAnswerScreensShowTheStore() throws Exception {
        login("u3");
        String imageId = server.ask("u3");
        server.answer(imageId, 1, "1+1=?", "2");
        server.answer(server.ask("u3"), 1, "2+2=?", "4");
        DataSync.sync(app);
        await(() -> DataSync.getCount(app) == 2);

        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        PullToRefreshListView list = history.findViewById(R.id.pull_refresh_list);
        // the pull header is row 0
        await(() -> list.getRefreshableView().getAdapter() != null
                && list.getRefreshableView().getAdapter().getCount() == 3);
        // the camera button beside the list shows its icon
        assertNotNull(((ImageView) history.findViewById(R.id.camera_ib)).getDrawable());
        // the batch-delete bar shows once "管理题目" is picked from the action bar's menu
        assertFalse(history.findViewById(R.id.delete_bt).isShown());
        history.findViewById(R.id.iv_right).performClick();
        ((ListView) shadowOf(app).getLatestPopupWindow().getContentView()).performItemClick(null, 0, 0);
        assertTrue(history.findViewById(R.id.delete_bt).isShown());

        Intent open = new Intent(app, QuestionDetailActivity.class).putExtra("from", 2).putExtra("image_id", imageId);
        QuestionDetailActivity detail = Robolectric.buildActivity(QuestionDetailActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(detail.getSupportFragmentManager().findFragmentById(R.id.ll_one_question));
        // the answer page the web view loads is shipped with the app
        String page = shadowOf((WebView) detail.findViewById(R.id.bridge_webview_answer_detail)).getLastLoadedUrl();
        app.getAssets().open(page.replace("file:///android_asset/", "")).close();
    }

    @Test
    public void answerPollingRules() throws Exception {
        login("u1");
        AtomicReference<Object> posted = new AtomicReference<>();
        Object subscriber = new Object() {
            public void onEventMainThread(ResponseEvent event) {
                posted.set(event.data);
            }
        };
        EventBus2.getDefault().register(subscriber);
        try {
            // an image the server does not know ends polling; a pending one is polled again
            assertEquals("noanswer", poll("no-such-image").failure);
            String imageId = server.ask("u1");
            assertEquals("recognizing", poll(imageId).failure);
            assertEquals(-1, DataSync.getSyncStatus(app, imageId));

            // found answers are stored before the callback, which reads them from the store
            server.answer(imageId, 2, "1+1=?", "2");
            server.answer(imageId, 2, "2+2=?", "4");
            Outcome found = poll(imageId);
            assertTrue(found.success instanceof PASingleModel);
            assertTrue(posted.get() == found.success);
            assertFalse(((PASingleModel) found.success).notifySound);
            assertEquals(200, DataSync.getSyncStatus(app, imageId));
            assertEquals(2, AnswerStore.getAnswerCount(app, imageId));
            assertEquals("4", AnswerStore.getAnswer(app, imageId, 1).answer);
            assertNotNull(DataCache.getCachedDetail(app, imageId));
            assertEquals(1, DataSync.getCount(app));

            // a finished search without a match is a success with status 400 and no answers
            String lost = server.ask("u1");
            server.noAnswer(lost);
            assertTrue(poll(lost).success instanceof PASingleModel);
            assertEquals(400, DataSync.getSyncStatus(app, lost));
            assertEquals(0, AnswerStore.getAnswerCount(app, lost));
        } finally {
            EventBus2.getDefault().unregister(subscriber);
        }

        // without a server: polls fail as text, a single fetch with the ConnectException
        server.close();
        assertTrue(poll("any").failure instanceof String);
        Outcome fetch = new Outcome();
        ExerciseRequest request = new ExerciseRequest(app);
        request.setCallback(fetch);
        request.requestById(false, "any");
        await(() -> fetch.done);
        assertTrue(fetch.failure instanceof ConnectException);
    }

    @Test
    public void historyStoreRules() throws Exception {
        login("u2");
        // an accepted upload enters the history as recognising, with its local photo
        UploadFiles upload = new UploadFiles();
        upload.imgLocalUuid = "local-1";
        DataInitializer.saveUploadFiles(app, upload);
        DataInitializer.saveUploadPaths(app, "local-1", "/tmp/g.bin", "/tmp/o.jpg", 0);
        assertEquals("0", DataInitializer.getUploadPaths(app, "local-1")[2]);
        String uploaded = server.ask("u2");
        DataInitializer.saveUploadRecord(app, "local-1", uploaded, UploadFiles.Columns.STATE_UPLOADED, 5L, 0);
        assertEquals(1, DataSync.getCount(app));
        assertEquals("/tmp/o.jpg", DataInitializer.getLocalImagePath(app, uploaded));

        // pages come from the server newest first; a page after the last row adds the older ones
        for (int i = 0; i < 2; i++) {
            server.answer(server.ask("u2"), 1, "q" + i, "a" + i);
        }
        Outcome page = new Outcome();
        DeleteRequest history = new DeleteRequest(app);
        history.setCallback(page);
        history.load(true, true, null, 2, false);
        await(() -> page.done);
        assertEquals(2, page.success);
        assertEquals(2, DataSync.getCount(app));
        String preId = firstRow(Problem.Columns.ID, null, Problem.Columns.TIME_STAMP + " ASC");
        Outcome more = new Outcome();
        history.setCallback(more);
        history.load(false, false, preId, 2, false);
        await(() -> more.done);
        assertEquals(3, DataSync.getCount(app));

        // selection toggles; deleting on the server, then locally, removes the rows and answers
        assertTrue(DataSync.getSelectedIds(app).isEmpty());
        String answered = firstRow(Problem.Columns.IMAGE_UUID, Problem.Columns.STATUS_CODE + "=200", null);
        DataSync.toggleSelection(app, answered);
        DataSync.toggleSelection(app, uploaded);
        DataSync.toggleSelection(app, uploaded);
        assertEquals(1, DataSync.getSelectedCount(app));
        Outcome deleted = new Outcome();
        DeleteRequest delete = new DeleteRequest(app);
        delete.setCallback(deleted);
        delete.delete(answered);
        await(() -> deleted.done);
        assertNotNull(deleted.success);
        DataSync.removeSelected(app);
        assertEquals(2, DataSync.getCount(app));
        assertEquals(0, AnswerStore.getAnswerCount(app, answered));

        // a full sync makes the local history the server's first page
        server.answer(uploaded, 3, "q", "a");
        app.getContentResolver().delete(Problem.Columns.URI, Problem.Columns.IMAGE_UUID + "=?",
                new String[]{uploaded});
        DataSync.sync(app);
        await(() -> DataSync.getCount(app) == 2 && DataSync.getSyncStatus(app, uploaded) == 200);
    }

    @Test
    public void aResultNotificationTappedWithTheHistoryClosedOpensTheAnswer() throws Exception {
        login("u4");
        String imageId = server.ask("u4");
        server.answer(imageId, 1, "1+1=?", "2");
        // the extras of HistoryActivity's result notification, which starts the screen anew
        Intent tap = new Intent(app, HistoryActivity.class).putExtra("type", "showResult")
                .putExtra("json", new Gson().toJson(poll(imageId).success)).putExtra("pushCount", 1);
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class, tap).setup().get();
        Intent open = shadowOf(history).getNextStartedActivity();
        assertEquals(QuestionDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(imageId, ((Problem) open.getParcelableExtra("problem")).imgUuid);
    }

    @Test
    public void aPhotoFollowsTheFingerLeftAfterAPinch() {
        ZoomImageView photo = new ZoomImageView(app, null);
        photo.setImageBitmap(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        photo.layout(0, 0, 400, 400);
        // two fingers at x 100 and 300, the first lifts, the second moves 10 px right
        photo.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 0, 100f));
        photo.onTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT,
                0, 100f, 300f));
        photo.onTouchEvent(touch(MotionEvent.ACTION_POINTER_UP, 0, 100f, 300f));
        photo.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 1, 310f));
        float[] values = new float[9];
        photo.getImageMatrix().getValues(values);
        assertEquals(10f, values[Matrix.MTRANS_X], 0.01f);
    }

    /** One pointer per x, all at y 100, with ids from firstId. */
    private static MotionEvent touch(int action, int firstId, float... xs) {
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = firstId + i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = 100f;
        }
        return MotionEvent.obtain(0, 0, action, xs.length, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0);
    }
}
