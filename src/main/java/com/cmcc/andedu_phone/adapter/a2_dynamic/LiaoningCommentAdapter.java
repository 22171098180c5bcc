/*
 * Renders one reply of a class post as a single styled text line in a list row, through the
 * convert callback of CommonRecyclerAdapter. When replyCommentId is 0, the row reads
 * "creator:content". Otherwise it reads "creator回复replier:content", and both names get the same
 * colour span. A tap on the row passes the position, acId, id and the two names, null turned into
 * "", to the listener from setOnReplyClickListener, which has to be set before the first tap. The
 * shared view and string fields are rewritten on each convert, so they reflect only the last bound
 * row.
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
import com.cmcc.andedu_phone.bean.a2_dynamic.LiaoningDynamicHomeBean;
import com.cmcc.andedu_phone.widget.face.AnimFaceUtils;

import java.util.List;

public class LiaoningCommentAdapter extends CommonRecyclerAdapter<LiaoningDynamicHomeBean.AclistBean.ReplyListBean> {

    private TextView tvContext;
    private LinearLayout root;
    private OnReplyClickListener onReplyClickListener;

    private String pUserName;

    private String hUserName;
    private String content;

    private static final int REPLY_TYPE = 0;


    public LiaoningCommentAdapter(Context mContext, List<LiaoningDynamicHomeBean.AclistBean.ReplyListBean> datas, int layoutId) {
        super(mContext, datas, layoutId);
        // Fills the inherited mContext that is handed to AnimFaceUtils.convert.
        this.mContext = mContext;
    }

    @Override
    public void convert(ViewHolder holder, final LiaoningDynamicHomeBean.AclistBean.ReplyListBean data, final int position) {
        tvContext = holder.getView(R.id.comment_text);
        root = holder.getView(R.id.root);
        root.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The names are taken at tap time, with null mapped to "", so the callback gets
                // non-null strings.
                String createUserName = data.getCreateUserName() == null ? "" : data.getCreateUserName();
                String replyUserName = data.getReplyUserName() == null ? "" : data.getReplyUserName();
                onReplyClickListener.onReplyClickListener(position, data.getAcId(),data.getId() ,createUserName,replyUserName);
            }
        });

        //获取被回复人的名字和内容
        pUserName = data.getCreateUserName();
        hUserName = data.getReplyUserName();
        content = data.getContent();

        // Replacing null with "" keeps the text joins and the span bounds below, which use these
        // lengths, working.
        if(pUserName == null){
            pUserName = "";
        }
        if(hUserName == null){
            hUserName = "";
        }
        if(content == null){
            content = "";
        }

        // Top-level comment: the span covers just the creator's name. For example, "Li:ok" gets
        // indices 0 to 2 coloured.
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
            // The span starts right after "回复" and ends before the ":" that follows the replier's
            // name. Example, if the conversion leaves the length unchanged: creator "Li" gives
            // "Li回复" of length 4, and "Wu:ok" has length 5 with content length 2, so the end is
            // 4+5-2-1 = 6 and "Wu" at indices 4 to 5 is coloured.
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#096aaf")), result.length(), result.length() + resultSpannable.length() - content.length() - 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            tvContext.setText(builder);
        }
    }

    public interface OnReplyClickListener{
        /**
         * Gets the row position, the reply's acId and id, and the creator and replier names, each
         * non-null.
         */
        public void onReplyClickListener(int position, int acId, long id, String pUserName, String hUserName);

    }

    public void setOnReplyClickListener(OnReplyClickListener onReplyClickListener){
        this.onReplyClickListener = onReplyClickListener;
    }

}
