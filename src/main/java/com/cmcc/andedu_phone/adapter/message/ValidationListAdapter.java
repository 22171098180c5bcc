/*
 * Backs the verification-message list, turning each MsgListBean's msg part (source and state) and
 * json payload into a row. The source picks the row text and avatar: 2 is a group invitation, 3 a
 * friend request, 4 a group join application, and 5 a remark-only group row with its status button
 * hidden. The state then picks the status label and styling. Taps on the status button go to the
 * OnAddFriendClickListener only for states other than 0, 2 and 3, and the host acts on them.
 */
package com.cmcc.andedu_phone.adapter.message;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.message.VerifyMessage;
import com.cmcc.andedu_phone.utils.ImageUtil;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.widget.CircularImage;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import java.util.List;

/**
 * Description:
 * (需要好友验证列表界面)
 */

public class ValidationListAdapter extends BaseAdapter {
    private Context context;

    /**
     * Holds both parts of each message; getCount treats null as empty.
     */
    private List<VerifyMessage.BodyBean.MsgListBean> msgList;

    public OnAddFriendClickListener getOnAddFriendClickListener() {
        return onAddFriendClickListener;
    }

    /**
     * May be left null, in which case status taps do nothing.
     */
    public void setOnAddFriendClickListener(OnAddFriendClickListener onAddFriendClickListener) {
        this.onAddFriendClickListener = onAddFriendClickListener;
    }

    private OnAddFriendClickListener onAddFriendClickListener;


    public ValidationListAdapter(Context context) {
        this.context = context;
    }

    public List<VerifyMessage.BodyBean.MsgListBean> getMsgList() {
        return msgList;
    }

    public void setMsgList(List<VerifyMessage.BodyBean.MsgListBean> msgList) {
        this.msgList = msgList;
    }

    @Override
    public int getCount() {
        return msgList == null ? 0 : msgList.size();
    }


