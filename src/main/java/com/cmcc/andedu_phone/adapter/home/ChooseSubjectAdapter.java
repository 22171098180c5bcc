package com.cmcc.andedu_phone.adapter.home;

import android.content.Context;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.home.Subject;
import com.cmcc.andedu_phone.utils.CommonAdapter;
import com.cmcc.andedu_phone.utils.ViewHolder;

import java.util.List;

/**
 * 短信科目选择，当前科目高亮
 */
public class ChooseSubjectAdapter extends CommonAdapter<Subject> {
    private String cur_subjectId;

    public ChooseSubjectAdapter(Context context, List<Subject> list) {
        super(context, list, R.layout.choose_subject_item);
    }

    public void setCur_subjectId(String cur_subjectId) {
        this.cur_subjectId = cur_subjectId;
    }

    @Override
    public void convert(ViewHolder holder, Subject item) {
        TextView name = holder.getView(R.id.project_name);
        name.setText(item.getSubjectName());
        boolean chosen = cur_subjectId != null && cur_subjectId.equals(item.getSubjectId());
        name.setSelected(chosen);
        name.setTextColor(mContext.getResources().getColor(chosen ? R.color.edu_blue : R.color.set_text));
    }
}
