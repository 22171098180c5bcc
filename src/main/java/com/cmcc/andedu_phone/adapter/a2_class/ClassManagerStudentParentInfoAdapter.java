/*
 * Supplies a ListView with one row per parent entry, showing the parent's name and phone.
 * updateList swaps in a new list and redraws, and getView reuses inflated rows through a
 * ViewHolder stored as the row's tag.
 */
package com.cmcc.andedu_phone.adapter.a2_class;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.a2_class.StudentParentInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加学生信息中家长信息Lv的adapter
 */

public class ClassManagerStudentParentInfoAdapter extends BaseAdapter {

    private Context mContext;
    private List<StudentParentInfoBean.ParentListBean> mParentListBeans;
    List<String> mNames = new ArrayList<>();

    public ClassManagerStudentParentInfoAdapter(Context context, List<StudentParentInfoBean.ParentListBean> parentListBeans) {
        this.mContext = context;
        this.mParentListBeans = parentListBeans;
    }

    @Override
    public int getCount() {
        // Both branches yield the size: an empty list gives 0, which size() alone would also
        // return.
        return mParentListBeans.size()==0?0: mParentListBeans.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position index rather than the parent bean; getItemId does the same.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Replaces the list reference, not its contents, then asks the ListView to redraw.
     */
    public void updateList(List<StudentParentInfoBean.ParentListBean> parentListBeans) {
        this.mParentListBeans = parentListBeans;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means a fresh row: inflate it, look up both text views once and store
        // the holder as the tag for later reuse.
        if(convertView==null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.a2_item_class_manager_stuent_parent, parent, false);
            holder = new ViewHolder();
            holder.tvName = (TextView) convertView.findViewById(R.id.et_parent_name);
            holder.tvPhone = (TextView) convertView.findViewById(R.id.et_parent_phone);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        StudentParentInfoBean.ParentListBean listBean = mParentListBeans.get(position);
        // A null entry skips both setText calls.
        if (listBean != null) {
            holder.tvName.setText(listBean.getName());
            holder.tvPhone.setText(listBean.getPhone());
        }

        return convertView;
    }

    private class ViewHolder {
        TextView tvName;
        TextView tvPhone;
    }
}
