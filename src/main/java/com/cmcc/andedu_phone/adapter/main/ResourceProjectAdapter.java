/*
 * Lists resource projects in an AdapterView with a title, resource count, view count, date and
 * background image for each row. getView inflates a row once, caches its five child views in a
 * ViewHolder tag, and rewrites all of them on every call, so recycled rows show only the current
 * project. The background depends on the position alone: the first two rows get their own images
 * and all later rows share a third.
 */
package com.cmcc.andedu_phone.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.main.ResourceProject;

import java.util.List;

public class ResourceProjectAdapter extends BaseAdapter{

    private Context context;
    private LayoutInflater mLayoutInflater;
    private List<ResourceProject> resourceProjectList;

    public ResourceProjectAdapter(Context context, List<ResourceProject> resourceProjectList){
        this.context = context;
        this.resourceProjectList = resourceProjectList;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return resourceProjectList.size();
    }

    @Override
    public Object getItem(int i) {
        return resourceProjectList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ResourceProject resourceProject = resourceProjectList.get(i);
        ViewHolder holder = null;

        // Only new rows are inflated and searched; recycled rows reuse the holder stored in their
        // tag.
        if (view == null){
            view = mLayoutInflater.inflate(R.layout.adapter_resource_project,null);
            holder = new ViewHolder();
            holder.projectTitle = (TextView) view.findViewById(R.id.main_resource_title);
            holder.resourceCount = (TextView) view.findViewById(R.id.main_resource_count);
            holder.browseCount = (TextView) view.findViewById(R.id.main_browse_number);
            holder.projectTime = (TextView) view.findViewById(R.id.main_resource_time);
            holder.projectBackground = (ImageView) view.findViewById(R.id.main_resource_background);
            view.setTag(holder);
        }else {
            holder = (ViewHolder) view.getTag();
        }

        // e.g. position 0 gets background_1, 1 gets background_2, and 5 gets background_3; each
        // branch sets an image, so a recycled row never keeps a stale one.
        if (i == 0){
            holder.projectBackground.setBackgroundResource(R.mipmap.main_project_background_1);
        }else if (i ==1){
            holder.projectBackground.setBackgroundResource(R.mipmap.main_project_background_2);
        }else {
            holder.projectBackground.setBackgroundResource(R.mipmap.main_project_background_3);
        }
        holder.projectTitle.setText(resourceProject.getSubjectTitle());
        // Counts are joined with fixed suffix text, e.g. a resource count of 12 shows as "12"
        // followed by that suffix.
        holder.resourceCount.setText(resourceProject.getResourceNum() + "\u4e2a\u8d44\u6e90");
        // The date string is shown exactly as the getter returns it; no formatting happens here.
        holder.projectTime.setText(resourceProject.getSubjectDate());
        // The view count is joined with its own fixed suffix in the same way.
        holder.browseCount.setText(resourceProject.getViewsNum() + "\u4eba\u6d4f\u89c8");

        return view;
    }

    static class ViewHolder{
        private TextView projectTitle;
        private TextView resourceCount;
        private TextView projectTime;
        private TextView browseCount;
        private ImageView projectBackground;
    }
}
