// Stand-in for PhotoView 2.x (com.github.chrisbanes.photoview): taps, long presses and double-tap zoom on an ImageView.
package com.github.chrisbanes.photoview;

import android.annotation.SuppressLint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class PhotoViewAttacher extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {
    private static final float ZOOM = 2f;
    private final ImageView imageView;
    private final GestureDetector detector;
    private OnPhotoTapListener photoTapListener;
    private View.OnLongClickListener longClickListener;

    @SuppressLint("ClickableViewAccessibility")
    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        detector = new GestureDetector(imageView.getContext(), this);
        imageView.setOnTouchListener(this);
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        photoTapListener = listener;
    }

    public void setOnLongClickListener(View.OnLongClickListener listener) {
        longClickListener = listener;
    }

    /** Goes back to the unzoomed picture, e.g. after the image changed. */
    public void update() {
        imageView.setScaleX(1f);
        imageView.setScaleY(1f);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return detector.onTouchEvent(event);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        if (photoTapListener != null && imageView.getWidth() > 0 && imageView.getHeight() > 0) {
            photoTapListener.onPhotoTap(imageView, e.getX() / imageView.getWidth(), e.getY() / imageView.getHeight());
        }
        imageView.performClick();
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        float scale = imageView.getScaleX() > 1f ? 1f : ZOOM;
        imageView.setPivotX(e.getX());
        imageView.setPivotY(e.getY());
        imageView.setScaleX(scale);
        imageView.setScaleY(scale);
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        if (longClickListener != null) {
            longClickListener.onLongClick(imageView);
        }
    }
}
