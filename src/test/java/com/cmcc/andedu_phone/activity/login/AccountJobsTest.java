package com.cmcc.andedu_phone.activity.login;

import static com.cmcc.andedu_phone.TestHost.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.MineSteps;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.TestHost;
import com.cmcc.andedu_phone.activity.a2_main.LoginNewActivity;
import com.cmcc.andedu_phone.utils.AESUtils;
import com.cmcc.andedu_phone.utils.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.AppServer;

/** Register, reset a forgotten password, confirm a scan-to-log-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /** Ends the requests and windows this test leaves, before the next test's set-up. */
    @After
    public void end() {
        TestHost.end();
    }


    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    // phone, picture captcha, SMS code and password make a new account, then back to login
    @Test
    public void registerNewAccount() {
        AppServer server = TestHost.server();
        server.captchas.clear(); // a captcha an earlier test fetched is not this screen's
        RegisterActivity reg = TestHost.start(RegisterActivity.class, null);
        Dialog privacy = ShadowDialog.getLatestDialog();
        if (privacy != null && privacy.findViewById(R.id.privacy_ok) != null) {
            privacy.findViewById(R.id.privacy_ok).performClick();
        }
        await(() -> server.captchas.containsKey(""));
        String phone = "13700000011";
        type(reg, R.id.edu_register_number, phone);
        type(reg, R.id.edu_register_picture_code, server.captchas.get(""));
        ((CheckBox) reg.findViewById(R.id.edu_register_agree)).setChecked(true);
        assertEquals("获取验证码", TestHost.text(reg, R.id.edu_register_valid));
        reg.findViewById(R.id.edu_register_valid).performClick();
        // the screen's countdown: its task has the answer (left running, it would show it in the next test)
        await(() -> TestHost.text(reg, R.id.edu_register_valid).startsWith("重新获取"));
        type(reg, R.id.edu_register_valid_code, server.smsCodes.get(phone));
        type(reg, R.id.edu_register_pwd, "Xyz12345");
        reg.findViewById(R.id.edu_register).performClick();
        await(reg::isFinishing);
        assertEquals("Xyz12345", server.byAccount(phone).password);
        assertEquals(LoginNewActivity.class.getName(), shadowOf(reg).getNextStartedActivity().getComponent().getClassName());
    }

    // a number found registered, then corrected in the same field, still gets its SMS code
    @Test
    public void correctedNumberGetsItsCode() {
        AppServer server = TestHost.server();
        AppServer.User user = server.user("s2191", "13700000091", "Old12345", "孙家长", "3");
        server.captchas.clear(); // a captcha an earlier test fetched is not this screen's
        RegisterActivity reg = TestHost.start(RegisterActivity.class, null);
        await(() -> server.captchas.containsKey(""));
        reg.findViewById(R.id.edu_register_number).requestFocus();
        type(reg, R.id.edu_register_number, user.phone);
        reg.findViewById(R.id.edu_register_picture_code).requestFocus(); // leaving the field looks the number up
        await(() -> TestHost.toast().endsWith("请返回登录。"));
        String phone = "13700000092";
        type(reg, R.id.edu_register_number, phone);
        type(reg, R.id.edu_register_picture_code, server.captchas.get(""));
        ((CheckBox) reg.findViewById(R.id.edu_register_agree)).setChecked(true);
        reg.findViewById(R.id.edu_register_valid).performClick();
        await(() -> server.smsCodes.containsKey(phone));
    }

    // a password of digits only is refused on register, as the screen's rule says
    @Test
    public void registerRefusesDigitsOnlyPassword() {
        AppServer server = TestHost.server();
        server.captchas.clear(); // a captcha an earlier test fetched is not this screen's
        RegisterActivity reg = TestHost.start(RegisterActivity.class, null);
        await(() -> server.captchas.containsKey(""));
        String phone = "13700000093";
        type(reg, R.id.edu_register_number, phone);
        type(reg, R.id.edu_register_picture_code, server.captchas.get(""));
        ((CheckBox) reg.findViewById(R.id.edu_register_agree)).setChecked(true);
        reg.findViewById(R.id.edu_register_valid).performClick();
        await(() -> TestHost.text(reg, R.id.edu_register_valid).startsWith("重新获取"));
        type(reg, R.id.edu_register_valid_code, server.smsCodes.get(phone));
        type(reg, R.id.edu_register_pwd, "12345678");
        reg.findViewById(R.id.edu_register).performClick();
        assertEquals("您输入的密码格式有误，请重新输入！", TestHost.toast());
        assertFalse(reg.isFinishing());
    }

    // a forgotten password is reset with an SMS code
    @Test
    public void resetForgottenPassword() throws Exception {
        AppServer server = TestHost.server();
        AppServer.User user = server.user("s2099", "13700000012", "Old12345", "赵家长", "3");
        server.captchas.clear(); // a captcha an earlier test fetched is not this screen's
        ForgetPwdActivity reset = TestHost.start(ForgetPwdActivity.class, null);
        await(() -> server.captchas.containsKey(""));
        type(reset, R.id.edu_forget_number, user.phone);
        assertEquals("获取验证码", TestHost.text(reset, R.id.edu_forget_valid_bt));
        reset.findViewById(R.id.edu_forget_valid_bt).performClick();
        await(() -> TestHost.text(reset, R.id.edu_forget_valid_bt).startsWith("重新获取"));
        type(reset, R.id.edu_forget_picture_code, server.captchas.get(""));
        type(reset, R.id.edu_forget_valid_et, server.smsCodes.get(user.phone));
        type(reset, R.id.edu_forget_sure_pwd, "New12345");
        assertEquals("已阅读并同意《用户服务协议》", TestHost.text(reset, R.id.read_agree)); // the agreement the box stands for, tapped to read
        ((CheckBox) reset.findViewById(R.id.edu_register_agree)).setChecked(true);
        reset.findViewById(R.id.edu_forget_sure).performClick();
        await(reset::isFinishing);
        assertEquals("New12345", user.password);
    }

    // the reset's second step counts down once the SMS code is sent
    @Test
    public void forgetSecondStepCountsDown() {
        AppServer server = TestHost.server();
        Intent intent = new Intent().putExtra("data", "13700000095");
        ForgetPwdSecondActivity second = TestHost.start(ForgetPwdSecondActivity.class, intent);
        second.findViewById(R.id.edu_second_send_code).performClick();
        await(() -> TestHost.text(second, R.id.edu_second_send_code).startsWith("重新获取"));
        assertNotNull(server.smsCodes.get("13700000095"));
    }

    // the signed-in user confirms the login code another device shows
    @Test
    public void confirmScanToLogIn() {
        confirmScan(TestHost.server().teacher);
    }

    // the same for a user whose id's cipher holds '+', which a form body must carry encoded
    @Test
    public void confirmScanToLogInWithPlusInTheIdCipher() throws Exception {
        AppServer.User u = MineSteps.user("冯老师", "1");
        while (!AESUtils.encryptId(String.valueOf(u.id)).contains("+")) {
            u = MineSteps.user("冯老师", "1");
        }
        confirmScan(u);
    }

    // the confirm waits for the server off the screen's thread: a tap returns while the server holds its answer
    @Test
    public void confirmScanLeavesTheScreenFree() {
        AppServer server = TestHost.server();
        AppServer.User u = server.teacher;
        TestHost.signIn(u);
        String code = server.qrLogin();
        new SharedPreferencesUtils(BaseApplication.getInstance(), "HB_LOGIN_TOKEN").setObject("hb_login_token", code);
        HbScanLoginActivity scan = TestHost.start(HbScanLoginActivity.class, null);
        synchronized (server) { // the server answers nothing while this is held
            scan.findViewById(R.id.btn_sure_login).performClick();
        }
        await(() -> ShadowDialog.getLatestDialog() != null); // the answer reached the screen
        assertEquals(u.id, (long) server.qrLogins.get(code));
    }

    private static void confirmScan(AppServer.User u) {
        AppServer server = TestHost.server();
        TestHost.signIn(u);
        String code = server.qrLogin();
        new SharedPreferencesUtils(BaseApplication.getInstance(), "HB_LOGIN_TOKEN").setObject("hb_login_token", code);
        HbScanLoginActivity scan = TestHost.start(HbScanLoginActivity.class, null);
        assertEquals("确认登录", TestHost.text(scan, R.id.btn_sure_login));
        scan.findViewById(R.id.btn_sure_login).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null); // the reply comes from the request's thread
        assertEquals(u.id, (long) server.qrLogins.get(code));
    }
}
