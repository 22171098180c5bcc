/*
 * Lists class entries as rows showing a type-and-name label, a member count and a class avatar
 * that reports the row's position to the host when tapped. The constructor casts its Context to
 * MyGroupListAdapter.EnterGroupDetailListener, so the host must implement that interface or
 * construction throws ClassCastException. The list is supplied after construction through
 * setClassDataList, and getCount treats a missing list as empty. Each bind evicts the avatar URL
 * from the image loader's disk and memory caches before displaying it.
 */
package com.cmcc.andedu_phone.adapter.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.home.AnnouncementClass;
import com.cmcc.andedu_phone.utils.ImageUtil;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.widget.CircularImage;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import java.util.List;

public class MyClassListAdapter extends BaseAdapter {
    private Context context;
    private List<AnnouncementClass> classDataList;
    private MyGroupListAdapter.EnterGroupDetailListener enterGroupDetailListener;

    public MyClassListAdapter(Context context) {
        this.context = context;
        enterGroupDetailListener = (MyGroupListAdapter.EnterGroupDetailListener) context;
    }

    public List<AnnouncementClass> getClassDataList() {
        return classDataList;
    }

    /**
     * Replaces the reference only; the owner still has to call notifyDataSetChanged for the list
     * view to redraw.
     */
    public void setClassDataList(List<AnnouncementClass> groupDataList) {
        this.classDataList = groupDataList;
    }

    @Override
    public int getCount() {
        // Until setClassDataList is called the list is null and no rows are reported, so the
        // AdapterView never asks getItem or getView for a row.
        return classDataList == null ? 0 : classDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return classDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // No holder is used: recycled rows skip only the inflation, and the three child views are
        // looked up again on every bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.myclass_list_item, null);
        }
        TextView className = (TextView) convertView
                .findViewById(R.id.class_name);
        CircularImage group_head = (CircularImage) convertView.findViewById(R.id.myclass_head);
        TextView mClass_member_number = (TextView) convertView
                .findViewById(R.id.class_member_number);

        // Type and class name are concatenated with no separator between them.
        className.setText(classDataList.get(position).getType() + classDataList.get(position).getClassName());
        // The member count is shown with the 人 suffix right after the number.
        mClass_member_number.setText(classDataList.get(position).getClassMasterNum() + "人");
        // Removing the URL from both caches first makes displayImage fetch the avatar again on
        // every bind, so a changed picture at the same URL is shown.
        DiskCacheUtils.removeFromCache(classDataList.get(position).getClassHead(), ImageLoader.getInstance().getDiskCache());
        MemoryCacheUtils.removeFromCache(classDataList.get(position).getClassHead(), ImageLoader.getInstance().getMemoryCache());
        ImageUtil.sImageLoader.displayImage(
                classDataList.get(position).getClassHead(),
                group_head,
                ImageUtil.DISYPLAY_OPTION_AVATAR_IMAGE_CLASS);

        // A new listener is set on each bind, replacing the one from the row's earlier use, so a
        // recycled avatar reports its current position.
        group_head.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // The listener is null only when the constructor received a null Context, since
                // casting null yields null.
                if(enterGroupDetailListener != null){
                    enterGroupDetailListener.enterGroupDetailListerer(position);
                }

            }
        });
        return convertView;
    }
}
