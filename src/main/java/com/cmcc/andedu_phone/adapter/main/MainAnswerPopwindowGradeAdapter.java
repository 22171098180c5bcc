package com.cmcc.andedu_phone.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.main.MainAnswerGradeAndSubject;

import java.util.List;

/**
 * 问答筛选弹窗中的年级格子，选中的高亮；-1 表示未选
 */
public class MainAnswerPopwindowGradeAdapter extends BaseAdapter {
    private Context context;
    private List<MainAnswerGradeAndSubject> list;
    private int choosePosition = -1;

    public MainAnswerPopwindowGradeAdapter(Context context, List<MainAnswerGradeAndSubject> list) {
        this.context = context;
        this.list = list;
    }

    public int getChoosePosition() {
        return choosePosition;
    }

    public void setChoosePosition(int choosePosition) {
        this.choosePosition = choosePosition;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.main_answer_popupwindow_item_gridviewitem, parent, false);
        }
        TextView name = convertView.findViewById(R.id.name);
        name.setText(list.get(position).getGrade_name());
        name.setSelected(position == choosePosition);
        name.setTextColor(context.getResources().getColor(position == choosePosition ? R.color.edu_blue : R.color.set_text));
        return convertView;
    }
}
