/*
 * Draws one date's records as a vertical timeline, each row with a time, a title and connector
 * lines above and below. The rows at the two ends hide their outer connector, so the line starts
 * at the first entry and stops at the last.
 */
package com.cmcc.andedu_phone.adapter.a2_mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.BaseRecycleAdapter;
import com.cmcc.andedu_phone.bean.mine.StudyRecordChild;

import java.util.List;

public class StudyRecordChildAdapter extends BaseRecycleAdapter {

    private Context mContext;

    private List<StudyRecordChild> mData;

    public StudyRecordChildAdapter(Context context, List<StudyRecordChild> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.a2_adapter_study_record_child, parent, false);
        return new StudyRecordChildViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StudyRecordChild record = mData.get(position);
        StudyRecordChildViewHolder viewHolder = (StudyRecordChildViewHolder) holder;
        viewHolder.tvTime.setText(record.getLearnTime());
        viewHolder.tvRecord.setText(record.getLearnTitle());
        // INVISIBLE keeps the line's space, so every row keeps the same layout. With three
        // records, row 0 hides its upper line, row 2 its lower line, and row 1 shows both; a
        // single record hides both.
        if (position == 0) {
            viewHolder.lineUp.setVisibility(View.INVISIBLE);
        } else {
            // Both branches must set visibility because holders are reused: a holder that showed
            // row 0 can later show a middle row.
            viewHolder.lineUp.setVisibility(View.VISIBLE);
        }
        if (position == mData.size() - 1) {
            viewHolder.lineDown.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.lineDown.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int onSpan(int position) {
        return 1;
    }

    /**
     * ViewHolder
     */
    class StudyRecordChildViewHolder extends RecyclerView.ViewHolder {

        private TextView tvTime;

        private TextView tvRecord;

        private View lineUp;

        private View lineDown;

        public StudyRecordChildViewHolder(View itemView) {
            super(itemView);

            tvTime = itemView.findViewById(R.id.tv_time);
            tvRecord = itemView.findViewById(R.id.tv_record);

            // These are the upper and lower connector views toggled in onBindViewHolder.
            lineUp = itemView.findViewById(R.id.shuxian_up);
            lineDown = itemView.findViewById(R.id.shuxian_down);
        }

    }
}
