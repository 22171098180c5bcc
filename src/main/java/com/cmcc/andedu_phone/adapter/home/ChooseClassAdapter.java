/*
 * Lists classes for choosing one. Each row shows the class's type followed by its name, with the
 * leading part up to the last marker character removed. The current position is drawn in a
 * highlight colour and all other rows in the normal text colour. setCurrentPosition changes the
 * current position and redraws the list.
 */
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
 * 选择班级（公告）适配器
 */
public class ChooseClassAdapter extends BaseAdapter{

    private Context context;
    private List<AnnouncementClass> classList;

    public ChooseClassAdapter(Context context, List<AnnouncementClass> classList) {
        this.context = context;
        this.classList = classList;
        mLayoutInflater = LayoutInflater.from(context);
    }

    private LayoutInflater mLayoutInflater;
    /**
     * Starts at 0, so the first row is highlighted before any choice is made.
     */
    private int currentPosition = 0;
    public int getCurrentPosition() {
        return currentPosition;
    }
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        notifyDataSetChanged();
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
        ViewHolder holder = null;
        if (convertView == null) {

            convertView = mLayoutInflater.inflate(
                    R.layout.activity_classspace_chooseclass_item, null);
            holder = new ViewHolder();

            holder.tv_className = (TextView) convertView.findViewById(R.id.tv_className);
            convertView.setTag(holder);
        }
        else {
            holder = (ViewHolder) convertView.getTag();
        }

        //去除年级
        int index = classList.get(i).getClassName().lastIndexOf("\u7ea7") + 1;
        // The name is trimmed only when the marker exists and is not the final character. For
        // example, with the marker at index 3 in a 6-character name, index is 4 and the last 2
        // characters are kept. If the marker is the final character, index equals the length and
        // the full name is shown.
        if (index>0 && index<classList.get(i).getClassName().length()){
            holder.tv_className.setText(classList.get(i).getType()+classList.get(i).getClassName().substring(index));
        }else {
            holder.tv_className.setText(classList.get(i).getType()+classList.get(i).getClassName());
        }


        // The colour is set in both branches so a recycled row loses any stale highlight.
        if (currentPosition == i){
            holder.tv_className.setTextColor(context.getResources().getColor(R.color.edu_blue));
        }else{
            holder.tv_className.setTextColor(context.getResources().getColor(R.color.set_text));
        }

        return convertView;
    }

    static class ViewHolder {
        private TextView tv_className;
    }

}
