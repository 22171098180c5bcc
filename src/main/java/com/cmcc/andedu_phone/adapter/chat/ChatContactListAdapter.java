/*
 * Shows one chat-contact row per string in the list it is given, each inflated from
 * item_chat_contact_list; only the list's size is read, so it decides how many rows appear.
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

public class ChatContactListAdapter extends RecyclerView.Adapter {

    private LayoutInflater inflater;
    private List<String> mDataList;
    private Context mContext;

    /**
     * The list is kept by reference and must not be null, because getItemCount calls size() on it;
     * later changes to it show up once the RecyclerView is told to refresh.
     */
    public ChatContactListAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.mDataList = list;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView adds the row itself, while the parent's layout
        // parameters still apply to the item.
        return new ChatContactlistViewHolder(inflater.inflate(R.layout.item_chat_contact_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Holds only the inflated row view.
     */
    public static class ChatContactlistViewHolder extends RecyclerView.ViewHolder {
        public ChatContactlistViewHolder(View view) {
            super(view);
        }

    }
}
