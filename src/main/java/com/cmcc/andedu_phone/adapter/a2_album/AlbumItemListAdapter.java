/*
 * Shows photo beans as thumbnails in a RecyclerView, each with a tappable selection mark. Tapping
 * a thumbnail starts ImageListActivity for a result, passing the whole bean list, the tapped
 * position and the ids given to setViewId. Tapping a mark flips that bean's selected flag, adds or
 * removes its photo id in chooseList, tells the listener whether every photo is now picked, and
 * rebinds all rows. Selection lives on the beans the caller passed in, and the mark is shown only
 * if the static edit flag was true when a holder was made.
 */
package com.cmcc.andedu_phone.adapter.a2_album;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_album.AlbumItemDetailActivity;
import com.cmcc.andedu_phone.activity.a2_album.ImageListActivity;
import com.cmcc.andedu_phone.bean.a2_album.PhotoTinyBean;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 *  班级相册listView的adapter
 */
public class AlbumItemListAdapter extends RecyclerView.Adapter {
    public OnItemClickListener mOnItemClickListener;
    private boolean isSelected = false;  // 判断是否选中
    public boolean hasSelectedItem = false;  // 已经选中了item的状态
    public boolean clearAll = false;
    /**
     * Photo ids picked by tapping an item's checkbox. Its size is compared with the list size to
     * tell whether every photo is picked. seletedAllItem and clearSeleted keep it in step with the
     * beans' flags.
     */
    private ArrayList<Long> chooseList = new ArrayList<Long>();
    /**
     * Static, so every instance shares it: each constructor call overwrites it, and each holder
     * created afterwards, in any adapter of this class, reads the latest value.
     */
    private static boolean mIsEdit;

    private AlbumItemDetailActivity mContext;
    private LayoutInflater inflater;
    private List<PhotoTinyBean> mPhotoTinyBeans;
    private String isHead;
    private String classId;
    private String albumId;

    /**
     * Keeps the caller's list itself, so selection flags set here are seen by anyone else holding
     * those beans, and later changes to the list show up at the next rebind.
     */
    public AlbumItemListAdapter(AlbumItemDetailActivity context, List<PhotoTinyBean> photoTinyBeans, boolean isEdit) {
        this.mContext = context;
        this.mPhotoTinyBeans = photoTinyBeans;
        inflater = LayoutInflater.from(context);
        mIsEdit = isEdit;
        chooseList.clear();
    }

    public boolean getSeleted(){
        return isSelected;
    }

    /**
     * These values go out as intent extras when a thumbnail is tapped; before this is called they
     * are null.
     */
    public void setViewId(String isHead, String classId, String albumId) {
        this.isHead = isHead;
        this.classId = classId;
        this.albumId = albumId;
    }

    public interface OnItemClickListener {
        void onItemClick(int pos, boolean isSeleted);
        /**
         * Called on every mark tap: isAllSeleted is true when chooseList holds as many ids as
         * there are beans, isSeleted is the tapped bean's new state, and photoId is its id as
         * text.
         */
        void seletedAll(boolean isAllSeleted, boolean isSeleted, String photoId);
    }

