/*
 * Activity base with a fixed title bar. onCreate loads a frame layout that holds the bar's views.
 * The overridden setContentView then inflates each subclass layout into that frame's content area
 * instead of replacing the whole window. The setters show the center title and swap the left or
 * right text button for an image with its own click listener.
 */
package com.zn.hjy.xxb.base;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zn.hjy.xxb.education.R;

/**
 * 教师actionbar
 **/

public class TeacherActionbarActivity extends BaseActivityDralelin {

    protected TextView centerTextView;
    protected Button rightButton;
    protected Button leftButton;
    protected ImageView leftImage;
    protected ImageView rightImage;
    //右边的小红点
    protected ImageView rightRedIcon;

    private FrameLayout contentContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.setContentView skips the override below, which would otherwise inflate the frame
        // into a container that has not been found yet.
        super.setContentView(R.layout.ac_teacheractionbar);
        contentContainer = (FrameLayout) findViewById(R.id.fl_content);
        centerTextView = (TextView) findViewById(R.id.tv_center);
        leftImage = (ImageView) findViewById(R.id.iv_left);
        rightImage = (ImageView) findViewById(R.id.iv_right);
        rightButton = (Button) findViewById(R.id.bt_right);
        leftButton = (Button) findViewById(R.id.bt_left);
        rightRedIcon = (ImageView) findViewById(R.id.iv_right_red_icon);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Layouts are added under fl_content, so calls must come after super.onCreate has set
        // contentContainer. Each call adds children rather than replacing earlier ones. Only this
        // layout-id overload is redirected.
        getLayoutInflater().inflate(layoutResID, contentContainer);
    }


    public void setCenterText(String text) {
        centerTextView.setText(text);
        centerTextView.setVisibility(View.VISIBLE);
    }

    /**
     * The image replaces the left button, which is hidden. As on the right, passing 0 and null
     * clears and hides the image (the history's edit mode hides the back this way).
     */
    public void setLeftImage(int imageResId, View.OnClickListener listener) {
        leftImage.setImageResource(imageResId);
        leftImage.setOnClickListener(listener);
        leftImage.setVisibility(imageResId > 0 || listener != null ? View.VISIBLE : View.GONE);
        leftButton.setVisibility(View.GONE);
    }

    /**
     * Sets a back image that behaves like the system back key.
     */
    public void setDefaultLeftBack() {
        setLeftImage(R.drawable.icon_back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TeacherActionbarActivity.this.onBackPressed();
            }
        });
    }

    public void setRightImage(int imageResId, View.OnClickListener listener) {
        // Either an image or a listener keeps the view visible; for example, setRightImage(0,
        // listener) shows a clickable view with no picture. With neither, the picture and the
        // listener are cleared and the view is hidden.
        if (imageResId > 0 || listener != null) {
            rightImage.setImageResource(imageResId);
            rightImage.setOnClickListener(listener);
            rightImage.setVisibility(View.VISIBLE);
        } else {
            rightImage.setImageBitmap(null);
            rightImage.setOnClickListener(null);
            rightImage.setVisibility(View.GONE);
        }
        // The right text button is hidden in both cases.
        rightButton.setVisibility(View.GONE);
    }
}
