/*
 * Shows a list of time labels as rows, each with a radio button. Only the row at mSelectedPosition
 * is checked. Tapping a row moves the selection, rebinds every row so exactly one stays checked,
 * then reports the position to the listener.
 */
package com.cmcc.andedu_phone.activity.a2_mine.supervise;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cmcc.andedu_phone.R;

import java.util.List;

public class ParentTimeSettingAdapter extends RecyclerView.Adapter<ParentTimeSettingAdapter.VH> {

    /**
     * Changes only the field; rows already on screen keep their state until they are rebound.
     */
    public void setmSelectedPosition(int position) {
        mSelectedPosition = position;
    }

    /**
     * Defaults to 0, so the first row shows as checked until a caller sets another position.
     */
    private int mSelectedPosition;

    private Context mContext;

    private List<String> mDatas;

    public ParentTimeSettingAdapter(Context context, List<String> datas) {
        mDatas = datas;
        mContext = context;
    }

    private OnItemClickListener mOnItemClickListener;

    @Override
    public void onBindViewHolder(final VH h, final int position) {
        h.mTimeTextView.setText(mDatas.get(position));
        // Both branches set the state explicitly, because recycled holders keep the check state
        // from their previous row.
        if (position == mSelectedPosition) {
            h.mRadioButton.setChecked(true);
        } else {
            h.mRadioButton.setChecked(false);
        }
        h.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time; the full refresh below rebinds all
                // rows, so the captured positions stay current.
                mSelectedPosition = position;
                notifyDataSetChanged();
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_parent_time_setting, parent, false);
        VH vh = new VH(v);

        return vh;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);

        void onItemLongClick(int layoutPosition);
    }

    public static class VH extends RecyclerView.ViewHolder {

        public final TextView mTimeTextView;

        public final RadioButton mRadioButton;

        public VH(View itemView) {
            super(itemView);

            mTimeTextView = (TextView) itemView.findViewById(R.id.tv_time);
            mRadioButton = (RadioButton) itemView.findViewById(R.id.rb);
        }
    }
}
