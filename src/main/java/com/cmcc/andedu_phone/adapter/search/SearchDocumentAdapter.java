/*
 * Feeds a list view with document search results, one row per StudyCourse.ResourceListBean, built
 * from document_item. Recycled rows are reused through a ViewHolder kept in the view's tag.
 * getView reads each bean through getItem, then fills the icon, title, subject, grade and upload
 * time. It blanks any field whose source value is missing, so a recycled row never keeps the
 * previous document's text. When the first row with a grade is bound, the constructor's context is
 * cast to Activity, so it must be an Activity.
 */
package com.cmcc.andedu_phone.adapter.search;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.main.StudyCourse;
import com.cmcc.andedu_phone.utils.ImageUtil;

import java.util.List;

/**
 * description：搜索资源适配器
 */
public class SearchDocumentAdapter extends BaseAdapter {
    private List<StudyCourse.ResourceListBean> documentList;
    private Context context;
    private LayoutInflater mLayoutInflater;
    /**
     * Pixel width measured once: the screen width minus the icon's width and its left and right
     * margins. Zero means it has not been measured yet.
     */
    private int textShowWidth;

    public SearchDocumentAdapter(List<StudyCourse.ResourceListBean> documentList, Context context) {
        this.documentList = documentList;
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Only swaps the reference; the list redraws with the new rows only after notifyDataSetChanged
     * is called.
     */
    public void setDocumentList(List<StudyCourse.ResourceListBean> documentList) {
        this.documentList = documentList;
    }

    @Override
    public int getCount() {
        return documentList.size();
    }

    @Override
    public Object getItem(int position) {
        return documentList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View headerView, ViewGroup arg2) {
        ViewHolder holder = null;
        // A null view means no recycled row is available, so the layout is inflated and its child
        // views are looked up once and cached in the holder.
        if (headerView == null) {
            headerView = mLayoutInflater.inflate(R.layout.document_item, null);
            holder = new ViewHolder();
            holder.doc_title = (TextView) headerView.findViewById(R.id.doc_title);
            holder.doc_pic = (ImageView) headerView.findViewById(R.id.doc_pic);
            holder.doc_class = (TextView) headerView.findViewById(R.id.doc_class);
            holder.doc_subject = (TextView) headerView.findViewById(R.id.doc_subject);
            holder.document_creater = (TextView) headerView.findViewById(R.id.document_creater);
            headerView.setTag(holder);
        } else {
            holder = (ViewHolder) headerView.getTag();
        }
        StudyCourse.ResourceListBean bean = (StudyCourse.ResourceListBean) getItem(position);
        // Clearing the drawable before setting the placeholder background keeps a recycled row
        // from showing the previous document's icon.
        if (TextUtils.isEmpty(bean.getResourceIcon())) {
            holder.doc_pic.setImageDrawable(null);
            holder.doc_pic.setBackgroundResource(R.mipmap.loading_image);
        } else {
            ImageUtil.displayWebImage(bean.getResourceIcon(), holder.doc_pic);
        }
        String docTitle = bean.getResourceName();
        if (docTitle != null) {
            // Parsing as HTML and taking the plain text strips markup and surrounding whitespace,
            // so "<b>Unit 3</b> " becomes "Unit 3".
            holder.doc_title.setText(Html.fromHtml(docTitle).toString().trim());
        } else {
            holder.doc_title.setText("");
        }
        if (!TextUtils.isEmpty(bean.getSubjectName())) {
            holder.doc_subject.setText(bean.getSubjectName());
        } else {
            holder.doc_subject.setText("");
        }

        if (bean.getGradeName() == null) {
            holder.doc_class.setText("");
        } else {
            Paint paint = new Paint();
            paint.setTextSize(holder.doc_class.getTextSize());
            // Example: a 1080 px wide screen with a 300 px icon and 20 px left and right margins
            // gives 1080 - 300 - 20 - 20 = 740.
            if (textShowWidth == 0) {
                DisplayMetrics dm = new DisplayMetrics();
                ((Activity) context).getWindowManager().getDefaultDisplay()
                        .getMetrics(dm);
                // The cast requires doc_pic to sit directly in a RelativeLayout in document_item.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.doc_pic.getLayoutParams();
                textShowWidth = dm.widthPixels - params.width - params.leftMargin
                        - params.rightMargin;
            }
            holder.doc_class.setText(bean.getGradeName());
        }
        holder.document_creater.setText(bean.getCreateTime() + " 上传");
        return headerView;
    }


    static class ViewHolder {
        private ImageView doc_pic;
        private TextView doc_title;
        private TextView doc_class;
        private TextView doc_subject;
        private TextView document_creater;
    }
}
