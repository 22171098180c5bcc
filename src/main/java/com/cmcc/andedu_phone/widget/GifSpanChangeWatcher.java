package com.cmcc.andedu_phone.widget;

import android.text.Editable;
import android.text.SpanWatcher;
import android.text.Spannable;
import android.text.TextWatcher;

/**
 * Set as a span on a GifSpanTextView's text and as its TextWatcher: whenever GIF spans are added,
 * removed or moved, it hooks the spans' drawables to the view so they keep animating.
 */
public class GifSpanChangeWatcher implements SpanWatcher, TextWatcher {
    private final GifSpanTextView mView;

    public GifSpanChangeWatcher(GifSpanTextView view) {
        mView = view;
    }

    @Override
    public void onSpanAdded(Spannable text, Object what, int start, int end) {
        if (what instanceof GifImageSpan) {
            ((GifImageSpan) what).getDrawable().setCallback(mView);
        }
    }

    @Override
    public void onSpanRemoved(Spannable text, Object what, int start, int end) {
        if (what instanceof GifImageSpan) {
            ((GifImageSpan) what).getDrawable().setCallback(null);
        }
    }

    @Override
    public void onSpanChanged(Spannable text, Object what, int ostart, int oend, int nstart, int nend) {
        mView.invalidate();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        for (GifImageSpan span : s.getSpans(0, s.length(), GifImageSpan.class)) {
            span.getDrawable().setCallback(mView);
        }
    }
}
