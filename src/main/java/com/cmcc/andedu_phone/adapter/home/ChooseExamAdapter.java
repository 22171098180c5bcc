package com.cmcc.andedu_phone.adapter.home;

import android.content.Context;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.home.Subject;
import com.cmcc.andedu_phone.utils.CommonAdapter;
import com.cmcc.andedu_phone.utils.ViewHolder;

import java.util.List;

/**
 * 考试的科目/班级单选格子，选中的高亮
 */
public class ChooseExamAdapter extends CommonAdapter<Subject> {

    public ChooseExamAdapter(Context context, List<Subject> list) {
        super(context, list, R.layout.choose_exam_item);
    }

    @Override
    public void convert(ViewHolder holder, Subject item) {
        TextView name = holder.getView(R.id.tv_name);
        name.setText(item.getSubjectName());
        boolean chosen = item.isChoose();
        name.setSelected(chosen);
        name.setTextColor(mContext.getResources().getColor(chosen ? R.color.edu_blue : R.color.set_text));
    }
}
