/*
 * Shows a list of teachers inside the contact list's first row, one row per teacher bean. dataList
 * is used by reference: the owner fills that same list and then calls notifyDataSetChanged. Each
 * bind loads the avatar, shows or hides the badge, marks the signed-in user's own row, and fills
 * the role label. A tap is passed to the listener set through setOnItemClickListener and is
 * ignored while none is set.
 */
package com.cmcc.andedu_phone.adapter.a2_contact;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.a2_contact.ContactTeacherListBean;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.utils.TextUtils;

import java.util.List;

public class ContactBookTeacherAdapter extends RecyclerView.Adapter {
    /**
     * This list must be non-null, because getItemCount calls size on it directly.
     */
    private List<ContactTeacherListBean> dataList;
    private Context mContext;
    private LayoutInflater inflater;
    private OnItemClickListener mOnItemClickListener;
    /**
     * The current account is read once at construction and compared with each teacher's id during
     * binding.
     */
    private UserInfo userInfo;
    private RequestOptions options;

    public ContactBookTeacherAdapter(Context mContext, List<ContactTeacherListBean> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
        inflater = LayoutInflater.from(mContext);
        userInfo = BaseApplication.getInstance().getCurrentAccount();
        // 声明选项
        options = new RequestOptions();
        options.placeholder(R.mipmap.icon_default);
        options.error(R.mipmap.icon_default);
    }

    /**
     * The listener is checked only when a tap happens, so setting it after rows are bound still
     * works.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.a2_item_contact_teacher_item, parent, false);
        return new ContactBookItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null avatar loads a local default drawable without the shared options. Any non-null
        // value, even an empty string, goes through Glide with the icon_default placeholder and
        // error image.
        if (dataList.get(position).getUserHead() != null) {
            Glide.with(mContext).load(dataList.get(position).getUserHead()).apply(options).into((
                    (ContactBookItemViewHolder) holder).itemTeacherImg);
        } else {
            Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.album_item_default)).into((
                    (ContactBookItemViewHolder) holder).itemTeacherImg);
        }

        // The visibility is set both ways because recycled rows would otherwise keep a badge from
        // an earlier bind.
        if (dataList.get(position).getIsVtag() == 1) {

            ((ContactBookItemViewHolder) holder).vTag.setVisibility(View.VISIBLE);
        } else {
            ((ContactBookItemViewHolder) holder).vTag.setVisibility(View.GONE);
        }


        //得到教师身份的数据，进行字段的判断工作

        String isHeadTeacher = dataList.get(position).getIsHeadTeacher();
        String subjectName = dataList.get(position).getSubjectName();


        // The own row shows "我" and the self icon; other rows reset both to the name and a hidden
        // icon.
        if (userInfo.getUserId() == dataList.get(position).getUserId()) {
            ((ContactBookItemViewHolder) holder).imageMySelf.setVisibility(View.VISIBLE);
            ((ContactBookItemViewHolder) holder).teacherName.setText("我");
        } else {
            ((ContactBookItemViewHolder) holder).imageMySelf.setVisibility(View.GONE);
            ((ContactBookItemViewHolder) holder).teacherName.setText(dataList.get(position).getTrueName());
        }

        // isHeadTeacher must be non-null. "1" shows 班主任, otherwise "subject老师", else empty.
        if (isHeadTeacher.equals("1")) {
            ((ContactBookItemViewHolder) holder).teacherProfession.setText("班主任");
        } else {
            if (!TextUtils.isEmpty(subjectName)) {
                ((ContactBookItemViewHolder) holder).teacherProfession.setText(subjectName + "老师");
            } else {
                ((ContactBookItemViewHolder) holder).teacherProfession.setText("");
            }
        }


        //通过接口的方法进行点击回调
        ((ContactBookItemViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bean is read when the tap happens, at the position captured during this
                // bind.
                ContactTeacherListBean contactTeacherListBean = dataList.get(position);
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onclick(contactTeacherListBean);
                }
            }
        });
    }

    /**
     * Looks up one teacher row's views once when the row is inflated, for reuse on every later
     * bind.
     */
    public static class ContactBookItemViewHolder extends RecyclerView.ViewHolder {

        private ImageView itemTeacherImg;
        private ImageView vTag;
        private TextView teacherName;
        private TextView teacherProfession;
        private ImageView imageMySelf;

        public ContactBookItemViewHolder(View itemView) {
            super(itemView);
            itemTeacherImg = itemView.findViewById(R.id.item_teacher_img);
            vTag = itemView.findViewById(R.id.contact_v_tag);
            teacherName = itemView.findViewById(R.id.teacher_name);
            teacherProfession = itemView.findViewById(R.id.teacher_profession);
            imageMySelf = itemView.findViewById(R.id.contact_myself);

        }
    }

    /**
     * A single-method callback that receives the tapped teacher's bean.
     */
    public interface OnItemClickListener {
        void onclick(ContactTeacherListBean contactTeacherListBean);
    }

}
