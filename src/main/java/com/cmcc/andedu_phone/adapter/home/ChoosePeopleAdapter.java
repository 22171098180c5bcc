/*
 * Shows a list of classes, each row holding a class header and an expandable nested list of its
 * members, and lets the user pick which members to notify. Selection lives in the model objects
 * rather than the views: each ClassUsers has isSelected, and each Classes has selectNum and
 * isChoose. Member-row clicks and the class checkbox both write these, and every view is rebound
 * from them. Members whose phone is empty or the text "null" get a notice instead of a checkbox
 * and cannot be picked.
 */
package com.cmcc.andedu_phone.adapter.home;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.home.ClassUsers;
import com.cmcc.andedu_phone.bean.home.Classes;
import com.cmcc.andedu_phone.utils.ImageUtil;
import com.cmcc.andedu_phone.widget.CircularImage;
import com.cmcc.andedu_phone.widget.CustomListView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ChoosePeopleAdapter extends BaseAdapter {
    private LayoutInflater mLayoutInflater;
    private ArrayList<Classes> arrayList;
    private Context context;
    /**
     * When false, member rows get no click listener and the class checkbox is made non-clickable,
     * so the list only shows the stored selection.
     */
    private boolean editable = true;
    /**
     * Positions of classes whose member list is open; read on every bind so a recycled row view
     * takes the expanded state of the class it now shows, not its previous one.
     */
    private Set<Integer> expandedPositions = new HashSet<Integer>();

    /**
     * The list is stored by reference, so the selection flags written into its Classes and
     * ClassUsers objects are seen by anyone else holding the same list.
     */
    public ChoosePeopleAdapter(Context context, ArrayList<Classes> arrayList, boolean editable) {
        this.context = context;
        this.arrayList = arrayList;
        mLayoutInflater = LayoutInflater.from(context);
        this.editable = editable;
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return arrayList.get(position);
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A new row view is inflated and its children looked up once, then cached as a ViewHolder
        // tag for reuse.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.choose_people_item, null);
            holder = new ViewHolder();
            holder.rl_className = (RelativeLayout) convertView.findViewById(R.id.rl_className);
            holder.circularImage = (CircularImage) convertView.findViewById(R.id.class_circularImage);
            holder.tv_className = (TextView) convertView.findViewById(R.id.tv_className);
            holder.tv_number = (TextView) convertView.findViewById(R.id.tv_number);
            holder.iv_icon = (ImageView) convertView.findViewById(R.id.iv_icon);
            holder.classCheckBox = (CheckBox) convertView.findViewById(R.id.classCheckBox);
            holder.userListView = (CustomListView) convertView.findViewById(R.id.userListView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //设置班级头像
        Classes classes = arrayList.get(position);
        ImageUtil.sImageLoader.displayImage(classes.getClassHead(), holder.circularImage, ImageUtil.DISYPLAY_OPTION_AVATAR_IMAGE_CLASS);
        List<ClassUsers> classUserLists = classes.getClassUserList();

        // validNum counts members with a usable phone (neither empty nor the text "null") and is
        // the count that marks a class as fully chosen. For 5 members of whom 2 lack a phone,
        // validNum is 3 and temp is 2, so the checkbox stays visible.
        int validNum = 0;
        // Reset on every bind because a recycled view may have had its checkbox hidden for another
        // class.
        holder.classCheckBox.setVisibility(View.VISIBLE);
        if (null != classUserLists && classUserLists.size() > 0) {
            int temp = 0;
            for (int i = 0; i < classUserLists.size(); i++) {
                if (TextUtils.isEmpty(classUserLists.get(i).getUserPhone()) || "null".equals(classUserLists.get(i).getUserPhone())) {
                    temp++;
                } else {
                    validNum++;
                }
            }
            // 全为无手机号的家长/教师时无法通知，隐藏班级选择框
            if (temp == classUserLists.size()) {
                holder.classCheckBox.setVisibility(View.GONE);
            }
        }

        // Copied into final locals so the anonymous adapter and listeners below can capture them;
        // outerHolder lets a member click change this row's class checkbox.
        final int finalValidNum = validNum;
        final ViewHolder outerHolder = holder;
        // A fresh nested adapter is built on each bind; it reads members through the captured
        // position each time rather than holding its own list.
        BaseAdapter baseAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return arrayList.get(position).getClassUserList().size();
            }

            @Override
            public Object getItem(int posi) {
                return arrayList.get(position).getClassUserList().get(posi);
            }

            @Override
            public long getItemId(int posit) {
                return posit;
            }

            @Override
            public View getView(final int pos, View convert, ViewGroup viewGroup) {
                final Holder h;
                View view;
                if (convert == null) {
                    view = mLayoutInflater.inflate(R.layout.choose_people_item_item, null);
                    h = new Holder();
                    h.rl_user = (RelativeLayout) view.findViewById(R.id.rl_user);
                    h.userCircularImage = (CircularImage) view.findViewById(R.id.classUser_CircularImage);
                    h.tv_userName = (TextView) view.findViewById(R.id.tv_userName);
                    h.userCheckBox = (CheckBox) view.findViewById(R.id.userCheckBox);
                    h.tv_notice = (TextView) view.findViewById(R.id.tv_notice);
                    view.setTag(h);
                } else {
                    view = convert;
                    h = (Holder) convert.getTag();
                }

                //是否显示提示绑定手机的信息
                String userPhones = arrayList.get(position).getClassUserList().get(pos).getUserPhone();
                // Members without a usable phone show the bind-phone notice and no checkbox; the
                // others have their checkbox set from isSelected, since a recycled member view may
                // carry another member's checked state.
                if (TextUtils.isEmpty(userPhones) || "null".equals(userPhones)) {
                    h.tv_notice.setVisibility(View.VISIBLE);
                    h.userCheckBox.setVisibility(View.GONE);
                } else {
                    h.tv_notice.setVisibility(View.GONE);
                    h.userCheckBox.setVisibility(View.VISIBLE);
                    if (arrayList.get(position).getClassUserList().get(pos).isSelected()) {
                        h.userCheckBox.setChecked(true);
                    } else {
                        h.userCheckBox.setChecked(false);
                    }
                }

                //设置用户头像
                ImageUtil.displayAvtarlogoImage(arrayList.get(position).getClassUserList().get(pos).getUserHeader(), h.userCircularImage);
                h.tv_userName.setText(arrayList.get(position).getClassUserList().get(pos).getUserName());
                // Only editable rows with a usable phone respond to clicks; the else branch clears
                // the listener so a recycled view keeps none bound to another member.
                if (editable && !TextUtils.isEmpty(userPhones) && !"null".equals(userPhones)) {
                    final Holder finalHolder = h;
                    h.rl_user.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The branch follows the checkbox as drawn, which was set from
                            // isSelected above. Deselecting decrements selectNum before unchecking
                            // the class box, so the class listener then sees selectNum below
                            // validNum and leaves other members selected: with validNum 3 and all
                            // 3 chosen, one tap gives selectNum 2, isChoose false and an unchecked
                            // class box.
                            if (finalHolder.userCheckBox.isChecked()) {
                                arrayList.get(position).getClassUserList().get(pos).setIsSelected(false);
                                int selectNum = arrayList.get(position).getSelectNum();
                                arrayList.get(position).setSelectNum(selectNum - 1);
                                if (arrayList.get(position).isChoose()) {
                                    arrayList.get(position).setIsChoose(false);
                                    if (outerHolder.classCheckBox.isChecked()) {
                                        outerHolder.classCheckBox.setChecked(false);
                                    }
                                }
                            } else {
                                arrayList.get(position).getClassUserList().get(pos).setIsSelected(true);
                                // Selecting recounts instead of incrementing; once the count
                                // reaches validNum the class is marked chosen and its box checked,
                                // and the class listener, seeing selectNum not below validNum,
                                // only refreshes. With validNum 3 and 2 already chosen, this tap
                                // makes the count 3.
                                int selectNum = 0;
                                for (int i = 0; i < arrayList.get(position).getClassUserList().size(); i++) {
                                    if (arrayList.get(position).getClassUserList().get(i).isSelected()) {
                                        selectNum++;
                                    }
                                }
                                arrayList.get(position).setSelectNum(selectNum);
                                if (selectNum == finalValidNum) {
                                    arrayList.get(position).setIsChoose(true);
                                    outerHolder.classCheckBox.setChecked(true);
                                }
                            }

                            //切换用户选择框的选中状态
                            finalHolder.userCheckBox.setChecked(!finalHolder.userCheckBox.isChecked());
                        }
                    });
                } else {
                    h.rl_user.setOnClickListener(null);
                }
                return view;
            }

        };

        holder.userListView.setAdapter(baseAdapter);


        // 复用的视图可能仍带有其他班级的监听器，设置选中状态前先移除
        holder.classCheckBox.setOnCheckedChangeListener(null);
        // Set from isChoose after the listener is cleared, so restoring the state fires no
        // callback and changes no member flags.
        if (arrayList.get(position).isChoose()) {
            holder.classCheckBox.setChecked(true);
        } else {
            holder.classCheckBox.setChecked(false);
        }
        if (editable) {
            final int finalValidNum1 = validNum;
            holder.classCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Checking selects every member with a usable phone and sets selectNum to that
                    // count, but only when not all were selected; when a member click has just
                    // completed the class, selectNum equals validNum and nothing is rewritten.
                    if (isChecked) {
                        int selectNum = arrayList.get(position).getSelectNum();
                        if (selectNum < finalValidNum1) {
                            arrayList.get(position).setIsChoose(true);
                            int num = 0;
                            for (int i = 0; i < arrayList.get(position).getClassUserList().size(); i++) {
                                String userPhone = arrayList.get(position).getClassUserList().get(i).getUserPhone();
                                if (!TextUtils.isEmpty(userPhone) && !"null".equals(userPhone)) {
                                    arrayList.get(position).getClassUserList().get(i).setIsSelected(true);
                                    num++;
                                }
                            }
                            arrayList.get(position).setSelectNum(num);
                        }
                    } else {
                        // Unchecking clears all usable members only when all were selected, as
                        // when the box itself is unchecked; when a member click unchecks it,
                        // selectNum is already below validNum and the other selections stay.
                        int selectNum = arrayList.get(position).getSelectNum();
                        if (selectNum == finalValidNum1) {
                            arrayList.get(position).setIsChoose(false);
                            for (int i = 0; i < arrayList.get(position).getClassUserList().size(); i++) {
                                String userPhone = arrayList.get(position).getClassUserList().get(i).getUserPhone();
                                if (!TextUtils.isEmpty(userPhone) && !"null".equals(userPhone)) {
                                    arrayList.get(position).getClassUserList().get(i).setIsSelected(false);
                                }
                            }
                            arrayList.get(position).setSelectNum(0);
                        }
                    }
                    // Rebinding every row builds new nested adapters, so member checkboxes are
                    // redrawn from the updated flags.
                    ChoosePeopleAdapter.this.notifyDataSetChanged();
                }
            });
        } else {
            // The box still shows isChoose but does not respond to clicks.
            holder.classCheckBox.setClickable(false);
        }
        // Grade and class names are joined with no separator, and the count includes members
        // without a phone.
        holder.tv_className.setText(arrayList.get(position).getGradeName() + arrayList.get(position).getClassName());
        holder.tv_number.setText("(" + arrayList.get(position).getClassUserList().size() + "人)");
        // An open row shows its icon at -90 degrees and its member list visible; a closed row
        // shows the icon at 0 degrees with the list gone.
        if (expandedPositions.contains(position)) {
            holder.iv_icon.setRotation(-90.0f);
            holder.userListView.setVisibility(View.VISIBLE);
        } else {
            holder.iv_icon.setRotation(0.0f);
            holder.userListView.setVisibility(View.GONE);
        }
        holder.rl_className.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list's current visibility decides whether this click opens or closes it.
                if (outerHolder.userListView.getVisibility() == View.GONE) {
                    // A 1 ms duration makes the rotation effectively instant. The icon sits at -90
                    // degrees while expanded. Expanded state is held in expandedPositions by
                    // row position, not in Classes.
                    ObjectAnimator.ofFloat(outerHolder.iv_icon, "rotation", 0.0f, -90.0f).setDuration(1).start();
                    outerHolder.userListView.setVisibility(View.VISIBLE);
                    expandedPositions.add(position);
                } else {
                    ObjectAnimator.ofFloat(outerHolder.iv_icon, "rotation", -90.0f, 0.0f).setDuration(1).start();
                    outerHolder.userListView.setVisibility(View.GONE);
                    // Set only has remove(Object), so the int position is boxed and its entry
                    // removed.
                    expandedPositions.remove(position);
                }
            }
        });
        return convertView;
    }

    /**
     * Cached child views of a class row, stored as the row's tag.
     */
    static class ViewHolder {
        private CircularImage circularImage;
        private TextView tv_className;
        private TextView tv_number;
        private ImageView iv_icon;
        private CheckBox classCheckBox;
        private CustomListView userListView;
        private RelativeLayout rl_className;
    }


    /**
     * Cached child views of a member row in the nested list.
     */
    static class Holder {
        private CircularImage userCircularImage;
        private TextView tv_userName;
        private CheckBox userCheckBox;
        private RelativeLayout rl_user;
        private TextView tv_notice;


    }

}
