/*
 * Shows the images picked for a new post as tiles, followed by one trailing "add" tile. The
 * adapter and its caller share the list of path strings. Each picture tile loads its http URL or
 * local file with rounded corners. Its delete icon removes that entry, rebinds every tile and asks
 * the hosting activity to refresh its image count. The add tile is hidden once nine paths are
 * listed, and tapping it passes the list to the ChoosePhotoInterface. Because getItemCount and
 * getItemViewType both count one tile past the list, the last position is always the add tile.
 */
package com.cmcc.andedu_phone.adapter.a2_dynamic;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_dynamic.ChoosePhotoInterface;
import com.cmcc.andedu_phone.activity.a2_dynamic.LiaoningReleaseDynamicActivity;
import com.cmcc.andedu_phone.activity.a2_dynamic.ReleaseDynamicActivity;
import com.cmcc.andedu_phone.utils.ImageUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;

import java.io.File;
import java.util.ArrayList;

/**
 * 發佈動態的Adpter
 *
 */
public class ReleaseDynamicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Created once from the activity in the constructor and reused to inflate both tile layouts.
     */
    private final LayoutInflater inflater;
    private Activity context;
    /**
     * Kept as the caller's own reference with no copy, so deletes here and addMoreItem change the
     * caller's list as well.
     */
    private ArrayList<String> mList;
    /**
     * View type values from getItemViewType: 1 is a picture tile and 2 is the trailing add tile.
     */
    private static final int ITEM_TYPE_ONE = 1;
    private static final int ITEM_TYPE_TWO = 2;

    public ReleaseDynamicAdapter(Activity context, ArrayList<String> list) {
        this.context = context;
        this.mList = list;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // viewType only ever comes from getItemViewType, which returns just these two values.
        switch (viewType) {
            case ITEM_TYPE_ONE:
                return new MyHolder(inflater.inflate(
                        R.layout.a2_release_message_item, viewGroup, false));
            case ITEM_TYPE_TWO:
                return new MyTWOHolder(inflater.inflate(
                        R.layout.a2_release_message_two_item, viewGroup, false));
        }
        return null;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Dispatches on the holder class that onCreateViewHolder built for the position's view
        // type.
        if (viewHolder instanceof MyHolder) {
            // 图片
            bindItemMyHolder((MyHolder) viewHolder, i);
        } else if (viewHolder instanceof MyTWOHolder) {
            //最後一個item  《加号显示：是否相册上传图片》
            bindItemTWOMyHolder((MyTWOHolder) viewHolder, i);
        }

    }

    /**
     * The position argument is not read; the tile's state depends only on how many paths are
     * listed.
     */
    private void bindItemTWOMyHolder(final MyTWOHolder myTWOHolder, final int position) {
        // 9條及以上不顯示加号
        if (listSize() >= 9) {
            // Example: with 9 paths there are 10 items, and the add tile at index 9 is hidden;
            // with 8 paths it is shown at index 8.
            myTWOHolder.imageview2.setVisibility(View.GONE);
        } else {
            myTWOHolder.imageview2.setVisibility(View.VISIBLE);

        }
        // the tile's word (beside the picture in the tile) goes with the picture
        myTWOHolder.itemView.setVisibility(myTWOHolder.imageview2.getVisibility());

        // mChoosePhotoInterface must already be set through setChoosePhotoClickListener, because
        // it is called here without a null check.
        myTWOHolder.imageview2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //接口回調 抽离 代码写在调用出
                mChoosePhotoInterface.onChoosePhotoClick(mList);

            }
        });
    }

    private void bindItemMyHolder(final MyHolder myHolder, final int position) {
        //获取当前position的路径
        String path = mList.get(position);
        Uri uri;
        //判断网络还是本地
        if (path.startsWith("http")) {
            uri = Uri.parse(path);
        } else {
            uri = Uri.fromFile(new File(path));
        }
        myHolder.albumItemDel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                // 刪除動作
                mList.remove(position);
                // A full rebind also re-evaluates the add tile, which reappears when the count
                // drops from 9 to 8.
                notifyDataSetChanged();
                // 刷新圖片實時個數
                if (context instanceof ReleaseDynamicActivity) {
                    ((ReleaseDynamicActivity) context).refreshImageLength();
                    // 遼寧版發佈動態
                } else if (context instanceof LiaoningReleaseDynamicActivity) {
                    ((LiaoningReleaseDynamicActivity) context).refreshImageLength();
                }
            }
        });
        // 圖片加載
        ImageUtils.loadRoundImg(myHolder.imageview, uri.toString(), R.mipmap.default_fail_image, R.mipmap.default_fail_image, 5f);

    }

    /**
     * 根據 索引 返回相對的 type 類型
     *
     * @param position
     * @return
     */
    @Override
    public int getItemViewType(int position) {
        // 獲取數據總量
        int count = getItemCount();
        // Example: 3 paths give a count of 4, so position 3 is the add tile and positions 0 to 2
        // are pictures; an empty list gives a count of 1, with position 0 as the add tile.
        if ((position + 1) == count) {
            //最後一個item  《加号显示：是否相册上传图片》
            return ITEM_TYPE_TWO;
        } else {
            //當前的索引 position 不是 數據的 最後一個
            return ITEM_TYPE_ONE;
        }
    }

    //数据总量
    @Override
    public int getItemCount() {
        //最後一个item類型 固定 一直都有數據 count +1
        int count = mList.size() + 1;
        return count;
    }

    //为外部提供调用接口  外部布局传递的数据 ，添加到这里
    public void addMoreItem(ArrayList<String> newDatas) {
        //新的数据添加到原来的集合里
        mList.addAll(newDatas);
        //刷新列表
        notifyDataSetChanged();
    }

    //定义接口  写一个方法把接口抛出
    public ChoosePhotoInterface mChoosePhotoInterface;

    /**
     * 调用接口回调 继而在调用处添加具体的点击事件
     *
     * @param mChoosePhotoInterface
     */
    public void setChoosePhotoClickListener(ChoosePhotoInterface mChoosePhotoInterface) {
        // Replaces any earlier callback; the add tile's click handler reads this field when the
        // tap happens, not at bind time.
        this.mChoosePhotoInterface = mChoosePhotoInterface;
    }

    //获取 长度 集合大小
    public int listSize() {
        // Counts only the paths, without the add tile, which is why the nine-image check uses this
        // rather than getItemCount.
        return mList.size();
    }

    // 自定義item圖片視圖
    class MyHolder extends RecyclerView.ViewHolder {
        private final ImageView imageview;
        private final ImageView albumItemDel;

        /**
         * Looks up the picture and its delete icon once, so later binds only set the image and the
         * click handler.
         */
        public MyHolder(View itemView) {
            super(itemView);
            imageview = (ImageView) itemView.findViewById(R.id.album_item_img);
            albumItemDel = (ImageView) itemView.findViewById(R.id.album_item_delete);
        }
    }

    // 自定義item 上传照片
    class MyTWOHolder extends RecyclerView.ViewHolder {
        private final ImageView imageview2;

        public MyTWOHolder(View itemView) {
            super(itemView);

            // The add tile's clickable image, whose visibility also drives the whole tile's
            // visibility at bind time.
            imageview2 = (ImageView) itemView.findViewById(R.id.imageview2);
        }
    }
}
