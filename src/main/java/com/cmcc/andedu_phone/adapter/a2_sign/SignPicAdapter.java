/*
 * Shows picture strings as rows, each loaded by Glide into an image next to a delete button.
 * Tapping delete reports the row position and its string to the registered listener. refresh swaps
 * in a new list and rebinds.
 */
package com.cmcc.andedu_phone.adapter.a2_sign;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.a2_receive.CommonRecyclerAdapter;
import com.cmcc.andedu_phone.adapter.a2_receive.ViewHolder;

import java.util.List;

public class SignPicAdapter extends CommonRecyclerAdapter<String> {
    /**
     * Must be set through setOnItemClickListener before any delete button is tapped, because the
     * click handler calls it directly.
     */
    onItemDeleteListener onItemClickListener;
    private Context context;

    public SignPicAdapter(Context context, List<String> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context=context;
    }

    @Override
    public void convert(ViewHolder holder,final String item,final int  position) {
        //照片
        ImageView imageView= (ImageView) holder.getView(R.id.iv_pic);
        Glide.with(context).load(item).into(imageView);

        //删除按钮
        ImageView ivDelete= (ImageView) holder.getView(R.id.iv_delete);
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClickListener(position,item);
            }
        });
    }

    //对外暴露点击事件
    public void setOnItemClickListener(onItemDeleteListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface onItemDeleteListener {
        void onItemClickListener(int position,String pic_url );
    }

    //刷新数据
    public void refresh(List<String> datas) {
        // notifyDataSetChanged rebinds every row, so the positions captured for delete clicks
        // follow the new list after an entry is removed.
        this.mDatas=datas;
        notifyDataSetChanged();
    }
}
