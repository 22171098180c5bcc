/*
 * Builds the rows of a list of course entries. getCount gives the number of rows. getView either
 * inflates a new row or reuses an old one, then fills it from the entry at that position: the
 * course name goes in the title, and the subject name, with the class hours added when they are
 * not zero, goes in the second text view. setDocumentList only swaps the list reference, so
 * redrawing the list is left to the caller.
 */
package com.cmcc.andedu_phone.adapter.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.main.JingPingCourse;

import java.util.List;

public class JingPinCourseAdapter extends BaseAdapter {

    /**
     * Made once in the constructor and reused for every row that has to be inflated.
     */
    private LayoutInflater mLayoutInflater = null;
    private Context context;
    private List<JingPingCourse.CourseListBean> documentList;

    public JingPinCourseAdapter(List<JingPingCourse.CourseListBean> documentList, Context mContext) {
        this.documentList = documentList;
        this.context = mContext;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    public void setDocumentList(List<JingPingCourse.CourseListBean> documentList) {
        this.documentList = documentList;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so an adapter built before any data arrives shows
        // nothing and does not throw.
        return documentList == null ? 0 : documentList.size();
    }

    @Override
    public Object getItem(int position) {
        // Nothing here checks for null or for bounds, so position must be below getCount().
        return documentList.get(position);
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder holder = null;
        // Only a brand-new row is inflated and has its views looked up. The holder is stored as
        // the row's tag, so a reused row skips findViewById.
        if (null == convertView) {

            convertView = mLayoutInflater.inflate(R.layout.jingpin_item, null);
            holder = new ViewHolder();
            holder.jingpin_title = (TextView) convertView.findViewById(R.id.jingpin_title);
            holder.jingpin_class1 = (TextView) convertView.findViewById(R.id.jingpin_class1);
            holder.jingpin_class2 = (TextView) convertView.findViewById(R.id.jingpin_class2);
            convertView.setTag(holder);
        } else {
            // A reused row still shows the last entry it held. Because of that, every field set
            // below is overwritten on each call, including the empty title for a null name.
            holder = (ViewHolder) convertView.getTag();
        }
        JingPingCourse.CourseListBean document = (JingPingCourse.CourseListBean) getItem(position);
        String title = document.getCourseName();
        // With a null name, the title is cleared.
        if (title != null) {
            holder.jingpin_title.setText(title);
        } else {
            holder.jingpin_title.setText("");
        }
        //设置课时
        if (document.getClassHours() == 0) {
            holder.jingpin_class1.setText(document.getSubjectName());
        } else {
            holder.jingpin_class1.setText(document.getSubjectName() + "  " + document.getClassHours() + "课时");
        }
        return convertView;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so an entry's id changes whenever entries before it are added or
        // removed.
        return position;
    }

    /**
     * Holds the row's text views, found once at inflation and reused on each later bind.
     */
    static class ViewHolder {
        private TextView jingpin_title;
        private TextView jingpin_class1;
        private TextView jingpin_class2;

    }
}
