/*
 * Binds a list of class posts to rows that show the author's avatar, name and time, a like count,
 * face-converted text, a 3-column image grid, a delete button and a nested list of replies drawn
 * by LiaoningCommentAdapter. onBindViewHolder reads each post by position and wires click handlers
 * that pass ids to callbacks registered through the setters, so those setters must be called
 * before the user taps. The comment icon opens a popup with a like button, reported through
 * DynamicPopInterface, and a comment button, reported through OnCommentClickListener with reply id
 * "0". Taps on nested replies go to the reply listener, and image taps open ImageActivity.
 * setUpdateData and addUpdateData replace or extend the data and redraw every row.
 */
package com.cmcc.andedu_phone.adapter.a2_dynamic;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_dynamic.DeleteInterface;
import com.cmcc.andedu_phone.activity.a2_receiver.ImageActivity;
import com.cmcc.andedu_phone.bean.a2_dynamic.LiaoningDynamicHomeBean;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.TextUtils;
import com.cmcc.andedu_phone.widget.CircularImage;
import com.cmcc.andedu_phone.widget.face.AnimFaceUtils;

import java.util.ArrayList;
import java.util.List;

public class LiaoningClassDynamicItemAdapter extends RecyclerView.Adapter{

    public final String TAG = getClass().getSimpleName();
    private Context mContext;
    private List<LiaoningDynamicHomeBean.AclistBean> mDataList;
    private List<LiaoningDynamicHomeBean.AclistBean.ReplyListBean> commentList;
    private LayoutInflater inflater;
    private OnLikeItemClickListener mOnItemClickListener = null;
    private OnDeleteItemClickListener mOnDeteleItemClickListener = null;
    /**
     * Glide request options built once in the constructor and applied to every avatar load.
     */
    private RequestOptions options;
    private DeleteInterface mDeleteInterface;
    private ReplyInterface mReplyInter;
    private DynamicPopInterface dynamicPopInterface;

    static ArrayList<String> imgUrl = new ArrayList<>();

