/*
 * Renders one chat-record-detail row per string in its list, inflated from
 * item_chat_record_detail, with the row count taken from the list size and an optional listener
 * that receives a Member.
 */
package com.cmcc.andedu_phone.adapter.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.app.Member;

import java.util.List;

public class SearchRecordViewAdapter extends RecyclerView.Adapter {


    private OnItemClickListener mOnItemClickListener;
    private LayoutInflater inflater;
    private List<String> recycleMembers;
    private Context mContext;


    /**
     * The list is stored by reference and must be non-null, since getItemCount reads its size.
     */
    public SearchRecordViewAdapter(Context context, List<String> list) {

        this.mContext = context;
        this.recycleMembers = list;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Replaces any earlier listener; null clears it.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false so the parent's layout parameters apply while RecyclerView adds
        // the view.
        return new MyAppRvViewHolder(inflater.inflate(R.layout.item_chat_record_detail, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


    }

    @Override
    public int getItemCount() {

        return recycleMembers.size();
    }

    public static class MyAppRvViewHolder extends RecyclerView.ViewHolder {

        public MyAppRvViewHolder(View view) {

            super(view);
        }

    }


    /**
     * Callback that receives the Member chosen from a row.
     */
    public interface OnItemClickListener {
        public void move(Member member);
    }
}
