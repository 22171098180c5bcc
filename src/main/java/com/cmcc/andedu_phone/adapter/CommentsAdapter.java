package com.cmcc.andedu_phone.adapter;

import android.content.Context;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.home.Comments;
import com.cmcc.andedu_phone.utils.CommonAdapter;
import com.cmcc.andedu_phone.utils.ViewHolder;

import java.util.List;

/**
 * 短信评语模板列表
 */
public class CommentsAdapter extends CommonAdapter<Comments> {

    public CommentsAdapter(Context context, List<Comments> list) {
        super(context, list, R.layout.comments_item);
    }

    @Override
    public void convert(ViewHolder holder, Comments item) {
        holder.setText(R.id.comment_text, item.getMsg_info());
    }
}