    public LiaoningClassDynamicItemAdapter(Context mContext, List<LiaoningDynamicHomeBean.AclistBean> data){
        this.mContext = mContext;
        // Keeps the passed list by reference rather than copying it.
        this.mDataList = data;
        inflater = LayoutInflater.from(mContext);
        options = new RequestOptions();
        options.placeholder(R.mipmap.icon_header_img_default);
        options.error(R.mipmap.icon_header_img_default);
        // Avatars are center-cropped and decoded at 104x69 dp converted to pixels, and the default
        // header image is shown while loading and on error.
        options.centerCrop().override(MoblieUtils.dp2px(mContext, 104),MoblieUtils.dp2px(mContext, 69));
    }
    //item监听弹出框点击评论
    public void setCommentPopClickListener(DynamicPopInterface dynamicPopInterface){
        this.dynamicPopInterface = dynamicPopInterface;
    }
    //item监听子评论点击
    public void setReplyClick(ReplyInterface listener){
        mReplyInter = listener;
    }
    //item监听删除动态的点击
    public void setDeleteClickListener(DeleteInterface listener){
        mDeleteInterface = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ClassDynamicItemViewHolder(inflater.inflate(R.layout.a2_adapter_item_class_dynamic_detail, parent, false), mContext);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // Returns without binding anything when the list is null or empty.
        if (mDataList==null||mDataList.size()<=0)return;
        Glide.with(mContext).load(mDataList.get(position).getUserHeadUrl()).apply(options)
                .into(((ClassDynamicItemViewHolder)viewHolder).dynamicAuthor);
        ((ClassDynamicItemViewHolder)viewHolder).dynamicItemTitle.setText(mDataList.get(position).getCreateUserNickName());
        ((ClassDynamicItemViewHolder)viewHolder).dynamicItemDate.setText(mDataList.get(position).getCreateTime());
        int praiseCount = mDataList.get(position).getPraiseCount();
        // The like line is shown only for a non-zero count. For example, 3 becomes "3人觉得很赞".
        if(praiseCount != 0){
            ((ClassDynamicItemViewHolder)viewHolder).tvLikeNumber.setVisibility(View.VISIBLE);
            ((ClassDynamicItemViewHolder)viewHolder).tvLikeNumber.setText(mDataList.get(position).getPraiseCount()+"人觉得很赞");
        }else {
            ((ClassDynamicItemViewHolder)viewHolder).tvLikeNumber.setVisibility(View.GONE);
        }

        // The text goes through AnimFaceUtils.convert. An empty body clears the view so that no
        // earlier text stays.
        if (!TextUtils.isEmpty(mDataList.get(position).getAcContent())) {
            SpannableString spannableString = AnimFaceUtils.convert(mContext, mDataList.get(position).getAcContent(), ((ClassDynamicItemViewHolder) viewHolder).content);
            ((ClassDynamicItemViewHolder) viewHolder).content.setText(spannableString);
        }else {
            ((ClassDynamicItemViewHolder) viewHolder).content.setText("");
        }

        // The image grid is shown only when the post has at least one image. A new 3-column
        // manager and a new ClassDynamicPhotoAdapter are set on every bind.
        if (mDataList.get(position).getImgList() != null && mDataList.get(position).getImgList().size() > 0){
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
            ((ClassDynamicItemViewHolder)viewHolder).dynamicPictureRv.setLayoutManager(layoutManager);

            ClassDynamicPhotoAdapter classDynamicPhotoAdapter = new ClassDynamicPhotoAdapter(mContext, mDataList.get(position).getImgList());
            ((ClassDynamicItemViewHolder)viewHolder).dynamicPictureRv.setVisibility(View.VISIBLE);
            ((ClassDynamicItemViewHolder)viewHolder).dynamicPictureRv.setAdapter(classDynamicPhotoAdapter);
            classDynamicPhotoAdapter.setOnItemClickListener(new ClassDynamicPhotoAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int pos) {
                    // The list is read again by the bound position when the image is tapped. The
                    // URLs are joined with a trailing comma, e.g. ["a","b"] becomes "a,b,", and
                    // sent to ImageActivity together with the tapped index.
                    List<String> images = mDataList.get(position).getImgList();
                    String imageUrl = "";
                    for (int i =0;i<images.size();i++){
                        imageUrl += (images.get(i) + ",");
                    }

                    Intent intent = new Intent(mContext, ImageActivity.class);
                    intent.putExtra("position", pos);
                    intent.putExtra("imgUrl", imageUrl);
                    mContext.startActivity(intent);
                }
            });

        } else {
            ((ClassDynamicItemViewHolder)viewHolder).dynamicPictureRv.setVisibility(View.GONE);
        }

        ((ClassDynamicItemViewHolder)viewHolder).dynamicCommentIv.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                // Opens the popup anchored on the comment icon, passing the post id, the position,
                // empty content and isCanPraise as the flag that picks the first button's label.
                LiaoningDynamicHomeBean.AclistBean bean = mDataList.get(position);
                showPopupWindow(((ClassDynamicItemViewHolder)viewHolder).dynamicCommentIv,bean.getId(),position,"",bean.getIsCanPraise());
            }
        });

        //删除
        String authRoleFromLn = BaseApplication.getInstance().getHighAuthRoleFromLn();
        // Delete is shown when the post allows it or the role from BaseApplication is "1" or "4".
        // It is hidden only when isCanDel is 0 and neither role matches; any other isCanDel value
        // leaves the visibility unchanged.
        if (mDataList.get(position).getIsCanDel() == 1 || "1".equals(authRoleFromLn) || "4".equals(authRoleFromLn) ){
            ((ClassDynamicItemViewHolder)viewHolder).dynamicDelete.setVisibility(View.VISIBLE);
        } else if (mDataList.get(position).getIsCanDel() == 0){
            ((ClassDynamicItemViewHolder)viewHolder).dynamicDelete.setVisibility(View.GONE);
        }
        ((ClassDynamicItemViewHolder)viewHolder).dynamicDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Requires setDeleteClickListener to have been called, and passes the post id and
                // the row position.
                mDeleteInterface.onDeleteClick(mDataList.get(position).getId(), position);
            }
        });

        // commentList is one shared buffer refilled on each bind. It only decides visibility
        // below, while the nested adapter gets the post's own reply list.
        if(commentList == null){
            commentList = new ArrayList<>();
        }
        commentList.clear();

        if(mDataList.get(position).getReplyList() != null && mDataList.get(position).getReplyList().size() > 0){
            commentList.addAll(mDataList.get(position).getReplyList());
        }

        if (commentList.size() > 0) {
            ((ClassDynamicItemViewHolder) viewHolder).commentRv.setVisibility(View.VISIBLE);
            ((ClassDynamicItemViewHolder) viewHolder).dynamicLl.setVisibility(View.VISIBLE);
        } else {
            ((ClassDynamicItemViewHolder) viewHolder).commentRv.setVisibility(View.GONE);
            ((ClassDynamicItemViewHolder) viewHolder).dynamicLl.setVisibility(View.GONE);
        }
        // The container stays visible when the post has likes even without replies. For example, 2
        // likes and 0 replies: the container is shown and the divider is hidden.
        if(praiseCount > 0){
            ((ClassDynamicItemViewHolder) viewHolder).dynamicLl.setVisibility(View.VISIBLE);
        }
        //处理分割线问题
        if (commentList.size() > 0 && praiseCount > 0){
            ((ClassDynamicItemViewHolder) viewHolder).line.setVisibility(View.VISIBLE);
        }else{
            ((ClassDynamicItemViewHolder) viewHolder).line.setVisibility(View.GONE);
        }

        ((ClassDynamicItemViewHolder)viewHolder).commentRv.setLayoutManager(new LinearLayoutManager(mContext));
        // A new reply adapter is created on every bind, over the post's reply list.
        LiaoningCommentAdapter commentAdapter = new LiaoningCommentAdapter(mContext,mDataList.get(position).getReplyList(), R.layout.comments_item);
        ((ClassDynamicItemViewHolder)viewHolder).commentRv.setAdapter(commentAdapter);
        commentAdapter.setOnReplyClickListener(new LiaoningCommentAdapter.OnReplyClickListener() {
            @Override
            public void onReplyClickListener(int position, int acId, long id, String pUserName, String hUserName) {
                // Forwards to the listener set by setOnReplyClickListener, passing the reply's id
                // before acId, which is the reverse of the order LiaoningCommentAdapter supplies
                // them in.
                onReplyClickListener.onReplyClickListener(position,id,acId,pUserName,hUserName);
            }
        });

    }

    private String replyName;
    private String createUserName;
    private String replyCommentId;
    /**
     * Both callbacks use the interfaces nested in ClassDynamicItemAdapter, not the same-named
     * interfaces declared in this class.
     */
    private ClassDynamicItemAdapter.OnReplyClickListener onReplyClickListener;
    private ClassDynamicItemAdapter.OnCommentClickListener onCommentClickListener;

    public void setOnReplyClickListener(ClassDynamicItemAdapter.OnReplyClickListener onReplyClickListener) {
        this.onReplyClickListener = onReplyClickListener;
    }

    public void setOnCommentClickListener(ClassDynamicItemAdapter.OnCommentClickListener onCommentClickListener) {
        this.onCommentClickListener = onCommentClickListener;
    }

    public interface OnCommentClickListener{
        public void onCommentClickListener(String pid, long sid);
    }

    public interface OnReplyClickListener{
        public void onReplyClickListener(int position, long acid, int id, String creatName, String replyName);
    }
    //回复
    private void showPopupWindow(ImageView imageView, final long acId, final int position , final String content, final int flag) {
        View contentView = View.inflate(mContext, R.layout.comment_pop_layout, null);
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popupWindow.setFocusable(true);
        // The background drawable, together with focusable and outside-touchable, lets a tap
        // outside the popup close it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.pop_anim_style);
        popupWindow.setOutsideTouchable(true);

        TextView mCommentBtn = (TextView) contentView.findViewById(R.id.comment_pop_comment);
        if(flag==1){
            mCommentBtn.setText("取消");
        }else{
            mCommentBtn.setText("赞");
        }
        mCommentBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Reports the post's acId through the interface set by setCommentPopClickListener,
                // then closes the popup.
                dynamicPopInterface.onCommentClick(acId);
                popupWindow.dismiss();
            }
        });
        contentView.findViewById(R.id.dynamic_pop_comment).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Logs the tap through Buried before reporting it.
                Buried.buried("A303","A3030010402");
                replyCommentId = "0";//直接回复动态的replyId是0
                // onCommentClickListener must have been set through setOnCommentClickListener.
                onCommentClickListener.onCommentClickListener(replyCommentId,acId);
                popupWindow.dismiss();
            }
        });

        // measure(0, 0) measures with unspecified size, so the popup's natural width and height
        // are known before it is shown.
        contentView.measure(0, 0);
        // Before any screen-edge adjustment, the offsets put the popup's right edge at the icon's
        // left edge and its bottom 40 pixels below the icon's bottom.
        popupWindow.showAsDropDown(imageView, -contentView.getMeasuredWidth(), -contentView.getMeasuredHeight() + 40);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView only reuses a holder for the same
        // position.
        return position;
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list, so the list must not be null here.
        return mDataList.size();
    }


    public void setUpdateData(List<LiaoningDynamicHomeBean.AclistBean> data){
        // Replaces the list reference and redraws every row.
        this.mDataList = data;
        notifyDataSetChanged();
    }

    //加载更多
    public void addUpdateData(List<LiaoningDynamicHomeBean.AclistBean> data){
        // Appends in place to the list currently held, so the list passed to the constructor or to
        // setUpdateData grows too.
        mDataList.addAll(data);
        notifyDataSetChanged();
    }

    public interface OnLikeItemClickListener{
        void onLikeItemClick(Long id, int acId, int praiseType,  View view,int praiseCount,View commentoptionll);
    }

    public interface OnDeleteItemClickListener{
        void onDeteleItemClick(Long id, int acId);
    }

    public void setOnClikeItemClickListener(OnLikeItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setOnDeleteClikeItemClickListener(OnDeleteItemClickListener mOnDeteleItemClickListener){
        this.mOnDeteleItemClickListener = mOnDeteleItemClickListener;
    }

    public interface ReplyInterface{
        /**
         * Callback type kept by setReplyClick, taking a reply id, the post id, the position and
         * both names.
         */
        void onReplyClick(long replyId, long acId, int position, String replyName, String createUserName);
    }


    /**
     * Holds the views of one post row, looked up once in the constructor.
     */
    public class ClassDynamicItemViewHolder extends RecyclerView.ViewHolder{
        private CircularImage dynamicAuthor;
        private TextView dynamicItemTitle;
        private TextView dynamicItemDate;

        private TextView dynamicDelete;

        private TextView content;
        private RecyclerView dynamicPictureRv;

        private ImageView dynamicCommentIv;

        private RecyclerView commentRv;
        private final LinearLayout dynamicLl;

        private ImageView isCanPraise;
        private TextView tvLikeNumber;
        private final View line;

        private Context mContext;
        public ClassDynamicItemViewHolder(View inflate, Context context) {
            super(inflate);
            mContext = context;
            dynamicAuthor = (CircularImage) inflate.findViewById(R.id.class_dynamic_author);
            dynamicItemTitle = (TextView) inflate.findViewById(R.id.dynamic_item_title);
            dynamicItemDate = (TextView) inflate.findViewById(R.id.dynamic_item_date);
            tvLikeNumber = (TextView) inflate.findViewById(R.id.tv_like_number);

            content = inflate.findViewById(R.id.dynamic_content);
            dynamicDelete =  inflate.findViewById(R.id.dynamic_delete);
            dynamicLl =  inflate.findViewById(R.id.dynamic_ll);
            dynamicCommentIv =  inflate.findViewById(R.id.dynamic_item_comment_iv);
            dynamicPictureRv = inflate.findViewById(R.id.class_dynamic_picture_rv);
            commentRv =  inflate.findViewById(R.id.dynamic_item_comment_rv);

            line =  inflate.findViewById(R.id.dynamic_line);
        }

        /**
         * Sets a new 3-column photo grid for the given URLs on dynamicPictureRv.
         */
        public void update(List<String> imgs){
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
            dynamicPictureRv.setLayoutManager(layoutManager);

            ClassDynamicPhotoAdapter classDynamicPhotoAdapter = new ClassDynamicPhotoAdapter(mContext, imgs);
            dynamicPictureRv.setAdapter(classDynamicPhotoAdapter);
        }


    }


}
