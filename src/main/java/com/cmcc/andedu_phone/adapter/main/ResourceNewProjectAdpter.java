/*
 * Lists resource projects in an AdapterView, showing each project's subject title over a
 * background image. getView reuses recycled rows through a ViewHolder stored in the view's tag and
 * picks the background from the position alone. Item ids are the positions themselves.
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

public class ResourceNewProjectAdpter extends BaseAdapter {

    private Context context;
    private LayoutInflater mLayoutInflater;
    private List<ResourceProject> resourceProjectList;

    public ResourceNewProjectAdpter(Context context, List<ResourceProject> resourceProjectList){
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
        // Ids are plain positions, so they are not stable across list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ResourceProject resourceProject = resourceProjectList.get(i);
        ViewHolder holder = null;

        // New rows are inflated without a parent and store their holder as a tag; recycled rows
        // take the holder back from the tag.
        if (view == null){
            view = mLayoutInflater.inflate(R.layout.adapter_new_resource_project,null);
            holder = new ViewHolder();
            holder.projectTitle = (TextView) view.findViewById(R.id.main_resource_title);
            holder.projectBackground = (ImageView) view.findViewById(R.id.main_resource_background);
            view.setTag(holder);
        }else {
            holder = (ViewHolder) view.getTag();
        }

        // Position 0 gets background_1 and position 1 gets background_2; other positions have it
        // cleared.
        if (i == 0){
            holder.projectBackground.setBackgroundResource(R.mipmap.main_project_background_1);
        }else if (i ==1){
            holder.projectBackground.setBackgroundResource(R.mipmap.main_project_background_2);
        }else {
            // Resource 0 removes the background; without this, a recycled row that showed position
            // 0 or 1 would keep its old image.
            holder.projectBackground.setBackgroundResource(0);
        }
        // The title is set on every call so a recycled row never keeps a previous project's title.
        holder.projectTitle.setText(resourceProject.getSubjectTitle());

        return view;
    }

    static class ViewHolder{
        private TextView projectTitle;
        private ImageView projectBackground;
    }
}
