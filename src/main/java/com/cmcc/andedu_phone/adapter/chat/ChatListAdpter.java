/*
 * Supplies one chat-list row per string in the given list, each inflated from item_chat_list; the
 * row count is the only thing taken from the list.
 */
package com.cmcc.andedu_phone.adapter.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cmcc.andedu_phone.R;

import java.util.List;

public class ChatListAdpter extends RecyclerView.Adapter {

    private LayoutInflater inflater;
    private List<String> mDataList;
    private Context mContext;

    /**
     * The list reference is stored as passed and must not be null, because getItemCount reads its
     * size on every layout pass.
     */
    public ChatListAdpter(Context context, List<String> list) {
        this.mContext = context;
        this.mDataList = list;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false keeps its layout parameters without adding
        // the view twice.
        return new ChatlistViewHolder(inflater.inflate(R.layout.item_chat_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    /**
     * Holds only the inflated row view.
     */
    public static class ChatlistViewHolder extends RecyclerView.ViewHolder {
        public ChatlistViewHolder(View view) {
            super(view);
        }

    }
}
