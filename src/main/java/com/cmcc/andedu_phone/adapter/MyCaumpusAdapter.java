/*
 * Renders a campus screen as a RecyclerView of Team entries, and each Team's show type picks one
 * of three row layouts. getItemViewType maps show types 0, 1 and 2 to the matching constants and
 * anything else to -1. onCreateViewHolder inflates the matching holder and falls back to the first
 * layout for -1. onBindViewHolder passes the Team's members to that holder's update. Each update
 * builds its own fixed list and attaches a new inner adapter: a five-column grid of class
 * shortcuts that start activities, a message list with two default entries, or a two-column grid
 * of ten entries. None of the update methods reads the members list.
 */
package com.cmcc.andedu_phone.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_album.ClassAlbumActivity;
import com.cmcc.andedu_phone.activity.a2_class.ClassCloudDiskActivity;
import com.cmcc.andedu_phone.activity.a2_class.ClassManagerActivity;
import com.cmcc.andedu_phone.activity.a2_dynamic.ClassDynamicsActivity;
import com.cmcc.andedu_phone.activity.a2_message.SendMessageActivity;
import com.cmcc.andedu_phone.adapter.main.CampusMainAppAdapter;
import com.cmcc.andedu_phone.adapter.main.CampusMessageListAdapter;
import com.cmcc.andedu_phone.bean.app.Member;
import com.cmcc.andedu_phone.bean.app.Team;
import com.cmcc.andedu_phone.bean.main.RecommendBean;
import com.cmcc.andedu_phone.bean.main.ResourceProject;
import com.cmcc.andedu_phone.fragment.RecycleViewDivider;
import com.cmcc.andedu_phone.utils.ItemClickSupport;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.widget.CustomListView;

import java.util.ArrayList;
import java.util.List;

