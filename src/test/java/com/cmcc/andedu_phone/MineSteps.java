package com.cmcc.andedu_phone;

import android.app.Dialog;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;

import stubs.server.AppServer;

/** Steps the Mine tab and personal space tests share: a new user, the dialog on top, a page as a web view would fetch it. */
public class MineSteps {

    /** A new user of the role ("1" teacher, "3" parent), with a phone of its own. */
    public static AppServer.User user(String name, String roles) {
        AppServer s = TestHost.server();
        long n = s.newId();
        return s.user("m" + n, String.format("139%08d", n), "Abc12345", name, roles);
    }

    /** The latest showing dialog that holds the view (progress dialogs come and go around it). */
    public static Dialog dialogWith(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
                return shown.get(i);
            }
        }
        throw new AssertionError("no dialog showing that view");
    }

    public static String get(String url) throws Exception {
        return new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
