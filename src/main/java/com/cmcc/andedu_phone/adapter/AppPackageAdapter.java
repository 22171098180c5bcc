/*
 * Lists package groups by name and highlights one chosen row. The chosen index lives in
 * currentPosition, which starts at 0, so the first group is highlighted before any click.
 * setCurrentPosition stores a new index and calls notifyDataSetChanged, which makes getView
 * restyle every visible row against it. Both styling branches set the background, padding and text
 * colour, so a recycled row drops its earlier highlight.
 */
package com.cmcc.andedu_phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.app.ChildrenCombinatorialApp;

import java.util.ArrayList;

public class AppPackageAdapter extends BaseAdapter{
    private Context context;
    private LayoutInflater mLayoutInflater;
    private ArrayList<ChildrenCombinatorialApp> childrenCombinatorialApps;
    /**
     * There is no bounds check; an index outside the list matches no row, so no row is
     * highlighted.
     */
    private int currentPosition = 0; // 当前被点击的item的position

    public AppPackageAdapter(Context context, ArrayList<ChildrenCombinatorialApp> childrenCombinatorialApps) {
        this.context = context;
        this.childrenCombinatorialApps = childrenCombinatorialApps;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * Use this rather than a plain assignment, because the redraw it triggers is what moves the
     * highlight.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return childrenCombinatorialApps.size();
    }

    @Override
    public Object getItem(int position) {
        return childrenCombinatorialApps.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if(convertView == null){
            viewHolder = new ViewHolder();
            // Inflated with a null parent, so layout params on the row's root are not applied by
            // the list.
            convertView = mLayoutInflater.inflate(R.layout.fragment_appdetails_package_item, null);
            viewHolder.rl_package = (RelativeLayout)convertView.findViewById(R.id.rl_package);
            viewHolder.tv_package = (TextView) convertView.findViewById(R.id.tv_package);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tv_package.setText(childrenCombinatorialApps.get(position).getGroupName());
        if (currentPosition == position) {
            viewHolder.rl_package.setBackgroundResource(R.drawable.app_item_checked);
            // Padding is zeroed after each background change because setBackgroundResource can
            // apply the drawable's own padding.
            viewHolder.rl_package.setPadding(0, 0, 0, 0);
            viewHolder.tv_package.setTextColor(context.getResources().getColor(R.color.edu_blue));

        } else {
            viewHolder.rl_package.setBackgroundResource(R.drawable.app_item_default);
            viewHolder.rl_package.setPadding(0, 0, 0, 0);
            viewHolder.tv_package.setTextColor(context.getResources().getColor(R.color.set_text_black));
        }
        return convertView;
    }

    /**
     * Caches the row container and its label for reuse through the view tag.
     */
    static class ViewHolder{
        private RelativeLayout rl_package;
        private TextView tv_package;
    }
}
