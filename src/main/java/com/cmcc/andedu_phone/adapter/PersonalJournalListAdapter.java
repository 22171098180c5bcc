package com.cmcc.andedu_phone.adapter;

import android.content.Context;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.mine.JournalListItem;
import com.cmcc.andedu_phone.utils.CommonAdapter;
import com.cmcc.andedu_phone.utils.ViewHolder;

import java.util.List;

/**
 * 个人日志列表：标题、时间和阅读/评论数
 */
public class PersonalJournalListAdapter extends CommonAdapter<JournalListItem> {

    public PersonalJournalListAdapter(Context context, List<JournalListItem> list) {
        super(context, list, R.layout.personaljournallist_item);
    }

    @Override
    public void convert(ViewHolder holder, JournalListItem item) {
        holder.setText(R.id.tv_title, item.getDiarytitle());
        holder.setText(R.id.tv_time, item.getTime());
        holder.setText(R.id.tv_content, "阅读 " + item.getReadcount() + "  评论 " + item.getCommentcount());
    }
}
