/*
 * Shows teacher-home apps in a RecyclerView, one icon and name per HomeAppBean, and reports taps
 * through an OnItemClickListener. The listener is passed to each ViewHolder when it is created, so
 * setOnItemClickListener must be called before holders are built; holders made earlier keep the
 * old value. Position 4 is handled apart from the rest: its icon is a fixed drawable instead of
 * the item's URL, while its title still comes from the item.
 */
package com.cmcc.andedu_phone.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.main.HomeAppBean;

import java.util.List;

public class TeacherAppAdpter extends RecyclerView.Adapter{

    private LayoutInflater inflater;
    private List<HomeAppBean> mDataList;
    private Context mContext;

    /**
     * Read only when holders are created, not on each click.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public TeacherAppAdpter(final Context context, List<HomeAppBean> list) {
        this.mDataList = list;
        this.mContext = context;
        inflater = LayoutInflater.from(context);
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The current listener is captured here, so later setter calls do not reach holders that
        // already exist.
        return new ViewHolderTeachApp(inflater.inflate(R.layout.adapter_teacher_home_app,parent,false),mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HomeAppBean data = mDataList.get(position);
        // Position 4 loads a local drawable, and the later check skips the URL load there, so only
        // one Glide request targets that view.
        if(position == 4) {
            Glide.with(mContext).load(R.drawable.more_app_bg).into(((ViewHolderTeachApp) holder).icon);
        }
        ViewHolderTeachApp mViewHolder = (ViewHolderTeachApp)holder;
        mViewHolder.title.setText(data.getName());

        String iconUrl = data.getIcon();
        // Every other position loads its icon URL; a new Glide request replaces any earlier one on
        // the same view, so a holder recycled from position 4 shows the URL image.
        if (position != 4) {
            Glide.with(mContext).load(iconUrl).into(mViewHolder.icon);
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * view holder
     */
    public static class ViewHolderTeachApp extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView title;
        public ViewHolderTeachApp(View itemView, final OnItemClickListener onClickListener) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        // The position is read at click time, so the reported index follows
                        // inserts and removals made after binding; NO_POSITION, as during a
                        // removal, sends no callback.
                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            onClickListener.onItemClicked(v , pos);
                        }
                    }
                }
            });
            icon = (ImageView)itemView.findViewById(R.id.teacher_home_app_icon);
            title = (TextView)itemView.findViewById(R.id.teacher_home_app_title);
        }
    }



    /**
     * Callback that gets the tapped item view and its adapter position.
     */
    public interface OnItemClickListener {
        void onItemClicked(View view, int position);
    }
}
