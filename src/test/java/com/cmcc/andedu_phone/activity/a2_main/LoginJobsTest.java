package com.cmcc.andedu_phone.activity.a2_main;

import static com.cmcc.andedu_phone.TestHost.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.CampusSteps;
import com.cmcc.andedu_phone.MineSteps;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.TestHost;
import com.cmcc.andedu_phone.activity.login.ChooseAreaActivity;
import com.cmcc.andedu_phone.utils.PreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import stubs.server.AppServer;

/** The ways of logging in on LoginNewActivity. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    /** Ends the requests and windows this test leaves, before the next test's set-up. */
    @After
    public void end() {
        TestHost.end();
    }

    private AppServer server;
    private LoginNewActivity login;

    @Before
    public void signOut() {
        server = TestHost.server();
        server.captchas.clear(); // a captcha an earlier test fetched is not this screen's
        BaseApplication.getInstance().logoutAccout();
    }

    private void open() {
        login = TestHost.start(LoginNewActivity.class, null);
        ((CheckBox) login.findViewById(R.id.edu_register_agree)).setChecked(true);
    }

    /** The password tab fetches its own captcha, after the one of the SMS tab shown first. */
    private void passwordTab() {
        await(() -> server.captchas.containsKey(""));
        server.captchas.clear();
        login.findViewById(R.id.login_type_password_1).performClick();
        await(() -> server.captchas.containsKey("") && login.findViewById(R.id.edu_login_picture_btn).isEnabled());
    }

    private void type(int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    // account + password with the picture captcha; the account's province and role are shown
    @Test
    public void passwordLoginWithCaptcha() {
        open();
        passwordTab();
        assertTrue(!login.findViewById(R.id.login_phone_edt).isShown()); // the SMS tab's fields are hidden
        type(R.id.edu_login_number, "t1001");
        login.findViewById(R.id.edu_login_number).requestFocus();
        login.findViewById(R.id.edu_login_number).clearFocus();
        await(() -> "北京".equals(TestHost.text(login, R.id.edu_choose_area)));
        type(R.id.edu_login_password, "Abc12345");
        type(R.id.edu_login_picture_et, server.captchas.get(""));
        login.findViewById(R.id.edu_login_button).performClick();
        await(login::isFinishing);
        assertEquals(server.teacher.id, BaseApplication.getInstance().getCurrentAccount().getUserId());
        assertEquals(server.teacher, server.tokens.get(BaseApplication.getInstance().getXxtAccessToken()));
    }

    // a phone with accounts in two provinces: the province chosen decides which account logs in;
    // that account has two roles and gets the one the server gives (the hidden role buttons choose none)
    @Test
    public void passwordLoginInChosenProvince() {
        server.user("p2101", "13711100041", "Abc12345", "京家长", "3");
        AppServer.User jl = server.user("t2101", "13711100041", "Abc12345", "吉老师", "1,3");
        jl.provinceId = 22;
        jl.provinceName = "吉林";
        open();
        passwordTab();
        type(R.id.edu_login_number, jl.phone);
        login.findViewById(R.id.edu_login_number).requestFocus();
        login.findViewById(R.id.edu_login_number).clearFocus();
        await(() -> "北京".equals(TestHost.text(login, R.id.edu_choose_area)));
        // the user taps the province shown: the row around it chooses another
        View area = login.findViewById(R.id.edu_choose_area);
        while (!area.hasOnClickListeners()) {
            area = (View) area.getParent();
        }
        MineSteps.tap(area);
        Intent choose = shadowOf(login).getNextStartedActivityForResult().intent;
        ChooseAreaActivity areas = TestHost.start(ChooseAreaActivity.class, choose);
        await(() -> CampusSteps.rows(areas, R.id.recycler_view) == 2);
        CampusSteps.clickRow(areas, R.id.recycler_view, 1, 0);
        shadowOf(login).receiveResult(choose, Activity.RESULT_OK, shadowOf(areas).getResultIntent());
        assertEquals("吉林", TestHost.text(login, R.id.edu_choose_area));
        type(R.id.edu_login_password, "Abc12345");
        type(R.id.edu_login_picture_et, server.captchas.get(""));
        login.findViewById(R.id.edu_login_button).performClick();
        await(login::isFinishing);
        assertEquals(jl.id, BaseApplication.getInstance().getCurrentAccount().getUserId());
        assertEquals(jl.role, BaseApplication.getInstance().getCurrentAccount().getRole());
    }

    // the province list searched by name and then cleared: a row of the full list is the province chosen
    @Test
    public void aClearedAreaSearchChoosesFromTheFullList() {
        ChooseAreaActivity areas = TestHost.start(ChooseAreaActivity.class, null);
        await(() -> CampusSteps.rows(areas, R.id.recycler_view) == 5);
        EditText search = areas.findViewById(R.id.search_area);
        search.setText("吉");
        assertEquals(1, CampusSteps.rows(areas, R.id.recycler_view));
        search.setText("");
        CampusSteps.clickRow(areas, R.id.recycler_view, 0, 0);
        assertEquals("北京", shadowOf(areas).getResultIntent().getStringExtra("areaName"));
    }

    // the province list searched by its pinyin
    @Test
    public void anAreaIsFoundByItsPinyin() {
        ChooseAreaActivity areas = TestHost.start(ChooseAreaActivity.class, null);
        await(() -> CampusSteps.rows(areas, R.id.recycler_view) == 5);
        ((EditText) areas.findViewById(R.id.search_area)).setText("jilin");
        assertEquals(1, CampusSteps.rows(areas, R.id.recycler_view));
        CampusSteps.clickRow(areas, R.id.recycler_view, 0, 0);
        assertEquals("吉林", shadowOf(areas).getResultIntent().getStringExtra("areaName"));
    }

    // a wrong password is refused and a new captcha fetched
    @Test
    public void wrongPasswordIsRefused() {
        open();
        passwordTab();
        type(R.id.edu_login_number, "t1001");
        type(R.id.edu_login_password, "Wrong12345");
        type(R.id.edu_login_picture_et, server.captchas.get(""));
        login.findViewById(R.id.edu_login_button).performClick();
        await(() -> "账号或密码错误".equals(TestHost.toast()));
        assertNull(BaseApplication.getInstance().getCurrentAccount());
    }

    // SMS code login: picture captcha, code sent to the phone, login with it
    @Test
    public void smsCodeLogin() {
        open();
        // the server keeps the captcha before it answers: wait for the picture (and the cookie the check sends back)
        await(() -> server.captchas.containsKey("") && login.findViewById(R.id.edu_login_sms_picture_btn).isEnabled());
        type(R.id.login_phone_edt, server.parent.phone);
        type(R.id.edu_login_sms_picture_et, server.captchas.get(""));
        assertEquals("获取验证码", TestHost.text(login, R.id.login_getcode)); // the button the user taps shows its word
        assertTrue(!login.findViewById(R.id.edu_login_password).isShown()); // the password tab's fields are hidden
        login.findViewById(R.id.login_getcode).performClick();
        await(() -> TestHost.text(login, R.id.login_getcode).startsWith("重新获取")); // the screen's countdown: it has the answer
        type(R.id.login_code_edt, server.smsCodes.get(server.parent.phone));
        login.findViewById(R.id.edu_login_button).performClick();
        await(login::isFinishing);
        assertEquals(server.parent.id, BaseApplication.getInstance().getCurrentAccount().getUserId());
    }

    // the SMS login of a phone whose accounts are all cancelled is told so, and keeps no empty account list
    @Test
    public void smsLoginOfACancelledPhoneIsToldItIsCancelled() {
        AppServer.User u = MineSteps.user("卫家长", "3");
        server.users.remove(u.id);
        server.cancelled.add(u);
        open();
        String kept = PreferenceUtils.getString(login, "account_list", "");
        await(() -> server.captchas.containsKey("") && login.findViewById(R.id.edu_login_sms_picture_btn).isEnabled());
        type(R.id.login_phone_edt, u.phone);
        type(R.id.edu_login_sms_picture_et, server.captchas.get(""));
        login.findViewById(R.id.login_getcode).performClick();
        await(() -> TestHost.text(login, R.id.login_getcode).startsWith("重新获取"));
        type(R.id.login_code_edt, server.smsCodes.get(u.phone));
        login.findViewById(R.id.edu_login_button).performClick();
        await(() -> "该账号已注销".equals(TestHost.toast()));
        assertNull(BaseApplication.getInstance().getCurrentAccount());
        assertEquals(kept, PreferenceUtils.getString(login, "account_list", ""));
    }

    // one-tap SIM login: the operator SDK stand-in says it is not available
    @Test
    public void oneTapLoginIsNotAvailable() {
        open();
        shadowOf(login.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        login.findViewById(R.id.login_type_onekey_1).performClick();
        TestHost.await(() -> true);
        login.findViewById(R.id.edu_login_button).performClick();
        await(() -> "本机号码一键登录不可用".equals(TestHost.toast()));
        assertNull(BaseApplication.getInstance().getCurrentAccount());
    }

    // WeChat login: the third-party SDK stand-in cancels the authorisation
    @Test
    public void weChatLoginIsCancelled() {
        open();
        login.findViewById(R.id.layout_weixin).performClick();
        await(() -> "取消授权".equals(TestHost.toast()));
        assertNull(BaseApplication.getInstance().getCurrentAccount());
    }

    /** The user bound biometric login under the setting key, then logged out: the login screen forwards. */
    private Activity forwardedFrom(AppServer.User u, String setting) {
        TestHost.signIn(u);
        PreferenceUtils.putString(BaseApplication.getInstance(), setting, u.id + "_1");
        BaseApplication.getInstance().logoutAccout();
        LoginNewActivity forward = TestHost.start(LoginNewActivity.class, null);
        assertTrue(forward.isFinishing());
        return forward;
    }

    // face login: from the login screen to the face screens; a photo of the bound face logs in
    @Test
    public void faceLogin() throws Exception {
        AppServer.User u = MineSteps.user("冯家长", "3");
        u.faceBound = true;
        Activity forward = forwardedFrom(u, "SET_FACE_LOGIN");
        FaceRecognitionInfoActivity info = TestHost.start(FaceRecognitionInfoActivity.class, shadowOf(forward).getNextStartedActivity());
        info.findViewById(R.id.face_user_avatar).performClick();
        FaceRecognitionLoginActivity face = TestHost.start(FaceRecognitionLoginActivity.class, shadowOf(info).getNextStartedActivity());
        face.faceImgLogin(MineSteps.photo("face"));
        await(face::isFinishing);
        assertEquals(u.id, BaseApplication.getInstance().getCurrentAccount().getUserId());
    }

    // fingerprint login: from the login screen to the fingerprint screen; a known finger logs in
    @Test
    public void fingerprintLogin() {
        AppServer.User u = MineSteps.user("陈家长", "3");
        shadowOf(BaseApplication.getInstance().getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager sensor = Shadow.extract(BaseApplication.getInstance().getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        Activity forward = forwardedFrom(u, "set_biometric_" + BaseApplication.getInstance().getImei());
        LoginFingerActivity finger = TestHost.start(LoginFingerActivity.class, shadowOf(forward).getNextStartedActivity());
        sensor.authenticationSucceeds();
        await(finger::isFinishing);
        assertEquals(u.id, BaseApplication.getInstance().getCurrentAccount().getUserId());
    }

    // the screen was in the background (screen off) and came back: the finger still logs in
    @Test
    public void fingerprintLoginAfterTheScreenWasOff() {
        AppServer.User u = MineSteps.user("蒋家长", "3");
        shadowOf(BaseApplication.getInstance().getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager sensor = Shadow.extract(BaseApplication.getInstance().getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        Activity forward = forwardedFrom(u, "set_biometric_" + BaseApplication.getInstance().getImei());
        ActivityController<LoginFingerActivity> finger = Robolectric.buildActivity(LoginFingerActivity.class, shadowOf(forward).getNextStartedActivity()).setup();
        finger.pause().resume();
        sensor.authenticationSucceeds();
        await(finger.get()::isFinishing);
        assertEquals(u.id, BaseApplication.getInstance().getCurrentAccount().getUserId());
    }
}
