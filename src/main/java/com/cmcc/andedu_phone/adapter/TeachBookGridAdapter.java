/*
 * Shows a flat grid of book editions, each cell showing a cover from the semester URL or a default
 * image, the subject and semester names, and the version name.
 */
package com.cmcc.andedu_phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.mine.BookItem;
import com.cmcc.andedu_phone.utils.ImageUtil;

import java.util.ArrayList;

public class TeachBookGridAdapter extends BaseAdapter {
    Context mContext;
    /**
     * Held by reference, so the caller's changes show after notifyDataSetChanged.
     */
    ArrayList<BookItem> bookList;
    private LayoutInflater mLayoutInflater;

    public TeachBookGridAdapter(Context mContext, ArrayList<BookItem> bookList) {
        this.mContext = mContext;
        this.bookList = bookList;
        mLayoutInflater=LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return bookList.size();
    }

    @Override
    public Object getItem(int i) {
        return bookList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position is the id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder=null;
        // Cells are inflated only when none can be recycled, and the holder is stored in the tag.
        if (view==null){
            view=mLayoutInflater.inflate(R.layout.book_item,null);
            viewHolder=new ViewHolder();
            viewHolder.book_select= (ImageView) view.findViewById(R.id.book_select);
            viewHolder.book= (ImageView) view.findViewById(R.id.book);
            viewHolder.subject_name= (TextView) view.findViewById(R.id.subject_name);
            viewHolder.ver_name= (TextView) view.findViewById(R.id.ver_name);
            view.setTag(viewHolder);
        }else {
            viewHolder= (ViewHolder) view.getTag();
        }
        // A null or empty URL shows the default cover, which also replaces a recycled cell's old
        // image.
        if (bookList.get(i).getSemester_url() != null && !"".equals(bookList.get(i).getSemester_url())) {
            ImageUtil.displayWebImage(bookList.get(i).getSemester_url(), viewHolder.book);
        } else {
            viewHolder.book.setImageResource(R.mipmap.csd_default);
        }
        // Subject and semester are joined by a single space, e.g. a subject and its semester in
        // one line.
        viewHolder.subject_name.setText(bookList.get(i).getSubjectname() + " " + bookList.get(i).getSemester_name());
        viewHolder.ver_name.setText(bookList.get(i).getVer_name());
        return view;
    }


    /**
     * Caches the child views of one grid cell.
     */
    static class ViewHolder{
        private ImageView book_select;
        private ImageView book;
        private TextView subject_name;
        private TextView ver_name;
    }
}
