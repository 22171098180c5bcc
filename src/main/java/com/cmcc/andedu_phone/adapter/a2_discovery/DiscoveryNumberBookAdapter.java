/*
 * Lists textbooks in a RecyclerView, one row per entry showing its name, upload date and preview
 * count. The constructor prepares Glide request options with a 3:2 placeholder, an error image and
 * a centre-cropped size of 307 by 123 dp. onBindViewHolder fills each row from the entry at its
 * position. It forwards a tap anywhere on the row to the registered listener with that position.
 * setUpdateData swaps in a new list and redraws all rows.
 */
package com.cmcc.andedu_phone.adapter.a2_discovery;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.a2_discovery.holder.DiscoveryNumberBookViewHolder;
import com.cmcc.andedu_phone.bean.a2_discovrey.DiscoveryNumberBookBean;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.widget.picker.DateFormatUtils;

import java.util.ArrayList;
import java.util.List;

public class DiscoveryNumberBookAdapter extends RecyclerView.Adapter<DiscoveryNumberBookViewHolder> {
    private List<DiscoveryNumberBookBean.BodyBean> mDataList = new ArrayList<>();

    private Context context;
    private RequestOptions options;

    public DiscoveryNumberBookAdapter(Context context, List<DiscoveryNumberBookBean.BodyBean> list){
        this.context = context;
        this.mDataList = list;

        this.options = new RequestOptions();
        this.options.placeholder(R.drawable.default_image_3_2);
        this.options.error(R.drawable.default_image_3_2);
        // The target size is given in dp and turned into pixels for this device, so images are
        // decoded at the row's display size.
        this.options.centerCrop().override(MoblieUtils.dp2px(context,307),MoblieUtils.dp2px(context,123));
    }

    @Override
    public DiscoveryNumberBookViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.a2_item_discovery_number_book, null);
        DiscoveryNumberBookViewHolder holder = new DiscoveryNumberBookViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(DiscoveryNumberBookViewHolder holder, final int position) {
        DiscoveryNumberBookBean.BodyBean bean = mDataList.get(position);
        if(!TextUtils.isEmpty(bean.getTextbookName())){
            holder.tvTitle.setText(bean.getTextbookName());
        }else{
            holder.tvTitle.setText("");
        }

        long uploadTime = bean.getUploadTime();
        // A zero upload time shows the prebuilt time text instead, or empty text when that is also
        // missing.
        if ( uploadTime == 0 ){
            if(TextUtils.isEmpty(bean.getUploadTimeStr())){
                holder.tvDate.setText("");
            }else{
                holder.tvDate.setText(bean.getUploadTimeStr());
            }

        }else{
            // The formatted time is cut to its first ten characters; substring throws if the
            // formatted text is shorter than that.
            String date = DateFormatUtils.long2Str(uploadTime,true). substring(0,10);
            holder.tvDate.setText(date);
        }

        if(TextUtils.isEmpty(""+bean.getPreviewCount())){
            holder.tvNumebr.setText("");
        }else{
            holder.tvNumebr.setText(""+bean.getPreviewCount());
        }


        // The click handler captures the position given to this bind, and it does nothing while no
        // listener is registered.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListenr != null){
                    onItemClickListenr.onItemClisk(position);
                }
            }
        });
    }

    /**
     * The list is replaced by reference, not copied, so the adapter sees later changes the caller
     * makes to it.
     */
    public void setUpdateData(List<DiscoveryNumberBookBean.BodyBean> list){
        mDataList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return (mDataList.size() == 0) ? 0 : mDataList.size();
    }

    /**
     * Set through setOnItemClickListenr; it stays null until then, so taps are ignored before a
     * listener is registered.
     */
    OnItemClickListenr onItemClickListenr;
    public void setOnItemClickListenr(OnItemClickListenr onItemClickListenr){
        this.onItemClickListenr = onItemClickListenr;
    }

    public interface OnItemClickListenr{
        void onItemClisk(int position);
    }
}
