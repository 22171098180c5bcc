/*
 * Binds a list of exam items into rows that show the title, user name, subjects, classes and start
 * time, plus one status label chosen from each item's score status. Tapping the send or resend
 * label opens a confirmation dialog. Confirming posts the exam id to the server through the
 * application's shared request queue, tagged with the exam fragment's tag. The server reply then
 * toggles which of the two passed labels is visible, acting directly on the row views captured
 * when the listener was bound. The adapter keeps a reference to the caller's list rather than a
 * copy, so the caller owns its contents.
 */
package com.cmcc.andedu_phone.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.home.ExamItem;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.fragment.exam.AlreadyExamFragment;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.TimeUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.dialog.CSDDialogwithBtn;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 已考
 */
public class AlreadyExamListAdapter extends BaseAdapter{

    private Context context;
    /**
     * Backing list read by position on every bind and every click; getCount reflects its current
     * size.
     */
    private List<ExamItem> examList;


    public AlreadyExamListAdapter(Context context, List<ExamItem> examList) {
        this.context = context;
        this.examList = examList;

        // Obtained once here so getView does not look up the inflater for each row.
        mLayoutInflater = LayoutInflater.from(context);
    }

    private LayoutInflater mLayoutInflater;

    @Override
    public int getCount() {
        return examList.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (convertView == null) {

            // Inflating with a null parent means the inflater does not apply the layout params
            // declared on the XML root.
            convertView = mLayoutInflater.inflate(
                    R.layout.alreadyexamlist_item, null);
            holder = new ViewHolder();

            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_subject = (TextView) convertView.findViewById(R.id.tv_subject);
            holder.tv_class = (TextView) convertView.findViewById(R.id.tv_class);
            holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.tv_send = (TextView) convertView.findViewById(R.id.tv_send);
            holder.tv_isSend = (TextView) convertView.findViewById(R.id.tv_isSend);
            holder.tv_reSend = (TextView) convertView.findViewById(R.id.tv_reSend);
            holder.tv_alreadySend = (TextView) convertView.findViewById(R.id.tv_alreadySend);
            holder.tv_noEntry = (TextView) convertView.findViewById(R.id.tv_noEntry);
            convertView.setTag(holder);
        }
        else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_title.setText(examList.get(position).getTitle());
        holder.tv_name.setText(examList.get(position).getUserName());
        holder.tv_subject.setText(examList.get(position).getSubjectNames());
        holder.tv_class.setText(examList.get(position).getClassNames());
        holder.tv_time.setText(TimeUtils.parseFormatDateLong(examList.get(position).getStartTime()));

        // Scores 0 to 4 each show exactly one of the five status labels. Because rows are
        // recycled, every case sets all five labels explicitly. A value outside 0..4 matches no
        // case, so the labels keep whatever visibility the recycled row last had.
        switch (examList.get(position).getScoreStatus()){
            case 0://待录入
                holder.tv_noEntry.setVisibility(View.VISIBLE);
                holder.tv_send.setVisibility(View.GONE);
                holder.tv_isSend.setVisibility(View.GONE);
                holder.tv_reSend.setVisibility(View.GONE);
                holder.tv_alreadySend.setVisibility(View.GONE);
                break;
            case 1://未发送
                holder.tv_noEntry.setVisibility(View.GONE);
                holder.tv_send.setVisibility(View.VISIBLE);
                holder.tv_isSend.setVisibility(View.GONE);
                holder.tv_reSend.setVisibility(View.GONE);
                holder.tv_alreadySend.setVisibility(View.GONE);
                break;
            case 2://待发送
                holder.tv_noEntry.setVisibility(View.GONE);
                holder.tv_send.setVisibility(View.GONE);
                holder.tv_isSend.setVisibility(View.VISIBLE);
                holder.tv_reSend.setVisibility(View.GONE);
                holder.tv_alreadySend.setVisibility(View.GONE);

                break;
            case 3://已发送
                holder.tv_noEntry.setVisibility(View.GONE);
                holder.tv_send.setVisibility(View.GONE);
                holder.tv_isSend.setVisibility(View.GONE);
                holder.tv_reSend.setVisibility(View.GONE);
                holder.tv_alreadySend.setVisibility(View.VISIBLE);
                break;
            // Status 4 shows only the resend label, whose click path is bound below.
            case 4:
                holder.tv_noEntry.setVisibility(View.GONE);
                holder.tv_send.setVisibility(View.GONE);
                holder.tv_isSend.setVisibility(View.GONE);
                holder.tv_reSend.setVisibility(View.VISIBLE);
                holder.tv_alreadySend.setVisibility(View.GONE);
                break;
        }


        // The anonymous listeners need a final copy of the holder. They are reassigned on every
        // bind, so a recycled row always reports the position of the item it currently shows.
        final ViewHolder finalViewHolder = holder;
        holder.tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//点击发送
                // Records the clicked item's id in the adapter-wide field; isSure receives the
                // same id as an argument.
                msgId = examList.get(position).getId();

                // If the request succeeds, tv_send is hidden and tv_alreadySend is shown. If the
                // server returns a non-zero code, tv_send is shown and tv_alreadySend is hidden.
                isSure(msgId,finalViewHolder.tv_send,finalViewHolder.tv_alreadySend);

            }
        });

        holder.tv_reSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                msgId = examList.get(position).getId();

                // Resend passes tv_reSend as the send view and tv_alreadySend as the status view.
                // If the request succeeds, tv_reSend is hidden and tv_alreadySend is shown. If it
                // fails, tv_reSend is shown and tv_alreadySend is hidden.
                isSure(msgId,finalViewHolder.tv_reSend,finalViewHolder.tv_alreadySend);
            }
        });


        return convertView;
    }

    /**
     * Id of the most recently clicked row, overwritten on each send or resend click.
     */
    private long msgId;
    /**
     * Holds only the latest dialog. Each isSure call replaces it, and the cancel and ok listeners
     * refer to this field rather than to a local.
     */
    private CSDDialogwithBtn dialog;
    /**
     * 点击确认发送(取消)
     */
    public void isSure(final long msgItemId, final TextView tvSend, final TextView tvStatus){
        // Any open progress dialog is dismissed before the confirmation dialog is created.
        if (CustomProgressDialogUtils.isShow()){
            CustomProgressDialogUtils.dismissProgressDialog();
        }

        dialog = new CSDDialogwithBtn(context, null, "\u786e\u8ba4\u8981\u53d1\u9001\u8003\u8bd5\u901a\u77e5\u77ed\u4fe1\u5417\uff1f", "\u53d6\u6d88", "\u786e\u8ba4", true, true, true, true);
        dialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // On confirm, the request is queued first and the dialog is then dismissed if it is still
        // showing. The result arrives asynchronously afterwards.
        dialog.setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //发送按钮接口Url
                getNotExamListButton(msgItemId,tvSend,tvStatus);

                if(dialog.isShowing()){
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }



    /**
     * 发送信息的按钮接口(未发送)
     */
    public void getNotExamListButton(long examId, final TextView tvSend, final TextView tvAlreadysend){
        // The form has the single key examId, holding the long as decimal text; for example, 1024
        // becomes "1024".
        Map<String, String> params = new HashMap<>();
        params.put("examId",examId+"");
        LogUtils.d("\u53d1\u9001\u6309\u94ae\u53c2\u6570"+params);
        // POSTs to the server base address joined by "/" to the endpoint constant.
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(
                Consts.INTERDACE_SERVER+"/"+Consts.SERVER_GETALREADYEXAMBUTTON,
                Request.Method.POST, params, false, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtils.d("response="+response);
                String desc=response.optString("desc");
                // optInt returns 0 when "code" is missing, so a reply without that key takes the
                // success branch.
                int code =response.optInt("code");
                // Code 0 counts as success: the server's desc is shown as a toast and the send
                // label is swapped for the status label.
                if(code ==0){
                    ToastUtils.showToast(context, desc);
                    tvSend.setVisibility(View.GONE);
                    tvAlreadysend.setVisibility(View.VISIBLE);
                }else{//发送失败后，调用已发送不显示
                    ToastUtils.showToast(context, desc);
                    tvSend.setVisibility(View.VISIBLE);
                    tvAlreadysend.setVisibility(View.GONE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and HTTP errors go to the shared handler and leave label visibility
                // unchanged.
                StatusUtils.handleError(error, context);
            }
        });
        // Tagging with the fragment's TAG lets all of these requests be cancelled together through
        // Volley's cancel-by-tag.
        BaseApplication.getInstance().addToRequestQueue(request, AlreadyExamFragment.TAG);
        }


    /**
     * Caches one row's views; an instance is stored in the row's tag when the row is inflated.
     */
    static class ViewHolder {
        private TextView tv_title;//标题
        private TextView tv_name;//姓名
        private TextView tv_subject;//科目名
        private TextView tv_class;//班级名
        private TextView tv_time;//时间

        private TextView tv_send;//发送

        private TextView tv_isSend;//待发送
        private TextView tv_reSend;//重发

        private TextView tv_alreadySend;//已发送

        private TextView tv_noEntry;//未录入
    }
}
