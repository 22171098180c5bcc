/*
 * Binds history records to list rows showing an avatar, a title, a time and a content text.
 * CheckHistoryActivity creates it with its record list and calls updateList after each page, and
 * the adapter redraws all rows from whatever list it was last given.
 */
package com.cmcc.andedu_phone.activity.a2_liaoning;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.a2_liaoning.HistoryBean;
import com.cmcc.andedu_phone.utils.ImageUtils;

import java.util.List;

public class CheckHistoryAdapter extends RecyclerView.Adapter<CheckHistoryAdapter.CheckHistoryHolder>{

    Context mContext;
    private List<HistoryBean.HistoryListBean> mList;
    private View inflater;


    public CheckHistoryAdapter(Context mContext, List<HistoryBean.HistoryListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    /**
     * Replaces the list reference and redraws everything; CheckHistoryActivity passes the same
     * list it mutates, so both stay in sync.
     */
    public void updateList(List<HistoryBean.HistoryListBean> beanList){
        mList = beanList;
        notifyDataSetChanged();
    }

    /**
     * Looks up the four row views once per holder so binding does no view searches.
     */
    class CheckHistoryHolder extends RecyclerView.ViewHolder{
        ImageView historyHeader;
        TextView historyName;
        TextView historyTime;
        TextView historyContent;
        public CheckHistoryHolder(View inflater) {
            super(inflater);
            historyHeader = (ImageView) inflater.findViewById(R.id.history_header);
            historyName = (TextView) inflater.findViewById(R.id.history_name);
            historyTime = (TextView) inflater.findViewById(R.id.history_time);
            historyContent = (TextView) inflater.findViewById(R.id.history_content);
        }
    }

    @NonNull
    @Override
    public CheckHistoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CheckHistoryHolder(LayoutInflater.from(mContext).inflate(R.layout.a2_check_history_item,parent,false));
    }

    @Override
    public int getItemCount(){
        // For any list this equals mList.size(), since a size is never negative.
        return mList.size() > 0 ? mList.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull CheckHistoryHolder holder, int position) {
        // The avatar URL goes to Glide and then to ImageUtils.loadImageNoCache, with the gray
        // default face drawable given for both of its drawable arguments.
        Glide.with(mContext).load(mList.get(position).getAvatar()).into(holder.historyHeader);
        ImageUtils.loadImageNoCache(holder.historyHeader,mList.get(position).getAvatar(),R.drawable.mine_face_defult_gray,R.drawable.mine_face_defult_gray);
        holder.historyName.setText(mList.get(position).getTitle());
        holder.historyTime.setText(mList.get(position).getTime());
        holder.historyContent.setText(mList.get(position).getContent());
    }
}
