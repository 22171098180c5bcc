/*
 * Shows one post's photo URLs as a grid of image cells. Each cell is loaded with Glide, with the
 * default_image_3_2 drawable shown while loading or on error. Tapping a cell that has a URL
 * reports its index to the listener set with setOnItemClickListener, which ClassDynamicItemAdapter
 * uses to open ImageActivity.
 */
package com.cmcc.andedu_phone.adapter.a2_dynamic;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cmcc.andedu_phone.R;

import java.util.List;

public class ClassDynamicPhotoAdapter extends RecyclerView.Adapter<ClassDynamicPhotoAdapter.DynamicPhotoListViewHolder> {

    private Context mContext;
    /**
     * Caller's list of URLs, read directly; it must be non-null, since getItemCount calls size on
     * it.
     */
    private List<String> recycleMembers;
    private LayoutInflater inflater;
    private RequestOptions options;

    private OnItemClickListener mOnItemClickListener = null;

    public ClassDynamicPhotoAdapter(Context mContext, List<String> recycleMembers) {
        this.mContext = mContext;
        this.recycleMembers = recycleMembers;
        inflater = LayoutInflater.from(mContext);
        options = new RequestOptions();
        options.placeholder(R.drawable.default_image_3_2);//加载中显示图片
        options.error(R.drawable.default_image_3_2);//图片无法加载时显示图片
    }

    @Override
    public DynamicPhotoListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DynamicPhotoListViewHolder(inflater.inflate(R.layout.a2_item_dynamic_album_list, null, false));
    }

    @Override
    public void onBindViewHolder(final DynamicPhotoListViewHolder holder, final int position) {
        final String imgUrl = recycleMembers.get(position);
        // A null or empty URL gets no image load and no click listener; the cell is reset to the
        // placeholder.
        if (!TextUtils.isEmpty(imgUrl)) {
            Glide.with(mContext)
                    .load(imgUrl)
                    .apply(options)
                    .into(holder.dynamicAlbumItemImg);

            // The lambda keeps the position from bind time; with no listener set, the tap does
            // nothing.
            holder.dynamicAlbumItemImg.setOnClickListener(view -> {
                if (mOnItemClickListener != null) {
                    // 设置预览当前Item
                    mOnItemClickListener.onItemClick(position);
                }
            });
        } else {
            // Clearing first cancels any load still pending from the cell's previous URL, which
            // could otherwise overwrite the default image.
            Glide.with(mContext).clear(holder.dynamicAlbumItemImg);
            holder.dynamicAlbumItemImg.setImageResource(R.drawable.default_image_3_2);
            holder.dynamicAlbumItemImg.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // Both branches give the list size, which is zero for an empty list.
        return recycleMembers.size() == 0 ? 0 : recycleMembers.size();
    }

    class DynamicPhotoListViewHolder extends RecyclerView.ViewHolder {
        public ImageView dynamicAlbumItemImg;

        public DynamicPhotoListViewHolder(View itemView) {
            super(itemView);
            dynamicAlbumItemImg = itemView.findViewById(R.id.dynamic_album_item_img);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int itemIndex);
    }

    /**
     * May be set after binding, since the listener is read at tap time.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

}
