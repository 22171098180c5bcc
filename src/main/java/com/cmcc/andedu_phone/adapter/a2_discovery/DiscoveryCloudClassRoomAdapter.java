/*
 * Lays out cloud classroom courses as tiles with a cover image, a title and a viewer count, and
 * opens DiscoveryCloudClassroomDetailActivity for a tapped tile, passing that course's id as the
 * "courseId" extra. The cover size is derived once in the constructor from half the screen width,
 * and setUpdateData replaces the list and rebinds all tiles. Clicks are handled inside the
 * adapter, so no listener needs to be registered.
 */
package com.cmcc.andedu_phone.adapter.a2_discovery;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_discovery.DiscoveryCloudClassroomDetailActivity;
import com.cmcc.andedu_phone.adapter.a2_discovery.holder.DiscoveryCloudClassRoomViewHolder;
import com.cmcc.andedu_phone.bean.a2_discovrey.DiscoveryCloudClassRoomBean;
import com.cmcc.andedu_phone.utils.ImageUtils;
import com.cmcc.andedu_phone.utils.MoblieUtils;

import java.util.ArrayList;
import java.util.List;

public class DiscoveryCloudClassRoomAdapter extends RecyclerView.Adapter<DiscoveryCloudClassRoomViewHolder> {
    private int picWidth;
    private int picHeight;
    private Context context;
    private List<DiscoveryCloudClassRoomBean.BodyBean> mDataList = new ArrayList<>();

    public DiscoveryCloudClassRoomAdapter(Context context, List<DiscoveryCloudClassRoomBean.BodyBean> mDataList) {
        this.context = context;
        this.mDataList = mDataList;
        // Half the screen minus 32 dp: with a 1080 px screen and dp2px(32) returning 96, picWidth
        // is 540 - 96 = 444 px.
        picWidth = MoblieUtils.getScreenWidth(context) / 2 - MoblieUtils.dp2px(context, 32);
        // Keeps a 147:83 width-to-height ratio with integer division: 444 * 83 = 36852, and 36852
        // / 147 = 250 px.
        picHeight = picWidth * 83 / 147;
    }

    @NonNull
    @Override
    public DiscoveryCloudClassRoomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.a2_item_discovery_cloud_class_room, null);
        DiscoveryCloudClassRoomViewHolder holder = new DiscoveryCloudClassRoomViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull DiscoveryCloudClassRoomViewHolder holder, int position) {
        final DiscoveryCloudClassRoomBean.BodyBean data = mDataList.get(position);

        // A non-empty cover URL is loaded through ImageUtils at the computed tile size, with the
        // default drawable as both fallbacks.
        if (!TextUtils.isEmpty(data.getCoverImgUrl())) {
            ImageUtils.loadRoundImg(holder.ivImage, data.getCoverImgUrl(), R.drawable.default_image_3_2, R.drawable.default_image_3_2, 4, picWidth, picHeight);
        } else {
            holder.ivImage.setImageResource(R.drawable.default_image_3_2);
        }

        if (!TextUtils.isEmpty(data.getTitle())) {
            holder.tvSubject.setText(data.getTitle());
        } else {
            holder.tvSubject.setText("");
        }

        // The viewer count follows a label; a missing value shows 0 rather than leaving the field
        // blank.
        if (!TextUtils.isEmpty(data.getViewers())) {
            holder.tvTeacherName.setText("观看人数:" + data.getViewers());
        } else {
            holder.tvTeacherName.setText("观看人数:0");
        }
        // data is captured at each bind, so a tap opens the course of the entry most recently
        // bound to this holder.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null course id is still put into the intent unchanged.
                String courseId = data.getCourseId();
                Intent intent = new Intent(context, DiscoveryCloudClassroomDetailActivity.class);
                intent.putExtra("courseId", courseId);
                context.startActivity(intent);
            }
        });
    }

    public void setUpdateData(List<DiscoveryCloudClassRoomBean.BodyBean> mDataList) {
        this.mDataList = mDataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Always size(); the list must not be null.
        return mDataList.size() == 0 ? 0 : mDataList.size();
    }
}
