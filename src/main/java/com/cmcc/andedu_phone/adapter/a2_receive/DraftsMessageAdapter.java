/*
 * Binds draft message rows, each with an optional selection checkbox, a recipient line, a
 * message-kind title, a relative time and the content. Taps and long presses are forwarded to one
 * OnItemListener. The row's delete view reports to an OnSlideItemClickListener. Each call is
 * skipped while its listener is unset. setShowCheckedBox toggles the checkbox on all rows and
 * setUpdateData swaps the list; both rebind every row through notifyDataSetChanged.
 */
package com.cmcc.andedu_phone.adapter.a2_receive;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.a2_receiver.DraftsMessageListBean;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.TimeUtils;

import java.util.List;

public class DraftsMessageAdapter extends CommonRecyclerAdapter<DraftsMessageListBean.BodyBean.DataListBean> {
    OnItemListener onLongClickListener;
    OnSlideItemClickListener onSlideItemClickListener;
    /**
     * Read in convert for every row, so one flag controls all checkboxes; it is false until
     * setShowCheckedBox is called.
     */
    private boolean showCheckedBox;
    private List<DraftsMessageListBean.BodyBean.DataListBean> datas;
    public DraftsMessageAdapter(Context context, List<DraftsMessageListBean.BodyBean.DataListBean> datas, int layoutId) {
        super(context, datas, layoutId);
        this.datas=datas;
    }

    @Override
    public void convert(ViewHolder holder, final DraftsMessageListBean.BodyBean.DataListBean item, final int position) {
        if(showCheckedBox){
            holder.setViewVisibility(R.id.send_checkbox, View.VISIBLE);
        }else{
            holder.setViewVisibility(R.id.send_checkbox, View.GONE);
        }
        CheckBox cb = holder.getView(R.id.send_checkbox);
        // Set from the item on every bind, so a recycled checkbox never keeps another row's
        // checked state. The adapter only reads isCheck and never writes it back.
        cb.setChecked(item.isCheck());
        holder.setText(R.id.tv_send_person,"发送给:"+item.getOrgName());
        int sendType=item.getMsgType();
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

        // The creation time goes through TimeUtils.getRelativeDateStr rather than being shown as
        // given.
        holder.setText(R.id.tv_time,TimeUtils.getRelativeDateStr(item.getCreateTime()));
        holder.setText(R.id.tv_msg_content, item.getSendContent());
        // Returning true consumes the long press so no tap follows it on release. The position
        // passed is the one at bind time.
        holder.setOnIntemLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if(onLongClickListener!=null){
                    // Buried.buried runs with these codes before the listener is called, and only
                    // when a listener is set.
                    Buried.buried("A302", "A30200802");
                    onLongClickListener.onLongClickListener(item.getDraftsId(), position);
                }
                return true;
            }
        });
        // A tap passes the whole item, while a long press passes only the draft id.
        holder.setOnIntemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onLongClickListener!=null){
                    Buried.buried("A302", "A30200801");
                    onLongClickListener.onClickListener(item, position);
                }
            }
        });
        holder.setOnIntemLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if(onLongClickListener!=null){
                    Buried.buried("A302", "A30200802");
                    onLongClickListener.onLongClickListener(item.getDraftsId(), position);
                }
                return true;
            }
        });
        // item_delete is a child view, so its click is separate from the row's click; the item and
        // its bind-time position go to onClickDelete.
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
    public void setUpdateData(List<DraftsMessageListBean.BodyBean.DataListBean> mDatas) {
        // Replaces the list reference the base class reads; the datas field set by the constructor
        // still points at the original list.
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
         * In this adapter the first argument receives item.getDraftsId().
         */
        void onLongClickListener(String groupId, int position);
        void onClickListener(DraftsMessageListBean.BodyBean.DataListBean item, int position);
    }



    public interface OnSlideItemClickListener {
        void onClickDelete(DraftsMessageListBean.BodyBean.DataListBean item, int position);
    }

    public boolean isShowCheckedBox() {
        return showCheckedBox;
    }

    public void setShowCheckedBox(boolean showCheckedBox) {
        // Rebinds every row so each checkbox's visibility follows the new value at once.
        this.showCheckedBox = showCheckedBox;
        notifyDataSetChanged();
    }
}
