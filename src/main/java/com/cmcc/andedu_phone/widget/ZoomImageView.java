/*
 * Image view that the user drags with one finger and pinch-zooms with two, placing itself by
 * calling layout() with a box of imgW by imgH times the scale, centred at (centerX, centerY).
 * setScreen must come before setImageBitmap, which fits the bitmap to the screen, sets the zoom
 * limits and centres it. Events passed to onTouch move a mode between NONE, DRAG, ZOOM and ANIM.
 * When the last finger lifts, an AsyncTask eases the scale back within limits and then slides the
 * centre so the image covers the screen or stays inside it. A short tap with little movement is
 * reported to PreviewImageListener as a click.
 */
package com.cmcc.andedu_phone.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.cmcc.andedu_phone.utils.logs.LogUtils;

public class ZoomImageView extends ImageView implements View.OnTouchListener {

    private static final String TAG = "ZoomImageView";
    /**
     * 推荐的最大、最小缩放系数
     */
    private static final float
            RECOMMENDED_AMPLIFICATION_MAX = 2f, RECOMMENDED_AMPLIFICATION_MIN = 0.8f;

    /**
     * 最大缩放系数，
     */
    private float maxScale;
    /**
     * 最小缩放系数
     */
    private float minScale;

    /**
     * 监听图片之类数据
     */
    private PreviewImageListener previewImageListener;

    /**
     * 当前中心位置
     */
    private float centerX, centerY;

    /**
     * 屏幕的宽度和高度
     */
    private int screenW, screenH;
    /**
     * 图片的宽度和高度，未缩放前的正式图片尺寸
     */
    private int imgW, imgH;

    /**
     * 说明操作模式常量
     */
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;
    //回退动画
    private static final int ANIM = 3;
    /**
     * ANIM is set while the rebound task runs; the next touch cancels the task and jumps to its
     * end state.
     */
    private int mode = NONE;

    /**
     * 初始缩放系数为：1
     */
    private float accumulateScale = 1f;


