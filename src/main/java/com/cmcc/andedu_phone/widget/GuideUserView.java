package com.cmcc.andedu_phone.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cmcc.andedu_phone.R;

/**
 * First-use guide: shades the whole screen except the target views and puts each entity's hint
 * layout above or below its target. The hint's next_btn or finish_btn closes the guide and calls
 * the next listener; with cancelable, a tap elsewhere closes it and calls the dismiss listener.
 */
public class GuideUserView extends FrameLayout {

    public enum Direction {
        TOP, BOTTOM
    }

    public static class ViewEntity {
        final View target;
        final int layoutId;
        final Direction direction;

        public ViewEntity(View target, int layoutId, Direction direction) {
            this.target = target;
            this.layoutId = layoutId;
            this.direction = direction;
        }
    }

    private final Path mShade = new Path();

    private GuideUserView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public static void show(boolean cancelable, final OnClickListener dismissListener, final OnClickListener nextListener,
                            Activity activity, ViewEntity... entities) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        final GuideUserView guide = new GuideUserView(activity);
        guide.mShade.setFillType(Path.FillType.EVEN_ODD);
        guide.mShade.addRect(0, 0, decor.getWidth(), decor.getHeight(), Path.Direction.CW);
        for (ViewEntity entity : entities) {
            Rect r = new Rect();
            // In the window's coordinates, which are the decor view's.
            entity.target.getGlobalVisibleRect(r);
            guide.mShade.addRect(new RectF(r), Path.Direction.CW);
            View hint = LayoutInflater.from(activity).inflate(entity.layoutId, guide, false);
            hint.measure(MeasureSpec.makeMeasureSpec(decor.getWidth(), MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(decor.getHeight(), MeasureSpec.AT_MOST));
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.topMargin = entity.direction == Direction.BOTTOM ? r.bottom : Math.max(0, r.top - hint.getMeasuredHeight());
            guide.addView(hint, lp);
            for (int id : new int[]{R.id.next_btn, R.id.finish_btn}) {
                View button = hint.findViewById(id);
                if (button != null) {
                    button.setOnClickListener(v -> {
                        decor.removeView(guide);
                        if (nextListener != null) {
                            nextListener.onClick(v);
                        }
                    });
                }
            }
        }
        guide.setOnClickListener(v -> {
            if (cancelable) {
                decor.removeView(guide);
                if (dismissListener != null) {
                    dismissListener.onClick(v);
                }
            }
        });
        decor.addView(guide, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.clipPath(mShade);
        canvas.drawColor(0xB3000000);
        canvas.restore();
    }
}
