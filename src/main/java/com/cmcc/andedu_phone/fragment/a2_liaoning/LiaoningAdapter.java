/*
 * Shows a vertical list of sections, each a titled block whose body depends on the section's type
 * code: a two-column grid of image tiles, a single banner image, or a pair of shop and task
 * entries. The outer adapter maps each entry's type to one of three layouts, and the nested item
 * adapter fills the grid. Every tap goes through the same gate: with a signed-in account it posts
 * the tapped entry's client id to the area jump endpoint and opens the returned address in a web
 * view; otherwise it opens the login screen. Decoration is applied only to the grid.
 */
package com.cmcc.andedu_phone.fragment.a2_liaoning;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_main.CommonWebViewActivity;
import com.cmcc.andedu_phone.activity.a2_main.LoginNewActivity;
import com.cmcc.andedu_phone.bean.a2_liaoning.liaoningAreaBean;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;

import java.io.IOException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Keeps the list handed to the constructor rather than a copy, so the list must stay non-null and
 * any change to it is seen on the next bind.
 */
public class LiaoningAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * These are the view types that getItemViewType returns, not the bean's type codes: bean type
     * 3 maps to 2 and bean type 2 maps to 3.
     */
    public static final int VIEW_TYPE_TWOPIC = 1;
    public static final int VIEW_TYPE_JINBISHANGCHENG = 2;
    public static final int VIEW_TYPE_ONEPIC = 3;
    /**
     * Used for layout inflation, Glide requests, the jump request callbacks and starting
     * activities, so it must be able to start activities.
     */
    private Context mContext;
    /**
     * Holds only the most recently inflated row view; it is overwritten on every
     * onCreateViewHolder call.
     */
    private View inflater;
    private List<liaoningAreaBean.liaoningBody> list;
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType){
            case VIEW_TYPE_TWOPIC:
                inflater = LayoutInflater.from(mContext).inflate(R.layout.fragment_liaoning_item, parent, false);
                holder = new  LiaoningHolder (inflater);
                break;
            case VIEW_TYPE_JINBISHANGCHENG:
                inflater =LayoutInflater.from(mContext).inflate(R.layout.fragment_liaoning_item_jinbi, parent, false);
                holder = new  LiaoningHolderJinbi (inflater);
                break;
            case VIEW_TYPE_ONEPIC:
                inflater =LayoutInflater.from(mContext).inflate(R.layout.fragment_liaoning_item_one_pic, parent, false);
                holder = new  LiaoningHolderOnePic (inflater);
                break;
        }
        return holder;
    }
    /**
     * Opens the address as a stream and decodes it into a drawable named "image.jpg". An
     * IOException is caught and the method then returns null, so callers must handle a null
     * result.
     */
    private Drawable loadImageFromNetwork(String imageUrl)
    {
        Drawable drawable = null;
        try {
            drawable = Drawable.createFromStream(
                    new URL(imageUrl).openStream(),  "image.jpg");
        }catch (IOException e) {
        }
        return drawable;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
          // Casts the holder by its view type, which matches the holder class chosen in
          // onCreateViewHolder. Each branch binds the title, loads its images through Glide and
          // attaches click handling that ends in getLiaoNingAreaJumpUrl.
          switch (holder.getItemViewType()){
              case VIEW_TYPE_TWOPIC:
                  ((LiaoningHolder) holder).title.setText(list.get(position).getHeaderTitleStr());
                  // The same green drawable serves as placeholder, fallback and error image. These
                  // options are rebuilt on every bind.
                  RequestOptions options4bg = new RequestOptions()
                          .placeholder(R.drawable.bg_liaoning_title_green)
                          .fallback(R.drawable.bg_liaoning_title_green)
                          .error(R.drawable.bg_liaoning_title_green);
                  // Loaded as a bitmap into a view-bound target so it becomes the view's background
                  // and is stretched to the view's bounds. The plain ImageView source is left
                  // unchanged.
                  Glide.with(mContext)
                          .asBitmap()
                          .load(list.get(position).getLeftImgColor())
                          .apply(options4bg)
                          .into(new ViewTarget<ImageView, Bitmap>(((LiaoningHolder) holder).imageView_title_bg) {
                              @Override
                              public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                  BitmapDrawable bd = new BitmapDrawable(resource);
                                  ((LiaoningHolder) holder).imageView_title_bg.setBackground(bd);
                              }
                          });

                  // A new grid adapter is created on each bind, so a recycled row always shows the
                  // item list of its current section.
                  LiaoningItemAdapter mAdapter = new LiaoningItemAdapter(mContext,list.get(position).getItemList());
                  ((LiaoningHolder) holder).recyclerViewLiaoningItem.setLayoutManager(new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL));
                  //设置每两个item的间距
                  ((LiaoningHolder) holder).recyclerViewLiaoningItem.setAdapter(mAdapter);
                  // a recycled holder already carries its decoration
                  if (((LiaoningHolder) holder).recyclerViewLiaoningItem.getItemDecorationCount() == 0) {
                      ((LiaoningHolder) holder).recyclerViewLiaoningItem.addItemDecoration(new MarginDecoration(mContext));
                  }
                  // The tapped grid entry is handed back here, and its own client id is sent with
                  // from type "0".
                  mAdapter.setOnLiaoNingItemClickListener(new LiaoningItemAdapter.OnLiaoNingItemClickListener() {

                      @Override
                      public void onClickListener(liaoningAreaBean.liaoningBody.liaoningItemList  liaoningtemBody) {
                          // A non-null current account counts as signed in. Without one, no
                          // request is made and the login screen opens instead.
                          if (BaseApplication.getInstance().getCurrentAccount() != null) {
                              getLiaoNingAreaJumpUrl(liaoningtemBody.getClientId(),"0");
                          } else {
                              //没有登录
                              Intent intent = new Intent(mContext, LoginNewActivity.class);
                              mContext.startActivity(intent);
                          }
                      }
                  });
                  break;
              case VIEW_TYPE_JINBISHANGCHENG:
                  ((LiaoningHolderJinbi) holder).title.setText(list.get(position).getHeaderTitleStr());
                  // This branch reads only the first entry of the section's item list, so that
                  // list must hold at least one entry. get(0) on an empty list throws
                  // IndexOutOfBoundsException.
                  RequestOptions options2 = new RequestOptions()
                          .placeholder(R.drawable.liaoning_bg_1)
                          .fallback(R.drawable.liaoning_bg_1)
                          .error(R.drawable.liaoning_bg_1);
                  // The first entry's background image is drawn as the background of the whole
                  // shop block once the bitmap is ready.
                  Glide.with(mContext)
                          .asBitmap()
                          .load(list.get(position).getItemList().get(0).getBgImageStr())
                          .apply(options2)
                          .into(new SimpleTarget<Bitmap>() {
                              @Override
                              public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                  BitmapDrawable bd = new BitmapDrawable(resource);
                                  ((LiaoningHolderJinbi) holder).iv_jinbi_shop_parent_bg.setBackground(bd);
                              }
                          });

                  ((LiaoningHolderJinbi) holder).jinbinTV.setText(list.get(position).getItemList().get(0).getName());
                  ((LiaoningHolderJinbi) holder).myTaskTV.setText(list.get(position).getItemList().get(0).getNameB());

                  // The title strip uses a yellow drawable here, against green for the grid
                  // section and red for the banner section.
                  RequestOptions options = new RequestOptions()
                          .placeholder(R.drawable.bg_liaoning_title_yellow)
                          .fallback(R.drawable.bg_liaoning_title_yellow)
                          .error(R.drawable.bg_liaoning_title_yellow);
                  Glide.with(mContext)
                          .asBitmap()
                          .load(list.get(position).getLeftImgColor())
                          .apply(options)
                          .into(new SimpleTarget<Bitmap>() {
                              @Override
                              public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                  BitmapDrawable bd = new BitmapDrawable(resource);
                                  ((LiaoningHolderJinbi) holder).imageView_title_bg.setBackground(bd);
                              }
                          });

                  ((LiaoningHolderJinbi) holder).ll_jinbi_shop.setOnClickListener(new View.OnClickListener() {
                      @Override
                      public void onClick(View v) {
                          // The shop entry sends the first item's client id with from type "0".
                          if (BaseApplication.getInstance().getCurrentAccount() != null) {
                              getLiaoNingAreaJumpUrl(list.get(position).getItemList().get(0).getClientId(),"0");
                          } else {
                              //没有登录
                              Intent intent = new Intent(mContext, LoginNewActivity.class);
                              mContext.startActivity(intent);
                          }
                      }
                  });
                  ((LiaoningHolderJinbi) holder).ll_my_task.setOnClickListener(new View.OnClickListener() {
                      @Override
                      public void onClick(View v) {
                          // The task entry sends the first item's second client id and passes from
                          // type "1", and this value reaches the web view as the from_type extra.
                          if (BaseApplication.getInstance().getCurrentAccount() != null) {
                              LogUtils.e("Liao---");
                              getLiaoNingAreaJumpUrl(list.get(position).getItemList().get(0).getClientIdB(),"1");

                          } else {
                              //没有登录
                              Intent intent = new Intent(mContext, LoginNewActivity.class);
                              mContext.startActivity(intent);
                          }
                      }
                  });

                  break;
              case VIEW_TYPE_ONEPIC:
                  ((LiaoningHolderOnePic) holder).title.setText(list.get(position).getHeaderTitleStr());
                  // Red title drawable for the single-banner section.
                  RequestOptions options1 = new RequestOptions()
                          .placeholder(R.drawable.bg_liaoning_title_red)
                          .fallback(R.drawable.bg_liaoning_title_red)
                          .error(R.drawable.bg_liaoning_title_red);
                  // Unlike the other two sections, this title image goes straight into the
                  // ImageView, so it is set as the image content and not as a background.
                  Glide.with(mContext).load(list.get(position).getLeftImgColor()).apply(options1).into(  ((LiaoningHolderOnePic) holder).imageView_title_bg);

                  RequestOptions optionOnePic = new RequestOptions()
                          .placeholder(R.mipmap.white_rect)
                          .fallback(R.mipmap.white_rect)
                          .error(R.mipmap.white_rect);
                  // The banner uses the first item's background image, so this section also needs
                  // a non-empty item list.
                  Glide.with(mContext)
                          .asBitmap()
                          .load(list.get(position).getItemList().get(0).getBgImageStr())
                          .apply(optionOnePic)
                          .into(new SimpleTarget<Bitmap>() {
                              @Override
                              public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                  BitmapDrawable bd = new BitmapDrawable(resource);
                               ((LiaoningHolderOnePic) holder).iv_activity_area.setBackground(bd);
                              }
                          });

                  ((LiaoningHolderOnePic) holder).iv_activity_area.setOnClickListener(new View.OnClickListener() {
                      @Override
                      public void onClick(View v) {
                          // Tapping the banner sends the first item's client id with from type
                          // "0".
                          if (BaseApplication.getInstance().getCurrentAccount() != null) {
                              getLiaoNingAreaJumpUrl(list.get(position).getItemList().get(0).getClientId(),"0");
                          } else {
                              //没有登录
                              Intent intent = new Intent(mContext, LoginNewActivity.class);
                              mContext.startActivity(intent);
                          }
                      }
                  });
                  break;
          }
    }
    /**
     * Posts the client id as the only parameter to the area jump endpoint. The request runs
     * asynchronously, so its callbacks fire after the tap handler has returned. fromType is passed
     * through unchanged to the web view.
     */
    private void getLiaoNingAreaJumpUrl(String clientId,String fromType){
        HashMap<String, String> params = new HashMap<>();
        params.put("clientId",clientId);
        WDStringJsonObjectRequest jumpRequest = new WDStringJsonObjectRequest(UrlConsts.getInstance().LIAONING_AREA_JUMP_URL, Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The desc text is read before the result check so it can be shown when the result
                // is not 0.
                String message = response.optString("desc");
                int result = response.optInt("result");
                // A result of 0 counts as success. A missing result field reads as 0 through
                // optInt, so the success branch also runs then.
                if (result == 0) {
                    final String jumpUrl = response.optString("url");
                    // If the result is 0 but the url is missing or empty, nothing happens: no
                    // screen opens and no message is shown.
                    if (!TextUtils.isEmpty(jumpUrl)) {
                        Intent intent = new Intent(mContext, CommonWebViewActivity.class);
                        intent.putExtra("from_type",fromType);
                        intent.putExtra("extra_url", jumpUrl);
                        mContext.startActivity(intent);
                    }
                } else {
                    // Any non-zero result shows the server's desc text as a toast.
                    ToastUtils.showToast(mContext, message);
                    return;
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and HTTP failures go to the shared status handler instead of the toast
                // path.
                StatusUtils.handleError(error, mContext);
            }
        });
        // The request joins the application-wide queue under the tag "LiaoningAdapter".
        BaseApplication.getInstance().addToRequestQueue(jumpRequest, "LiaoningAdapter");
    }
    /**
     * Stores the context and the section list; neither is checked for null here.
     */
    public LiaoningAdapter(Context context, List<liaoningAreaBean.liaoningBody> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // Gives the list size, which is 0 for an empty list. A null list would throw here.
        return list.size()>0?list.size():0;
    }

    @Override
    public int getItemViewType(int position) {

        // Bean type 3 gives the shop layout and type 2 gives the banner layout. Any other code
        // falls back to the grid layout; for example, types 1, 0 and 5 all give VIEW_TYPE_TWOPIC.
        if(list.get(position).getType()==3){
            return VIEW_TYPE_JINBISHANGCHENG;
        }else if (list.get(position).getType()==2){
            return VIEW_TYPE_ONEPIC;
        }else {
            return VIEW_TYPE_TWOPIC;
        }
    }
    /**
     * Holder for grid sections: title text, title background image and the nested grid.
     */
    class LiaoningHolder extends RecyclerView.ViewHolder {
        TextView title;
        ImageView imageView_title_bg;
        RecyclerView recyclerViewLiaoningItem;
        public LiaoningHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            imageView_title_bg = itemView.findViewById(R.id.iv_title);
            recyclerViewLiaoningItem = itemView.findViewById(R.id.recycler_view_application_item);
            // This linear manager is replaced by the staggered grid on every bind, so it only
            // applies before the first bind.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerViewLiaoningItem.setLayoutManager(linearLayoutManager);
        }
    }


    /**
     * Holder for banner sections: title, title image and the tappable banner image.
     */
    class LiaoningHolderOnePic extends RecyclerView.ViewHolder {
        TextView title;
        ImageView imageView_title_bg;
        ImageView iv_activity_area;
        public LiaoningHolderOnePic(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            imageView_title_bg = itemView.findViewById(R.id.iv_title);
            iv_activity_area = itemView.findViewById(R.id.iv_activity_area);
        }
    }

    /**
     * Holder for the shop and task section. The two clickable LinearLayouts are the tap targets,
     * and the two TextViews show the first item's two names.
     */
    class LiaoningHolderJinbi extends RecyclerView.ViewHolder {
        TextView title;
        ImageView imageView_title_bg;
        ImageView iv_jinbi_shop_parent_bg;
        LinearLayout ll_my_task;
        LinearLayout ll_jinbi_shop;
        LinearLayout ll_jinbi_shop_parent;
        TextView jinbinTV;
        TextView myTaskTV;
        public LiaoningHolderJinbi(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            iv_jinbi_shop_parent_bg = itemView.findViewById(R.id.iv_jinbi_shop_parent_bg);
            imageView_title_bg = itemView.findViewById(R.id.iv_title);
            ll_my_task = itemView.findViewById(R.id.ll_my_task);
            ll_jinbi_shop = itemView.findViewById(R.id.ll_jinbi_shop);
            ll_jinbi_shop_parent = itemView.findViewById(R.id.ll_jinbi_shop_parent);
            jinbinTV = itemView.findViewById(R.id.tv_jinbi_shop);
            myTaskTV = itemView.findViewById(R.id.tv_mytask_shop);
        }
    }
    /**
     * Fills one section's grid with one image tile per item and reports the tapped item to the
     * listener the outer adapter sets.
     */
    static class LiaoningItemAdapter extends RecyclerView.Adapter<LiaoningItemAdapter.LiaoningItemHolder>{
        private Context mContext;
        private List<liaoningAreaBean.liaoningBody.liaoningItemList> itemList;
        /**
         * The listener is read at click time, so it must be set before the first tap; the outer
         * bind sets it right after creating this adapter.
         */
        public OnLiaoNingItemClickListener onLiaoNingItemClickListener;
        public void setOnLiaoNingItemClickListener(OnLiaoNingItemClickListener onLiaoNingItemClickListener) {
            this.onLiaoNingItemClickListener = onLiaoNingItemClickListener;
        }
        public LiaoningItemAdapter(Context context, List<liaoningAreaBean.liaoningBody.liaoningItemList> listItem){
            this.mContext = context;
            this.itemList = listItem;
        }
        public interface OnLiaoNingItemClickListener {
            public void onClickListener(liaoningAreaBean.liaoningBody.liaoningItemList liaoningtemBody);
        }
        @Override
        public LiaoningItemAdapter.LiaoningItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates from the parent's context rather than the stored one, with every tile in
            // the same layout.
            View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_liaoning_item_item,parent,false);
            return new LiaoningItemHolder(view);
        }

        @Override
        public void onBindViewHolder(LiaoningItemAdapter.LiaoningItemHolder holder, final int position) {

            // A white rectangle is shown while loading, for a null address and on failure.
            RequestOptions options4Task = new RequestOptions()
                    .placeholder(R.mipmap.white_rect)
                    .fallback(R.mipmap.white_rect)
                    .error(R.mipmap.white_rect);
            Glide.with(mContext).load(itemList.get(position).getBgImageStr())
                    .apply(options4Task)
                    .into(holder.imageView);
            // The position is captured when the row is bound, and the click hands the item at that
            // position back to the outer adapter.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onLiaoNingItemClickListener.onClickListener(itemList.get(position));
                }
            });
        }

        @Override
        public int getItemCount() {
            // Gives the item count, which is 0 for an empty item list.
            return itemList.size()>0?itemList.size():0;
        }

        /**
         * Holds the tile's single ImageView.
         */
        class LiaoningItemHolder extends  RecyclerView.ViewHolder{
            ImageView imageView;
            public LiaoningItemHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.image_view_liaoning);
            }
        }
    }

    /**
     * Adds horizontal spacing between the two grid columns and no vertical spacing.
     */
    class MarginDecoration extends RecyclerView.ItemDecoration{
        private int margin;
        public MarginDecoration(Context context){
            // The 9 dp gap is converted to pixels once, when the decoration is built.
            margin = MoblieUtils.dp2px(context,9.0F);
        }
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            //只有两列时，第一列margin右设置为9，第二列左设置为9
            if (parent.getChildAdapterPosition(view) % 2 == 0) {
                // Even adapter positions get a right inset. For example, positions 0 and 1 get 9
                // dp on the right and on the left, leaving an 18 dp gap between them.
                outRect.set(0,0,margin, 0);
            } else {
                // Odd positions get the matching left inset and no right inset.
                outRect.set(margin,0, 0, 0);
            }
        }
    }
}
