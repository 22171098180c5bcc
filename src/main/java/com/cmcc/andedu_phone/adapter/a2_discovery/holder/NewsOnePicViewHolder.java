/*
 * Holds the title, picture, time and source views of a news row with one picture, found directly
 * with findViewById.
 */
package com.cmcc.andedu_phone.adapter.a2_discovery.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cmcc.andedu_phone.R;

public class NewsOnePicViewHolder extends RecyclerView.ViewHolder {

    public TextView titleText;
    public ImageView picImage;
    public TextView timeText;
    public TextView sourceText;

    public NewsOnePicViewHolder(View itemView) {
        super(itemView);
        // A missing id leaves the field null instead of failing here, and a view of another class
        // fails the cast.
        titleText = (TextView) itemView.findViewById(R.id.title);
        picImage = (ImageView) itemView.findViewById(R.id.pic);
        timeText = (TextView) itemView.findViewById(R.id.time);
        sourceText = (TextView) itemView.findViewById(R.id.source);
    }
}
