/*
 * Builds one scrolling contact list whose first row holds a nested list of teachers and whose
 * other rows are single parent entries. mContactList is the row model: index 0 is always a
 * ContactBaseListBean marker built with ITEM_TEACHER, and the parent beans follow it.
 * getItemViewType picks the row kind from the position alone. Binding row 0 hands the current
 * teacher list to ContactBookTeacherViewHolder, which copies it into the list its nested
 * ContactBookTeacherAdapter reads. Tapping a parent row or a nested teacher row opens a detail
 * activity, with the person's fields passed as intent extras. update() rebuilds the rows the same
 * way the constructor does and redraws everything.
 */
package com.cmcc.andedu_phone.adapter.a2_contact;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_contact.ContactParentInfoActivity;
import com.cmcc.andedu_phone.activity.a2_contact.ContactTeacherInfoActivity;
import com.cmcc.andedu_phone.bean.a2_contact.ContactBaseListBean;
import com.cmcc.andedu_phone.bean.a2_contact.ContactParentListBean;
import com.cmcc.andedu_phone.bean.a2_contact.ContactTeacherListBean;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ContactBookAdapter extends RecyclerView.Adapter {
    /**
     * The teacher list is not put into mContactList; it is only kept here and pushed into the
     * teacher holder each time row 0 is bound.
     */
    private List<ContactTeacherListBean> mContactTeacherList;
    private List<ContactParentListBean> mContactParentList;

    private Context mContext;


    //多布局：使用RecyclerView的item类型区分，然后进行强制类型转换
    private static final int ITEM_TEACHER = 0;//联系人--老师列表
    private static final int ITEM_PARENT = 1;//家长列表——本班家长

    //返回的是所有的list的总结果
    private List<ContactBaseListBean> mContactList;
    private LayoutInflater inflater;
    private RequestOptions options;

    /**
     * The current account is read once here and reused on every bind to find the signed-in user's
     * own row.
     */
    private UserInfo userInfo;

    /**
     * Row 0 is always added, so the count is at least 1 even when both lists are null or empty.
     * For example, three parents give four rows, positions 0 to 3.
     */
    public ContactBookAdapter(Context mContext, List<ContactTeacherListBean> mContactTeacherList, List<ContactParentListBean> contactParentListBeanList) {
        this.mContext = mContext;

        this.mContactTeacherList = mContactTeacherList;

        this.mContactParentList = contactParentListBeanList;
        this.mContactList = new ArrayList<>();

        inflater = LayoutInflater.from(this.mContext);
        //老师的list
        mContactList.add(new ContactBaseListBean(ITEM_TEACHER));

        // A null or empty parent list leaves only the teacher row.
        if (mContactParentList != null && mContactParentList.size() > 0) {
            mContactList.addAll(mContactParentList);
        }
        userInfo = BaseApplication.getInstance().getCurrentAccount();
        // 实例化选项
        options = new RequestOptions();
        // The default icon shows while a parent avatar loads and also when the load fails.
        options.placeholder(R.mipmap.icon_default);
        options.error(R.mipmap.icon_default);

    }

    /**
     * Swaps in the new lists and rebuilds the rows as the constructor does. notifyDataSetChanged
     * rebinds every row, including row 0, which pushes the new teacher list into the nested
     * adapter.
     */
    public void update(List<ContactTeacherListBean> mContactTeacherList, List<ContactParentListBean> contactParentListBeanList) {
        this.mContactTeacherList = mContactTeacherList;
        this.mContactParentList = contactParentListBeanList;
        // Clearing first stops the old parent rows from staying behind the new ones.
        mContactList.clear();
        mContactList.add(new ContactBaseListBean(ITEM_TEACHER));
        if (contactParentListBeanList != null && contactParentListBeanList.size() > 0) {
            mContactList.addAll(contactParentListBeanList);
        }
        this.notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return mContactList != null ? mContactList.size() : 0;
    }

    //rv没有像lv一样可以直接在适配器里写，item它必须要是一个viewholder,所以需要自己创建出来一个viewholder。
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the two known types get a holder; getItemViewType never returns any other value.
        RecyclerView.ViewHolder contactBaseBeanVH = null;
        if (viewType == ITEM_TEACHER) {
            View contactTeacherListView = inflater.inflate(R.layout.a2_item_contact_teacher_list, parent, false);
            contactBaseBeanVH = new ContactBookTeacherViewHolder(contactTeacherListView, mContext);
        } else if (viewType == ITEM_PARENT) {
            View contactParentItemView = inflater.inflate(R.layout.a2_item_contact_parent_item, parent, false);
            contactBaseBeanVH = new ContactParentItemViewHolder(contactParentItemView);
        }
        return contactBaseBeanVH;
    }

    //用于多布局的过程在显示之前需要实例化出来。
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // At position 0 this is the marker bean, which the teacher case does not read.
        ContactBaseListBean mContactBaseBean = mContactList.get(position);
        switch (getItemViewType(position)) {
            // The teacher holder gets the adapter's current teacher list on every bind, so
            // update() reaches the nested list through this call.
            case ITEM_TEACHER:
                ((ContactBookTeacherViewHolder) holder).update(mContactTeacherList);
                break;
            case ITEM_PARENT:
                // Only real parent beans are bound. A row that fails this check keeps whatever its
                // recycled holder last showed.
                if (mContactBaseBean instanceof ContactParentListBean) {
                    final ContactParentListBean mContactParentListBean = (ContactParentListBean) mContactBaseBean;
                    Glide.with(mContext).load((mContactParentListBean).getUserHead()).apply(options).into(((ContactParentItemViewHolder) holder).itemParentImg);

                    // Both branches set the visibility because holders are reused, and a badge
                    // left over from an earlier bind would otherwise stay visible.
                    if (mContactParentListBean.getIsVtag() == 1) {

                        ((ContactParentItemViewHolder) holder).vTag.setVisibility(View.VISIBLE);
                    } else {
                        ((ContactParentItemViewHolder) holder).vTag.setVisibility(View.GONE);
                    }

                    // The signed-in user's own row shows "我" and the self icon instead of the
                    // stored name; the else branch resets both for recycled holders.
                    if (userInfo.getUserId() == mContactParentListBean.getUserId()) {
                        ((ContactParentItemViewHolder) holder).imageMySelf.setVisibility(View.VISIBLE);
                        ((ContactParentItemViewHolder) holder).parentName.setText("我");
                    } else {
                        ((ContactParentItemViewHolder) holder).imageMySelf.setVisibility(View.GONE);
                        ((ContactParentItemViewHolder) holder).parentName.setText(mContactParentListBean.getTrueName());
                    }
                    ((ContactParentItemViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                        // A new listener is set on every bind, so a reused view opens the bean it
                        // was last bound to, which the final local captures.
                        @Override
                        public void onClick(View view) {
                            // This uses the same two codes as a teacher tap in the nested list.
                            Buried.buried("A301", "A30100402");
                            Intent parentInfoIntent = new Intent(mContext, ContactParentInfoActivity.class);

                            // The extras carry the bean's avatar, name, phone, class id and user
                            // id under these snake_case keys.
                            parentInfoIntent.putExtra("user_head_img", mContactParentListBean.getUserHead());
                            parentInfoIntent.putExtra("true_name", mContactParentListBean.getTrueName());
                            parentInfoIntent.putExtra("phone", mContactParentListBean.getPhone());
                            parentInfoIntent.putExtra("class_id", mContactParentListBean.getClassId());
                            parentInfoIntent.putExtra("user_id", mContactParentListBean.getUserId());
                            mContext.startActivity(parentInfoIntent);

                        }
                    });
                }
                break;
        }

    }

    /**
     * Turns a letter into an adapter position: it finds the first parent whose letter matches,
     * then adds 1 because row 0 is the teacher row. For parent letters [A, B, B] and letter "B",
     * the match is at index 1, so it returns 2. It returns -1 when no parent matches.
     */
    public int getIndex(String letter) {
        for (ContactParentListBean item : mContactParentList) {
            if (item.getLetter().equals(letter)) {
                return mContactParentList.indexOf(item) + 1;
            }
        }
        return -1;
    }

    //第一项为老师列表，其余为家长
    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the teacher row; every later position is a parent row.
        if (position == 0) {
            return ITEM_TEACHER;
        }
        return ITEM_PARENT;
    }

    /**
     * Holds the avatar, badge, name and self icon views of one parent row, looked up once when the
     * row is inflated.
     */
    class ContactParentItemViewHolder extends RecyclerView.ViewHolder {

        private ImageView itemParentImg;
        private ImageView vTag;
        private TextView parentName;
        private ImageView imageMySelf;

        public ContactParentItemViewHolder(View itemView) {
            super(itemView);
            itemParentImg = itemView.findViewById(R.id.item_parent_img);
            vTag = itemView.findViewById(R.id.contact_v_tag);
            parentName = itemView.findViewById(R.id.parent_name);
            imageMySelf = itemView.findViewById(R.id.contact_myself);

        }
    }

    // viewholde需要处理的内容：里面包括了需要实例化的数据list和view以及rv适配器
    // 一个自定义viewholder里面实例化出来的主要内容是为了处理教师列表的item
    class ContactBookTeacherViewHolder extends RecyclerView.ViewHolder {
        private TextView teacherTitle;
        private RecyclerView contactTeacherRv;

        /**
         * The holder owns this list and passes the same object to the nested adapter. update()
         * changes it in place, so the adapter sees new teachers without being replaced.
         */
        List<ContactTeacherListBean> contatTeacherdataList;
        ContactBookTeacherAdapter contactBookItemAdapter;
        private Context mContext;
        //         线性布局管理器
        LinearLayoutManager linearLayoutManager;

        /**
         * The nested RecyclerView gets its layout manager, adapter and click listener once per
         * holder, not on each bind.
         */
        public ContactBookTeacherViewHolder(View itemView, Context mContext) {
            super(itemView);
            teacherTitle = itemView.findViewById(R.id.teacher_title);
            contactTeacherRv = itemView.findViewById(R.id.contact_teacher_rv);
            this.mContext = mContext;
            // The list must exist before the adapter is built, because the adapter keeps this
            // exact object.
            contatTeacherdataList = new ArrayList<>();
            //创建老师列表的时候，需要实例化一个布局管理器和一个适配器adapter将其放进去
            contactTeacherRv.setLayoutManager(linearLayoutManager = new LinearLayoutManager(this.mContext));
            contactTeacherRv.setAdapter(contactBookItemAdapter = new ContactBookTeacherAdapter(this.mContext, contatTeacherdataList));
            // A tap on a nested teacher row arrives here with that row's bean and opens the
            // teacher detail screen.
            contactBookItemAdapter.setOnItemClickListener(new ContactBookTeacherAdapter.OnItemClickListener() {
                @Override
                public void onclick(ContactTeacherListBean contactTeacherListBean) {
                    Buried.buried("A301", "A30100402");
                    Intent teacherInfoIntent = new Intent(mContext, ContactTeacherInfoActivity.class);
                    // isHeadTeacher must be non-null because equals is called on it. A head
                    // teacher wins over the subject, then the subject, then an empty label.
                    String isHeadTeacher = contactTeacherListBean.getIsHeadTeacher();
                    String subjectName = contactTeacherListBean.getSubjectName();
                    if (isHeadTeacher.equals("1")) {
                        teacherInfoIntent.putExtra("subjectName", "班主任");
                    } else if (!TextUtils.isEmpty(subjectName)) {
                        teacherInfoIntent.putExtra("subjectName", subjectName);
                    } else {
                        teacherInfoIntent.putExtra("subjectName", "");
                    }

                    // These keys differ from the parent screen's keys; for example, the name goes
                    // under trueName, not true_name, and the avatar under imgurl.
                    teacherInfoIntent.putExtra("trueName", contactTeacherListBean.getTrueName());
                    teacherInfoIntent.putExtra("phone", contactTeacherListBean.getPhone());
                    teacherInfoIntent.putExtra("imgurl", contactTeacherListBean.getUserHead());
                    mContext.startActivity(teacherInfoIntent);
                }
            });

        }

        /**
         * Copies the given teachers into the shared list. A null argument leaves the list empty,
         * so the nested list shows no teachers.
         */
        public void update(List<ContactTeacherListBean> contactTeacherBeanList) {
            contatTeacherdataList.clear();

            if (contactTeacherBeanList != null) {
                contatTeacherdataList.addAll(contactTeacherBeanList);
            }
            // The nested adapter must be told about the change, since the outer notify only
            // rebinds this holder.
            contactBookItemAdapter.notifyDataSetChanged();
        }
    }

}
