/*
 * Shows a row of circular avatar images in a RecyclerView, one per string in the supplied list.
 * Each string is used as an image name prefix: onBindViewHolder appends a fixed suffix and passes
 * the name to ImageUtil, which loads it into the item's CircularImage. The list is kept by
 * reference, so the caller's later edits appear only after the adapter is notified.
 */
package com.cmcc.andedu_phone.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.utils.ImageUtil;
import com.cmcc.andedu_phone.widget.CircularImage;

import java.util.ArrayList;

public class QuestionHeadRecyclerViewAdapter extends RecyclerView.Adapter<QuestionHeadRecyclerViewAdapter.ViewHolder>{
    private Context context;
    private LayoutInflater mLayoutInflater;
    /**
     * Image name prefixes; the item count is this list's size.
     */
    private ArrayList<String> arrayList;
    public QuestionHeadRecyclerViewAdapter(Context mContext,ArrayList<String> list){
        this.context = mContext;
        this.arrayList = list;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }



    @Override
    public QuestionHeadRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        QuestionHeadRecyclerViewAdapter.ViewHolder holder;

            view = mLayoutInflater.inflate(R.layout.questionactivity_friendshead_item, parent, false);
            holder = new ViewHolder(view);
            // The CircularImage is looked up once per holder and cached, so binding does no view
            // search.
            holder.circularImage = (CircularImage) view.findViewById(R.id.circularImage);

        return holder;
    }

    @Override
    public void onBindViewHolder(QuestionHeadRecyclerViewAdapter.ViewHolder holder, int position) {
        // The position's string plus the fixed suffix forms the image name, e.g. entry "u1" is
        // loaded as "u1_a2.jpg".
        ImageUtil.displayAvtarlogoImage(arrayList.get(position) + "_a2.jpg", holder.circularImage);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        public CircularImage circularImage;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
