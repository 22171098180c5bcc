/*
 * Base activity that builds a shared custom action bar and connects its buttons to hooks a
 * subclass can override. onCreate makes the window background transparent, attaches a swipe-back
 * layout, runs initActionBar when isCustomActionBar() allows it, and registers the activity with
 * AppActivityStack. onDestroy releases the activity and unregisters it. Subclasses shape the bar
 * by overriding the get* resource methods and react through the on*Click hooks. onStop and
 * onResume keep an isForeground flag from the process importance, and getResources resets the
 * configuration to defaults unless shouldKeepSystemConfig() returns true.
 */
package com.zn.hjy.xxb.base;

import android.app.ActivityManager;
import android.app.Notification;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.zn.hjy.xxb.actionbarsherlock.app.ActionBar;
import com.zn.hjy.xxb.actionbarsherlock.app.SherlockFragmentActivity;
import com.zn.hjy.xxb.network.ActivityUtils;
import com.zn.hjy.xxb.education.R;
import com.zn.hjy.xxb.education.util.AppUtil;
import com.zn.hjy.xxb.education.widget.SwipeBackLayout;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * Activity基类
 */
public class BaseFragmentActivity extends SherlockFragmentActivity implements Observer {

    protected final String simpleName = getClass().getSimpleName();
    protected ImageView navLeftView;
    public ImageButton navRightButton;
    public ImageButton navRightInnerButton;//用于右侧有两个按钮的时候
    public TextView titleView, rightTextView, rightTextViewNew;
    public View customView;// customActionbar
    public SwipeBackLayout swipeBackLayout;

    /**
     * Lets a subclass receive the Observable notifications this activity gets as an Observer,
     * through update().
     */
    public interface ObserverCallback {
        void onDataChanged(Observable observable, Object data);
    }

