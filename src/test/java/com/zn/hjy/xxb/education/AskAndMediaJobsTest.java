package com.zn.hjy.xxb.education;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.CampusSteps;
import com.cmcc.andedu_phone.MineSteps;
import com.cmcc.andedu_phone.TestHost;
import com.cmcc.andedu_phone.activity.main.AnswerActivity;
import com.cmcc.andedu_phone.activity.main.AnswerMainActivity;
import com.cmcc.andedu_phone.activity.main.QuestionActivity;
import com.cmcc.andedu_phone.activity.main.QuestionDetailsActivity;
import com.zn.hjy.xxb.education.account.AccountChecker;
import com.zn.hjy.xxb.education.api.ExerciseRequest;
import com.zn.hjy.xxb.education.data.AnswerStore;
import com.zn.hjy.xxb.education.data.DataSync;
import com.zn.hjy.xxb.education.event.EvaluateSuccessEvent;
import com.zn.hjy.xxb.education.event.InnerPlayEvent;
import com.zn.hjy.xxb.education.model.Problem;
import com.zn.hjy.xxb.education.request.BaseRequest;
import com.zn.hjy.xxb.education.util.AppUtil;
import com.zn.hjy.xxb.education.util.BoardLauncher;
import com.zn.hjy.xxb.event.EventBus2;
import com.zn.hjy.xxb.library.PullToRefreshListView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import stubs.server.AppServer;
import stubs.server.EduServer;

