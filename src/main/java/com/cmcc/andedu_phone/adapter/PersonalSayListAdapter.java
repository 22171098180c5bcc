/*
 * Shows a list of user posts. Each row is filled from one Say: avatar, nickname, time, text with
 * emotion codes shown as HTML, an optional picture grid, a nested comment list and a praise
 * toggle. getView builds new inner adapters for the grid and the comment list on every bind, and
 * each reads says.get(position) from the list the caller passed in. Taps on delete and on the
 * comment area are passed out by row position through the two listener interfaces. The praise tap
 * posts a request; on a zero result it flips the Say's praise flag and count in place, then calls
 * notifyDataSetChanged so the row redraws.
 */
package com.cmcc.andedu_phone.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.mine.personalspace.CSDBigImageViewPageActivity;
import com.cmcc.andedu_phone.bean.mine.Say;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.FaceImageGetter;
import com.cmcc.andedu_phone.utils.FaceNewUtils;
import com.cmcc.andedu_phone.utils.ImageUtil;
import com.cmcc.andedu_phone.widget.CircularImage;
import com.cmcc.andedu_phone.widget.CustomGridView;
import com.cmcc.andedu_phone.widget.CustomListView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class PersonalSayListAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater mLayoutInflater;
    /**
     * Held by reference, so the praise handler's changes to Say objects are seen by the caller,
     * and the caller's list changes show after notifyDataSetChanged.
     */
    private ArrayList<Say> says;
    private OnEditCommentListener onEditCommentListener;
    private OnDeleteListener onDeleteListener;
    /**
     * Only the value 2 is tested: 2 hides the delete control, and any other value shows it.
     */
    private int isOwn;

    /**
     * Receives the row position when the comment area is clicked; it may be null, since the click
     * handler checks for that.
     */
    public interface OnEditCommentListener {
        void onShowCommentEdit(int position);
    }

    /**
     * Receives the row position when the delete area is clicked; the handler calls it without a
     * null check, so it must be set whenever delete can be visible.
     */
    public interface OnDeleteListener {
        void onDelete(int position);
    }

    public PersonalSayListAdapter(Context context,ArrayList<Say> says, OnEditCommentListener onEditCommentListener,OnDeleteListener onDeleteListener, int isOwn) {
        this.context = context;
        this.isOwn = isOwn;
        this.says = says;
        this.onEditCommentListener = onEditCommentListener;
        this.onDeleteListener = onDeleteListener;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Sets only the context and inflater; the list and both listeners stay null and isOwn stays 0,
     * which would show the delete control.
     */
    public PersonalSayListAdapter(Context context) {
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return says.size();
    }

    @Override
    public Object getItem(int i) {
        return says.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids are not stable when the list is reordered.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // A new row view is inflated only when there is none to recycle; the holder is kept in the
        // view's tag so the findViewById lookups run once per row view.
        if (view == null) {
            view = mLayoutInflater.inflate(R.layout.personalsaylist_item, null);
            holder = new ViewHolder();
            holder.circularImage = (CircularImage) view.findViewById(R.id.circularImage);
            holder.tv_username = (TextView) view.findViewById(R.id.tv_username);
            holder.tv_time = (TextView) view.findViewById(R.id.tv_time);
            holder.tv_dynamic_content = (TextView) view.findViewById(R.id.tv_dynamic_content);
            holder.ll_delete = (LinearLayout) view.findViewById(R.id.ll_delete);
            holder.iv_delete = (ImageView) view.findViewById(R.id.iv_delete);
            holder.tv_title = (TextView) view.findViewById(R.id.tv_title);
            holder.ll_content = (LinearLayout) view.findViewById(R.id.ll_content);
            holder.iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
            holder.tv_content = (TextView) view.findViewById(R.id.tv_content);
            holder.gridview_pic = (CustomGridView) view.findViewById(R.id.gridview_pic);
            holder.rl_zan = (RelativeLayout) view.findViewById(R.id.rl_zan);
            holder.tv_zan_num = (TextView) view.findViewById(R.id.tv_zan_num);
            holder.iv_zan = (ImageView) view.findViewById(R.id.iv_zan);
            holder.listView_comments = (CustomListView) view.findViewById(R.id.listView_comments);
            holder.ll_comment = (LinearLayout) view.findViewById(R.id.ll_comment);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        ImageUtil.displayAvtarlogoImage(says.get(position).getUserHeadUrl(), holder.circularImage);
        // Both branches set visibility, because a recycled row view may still carry the previous
        // row's state; the icon, text and grid steps below follow the same rule.
        if (isOwn == 2) {
            holder.ll_delete.setVisibility(View.GONE);
        } else {
            holder.ll_delete.setVisibility(View.VISIBLE);
        }
        if (says.get(position).getIsCanPraise() == 1) {//已赞
            holder.iv_zan.setImageResource(R.mipmap.personal_zan_blue);
        } else {
            holder.iv_zan.setImageResource(R.mipmap.personal_zan_gray);
        }
        // Joining with an empty string passes text to setText, so the number is shown as digits
        // and is not taken as a resource id.
        holder.tv_zan_num.setText(says.get(position).getPraiseCount() + "");
        holder.tv_username.setText(says.get(position).getCreateUserNickName());
        holder.tv_time.setText(says.get(position).getTimeDiff());
        // Null or empty content hides the text view; otherwise FaceNewUtils turns emotion codes
        // into HTML and FaceImageGetter supplies the images that Html.fromHtml embeds.
        if (says.get(position).getWbContent() != null && !"".equals(says.get(position).getWbContent())) {
            holder.tv_dynamic_content.setVisibility(View.VISIBLE);
            holder.tv_dynamic_content.setText(Html.fromHtml(FaceNewUtils.convertEmotion(says.get(position).getWbContent()), FaceImageGetter.getIntance(context), null));
        } else {
            holder.tv_dynamic_content.setVisibility(View.GONE);
        }
    // Only category 1 gets the grid; any other value hides it and clears its adapter so a recycled
    // row does not keep an earlier post's pictures.
    if (says.get(position).getWbCategory() == 1) {//图片
        holder.gridview_pic.setVisibility(View.VISIBLE);
        // A new adapter on each bind; it captures the final position, so it always reads this
        // row's image list, which must be non-null for getCount.
        holder.gridview_pic.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return says.get(position).getImgList().size();
            }

            @Override
            public Object getItem(int i) {
                return says.get(position).getImgList().get(i);
            }

            @Override
            public long getItemId(int i) {
                return i;
            }

            @Override
            public View getView(int i, View view1, ViewGroup viewGroup1) {
                VHolder vHolder = null;
                if (view1 == null) {
                    view1 = mLayoutInflater.inflate(R.layout.writesaygridview_item, null);
                    vHolder = new VHolder();
                    vHolder.iv_pic = (ImageView) view1.findViewById(R.id.iv_pic);
                    view1.setTag(vHolder);
                } else {
                    vHolder = (VHolder) view1.getTag();
                }
                ImageUtil.displayWebImage(says.get(position).getImgList().get(i), vHolder.iv_pic);
                return view1;
            }
        });
        // The tapped index is the pager's starting page, e.g. tapping the third thumbnail passes
        // the whole list and 2.
        holder.gridview_pic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                context.startActivity(CSDBigImageViewPageActivity.getIntent(context,
                        says.get(position).getImgList(),
                        i));
            }
        });
    } else {
        holder.gridview_pic.setVisibility(View.GONE);
        holder.gridview_pic.setAdapter(null);
    }

    // A null or empty comment list hides the nested list and clears its adapter, for the same
    // recycling reason as the grid.
    if (says.get(position).getCommentList() != null && says.get(position).getCommentList().size() > 0) {
        holder.listView_comments.setVisibility(View.VISIBLE);
        holder.listView_comments.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return says.get(position).getCommentList().size();
            }

            @Override
            public Object getItem(int i) {
                return says.get(position).getCommentList().get(i);
            }

            @Override
            public long getItemId(int i) {
                return i;
            }

            @Override
            public View getView(int i, View view1, ViewGroup viewGroup1) {
                Holder itemHolder = null;
                if (view1 == null) {
                    view1 = mLayoutInflater.inflate(R.layout.personaldynamic_commentlist_item, null);
                    itemHolder = new Holder();
                    itemHolder.tv_commentUsername = (TextView) view1.findViewById(R.id.tv_commentUsername);
                    itemHolder.tv_commentcontent = (TextView) view1.findViewById(R.id.tv_commentcontent);
                    view1.setTag(itemHolder);
                } else {
                    itemHolder = (Holder) view1.getTag();
                }
                // A colon is added after the nickname so the name and the comment text read as one
                // line.
                itemHolder.tv_commentUsername.setText(says.get(position).getCommentList().get(i).getUserNickName() + ":");
                itemHolder.tv_commentcontent.setText(Html.fromHtml(FaceNewUtils.convertEmotion(says.get(position).getCommentList().get(i).getCommentContent()), FaceImageGetter.getIntance(context), null));
                return view1;
            }
        });
    } else {
        holder.listView_comments.setVisibility(View.GONE);
        holder.listView_comments.setAdapter(null);
    }
    // Reassigned on every bind so the handler uses the current position, not the one from when the
    // recycled view was first made.
    holder.ll_delete.setOnClickListener(new View.OnClickListener() {//删除
        @Override
        public void onClick(View view) {
            onDeleteListener.onDelete(position);
        }
    });
    holder.iv_zan.setOnClickListener(new View.OnClickListener() {//点赞
        @Override
        public void onClick(View view) {
            // The post id goes to the server as the form parameter wbId; the same call is used
            // both to praise and to unpraise.
            String url = Consts.INTERDACE_SERVER + Consts.SERVER_WEIBO_PWEIBOPRAISE;
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("wbId", says.get(position).getId() + "");
            WDStringJsonObjectRequest objectRequest = new WDStringJsonObjectRequest(url, Request.Method.POST, params, false,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject result) {
                            // Only result 0 changes state; it toggles locally, e.g. an unpraised
                            // post with count 5 becomes praised with 6, and a second success
                            // returns it to unpraised with 5.
                            if (result.optInt("result") == 0) {
                                //成功
                                if (says.get(position).getIsCanPraise() == 0) {
                                    says.get(position).setIsCanPraise(1);//已赞
                                    says.get(position).setPraiseCount(says.get(position).getPraiseCount() + 1);
                                } else {
                                    says.get(position).setIsCanPraise(0);//未赞
                                    says.get(position).setPraiseCount(says.get(position).getPraiseCount() - 1);
                                }
                                // Redraws the rows so the icon and number are read again from the
                                // changed Say.
                                notifyDataSetChanged();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {

                }
            });
            // Queued on the application's shared request queue under a string tag.
            BaseApplication.getInstance().addToRequestQueue(objectRequest, "PersonalSayActivity");
        }
    });
    holder.ll_comment.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent motionEvent) {
            // Stops the enclosing list from taking over this gesture; returning false leaves the
            // event unconsumed so the click listener still fires.
            v.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        }
    });
    holder.ll_comment.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (onEditCommentListener != null) {
                onEditCommentListener.onShowCommentEdit(position);
            }
        }
    });
    return view;
}

    /**
     * Holds the thumbnail view of one picture grid cell.
     */
    static class VHolder {
        private ImageView iv_pic;
    }

    /**
     * Holds the nickname and text views of one nested comment row.
     */
    static class Holder {
        private TextView tv_commentUsername;
        private TextView tv_commentcontent;
    }

    /**
     * Caches the row's child views; the click handlers reach the views through it.
     */
    static class ViewHolder {
        private CircularImage circularImage;
        private TextView tv_username;
        private TextView tv_time;
        private TextView tv_dynamic_content;

        private LinearLayout ll_delete;
        private ImageView iv_delete;

        private TextView tv_title;

        private LinearLayout ll_content;
        private ImageView iv_icon;
        private TextView tv_content;

        private CustomGridView gridview_pic;

        private RelativeLayout rl_zan;
        private TextView tv_zan_num;
        private ImageView iv_zan;
        private CustomListView listView_comments;
        private LinearLayout ll_comment;
    }
}
