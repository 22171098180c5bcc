/*
 * Shows one row per AppGroupData, with the section name as a heading and a nested grid of that
 * section's AppGroup entries. Each bind installs a new grid adapter and item click listener that
 * capture the row position and read the section from groupCombinatorialApps at call time. Tapping
 * a grid cell logs an event and opens AppDetailsActivity with the tapped AppGroup and the whole
 * combinatorialApps list.
 */
package com.cmcc.andedu_phone.adapter.app;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.app.AppDetailsActivity;
import com.cmcc.andedu_phone.bean.app.AppGroup;
import com.cmcc.andedu_phone.bean.app.AppGroupData;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.ImageUtil;
import com.cmcc.andedu_phone.widget.CustomGridView;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 应用列表Adapter
 */

public class MyAppAdapter extends BaseAdapter {
    private LayoutInflater mLayoutInflater;
    private Context context;
    /**
     * One entry per outer row; each entry's getAppGroups() fills that row's grid.
     */
    private ArrayList<AppGroupData> groupCombinatorialApps;
    /**
     * Not used to build rows; it is only sent as the APPDATALIST extra.
     */
    private ArrayList<AppGroup> combinatorialApps;
    public MyAppAdapter(Context context,
                        ArrayList<AppGroupData> groupCombinatorialApps,
                        ArrayList<AppGroup> combinatorialApps) {
        this.context = context;
        this.combinatorialApps = combinatorialApps;
        this.groupCombinatorialApps = groupCombinatorialApps;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return groupCombinatorialApps.size();
    }

    @Override
    public Object getItem(int i) {
        return groupCombinatorialApps.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Rows are recycled through the ViewHolder stored in the tag, so only the heading text and
        // grid need setting on each bind.
        if (view == null){
            view = mLayoutInflater.inflate(R.layout.activity_app_item,null);
            viewHolder = new ViewHolder();
            viewHolder.tv_app_zone = (TextView) view.findViewById(R.id.tv_app_zone);
            viewHolder.gv_app_list = (CustomGridView) view.findViewById(R.id.gv_app_list);
            view.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) view.getTag();
        }

        viewHolder.tv_app_zone.setText(groupCombinatorialApps.get(position).getGroupsName());
        // The inner adapter looks up groupCombinatorialApps.get(position) on every call rather
        // than keeping a copy, so it reflects the list as it is at draw time.
        viewHolder.gv_app_list.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return groupCombinatorialApps.get(position).getAppGroups().size();
            }

            @Override
            public Object getItem(int i) {
                return groupCombinatorialApps.get(position).getAppGroups().get(i);
            }

            @Override
            public long getItemId(int i) {
                return i;
            }

            @Override
            public View getView(int i, View view, ViewGroup viewGroup) {
                // Grid cells are recycled through the Holder kept in the tag.
                Holder holder = null;
                if (view == null){
                    holder = new Holder();
                    view = mLayoutInflater.inflate(R.layout.activity_app_item_item,null);
                    holder.img_app_logo = (ImageView) view.findViewById(R.id.img_app_logo);
                    holder.tv_app_title = (TextView) view.findViewById(R.id.tv_app_title);
                    holder.tv_app_direct = (TextView) view.findViewById(R.id.tv_app_direct);
                    view.setTag(holder);
                }else {
                    holder = (Holder) view.getTag();
                }
                // Logo, title and description all come from the AppGroup at grid index i of this
                // row's section.
                ImageUtil.displayWebImage(groupCombinatorialApps.get(position).getAppGroups().get(i).getLogoUrl(),holder.img_app_logo);
                holder.tv_app_title.setText(groupCombinatorialApps.get(position).getAppGroups().get(i).getPgroupName());
                holder.tv_app_direct.setText(groupCombinatorialApps.get(position).getAppGroups().get(i).getPgroupDesc());
                return view;
            }
        });
        // The click index i is the grid position, which matches the index into getAppGroups() used
        // by the inner adapter.
        viewHolder.gv_app_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Logs the event code with the tapped entry's pgroupId as a string.
                Buried.buried("112004", groupCombinatorialApps.get(position).getAppGroups().get(i).getPgroupId() + "");
                Intent intent = new Intent(context, AppDetailsActivity.class);
                // The Serializable cast selects the putExtra overload for Serializable values; if
                // AppGroup is not Serializable the cast throws ClassCastException at runtime.
                intent.putExtra("APPDATA",(Serializable) groupCombinatorialApps.get(position).getAppGroups().get(i));
                intent.putExtra("APPDATALIST",combinatorialApps);
                context.startActivity(intent);
            }
        });
        return view;
    }
    /**
     * Holds the section heading and the nested grid of one outer row.
     */
    static class ViewHolder{
        private TextView tv_app_zone;
        private CustomGridView gv_app_list;
    }
    /**
     * Holds the three views of one grid cell.
     */
    static class Holder{
        private ImageView img_app_logo; //应用图标
        private TextView tv_app_title; //应用名称
        private TextView tv_app_direct; //应用描述
    }
}