    private Notification notification = null;
    private boolean isStarted = false;
    private boolean isForeground = true;
    private ObserverCallback observerCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtil.log("onCreate " + getClass().getSimpleName(),this);
        // Color 0 is fully transparent, so the window draws no background of its own, and the
        // decor view's background is removed as well.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().getDecorView().setBackgroundDrawable(null);
        // Inflated without a parent and then handed this activity through attachToActivity.
        swipeBackLayout = (SwipeBackLayout) LayoutInflater.from(this).inflate(R.layout.base, null);
        swipeBackLayout.attachToActivity(this);
        if (isCustomActionBar()) {
            initActionBar();
        }
        // Registered here and removed in onDestroy, so the activity stays in the stack from
        // creation to destruction.
        AppActivityStack.getInstance().addActivity(this);
    }

    /**
     * Inflates getLayoutResId(), looks up the bar's views by fixed ids, fills them from the
     * subclass hooks, adds click listeners, and installs the result as the action bar's custom
     * view. nav_left_btn, nav_right_btn, nav_right_inner_btn and nav_title_tv are used without
     * null checks, so the layout must contain them; the right text view is optional.
     */
    private void initActionBar() {
        customView = getLayoutInflater().inflate(getLayoutResId(), null);
        navLeftView = (ImageView) customView.findViewById(R.id.nav_left_btn);
        navRightButton = (ImageButton) customView.findViewById(R.id.nav_right_btn);
        navRightInnerButton = (ImageButton) customView.findViewById(R.id.nav_right_inner_btn);
        titleView = (TextView) customView.findViewById(R.id.nav_title_tv);
        rightTextView = (TextView) customView.findViewById(R.id.right_text_view);
        rightTextViewNew = (TextView) customView.findViewById(R.id.right_text_view_new);
        // With the back icon, the left view shows selector_back as its image. Otherwise
        // getLeftButtonBackground() becomes its background and no image is set.
        if (isBackIconEnabled()) {
            navLeftView.setImageResource(R.drawable.selector_back);
        } else {
            navLeftView.setBackgroundResource(getLeftButtonBackground());
        }

        // The picture a subclass gives a right button is the button's image. A resource id of 0
        // clears it, so the inner button then has no picture, stays hidden (the layout starts both
        // right buttons hidden) and gets no click listener below.
        navRightInnerButton.setImageResource(getRightInnerButtonBackground());
        // The two-image state list is built only when both the normal and the selected resource
        // are non-zero. If either is 0, the button just shows getRightButtonBackground(), which
        // may itself be 0.
        if (getRightButtonBackground() != 0 && getRightButtonSelectedBackground() != 0) {
            StateListDrawable stalist = new StateListDrawable();

            // A StateListDrawable uses the first entry whose states all match, so the order
            // matters. For a button that is pressed but not focused or selected, the first four
            // entries fail because they need not-pressed, and the fifth fails because it needs
            // selected. The sixth matches and gives the selected image. Focused without a press
            // also gives the selected image, and unfocused without a press gives the normal one.
            stalist.addState(new int[]{-android.R.attr.state_focused,
                            -android.R.attr.state_selected,
                            -android.R.attr.state_pressed},
                    getResources().getDrawable(getRightButtonBackground()));

            stalist.addState(new int[]{-android.R.attr.state_focused,
                            android.R.attr.state_selected,
                            -android.R.attr.state_pressed},
                    getResources().getDrawable(getRightButtonBackground()));

            stalist.addState(new int[]{android.R.attr.state_focused,
                            -android.R.attr.state_selected,
                            -android.R.attr.state_pressed},
                    getResources().getDrawable(getRightButtonSelectedBackground()));

            stalist.addState(new int[]{android.R.attr.state_focused,
                            android.R.attr.state_selected,
                            -android.R.attr.state_pressed},
                    getResources().getDrawable(getRightButtonSelectedBackground()));

            stalist.addState(new int[]{android.R.attr.state_selected,
                            android.R.attr.state_pressed},
                    getResources().getDrawable(getRightButtonSelectedBackground()));

            stalist.addState(new int[]{android.R.attr.state_pressed},
                    getResources().getDrawable(getRightButtonSelectedBackground()));

            navRightButton.setImageDrawable(stalist);
        } else {
            navRightButton.setImageResource(getRightButtonBackground());
        }
        if (shouldShowExtra()) {
        }
        // Gets an empty string when no center text resource is given.
        titleView.setText(getCenterText());
        // The right text view may be absent from the layout, so it is checked for null here and
        // again below.
        if (rightTextView != null) {
            rightTextView.setText(getRightText());
        }
        // The left view always gets a listener; by default onLeftClick() finishes the activity.
        navLeftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLeftClick();
            }
        });
        // Only buttons that ended up with a picture show and get a listener, so an unset button
        // stays hidden and inert. The right button shows with its word (their container).
        if (navRightInnerButton.getDrawable() != null) {
            navRightInnerButton.setVisibility(View.VISIBLE);
            navRightInnerButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRightInnerClick();
                }
            });
        }

        // Visibility is set on the right button's parent view, so anything else in that parent
        // appears along with it.
        if (navRightButton.getDrawable() != null) {
            ((View) navRightButton.getParent()).setVisibility(View.VISIBLE);
            navRightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRightClick();
                }
            });
        }
        if (rightTextView != null) {
            // A value of 0 keeps the layout's own text appearance.
            if (getRightTextStyleRes() != 0) {
                rightTextView.setTextAppearance(this, getRightTextStyleRes());
            }
            rightTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRightTextClick();
                }
            });
        }

        Log.e("hejiaoyu", "before getSupportActionBar");
        // The custom view is installed only when an action bar exists. DISPLAY_SHOW_CUSTOM as the
        // only option turns off the default title, home and logo, so customView alone is shown.
        if (getSupportActionBar() != null) {
            Log.e("hejiaoyu", "getSupportActionBar entered");
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            getSupportActionBar().setCustomView(customView);
            Log.e("hejiaoyu", getSupportActionBar().toString());
        }
        // Runs after the bar is installed and the standard views are filled, so a subclass can
        // adjust them through customView.
        initCustom(customView);
        if (isCustomActionBar()) {
            Log.e("hejiaoyu", "mCustomV setvisible");
            customView.setVisibility(View.VISIBLE);

        } else {
            Log.e("hejiaoyu", "mCustomV GONE");
            customView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the string for getRightTextResId(), or an empty string when that is 0, so getString
     * is never called with 0.
     */
    public String getRightText() {
        int resId = getRightTextResId();
        if (resId != 0) {
            return getString(resId);
        }
        return "";
    }

    public int getRightTextStyleRes() {
        return 0;
    }

    public boolean isBackIconEnabled() {
        return true;
    }

    public int getRightTextResId() {
        return 0;
    }

    public void onRightTextClick() {
    }

    public String getCenterText() {
        int resId = getCenterTextResId();
        if (resId != 0) {
            return getString(resId);
        }
        return "";
    }

    public boolean shouldShowExtra() {
        return false;
    }

    public int getCenterTextResId() {
        return 0;
    }

    /**
     * The returned layout must hold the view ids that initActionBar looks up.
     */
    public int getLayoutResId() {
        return R.layout.geneal_actionbar;
    }

    public void initCustom(View customV) {
    }

    public boolean isCustomActionBar() {
        return true;
    }

    public int getLeftButtonBackground() {
        return R.drawable.selector_back;
    }

    public int getRightButtonBackground() {
        return 0;
    }

    public int getRightInnerButtonBackground() {
        return 0;
    }

    public int getRightButtonSelectedBackground() {
        return 0;
    }

    /**
     * By default the left button closes this activity.
     */
    public void onLeftClick() {
        finish();
    }

    public void onRightClick() {

    }

    public void onRightInnerClick() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppUtil.log("onDestroy " + getClass().getSimpleName(),this);
        // Cleanup mirrors onCreate: the activity is released and then removed from the stack it
        // joined at creation.
        ActivityUtils.release(this, true);
        AppActivityStack.getInstance().removeActivity(this);
    }

    @Override
    public void update(Observable observable, Object data) {
        // Passes each notification unchanged to observerCallback.
        observerCallback.onDataChanged(observable, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set back to true when the activity resumes after onStop marked the app as being in the
        // background.
        if (!isForeground) {
            isForeground = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public Resources getResources() {
        Resources res;
        // Each call returns the base Resources. Unless a subclass keeps the system configuration,
        // that object's configuration is first replaced with the values from
        // Configuration.setToDefaults(), such as a font scale of 1. As a result, the system font
        // size setting does not scale text in these resources.
        if (shouldKeepSystemConfig()) {
            res = super.getResources();
        } else {
            res = super.getResources();
            Configuration config = new Configuration();
            config.setToDefaults();
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
        return res;
    }

    /**
     * Return true to use the system configuration unchanged.
     */
    protected boolean shouldKeepSystemConfig() {
        return false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Checked once the activity has stopped. If no process of this app has foreground
        // importance, the app counts as in the background until the next onResume.
        if (!isAppForeground()) {
            isForeground = false;
        }
    }

    // 检测前后台方法
    public boolean isAppForeground() {
        // Looks for a running process whose name equals the package name, which is the default
        // name of the main process. Returns true only if that process has IMPORTANCE_FOREGROUND; a
        // null process list or no matching process gives false.
        ActivityManager am = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> procInfos = am.getRunningAppProcesses();
        if (procInfos != null) {
            for (ActivityManager.RunningAppProcessInfo procInfo : procInfos) {
                if (procInfo.processName.equals(packageName)) {
                    if (procInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        return true;
                    }

                }
            }
        }
        return false;
    }
}
