/*
 * Supplies RecyclerView items for recommended courses from a list of RecommendBean, each inflated
 * from the course layout with an icon, title, description and time view. The view holder finds
 * those four views once when it is created. The item count follows the size of the list, which is
 * held by reference, so the caller must notify the adapter after changing it.
 */
package com.cmcc.andedu_phone.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.main.RecommendBean;

import java.util.List;

public class RecommendCourseAdapter extends RecyclerView.Adapter{
    private LayoutInflater inflater;
    private List<RecommendBean> mDataList;
    private Context mContext;

    public RecommendCourseAdapter(final Context context, List<RecommendBean> list) {
        this.mDataList = list;
        this.mContext = context;
        inflater = LayoutInflater.from(context);
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Creates ViewHolderRecommendCourse.
        return new ViewHolderRecommendCourse(inflater.inflate(R.layout.adapter_home_recommend_course,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        RecommendBean data = mDataList.get(position);

    }

    @Override
    public int getItemCount() {
        // The list size is read on each call, so it must agree with the data the adapter was last
        // notified about.
        return mDataList.size();
    }

    /**
     * view holder
     */
    public static class ViewHolderRecommendCourse extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView desc;
        private TextView title;
        private TextView time;
        /**
         * Child views are resolved once per holder so binding never needs to search the view tree.
         */
        public ViewHolderRecommendCourse(View itemView) {
            super(itemView);
            icon = (ImageView)itemView.findViewById(R.id.home_recommend_course_icon);
            title = (TextView)itemView.findViewById(R.id.home_recommend_course_title);
            desc = (TextView)itemView.findViewById(R.id.home_recommend_course_desc);
            time = (TextView)itemView.findViewById(R.id.home_recommend_course_time);
        }
    }
}
