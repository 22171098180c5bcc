package com.cmcc.andedu_phone.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.utils.CommonAdapter;
import com.cmcc.andedu_phone.utils.ViewHolder;

import java.util.List;

/**
 * 表情面板的表情格子
 */
public class FaceListAdapter extends CommonAdapter<FaceListAdapter.Face> {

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

    public FaceListAdapter(Context context, List<Face> faces) {
        super(context, faces, R.layout.face_grid_item);
    }

    @Override
    public void convert(ViewHolder holder, Face item) {
        ((ImageView) holder.getView(R.id.face_image)).setImageResource(item.imageId);
    }
}
