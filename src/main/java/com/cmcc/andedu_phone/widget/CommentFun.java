package com.cmcc.andedu_phone.widget;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.android.volley.Request;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;

import java.util.HashMap;

/**
 * Comment box for a class-space post: opens an input bar above the keyboard, scrolls the list so
 * the post stays in sight, and sends the comment; a successful send calls onCommitComment.
 */
public class CommentFun {
    private static final int MAX_LENGTH = 140;

    public interface InputCommentListener {
        void onCommitComment();
    }

    public static void inputComment(final Activity activity, final ListView listView, final View itemView,
                                    final InputCommentListener listener, final long actionId, final long classId) {
        final Dialog dialog = new Dialog(activity, R.style.MineMyDialogStyleBottom);
        LinearLayout bar = new LinearLayout(activity);
        bar.setBackgroundColor(0xFFFFFFFF);
        int pad = (int) (8 * activity.getResources().getDisplayMetrics().density);
        bar.setPadding(pad, pad, pad, pad);
        final EditText input = new EditText(activity);
        input.setHint("评论");
        input.addTextChangedListener(new TextChangeEmoijAndNumberListener(activity, input, MAX_LENGTH));
        final Button send = new Button(activity);
        send.setText("发送");
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(send);
        dialog.setContentView(bar);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Once the bar sits on the keyboard, the post's bottom is moved just above it.
        bar.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            int[] barAt = new int[2];
            int[] itemAt = new int[2];
            v.getLocationOnScreen(barAt);
            itemView.getLocationOnScreen(itemAt);
            int overlap = itemAt[1] + itemView.getHeight() - barAt[1];
            if (overlap > 0) {
                listView.smoothScrollBy(overlap, 200);
            }
        });
        send.setOnClickListener(v -> {
            String content = input.getText().toString();
            if (TextUtils.isEmpty(content.trim())) {
                Toast.makeText(activity, "请输入评论内容", Toast.LENGTH_SHORT).show();
                return;
            }
            send.setEnabled(false);
            HashMap<String, String> params = new HashMap<>();
            params.put("actionId", String.valueOf(actionId));
            params.put("content", content);
            params.put("classId", String.valueOf(classId));
            String url = Consts.INTERDACE_SERVER + Consts.SERVER_INTERACTION_ADDACTIONCOMMENT;
            WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(url, Request.Method.POST, params, false, response -> {
                send.setEnabled(true);
                if (response.optInt("code") == 1) {
                    dialog.dismiss();
                    Toast.makeText(activity, "发表评论成功", Toast.LENGTH_SHORT).show();
                    if (listener != null) {
                        listener.onCommitComment();
                    }
                } else {
                    Toast.makeText(activity, "发表评论失败", Toast.LENGTH_SHORT).show();
                }
            }, error -> {
                send.setEnabled(true);
                Toast.makeText(activity, "发表评论失败", Toast.LENGTH_SHORT).show();
            });
            BaseApplication.getInstance().addToRequestQueue(request, "CommentFun");
        });
        dialog.show();
        input.requestFocus();
    }
}
