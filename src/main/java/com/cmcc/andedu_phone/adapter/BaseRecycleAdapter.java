/*
 * Base RecyclerView adapter whose subclasses must return a span value for each position through
 * onSpan.
 */
package com.cmcc.andedu_phone.adapter;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public abstract int onSpan(int position);
}
