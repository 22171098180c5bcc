/*
 * Shows a feed of class posts, each row with the author's avatar, name and time, text with face
 * emoticons, a photo grid, a praise count, a delete button and the post's comments.
 * onBindViewHolder reads one AclistBean per row and builds two nested adapters on each bind:
 * ClassDynamicPhotoAdapter for the photos and CommentAdapter for the replies. User actions leave
 * through callbacks set from outside: delete goes to DeleteInterface, the popup's praise item to
 * DynamicPopInterface, its comment item to OnCommentClickListener, and replies inside the comment
 * list to OnReplyClickListener. The data list belongs to the caller; setUpdateData swaps it and
 * addUpdateData appends into it.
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
import com.cmcc.andedu_phone.bean.a2_dynamic.DynamicHomeBean;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.TextUtils;
import com.cmcc.andedu_phone.widget.CircularImage;
import com.cmcc.andedu_phone.widget.face.AnimFaceUtils;

import java.util.ArrayList;
import java.util.List;

public class ClassDynamicItemAdapter extends RecyclerView.Adapter {
    public final String TAG = this.getClass().getSimpleName();

    public interface OnLikeItemClickListener {
        void onLikeItemClick(Long entityId, int postion, int isCanPraise, View view, int type, View iv);
    }

    public interface OnDeleteItemClickListener {
        void onDeteleItemClick(Long id, int position);
    }

    /**
     * Parameter order here is position, id, type; CommentAdapter's own callback passes type before
     * id, and the forwarding in onBindViewHolder reorders them.
     */
    public interface OnReplyClickListener {
        void onReplyClickListener(int position, long id, int type, String replyName, String replyCommentId);
    }

    public interface OnCommentClickListener {
        void onCommentClickListener(String replyCommentId, long id);
    }

    private OnLikeItemClickListener mOnItemClickListener = null;
    private OnDeleteItemClickListener mOnDeteleItemClickListener = null;
    private OnReplyClickListener onReplyClickListener;
    private OnCommentClickListener onCommentClickListener;

    private Context mContext;
    private List<DynamicHomeBean.BodyBean.AclistBean> mDataList;
    private LayoutInflater inflater;
    private RequestOptions options;
    /**
     * Scratch list shared by all rows, created on first bind. Each bind clears it and refills it
     * with that row's replies, and it only decides which comment views are visible.
     */
    private List<DynamicHomeBean.BodyBean.AclistBean.ReplyListBean> commentList;
    /**
     * Set to "0" by the popup's comment item before it is passed on.
     */
    private String replyCommentId;
    private String replyName;
    private DeleteInterface mDeleteInterface;
    private DynamicPopInterface dynamicPopInterface;
    static ArrayList<String> imgUrl = new ArrayList<>();

    public ClassDynamicItemAdapter(Context mContext, List<DynamicHomeBean.BodyBean.AclistBean> mDataList) {
        this.mContext = mContext;
        this.mDataList = mDataList;
        inflater = LayoutInflater.from(mContext);
        options = new RequestOptions();
        options.placeholder(R.mipmap.icon_header_img_default);//加载中显示图片
        options.error(R.mipmap.icon_header_img_default);//图片无法加载时显示图片
        // Avatars are center-cropped and scaled to 104 by 69 dp, converted to pixels for this
        // device by dp2px.
        options.centerCrop().override(MoblieUtils.dp2px(mContext, 104), MoblieUtils.dp2px(mContext, 69));
    }

    public void setCommentPopClickListener(DynamicPopInterface dynamicPopInterface){

        this.dynamicPopInterface = dynamicPopInterface;
    }

    public void setDeleteClickListener(DeleteInterface mDeleteInterface){
        this.mDeleteInterface = mDeleteInterface;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new ClassDynamicItemViewHolder(inflater.inflate(R.layout.a2_adapter_item_class_dynamic_detail, parent, false), mContext);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // Every step below runs only when the list is non-null and non-empty.
        if (mDataList != null && mDataList.size() > 0) {
            Glide.with(mContext)
                    .load(mDataList.get(position).getUserHeadUrl())//加载图片路径
                    .apply(options)
                    .into(((ClassDynamicItemViewHolder) viewHolder).dynamicAuthor);

            ((ClassDynamicItemViewHolder) viewHolder).dynamicItemTitle.setText(mDataList.get(position).getCreateUserNickName());
            ((ClassDynamicItemViewHolder) viewHolder).dynamicItemDate.setText(mDataList.get(position).getCreateTime());


            // Read once and reused below: it decides both the praise label and, together with the
            // comment count, the visibility of the praise-and-comment block.
            final int praiseCount = mDataList.get(position).getPraiseCount();
            if (praiseCount != 0) {
                ((ClassDynamicItemViewHolder) viewHolder).tvLikeNumber.setVisibility(View.VISIBLE);
                ((ClassDynamicItemViewHolder) viewHolder).tvLikeNumber.setText(mDataList.get(position).getPraiseCount() + "人觉得很赞");//点赞数
            } else {
                ((ClassDynamicItemViewHolder) viewHolder).tvLikeNumber.setVisibility(View.GONE);

            }

            if (!TextUtils.isEmpty(mDataList.get(position).getAcContent())) {
                // AnimFaceUtils.convert turns the text into a SpannableString for the target
                // TextView; an empty or null text instead clears the view, so a reused row shows
                // no old text.
                SpannableString span = AnimFaceUtils.convert(mContext,mDataList.get(position).getAcContent(),((ClassDynamicItemViewHolder) viewHolder).content);
                ((ClassDynamicItemViewHolder) viewHolder).content.setText(span);
            } else {
                ((ClassDynamicItemViewHolder) viewHolder).content.setText("");
            }


            // A new three-column grid and photo adapter are built on each bind; rows without
            // images hide the grid.
            if (mDataList.get(position).getImgList()!=null&&mDataList.get(position).getImgList().size()>0) {
                GridLayoutManager manager = new GridLayoutManager(mContext, 3);
                ((ClassDynamicItemViewHolder) viewHolder).dynamicPictureRv.setLayoutManager(manager);
                ClassDynamicPhotoAdapter adapter = new ClassDynamicPhotoAdapter(mContext, mDataList.get(position).getImgList());
                ((ClassDynamicItemViewHolder) viewHolder).dynamicPictureRv.setVisibility(View.VISIBLE);
                ((ClassDynamicItemViewHolder) viewHolder).dynamicPictureRv.setAdapter(adapter);
                adapter.setOnItemClickListener(new ClassDynamicPhotoAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int itemIndex) {
                        // The URL list is read again at tap time and joined with a trailing comma,
                        // so [a, b] becomes "a,b,". It is then sent to ImageActivity with the
                        // tapped index as "position".
                        List<String> imgList = mDataList.get(position).getImgList();
                        String imgUrl = "";
                        for(int i = 0; i < imgList.size(); i++){
                            imgUrl += imgList.get(i) + ",";
                        }
                        Intent intent = new Intent(mContext, ImageActivity.class);
                        intent.putExtra("position",itemIndex);
                        intent.putExtra("imgUrl",imgUrl);
                        mContext.startActivity(intent);
                    }
                });
            } else {
                ((ClassDynamicItemViewHolder) viewHolder).dynamicPictureRv.setVisibility(View.GONE);
            }


            ((ClassDynamicItemViewHolder) viewHolder).dynamicCommentIv.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View view) {
                    DynamicHomeBean.BodyBean.AclistBean aclistBean = mDataList.get(position);
                    // Opens the action popup anchored on the comment icon, passing the post id,
                    // its row index and its praise flag.
                    showPopupWindow(((ClassDynamicItemViewHolder) viewHolder).dynamicCommentIv,aclistBean.getId(),position,"",aclistBean.getIsCanPraise());
                }
            });
            String highAuthRoleFromLn = BaseApplication.getInstance().getHighAuthRoleFromLn();
            // The delete button shows when the post allows deletion or the role from
            // BaseApplication is "1" or "4". That branch is checked first, so such a role shows
            // the button even when isCanDel is 0. Otherwise it hides only when isCanDel is 0, and
            // any other value leaves the visibility from the row's previous bind.
            if (mDataList.get(position).getIsCanDel()==1|| "1".equals(highAuthRoleFromLn)||"4".equals(highAuthRoleFromLn)){
                ((ClassDynamicItemViewHolder) viewHolder).dynamicDelete.setVisibility(View.VISIBLE);
            }else if (mDataList.get(position).getIsCanDel()==0){
                ((ClassDynamicItemViewHolder) viewHolder).dynamicDelete.setVisibility(View.GONE);
            }

            ((ClassDynamicItemViewHolder) viewHolder).dynamicDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured at bind time to look up the post id.
                    mDeleteInterface.onDeleteClick(mDataList.get(position).getId(),position);
                }
            });

            if (commentList == null) {
                commentList = new ArrayList<>();
            }
            commentList.clear();
            if (mDataList.get(position).getReplyList() != null && mDataList.get(position).getReplyList().size() > 0) {
                commentList.addAll(mDataList.get(position).getReplyList());
            }
            // The block and the comment list show only when there are replies, and the praise
            // check after this can show the block again. For example, 3 praises and no replies
            // gives: comment list gone, block visible, divider gone.
            if (commentList.size() > 0) {
                ((ClassDynamicItemViewHolder) viewHolder).commentRv.setVisibility(View.VISIBLE);
                ((ClassDynamicItemViewHolder) viewHolder).dynamicLl.setVisibility(View.VISIBLE);
            } else {
                ((ClassDynamicItemViewHolder) viewHolder).commentRv.setVisibility(View.GONE);
                ((ClassDynamicItemViewHolder) viewHolder).dynamicLl.setVisibility(View.GONE);
            }
            if (praiseCount > 0) {
                ((ClassDynamicItemViewHolder) viewHolder).dynamicLl.setVisibility(View.VISIBLE);
            }
            // The divider separates praise from comments, so it needs both.
            if (commentList.size() > 0 && praiseCount > 0) {
                ((ClassDynamicItemViewHolder) viewHolder).line.setVisibility(View.VISIBLE);
            } else {
                ((ClassDynamicItemViewHolder) viewHolder).line.setVisibility(View.GONE);
            }

            ((ClassDynamicItemViewHolder) viewHolder).commentRv.setLayoutManager(new LinearLayoutManager(mContext));

            // This adapter gets the row's own reply list rather than the shared commentList, so it
            // is unaffected when the next bind clears that list.
            CommentAdapter adapter = new CommentAdapter(mContext, mDataList.get(position).getReplyList(), R.layout.comments_item);
            ((ClassDynamicItemViewHolder) viewHolder).commentRv.setAdapter(adapter);

            // The position parameter here is the value CommentAdapter supplies and shadows the row
            // position; the arguments are forwarded with id and type swapped into this adapter's
            // order.
            adapter.setOnReplyClickListener(new CommentAdapter.OnReplyClickListener() {
                @Override
                public void onReplyClickListener(int position, int type, long id, String replyName,String replyCommentId) {
                    //评论回复
                    onReplyClickListener.onReplyClickListener(position,id,type,replyName,replyCommentId);
                }
            });
        }
    }

    /**
     * Builds a fresh popup on each call, with a praise item and a comment item; both act on post
     * acId and dismiss the popup after firing their callback.
     */
    private void showPopupWindow(final ImageView parent, final long acId,final int index,String name,int isCanPraise) {

        View view = View.inflate(mContext, R.layout.comment_pop_layout, null);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popupWindow.setFocusable(true);
        // An empty background together with setOutsideTouchable lets a tap outside the focusable
        // popup dismiss it.
        BitmapDrawable background = new BitmapDrawable();
        popupWindow.setBackgroundDrawable(background);
        popupWindow.setAnimationStyle(R.style.pop_anim_style);
        popupWindow.setOutsideTouchable(true);
        TextView comment = view.findViewById(R.id.comment_pop_comment);
        // The label switches on isCanPraise: 1 shows the cancel text and anything else the praise
        // text. The same onCommentClick callback fires either way.
        if (isCanPraise==1){
            comment.setText("取消");
        }else {
            comment.setText("赞");
        }
        comment.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                dynamicPopInterface.onCommentClick(acId);
                popupWindow.dismiss();
            }
        });
        View dynamicPopComment = view.findViewById(R.id.dynamic_pop_comment);
        dynamicPopComment.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                // Records an event through Buried before the comment callback.
                Buried.buried("A303","A3030010402");
                // Commenting from the popup always sends "0" as the reply id, while replies from
                // CommentAdapter carry their own id.
                replyCommentId = "0";
                onCommentClickListener.onCommentClickListener(replyCommentId,acId);
                popupWindow.dismiss();
            }
        });

        // The popup has no size until it is measured; UNSPECIFIED lets it take its wrap-content
        // size, which the offsets below need.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popupWidth = view.getMeasuredWidth();
        int popupHeight = view.getMeasuredHeight();
        // showAsDropDown offsets from the anchor's bottom-left corner. With a 300 by 120 px popup
        // the offsets are -300 and -80: the popup's right edge meets the icon's left edge, and its
        // top sits 80 px above the icon's bottom.
        popupWindow.showAsDropDown(parent, -popupWidth , -popupHeight + 40 );
    }

    @Override
    public int getItemCount() {
        return  mDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Giving each position its own view type means a holder is only reused for the row at the
        // same position.
        return position;
    }

    public void setUpdateData(List<DynamicHomeBean.BodyBean.AclistBean> mDataList) {
        this.mDataList = mDataList;
        // Replaces the list reference, so later edits to the old list no longer reach the adapter.
        notifyDataSetChanged();
    }

    public void addUpdateData(List<DynamicHomeBean.BodyBean.AclistBean> dynamicHomeResultUList) {
        // Appends into the list the adapter currently holds, which is the caller's list, so that
        // list must support addAll.
        mDataList.addAll(dynamicHomeResultUList);
        notifyDataSetChanged();
    }

    public void setOnClikeItemClickListener(OnLikeItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setOnDeleteClikeItemClickListener(OnDeleteItemClickListener mOnDeteleItemClickListener) {
        this.mOnDeteleItemClickListener = mOnDeteleItemClickListener;
    }

    public void setOnReplyClickListener(OnReplyClickListener onReplyClickListener) {
        this.onReplyClickListener = onReplyClickListener;
    }
    public void setOnCommentClickListener(OnCommentClickListener onCommentClickListener) {
        this.onCommentClickListener = onCommentClickListener;
    }

    /**
     * Looks up each row view once, when the holder is created.
     */
    public class ClassDynamicItemViewHolder extends RecyclerView.ViewHolder {
        private CircularImage dynamicAuthor; //头像
        private TextView dynamicItemTitle; //标题
        private ImageView isCanPraise;
        private TextView dynamicItemDate;  //时间
        private TextView tvLikeNumber; //喜欢
        private TextView content;
        private TextView dynamicDelete;
        private final LinearLayout dynamicLl;
        private ImageView dynamicCommentIv;
        private RecyclerView dynamicPictureRv,commentRv;
        private Context mContext;
        private final View line;

        public ClassDynamicItemViewHolder(View itemView, Context context) {
            super(itemView);
            this.mContext = context;
            this.dynamicAuthor = itemView.findViewById(R.id.class_dynamic_author);
            this.dynamicItemTitle = itemView.findViewById(R.id.dynamic_item_title);
            this.dynamicItemDate = itemView.findViewById(R.id.dynamic_item_date);
            this.tvLikeNumber = itemView.findViewById(R.id.tv_like_number);
            this.content = itemView.findViewById(R.id.dynamic_content);
            this.dynamicDelete = itemView.findViewById(R.id.dynamic_delete);
            this.dynamicLl = itemView.findViewById(R.id.dynamic_ll);
            this.dynamicCommentIv = itemView.findViewById(R.id.dynamic_item_comment_iv);
            this.dynamicPictureRv = itemView.findViewById(R.id.class_dynamic_picture_rv);//班级圈item图片集
            this.commentRv = itemView.findViewById(R.id.dynamic_item_comment_rv);//班级圈评论
            this.line = itemView.findViewById(R.id.dynamic_line);


        }

        /**
         * Sets up a three-column photo grid for the given URLs; unlike onBindViewHolder, it
         * attaches no tap listener.
         */
        public void update(List<String> url) {
            GridLayoutManager manager = new GridLayoutManager(mContext, 3);
            dynamicPictureRv.setLayoutManager(manager);
            ClassDynamicPhotoAdapter adapter = new ClassDynamicPhotoAdapter(mContext, url);
            dynamicPictureRv.setAdapter(adapter);

        }
    }

}
