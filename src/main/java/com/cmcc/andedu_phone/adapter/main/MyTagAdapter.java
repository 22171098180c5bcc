/*
 * Shows AllTag entries as main_addtag_grid_item grid cells, each with its tag name. The
 * constructor keeps the list by reference, so changes show after notifyDataSetChanged. Each cell's
 * TextView is cached in a MyGridViewHolder kept as the view tag.
 */
package com.cmcc.andedu_phone.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.main.AllTag;

import java.util.List;

public class MyTagAdapter extends BaseAdapter {

    private Context context;
    private List<AllTag> myTag;

    public MyTagAdapter(Context context, List<AllTag> myTag) {

        this.context = context;
        this.myTag = myTag;

    }

    @Override
    public int getCount() {
        return myTag.size();
    }

    @Override
    public Object getItem(int i) {
        return myTag.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    static class MyGridViewHolder {
        private TextView tag_name;
    }


    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        MyGridViewHolder holder;
        if (null == view) {
            // With a null root, the layout params on the layout's root element are not applied
            // during inflation; the grid supplies its own.
            view = LayoutInflater.from(context).inflate(R.layout.main_addtag_grid_item, null);
            holder = new MyGridViewHolder();

            holder.tag_name = (TextView) view
                    .findViewById(R.id.tv_tag_name);
            view.setTag(holder);
        } else {
            holder = (MyGridViewHolder) view.getTag();
        }

        AllTag mAllTag = myTag.get(i);
        // The tag name is the only value bound, so a recycled cell just has its text replaced.
        holder.tag_name.setText(mAllTag.getTag_name());

        return view;
    }
}
