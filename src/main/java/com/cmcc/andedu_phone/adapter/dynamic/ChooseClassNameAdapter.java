package com.cmcc.andedu_phone.adapter.dynamic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.main.ClassListBean;

import java.util.List;

/**
 * 标题栏下拉的班级名称列表
 */
public class ChooseClassNameAdapter extends BaseAdapter {
    private Context context;
    private List<ClassListBean> classList;

    public ChooseClassNameAdapter(Context context, List<ClassListBean> classList) {
        this.context = context;
        this.classList = classList;
    }

    /**
     * 列表中显示的名称
     */
    protected String getName(ClassListBean bean) {
        return bean.getClassName();
    }

    @Override
    public int getCount() {
        return classList == null ? 0 : classList.size();
    }

    @Override
    public Object getItem(int position) {
        return classList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_class_name, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.choose_name)).setText(getName(classList.get(position)));
        convertView.findViewById(R.id.divider).setVisibility(position == getCount() - 1 ? View.GONE : View.VISIBLE);
        return convertView;
    }
}
