package com.cmcc.andedu_phone.activity.mine.setting;

import static com.cmcc.andedu_phone.CampusSteps.call;
import static com.cmcc.andedu_phone.CampusSteps.clickRow;
import static com.cmcc.andedu_phone.MineSteps.tap;
import static com.cmcc.andedu_phone.TestHost.await;
import static com.cmcc.andedu_phone.TestHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.fragment.app.FragmentActivity;

import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.CampusSteps;
import com.cmcc.andedu_phone.MineSteps;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.TestHost;
import com.cmcc.andedu_phone.activity.a2_main.BiologicalRecognitionActivity;
import com.cmcc.andedu_phone.activity.a2_main.FaceRecognitionActivity;
import com.cmcc.andedu_phone.activity.a2_main.FaceRecognitionBindingActivity;
import com.cmcc.andedu_phone.activity.a2_main.LoginNewActivity;
import com.cmcc.andedu_phone.activity.a2_mine.SetMessageNotifyActivity;
import com.cmcc.andedu_phone.activity.a2_mine.SettingActivity;
import com.cmcc.andedu_phone.activity.a2_mine.supervise.OpenFragment;
import com.cmcc.andedu_phone.activity.a2_mine.supervise.ParentControlActivity;
import com.cmcc.andedu_phone.activity.a2_mine.supervise.PasswordConfirmFragment;
import com.cmcc.andedu_phone.activity.a2_mine.supervise.TimeSettingFragment;
import com.cmcc.andedu_phone.activity.mine.LoginServerSwitchActivity;
import com.cmcc.andedu_phone.consts.ParentControlStatusEvent;
import com.cmcc.andedu_phone.service.EyeService;
import com.cmcc.andedu_phone.utils.AESUtils;
import com.cmcc.andedu_phone.utils.PreferenceUtils;
import com.cmcc.andedu_phone.widget.NumberInputView;
import com.cmcc.andedu_phone.widget.xlistview.ClearCacheDialogFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import stubs.server.AppServer;