/**
 * The module's jobs after the login (EducationJobsTest has the login and the stores): asking with a
 * photo, the notification of a late answer, explanations (play, buy, review), page-visit reports,
 * the OAuth step without a base URL, and the host's online Q&A (在线答疑): asking, then the lists.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AskAndMediaJobsTest {
    private EduServer server;
    private Application app;
    private Activity host;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = EducationJobsTest.startModule(app);
        String url = BaseRequest.API_URL;
        QuestionDetailActivity.IMAGE_API_URL = url;
        AnswerMainActivity.URL_HEJIAOYU_USER_VIST = url + "/statistic/log/userVisit";
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        TestHost.end();
        ThirdPartyLoginUtils.mLoggerUrl = null;
        server.close();
    }

    /** Runs the main looper, with its clock, until done holds. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(done.getAsBoolean());
    }

    /** The host's start of the module (AnswerMainActivity), up to the logged-in module. */
    private void hostLogin(String userId) throws Exception {
        ThirdPartyLoginUtils.init(host, userId, "host-token", "10.0.0.2", AnswerMainActivity.URL_HEJIAOYU_USER_VIST,
                new EducationJobsTest.Outcome());
        await(() -> AccountChecker.isAccountValid(app) && AccountChecker.getUserInfo(app) != null
                && AppUtil.getClassModel(0) != null);
    }

    /** The cropped photo as SmartCameraCropActivity hands it on, and the screen that asks with it. */
    private ActivityController<QuestionDetailActivity> ask(File photo) throws Exception {
        Intent ask = new Intent(app, QuestionDetailActivity.class).putExtra("from", 5)
                .putExtra("uuid", UUID.randomUUID().toString()).putExtra("string", photo.getPath());
        ActivityController<QuestionDetailActivity> screen = Robolectric.buildActivity(QuestionDetailActivity.class, ask)
                .setup();
        await(() -> screen.get().uploadDone);
        return screen;
    }

    private File photo() throws Exception {
        File file = new File(app.getCacheDir(), "question.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    @Test
    @Config(application = BaseApplication.class)
    public void theHostsStartScreenOpensTheCameraTheHistoryAndOnlineAnswers() throws Exception {
        TestHost.signIn(MineSteps.user("秦家长", "3"));
        AnswerMainActivity start = TestHost.start(AnswerMainActivity.class, null);
        await(() -> !start.findViewById(R.id.iv_loading).isShown());
        String[] buttons = {"拍照答疑", "拍题记录", "在线答疑"};
        Class<?>[] screens = {SmartCameraCropActivity.class, HistoryActivity.class, AnswerActivity.class};
        ViewGroup root = (ViewGroup) start.findViewById(R.id.rl_loading).getParent();
        for (int i = 0; i < buttons.length; i++) {
            TextView button = (TextView) root.getChildAt(root.getChildCount() - buttons.length + i);
            assertEquals(buttons[i], button.getText().toString());
            button.performClick();
            assertEquals(screens[i].getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** The list of an online-answers tab (type 1 同龄答疑, 2 全部答疑, 3 我的问题, 4 我的回答), brought to the front. */
    private static ListView tab(AnswerActivity answers, int type) {
        ((ViewPager) answers.findViewById(R.id.main_answer_vp)).setCurrentItem(type - 1);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : answers.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("type") == type) {
                return f.requireView().findViewById(R.id.main_answer_list);
            }
        }
        return null;
    }

    /** A new pupil of the seed class (三年级), signed in. */
    private static AppServer.User pupil(String name) {
        AppServer.User me = MineSteps.user(name, "2");
        me.classId = TestHost.server().clazz.optLong("id");
        TestHost.signIn(me);
        return me;
    }

    @Test
    @Config(application = BaseApplication.class)
    public void aQuestionAskedWithAPictureIsListedAndOpensWithIt() throws Exception {
        pupil("秦同学");
        AnswerActivity answers = TestHost.start(AnswerActivity.class, null);
        MineSteps.grantStorage();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        MineSteps.tap(((View) tab(answers, 2).getParent()).findViewById(R.id.iv_add_icon));
        QuestionActivity ask = Robolectric.buildActivity(QuestionActivity.class, shadowOf(answers).getNextStartedActivity()).setup().get();
        // the grade and subject row starts at the first of the grades the classes' timetables give
        TestHost.await(() -> "三年级-语文".equals(TestHost.text(ask, R.id.tv_choose)));
        MineSteps.tap(ask.findViewById(R.id.tv_right));
        assertEquals("请输入问题描述", TestHost.toast());
        ((EditText) ask.findViewById(R.id.editText)).setText("鸡兔同笼怎么列方程？");
        MineSteps.tap(ask.findViewById(R.id.ll_camera));
        MineSteps.tap(MineSteps.dialogWith(R.id.choose_album).findViewById(R.id.choose_album));
        shadowOf(ask).receiveResult(shadowOf(ask).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(MineSteps.photo("cage"))));
        TestHost.await(() -> ask.findViewById(R.id.rl_pic).isShown());
        MineSteps.tap(ask.findViewById(R.id.tv_right));
        TestHost.await(ask::isFinishing);
        assertEquals("提交成功", TestHost.toast());
        // listed under 全部答疑, 我的问题 and, as the asker's grade, 同龄答疑
        for (int type : new int[]{2, 3, 1}) {
            TestHost.await(() -> MineSteps.rows(tab(answers, type)).contains("三年级-语文\n秦同学"));
        }
        ListView all = tab(answers, 2);
        all.performItemClick(null, 2, 0);
        QuestionDetailsActivity detail = TestHost.start(QuestionDetailsActivity.class, shadowOf(answers).getNextStartedActivity());
        TestHost.await(() -> CampusSteps.shows(detail, "鸡兔同笼怎么列方程"));
        MineSteps.tap(detail.findViewById(R.id.iv_pic));
        String picture = shadowOf(detail).getNextStartedActivity().getStringArrayListExtra("imgPaths").get(0);
        assertTrue(MineSteps.get(picture).length() > 0);
        // a photo picked for an answer: a finger held on it past the long-press timeout asks to delete it, and only that
        MineSteps.tap(detail.findViewById(R.id.iv_camera));
        ((ListView) MineSteps.dialogWith(R.id.contentListView).findViewById(R.id.contentListView)).performItemClick(null, 1, 1);
        shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(MineSteps.photo("answer"))));
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(detail).clearNextStartedActivities();
        View camera = detail.findViewById(R.id.iv_camera);
        long down = SystemClock.uptimeMillis();
        camera.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        camera.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("确定删除该照片？", TestHost.texts(MineSteps.dialogWith(R.id.contentTextView).findViewById(R.id.contentTextView)).trim());
        assertEquals(null, shadowOf(detail).getNextStartedActivity());
    }

    @Test
    @Config(application = BaseApplication.class)
    public void myQuestionsPageNewestFirstAsTheListReachesItsEnd() throws Exception {
        AppServer.User me = pupil("韩同学");
        for (int i = 1; i <= 45; i++) {
            TestHost.server().add("questions", new JSONObject().put("userId", me.id).put("subject", "数学").put("content", "第" + i + "题")
                    .put("createTime", "2024-03-01 10:00:00").put("answers", new JSONArray()).put("favs", new JSONArray()));
        }
        AnswerActivity answers = TestHost.start(AnswerActivity.class, null);
        String[][] pages = {{"第45题", "第26题", "第25题"}, {"第25题", "第6题", "第5题"}, {"第5题", "第1题", null}};
        for (String[] page : pages) {
            ListView mine = tab(answers, 3);
            if (page != pages[0]) {
                // the footer, the list's last row, loads the next page
                mine.getAdapter().getView(mine.getAdapter().getCount() - 1, null, mine).performClick();
            }
            TestHost.await(() -> MineSteps.rows(tab(answers, 3)).contains(page[1] + "\n"));
            assertTrue(MineSteps.rows(tab(answers, 3)).contains(page[0] + "\n"));
            assertFalse(page[2] != null && MineSteps.rows(tab(answers, 3)).contains(page[2] + "\n"));
        }
    }

    /** An answer of the teacher, as the server keeps it. */
    private static JSONObject answer(String text) throws Exception {
        AppServer.User t = TestHost.server().teacher;
        return new JSONObject().put("answer_id", TestHost.server().newId()).put("answer_usrid", t.id).put("answer_usrname", t.name)
                .put("answer_usraavatar", t.head).put("header_url", t.head).put("answer_content", text).put("answer_date", "2024-03-01 10:00:00")
                .put("answer_discussioncount", 0).put("answer_imgs", new JSONArray()).put("praises", new JSONArray());
    }

    @Test
    @Config(application = BaseApplication.class)
    public void answersPageOnAfterAPageThatBroughtNone() throws Exception {
        pupil("韩同学");
        JSONArray given = new JSONArray();
        for (int i = 1; i <= 20; i++) {
            given.put(answer("回答" + i + "。"));
        }
        JSONObject q = TestHost.server().add("questions", new JSONObject().put("userId", TestHost.server().teacher.id).put("subject", "数学")
                .put("content", "鸡兔同笼").put("createTime", "2024-03-01 10:00:00").put("answers", given).put("favs", new JSONArray()));
        QuestionDetailsActivity detail = TestHost.start(QuestionDetailsActivity.class, new Intent().putExtra("questionId", q.getLong("id")));
        ListView list = detail.findViewById(R.id.listView);
        TestHost.await(() -> MineSteps.rows(list).contains("回答20。"));
        // a full page: the footer asks for the next, which has none yet, and is ready again
        View footer = list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
        footer.performClick();
        TestHost.await(() -> "查看更多".equals(((TextView) footer.findViewById(R.id.xlistview_footer_hint_textview)).getText().toString()));
        given.put(answer("回答21。"));
        footer.performClick();
        TestHost.await(() -> MineSteps.rows(list).contains("回答21。"));
    }

    @Test
    public void aPhotoIsUploadedAndTheAnswersFoundAreShown() throws Exception {
        hostLogin("u5");
        File photo = photo();
        QuestionDetailActivity detail = ask(photo).get();
        // the image API keeps the photo under a new image id, which the screen now polls
        String imageId = detail.imageId;
        assertArrayEquals(Files.readAllBytes(photo.toPath()), server.image(imageId));
        await(() -> DataSync.getSyncStatus(app, imageId) == -1);

        server.answer(imageId, 1, "1+1=?", "2");
        await(() -> detail.getSupportFragmentManager().findFragmentById(R.id.ll_one_question) != null);
        assertEquals(200, DataSync.getSyncStatus(app, imageId));
        assertEquals("2", AnswerStore.getAnswer(app, imageId, 0).answer);
        // the answer takes the place of the loading view; no retry or help buttons show beside it
        for (int id : new int[]{R.id.loading_animation, R.id.click_upload, R.id.click_repull_answer, R.id.btn_follow_nearby}) {
            assertFalse(detail.findViewById(id).isShown());
        }
    }

    @Test
    public void theAskedPhotoOpensFullSize() throws Exception {
        hostLogin("u11");
        QuestionDetailActivity detail = ask(photo()).get();
        detail.findViewById(R.id.iv_question_pic).performClick();
        Intent open = shadowOf(detail).getNextStartedActivity();
        assertEquals(ShowImageActivity.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void anAnswerFoundAfterLeavingIsNotifiedAndOpensFromTheNotification() throws Exception {
        hostLogin("u6");
        ActivityController<HistoryActivity> history = Robolectric.buildActivity(HistoryActivity.class).setup();
        ActivityController<QuestionDetailActivity> asking = ask(photo());
        String imageId = asking.get().imageId;
        // back after the upload leaves the screen; its polling goes on
        asking.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(asking.get().isFinishing());
        asking.pause().stop().destroy();

        server.answer(imageId, 1, "3x=6", "x=2");
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        await(() -> shadowOf(manager).getNotification(10010) != null);
        Notification found = shadowOf(manager).getNotification(10010);
        assertTrue(shadowOf(found).getContentText().toString().contains("数学"));

        // the tap brings the history screen back, which opens that answer
        Intent tap = shadowOf(found.contentIntent).getSavedIntent();
        assertEquals(HistoryActivity.class.getName(), tap.getComponent().getClassName());
        history.newIntent(tap);
        Intent open = shadowOf(history.get()).getNextStartedActivity();
        assertEquals(QuestionDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(imageId, ((Problem) open.getParcelableExtra("problem")).imgUuid);
    }

    @Test
    public void anExplanationPlaysFullScreenAndHandsBackItsPlace() throws Exception {
        AtomicReference<Intent> back = new AtomicReference<>();
        Object answerPage = new Object() {
            public void onEventMainThread(InnerPlayEvent event) {
                back.set(event.resultIntent);
            }
        };
        EventBus2.getDefault().register(answerPage);
        try {
            String url = "http://127.0.0.1:" + server.getPort() + "/board/b1.mp4";
            BoardLauncher.launch(host, url, "b1", false, 12.5, 0);
            ActivityController<VideoViewActivity> player = Robolectric.buildActivity(VideoViewActivity.class,
                    shadowOf(host).getNextStartedActivity()).setup();
            VideoView video = player.get().findViewById(R.id.vv_videoview);
            assertEquals(url, shadowOf(video).getVideoPath());
            assertTrue(video.isPlaying());

            player.get().findViewById(R.id.iv_full_screen).performClick();
            assertTrue(player.get().isFinishing());
            player.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("b1", back.get().getStringExtra("board_id"));
            assertEquals(url, back.get().getStringExtra("board_url"));
            assertFalse(back.get().getBooleanExtra("paused", true));
        } finally {
            EventBus2.getDefault().unregister(answerPage);
        }
    }

    @Test
    public void anExplanationPausedBeforeLeavingTheAppIsStillPausedOnReturn() throws Exception {
        BoardLauncher.launch(host, "http://127.0.0.1:" + server.getPort() + "/board/b1.mp4", "b1", false, 0, 0);
        ActivityController<VideoViewActivity> player = Robolectric.buildActivity(VideoViewActivity.class,
                shadowOf(host).getNextStartedActivity()).setup();
        VideoView video = player.get().findViewById(R.id.vv_videoview);
        player.get().findViewById(R.id.iv_play).performClick();
        assertFalse(video.isPlaying());
        player.pause().stop().restart().start().resume();
        assertFalse(video.isPlaying());
    }

    @Test
    public void otherExplanationsAreListedAndBuyingOneWithoutGoldStaysUnpaid() throws Exception {
        hostLogin("u7");
        server.addMedia("q-1", "m1", 5, "赵老师", "97%");
        server.addMedia("q-1", "m2", 3, "钱老师", "95%");
        server.addMedia("q-1", "m3", 2, "孙老师", "88%");
        Intent more = new Intent(app, MoreMediasActivity.class).putExtra("image_id", "img").putExtra("question_id", "q-1")
                .putExtra("json", "[\"m1\"]").putExtra("mediaoCount", 3);
        MoreMediasActivity screen = Robolectric.buildActivity(MoreMediasActivity.class, more).setup().get();
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.lv_teacher_choice)).getRefreshableView();
        // the one shown on the answer page is left out
        await(() -> "其他讲解(2)".equals(screen.titleView.getText().toString()));
        // each row names its teacher and rating
        assertTrue(CampusSteps.shows(screen, "钱老师  95%"));
        assertTrue(CampusSteps.shows(screen, "孙老师  88%"));

        AppUtil.isFastClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.performItemClick(null, 1, 1);
        Dialog paying = ShadowDialog.getLatestDialog();
        await(() -> !paying.isShowing());
        assertFalse(screen.isFinishing());
        assertNotEquals(MoreMediasActivity.RESULT_PURCHASED, shadowOf(screen).getResultCode());
        assertEquals(0, server.getGold("u7"));
    }

    @Test
    public void aReviewOfAnExplanationIsStoredAndMarksTheAnswer() throws Exception {
        hostLogin("u8");
        String imageId = server.ask("u8");
        String questionId = server.answer(imageId, 1, "1+2=?", "3");
        server.addMedia(questionId, "m9", 0, "李老师", "90%");
        EducationJobsTest.Outcome poll = new EducationJobsTest.Outcome();
        ExerciseRequest request = new ExerciseRequest(app);
        request.setCallback(poll);
        request.request(imageId);
        await(() -> poll.done);
        AtomicReference<EvaluateSuccessEvent> told = new AtomicReference<>();
        Object answerPage = new Object() {
            public void onEventMainThread(EvaluateSuccessEvent event) {
                told.set(event);
            }
        };
        EventBus2.getDefault().register(answerPage);
        try {
            Intent review = new Intent(app, EvaluateAudioActivity.class).putExtra("audio_id", "m9")
                    .putExtra("image_id", imageId).putExtra("index", 0);
            EvaluateAudioActivity screen = Robolectric.buildActivity(EvaluateAudioActivity.class, review).setup().get();
            screen.findViewById(R.id.evaluate_confirm).performClick();
            await(screen::isFinishing);
            assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
            assertEquals("m9", told.get().audioId);
            assertEquals(1, told.get().level);
            assertEquals(1, AnswerStore.getAnswer(app, imageId, 0).evaluateState);
            assertEquals(1, server.reviews().size());
            assertEquals("u8", server.reviews().get(0).getString("user"));
        } finally {
            EventBus2.getDefault().unregister(answerPage);
        }
    }

    @Test
    public void pageVisitsAreReportedToTheHostsStatisticUrl() throws Exception {
        hostLogin("u9");
        Robolectric.buildActivity(HistoryActivity.class).setup().pause().stop();
        await(() -> server.visits().size() == 1);
        Map<String, String> visit = server.visits().get(0);
        assertEquals("拍题记录", visit.get("pageTitle"));
        assertEquals("u9", visit.get("userId"));
        assertEquals("host-token", visit.get("sessionId"));
        assertEquals("10.0.0.2", visit.get("operIp"));
    }

    @Test
    public void theOAuthStepWithoutABaseUrlFailsAndLeavesTheModuleLoggedOut() throws Exception {
        // nothing in the host or the module sets ThirdPartyLoginUtils.mBaseUrl
        hostLogin("u10");
        EducationJobsTest.Outcome oauth = new EducationJobsTest.Outcome();
        ThirdPartyLoginUtils.getToken(host, oauth);
        await(() -> oauth.done);
        assertEquals("get token error, onFailed", oauth.failure);
        assertFalse(AccountChecker.isLoggedIn(app));
    }
}
