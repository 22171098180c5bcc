/*
 * Binds a list of albums to RecyclerView rows, each showing a cover image and the label "name
 * (count)", for example "Trip (12)". Covers load through Glide from getBigPicUrl, with a bundled
 * drawable used when that URL is empty. A row tap hands the album bean at that position to the
 * listener registered with setOnItemClickListener. setData swaps the whole list and redraws.
 */
package com.cmcc.andedu_phone.adapter.a2_album;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.a2_album.AlbumListBean;
import com.cmcc.andedu_phone.utils.TextUtils;

import java.util.List;

/***
 * 类描述：相册目录adapter
 *
 */
public class AlbumItemAdapter extends RecyclerView.Adapter {

    private List<AlbumListBean> mDataList;
    private OnItemClickListener mOnItemClickListener;
    private Context mContext;
    private LayoutInflater inflater;

    public AlbumItemAdapter(Context context, List<AlbumListBean> dataList) {
        this.mContext = context;
        this.mDataList = dataList;
        inflater = LayoutInflater.from(context);
    }


    /**
     * Replaces the list reference rather than copying it; a null list would make getItemCount
     * throw.
     */
    public void setData(List<AlbumListBean> list) {
        mDataList = list;
        super.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_main_album, parent, false);
        return new AlbumItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (TextUtils.isEmpty(mDataList.get(position).getBigPicUrl())) {
            Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.album_item_default))
                    .into(((AlbumItemViewHolder) holder).albumItemBg);
        } else {//第一张图片为空使用本地图片，不为空使用第一张作为封面
            Glide.with(mContext).load(mDataList.get(position).getBigPicUrl())
                    .into(((AlbumItemViewHolder) holder).albumItemBg);
        }
        ((AlbumItemViewHolder) holder).albumContentTv.setText(mDataList.get(position).getAlbumName() + " (" + mDataList.get(position).getPhotoCount() + ")");
        ((AlbumItemViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bean is fetched at click time from the current list, using the position
                // captured at bind time, so this relies on the list having been redrawn after any
                // change.
                AlbumListBean albumEntity = mDataList.get(position);
                // Taps made before a listener is set are ignored.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onclick(albumEntity);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Holds the cover and label views, found once per inflated row so that binding skips repeated
     * lookups.
     */
    public static class AlbumItemViewHolder extends RecyclerView.ViewHolder {

        private View mItemView;
        //封面
        private ImageView albumItemBg;
        //相册内容
        private TextView albumContentTv;

        public AlbumItemViewHolder(View itemView) {
            super(itemView);
            this.mItemView = itemView;

            albumItemBg = (ImageView) itemView.findViewById(R.id.album_item_bg);
            albumContentTv = (TextView) itemView.findViewById(R.id.album_content_tv);

        }
    }

    public interface OnItemClickListener {
        void onclick(AlbumListBean data);
    }

}
