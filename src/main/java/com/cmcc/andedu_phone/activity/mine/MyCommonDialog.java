/*
 * Centered dialog with an optional title, either a text message or a ListView body, and one or two
 * buttons. The constructors only store values. onCreate reads them, together with the listeners
 * from setCancelListener and setOkListener, when the dialog is first created, so both listeners
 * must be set before show(). Whether the body is text or a list depends only on contentText being
 * null.
 */
package com.cmcc.andedu_phone.activity.mine;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;

public class MyCommonDialog extends Dialog {
    /**
     * Kept so initWindowParams can look up the WindowManager.
     */
    private Context mContext;
    private String title;
    private String contentText;
    private BaseAdapter mAdpater;
    private AdapterView.OnItemClickListener mItemClickListener;
    private String cancel;
    private String ok;
    private View.OnClickListener cancelListener;
    private View.OnClickListener okListener;

    public MyCommonDialog(Context context) {
        super(context, R.style.MyDialogStyleBottom);
        this.mContext = context;
    }

    public MyCommonDialog(Context context, String title, String contentText, String cancel, String ok) {
        this(context);
        this.title = title;
        this.contentText = contentText;
        this.cancel = cancel;
        this.ok = ok;
    }

    public MyCommonDialog(Context context, String title, BaseAdapter adapterInterface, AdapterView.OnItemClickListener listener, String cancel, String ok) {
        this(context);
        this.title = title;
        // A null contentText is what selects the list body in onCreate.
        contentText = null;
        this.mAdpater = adapterInterface;
        this.mItemClickListener = listener;
        this.cancel = cancel;
        this.ok = ok;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_common_dialog);
        initWindowParams();
        TextView title = (TextView) findViewById(R.id.title);
        TextView tvContent = (TextView) findViewById(R.id.contentTextView);
        ListView listView = (ListView) findViewById(R.id.contentListView);
        Button cancelButton = (Button) findViewById(R.id.cancel);
        View mid_lin = findViewById(R.id.middle_splite_line);
        Button okButton = (Button) findViewById(R.id.ok);
        Button sure = (Button) findViewById(R.id.sure);
        if (!TextUtils.isEmpty(this.title)) {
            title.setText(this.title);
        } else {
            title.setVisibility(View.GONE);
        }

        // The first constructor given a null contentText also takes the list branch, with no
        // adapter set.
        if (contentText != null) {
            listView.setVisibility(View.GONE);
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(contentText);
        } else {
            tvContent.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            listView.setAdapter(mAdpater);
            listView.setOnItemClickListener(mItemClickListener);
        }

        // A single "sure" button labelled with ok is used when there is no cancel listener or the
        // cancel text is empty, and the divider is hidden too. The ok listener is wired to both ok
        // buttons below, so either layout responds.
        if (getCancelListener() == null || TextUtils.isEmpty(cancel)) {
            sure.setText(this.ok);
            cancelButton.setVisibility(View.GONE);
            okButton.setVisibility(View.GONE);
            sure.setVisibility(View.VISIBLE);
            mid_lin.setVisibility(View.GONE);
        } else {
            cancelButton.setText(this.cancel);
            okButton.setText(this.ok);
            cancelButton.setVisibility(View.VISIBLE);
            okButton.setVisibility(View.VISIBLE);
            sure.setVisibility(View.GONE);
        }
        cancelButton.setOnClickListener(getCancelListener());
        okButton.setOnClickListener(getOkListener());
        sure.setOnClickListener(getOkListener());
        // Touches outside do not close the dialog; the back key still can, and the buttons close
        // it only if their listeners dismiss it.
        setCanceledOnTouchOutside(false);
    }

    private void initWindowParams() {
        Window window = this.getWindow();
        WindowManager wm = (WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        // Width is 72% of the default display width, truncated to int: a 1080 px wide display
        // gives 777 px. Height keeps whatever the window attributes already hold.
        p.width = (int) (d.getWidth() * 0.72);
        window.setGravity(Gravity.CENTER);
        window.setAttributes(p);
    }

    public interface selectCallback {
        void cancle();
        void sure();
    }

    public View.OnClickListener getCancelListener() {
        return cancelListener;
    }

    public void setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public View.OnClickListener getOkListener() {
        return okListener;
    }

    public void setOkListener(View.OnClickListener okListener) {
        this.okListener = okListener;
    }
}
