/*
 * Lists study records grouped by date. Each outer row shows a date and hosts its own nested
 * RecyclerView, filled by a StudyRecordChildAdapter over that date's record list. A fresh inner
 * adapter is built from the outer item on every bind, so the inner rows always match the date
 * shown.
 */
package com.cmcc.andedu_phone.adapter.a2_mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.BaseRecycleAdapter;
import com.cmcc.andedu_phone.bean.mine.StudyRecord;

import java.util.List;

public class StudyRecordAdapter extends BaseRecycleAdapter {

    private Context mContext;

    private List<StudyRecord> mData;

    public StudyRecordAdapter(Context context, List<StudyRecord> data) {
        this.mContext = context;
        this.mData = data;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.a2_adapter_study_record, parent, false);
        return new StudyRecordViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StudyRecord record = mData.get(position);
        StudyRecordViewHolder viewHolder = (StudyRecordViewHolder) holder;
        viewHolder.textView.setText(record.getLearnDate());
        // A new LinearLayoutManager and child adapter are made on each bind because a recycled
        // outer row may have held another date's records; keeping the old ones would show that
        // date's entries.
        viewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // If getRecordList returns null, the child adapter reports zero rows.
        StudyRecordChildAdapter adapter = new StudyRecordChildAdapter(mContext, record.getRecordList());
        viewHolder.recyclerView.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows rather than an exception.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int onSpan(int position) {
        return 1;
    }

    /**
     * ViewHolder
     */
    class StudyRecordViewHolder extends RecyclerView.ViewHolder {

        private TextView textView;

        private RecyclerView recyclerView;

        public StudyRecordViewHolder(View itemView) {
            super(itemView);

            textView = itemView.findViewById(R.id.tv_date);
            recyclerView = itemView.findViewById(R.id.record_list);
        }

    }
}
