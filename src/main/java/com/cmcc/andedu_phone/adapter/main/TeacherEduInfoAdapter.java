/*
 * Binds a list of EducationListBean entries to rows that show a Glide-loaded image, a summary, and
 * a source-plus-publish-time line. getView inflates a row only when no recycled view is supplied.
 * It stores the three child views in a ViewHolder kept as the view's tag and rebinds them on every
 * call. The adapter keeps the caller's list reference, so changes to that list appear once the
 * owner notifies the adapter.
 */
package com.cmcc.andedu_phone.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.main.EducationListBean;

import java.util.List;

public class TeacherEduInfoAdapter extends BaseAdapter {

    private Context context;
    private List<EducationListBean> mEducationList;
    private LayoutInflater mLayoutInflater;

    public TeacherEduInfoAdapter(Context context, List<EducationListBean> mEducationList) {
        this.context = context;
        this.mEducationList = mEducationList;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The list passed to the constructor must not be null, since its size is read directly.
        return mEducationList.size();
    }

    @Override
    public Object getItem(int position) {
        return mEducationList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        EducationListBean educationListBean = mEducationList.get(position);
        // Only a new row is inflated and searched for its children; a recycled row reuses the
        // holder stored as its tag below.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.adapter_education_info_list, null);
            holder = new ViewHolder();
            holder.eduInfoIcon = (ImageView) convertView.findViewById(R.id.edu_info_icon);
            holder.eduInfoText = (TextView) convertView.findViewById(R.id.edu_info_text);
            holder.eduInfoTimeText = (TextView) convertView.findViewById(R.id.edu_info_time_text);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A null entry binds nothing, so the row keeps whatever a recycled view showed last.
        if (educationListBean != null){
            Glide.with(context).load(educationListBean.getImgUrls()).into(holder.eduInfoIcon);
            holder.eduInfoText.setText(educationListBean.getSummary());
            // Source and time are joined by two spaces, so source "News" and time "10:30" display
            // as "News  10:30".
            holder.eduInfoTimeText.setText(educationListBean.getSource() + "  " + educationListBean.getPublishTime());

        }

        return convertView;
    }

    static class ViewHolder {
        private ImageView eduInfoIcon;
        private TextView eduInfoText;
        private TextView eduInfoTimeText;
    }
}
