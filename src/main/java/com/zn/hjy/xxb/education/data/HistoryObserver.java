package com.zn.hjy.xxb.education.data;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;

import com.zn.hjy.xxb.education.adapter.HistoryAdapter;

/**
 * Watches the history table and tells the list's adapter and listener on the main thread.
 */
public class HistoryObserver extends ContentObserver {
    private HistoryAdapter adapter;
    private OnChangeListener listener;

    public interface OnChangeListener {
        void onDataChanged();
    }

    public HistoryObserver(Context context) {
        super(new Handler(Looper.getMainLooper()));
    }

    /**
     * Each reload of the list brings a new adapter; it takes over the edit mode of the last one.
     */
    public void setAdapter(HistoryAdapter adapter) {
        if (this.adapter != null) {
            adapter.setLoading(this.adapter.isLoading());
        }
        this.adapter = adapter;
    }

    public void setOnChangeListener(OnChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onChange(boolean selfChange) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (listener != null) {
            listener.onDataChanged();
        }
    }
}