    // 全选
    public void seletedAllItem() {
        // Marks every bean, records every id in chooseList and rebinds. The listener is not called.
        chooseList.clear();
        for (int i = 0; i < mPhotoTinyBeans.size(); i++) {
            mPhotoTinyBeans.get(i).setSelected(true);
            chooseList.add(Long.valueOf(mPhotoTinyBeans.get(i).getPhotoId()));
        }
        // Rebinds every row so each mark image is redrawn from its bean's flag.
        notifyDataSetChanged();
    }
    // 取消全选
    public void clearSeleted() {
        chooseList.clear();
        for (int i = 0; i < mPhotoTinyBeans.size(); i++) {
            mPhotoTinyBeans.get(i).setSelected(false);
        }
        notifyDataSetChanged();
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder gets the listener set at creation time, but the mark handler below reads the
        // adapter's field, so a listener set later still receives taps.
        return new AlbumItemListViewHolder(inflater.inflate(R.layout.item_album_list, parent, false), mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        RequestBuilder<Drawable> requestBuilder = Glide.with(mContext).load(mPhotoTinyBeans.get(position).getViewFileUrl());
        ((AlbumItemListViewHolder)holder).albumItemImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<String> imgList = new ArrayList<>();
                for (int i = 0; i < mPhotoTinyBeans.size(); i++) {
                    imgList.add(mPhotoTinyBeans.get(i).getViewFileUrl());
                }
                Intent intent = new Intent(mContext, ImageListActivity.class);
                intent.putExtra("IS_CLASS_HEAD", isHead);
                // The cast needs the list's runtime class to implement Serializable, otherwise it
                // throws ClassCastException.
                intent.putExtra("IMAGE_LIST_DATA", (Serializable)mPhotoTinyBeans);
                // The position captured when this row was last bound; the rebind after each
                // selection change binds it again.
                intent.putExtra("IMAGE_POSITION", position);
                intent.putExtra("IMAGE_CLASS_ID", classId);
                intent.putExtra("IMAGE_ALBUM_ID", albumId);
                mContext.startActivityForResult(intent, AlbumItemDetailActivity.REQUEST_CODE_IMG);
            }
        });
        requestBuilder.into(((AlbumItemListViewHolder)holder).albumItemImg);

        // 通过勾选checkbox，判断图片是否已选
        if (mPhotoTinyBeans.get(position).isSelected()) {
            ((AlbumItemListViewHolder)holder).selectItemImg.setImageResource(R.drawable.selected_img);
        } else  {
            ((AlbumItemListViewHolder)holder).selectItemImg.setImageResource(R.drawable.unselected_img);
        }
        ((AlbumItemListViewHolder)holder).selectItemImg.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                boolean seleted;
                // 更新checkbox状态
                if(!mPhotoTinyBeans.get(position).isSelected()) {
                    mPhotoTinyBeans.get(position).setSelected(true);
                    chooseList.add(Long.valueOf(mPhotoTinyBeans.get(position).getPhotoId()));
                    seleted = true;
                } else {
                    mPhotoTinyBeans.get(position).setSelected(false);
                    // Passing a Long selects List.remove(Object), so the id is removed by value;
                    // an int would remove by index.
                    chooseList.remove(Long.valueOf(mPhotoTinyBeans.get(position).getPhotoId()));
                    seleted = false;
                }
                // 若所有图片都选中，则让"全选"按钮选中
                if (chooseList.size() == mPhotoTinyBeans.size()) {
                    // Example: with five photos and four picked, picking the fifth makes the sizes
                    // equal, so this sends true, true and its id; tapping it again leaves four
                    // ids, and the else branch sends false, false. The listener must be set before
                    // any mark is tapped, since it is called directly.
                    mOnItemClickListener.seletedAll(true, seleted, "" + mPhotoTinyBeans.get(position).getPhotoId());
                } else {
                    mOnItemClickListener.seletedAll(false, seleted, "" + mPhotoTinyBeans.get(position).getPhotoId());
                }
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mPhotoTinyBeans.size();
    }


    public static class AlbumItemListViewHolder extends RecyclerView.ViewHolder{
        private ImageView albumItemImg;  // 相册中的组图对应的图片
        private ImageView selectItemImg;
        public boolean mSeleted;
        private OnItemClickListener mOnItemClickListener;
        private int index;

        public AlbumItemListViewHolder(View itemView, OnItemClickListener onItemClickListener) {
            super(itemView);

            this.albumItemImg = (ImageView) itemView.findViewById(R.id.album_item_img);
            this.selectItemImg = (ImageView) itemView.findViewById(R.id.select_item_id);
            // 判断是否配置编辑权限，并决定checkbox显示与否
            if (mIsEdit) {
                selectItemImg.setVisibility(View.VISIBLE);
            } else {
                selectItemImg.setVisibility(View.GONE);
            }
            ((View) selectItemImg.getParent()).setVisibility(selectItemImg.getVisibility());
            this.mOnItemClickListener = onItemClickListener;
        }
    }
}
