/*
 * Turns each reply of a post into one line of coloured, face-converted text inside a list row,
 * through the convert callback of CommonRecyclerAdapter. A reply whose replyCommentId is 0 is
 * shown as "creator:content", and any other reply as "creator回复replier:content", with the names
 * coloured. Tapping a row sends its position, acId, id and both names to the listener set by
 * setOnReplyClickListener, with null names turned into "". That listener must be set before any
 * row is tapped. The view and text fields are overwritten on every convert call, so they only hold
 * the row bound last.
 */
package com.cmcc.andedu_phone.adapter.a2_dynamic;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.a2_receive.CommonRecyclerAdapter;
import com.cmcc.andedu_phone.adapter.a2_receive.ViewHolder;
import com.cmcc.andedu_phone.bean.a2_dynamic.DynamicHomeBean;
import com.cmcc.andedu_phone.widget.face.AnimFaceUtils;

import java.util.List;

public class CommentAdapter extends CommonRecyclerAdapter<DynamicHomeBean.BodyBean.AclistBean.ReplyListBean> {

    private TextView tvContext;
    private LinearLayout root;
    private OnReplyClickListener onReplyClickListener;

    private String pUserName;

    private String hUserName;
    private String content;

    private static final int REPLY_TYPE = 0;


    public CommentAdapter(Context mContext, List<DynamicHomeBean.BodyBean.AclistBean.ReplyListBean> datas, int layoutId) {
        super(mContext, datas, layoutId);
        // Sets the inherited mContext, which AnimFaceUtils.convert receives below.
        this.mContext = mContext;
    }

    @Override
    public void convert(ViewHolder holder, final DynamicHomeBean.BodyBean.AclistBean.ReplyListBean data, final int position) {
        tvContext = holder.getView(R.id.comment_text);
        root = holder.getView(R.id.root);
        root.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The names are read when the row is tapped, and null becomes "", so the listener
                // never receives a null name.
                String createUserName = data.getCreateUserName() == null ? "" : data.getCreateUserName();
                String replyUserName = data.getReplyUserName() == null ? "" : data.getReplyUserName();
                onReplyClickListener.onReplyClickListener(position, data.getAcId(),data.getId() ,createUserName,replyUserName);
            }
        });

        //获取被回复人的名字和内容
        pUserName = data.getCreateUserName();
        hUserName = data.getReplyUserName();
        content = data.getContent();

        // Null parts become "" so that the concatenation and the length-based span bounds below
        // never see null.
        if(pUserName == null){
            pUserName = "";
        }
        if(hUserName == null){
            hUserName = "";
        }
        if(content == null){
            content = "";
        }

        // Direct comment: only the creator's name is coloured. For example, "Ann:hi" colours
        // indices 0 to 3, the three letters of "Ann".
        if (data.getReplyCommentId() == 0) {
            SpannableString spannableString = AnimFaceUtils.convert(mContext,pUserName+":"+content,tvContext);
            ForegroundColorSpan greenSpan = new ForegroundColorSpan(Color.parseColor("#096aaf"));
            spannableString.setSpan(greenSpan, 0, pUserName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvContext.setText(spannableString);
        } else {
            String result = pUserName + "回复";
            SpannableString resultSpannable = AnimFaceUtils.convert(mContext,hUserName + ":" + content,tvContext);
            SpannableStringBuilder builder = new SpannableStringBuilder(result);
            ForegroundColorSpan greenSpan = new ForegroundColorSpan(Color.parseColor("#096aaf"));
            builder.setSpan(greenSpan, 0, pUserName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append(resultSpannable);
            // Colours the replier's name that follows "回复". Example, if the conversion keeps the
            // text length: creator "A" gives result "A回复" of length 3, "B:hi" has length 4 and
            // content "hi" has length 2, so the end is 3+4-2-1 = 4 and the span covers only "B" at
            // index 3.
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#096aaf")), result.length(), result.length() + resultSpannable.length() - content.length() - 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            tvContext.setText(builder);
        }
    }

    public interface OnReplyClickListener{
        /**
         * Receives the tapped row's position, the reply's acId and id, and the creator and replier
         * names, never null.
         */
        public void onReplyClickListener(int position, int acId, long id, String pUserName, String hUserName);

    }

    public void setOnReplyClickListener(OnReplyClickListener onReplyClickListener){
        this.onReplyClickListener = onReplyClickListener;
    }

}
