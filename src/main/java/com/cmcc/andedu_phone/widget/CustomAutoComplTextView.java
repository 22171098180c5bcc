package com.cmcc.andedu_phone.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Search box that suggests the given names as the user types; picking a suggestion is reported to
 * the OnPopupItemClickListener, and getSearchStrings lists every name containing the typed text.
 */
public class CustomAutoComplTextView extends AppCompatAutoCompleteTextView {

    public interface OnPopupItemClickListener {
        void onPopupItemClick(CharSequence name);
    }

    private final List<String> mDatas = new ArrayList<>();

    public CustomAutoComplTextView(Context context) {
        this(context, null);
    }

    public CustomAutoComplTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setThreshold(1);
    }

    public void setDatas(List<String> datas) {
        mDatas.clear();
        if (datas != null) {
            mDatas.addAll(datas);
        }
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_dropdown_item_1line, new ArrayList<>(mDatas)));
    }

    public void setOnPopupItemClickListener(OnPopupItemClickListener listener) {
        setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) {
                listener.onPopupItemClick((CharSequence) parent.getItemAtPosition(position));
            }
        });
    }

    public List<String> getSearchStrings() {
        String key = getText().toString().trim();
        List<String> result = new ArrayList<>();
        for (String name : mDatas) {
            if (name != null && !key.isEmpty() && name.contains(key)) {
                result.add(name);
            }
        }
        return result;
    }
}
