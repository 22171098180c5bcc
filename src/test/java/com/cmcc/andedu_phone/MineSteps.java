package com.cmcc.andedu_phone;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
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

    /** The latest showing dialog that holds the view (progress dialogs come and go around it), or null. */
    public static Dialog dialogWith(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** Taps like a user: after the app's double-tap guards (200 ms), then lets the main thread run. */
    public static void tap(View v) {
        try {
            Thread.sleep(210);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row of a list (headers count), bound and laid out as the list would show it (lists inside rows too). */
    public static View row(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.layout(0, 0, 1080, row.getMeasuredHeight());
        return row;
    }

    /** The texts of all rows of a list. */
    public static String rows(ListView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            out.append(TestHost.texts(row(list, i)));
        }
        return out.toString();
    }

    /** The user lets the app read and write pictures. */
    public static void grantStorage() {
        shadowOf(BaseApplication.getInstance()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** A picture in the phone's gallery, as a photo picker hands it over. */
    public static File photo(String name) throws Exception {
        File f = new File(BaseApplication.getInstance().getCacheDir(), name + ".jpg");
        Bitmap b = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }

    /** A picture the camera saved: in the phone's MediaStore, where the app's own picker finds it. */
    public static void cameraPhoto(String name) throws Exception {
        ContentResolver r = BaseApplication.getInstance().getContentResolver();
        ContentValues v = new ContentValues();
        v.put(MediaStore.Images.Media.DISPLAY_NAME, name + ".jpg");
        v.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/Camera");
        try (OutputStream out = r.openOutputStream(r.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v))) {
            out.write(Files.readAllBytes(photo(name).toPath()));
        }
    }

    public static String get(String url) throws Exception {
        return new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
