package com.cmcc.andedu_phone.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.home.AnnouncementClass;

import java.util.List;

/**
 * 多选班级适配器，选中的班级（isChoose）高亮显示
 */
public class ClassSpaceSendDynamicChooseClassAdapter extends BaseAdapter {

    private Context context;
    private List<AnnouncementClass> classList;

    public ClassSpaceSendDynamicChooseClassAdapter(Context context, List<AnnouncementClass> classList) {
        this.context = context;
        this.classList = classList;
    }

    @Override
    public int getCount() {
        return classList.size();
    }

    @Override
    public Object getItem(int i) {
        return classList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_classspace_chooseclass_item, viewGroup, false);
        }
        AnnouncementClass clazz = classList.get(i);
        TextView tvClassName = convertView.findViewById(R.id.tv_className);
        tvClassName.setText(clazz.getClassName());
        tvClassName.setSelected(clazz.isChoose());
        tvClassName.setTextColor(context.getResources().getColor(clazz.isChoose() ? R.color.edu_blue : R.color.set_text));
        return convertView;
    }
}