public class MyCaumpusAdapter extends
        RecyclerView.Adapter {
    /**
     * Row type constants; their values equal the Team show type values they match in
     * getItemViewType.
     */
    private static final int MY_TYPE1 = 0;
    private static final int MY_TYPE2 = 1;
    private static final int MY_TYPE3 = 2;
    private List<Team> mDataList;
    private Context mContext;
    private LayoutInflater inflater;
    private List<RecommendBean> recommendCourceAppList;
    private List<ResourceProject> resourceProjectList;

    //构造方法，传入数据
    public MyCaumpusAdapter(Context context, List<Team> dataList) {
        mDataList = dataList;
        mContext = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // 实例化展示的view
        // 实例化viewholder
        if (type == 0) {
            View v = inflater.inflate(R.layout.campus_item1_layout, parent, false);
            CampusType1ViewHolder viewHolder = new CampusType1ViewHolder(v, mContext);
            return viewHolder;
        } else if (type == 1) {
            View v = inflater.inflate(R.layout.campus_item2_layout, parent, false);
            CampusType2ViewHolder viewHolder = new CampusType2ViewHolder(v, mContext);
            return viewHolder;
        } else if (type == MY_TYPE3) {
            View v = inflater.inflate(R.layout.campus_item3_layout, parent, false);
            CampusType3ViewHolder viewHolder = new CampusType3ViewHolder(v, mContext);
            return viewHolder;
        }
        //默认
        View v = inflater.inflate(R.layout.campus_item1_layout, parent, false);
        CampusType1ViewHolder viewHolder = new CampusType1ViewHolder(v, mContext);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // For a -1 row none of these branches runs, so the fallback holder is created but never
        // updated.
        if (getItemViewType(position) == MY_TYPE1) {
            CampusType1ViewHolder viewHolder = (CampusType1ViewHolder) holder;
            List<Member> members = mDataList.get(position).members;
            viewHolder.update(members);
        } else if (getItemViewType(position) == MY_TYPE2) {
            CampusType2ViewHolder viewHolder = (CampusType2ViewHolder) holder;
            List<Member> members = mDataList.get(position).members;
            viewHolder.update(members);
        } else if (getItemViewType(position) == MY_TYPE3) {
            CampusType3ViewHolder viewHolder = (CampusType3ViewHolder) holder;
            List<Member> members = mDataList.get(position).members;
            viewHolder.update(members);
        }


    }

    @Override
    public int getItemViewType(int position) {
        // Example: a Team with show type 2 fails the first two checks and returns MY_TYPE3. It
        // gets campus_item3_layout and a CampusType3ViewHolder.
        if (mDataList.get(position).getShowType() == MY_TYPE1) {
            return MY_TYPE1;
        }
        if (mDataList.get(position).getShowType() == MY_TYPE2) {
            return MY_TYPE2;
        }
        if (mDataList.get(position).getShowType() == MY_TYPE3) {
            return MY_TYPE3;
        }
        return -1;
    }


    @Override
    public int getItemCount() {
        // Only the count checks for null. getItemViewType and onBindViewHolder index mDataList
        // directly, and they are only called for positions below this count.
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * Holder for show type 0: a grid of class shortcuts.
     */
    static class CampusType1ViewHolder extends RecyclerView.ViewHolder {

        private RecyclerView appRecycleView;
        private Context mContext;

        CampusType1ViewHolder(View view, Context context) {
            super(view);
            appRecycleView = (RecyclerView) view.findViewById(R.id.app_recycle_view);
            mContext = context;
        }

        /**
         * Every bind rebuilds the five entries, a new adapter and a new layout manager for the
         * same inner RecyclerView.
         */
        void update(List<Member> members) {
            List<RecommendBean> recommendBeans = new ArrayList<>();
            RecommendBean recommendBean = new RecommendBean();
            recommendBean.setAppSummary("班级动态");
            recommendBeans.add(recommendBean);
            RecommendBean recommendBean1 = new RecommendBean();
            recommendBean1.setAppSummary("班级相册");
            recommendBeans.add(recommendBean1);
            RecommendBean recommendBean2 = new RecommendBean();
            recommendBean2.setAppSummary("班级云");
            recommendBeans.add(recommendBean2);
            RecommendBean recommendBean3 = new RecommendBean();
            recommendBean3.setAppSummary("班级管理");
            recommendBeans.add(recommendBean3);
            RecommendBean recommendBean4 = new RecommendBean();
            recommendBean4.setAppSummary("发消息");
            recommendBeans.add(recommendBean4);
            CampusAppAdapter adapter = new CampusAppAdapter(mContext, recommendBeans);
            // Five spans for five entries puts all the shortcuts in one row.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 5);
            appRecycleView.setLayoutManager(gridLayoutManager);
            appRecycleView.setAdapter(adapter);
            // Click positions follow the order the entries were added above: 0 class dynamics, 1
            // album, 2 cloud disk, 3 class manager, 4 send message. Reordering the entries also
            // needs this mapping changed.
            ItemClickSupport.addTo(appRecycleView).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
                @Override
                public void onItemClicked(RecyclerView recyclerView, View v, int position) {
                    // Positions outside 0 to 4 start no activity.
                    Intent intent;
                    if (position == 0) {
                        intent = new Intent(mContext, ClassDynamicsActivity.class);
                        mContext.startActivity(intent);

                    } else if (position == 1) {
                        intent = new Intent(mContext, ClassAlbumActivity.class);
                        mContext.startActivity(intent);

                    } else if (position == 2) {
                        intent = new Intent(mContext, ClassCloudDiskActivity.class);
                        mContext.startActivity(intent);

                    } else if (position == 3) {
                        intent = new Intent(mContext, ClassManagerActivity.class);
                        mContext.startActivity(intent);

                    } else if (position == 4) {
                        intent = new Intent(mContext, SendMessageActivity.class);
                        mContext.startActivity(intent);
                    }
                }
            });
        }

    }

    /**
     * Holder for show type 1: a message list.
     */
    static class CampusType2ViewHolder extends RecyclerView.ViewHolder {

        private CustomListView messageList;
        private RecyclerView appRecycleView;
        private Context mContext;

        CampusType2ViewHolder(View view, Context context) {
            super(view);
            messageList = (CustomListView) view.findViewById(R.id.message_list);
            mContext = context;
        }

        /**
         * Two default-constructed ResourceProject entries give the list two rows.
         */
        void update(List<Member> members) {
            List<ResourceProject> resourceProjects = new ArrayList<>();
            resourceProjects.add(new ResourceProject());
            resourceProjects.add(new ResourceProject());
            CampusMessageListAdapter campusMessageListAdapter = new CampusMessageListAdapter(mContext, resourceProjects);
            messageList.setAdapter(campusMessageListAdapter);
        }
    }

    /**
     * Holder for show type 2: a two-column grid.
     */
    static class CampusType3ViewHolder extends RecyclerView.ViewHolder {

        private RecyclerView appRecycleView;
        private Context mContext;
        private RecyclerView mainRecycleView;

        CampusType3ViewHolder(View view, Context context) {
            super(view);
            mainRecycleView = (RecyclerView) view.findViewById(R.id.main_recycle_view);
            mContext = context;
        }

        /**
         * Ten fixed entries in two columns lay out as five rows.
         */
        void update(List<Member> members) {
            List<RecommendBean> recommendBeans = new ArrayList<>();
            RecommendBean recommendBean = new RecommendBean();
            recommendBean.setAppSummary("test1");
            recommendBeans.add(recommendBean);
            RecommendBean recommendBean1 = new RecommendBean();
            recommendBean1.setAppSummary("test2");
            recommendBeans.add(recommendBean1);
            RecommendBean recommendBean2 = new RecommendBean();
            recommendBean2.setAppSummary("test3");
            recommendBeans.add(recommendBean2);
            RecommendBean recommendBean3 = new RecommendBean();
            recommendBean3.setAppSummary("test4");
            recommendBeans.add(recommendBean3);
            RecommendBean recommendBean4 = new RecommendBean();
            recommendBean4.setAppSummary("test5");
            recommendBeans.add(recommendBean4);
            RecommendBean recommendBean5 = new RecommendBean();
            recommendBean5.setAppSummary("test6");
            recommendBeans.add(recommendBean5);
            RecommendBean recommendBean6 = new RecommendBean();
            recommendBean6.setAppSummary("test7");
            recommendBeans.add(recommendBean6);
            RecommendBean recommendBean7 = new RecommendBean();
            recommendBean7.setAppSummary("test8");
            recommendBeans.add(recommendBean7);
            RecommendBean recommendBean8 = new RecommendBean();
            recommendBean8.setAppSummary("test9");
            recommendBeans.add(recommendBean8);
            RecommendBean recommendBean9 = new RecommendBean();
            recommendBean9.setAppSummary("test10");
            recommendBeans.add(recommendBean9);
            // The divider is added only the first time update runs on this holder.
            if (mainRecycleView.getItemDecorationCount() == 0) {
                mainRecycleView.addItemDecoration(new RecycleViewDivider(mContext,
                        GridLayoutManager.HORIZONTAL,
                        MoblieUtils.dp2px(mContext, 1.0F),
                        mContext.getResources().getColor(R.color.gridview_splite_line),
                        MoblieUtils.dp2px(mContext, 7.0F)));
            }
            // Unlike the divider, the layout manager and adapter are replaced on every bind.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
            mainRecycleView.setLayoutManager(gridLayoutManager);
            CampusMainAppAdapter adapter = new CampusMainAppAdapter(mContext, recommendBeans);
            mainRecycleView.setAdapter(adapter);
        }


    }
}