/** The settings screen and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest {
    /** Ends the requests and windows this test leaves, before the next test's set-up. */
    @After
    public void end() {
        TestHost.end();
    }

    private final AppServer server = TestHost.server();

    private SettingActivity settings(AppServer.User u) {
        TestHost.signIn(u);
        return TestHost.start(SettingActivity.class, null);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Types a 4-digit password into the parent-control keypad shown now. */
    private static void typePassword(Activity a, String digits) {
        NumberInputView keypad = a.findViewById(R.id.numberinputview);
        for (char c : digits.toCharArray()) {
            keypad.onKeyDown(KeyEvent.KEYCODE_0 + c - '0', new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_0 + c - '0'));
        }
        a.findViewById(R.id.btn_next).performClick();
    }

    @Test
    public void j69_notificationSwitchesAreKeptPerUser() {
        AppServer.User u = MineSteps.user("蒋家长", "3");
        SettingActivity settings = settings(u);
        settings.findViewById(R.id.layout_message_notify).performClick();
        Intent notify = shadowOf(settings).getNextStartedActivity();
        Activity first = Robolectric.buildActivity(SetMessageNotifyActivity.class, notify).setup().get();
        CheckBox im = first.findViewById(R.id.check_im_enable);
        assertTrue(im.isChecked());
        im.performClick();
        Activity again = Robolectric.buildActivity(SetMessageNotifyActivity.class, notify).setup().get();
        assertFalse(((CheckBox) again.findViewById(R.id.check_im_enable)).isChecked());
        assertTrue(((CheckBox) again.findViewById(R.id.check_receive_sms)).isChecked());
    }

    @Test
    public void j70_doNotDisturbHoursAreSyncedWithTheServer() throws Exception {
        AppServer.User u = MineSteps.user("沈老师", "1");
        // hours set on another phone
        call(u, "/my/setting/updateMsgNotificationPermit", "type", "1", "startTime", "21:30", "endTime", "07:00");
        SettingActivity settings = settings(u);
        CheckBox quiet = settings.findViewById(R.id.check_open_sms);
        await(() -> "21:30-07:00".equals(text(settings, R.id.select_time)) && quiet.isChecked());
        // switched off
        quiet.performClick();
        await(() -> "1".equals(u.settings.get("notify1").optString("status")) && !quiet.isChecked());

        settings.findViewById(R.id.select_time).performClick();
        Intent asked = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(21, asked.getIntExtra("starthour", -1));
        // the wheels turned to 23:30 - 07:15
        Activity wheels = Robolectric.buildActivity(TimeSetActivity.class, TimeSetActivity.getIntent(settings, 23, 30, 7, 15)).setup().get();
        wheels.findViewById(R.id.tv_timeset_complete).performClick();
        shadowOf(settings).receiveResult(asked, Activity.RESULT_OK, shadowOf(wheels).getResultIntent());
        await(() -> "23:30".equals(u.settings.get("notify1").optString("startTime")));
        assertEquals("23:30-07:15", text(settings, R.id.select_time));
        assertEquals("07:15", u.settings.get("notify1").getString("endTime"));
        assertEquals("1", u.settings.get("notify1").getString("status"));
    }

    @Test
    public void j70_hideMyPhoneNumberKeepsItsOwnSettingOnTheServer() throws Exception {
        AppServer.User u = MineSteps.user("魏老师", "1");
        // do-not-disturb turned off on another phone
        call(u, "/my/setting/updateMsgNotificationPermit", "type", "1", "status", "1");
        SettingActivity settings = settings(u);
        CheckBox hide = settings.findViewById(R.id.setting_hide_num);
        CheckBox quiet = settings.findViewById(R.id.check_open_sms);
        await(() -> !quiet.isChecked());
        hide.performClick();
        await(() -> "0".equals(u.settings.get("notify2").optString("status")));
        // reopened: the number stays hidden; the hide reply left do-not-disturb as it was
        SettingActivity again = settings(u);
        await(() -> ((CheckBox) again.findViewById(R.id.setting_hide_num)).isChecked() && !((CheckBox) again.findViewById(R.id.check_open_sms)).isChecked());
        assertFalse(quiet.isChecked());
        // do-not-disturb turned on and off again: its own type, not the hide switch's status
        quiet.performClick();
        await(() -> "0".equals(u.settings.get("notify1").optString("status")) && quiet.isChecked());
        quiet.performClick();
        await(() -> "1".equals(u.settings.get("notify1").optString("status")) && !quiet.isChecked());
        assertEquals("0", u.settings.get("notify2").optString("status"));
    }

    @Test
    public void j70_aParentHasNoPhoneNumberSwitch() {
        SettingActivity settings = settings(MineSteps.user("杨家长", "3"));
        assertFalse(settings.findViewById(R.id.setting_hide_num).isShown());
    }

    @Test
    public void j71_passwordChangesOnlyWithTheOldOneThenSignsOut() throws Exception {
        AppServer.User u = MineSteps.user("韩老师", "1");
        SettingActivity settings = settings(u);
        settings.findViewById(R.id.layout_change_password).performClick();
        Activity change = Robolectric.buildActivity(AlterPasswordActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        ((EditText) change.findViewById(R.id.old_password_text)).setText("Wrong9999");
        ((EditText) change.findViewById(R.id.new_password_text)).setText("Xyz98765");
        ((EditText) change.findViewById(R.id.confirm_password_text)).setText("Xyz98765");
        change.findViewById(R.id.edu_commit_button).performClick();
        await(() -> "原密码错误".equals(TestHost.toast()));
        idle(300);
        assertEquals("Abc12345", u.password);

        ((EditText) change.findViewById(R.id.old_password_text)).setText("Abc12345");
        Thread.sleep(250);
        change.findViewById(R.id.edu_commit_button).performClick();
        await(() -> "Xyz98765".equals(u.password) && "密码修改成功，请重新登录".equals(TestHost.toast()));
        idle(300);
        assertNull(BaseApplication.getInstance().getCurrentAccount());
        assertFalse(server.tokens.containsValue(u));
        Intent login = shadowOf(BaseApplication.getInstance()).getNextStartedActivity();
        assertEquals(LoginNewActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void j71_aNewPasswordOfDigitsOnlyIsNotSent() throws Exception {
        AppServer.User u = MineSteps.user("韩老师", "1");
        SettingActivity settings = settings(u);
        settings.findViewById(R.id.layout_change_password).performClick();
        Activity change = Robolectric.buildActivity(AlterPasswordActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        ((EditText) change.findViewById(R.id.old_password_text)).setText("Abc12345");
        ((EditText) change.findViewById(R.id.new_password_text)).setText("12345678");
        ((EditText) change.findViewById(R.id.confirm_password_text)).setText("12345678");
        change.findViewById(R.id.edu_commit_button).performClick();
        assertEquals("密码由8-20位字母、数字和符号至少两种组成", TestHost.toast());
        idle(300);
        assertEquals("Abc12345", u.password);
    }

    @Test
    public void j72_feedbackReachesTheServer() {
        AppServer.User u = MineSteps.user("杨家长", "3");
        SettingActivity settings = settings(u);
        settings.findViewById(R.id.layout_help_advice).performClick();
        Activity feedback = Robolectric.buildActivity(FeedbackActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        ((EditText) feedback.findViewById(R.id.input_edittext)).setText("希望增加夜间模式");
        feedback.findViewById(R.id.edu_commit_button).performClick();
        await(feedback::isFinishing);
        assertEquals("意见反馈成功", TestHost.toast());
        JSONObject sent = server.list("feedback").get(server.list("feedback").size() - 1);
        assertEquals(u.id, sent.optLong("userId"));
        assertEquals("希望增加夜间模式", sent.optString("content"));
    }

    @Test
    public void j73_clearTheCache() throws Exception {
        SettingActivity settings = settings(MineSteps.user("朱家长", "3"));
        File cached = new File(settings.getCacheDir(), "page.cache");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }
        settings.findViewById(R.id.layout_clear_cache).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        settings.getSupportFragmentManager().findFragmentByTag("").getView().findViewById(R.id.common_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(cached.exists());
        ClearCacheDialogFragment done = null;
        for (androidx.fragment.app.Fragment f : settings.getSupportFragmentManager().getFragments()) {
            done = f instanceof ClearCacheDialogFragment ? (ClearCacheDialogFragment) f : done;
        }
        assertNotNull(done);
        idle(2100);
        assertEquals("清除完成", ((android.widget.TextView) done.getView().findViewById(R.id.clear_cache_tv)).getText().toString());
    }

    @Test
    public void j73_clearTheCacheThenLeaveTheAppBeforeTheDialogCloses() {
        TestHost.signIn(MineSteps.user("许家长", "3"));
        ActivityController<SettingActivity> c = Robolectric.buildActivity(SettingActivity.class, new Intent()).setup();
        c.get().findViewById(R.id.layout_clear_cache).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        c.get().getSupportFragmentManager().findFragmentByTag("").getView().findViewById(R.id.common_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the app goes to the background while the dialog still shows, and comes back
        c.pause().saveInstanceState(new android.os.Bundle()).stop();
        idle(4100);
        c.restart().start().resume();
        idle(0);
        for (androidx.fragment.app.Fragment f : c.get().getSupportFragmentManager().getFragments()) {
            assertFalse(f instanceof ClearCacheDialogFragment);
        }
    }

    @Test
    public void j73_clearTheCacheThenTurnThePhoneBeforeTheDialogCloses() {
        TestHost.signIn(MineSteps.user("何家长", "3"));
        ActivityController<SettingActivity> c = Robolectric.buildActivity(SettingActivity.class, new Intent()).setup();
        c.get().findViewById(R.id.layout_clear_cache).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        c.get().getSupportFragmentManager().findFragmentByTag("").getView().findViewById(R.id.common_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the phone turned: the screen and its dialog are built again from the saved state
        c.recreate();
        idle(4100);
        for (androidx.fragment.app.Fragment f : c.get().getSupportFragmentManager().getFragments()) {
            assertFalse(f instanceof ClearCacheDialogFragment);
        }
    }

    // the phone turns while 确定要清除缓存吗? still asks: the screen comes back, the question closed
    @Test
    public void j73_turnThePhoneWhileTheClearCacheQuestionShows() {
        TestHost.signIn(MineSteps.user("施家长", "3"));
        ActivityController<SettingActivity> c = Robolectric.buildActivity(SettingActivity.class, new Intent()).setup();
        c.get().findViewById(R.id.layout_clear_cache).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        c.recreate();
        idle(0);
        assertNull(c.get().getSupportFragmentManager().findFragmentByTag(""));
    }

    @Test
    public void j74_eyeProtectionNeedsTheOverlayPermission() {
        AppServer.User u = MineSteps.user("秦家长", "3");
        SettingActivity settings = settings(u);
        CheckBox eye = settings.findViewById(R.id.setting_eye_care_mode);
        eye.performClick();
        assertFalse(eye.isChecked());
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(settings).getNextStartedActivity().getAction());

        ShadowSettings.setCanDrawOverlays(true);
        eye.performClick();
        assertTrue(eye.isChecked());
        assertEquals(EyeService.class.getName(), shadowOf(settings).getNextStartedService().getComponent().getClassName());
        assertTrue(PreferenceUtils.getBoolean(settings, PreferenceUtils.SET_EYE_NOTIFY + u.id, false));
        ShadowSettings.setCanDrawOverlays(false);
    }

    @Test
    public void j75_bindAFaceForFaceLogin() throws Exception {
        AppServer.User u = MineSteps.user("尤老师", "1");
        SettingActivity settings = settings(u);
        settings.findViewById(R.id.layout_biometric_login).performClick();
        Intent opened = shadowOf(settings).getNextStartedActivity();
        assertEquals(BiologicalRecognitionActivity.class.getName(), opened.getComponent().getClassName());
        Activity bio = Robolectric.buildActivity(BiologicalRecognitionActivity.class, opened).setup().get();
        bio.findViewById(R.id.face).performClick();
        Activity face = Robolectric.buildActivity(FaceRecognitionActivity.class, shadowOf(bio).getNextStartedActivity()).setup().get();
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        ((CheckBox) face.findViewById(R.id.check_face)).performClick();
        Intent capture = shadowOf(face).getNextStartedActivity();
        assertEquals(FaceRecognitionBindingActivity.class.getName(), capture.getComponent().getClassName());

        // no camera under test: the photo is what the capture callback would upload
        FaceRecognitionBindingActivity binding = Robolectric.buildActivity(FaceRecognitionBindingActivity.class, capture).setup().get();
        binding.uploadFacePicture(MineSteps.photo("face" + u.id));
        await(() -> u.faceBound);
        await(binding::isFinishing);
        assertEquals("绑定成功", TestHost.toast());
        assertEquals("1", call(u, "/face/faciIdIsBind", "account", u.phone).getJSONObject("body").getString("isBind"));
    }

    // once the face is bound, face login turned off and on again is on at once, without a second bind
    @Test
    public void j75_faceLoginOffAndOnAgainAfterTheBind() throws Exception {
        AppServer.User u = MineSteps.user("殷老师", "1");
        TestHost.signIn(u);
        Activity face = TestHost.start(FaceRecognitionActivity.class, null);
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        CheckBox box = face.findViewById(R.id.check_face);
        box.performClick();
        FaceRecognitionBindingActivity binding = Robolectric.buildActivity(FaceRecognitionBindingActivity.class, shadowOf(face).getNextStartedActivity()).setup().get();
        binding.uploadFacePicture(MineSteps.photo("face" + u.id));
        await(binding::isFinishing);
        while (shadowOf(face).getNextStartedActivity() != null) {
            // the camera permission the binding screen asked for
        }
        box.performClick();
        box.performClick();
        assertTrue(box.isChecked());
        assertNull(shadowOf(face).getNextStartedActivity());
    }

    @Test
    public void j76_parentControlPasswordAndLimitThenClose() throws Exception {
        AppServer.User u = MineSteps.user("许家长", "3");
        SettingActivity settings = settings(u);
        await(() -> EventBus.getDefault().getStickyEvent(ParentControlStatusEvent.class) != null);
        settings.findViewById(R.id.layout_supervise).performClick();
        FragmentActivity control = Robolectric.buildActivity(ParentControlActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        await(() -> control.findViewById(R.id.tv_time_set) != null);
        tap(control.findViewById(R.id.tv_time_set));
        await(() -> control.findViewById(R.id.rv_time) != null);
        // the limits the screen offers (and counts): 40, 60, 90 and 120 minutes
        assertEquals(4, CampusSteps.rows(control, R.id.rv_time));
        clickRow(control, R.id.rv_time, 1, 0);
        tap(control.findViewById(R.id.btn_sure));
        await(() -> "60分钟".equals(text(control, R.id.tv_time_set)));

        tap(control.findViewById(R.id.btn_open));
        await(() -> control.findViewById(R.id.numberinputview) != null);
        // next only once four digits are in; no "forgot" link before there is a password
        assertFalse(control.findViewById(R.id.btn_next).isEnabled());
        assertFalse(control.findViewById(R.id.tv_forget).isShown());
        typePassword(control, "2468");
        await(() -> control.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof PasswordConfirmFragment);
        typePassword(control, "2468");
        await(() -> control.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof OpenFragment);
        assertEquals("2468", u.controlPassword);
        assertEquals(1, u.controlOption);
        assertEquals(60, call(u, "/supervise/getOptionsInfo", "userId", String.valueOf(u.id)).getJSONObject("info").getInt("totalTime"));

        // close it: a wrong password is refused
        tap(control.findViewById(R.id.btn_close));
        await(() -> control.findViewById(R.id.numberinputview) != null);
        typePassword(control, "1111");
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(300);
        assertEquals(1, u.controlOption);
        ((NumberInputView) control.findViewById(R.id.numberinputview)).setCurrentNumber("");
        typePassword(control, "2468");
        await(() -> u.controlOption == 0);
    }

    @Test
    public void j76_aTurnedParentControlScreenStillWorksAndLeavesWithOneBack() {
        TestHost.signIn(MineSteps.user("吕家长", "3"));
        ActivityController<ParentControlActivity> c = Robolectric.buildActivity(ParentControlActivity.class, new Intent()).setup();
        await(() -> c.get().findViewById(R.id.tv_time_set) != null);
        // the phone turned: the screen is built again from its saved state
        c.recreate();
        FragmentActivity control = c.get();
        await(() -> control.findViewById(R.id.tv_time_set) != null);
        tap(control.findViewById(R.id.tv_time_set));
        await(() -> control.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof TimeSettingFragment);
        control.onBackPressed();
        await(() -> control.findViewById(R.id.tv_time_set) != null);
        control.onBackPressed();
        assertTrue(control.isFinishing());
    }

    @Test
    public void j76_whenTheDailyTimeIsUsedUpThePasswordUnlocks() throws Exception {
        AppServer.User u = MineSteps.user("何家长", "3");
        String id = String.valueOf(u.id);
        call(u, "/passwords/insertPassword", "userId", id, "password", AESUtils.encryptPassword("1357"));
        call(u, "/supervise/insertTimes", "userId", id, "time", "40");
        call(u, "/supervise/updateOption", "userId", id, "options", "1");
        call(u, "/supervise/countTime", "userId", id, "times", "40");
        // the next screen asks the server how much time is left and gets locked
        SettingActivity settings = settings(u);
        await(() -> shadowOf(settings).peekNextStartedActivityForResult() != null);
        Intent lock = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertTrue(lock.getBooleanExtra(ParentControlActivity.ISTIME, false));
        FragmentActivity control = Robolectric.buildActivity(ParentControlActivity.class, lock).setup().get();
        await(() -> control.findViewById(R.id.numberinputview) != null);
        typePassword(control, "2468");
        await(() -> TestHost.toast().length() > 0 && !control.isFinishing());
        ((NumberInputView) control.findViewById(R.id.numberinputview)).setCurrentNumber("");
        Thread.sleep(250);
        typePassword(control, "1357");
        await(control::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(control).getResultCode());
    }

    @Test
    public void j77_serverSwitchScreenSavesTheChoice() {
        TestHost.signIn(MineSteps.user("吕老师", "1"));
        Activity switcher = TestHost.start(LoginServerSwitchActivity.class, null);
        ((RadioButton) switcher.findViewById(R.id.rb_9005)).setChecked(true);
        switcher.findViewById(R.id.btn_confirm).performClick();
        assertEquals("9005", switcher.getSharedPreferences("ALL_SERVER", Context.MODE_PRIVATE).getString("SERVER", ""));
        assertEquals("重启后生效，程序即将关闭，请手动重启！", TestHost.toast());
        // the restart it schedules 3 s later is not run here: it ends the process
    }
}
