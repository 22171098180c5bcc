/*
 * Binds ReceiverListBean.BodyBean.DataListBean message rows for the parent message page through
 * the convert hook of CommonRecyclerAdapter. Each bind sets the avatar, sender name, a title
 * picked from msgType, content and a relative time. It then wires a tap that opens
 * ReceiverMessageDetailActivity with the sender's name, id and message type. setUpdateData points
 * the base class at a new list and rebinds all rows.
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

/**
 * 家长消息页面 Adapter
 */
public class CampusParentMessageAdapter extends CommonRecyclerAdapter<ReceiverListBean.BodyBean.DataListBean> {

    /**
     * Keeps the constructor's list; setUpdateData changes the base class's mDatas, not this field.
     */
    private List<ReceiverListBean.BodyBean.DataListBean> datas;

    public CampusParentMessageAdapter(Context context, List<ReceiverListBean.BodyBean.DataListBean> datas, int layoutId) {
        super(context, datas, layoutId);
        this.datas = datas;
    }

    @Override
    public void convert(ViewHolder holder, final ReceiverListBean.BodyBean.DataListBean item, int position) {

        ImageView ivReadFlag = holder.getView(R.id.iv_read_flag);
        holder.setImageByUrl(R.id.iv_receive_img, item.getReceiverUrl());
        //设置name
        holder.setText(R.id.tv_name, item.getSenderName());
        //消息类型标题
        int read = item.getReadFlag();
        int type = item.getMsgType();
        if (read == 1) {
            ivReadFlag.setVisibility(View.GONE);
        } else {
            ivReadFlag.setVisibility(View.GONE);
        }
        // Maps msgType 1, 2 and 3 to three fixed titles, e.g. type 3 shows "办公短信".
        if (type == 1) {
            holder.setText(R.id.tv_msg_title, "通知");
        } else if (type == 2) {
            holder.setText(R.id.tv_msg_title, "作业");
        } else if (type == 3) {
            holder.setText(R.id.tv_msg_title, "办公短信");
        }
        holder.setText(R.id.tv_msg_content, item.getReceiveContent());
        holder.setText(R.id.tv_time, TimeUtils.getRelativeDateStr(item.getReceiveTime()));

        // Built per bind and capturing the final item, so a recycled row opens the sender it
        // currently displays.
        holder.setOnIntemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Buried.buried("A302", "A302001");
                Intent intent = new Intent(mContext, ReceiverMessageDetailActivity.class);
                    intent.putExtra("name", item.getSenderName());

                intent.putExtra("senderId",item.getSenderId());
                // The type is sent as text, e.g. 3 becomes "3", so the receiver reads it as a
                // String extra.
                intent.putExtra("msgType",""+item.getMsgType());
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Swaps the base class's list reference and redraws every row through notifyDataSetChanged.
     */
    public void setUpdateData(List<ReceiverListBean.BodyBean.DataListBean> mDatas) {

        this.mDatas = mDatas;
        notifyDataSetChanged();
    }
}
