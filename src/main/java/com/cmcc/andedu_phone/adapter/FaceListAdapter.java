package com.cmcc.andedu_phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.cmcc.andedu_phone.R;

import java.util.List;

/**
 * 表情面板的表情格子
 */
public class FaceListAdapter extends BaseAdapter {

    /**
     * 一个表情：输入框中的文字（如 "[雪花]"）和它的图片
     */
    public static class Face {
        public String text;
        public int imageId;

        public Face(String text, int imageId) {
            this.text = text;
            this.imageId = imageId;
        }
    }

    private Context context;
    private List<Face> faces;

    public FaceListAdapter(Context context, List<Face> faces) {
        this.context = context;
        this.faces = faces;
    }

    @Override
    public int getCount() {
        return faces == null ? 0 : faces.size();
    }

    @Override
    public Object getItem(int position) {
        return faces.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.face_grid_item, parent, false);
        }
        ((ImageView) convertView.findViewById(R.id.face_image)).setImageResource(faces.get(position).imageId);
        return convertView;
    }
}
