/*
 * Binds the per-recipient delivery records of a sent message to rows. Each row shows a recipient
 * name, a send status and a read status, each with its own colour. The message type given to the
 * constructor decides which name field is shown. updateData swaps the list and redraws.
 */
package com.cmcc.andedu_phone.adapter.a2_receive;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.a2_receiver.SendMessageStatusBean;
import com.cmcc.andedu_phone.utils.TextUtils;

import java.util.List;

public class SendMessageStatusAdapter extends CommonRecyclerAdapter<SendMessageStatusBean.BodyBean.DataListBean> {
    /**
     * Set by the constructor; types "1" and "2" show the student name, and any other non-empty
     * type shows the receiver name.
     */
    public String mMsgType = "";

    public SendMessageStatusAdapter(Context context, List<SendMessageStatusBean.BodyBean.DataListBean> list, int layoutId, String msgType) {
        super(context, list, layoutId);
        mMsgType = msgType;
    }

    @Override
    public void convert(final ViewHolder holder, final SendMessageStatusBean.BodyBean.DataListBean bean, int position) {
        // With an empty type the name view is not written, so it keeps whatever text it held
        // before.
        if (!TextUtils.isEmpty(mMsgType)) {
            if (mMsgType.equals("1") || mMsgType.equals("2")) {
                holder.setText(R.id.receiverName, bean.getStudentName());
            } else {
                holder.setText(R.id.receiverName, bean.getReceiveName());
            }
        }

        TextView smsStatus = holder.getView(R.id.smsStatus);
        // Values other than "0", "1" and "2" match no case and leave the status text and colour
        // unchanged.
        switch (bean.getSmsStatus()) {
            case "0":
                smsStatus.setText("待发送");
                smsStatus.setTextColor(Color.parseColor("#161E24"));
                break;
            case "1":
                smsStatus.setText("正常");
                smsStatus.setTextColor(Color.parseColor("#161E24"));
                break;
            case "2":
                smsStatus.setText("发送失败");
                smsStatus.setTextColor(Color.parseColor("#D0021B"));
                break;
        }
        TextView smsDesc = holder.getView(R.id.smsDesc);
        // The read flag is compared as a string here: "1" shows unread in red, "2" shows read, and
        // other values leave the view unchanged.
        switch (bean.getReadFlag()) {
            case "1":
                smsDesc.setText("未读");
                smsDesc.setTextColor(Color.parseColor("#D0021B"));
                break;
            case "2":
                smsDesc.setText("已读");
                smsDesc.setTextColor(Color.parseColor("#161E24"));
                break;
        }
    }

    public void updateData(List<SendMessageStatusBean.BodyBean.DataListBean> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }
}
