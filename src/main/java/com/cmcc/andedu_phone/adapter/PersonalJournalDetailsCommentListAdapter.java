/*
 * Shows journal comments. Each row has an avatar, author name, time and content. Emotion codes in
 * the content are converted to HTML and shown through Html.fromHtml with FaceImageGetter. A reply
 * button reports its row to OnEditCommentListener. Replies from getPDiaryCommentRepList appear in
 * a nested CustomListView driven by an anonymous adapter built on each bind. Only the
 * three-argument constructor sets the comment list, which getCount and getView read without a null
 * check.
 */
package com.cmcc.andedu_phone.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.mine.JournalComment;
import com.cmcc.andedu_phone.utils.FaceImageGetter;
import com.cmcc.andedu_phone.utils.FaceNewUtils;
import com.cmcc.andedu_phone.utils.ImageUtil;
import com.cmcc.andedu_phone.widget.CircularImage;
import com.cmcc.andedu_phone.widget.CustomListView;

import java.util.ArrayList;

public class PersonalJournalDetailsCommentListAdapter extends BaseAdapter {

    private LayoutInflater mLayoutInflater;
    private ArrayList<JournalComment> journalComments;
    private OnEditCommentListener onEditCommentListener;
    private Context context;

    /**
     * Sets neither the comment list nor the listener.
     */
    public PersonalJournalDetailsCommentListAdapter(Context context){
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Sets the listener but not the comment list.
     */
    public PersonalJournalDetailsCommentListAdapter(Context context,OnEditCommentListener onEditCommentListener){
        this.context = context;
        this.onEditCommentListener = onEditCommentListener;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * The list is kept by reference, so changes by the caller show up after the rows are bound
     * again.
     */
    public PersonalJournalDetailsCommentListAdapter(Context context,ArrayList<JournalComment> journalComments,OnEditCommentListener onEditCommentListener){
        this.context = context;
        this.journalComments = journalComments;
        this.onEditCommentListener = onEditCommentListener;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return journalComments.size();
    }

    @Override
    public Object getItem(int position) {
        return journalComments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.personaljournaldetailscommentlist_item,null);
            viewHolder = new ViewHolder();
            viewHolder.circularImage = (CircularImage) convertView.findViewById(R.id.circularImage);
            viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            viewHolder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
            viewHolder.tv_reply = (TextView) convertView.findViewById(R.id.tv_reply);
            viewHolder.listView = (CustomListView) convertView.findViewById(R.id.listView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The avatar is requested again on every bind, so a recycled row gets the new comment's
        // photo.
        ImageUtil.displayAvtarlogoImage(journalComments.get(position).getPhotourl(), viewHolder.circularImage);
        viewHolder.tv_name.setText(journalComments.get(position).getCreateUserName());
        viewHolder.tv_time.setText(journalComments.get(position).getTime());
        // FaceNewUtils turns emotion codes into HTML. FaceImageGetter supplies the images that
        // fromHtml needs, and no tag handler is passed.
        viewHolder.tv_content.setText(Html.fromHtml(FaceNewUtils.convertEmotion(journalComments.get(position).getContent()), FaceImageGetter.getIntance(context), null));
        // Because of the null check, taps do nothing when the adapter was built without a
        // listener.
        viewHolder.tv_reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onEditCommentListener != null)
                    onEditCommentListener.onShowCommentEdit(position);
            }
        });

        // The reply list may be empty but must not be null. The inner list is hidden when it holds
        // no replies.
        if(journalComments.get(position).getPDiaryCommentRepList().size() > 0){
            viewHolder.listView.setVisibility(View.VISIBLE);
            // A new inner adapter is made on each bind. It captures position and reads
            // journalComments on every call, so it shows the list as it is when drawn.
            viewHolder.listView.setAdapter(new BaseAdapter() {
                @Override
                public int getCount() {
                    return journalComments.get(position).getPDiaryCommentRepList().size();
                }

                @Override
                public Object getItem(int i) {
                    return journalComments.get(position).getPDiaryCommentRepList().get(i);
                }

                @Override
                public long getItemId(int i) {
                    return i;
                }

                @Override
                public View getView(int i, View convertView, ViewGroup parent) {
                    Holder holder;
                    if(convertView == null){
                        holder = new Holder();
                        convertView = mLayoutInflater.inflate(R.layout.personaljournaldetailscommentlist_item_item,null);
                        holder.tv_reply_name = (TextView) convertView.findViewById(R.id.tv_reply_name);
                        holder.tv_reply_time = (TextView) convertView.findViewById(R.id.tv_reply_time);
                        holder.tv_reply_content = (TextView) convertView.findViewById(R.id.tv_reply_content);
                        convertView.setTag(holder);
                    }else {
                        holder = (Holder) convertView.getTag();
                    }

                    holder.tv_reply_name.setText(journalComments.get(position).getPDiaryCommentRepList().get(i).getFusername());
                    holder.tv_reply_time.setText(journalComments.get(position).getPDiaryCommentRepList().get(i).getTimes());
                    // Reply text goes through the same emotion conversion and image getter as the
                    // comment body.
                    holder.tv_reply_content.setText(Html.fromHtml(FaceNewUtils.convertEmotion(journalComments.get(position).getPDiaryCommentRepList().get(i).getContent()), FaceImageGetter.getIntance(context), null));

                    return convertView;
                }
            });
        }else {
            viewHolder.listView.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Caches the outer row's child views so findViewById runs only at inflation.
     */
    static class ViewHolder{
        private CircularImage circularImage;
        private TextView tv_name;
        private TextView tv_time;
        private TextView tv_content;
        private TextView tv_reply;
        private CustomListView listView;
    }

    /**
     * Caches the three text views of a reply row.
     */
    static class Holder {
        private TextView tv_reply_name;
        private TextView tv_reply_time;
        private TextView tv_reply_content;
    }

    /**
     * Gets the position of the comment whose reply button was tapped.
     */
    public interface OnEditCommentListener{
        void onShowCommentEdit(int position);
    }
}
