package com.cmcc.andedu_phone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.bean.login.UserInfoRes;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.OtherUtils;
import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.AppServer;

/**
 * Shared test set-up: the stand-in server (one per class loader), the app pointed at it through
 * its own server settings, running the main looper until something holds, and signing in.
 */
public class TestHost {
    private static AppServer server;
    private static BaseApplication app;

    /**
     * Starts the stand-in server once and points every server setting of the app at it. In a new
     * test (a new application) it first ends what the last test left running: its pending
     * requests, its screens' subscriptions to the shared EventBus, and the progress dialog its
     * screen left showing (CustomProgressDialogUtils keeps one in a static; dismissing it in a
     * later test fails on the old window, whose looper Robolectric has reset).
     */
    public static synchronized AppServer server() {
        if (app != BaseApplication.getInstance()) {
            if (app != null) {
                app.cancelAllRequests();
                try {
                    Field bus = EventBus.class.getDeclaredField("defaultInstance");
                    bus.setAccessible(true);
                    bus.set(null, null);
                    Field dialog = CustomProgressDialogUtils.class.getDeclaredField("customProgressDialog");
                    dialog.setAccessible(true);
                    dialog.set(null, null);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
            app = BaseApplication.getInstance();
        }
        if (server == null) {
            server = AppServer.start();
            String url = server.url();
            Consts.setINTERFACE_SERVER(url);
            Consts.setLOGIN_AUTHENTICATION(url + AppServer.SSO);
            Consts.setANSWERQUESTION_SERVER(url);
            Consts.setOPENAPP_URL(url + "/oauth/oauth/authorize");
            Consts.setPAYAPP_URL(url + "/pay/unifiedPay");
            // Consts' own class initialisation already built UrlConsts from the default server:
            // drop it, so the next getInstance() builds the URLs from the server set above.
            try {
                Field instance = UrlConsts.class.getDeclaredField("instance");
                instance.setAccessible(true);
                instance.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    /**
     * Ends, when a test finishes, what its screens would still do: its pending requests, and the
     * windows of its screens and dialogs. Volley posts a late answer to the main looper from its own
     * thread; if it lays out a live window, that frame runs in the next test's set-up, where there
     * is no application yet (AndroidWindow's layout listener then fails on the display).
     */
    public static void end() {
        // none in a class's tests that run on a plain Application before any on BaseApplication
        if (BaseApplication.getInstance() != null) {
            BaseApplication.getInstance().cancelAllRequests();
        }
        // dismissed, not only removed: a screen's timer that dismisses its dialog later then finds
        // it closed, rather than posting a removal of a window that is gone
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            dialog.dismiss();
        }
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            windows.removeView(windows.getRootView(name), true);
        }
    }

    /**
     * Runs the main looper (where Volley and Rx deliver) until the condition holds, 10 s at most;
     * the looper's clock moves on with it, so delayed messages run too.
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Signs the user in: a session the server issued, stored as the login screens store it. */
    public static UserInfo signIn(AppServer.User user) {
        try {
            OtherUtils.storageAccountListData(BaseApplication.getInstance(), server().accounts(user).toString());
            UserInfo info = UserInfo.fromResponse(new Gson().fromJson(server().session(user).toString(), UserInfoRes.class));
            info.setStatus("1");
            BaseApplication.getInstance().updateAccount(info);
            BaseApplication.getInstance().setHomeChooseProvinceId(info.getProvinceId());
            return info;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        server();
        return Robolectric.buildActivity(type, intent == null ? new Intent() : intent).setup().get();
    }

    /** Shows the fragment in a plain BaseActivity (the tab host MainActivity stops at its key check). */
    public static <F extends Fragment> F host(F fragment) {
        FragmentActivity activity = start(BaseActivity.class, null);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    /** All texts shown under a view, one per line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** The text of a TextView of the activity. */
    public static String text(Activity activity, int id) {
        View v = activity.findViewById(id);
        return v == null ? null : ((TextView) v).getText().toString();
    }

    public static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }
}
