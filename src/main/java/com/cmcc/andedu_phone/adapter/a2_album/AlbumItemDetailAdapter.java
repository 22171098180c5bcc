/*
 * Drives an album detail list in which adapter position 0 is an upload header and every later
 * position is one upload group (a PhotoListBean), shown with its own three-column photo grid.
 * Group rows hand their photos to a nested AlbumItemListAdapter and turn its selection callbacks,
 * together with a per-group select toggle, into OnItemCheckListener calls. Edit mode, set with
 * setIsEdit, hides the upload button and shows the toggles; the flag is only read during binding,
 * so the caller has to refresh the list after changing it. setViewId should be called before
 * binding, because the values it stores are passed down to every nested adapter.
 */
package com.cmcc.andedu_phone.adapter.a2_album;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_album.AlbumItemDetailActivity;
import com.cmcc.andedu_phone.bean.a2_album.PhotoListBean;
import com.cmcc.andedu_phone.bean.a2_album.PhotoTinyBean;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.utils.CommonUtil;
import com.cmcc.andedu_phone.utils.ImageUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：相册列表详情
 */

public class AlbumItemDetailAdapter extends RecyclerView.Adapter {

    private List<PhotoListBean> mDataList;
    private AlbumItemDetailActivity mContext;
    /**
     * Read only when rows bind; setIsEdit does not redraw.
     */
    private boolean isEdit = false;
    private OnItemCheckListener onItemCheckListener;
    private long mAlbumId;
    private String mTag;
    /**
     * View type for the single header row at position 0; ITEM_TYPE2 marks every group row.
     */
    private static final int ITEM_TYPE1 = 0;
    private static final int ITEM_TYPE2 = 1;
    private UserInfo userInfo;
    private LayoutInflater inflater;
    private String isHead;
    private String classId;
    private String albumId;

    public AlbumItemDetailAdapter(AlbumItemDetailActivity context, List<PhotoListBean> data, long albumId, String tag, UserInfo info) {
        this.mContext = context;
        this.mDataList = data;
        inflater = LayoutInflater.from(context);
        this.mAlbumId = albumId;
        this.mTag = tag;
    }

    /**
     * The ids are turned into strings by concatenation, for example classId 42 becomes "42",
     * before being handed to the nested adapters.
     */
    public void setViewId(String isHead, long classId, long albumId) {
        this.isHead = isHead;
        this.classId = classId + "";
        this.albumId = albumId + "";
    }

    public void setItemCheckListener(OnItemCheckListener onItemCheckListener) {
        this.onItemCheckListener = onItemCheckListener;
    }

    private OnItemClickListener mOnItemClickListener;

    public void setmOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setIsEdit(boolean edit) {
        isEdit = edit;
    }

    public boolean isEdit() {
        return isEdit;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE1) {
            return new AlbumItemUploadHolder(inflater.inflate(R.layout.item_album_upload, parent, false), mContext, userInfo);
        } else {
            View view = inflater.inflate(R.layout.item_album_detail, parent, false);
            return new AlbumItemDetailViewHolder(view, mContext);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Group rows pass position - 1 because the header occupies index 0: with three groups
        // there are four rows, and row 2 binds group 1.
        if (getItemViewType(position) == ITEM_TYPE1) {
            ((AlbumItemUploadHolder) holder).update(mContext, mDataList, isEdit(), mAlbumId, mTag);
        } else {
            ((AlbumItemDetailViewHolder) holder).update(onItemCheckListener, mDataList, isEdit(), position - 1, isHead, classId, albumId);
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty list still shows the header with its
        // empty-state layout.
        return mDataList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return ITEM_TYPE1;
        }
        return ITEM_TYPE2;
    }

    public static class AlbumItemDetailViewHolder extends RecyclerView.ViewHolder {

        private ImageView albumAuthorPhoto;
        private TextView albumItemTitle;
        private TextView albumItemDate;
        private RecyclerView albumItemDetailRv;
        private TextView selectOperation;
        private AlbumItemDetailActivity mContext;
        private ArrayList<String> mIdList = new ArrayList<>();

        public AlbumItemDetailViewHolder(View itemView, AlbumItemDetailActivity mContext) {
            super(itemView);
            this.mContext = mContext;
            albumAuthorPhoto = (ImageView) itemView.findViewById(R.id.album_author);
            albumItemTitle = (TextView) itemView.findViewById(R.id.album_item_title);
            albumItemDate = (TextView) itemView.findViewById(R.id.album_item_date);
            albumItemDetailRv = (RecyclerView) itemView.findViewById(R.id.album_item_detail_rv);
            selectOperation = (TextView) itemView.findViewById(R.id.select_operation);
            mIdList.clear();
        }

