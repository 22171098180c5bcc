/*
 * Binds inbox message rows, each with a selection checkbox, a flag icon, the avatar, the sender
 * name, a message-kind title, the content and the receive time. A tap can start
 * ReceiverPersonMessageDetailActivity with the message's fields as extras and can be forwarded to
 * the OnItemListener. A long press goes to the same listener with the inbox id. The row's delete
 * view reports to an OnSlideItemClickListener. setShowCheckedBox and setUpdateData change shared
 * state and rebind every row.
 */
package com.cmcc.andedu_phone.adapter.a2_receive;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_message.ReceiverPersonMessageDetailActivity;
import com.cmcc.andedu_phone.bean.a2_receiver.ReceiverAssignPsersonListBean;
import com.cmcc.andedu_phone.utils.Buried;

import java.util.List;

/**
 * 收件箱 - 指定人
 */

public class ReceiveAssignPersonAdapter extends CommonRecyclerAdapter<ReceiverAssignPsersonListBean.BodyBean.DataListBean> {
    OnItemListener onLongClickListener;
    OnSlideItemClickListener onSlideItemClickListener;
    /**
     * One flag for all rows, read on each bind; it is false until setShowCheckedBox is called.
     */
    private boolean showCheckedBox;
    private List<ReceiverAssignPsersonListBean.BodyBean.DataListBean> datas;
    public ReceiveAssignPersonAdapter(Context context, List<ReceiverAssignPsersonListBean.BodyBean.DataListBean> datas, int layoutId) {
        super(context, datas, layoutId);
        this.datas=datas;
    }

    @Override
    public void convert(ViewHolder holder, final ReceiverAssignPsersonListBean.BodyBean.DataListBean item, final int position) {
        if(showCheckedBox){
            holder.setViewVisibility(R.id.receive_checkbox, View.VISIBLE);
        }else{
            holder.setViewVisibility(R.id.receive_checkbox, View.GONE);
        }
        CheckBox cb = holder.getView(R.id.receive_checkbox);
        // Reset from the item on every bind so a recycled row never keeps another item's check.
        cb.setChecked(item.isCheck());

        int readFlag=item.getReadFlag();
        int sendType=item.getMsgType();
        ImageView iv_read = holder.getView(R.id.iv_read_flag);
        // Only readFlag 1 shows iv_read_flag, and any other value, including 0, hides it. Both
        // cases set the visibility, so a recycled row does not keep the previous row's state.
        if(readFlag==1){
            iv_read.setVisibility(View.VISIBLE);
        }else {
            iv_read.setVisibility(View.GONE);
        }
        // The avatar comes from getReceiverUrl, the same URL later sent as "head_url".
        holder.setImageByUrl(R.id.iv_receive_img,item.getReceiverUrl());
        holder.setText(R.id.tv_name,item.getSenderName());
        // A msgType outside 1 to 3 clears the title.
        if(sendType==1){
            holder.setText(R.id.tv_msg_title,"通知");
        }else if (sendType==2){
            holder.setText(R.id.tv_msg_title,"作业");
        }else if (sendType==3){
            holder.setText(R.id.tv_msg_title,"办公短信");
        }else {
            holder.setText(R.id.tv_msg_title,"");
        }
        holder.setText(R.id.tv_msg_content, item.getReceiveContent());
        // The receive time is shown as given, unlike DraftsMessageAdapter, which converts its time
        // to a relative string.
        holder.setText(R.id.tv_time,item.getReceiveTime());
        // Copies the row's fields into extras under fixed keys, which the detail screen must read
        // by the same names, including the key spelled "conent".
        holder.setOnIntemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Buried.buried("A302", "A302009");
                Intent intent=new Intent(mContext, ReceiverPersonMessageDetailActivity.class);
                intent.putExtra("name", item.getSenderName());
                intent.putExtra("time", item.getReceiveTime());
                intent.putExtra("conent", item.getReceiveContent());
                intent.putExtra("head_url", item.getReceiverUrl());
                intent.putExtra("inboxId", item.getInboxId());
                // Concatenation turns the number into a String extra, for example readFlag 1
                // becomes "1", so the receiver must read it with getStringExtra.
                intent.putExtra("readFlag", item.getReadFlag()+"");
                intent.putExtra("voiceUrl", item.getVoiceUrl());
                intent.putExtra("voiceTime", item.getVoiceTime());
                intent.putExtra("imageUrls", item.getImageUrls());
                mContext.startActivity(intent);

            }
        });
        // Forwards the tap with the whole item and its bind-time position, and only when an
        // OnItemListener is set.
        holder.setOnIntemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onLongClickListener!=null){
                   onLongClickListener.onClickListener(item, position);
                }
            }
        });
        // Returning true consumes the long press so no click follows it on release. The inbox id
        // is passed as the first argument.
        holder.setOnIntemLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if(onLongClickListener!=null){
                    Buried.buried("A302", "A30200602");
                    onLongClickListener.onLongClickListener(item.getInboxId(), position);
                }
                return true;
            }
        });
        // item_delete is a separate child view, so its clicks go to onClickDelete with the item
        // and its bind-time position rather than to the row handlers.
        holder.getView(R.id.item_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onSlideItemClickListener!=null){
                    onSlideItemClickListener.onClickDelete(item, position);
                }

            }
        });
    }
    /**
     * 设置更新全部数据
     *
     * @param mDatas
     */
    public void setUpdateData(List<ReceiverAssignPsersonListBean.BodyBean.DataListBean> mDatas) {
        // Replaces the list reference the base class reads; the datas field still holds the
        // constructor's list.
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }



    public void setOnLongClickListener(OnItemListener onItemListener) {
        this.onLongClickListener = onItemListener;
    }

    public void setOnSlideItemClickListener(OnSlideItemClickListener onSlideItemClickListener) {
        this.onSlideItemClickListener = onSlideItemClickListener;
    }

    public interface OnItemListener {
        /**
         * In this adapter the first argument receives item.getInboxId().
         */
        void onLongClickListener(String groupId, int position);
        void onClickListener(ReceiverAssignPsersonListBean.BodyBean.DataListBean item, int position);
    }

    public interface OnSlideItemClickListener {
        void onClickDelete(ReceiverAssignPsersonListBean.BodyBean.DataListBean item, int position);
    }

    public boolean isShowCheckedBox() {
        return showCheckedBox;
    }

    public void setShowCheckedBox(boolean showCheckedBox) {
        // Rebinds every row so each checkbox's visibility follows the new value.
        this.showCheckedBox = showCheckedBox;
        notifyDataSetChanged();
    }
}
