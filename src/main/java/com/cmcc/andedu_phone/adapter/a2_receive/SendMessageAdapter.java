/*
 * Binds sent-message entries to list rows. Each row shows the recipient, a title from the message
 * type, an audit status label, either a scheduled send time or a relative creation time, and the
 * content. A selection mode, switched by setShowCheckedBox, shows a checkbox on every row, and
 * each checkbox's checked state mirrors item.isCheck(). Taps and long presses go to one
 * OnItemListener, and the delete view inside each row goes to a separate OnSlideItemClickListener;
 * each is optional and null until set. setUpdateData replaces the list and redraws all rows.
 */
package com.cmcc.andedu_phone.adapter.a2_receive;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.a2_receiver.SendMessageListBean;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.TextUtils;
import com.cmcc.andedu_phone.utils.TimeUtils;

import java.util.List;

public class SendMessageAdapter extends CommonRecyclerAdapter<SendMessageListBean.BodyBean.DataListBean> {


    /**
     * Read on every bind, so changing it needs a full redraw, which setShowCheckedBox performs
     * right after storing the value.
     */
    private boolean showCheckedBox; // 是否显示Checkbox，默认不显示

    // 判断是否显示Checkbox
    public boolean isShowCheckedBox() {
        return showCheckedBox;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setShowCheckedBox(boolean showCheckedBox) {
        this.showCheckedBox = showCheckedBox;
        notifyDataSetChanged();
    }

    public SendMessageAdapter(Context context, List<SendMessageListBean.BodyBean.DataListBean> list, int layoutId) {
        super(context, list, layoutId);

    }

    @Override
    public void convert(final ViewHolder holder, final SendMessageListBean.BodyBean.DataListBean item, final int position) {
        if (showCheckedBox) {
            // 显示CheckBox
            holder.setViewVisibility(R.id.send_checkbox, View.VISIBLE);
        } else {
            // 默认不显示
            holder.setViewVisibility(R.id.send_checkbox, View.GONE);
        }
        // The checked state is set from item.isCheck() on each bind, so a reused holder always
        // shows this item's state rather than the previous one's.
        CheckBox checkBox = (CheckBox) holder.getView(R.id.send_checkbox);
        if (item.isCheck()) {// checkbox是否选中
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        holder.setText(R.id.tv_send_person, "发送给:" + item.getOrgName());
        int msgType = item.getMsgType();
        if (msgType == 1) {
            holder.setText(R.id.tv_msg_title, "通知");
        } else if (msgType == 2) {
            holder.setText(R.id.tv_msg_title, "作业");
        } else if (msgType == 3) {
            holder.setText(R.id.tv_msg_title, "办公短信");
        } else {
            holder.setText(R.id.tv_msg_title, "");
        }
        // Only 0 and 2 show a coloured label; any other status clears the text and hides the view
        // while keeping its space (INVISIBLE, not GONE).
        int auditStatus = item.getAuditStatus();
        TextView statusTv = (TextView) holder.getView(R.id.audit_status_tv);
        if (auditStatus == 0) {
            statusTv.setText("审核中");
            statusTv.setTextColor(Color.parseColor("#31B4F3"));
            statusTv.setVisibility(View.VISIBLE);
        } else if (auditStatus == 2) {
            statusTv.setText("未通过");
            statusTv.setTextColor(Color.parseColor("#FB4748"));
            statusTv.setVisibility(View.VISIBLE);
        } else {
            statusTv.setText("");
            statusTv.setVisibility(View.INVISIBLE);
        }

        TextView timingTv = (TextView) holder.getView(R.id.timing_tv);
        View timing_layout = holder.getView(R.id.timing_layout);
        TextView timeTv = (TextView) holder.getView(R.id.tv_time);
        // A non-empty sendTime marks a scheduled send: the timing layout shows that time, the
        // plain time text is cleared and the audit label is hidden. This step runs after the audit
        // step, so its visibility choice for statusTv overrides the one made above.
        if (TextUtils.isEmpty(item.getSendTime())) {
            timing_layout.setVisibility(View.GONE);
            timeTv.setText(TimeUtils.getRelativeDateStr(item.getCreateTime()));
            statusTv.setVisibility(View.VISIBLE);
        } else {
            timing_layout.setVisibility(View.VISIBLE);
            timingTv.setText(item.getSendTime());
            timeTv.setText("");
            statusTv.setVisibility(View.INVISIBLE);
        }

        holder.setText(R.id.tv_msg_content, item.getSendContent());

        holder.setOnIntemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps go to the same listener object as long presses, through onClickListener
                // with the whole item.
                if (onLongClickListener != null) {
                    onLongClickListener.onClickListener(item, position);
                }
            }
        });

        holder.setOnIntemLongClickListener(new View.OnLongClickListener() {
            @SuppressLint("NonConstantResourceId")
            @Override
            public boolean onLongClick(View view) {
                if (onLongClickListener != null) {
                    // Buried.buried runs only when a listener is set, and before the listener is
                    // told.
                    Buried.buried("A302", "A30200702");
                    onLongClickListener.onLongClickListener(item.getOutboxId(), position);
                }
                // Returning true consumes the long press so no tap follows it.
                return true;
            }
        });
        holder.getView(R.id.item_delete).setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NonConstantResourceId")
            @Override
            public void onClick(View view) {
                if (onSlideItemClickListener != null) {

                    // The delete action passes the whole item rather than its outbox id, unlike
                    // the long-press path.
                    onSlideItemClickListener.onClickDelete(item, position);
                }
            }
        });

    }


    public void setUpdateData(List<SendMessageListBean.BodyBean.DataListBean> mDatas) {
        // Replaces the inherited mDatas that rows are bound from, then redraws all rows.
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    public void setOnLongClickListener(OnItemListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
    }

    public void setOnSlideItemClickListener(SendMessageAdapter.OnSlideItemClickListener onSlideItemClickListener) {
        this.onSlideItemClickListener = onSlideItemClickListener;
    }

    OnItemListener onLongClickListener;
    OnSlideItemClickListener onSlideItemClickListener;

    /**
     * Receives both gestures of a row: the long press with the outbox id and position, and the tap
     * with the full item and position.
     */
    public interface OnItemListener {
        void onLongClickListener(String id, int position);

        void onClickListener(SendMessageListBean.BodyBean.DataListBean item, int position);
    }

    public interface OnSlideItemClickListener {

        void onClickDelete(SendMessageListBean.BodyBean.DataListBean item, int position);
    }
}
