/*
 * Abstract data source for a custom container: subclasses supply the count, the items and the item
 * views. updateData pushes a refresh through the registered callback.
 */
package com.cmcc.andedu_phone.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.cmcc.andedu_phone.utils.logs.LogUtils;

public abstract class BaseAutoAdapter {


    private updateAdapterInterface mUpdateAdapterInterface;

    public void setUpdateAdapter(updateAdapterInterface mInterface) {
        this.mUpdateAdapterInterface = mInterface;
    }

    public abstract int getCounts();

    public abstract Object getItem(int position);

    public abstract View getItemView(int position, ViewGroup parent);


    /**
     * Requires setUpdateAdapter to have been called first, because the callback is invoked without
     * a null check.
     */
    public void updateData() {
        LogUtils.e("auto adapter updatedata");
        this.mUpdateAdapterInterface.updateAdapter();
    }

    public interface updateAdapterInterface {
        void updateAdapter();
    }
}
