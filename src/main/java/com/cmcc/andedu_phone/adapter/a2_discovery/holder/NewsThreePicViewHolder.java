/*
 * Holds the title, three picture views, time and source views of a news row with three pictures,
 * looked up by id with findViewById in the constructor.
 */
package com.cmcc.andedu_phone.adapter.a2_discovery.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cmcc.andedu_phone.R;

public class NewsThreePicViewHolder extends RecyclerView.ViewHolder {

    public TextView titleText;
    public ImageView pic1Image;
    public ImageView pic2Image;
    public ImageView pic3Image;
    public TextView timeText;
    public TextView sourceText;

    public NewsThreePicViewHolder(View itemView) {
        super(itemView);
        titleText = (TextView) itemView.findViewById(R.id.title);
        // An id absent from itemView leaves its field null rather than throwing, and a view of
        // another class fails the cast with ClassCastException.
        pic1Image = (ImageView) itemView.findViewById(R.id.pic1);
        pic2Image = (ImageView) itemView.findViewById(R.id.pic2);
        pic3Image = (ImageView) itemView.findViewById(R.id.pic3);
        timeText = (TextView) itemView.findViewById(R.id.time);
        sourceText = (TextView) itemView.findViewById(R.id.source);
    }
}
