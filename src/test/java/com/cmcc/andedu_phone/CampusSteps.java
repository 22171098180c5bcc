package com.cmcc.andedu_phone;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.bean.main.ClassListBean;
import com.cmcc.andedu_phone.bean.mine.Child;
import com.cmcc.andedu_phone.utils.SharedPreferencesUtils;
import com.cmcc.andedu_phone.widget.MyRecyclerView;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.json.JSONArray;
import org.json.JSONObject;

import stubs.server.AppServer;

/**
 * Steps the campus job tests share: calls to the stand-in server as a user (to prepare what other
 * users did), signing in with the class and child lists the campus tab caches, and list rows.
 */
public class CampusSteps {

    /** Posts to the server as the user; "MS:/x" goes through the micro-service door. */
    public static JSONObject call(AppServer.User u, String path, String... kv) throws Exception {
        AppServer s = TestHost.server();
        StringBuilder body = new StringBuilder("extend=").append(s.issueToken(u));
        if (path.startsWith("MS:")) {
            body.append("&method=").append(path.substring(3));
            path = "/micro/getDatas";
        }
        for (int i = 0; i < kv.length; i += 2) {
            body.append('&').append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(s.url() + (path.startsWith("/eduapi") ? "" : AppServer.API) + path).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        return new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    /** Signs in and caches the user's classes and children as the campus tab does. */
    public static UserInfo signIn(AppServer.User u) throws Exception {
        UserInfo info = TestHost.signIn(u);
        SharedPreferencesUtils sp = new SharedPreferencesUtils(BaseApplication.getInstance(), u.id + "_SP_");
        JSONArray classes = call(u, "/api/classes/getClassList").getJSONObject("body").getJSONArray("list");
        List<ClassListBean> list = new ArrayList<>();
        for (int i = 0; i < classes.length(); i++) {
            list.add(ClassListBean.parseFromJson(classes.getJSONObject(i)));
        }
        sp.putListData("key_user_clazz_list", list);
        sp.putListData("key_user_child_list", Child.parseFromJsonListInChildPage(
                call(u, "/my/child/childListNew").getJSONObject("body").optJSONArray("childList")));
        return info;
    }

    /** A school message from the teacher to the parent of the seed child. */
    public static JSONObject message(AppServer s, String msgType, String content, String isDraft) throws Exception {
        JSONObject m = new JSONObject().put("msgType", msgType).put("sendContent", content).put("isDraft", isDraft).put("sendType", "2")
                .put("identifier", "130000" + s.newId()).put("orgName", s.clazz.getString("className")).put("receiverList", new JSONArray().put(new JSONObject()
                        .put("receiverId", String.valueOf(s.parent.id)).put("receiverName", s.parent.name)
                        .put("studentId", String.valueOf(s.child.getLong("id"))).put("studentName", s.child.optString("name"))
                        .put("classId", String.valueOf(s.clazz.getLong("id"))).put("className", s.clazz.optString("className"))));
        call(s.teacher, "/api/message/sendMessage", "message", m.toString());
        return m;
    }

    /** The shown list of the id (fragments of one screen may reuse an id), else the first. */
    /** Whether a list of the server holds a matching item, read under the server's lock. */
    public static boolean has(List<JSONObject> list, Predicate<JSONObject> match) {
        synchronized (TestHost.server()) {
            return list.stream().anyMatch(match);
        }
    }

    public static RecyclerView list(Activity a, int id) {
        View v = shown(a.getWindow().getDecorView(), id);
        v = v == null ? a.findViewById(id) : v;
        return v instanceof MyRecyclerView ? ((MyRecyclerView) v).getRecyclerView() : (RecyclerView) v;
    }

    static View shown(View root, int id) {
        if (root.getId() == id && root.isShown()) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View v = shown(((ViewGroup) root).getChildAt(i), id);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    public static int rows(Activity a, int id) {
        RecyclerView rv = list(a, id);
        return rv == null || rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** Lays the view out on a 1080 x 1920 screen. */
    public static void fit(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(v.getLeft(), v.getTop(), v.getLeft() + 1080, v.getTop() + 1920);
    }

    /** A finger drag from the middle of the view by dy pixels (up when negative), sent through its window. */
    public static void drag(View v, int dy) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        View window = v.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /** Scrolls the list to the row and clicks it (or the view of the row with the given id). */
    public static void clickRow(Activity a, int listId, int position, int viewId) {
        RecyclerView rv = list(a, listId);
        rv.scrollToPosition(position);
        fit(rv);
        View row = rv.findViewHolderForAdapterPosition(position).itemView;
        (viewId == 0 ? row : row.findViewById(viewId)).performClick();
    }

    /** The row of a RecyclerView that holds the view. */
    public static View item(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The first visible TextView under the view showing the text, or null; lists are scrolled through. */
    public static TextView find(View root, String text) {
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        boolean list = root instanceof RecyclerView && ((RecyclerView) root).getAdapter() != null
                || root instanceof AbsListView && ((AbsListView) root).getAdapter() != null;
        int rows = !list ? 1 : root instanceof RecyclerView ? ((RecyclerView) root).getAdapter().getItemCount() : ((AbsListView) root).getAdapter().getCount();
        for (int p = 0; p < rows; p++) {
            if (root instanceof RecyclerView && list) {
                ((RecyclerView) root).scrollToPosition(p);
                fit(root);
            } else if (list) {
                ((AbsListView) root).setSelection(p);
                fit(root);
            }
            for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = find(((ViewGroup) root).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    public static boolean shows(Activity a, String text) {
        View root = a.getWindow().getDecorView();
        fit(root);
        return find(root, text) != null;
    }
}
