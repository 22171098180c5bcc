/*
 * Binds inbox message entries to list rows. Each row shows the sender's image and name, a
 * read-flag icon, a title picked from the message type, the content and a relative receive time.
 * Tapping a row opens ReceiverMessageDetailActivity with the sender and type as extras. A long
 * press hands the entry's inbox id and position to the listener set through
 * setOnLongClickListener. setUpdateData swaps in a new list and redraws every row.
 */
package com.cmcc.andedu_phone.adapter.a2_receive;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_message.ReceiverMessageDetailActivity;
import com.cmcc.andedu_phone.bean.a2_receiver.ReceiverListBean;
import com.cmcc.andedu_phone.utils.TimeUtils;

import java.util.List;

public class ReceiveMessageAdapter extends CommonRecyclerAdapter<ReceiverListBean.BodyBean.DataListBean> {

    private List<ReceiverListBean.BodyBean.DataListBean> datas;

    public ReceiveMessageAdapter(Context context, List<ReceiverListBean.BodyBean.DataListBean> datas, int layoutId) {
        super(context, datas, layoutId);
        this.datas = datas;
    }

    @Override
    public void convert(final ViewHolder holder, final ReceiverListBean.BodyBean.DataListBean item, final int position) {
        ImageView mReadFlagIv = holder.getView(R.id.iv_read_flag); //已读、未读标签
        holder.setImageByUrl(R.id.iv_receive_img, item.getReceiverUrl());
        holder.setText(R.id.tv_name, item.getSenderName());
        int readFlag = item.getReadFlag();
        int msgType = item.getMsgType();
        // Both branches set the visibility so a holder reused for another entry does not keep the
        // previous entry's flag; only a readFlag of exactly 1 shows the icon.
        if (readFlag == 1) {
            mReadFlagIv.setVisibility(View.VISIBLE);
        } else {
            mReadFlagIv.setVisibility(View.GONE);
        }
        // Types other than 1, 2 and 3 clear the title.
        if (msgType == 1) {
            holder.setText(R.id.tv_msg_title, "通知");
        } else if (msgType == 2) {
            holder.setText(R.id.tv_msg_title, "作业");
        } else if (msgType == 3) {
            holder.setText(R.id.tv_msg_title, "办公短信");
        } else {
            holder.setText(R.id.tv_msg_title, "");
        }
        holder.setText(R.id.tv_msg_content, item.getReceiveContent());
        holder.setText(R.id.tv_time, TimeUtils.getRelativeDateStr(item.getReceiveTime()));

        // The click handler is created on each bind and captures this row's item, so a reused
        // holder opens the entry it currently shows.
        holder.setOnIntemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ReceiverMessageDetailActivity.class);
                intent.putExtra("name", item.getSenderName());
                intent.putExtra("senderId", item.getSenderId());
                // The type is sent as a string, so a type of 2 arrives in the detail screen as the
                // extra "2".
                intent.putExtra("msgType", item.getMsgType() + "");
                mContext.startActivity(intent);
            }
        });

        holder.setOnIntemLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (onLongClickListener != null) {
                    // The listener gets the inbox id, which identifies the entry, and the position
                    // passed to convert when this row was bound.
                    onLongClickListener.onLongClickListener(item.getInboxId(), position);
                    return true;
                }
                // Without a listener, returning false leaves the long press unconsumed.
                return false;
            }
        });

    }


    public void setUpdateData(List<ReceiverListBean.BodyBean.DataListBean> mDatas) {
        // Replaces the inherited mDatas that rows are bound from, then redraws all rows.
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    public void setOnLongClickListener(OnLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
    }

    /**
     * Null until setOnLongClickListener is called; the long-press handler checks it on every
     * press.
     */
    OnLongClickListener onLongClickListener;

    public interface OnLongClickListener {
        /**
         * Receives the inbox id and list position of the long-pressed entry.
         */
        void onLongClickListener(String  id,int position);
    }
}
