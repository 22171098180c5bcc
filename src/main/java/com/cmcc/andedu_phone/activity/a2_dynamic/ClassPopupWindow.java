/*
 * Popup for choosing a class that dims the screen behind it while shown. Opening it through the
 * four-argument showAsDropDown first adds a full-screen translucent mask window, attached by the
 * anchor's window token, and then shows the popup over it. The mask is held in mMaskView and is
 * removed either by dismiss or by the back key. The popup has a fixed width taken from a dimension
 * resource, wraps its content height and closes on outside touches.
 */
package com.cmcc.andedu_phone.activity.a2_dynamic;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.cmcc.andedu_phone.R;

/**
 * Describe:选择班级的弹窗
 */

public class ClassPopupWindow extends PopupWindow {

    private WindowManager mWindowManager;
    private Context mContext;
    private View mMaskView;

    public ClassPopupWindow(Context context) {
        super(context);
        mContext = context;
        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setWidth(context.getResources().getDimensionPixelSize(R.dimen.edu_dp_139));
        // Focusable and outside-touchable together let the popup take key input and close when the
        // user taps beyond it.
        setFocusable(true);
        setOutsideTouchable(true);
        View filterContainer = LayoutInflater.from(context).inflate(R.layout.popup_choose_class_name, null, false);
        setContentView(filterContainer);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        // The mask is added before super.showAsDropDown so its window sits below the popup. The
        // anchor must already be attached, because its window token is what the panel-type mask
        // window attaches to.
        addMask(anchor.getWindowToken());
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    private void addMask(IBinder windowToken) {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        // A translucent format together with the half-transparent black background below dims the
        // content behind without hiding it.
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        layoutParams.token = windowToken;
        mMaskView = new View(mContext);
        mMaskView.setBackgroundColor(0x7f000000);
        mMaskView.setFitsSystemWindows(false);
        mMaskView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back removes only the mask and consumes the key. Any other key returns false and
                // passes on.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    removeMask();
                    return true;
                }
                return false;
            }
        });
        mWindowManager.addView(mMaskView, layoutParams);
    }

    private void removeMask() {
        // The null check and the reset to null make a second call a no-op, so back followed by
        // dismiss does not remove the same view twice.
        if (mMaskView != null) {
            mWindowManager.removeViewImmediate(mMaskView);
            mMaskView = null;
        }
    }

    @Override
    public void dismiss() {
        // Removing the mask first means the dimming disappears together with the popup.
        removeMask();
        super.dismiss();
    }
}
