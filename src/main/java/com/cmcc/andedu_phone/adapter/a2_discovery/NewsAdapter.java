/*
 * Shows news items in a RecyclerView using two row layouts, one with a single image and one with
 * three images. getItemViewType picks the three-image layout when an item's image text contains a
 * comma. onCreateViewHolder inflates the matching layout. onBindViewHolder fills the title,
 * source, time and images. When the constructor's isClick flag is set, a tap opens the news detail
 * screen with the item's id. setUpdateData replaces the list and redraws.
 */
package com.cmcc.andedu_phone.adapter.a2_discovery;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_discovery.DiscoveryNewsDetailActivity;
import com.cmcc.andedu_phone.adapter.BaseRecycleAdapter;
import com.cmcc.andedu_phone.adapter.a2_discovery.holder.NewsOnePicViewHolder;
import com.cmcc.andedu_phone.adapter.a2_discovery.holder.NewsThreePicViewHolder;
import com.cmcc.andedu_phone.bean.a2_discovrey.DiscoveryNewsBean;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.ImageUtils;
import com.cmcc.andedu_phone.utils.MoblieUtils;

import java.util.List;

public class NewsAdapter extends BaseRecycleAdapter {
    private Context context;
    private List<DiscoveryNewsBean.BodyBean.MsglistBean> mData;
    private RequestOptions options;
    /**
     * Fixed at construction, so either every row gets a tap handler or none does.
     */
    private boolean isClick;
    /**
     * These type values are returned by getItemViewType and matched in both onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int TYPE_PIC_ONE = 1;
    private static final int TYPE_PIC_THREE = 2;

    public NewsAdapter(Context context, List<DiscoveryNewsBean.BodyBean.MsglistBean> list, boolean isClick){
        this.context = context;
        this.mData = list;
        this.isClick = isClick;

        // These options serve only the three-image rows, at 104 by 69 dp each. Single-image rows
        // load through ImageUtils instead.
        this.options = new RequestOptions();
        this.options.placeholder(R.drawable.default_image_3_2);
        this.options.error(R.drawable.default_image_3_2);
        this.options.centerCrop().override(MoblieUtils.dp2px(context,104),MoblieUtils.dp2px(context,69));

    }
    @Override
    public int onSpan(int position) {
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // getItemViewType returns only the two constants, so the default branch is not reached
        // from this class.
        switch (viewType) {
            case TYPE_PIC_ONE:
                holder = new NewsOnePicViewHolder(LayoutInflater.from(context)
                        .inflate(R.layout.a2_adapter_discovery_news_1, parent, false));
                break;
            case TYPE_PIC_THREE:
                holder = new NewsThreePicViewHolder(
                        LayoutInflater.from(context).inflate(R.layout.a2_adapter_discovery_news_2, parent,false));
                break;
            default:
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the same item that chose the layout, so the cast below
        // matches the holder while the data is unchanged.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case TYPE_PIC_ONE:
                final DiscoveryNewsBean.BodyBean.MsglistBean onePicModel = mData.get(position);
                NewsOnePicViewHolder viewHolder1 = (NewsOnePicViewHolder) holder;
                if(!TextUtils.isEmpty(onePicModel.getTitle())){
                    viewHolder1.titleText.setText(onePicModel.getTitle());
                }else{
                    viewHolder1.titleText.setText(onePicModel.getTitle());
                }

                // Empty source and time clear the field, so a recycled row does not show the
                // previous item's values.
                if(!TextUtils.isEmpty(onePicModel.getSource())){
                    viewHolder1.sourceText.setText(onePicModel.getSource());
                }else{
                    viewHolder1.sourceText.setText("");
                }

                if(!TextUtils.isEmpty(onePicModel.getPublishTime())){
                    viewHolder1.timeText.setText(onePicModel.getPublishTime());
                }else{
                    viewHolder1.timeText.setText("");
                }

                // The whole image string goes to ImageUtils, with the 3:2 default image given for
                // both drawable arguments.
                ImageUtils.loadRoundImg(viewHolder1.picImage, onePicModel.getImgUrls(),
                        R.drawable.default_image_3_2, R.drawable.default_image_3_2, 6);

                if(isClick){
                    // newsId is read when the row is tapped. For newsId 12, the tracking event is
                    // "A405" with "A405001_12", and the detail screen gets "12" as the newsId
                    // extra.
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int newsId = onePicModel.getNewsId();
                            Buried.buried("A405", "A405001_" + newsId);
                            Intent intent = new Intent(context, DiscoveryNewsDetailActivity.class);
                            intent.putExtra("newsId",String.valueOf(newsId));
                            context.startActivity(intent);

                        }
                    });

                }

                break;
            case TYPE_PIC_THREE:
                final DiscoveryNewsBean.BodyBean.MsglistBean threePicModel = mData.get(position);
                NewsThreePicViewHolder viewHolder2 = (NewsThreePicViewHolder) holder;
                if(!TextUtils.isEmpty(threePicModel.getTitle())){
                    viewHolder2.titleText.setText(threePicModel.getTitle());
                }else{
                    viewHolder2.titleText.setText(threePicModel.getTitle());
                }

                if(!TextUtils.isEmpty(threePicModel.getSource())){
                    viewHolder2.sourceText.setText(threePicModel.getSource());
                }else{
                    viewHolder2.sourceText.setText("");
                }

                if(!TextUtils.isEmpty(threePicModel.getPublishTime())){
                    viewHolder2.timeText.setText(threePicModel.getPublishTime());
                }else{
                    viewHolder2.timeText.setText("");
                }

                // The image text is non-null here, because only text containing a comma selects
                // this type. split drops trailing empty parts, so "a,b," gives two parts.
                String[] urls = threePicModel.getImgUrls().split(",");
                // The first three parts are loaded. An image view without a matching part shows
                // the error image instead of what it showed before.
                Glide.with(context).load(urls.length > 0 ? urls[0] : null).apply(options).into(viewHolder2.pic1Image);
                Glide.with(context).load(urls.length > 1 ? urls[1] : null).apply(options).into(viewHolder2.pic2Image);
                Glide.with(context).load(urls.length > 2 ? urls[2] : null).apply(options).into(viewHolder2.pic3Image);

                if(isClick){
                    // Opens the same detail screen as single-image rows, but sends no tracking
                    // event.
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int newsId = threePicModel.getNewsId();
                            Intent intent = new Intent(context, DiscoveryNewsDetailActivity.class);
                            intent.putExtra("newsId",String.valueOf(newsId));
                            context.startActivity(intent);

                        }
                    });
                }

                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the methods that index into mData are only called
        // for positions below this count.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Null image text, or text without a comma, falls through to the single-image layout.
        DiscoveryNewsBean.BodyBean.MsglistBean model = mData.get(position);
        if (model.getImgUrls() != null && model.getImgUrls().contains(",")) {
            return TYPE_PIC_THREE;
        }

        return TYPE_PIC_ONE;
    }

    /**
     * Replaces the list by reference and redraws every row; a null list shows nothing.
     */
    public void setUpdateData(List<DiscoveryNewsBean.BodyBean.MsglistBean> list){
        mData = list;
        notifyDataSetChanged();
    }
}
