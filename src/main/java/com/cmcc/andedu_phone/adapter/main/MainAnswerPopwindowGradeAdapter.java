package com.cmcc.andedu_phone.adapter.main;

import android.content.Context;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.main.MainAnswerGradeAndSubject;
import com.cmcc.andedu_phone.utils.CommonAdapter;
import com.cmcc.andedu_phone.utils.ViewHolder;

import java.util.List;

/**
 * 问答筛选弹窗中的年级格子，选中的高亮；-1 表示未选
 */
public class MainAnswerPopwindowGradeAdapter extends CommonAdapter<MainAnswerGradeAndSubject> {
    private int choosePosition = -1;

    public MainAnswerPopwindowGradeAdapter(Context context, List<MainAnswerGradeAndSubject> list) {
        super(context, list, R.layout.main_answer_popupwindow_item_gridviewitem);
    }

    public int getChoosePosition() {
        return choosePosition;
    }

    public void setChoosePosition(int choosePosition) {
        this.choosePosition = choosePosition;
        notifyDataSetChanged();
    }

    @Override
    public void convert(ViewHolder holder, MainAnswerGradeAndSubject item) {
        TextView name = holder.getView(R.id.name);
        name.setText(item.getGrade_name());
        boolean chosen = choosePosition >= 0 && choosePosition < getCount() && item == getItem(choosePosition);
        name.setSelected(chosen);
        name.setTextColor(mContext.getResources().getColor(chosen ? R.color.edu_blue : R.color.set_text));
    }
}