    /**
     * Raw screen coordinates of the first finger at the moment of touch-down.
     */
    private PointF start = new PointF();
    /**
     * Finger spacing measured when the second finger landed; pinch scale is taken relative to it.
     */
    private float oldDist;
    /**
     * Centre at touch-down; the drag offset is added to this, not to the moving centre.
     */
    private float orientCenterX;
    private float orientCenterY;
    //缩放系数
    private float tempScale;
    /**
     * Stays true from touch-down until 200 ms pass, the finger moves more than 10 px, or a second
     * finger lands; only then does onUp report a click.
     */
    private boolean isClick = false;
    private AnimAsyncTask anim;
    /**
     * Message 0 is posted 200 ms after each touch-down and ends the click window.
     */
    private Handler timer = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            isClick = false;
        }
    };

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FIT_CENTER with zero padding makes the bitmap fill the box that layout() gives the view.
        setScaleType(ScaleType.FIT_CENTER);
        setPadding(0, 0, 0, 0);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // A touch during the rebound completes it at once, so the gesture starts from the
        // animation's final position and scale.
        if (mode == ANIM && anim != null) {
            anim.cancelAnim();
        }

        // Masking strips the pointer index bits, so POINTER_DOWN and POINTER_UP match for any
        // finger.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN://第一个手指落下，获得当前中点
                onDown(event);
                break;

            case MotionEvent.ACTION_UP://最后一个手指抬起，执行回退动画
                onUp(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                onPointUp(event);
                break;
            case MotionEvent.ACTION_POINTER_DOWN://多指触摸，测量两指距离
                onPointDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                onMove(event);
                break;
        }
        return true;
    }

    /**
     * 第一个手指按下，获得当前中点
     *
     * @param event
     */
    private void onDown(MotionEvent event) {

        isClick = true;
        timer.removeMessages(0);
        timer.sendEmptyMessageDelayed(0, 200);

        // Raw coordinates are used because the view moves itself; view-relative coordinates would
        // shift as it moves.
        start.set(event.getRawX(), event.getRawY());
        orientCenterX = centerX;
        orientCenterY = centerY;
        mode = DRAG;
    }

    private void onPointDown(MotionEvent event) {
        // Only reaching exactly two pointers starts a zoom; a third finger does not reset oldDist.
        if (event.getPointerCount() == 2) {
            mode = ZOOM;
            isClick = false;
            oldDist = spacing(event);
        }
    }

    private void onUp(MotionEvent event) {

        if (isClick && previewImageListener != null) {
            LogUtils.e("finish is invoked!!!");
            previewImageListener.onClick();
        }

        LogUtils.e("ACTION_POINTER_UP: " + accumulateScale + " pointCount:" + event.getPointerCount());
        // The task starts with the current scale and centre as its targets, so it changes nothing
        // unless a limit below is crossed.
        anim = new AnimAsyncTask(accumulateScale, centerX, centerY);
        tempScale = accumulateScale;
        if (accumulateScale < minScale) {
            anim.setTargetScale(minScale);
            tempScale = minScale;
        } else if (accumulateScale > maxScale) {
            anim.setTargetScale(maxScale);
            tempScale = maxScale;
        }
        // When the scaled height is at least the screen height, no gap may show: a top edge below
        // 0 is moved to 0, and a bottom edge above screenH is moved to screenH. Otherwise the
        // image must lie fully inside. Example: screenH 1000, imgH 800 and tempScale 1.5 give
        // height 1200; with centerY 700 the top is at 100, so the target centre becomes 600.
        if (imgH * tempScale >= screenH) {
            if (centerY - imgH * tempScale / 2 > 0) {
                anim.setTargetCenterY(imgH * tempScale / 2);
            } else if (centerY + imgH * tempScale / 2 < screenH) {
                anim.setTargetCenterY(screenH - imgH * tempScale / 2);
            }
        } else {
            if (centerY - imgH * tempScale / 2 < 0) {
                anim.setTargetCenterY(imgH * tempScale / 2);
            } else if (centerY + imgH * tempScale / 2 > screenH) {
                anim.setTargetCenterY(screenH - imgH * tempScale / 2);
            }
        }
        // The same rules as the vertical case, applied to width and centerX.
        if (imgW * tempScale >= screenW) {
            if (centerX - imgW * tempScale / 2 > 0) {
                anim.setTargetCenterX(imgW * tempScale / 2);
            } else if (centerX + imgW * tempScale / 2 < screenW) {
                anim.setTargetCenterX(screenW - imgW * tempScale / 2);
            }
        } else {
            if (centerX - imgW * tempScale / 2 < 0) {
                anim.setTargetCenterX(imgW * tempScale / 2);
            } else if (centerX + imgW * tempScale / 2 > screenW) {
                anim.setTargetCenterX(screenW - imgW * tempScale / 2);
            }
        }
        mode = ANIM;
        // The string argument is not read by doInBackground.
        anim.execute("");
    }

    /**
     * 释放了多指，保存当前缩放系数
     *
     * @param event
     */
    private void onPointUp(MotionEvent event) {
        // Ending a pinch commits tempScale. With mode NONE, a finger still down does not drag
        // until the next ACTION_DOWN.
        if (mode == ZOOM) {
            accumulateScale = tempScale;
            mode = NONE;
        }
    }

    /**
     * 多指触摸时，表示对图片进行缩放动作，单指触摸时，需要移动
     *
     * @param event
     */
    private void onMove(MotionEvent event) {
        if (mode == DRAG) {
            float deltaX = event.getRawX() - start.x;
            float deltaY = event.getRawY() - start.y;

            //如果移动距离大于某一距离，则证明不属于点击事件
            float moveDist = (float) Math.sqrt(deltaX * deltaX + deltaY * deltaY);
            if (moveDist > 10) {
                isClick = false;
            }
            // The centre follows the finger's offset from touch-down, and the box keeps the
            // committed scale.
            centerX = orientCenterX + deltaX;
            centerY = orientCenterY + deltaY;
            layout((int) (centerX - imgW * accumulateScale / 2), (int) (centerY - imgH * accumulateScale / 2),
                    (int) (centerX + imgW * accumulateScale / 2), (int) (centerY + imgH * accumulateScale / 2));

        } else if (mode == ZOOM) {
            float newDist = spacing(event);
            // Spacings of 10 px or less are ignored; this also covers the 0 that spacing returns
            // without a second pointer.
            if (newDist > 10f) {
                // The square root damps the pinch: with oldDist 200 and newDist 800 the ratio is
                // 4, so the scale doubles. The result stays in tempScale until the pinch ends.
                float deltaScale = (float) Math.sqrt(newDist / oldDist);
                tempScale = accumulateScale * deltaScale;
                layout((int) (centerX - imgW * tempScale / 2), (int) (centerY - imgH * tempScale / 2),
                        (int) (centerX + imgW * tempScale / 2), (int) (centerY + imgH * tempScale / 2));
            }
        }
    }

    /**
     * 两点的距离，取不到第二个点时为0
     */
    private float spacing(MotionEvent event) {
        float dist = 0;
        // getX(1) throws IllegalArgumentException when there is no second pointer, and the
        // distance stays 0.
        try {
            float x = event.getX(0) - event.getX(1);
            float y = event.getY(0) - event.getY(1);
            dist = (float) Math.sqrt(x * x + y * y);
        } catch (IllegalArgumentException e1) {
        }
        return dist;
    }


    /**
     * 对该方法进行覆盖
     */
    @Override
    public void setImageBitmap(Bitmap bm) {
        if (screenW == 0 || screenH == 0) {
            throw new RuntimeException("未初始化屏幕高度、宽度");
        }
        // The four branches shrink an oversize image to fit the screen while keeping its aspect
        // ratio, so imgW and imgH hold the fitted size at scale 1. maxScale is at least 2, or the
        // shrink ratio when that is larger. minScale is 1 for a shrunk image and 0.8 for one that
        // already fits.
        imgH = bm.getHeight();
        imgW = bm.getWidth();
        int left, top;
        if (imgW > screenW) {
            if (imgH > screenH) {//宽高都超出屏幕outofscreen
                // Cross-multiplying compares aspect ratios without division. For screen 1080x1920
                // and image 2160x2000, 4147200 > 2160000, so the width is fitted: imgH becomes
                // 1000, imgW 1080, top 460, and maxScale max(2, 2) = 2.
                if (imgW * screenH > imgH * screenW) {
                    maxScale = ((float) imgW / (float) screenW);
                    maxScale = Math.max(maxScale, RECOMMENDED_AMPLIFICATION_MAX);
                    minScale = 1f;
                    imgH = imgH * screenW / imgW;
                    imgW = screenW;
                    left = 0;
                    top = (screenH - imgH) / 2;
                } else {
                    maxScale = ((float) imgH / (float) screenH);
                    maxScale = Math.max(maxScale, RECOMMENDED_AMPLIFICATION_MAX);
                    minScale = 1f;
                    imgW = imgW * screenH / imgH;
                    imgH = screenH;
                    left = (screenW - imgW) / 2;
                    top = 0;
                }
            } else {//宽度超出屏幕 widthoutofscreen
                maxScale = ((float) imgW / (float) screenW);
                maxScale = Math.max(maxScale, RECOMMENDED_AMPLIFICATION_MAX);
                minScale = 1f;
                imgH = imgH * screenW / imgW;
                imgW = screenW;
                left = 0;
                top = (screenH - imgH) / 2;
            }
        } else {
            if (imgH > screenH) {// 高度超出屏幕heightoutofscreen
                maxScale = ((float) imgH / (float) screenH);
                maxScale = Math.max(maxScale, RECOMMENDED_AMPLIFICATION_MAX);
                minScale = 1f;
                imgW = imgW * screenH / imgH;
                imgH = screenH;
                left = (screenW - imgW) / 2;
                top = 0;
            } else {//宽高都在屏幕范围内 widthandheightinscreen
                maxScale = RECOMMENDED_AMPLIFICATION_MAX;
                minScale = RECOMMENDED_AMPLIFICATION_MIN;
                left = (screenW - imgW) / 2;
                top = (screenH - imgH) / 2;
            }
        }
        layout(left, top, left + imgW, top + imgH);
        super.setImageBitmap(bm);
        // The centre is set to the screen centre, which is the centre of the box just laid out.
        centerX = screenW / 2;
        centerY = screenH / 2;
        LogUtils.e("maxScale:" + maxScale + "minScale:" + minScale);

        if (previewImageListener != null) {
            previewImageListener.onLoadingEnd(bm);
        }
    }

    /**
     * Must be called before setImageBitmap, which throws while either size is 0.
     */
    public void setScreen(int width, int height) {
        screenW = width;
        screenH = height;
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        if (previewImageListener != null) {
            // Signals that a load began; setImageBitmap signals its end.
            previewImageListener.onLoadingStart();
        }
    }

    public void setPreviewImageListener(PreviewImageListener previewImageListener) {
        this.previewImageListener = previewImageListener;
    }

    /**
     * 回退动画
     */
    class AnimAsyncTask extends AsyncTask<String, Float, Void> {

        /**
         * Targets default to the starting state and are changed through the setters before
         * execute.
         */
        private float targetScale;
        private float targetCenterX, targetCenterY;
        private static final float SCALE_STEP = 0.1f;
        private float DRAG_STEP = 10f;

        AnimAsyncTask(float targetScale,
                      float passiveCenterX, float passiveCenterY) {
            this.targetScale = targetScale;
            this.targetCenterX = passiveCenterX;
            this.targetCenterY = passiveCenterY;
            // The step is a fortieth of the screen width, so a slide across the full screen takes
            // about 40 frames.
            DRAG_STEP = screenW / 40.0f;
        }

        public void setTargetScale(float targetScale) {
            this.targetScale = targetScale;
        }

        public void setTargetCenterX(float targetCenterX) {
            this.targetCenterX = targetCenterX;
        }

        public void setTargetCenterY(float targetCenterY) {
            this.targetCenterY = targetCenterY;
        }

        @Override
        protected Void doInBackground(String... params) {
            // Scale runs first, then translation, on a background thread at 10 ms per frame. Each
            // frame publishes centre and scale to onProgressUpdate, which lays out the view on the
            // UI thread.
            scaleAnim();
            translationAnim();
            return null;
        }

        private void scaleAnim() {
            // The step starts positive and becomes negative when shrinking; within 0.1 of the
            // target the scale snaps to it. From 2.35 to 2 the frames are 2.25, 2.15, 2.05, then
            // 2.
            float sign = 0.1f;

            if (accumulateScale > targetScale) {
                sign = -SCALE_STEP;
            }
            while (accumulateScale != targetScale && !isCancelled()) {

                // The lock is shared with cancelAnim, so a cancel cannot fall between the check
                // and the update.
                synchronized (this) {
                    if (isCancelled()) {
                        break;
                    }
                    // The final snap makes the scale exactly equal to the target, which is what
                    // ends the loop.
                    if (Math.abs(accumulateScale - targetScale) <= SCALE_STEP) {
                        accumulateScale = targetScale;
                    } else {
                        accumulateScale = accumulateScale + sign;
                    }
                    publishProgress(centerX, centerY, accumulateScale);
                }
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                }

            }
        }

        private void translationAnim() {

            // Steps along the axis with the larger distance and moves the other axis in
            // proportion, so the path is a straight line. With DRAG_STEP 27, dx -270 and dy 135,
            // each frame moves by -27 and 13.5, for about ten frames.
            boolean accordingX = Math.abs(targetCenterX - centerX) >= Math.abs(targetCenterY - centerY);
            float sign, modify;
            if (accordingX) {
                if (centerX > targetCenterX) {
                    sign = -DRAG_STEP;
                } else {
                    sign = DRAG_STEP;
                }

                modify = ((targetCenterY - centerY) / Math.abs(targetCenterX - centerX)) * DRAG_STEP;
                while (targetCenterX != centerX && !isCancelled()) {
                    synchronized (this) {
                        if (isCancelled()) {
                            break;
                        }
                        // The last step snaps both axes exactly, which ends the loop.
                        if (Math.abs(targetCenterX - centerX) < DRAG_STEP) {
                            centerX = targetCenterX;
                            centerY = targetCenterY;
                        } else {
                            centerX = centerX + sign;
                            centerY = centerY + modify;
                        }
                        publishProgress(centerX, centerY, accumulateScale);
                    }
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // The mirror of the X-led case, with Y as the stepping axis.
                if (centerY > targetCenterY) {
                    modify = -DRAG_STEP;
                } else {
                    modify = DRAG_STEP;
                }
                sign = ((targetCenterX - centerX) / Math.abs(targetCenterY - centerY)) * DRAG_STEP;
                while (targetCenterY != centerY && !isCancelled()) {
                    synchronized (this) {
                        if (isCancelled()) {
                            break;
                        }
                        if (Math.abs(targetCenterY - centerY) < DRAG_STEP) {
                            centerX = targetCenterX;
                            centerY = targetCenterY;
                        } else {
                            centerX = centerX + sign;
                            centerY = centerY + modify;
                        }
                        publishProgress(centerX, centerY, accumulateScale);
                    }
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

            }
        }


        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Runs only on normal completion; after a cancel, cancelAnim resets the mode itself.
            mode = NONE;
        }

        @Override
        protected void onProgressUpdate(Float... values) {
            super.onProgressUpdate(values);
            if (isCancelled()) {
                return;
            }
            layout((int) (values[0] - imgW * values[2] / 2), (int) (values[1] - imgH * values[2] / 2),
                    (int) (values[0] + imgW * values[2] / 2), (int) (values[1] + imgH * values[2] / 2));
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        /**
         * Called from onTouch on the UI thread. cancel(true) interrupts the sleeping worker, then
         * the view jumps to the targets and is laid out directly.
         */
        void cancelAnim() {
            synchronized (this) {
                cancel(true);
                centerX = targetCenterX;
                centerY = targetCenterY;
                accumulateScale = targetScale;
            }

            layout((int) (centerX - imgW * accumulateScale / 2), (int) (centerY - imgH * accumulateScale / 2),
                    (int) (centerX + imgW * accumulateScale / 2), (int) (centerY + imgH * accumulateScale / 2));

            mode = NONE;
        }
    }

    /**
     * onLoadingStart comes from setImageResource, onLoadingEnd after a bitmap is laid out, and
     * onClick after a short tap.
     */
    public interface PreviewImageListener {

        void onLoadingStart();

        void onLoadingEnd(Bitmap bitmap);

        void onClick();
    }


}
