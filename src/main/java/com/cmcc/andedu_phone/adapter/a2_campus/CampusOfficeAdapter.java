/*
 * Binds message rows of ReceiverListBean.BodyBean.DataListBean into an item layout through the
 * convert hook of CommonRecyclerAdapter. Each bind fills the avatar, the sender name, a title
 * chosen from msgType, the content and a relative time. It then attaches a click handler that
 * opens ReceiverMessageDetailActivity for that sender. setUpdateData swaps the list the base class
 * reads and redraws every row.
 */
package com.cmcc.andedu_phone.adapter.a2_campus;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_message.ReceiverMessageDetailActivity;
import com.cmcc.andedu_phone.adapter.a2_receive.CommonRecyclerAdapter;
import com.cmcc.andedu_phone.adapter.a2_receive.ViewHolder;
import com.cmcc.andedu_phone.bean.a2_receiver.ReceiverListBean;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.TimeUtils;

import java.util.List;

public class CampusOfficeAdapter extends CommonRecyclerAdapter<ReceiverListBean.BodyBean.DataListBean> {

    /**
     * Holds the constructor's list only; setUpdateData replaces the base class's mDatas and leaves
     * this field pointing at the old list.
     */
    private List<ReceiverListBean.BodyBean.DataListBean> datas;

    public CampusOfficeAdapter(Context context, List<ReceiverListBean.BodyBean.DataListBean> datas, int layoutId) {
        super(context, datas, layoutId);
        this.datas = datas;
    }

    /**
     * item is final so the anonymous click listener below can read it when the row is tapped.
     */
    @Override
    public void convert(ViewHolder holder, final ReceiverListBean.BodyBean.DataListBean item, int position) {

        ImageView ivReadFlag=holder.getView(R.id.iv_read_flag);
        holder.setImageByUrl(R.id.iv_receive_img,item.getReceiverUrl());
        //设置name
        holder.setText(R.id.tv_name,item.getSenderName());
        //消息类型标题
        int read = item.getReadFlag();
        int type = item.getMsgType();
        if (read ==1){
            ivReadFlag.setVisibility(View.GONE);
        }else {
            ivReadFlag.setVisibility(View.GONE);
        }
        // Only msgType 1 and 2 have a title. Any other type clears the title text.
        if (type == 1){
            holder.setText(R.id.tv_msg_title,"通知");
        } else if (type == 2){
            holder.setText(R.id.tv_msg_title,"作业");
        } else {
            holder.setText(R.id.tv_msg_title,"");
        }
        holder.setText(R.id.tv_msg_content,item.getReceiveContent());
        holder.setText(R.id.tv_time, TimeUtils.getRelativeDateStr(item.getReceiveTime()));

        // The listener is rebuilt on every bind, so a recycled row always opens the item it
        // currently shows.
        holder.setOnIntemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Buried.buried("A212", "A212001");
                Intent intent = new Intent(mContext, ReceiverMessageDetailActivity.class);
                intent.putExtra("name", item.getSenderName());
                intent.putExtra("senderId",item.getSenderId());
                // msgType goes out as a String built by "" + int, e.g. 2 becomes "2", so the
                // detail screen has to read it with getStringExtra.
                intent.putExtra("msgType",""+item.getMsgType());
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Replaces the base class's list reference and calls notifyDataSetChanged, so every visible
     * row is rebound from the new list.
     */
    public void setUpdateData(List<ReceiverListBean.BodyBean.DataListBean> mDatas) {

        this.mDatas = mDatas;
        notifyDataSetChanged();
    }
}
