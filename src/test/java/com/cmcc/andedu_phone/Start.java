package com.cmcc.andedu_phone;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cmcc.andedu_phone.activity.main.AnswerMainActivity;
import com.obnolio.imsdk.im.socket.IMClient;
import com.obnolio.imsdk.utils.IMUploadRunnable;
import com.zn.hjy.xxb.education.QuestionDetailActivity;
import com.zn.hjy.xxb.education.request.BaseRequest;

import java.io.IOException;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.EduServer;
import stubs.server.ImGateway;
import stubs.server.SdkHttpStub;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): starts the backend stand-in, points the app at it, launches the
 * manifest's launcher activity with BaseApplication and prints what the screen shows. A user's
 * "agree" on the privacy dialog is tapped, then the next screen is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        TestHost.server();
        startSdkServers();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
        System.out.println("launcher: " + launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
        print(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View agree = dialog == null ? null : dialog.findViewById(R.id.privacy_ok);
        if (agree != null && dialog.isShowing()) {
            System.out.println("-- tap: " + ((TextView) agree).getText());
            agree.performClick();
            shadowOf(activity.getMainLooper()).idle();
            print(activity);
        }
    }

    /**
     * The IM gateway, the analytics/probe/upload server (the probe's config address and the
     * collector's are resources on port 18090) and the photo-question module's server, with the
     * app's settings on them.
     */
    private static void startSdkServers() {
        try {
            new SdkHttpStub(18090);
            new ImGateway(18091, Collections.singletonMap(BaseApplication.IM_APP_ID, BaseApplication.IM_APP_KEY));
            new EduServer(18092);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        IMClient.IP = "127.0.0.1";
        IMClient.PORT = 18091;
        IMUploadRunnable.UPLOAD_URL = "http://127.0.0.1:18090/file/upload/fileUpload";
        BaseRequest.API_URL = "http://127.0.0.1:18092";
        QuestionDetailActivity.IMAGE_API_URL = BaseRequest.API_URL;
        AnswerMainActivity.URL_HEJIAOYU_USER_VIST = BaseRequest.API_URL + "/statistic/log/userVisit";
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent launch) {
        try {
            return (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(Activity activity) {
        System.out.println("== screen: " + activity.getClass().getSimpleName());
        System.out.print(TestHost.texts(activity.getWindow().getDecorView()));
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                System.out.println("== dialog:");
                System.out.print(TestHost.texts(d.getWindow().getDecorView()));
            }
        }
    }
}
