package com.cmcc.andedu_phone.adapter.dynamic;

import android.content.Context;
import android.view.View;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.main.ClassListBean;
import com.cmcc.andedu_phone.utils.CommonAdapter;
import com.cmcc.andedu_phone.utils.ViewHolder;

import java.util.List;

/**
 * 标题栏下拉的班级名称列表
 */
public class ChooseClassNameAdapter extends CommonAdapter<ClassListBean> {

    public ChooseClassNameAdapter(Context context, List<ClassListBean> classList) {
        super(context, classList, R.layout.item_class_name);
    }

    /**
     * 列表中显示的名称
     */
    protected String getName(ClassListBean bean) {
        return bean.getClassName();
    }

    @Override
    public void convert(ViewHolder holder, ClassListBean item) {
        holder.setText(R.id.choose_name, getName(item));
        holder.getView(R.id.divider).setVisibility(item == mDatas.get(mDatas.size() - 1) ? View.GONE : View.VISIBLE);
    }
}
