/*
 * Shows a list of month labels where only one can be selected at a time. A Boolean list parallel
 * to the labels records which one is selected. The initial pick comes from the constructor.
 * Binding paints the selected label with white text and a background drawable and the others with
 * dark text and no background. A tap moves the selection, redraws all rows and then reports the
 * view and position to an optional listener.
 */
package com.cmcc.andedu_phone.adapter.a2_campus;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cmcc.andedu_phone.R;

import java.util.ArrayList;
import java.util.List;

public class CheckMonthAdapter extends RecyclerView.Adapter<CheckMonthAdapter.ViewHolder> {

    private List<String> mDatas;
    /**
     * Parallel to mDatas and filled only in the constructor, so mDatas must keep the size it had
     * then; a longer list makes isClicks.get throw IndexOutOfBoundsException on bind.
     */
    private List<Boolean> isClicks;
    private Context mContext;
    private LayoutInflater inflater;
    OnClickListener onClickListener;
    /**
     * position marks the initially selected label; a value outside 0..size-1, e.g. -1, leaves
     * every entry false so nothing starts selected.
     */
    public CheckMonthAdapter(Context context, List<String> datas, int position) {
        this.mDatas = datas;
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
        isClicks = new ArrayList<>();
        for (int i = 0; i < mDatas.size(); i++) {
            if (i == position){
                isClicks.add(true);
            }else {
                isClicks.add(false);
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder( ViewGroup viewGroup, int i) {

        View view = inflater.inflate(R.layout.item_check_month_text, viewGroup, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int i) {

        final String s = mDatas.get(i);
        viewHolder.textView.setText(s);
        // The selected row gets check_month_bg, and the others get a null background so a recycled
        // row drops an earlier highlight.
        if (isClicks.get(i)) {
            viewHolder.textView.setTextColor(Color.parseColor("#FFFFFF"));
            viewHolder.textView.setBackground(mContext.getResources().getDrawable(R.drawable.check_month_bg));
        } else {
            viewHolder.textView.setTextColor(Color.parseColor("#161E24"));
            viewHolder.textView.setBackground(null);
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //先把所有设置为false
                for (int j = 0; j < isClicks.size(); j++) {
                    isClicks.set(j, false);
                }
                //再把当前点击的位置设置为true
                isClicks.set(i, true);
                // Rebinds all rows so the previously selected label is repainted as unselected as
                // well.
                notifyDataSetChanged();

                // The listener is optional; the selection still changes when none is set.
                if (onClickListener!=null){
                    onClickListener.onClickListener(viewHolder.textView,i);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_month);
        }
    }

    public void setOnClickListener(CheckMonthAdapter.OnClickListener onClickListener){
        this.onClickListener = onClickListener;
    }

    /**
     * Callback for a tap, given the month TextView and its adapter position.
     */
    public interface OnClickListener{
        void onClickListener(View view,int position);
    }
}
