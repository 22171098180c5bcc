/*
 * Binds a list of album comments to rows showing the author's avatar and name, a formatted time,
 * the comment text and a like counter. The list passed to the constructor is kept by reference, so
 * callers change it and then call notifyDataSetChanged to redraw. getMinId reads the id of the
 * last entry.
 */
package com.cmcc.andedu_phone.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.mine.AlbumComment;
import com.cmcc.andedu_phone.utils.ImageUtil;
import com.cmcc.andedu_phone.utils.TimeUtils;

import java.util.List;

/**
 * 浅度自定义Adapter
 */
public class AlbumCommentListAdapter extends BaseAdapter {

    private List<AlbumComment> mData;
    private Context mContext;
    private LayoutInflater mLayoutInflater;


    public AlbumCommentListAdapter(Context context, List<AlbumComment> mData) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mData = mData;
        this.mContext = context;
    }

    /**
     * Returns the id of the item at the end of the list, or 0 when the list is empty.
     */
    public long getMinId() {
        if (mData.size() > 0) {
            return getItem(getCount() - 1).getId();
        }
        return 0;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public AlbumComment getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the row id, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        //列表项的根部局
        if (null == convertView) {
            // Inflates against the parent without attaching, so the row root's layout params are
            // honoured; recycled rows skip this, but every child view is still looked up again
            // below.
            convertView = mLayoutInflater.inflate(R.layout.album_comment_item, parent, false);
        }
        AlbumComment commentFile = getItem(position);

        ImageView avatarImage = (ImageView) convertView.findViewById(R.id.avatar_image);
        ImageUtil.displayAvtarlogoImage_2(commentFile.getUser().getAvatar_url(),avatarImage);

        TextView nameText = (TextView) convertView.findViewById(R.id.name_text);
        nameText.setText(commentFile.getUser().getName());

        TextView dateText = (TextView) convertView.findViewById(R.id.date_text);
        // The time is expected as a numeric string; for example "12345" goes through TimeUtils,
        // while text that is not a whole number falls into the catch and is shown as received. An
        // empty or null time clears the field so a recycled row does not keep an older date.
        String createTime = commentFile.getTime();
        if (!TextUtils.isEmpty(createTime)) {
            try {
                createTime = TimeUtils.parseFormatDateLong(Long.parseLong(createTime));
                dateText.setText(createTime);
            } catch (NumberFormatException e) {
                createTime = commentFile.getTime();
                dateText.setText(createTime);
            }
        } else {
            dateText.setText("");
        }

        TextView contentText = (TextView) convertView.findViewById(R.id.content_text);
        contentText.setText(commentFile.getContent());

        Button zanText = (Button) convertView.findViewById(R.id.zan_num);
        // The like counter is always set to 0 here, whatever the comment holds.
        zanText.setText("0");

        return convertView;
    }

}