        /**
         * A new GridLayoutManager and nested adapter are created on every bind, so the nested
         * adapter keeps nothing between binds, and the label below is recomputed from each
         * PhotoTinyBean's isSelected flag.
         */
        public void update(final OnItemCheckListener onItemCheckListener, final List<PhotoListBean> mDataList, boolean isEdit, final int position, String isHead, String classId, String albumId) {
            ImageUtils.loadRoundImg(albumAuthorPhoto, mDataList.get(position).getUserPic(), R.mipmap.icon_default, R.mipmap.icon_default, 5.0F);
            albumItemTitle.setText(mDataList.get(position).getCreateUserName() + "上传了" + mDataList.get(position).getPhotoCount() + "张照片");
            albumItemDate.setText(mDataList.get(position).getCreateTime());


            GridLayoutManager manager = new GridLayoutManager(mContext, 3);
            albumItemDetailRv.setLayoutManager(manager);
            final AlbumItemListAdapter albumItemListAdapter = new AlbumItemListAdapter(mContext, mDataList.get(position).getFileList(), isEdit);
            albumItemListAdapter.setViewId(isHead, classId, albumId);
            albumItemDetailRv.setAdapter(albumItemListAdapter);
            albumItemListAdapter.setOnItemClickListener(new AlbumItemListAdapter.OnItemClickListener() {
                // A change inside the nested grid sets the label from alclear and reports it with
                // group index -1 and the affected photoId. The toggle below instead reports the
                // group index and an empty photoId.
                @Override
                public void seletedAll(boolean alclear, boolean isSeleted, String photoId) {
                    if (alclear) {
                        selectOperation.setText("取消选择");
                    } else {
                        selectOperation.setText("选择");
                    }
                    // onItemCheckListener is called without a null check, so setItemCheckListener
                    // must have been called before edit mode is used.
                    onItemCheckListener.checkItem(-1, isSeleted, photoId);

                }

                // Single photo clicks in the nested grid produce no action here.
                @Override
                public void onItemClick(int position, boolean clear) {

                }
            });
            // The label follows whether every photo in the group is selected. A null or empty
            // list counts as selected.
            if (isEdit) {
                boolean isSelected = true;
                List<PhotoTinyBean> lists = mDataList.get(position).getFileList();
                if (lists != null && lists.size() > 0) {

                    for (PhotoTinyBean tinyBean : lists) {
                        isSelected = isSelected && tinyBean.isSelected();
                    }
                }
                if (isSelected) {
                    selectOperation.setText("取消选择");
                } else {
                    selectOperation.setText("选择");
                }
                // The label text doubles as the toggle's state: while it reads "选择", a tap selects
                // every photo in the group and reports true; otherwise a tap clears them and
                // reports false. On selecting, the nested adapter is updated before the listener
                // is told; on clearing, it is updated after.
                selectOperation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (selectOperation.getText().toString().trim().equals("选择")) {
                            selectOperation.setText("取消选择");
                            albumItemListAdapter.seletedAllItem();
                            onItemCheckListener.checkItem(position, true, "");
                        } else {
                            selectOperation.setText("选择");
                            onItemCheckListener.checkItem(position, false, "");
                            albumItemListAdapter.clearSeleted();
                        }

                    }
                });
                selectOperation.setVisibility(View.VISIBLE);
            } else {
                // Outside edit mode the toggle is hidden, so its earlier click listener stays
                // attached but cannot be reached.
                selectOperation.setVisibility(View.GONE);
            }

        }

    }


    /**
     * Header row holding the upload button and the empty-state layout.
     */
    public static class AlbumItemUploadHolder extends RecyclerView.ViewHolder {

        private TextView uploadPictureVideo;
        private Context mContext;
        private ArrayList<String> mList = new ArrayList<>();
        private LinearLayout emptyLayoutLl;

        public AlbumItemUploadHolder(View itemView, Context mContext, UserInfo userInfo) {
            super(itemView);
            this.mContext = mContext;
            uploadPictureVideo = (TextView) itemView.findViewById(R.id.upload_picture_video);
            emptyLayoutLl = (LinearLayout) itemView.findViewById(R.id.empty_layout_ll);
        }


        public void update(final Activity activity, List<PhotoListBean> mDataList, boolean isEdit, long albumId, String tag) {
            // The empty layout appears when there are no groups at all, whether the list is null
            // or empty.
            if (mDataList == null || mDataList.size() == 0) {
                emptyLayoutLl.setVisibility(View.VISIBLE);
            } else {
                emptyLayoutLl.setVisibility(View.GONE);
            }
            // The current account is read from the application on each bind, so a role change
            // takes effect the next time the header binds; a null account would throw here.
            UserInfo account = BaseApplication.getInstance().getCurrentAccount();
            LogUtils.e("用户相册身份类型" + account.getRole());
            // Edit mode hides the upload button for every role.
            if (isEdit) {
                uploadPictureVideo.setVisibility(View.GONE);
            } else {
                // role 3 cannot upload
                if (account.getRole() == 3) {
                    uploadPictureVideo.setVisibility(View.GONE);
                } else {
                    uploadPictureVideo.setVisibility(View.VISIBLE);
                }
            }
            uploadPictureVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the picture picker with a limit of 9, passing this holder's own list,
                    // which is created empty along with the holder.
                    CommonUtil.uploadPictures(activity, 9, mList);
                }
            });
        }
    }

    public interface OnItemClickListener {
        void changed(boolean isAll);
    }

    /**
     * changeposition is a group index, or -1 when the change came from a single photo in a nested
     * grid; photoId is empty for whole-group changes.
     */
    public interface OnItemCheckListener {
        void checkItem(int changeposition, boolean isAll, String photoId);
    }

}
