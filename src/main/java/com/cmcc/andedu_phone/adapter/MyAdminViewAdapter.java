/*
 * Binds a list of Member objects to a RecyclerView, one item_team_member row per member, and shows
 * each member's memo text. A click on a row's name image reads the member at the bound position.
 * It hands that member and the position to the registered listener's move, then redraws the whole
 * list with notifyDataSetChanged. The listener is optional: with none set, a click only logs and
 * redraws.
 */
package com.cmcc.andedu_phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.app.Member;
import com.cmcc.andedu_phone.utils.logs.LogUtils;

import java.util.List;

public class MyAdminViewAdapter extends
        RecyclerView.Adapter {

    private List<Member> recycleMembers;
    private Context mContext;
    private LayoutInflater inflater;

    //构造方法，传入数据
    public MyAdminViewAdapter(Context context, List<Member> members) {
        mContext = context;
        recycleMembers = members;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Null until setOnItemClickListener is called; the click handler checks for null before using
     * it.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        // 实例化展示的view
        View v = inflater.inflate(R.layout.item_team_member, parent, false);
        // 实例化viewholder
        MyAdminViewHolder viewHolder = new MyAdminViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // 绑定数据
        MyAdminViewHolder holder = (MyAdminViewHolder) viewHolder;
        // Only the memo text is bound; the image view gets just the click handler below.
        holder.setMemo(recycleMembers.get(position).memo);
        //建立监听
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.d("weiwei", "onclick v= " + v);
                // The position is captured at bind time, and the member is looked up at click time
                // from the current list.
                Member member = recycleMembers.get(position);
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.move(member, position);
                }
                // The full refresh runs after the listener, so any change move makes to the list
                // is redrawn.
                MyAdminViewAdapter.this.notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // The member list must be non-null; it is read without a check.
        return recycleMembers.size();
    }

    public interface OnItemClickListener {
        /**
         * Gets the clicked member together with its index in the adapter's list.
         */
        void move(Member member, int current);
    }

    public static class MyAdminViewHolder extends RecyclerView.ViewHolder {
        private TextView memo;
        private ImageView name;

        public MyAdminViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            memo = view.findViewById(R.id.memo);
        }

        public void setMemo(String strMemo) {
            memo.setText(strMemo);
        }

    }
}
