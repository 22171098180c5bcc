/*
 * Custom view that draws a vertical strip of letters and turns touches into letter picks. onDraw
 * divides the height into one equal slot per letter and draws each letter centred in its slot; the
 * slot at index choose gets a filled circle behind white text. dispatchTouchEvent turns the touch
 * y into a slot index. On down, and on move when the slot changes, it stores the index in choose,
 * notifies the listener, shows the letter in the optional dialog TextView and redraws. On up it
 * hides the dialog.
 */
package com.cmcc.andedu_phone.activity.city;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.utils.OtherUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;

public class QuickLocationBar extends View {

    public interface OnTouchLetterChangedListener {

        void touchLetterChanged(String s);
    }

    /**
     * The slot count and slot height come from this array's length, so adding or removing letters
     * changes the touch mapping and the layout together.
     */
    private String[] characters = {"A", "B", "C", "F" ,"G", "H", "J", "L", "N", "Q", "S", "T", "X", "Y", "Z"};
    /**
     * -1 means no letter is highlighted; ACTION_UP does not reset it, so the last touched letter
     * stays highlighted.
     */
    private int choose = -1; // 选中
    private Paint paint = new Paint();
    private TextView mTextDialog;
    private OnTouchLetterChangedListener mOnTouchLetterChangedListener;

    public void setOnTouchLitterChangedListener(OnTouchLetterChangedListener listener) {
        mOnTouchLetterChangedListener = listener;
    }

    public void setTextDialog(TextView mDialogText) {
        this.mTextDialog = mDialogText;

    }

    public QuickLocationBar(Context context) {
        super(context);
    }

    public QuickLocationBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public QuickLocationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // Integer division: a height of 610 px with 15 letters gives 40 px slots and leaves 10 px
        // below the last letter.
        int singleHeight = height / characters.length;
        
        for (int i = 0; i < characters.length; i++) {
            // Paint settings are applied again on every pass because paint.reset() at the end of
            // the loop clears them.
            paint.setColor(getResources().getColor(R.color.font_888888));
            paint.setTypeface(Typeface.DEFAULT);
            paint.setAntiAlias(true);
            paint.setTextSize(OtherUtils.dp2px(getContext(), 13));
            LogUtils.d("QuickLocationBar", "onDraw choose= " + choose);

            //选中的状态
            if (i == choose) {
                paint.setColor(getResources().getColor(R.color.login_btn_blue_text_new));
                LogUtils.d("QuickLocationBar", "int i = " + i);
            }
            //measureText()简单的理解就是测量字符或字符串所占的宽度,
            //descent()获取该画笔所画字体的descent值,例如getTextSize()=20,descent值为5(descent:基准线到字符最底端的距离.
            //ascent:负值,基准线到字符最头部的距离),
            //descent 值可以为0,正数和负数,0代表基准线。
            float paintTextHeight = (paint.descent() - paint.ascent()) / 2;
            LogUtils.d("QuickLocationBar", "paint.descent()= " + paint.descent() + "paint.ascent()= " +  paint.ascent());

            // x centres the letter horizontally. y is the baseline: slot bottom minus half the
            // text height. For example, with 40 px slots, i = 0 and descent minus ascent of 30,
            // the baseline sits at 40 - 15 = 25.
            float xPos = width / 2 - paint.measureText(characters[i]) / 2;
            float yPos = singleHeight * i + singleHeight - paintTextHeight;
            //canvas.drawText(字体,x,y,基准线确定后字体左下角在x，y位置,paint)
            if(i == choose){
                // The circle's radius equals its distance above the slot bottom, so it touches
                // that edge. It is drawn before the text, and the colour then switches to white so
                // the letter shows on top.
                canvas.drawCircle(width / 2, singleHeight * i + singleHeight - getResources().getDimensionPixelSize(R.dimen.edu_dp_10), getResources().getDimensionPixelSize(R.dimen.edu_dp_10), paint);
                paint.setColor(getResources().getColor(R.color.white));
            }
            canvas.drawText(characters[i], xPos, yPos, paint);
            // Clears the colour and text size so the next letter starts from the default paint.
            paint.reset();
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        final int oldChoose = choose;
        final OnTouchLetterChangedListener listener = mOnTouchLetterChangedListener;
        // Maps y to a slot index, e.g. height 600 and y = 95 give (95 / 600) * 15 = 2.375, cast to
        // 2, which is "C". The cast truncates toward zero, so a small negative y above the strip
        // also gives 0.
        final int c = (int) ( (y / getHeight()) * characters.length);

        switch (action) {
            case MotionEvent.ACTION_UP:
                // Colour 0 is fully transparent.
                setBackgroundColor(0);
                invalidate();
                if (mTextDialog != null) {
                    mTextDialog.setVisibility(View.GONE);

                }
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_DOWN:
                // The listener fires on every down, and on move only when the slot changes.
                if (oldChoose != c || action == MotionEvent.ACTION_DOWN) {
                    // Indices past the last slot, from drags below the strip, are ignored, so
                    // choose and the dialog keep their last values.
                    if (c >= 0 && c < characters.length) {
                        if (listener != null) {
                            listener.touchLetterChanged(characters[c]);

                        }
                        if (mTextDialog != null) {
                            mTextDialog.setText(characters[c]);
                            mTextDialog.setVisibility(View.VISIBLE);
                        }
                        choose = c;
                        LogUtils.d("QuickLocationBar", "choose= " + choose);
                        invalidate();
                    }
                }
                break;
        }
        // Returning true without calling super consumes every event, so this view keeps getting
        // MOVE and UP after DOWN; its own onTouchEvent and touch listeners never run.
        return true;
    }
}
