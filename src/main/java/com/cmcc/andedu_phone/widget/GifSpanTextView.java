/*
 * Text view that keeps animated drawables inside image spans redrawing. Each time text is set,
 * drawables in the outgoing text lose this view as their callback and those in the incoming text
 * gain it, and a change-watcher span is laid over the new text. When a drawable asks to be
 * invalidated, the view finds the span holding it and re-sets that span in place; other drawables
 * get the default handling.
 */
package com.cmcc.andedu_phone.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.Spanned;
import android.util.AttributeSet;

import com.cmcc.andedu_phone.utils.TextUtils;

import pl.droidsonroids.gif.GifTextView;

public class GifSpanTextView extends GifTextView {

    /**
     * The same watcher is registered as a text listener by the constructors and attached as a span
     * by setText.
     */
    private GifSpanChangeWatcher mGifSpanChangeWatcher;

    public GifSpanTextView( Context context) {
        super(context);
        initGifSpanChangeWatcher();
    }

    public GifSpanTextView( Context context,  AttributeSet attrs) {
        super(context, attrs);
        initGifSpanChangeWatcher();
    }

    public GifSpanTextView( Context context,  AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initGifSpanChangeWatcher();
    }
	
	private void initGifSpanChangeWatcher() {
		mGifSpanChangeWatcher = new GifSpanChangeWatcher(this);
		addTextChangedListener(mGifSpanChangeWatcher);
	}

    @Override
    public void setText( CharSequence text,  BufferType type) {
        // Forced to an editable buffer so invalidateDrawable can remove and re-add spans in place;
        // the requested type is ignored.
        type = BufferType.EDITABLE;
        CharSequence oldText = getText();
        if (!TextUtils.isEmpty(oldText) && oldText instanceof Spannable) {
            Spannable oldSpannable = (Spannable) oldText;
            GifImageSpan gifSpans[] = oldSpannable.getSpans(0, oldSpannable.length(), GifImageSpan.class);
            for (GifImageSpan gifSpan : gifSpans) {
                // Detaching the callback stops drawables from the replaced text from invalidating
                // this view.
                gifSpan.getDrawable().setCallback(null);
            }
            GifSpanChangeWatcher[] gifSpanChangeWatchers = oldSpannable.getSpans(0, oldSpannable.length(), GifSpanChangeWatcher.class);
            for (GifSpanChangeWatcher gifSpanChangeWatcher : gifSpanChangeWatchers) {
                oldSpannable.removeSpan(gifSpanChangeWatcher);
            }
        }

        if (!TextUtils.isEmpty(text) && text instanceof Spannable) {
            Spannable spannable = (Spannable) text;
            GifImageSpan gifSpans[] = spannable.getSpans(0, spannable.length(), GifImageSpan.class);
            for (GifImageSpan gifSpan : gifSpans) {
                // With this view as callback, each frame change of a span's drawable arrives in
                // invalidateDrawable.
                gifSpan.getDrawable().setCallback(this);
            }
            GifSpanChangeWatcher[] gifSpanChangeWatchers = spannable.getSpans(0, spannable.length(), GifSpanChangeWatcher.class);
            // Removing every watcher span already on the incoming text, whatever view added it,
            // leaves only this view's watcher attached.
            for (GifSpanChangeWatcher gifSpanChangeWatcher : gifSpanChangeWatchers) {
                spannable.removeSpan(gifSpanChangeWatcher);
            }
            // setText can be called from the superclass constructor before
            // initGifSpanChangeWatcher runs, so the field may still be null here.
            if (mGifSpanChangeWatcher == null) {
                mGifSpanChangeWatcher = new GifSpanChangeWatcher(this);
            }
            // Priority 100 with inclusive-inclusive flags makes the span cover the full text and
            // grow with text inserted at either end.
            spannable.setSpan(mGifSpanChangeWatcher, 0, text.length(), (100 << Spanned.SPAN_PRIORITY_SHIFT)
                    | Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        super.setText(text, type);
    }

	/**
	 * Drawables are compared by identity; if several spans share one drawable, the last found
	 * wins, and null is returned for empty or non-spanned text.
	 */
	private GifImageSpan getImageSpan( Drawable dr) {
		GifImageSpan span = null;
		CharSequence text = getText();
		if (!TextUtils.isEmpty(text) && text instanceof Spanned) {
			Spanned spanned = (Spanned) text;
			GifImageSpan[] spans = spanned.getSpans(0, text.length(),
					GifImageSpan.class);
			if (spans != null && spans.length > 0) {
				for (GifImageSpan o : spans) {
					if (dr == o.getDrawable())
						span = o;
				}
			}
		}
		return span;
	}

    @Override
    public void invalidateDrawable( Drawable drawable) {
        GifImageSpan span = getImageSpan(drawable);
		if (span != null) {
			CharSequence text = getText();
			if (!TextUtils.isEmpty(text) && text instanceof Editable) {
				Editable editable = (Editable) text;
				int spanStart = editable.getSpanStart(span);
				int spanEnd = editable.getSpanEnd(span);
				int spanFlags = editable.getSpanFlags(span);
				// Removing and re-setting the span with the same start, end and flags fires a span
				// change, which makes the view redraw that span.
				editable.removeSpan(span);
				editable.setSpan(span, spanStart, spanEnd, spanFlags);
			}
		} else {
			// Drawables held by no span, such as compound drawables, fall back to the default
			// handling.
			super.invalidateDrawable(drawable);
        }
    }
}
