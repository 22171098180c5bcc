/*
 * The sizes of mDataList1 and mDataList2 together decide how many outer rows exist and which type
 * each takes: getItemCount and getItemViewType check the same emptiness conditions, and
 * onBindViewHolder asks getItemViewType again to pick the holder cast and the list. Each bind
 * builds a fresh LinearLayoutManager and a SearchContactTypeViewAdapter for the nested
 * RecyclerView, so both inner lists use that same detail-row adapter.
 */
package com.cmcc.andedu_phone.adapter.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cmcc.andedu_phone.R;

import java.util.List;

/**
 * Search results shown as at most two rows. Position 0 holds the contact list (or the chat record
 * list when there are no contacts) and position 1 the chat record list, each in its own nested
 * RecyclerView.
 */
public class ChatSearchContactAdapter extends RecyclerView.Adapter {


    /**
     * View type values returned by getItemViewType and compared in onCreateViewHolder.
     */
    private static final int TYPE_CONTACT = 0;
    private static final int TYPE_CHAT_RECORD = 1;
    private static final int TYPE_EMPTY = 2;

    private LayoutInflater inflater;
    private List<String> mDataList1;
    private List<String> mDataList2;


    private Context mContext;

    /**
     * Both lists must be non-null, since getItemCount and getItemViewType call size() on them.
     */
    public ChatSearchContactAdapter(Context context, List<String> dataList1, List<String> dataList2) {
        this.mDataList1 = dataList1;
        this.mDataList2 = dataList2;
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The contact row inflates item_serach_contact and the chat record row inflates
        // item_chat_record; each holder keeps the context for building its inner adapter.
        if (viewType == TYPE_CONTACT) {
            return new SearccontactViewHolder(inflater.inflate(R.layout.item_serach_contact, parent, false), mContext);
        } else if (viewType == TYPE_CHAT_RECORD) {
            return new SearchChatRecordViewHolder(inflater.inflate(R.layout.item_chat_record, parent, false), mContext);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the current list sizes, so the holder cast matches the type
        // onCreateViewHolder used for this position.
        if (getItemViewType(position) == TYPE_CONTACT) {
            ((SearccontactViewHolder) holder).update(mDataList1);
        } else if (getItemViewType(position) == TYPE_CHAT_RECORD) {
            ((SearchChatRecordViewHolder) holder).update(mDataList2);
        }
    }

    @Override
    public int getItemCount() {
        // With 3 contacts and 5 records the count is 2; with 0 contacts and 5 records it is 1;
        // with both lists empty it is 0.
        int itemCount = 2;
        if (mDataList1.size() > 0 && mDataList2.size() > 0) {

        } else if (mDataList1.size() > 0 || mDataList2.size() > 0) {
            itemCount = 1;
        } else {
            itemCount = 0;
        }
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            // When contacts are empty, position 0 becomes the chat record row, which is how a lone
            // record list fills the single row.
            return mDataList1.size() > 0 ? TYPE_CONTACT : TYPE_CHAT_RECORD;
        } else if (position == 1) {
            return TYPE_CHAT_RECORD;
        }
        return -1;
    }

    public class SearccontactViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView mContactTv;
        private ImageView addCustomApp;
        private SearchContactTypeViewAdapter myAppRvViewAdapter;
        private Context mContext;
        private LinearLayoutManager linearLayoutManager;

        SearccontactViewHolder(View itemView, Context context) {
            super(itemView);
            mContactTv = itemView.findViewById(R.id.contact_rv);
            mContext = context;
        }

        /**
         * Every bind replaces the inner layout manager and adapter, so a recycled holder drops
         * whatever list it showed before.
         */
        void update(List<String> datas) {
            linearLayoutManager = new LinearLayoutManager(mContext);
            myAppRvViewAdapter = new SearchContactTypeViewAdapter(mContext, datas);
            mContactTv.setLayoutManager(linearLayoutManager);
            mContactTv.setAdapter(myAppRvViewAdapter);
        }

    }


    public class SearchChatRecordViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView mChatRecordRv;
        private ImageView addCustomApp;
        private SearchContactTypeViewAdapter myAppRvViewAdapter;
        private Context mContext;
        private LinearLayoutManager linearLayoutManager;

        SearchChatRecordViewHolder(View itemView, Context context) {
            super(itemView);
            mChatRecordRv = itemView.findViewById(R.id.chat_record_rv);
            mContext = context;
        }

        /**
         * Same rebuild as the contact holder, but aimed at chat_record_rv and fed the chat record
         * list.
         */
        void update(List<String> datas) {
            linearLayoutManager = new LinearLayoutManager(mContext);
            myAppRvViewAdapter = new SearchContactTypeViewAdapter(mContext, datas);
            mChatRecordRv.setLayoutManager(linearLayoutManager);
            mChatRecordRv.setAdapter(myAppRvViewAdapter);

        }
    }
}