    @Override
    public Object getItem(int position) {
        return msgList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so they shift whenever the list is replaced.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final VerifyMessage.BodyBean.MsgListBean.MsgBean msgBean = msgList.get(position).getMsg();
        final VerifyMessage.BodyBean.MsgListBean.JsonBean msgJsonBean = msgList.get(position).getJson();
        //清除头像缓存,重新加载
        if(msgJsonBean != null && msgJsonBean.getHeadUrl()!=null){
            DiskCacheUtils.removeFromCache(msgJsonBean.getHeadUrl(), ImageLoader.getInstance().getDiskCache());
            MemoryCacheUtils.removeFromCache(msgJsonBean.getHeadUrl(), ImageLoader.getInstance().getMemoryCache());
        }
        final ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.validation_message_item, null);
            viewHolder.name = (TextView) convertView.findViewById(R.id.validation_name);
            viewHolder.content = (TextView) convertView.findViewById(R.id.validation_content);
            viewHolder.status = (TextView) convertView.findViewById(R.id.validation_status);
            viewHolder.request = (TextView) convertView.findViewById(R.id.validation_request);
            viewHolder.heading = (CircularImage) convertView.findViewById(R.id.validation_head);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Text, status visibility and image are set only for sources 2 to 5 with a non-null json
        // payload; any other row keeps whatever the recycled view showed before.
        if (msgBean.getSource() == 2 && msgJsonBean != null) {
            viewHolder.name.setText(msgJsonBean.getGroupName());
            viewHolder.content.setText(msgJsonBean.getNickName() + "  邀请你加入群组");
            // The request line is cleared for group rows because a recycled friend-request row
            // would otherwise still read "申请加你为好友".
            viewHolder.request.setText("");
            viewHolder.status.setVisibility(View.VISIBLE);
            ImageUtil.sImageLoader.displayImage(msgJsonBean.getGroupHead(), viewHolder.heading, ImageUtil.DISYPLAY_OPTION_AVATAR_IMAGE_GROUP);
        } else if (msgBean.getSource() == 3 && msgJsonBean != null) {
            viewHolder.name.setText(msgJsonBean.getNickName());
            viewHolder.request.setText("申请加你为好友");
            viewHolder.content.setText(msgJsonBean.getRemark());
            viewHolder.status.setVisibility(View.VISIBLE);
            ImageUtil.sImageLoader.displayImage(msgJsonBean.getHeadUrl(), viewHolder.heading, ImageUtil.DISYPLAY_OPTION_AVATAR_IMAGE);

        } else if (msgBean.getSource() == 4 && msgJsonBean != null) {
            viewHolder.name.setText(msgJsonBean.getGroupName());
            viewHolder.content.setText(msgJsonBean.getNickName() + "  申请加入群组");
            viewHolder.request.setText("");
            viewHolder.status.setVisibility(View.VISIBLE);
            ImageUtil.sImageLoader.displayImage(msgJsonBean.getGroupHead(), viewHolder.heading, ImageUtil.DISYPLAY_OPTION_AVATAR_IMAGE_GROUP);
        } else if (msgBean.getSource() == 5 && msgJsonBean != null) {
            viewHolder.name.setText(msgJsonBean.getGroupName());
            viewHolder.content.setText(msgJsonBean.getRemark());
            viewHolder.request.setText("");
            viewHolder.status.setVisibility(View.GONE);
            // Source 5 loads the json headUrl but with the group avatar display option.
            ImageUtil.sImageLoader.displayImage(msgJsonBean.getHeadUrl(), viewHolder.heading, ImageUtil.DISYPLAY_OPTION_AVATAR_IMAGE_GROUP);
        }
        // State 1 is pending and rendered as an active white-on-button action. Source 3 reads "接受"
        // and sources 2 and 4 read "同意", while source 5 keeps the previous label.
        if (msgBean.getState() == 1) {//未处理
            if (msgBean.getSource() == 3) {
                viewHolder.status.setText("接受");
            } else if (msgBean.getSource() == 2 || msgBean.getSource() == 4) {
                viewHolder.status.setText("同意");
            }
            viewHolder.status.setTextColor(Color.WHITE);
            viewHolder.status.setBackgroundResource(R.mipmap.edu_app_btn_bg);
        } else if (msgBean.getState() == 2) {//已拒绝
            viewHolder.status.setText("已拒绝");
            viewHolder.status.setTextColor(context.getResources().getColor(R.color.diviver));
            viewHolder.status.setBackgroundColor(Color.WHITE);
        } else if (msgBean.getState() == 3) {
            viewHolder.status.setText("同意");
            viewHolder.status.setTextColor(context.getResources().getColor(R.color.diviver));
            viewHolder.status.setBackgroundColor(Color.WHITE);
        } else if (msgBean.getState() == 0) {
            // State 0 reads "已添加" for friend requests and "已同意" for group invitations and
            // applications; other sources keep the previous label.
            if (msgBean.getSource() == 3) {
                viewHolder.status.setText("已添加");
            } else if (msgBean.getSource() == 2 || msgBean.getSource() == 4) {
                viewHolder.status.setText("已同意");
            }
            viewHolder.status.setTextColor(context.getResources().getColor(R.color.diviver));
            viewHolder.status.setBackgroundColor(Color.WHITE);
        }

        // The click checks the bean's state at tap time, not at bind time. If the host updates
        // that state and refreshes, taps stop reaching the listener. Any value other than 0, 2 or
        // 3, for example 1, is forwarded.
        viewHolder.status.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                if (msgBean.getState() != 2 && msgBean.getState() != 0 && msgBean.getState() != 3) {
                    if (onAddFriendClickListener != null)
                        onAddFriendClickListener.onAddFriendClickListener(msgBean, msgJsonBean);
                }
            }
        });

        return convertView;
    }

    /**
     * Receives both parts of the tapped message; the json part may be null for rows whose payload
     * was missing.
     */
    public interface OnAddFriendClickListener {
        void onAddFriendClickListener(VerifyMessage.BodyBean.MsgListBean.MsgBean msgBean, VerifyMessage.BodyBean.MsgListBean.JsonBean msgJsonBean);
    }

    /**
     * Cached on each row with setTag so recycled rows skip the view lookups.
     */
    public class ViewHolder {
        public CircularImage heading;
        public TextView name;
        public TextView content;
        public TextView status;
        public TextView request;
    }
}
