package com.cmcc.andedu_phone.adapter;

import android.content.Context;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.resource.Chapter;
import com.cmcc.andedu_phone.utils.CommonAdapter;
import com.cmcc.andedu_phone.utils.ViewHolder;

import java.util.List;

/**
 * 资源列表的单元选择弹窗，选中的单元高亮
 */
public class ResChapterAdapter extends CommonAdapter<Chapter> {
    private int selected = -1;

    public ResChapterAdapter(Context context, List<Chapter> chapters) {
        super(context, chapters, R.layout.resource_popupwindow_item);
    }

    public void changeSelected(int position) {
        selected = position;
        notifyDataSetChanged();
    }

    @Override
    public void convert(ViewHolder holder, Chapter item) {
        TextView textView = holder.getView(R.id.textView);
        textView.setText(item.getUnitName());
        boolean chosen = selected >= 0 && selected < getCount() && item == getItem(selected);
        textView.setTextColor(mContext.getResources().getColor(chosen ? R.color.edu_blue : R.color.set_text));
    }
}
