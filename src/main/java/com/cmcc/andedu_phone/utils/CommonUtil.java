package com.cmcc.andedu_phone.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.cmcc.andedu_phone.activity.main.ChooseAlbumListActivity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Shared helpers: picture picking, network check, de-duplication.
 */
public class CommonUtil {

    /**
     * Request code of the picture picker; the result carries the chosen paths under
     * "SELECTED_PHOTOS".
     */
    public static final int REQUEST_CODE_PICK = 233;

    /**
     * Opens the album picker with the already chosen paths marked, allowing at most maxCount.
     */
    public static void uploadPictures(Activity activity, int maxCount, List<String> selected) {
        Intent intent = new Intent(activity, ChooseAlbumListActivity.class);
        intent.putStringArrayListExtra("path", selected == null ? new ArrayList<String>() : new ArrayList<>(selected));
        intent.putExtra("size", maxCount);
        activity.startActivityForResult(intent, REQUEST_CODE_PICK);
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The list without repeats, in first-seen order, e.g. ["3","1","3"] gives ["3","1"].
     */
    public static List<String> removeDuplicate(List<String> list) {
        return new ArrayList<>(new LinkedHashSet<>(list));
    }
}
