/*
 * Lists answers to a question in main_questiondetails_item rows with avatar, optional first image,
 * name, date, text and a praise button. Tapping the image opens CSDBigImageViewPageActivity with
 * all of that answer's big-image URLs, starting at index 0. Tapping praise restyles the button at
 * once and calls zan, which posts to the server. On success zan updates the item's liked flag and
 * count in the shared list, then notifyDataSetChanged rebinds. Failures also rebind, which
 * restores the style from the unchanged data.
 */
package com.cmcc.andedu_phone.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.mine.personalspace.CSDBigImageViewPageActivity;
import com.cmcc.andedu_phone.bean.main.MainAnswerComment;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDJsonObjectRequest;
import com.cmcc.andedu_phone.utils.ImageUtil;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.widget.CircularImage;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * Function: 问题详情 adapter
 */
public class MainQuestionDetailsAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference; zan changes its items in place, so the caller's list reflects praise
     * changes.
     */
    private ArrayList<MainAnswerComment> arrayList;
    private LayoutInflater mLayoutInflater;

    public MainQuestionDetailsAdapter(Context context, ArrayList<MainAnswerComment> arrayList) {
        super();
        this.context = context;
        this.arrayList = arrayList;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    static class Holder {
        public CircularImage circularImage;
        public TextView tv_name;
        public ImageView iv_image;
        public TextView tv_zan_num;
        public TextView tv_time;
        public TextView tv_context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {

        Holder holder;
        // Each row's Holder is kept in its tag. Visibility, text, colors and both listeners are
        // reset on every bind so a recycled row shows nothing of its earlier answer.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.main_questiondetails_item, null);
            holder = new Holder();

            holder.circularImage = (CircularImage) convertView.findViewById(R.id.circularImage);
            holder.iv_image = (ImageView) convertView.findViewById(R.id.iv_image);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.tv_zan_num = (TextView) convertView.findViewById(R.id.tv_zan_num);
            holder.tv_context = (TextView) convertView.findViewById(R.id.tv_context);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        ImageUtil.displayAvtarlogoImage(arrayList.get(position).getHeader_url(), holder.circularImage);
        // Only answers with at least one image show iv_image. The thumbnail uses the first image's
        // url, while the viewer gets url_big of every image in list order.
        if (arrayList.get(position).getAnswer_imgs() != null && arrayList.get(position).getAnswer_imgs().size() > 0) {

            final ArrayList<String> arr = new ArrayList<>();
            for (int i = 0; i < arrayList.get(position).getAnswer_imgs().size(); i++) {
                arr.add(arrayList.get(position).getAnswer_imgs().get(i).getUrl_big());
            }

            holder.iv_image.setVisibility(View.VISIBLE);
            ImageUtil.displayWebImage(arrayList.get(position).getAnswer_imgs().get(0).getUrl(), holder.iv_image);
            // A new listener is set on each bind, capturing this answer's arr, so a recycled row
            // opens the right images.
            holder.iv_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    context.startActivity(CSDBigImageViewPageActivity.getIntent(context, arr, 0));
                }
            });

        } else {
            holder.iv_image.setVisibility(View.GONE);
        }


        holder.tv_name.setText(arrayList.get(position).getAnswer_usrname());
        holder.tv_time.setText(arrayList.get(position).getAnswer_date());
        holder.tv_context.setText(arrayList.get(position).getAnswer_content());
        // Label is "赞同" followed by the count, e.g. a count of 3 gives "赞同3".
        holder.tv_zan_num.setText("赞同" + arrayList.get(position).getPraiseCount());
        // A liked answer (flag 1) shows white text on the blue shape; otherwise blue text on the
        // gray shape.
        if (arrayList.get(position).getAnswer_zan_current() == 1) {
            holder.tv_zan_num.setTextColor(context.getResources().getColor(R.color.edu_white));
            holder.tv_zan_num.setBackgroundResource(R.drawable.news_rectangle_blue_circular);
        } else {
            holder.tv_zan_num.setTextColor(context.getResources().getColor(R.color.edu_blue));
            holder.tv_zan_num.setBackgroundResource(R.drawable.news_rectangle_gray_circular);
        }
        // holder is assigned in two branches and so is not effectively final; this copy lets the
        // click listener capture it.
        final Holder finalHolder = holder;
        holder.tv_zan_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current liked state picks the request: liked sends type 0 to withdraw,
                // otherwise type 1 to agree. Styles change right away; the reply then rebinds
                // through notifyDataSetChanged.
                if (arrayList.get(position).getAnswer_zan_current() == 1) {
                    zan(position, 0);
                    finalHolder.tv_zan_num.setTextColor(context.getResources().getColor(R.color.edu_blue));
                    finalHolder.tv_zan_num.setBackgroundResource(R.drawable.news_rectangle_gray_circular);
                } else {
                    zan(position, 1);
                    finalHolder.tv_zan_num.setTextColor(context.getResources().getColor(R.color.edu_white));
                    finalHolder.tv_zan_num.setBackgroundResource(R.drawable.news_rectangle_blue_circular);
                }
            }
        });

        return convertView;
    }

    /**
     * 赞同
     */
    private void zan(final int pos, final int type) {
        String url = Consts.ANSWERQUESTION_SERVER + Consts.SERVER_QUESTION_PRAISE;

        HashMap<String, String> params = new HashMap<>();
        // A logged-in account is required, since getCurrentAccount() is used without a null check.
        params.put("userId", "" + BaseApplication.getInstance().getCurrentAccount().getUserId());
        params.put("answer_id", "" + arrayList.get(pos).getAnswer_id());
        // Type 1 agrees and type 0 withdraws, as chosen by the click handler.
        params.put("type", "" + type);

        WDJsonObjectRequest request = new WDJsonObjectRequest(url, Request.Method.POST, params, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        // ret 1 means success. Type 1 sets the flag and raises the count, e.g. 4
                        // to 5; type 0 clears it and lowers the count by one. pos indexes the list
                        // as it stood when tapped.
                        if (response.optInt("ret") == 1) {
                            if (type == 1) {
                                arrayList.get(pos).setAnswer_zan_current(1);
                                arrayList.get(pos).setPraiseCount(arrayList.get(pos).getPraiseCount() + 1);
                            } else {
                                arrayList.get(pos).setAnswer_zan_current(0);
                                arrayList.get(pos).setPraiseCount(arrayList.get(pos).getPraiseCount() - 1);
                            }
                            notifyDataSetChanged();
                        } else {
                            // After a non-success reply the rebind draws the unchanged item,
                            // undoing the style set at click time.
                            StatusUtils.handleStatus(response, context);
                            notifyDataSetChanged();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network errors are handled the same way: report, then rebind from unchanged
                // data.
                StatusUtils.handleError(error, context);
                notifyDataSetChanged();
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, "QuestionDetailsActivity");
    }

}
