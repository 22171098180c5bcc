package com.zn.hjy.xxb.education.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zn.hjy.xxb.education.model.QuestionMoreMediasResult;

import java.util.ArrayList;

/**
 * Explanations for sale: teacher and rating, then the text and its price in gold.
 */
public class MediaListAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<QuestionMoreMediasResult.MediaModel> mediaList;

    public MediaListAdapter(Context context, ArrayList<QuestionMoreMediasResult.MediaModel> mediaList) {
        this.context = context;
        this.mediaList = mediaList;
    }

    public ArrayList<QuestionMoreMediasResult.MediaModel> getMediaList() {
        return mediaList;
    }

    @Override
    public int getCount() {
        return mediaList.size();
    }

    @Override
    public Object getItem(int position) {
        return mediaList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        QuestionMoreMediasResult.MediaModel media = mediaList.get(position);
        ((TextView) view.findViewById(android.R.id.text1)).setText(media.teacher_name + "  " + media.comment_rate);
        ((TextView) view.findViewById(android.R.id.text2)).setText(media.media_text + "  " + media.gold + "金币");
        return view;
    }
}
