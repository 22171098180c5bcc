/*
 * Lists exams as rows and lets the user confirm and send an exam notice SMS for one of them.
 * getView binds each ExamItem to a recycled row and wires its send and resend buttons. A click
 * stores the item id in msgId and calls isSure, which shows a cancel/confirm dialog. Confirming
 * calls getNotExamListButton, which posts the exam id to the server through the application's
 * Volley queue under this adapter's TAG. On a zero response code the two views handed down from
 * the row swap visibility, so the row shows its new state without reloading the list.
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

public class NotExamListAdapter extends BaseAdapter {

	/**
	 * Tag under which this adapter's requests are added to the shared request queue.
	 */
	private static final String TAG = "NotExamListAdapter";
	/**
	 * Held by reference, not copied, so the owner changes this list and then notifies the adapter.
	 */
	private List<ExamItem> examList;
	private LayoutInflater mLayoutInflater;
	private Context context;
	/**
	 * Dialog built by the latest isSure call; its button listeners dismiss it through this field.
	 */
	private CSDDialogwithBtn dialog;
	/**
	 * Id of the exam last clicked; each send or resend click overwrites it before isSure runs.
	 */
	private long msgId; // 消息id
	
	public NotExamListAdapter(Context context, List<ExamItem> examList) {
		this.context = context;
		this.examList = examList;
		mLayoutInflater = LayoutInflater.from(context);
	}
	
	@Override
	public int getCount() {
		return examList.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself rather than the ExamItem, so callers read examList to get
		// the item.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		// Views are inflated and looked up only for a new row; a recycled row takes the holder
		// saved in its tag.
		if(convertView == null){
			convertView = mLayoutInflater.inflate(R.layout.alreadyexamlist_item, null);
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
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		
		holder.tv_title.setText(examList.get(position).getTitle());
		holder.tv_name.setText(examList.get(position).getUserName());
		holder.tv_subject.setText(examList.get(position).getSubjectNames());
		holder.tv_class.setText(examList.get(position).getClassNames());
		holder.tv_time.setText(TimeUtils.parseFormatDateLong(examList.get(position).getStartTime()));
		// An isSendSms of 0 shows the send button and hides the sent label, and any other value
		// does the reverse. Both visibilities are set on every bind because a recycled row may
		// still carry the other state.
		if (examList.get(position).getIsSendSms() == 0) {
			holder.tv_send.setVisibility(View.VISIBLE);
			holder.tv_alreadySend.setVisibility(View.GONE);
		} else {
			holder.tv_send.setVisibility(View.GONE);
			holder.tv_alreadySend.setVisibility(View.VISIBLE);
		}
		// Listeners are set again on every bind, so a recycled row acts on its current position
		// and not on the one it was built for.
		holder.tv_send.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				msgId = examList.get(position).getId();
				isSure(msgId, holder.tv_send, holder.tv_alreadySend);
			}
		});
		// 点击待机再发
		holder.tv_reSend.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Same flow as sending, but the resend button is passed as the status view, so a
				// success makes the resend button visible.
				msgId = examList.get(position).getId();
				isSure(msgId, holder.tv_send, holder.tv_reSend);
			}
		});
		return convertView;
	}

	static class ViewHolder{
		private TextView tv_title;
		private TextView tv_name;
		private TextView tv_subject;
		private TextView tv_class;
		private TextView tv_time;
		private TextView tv_send;//发送
		private TextView tv_isSend;
		private TextView tv_reSend;//待机再发
		private TextView tv_noEntry;
		private TextView tv_alreadySend;
	}
	
	/**
	 * 是否确认发送考试短信
	 * @param msgItemId 考试id
	 * @param tvSend 发送布局控件
	 * @param tvStatus 发送状态布局
	 */
	public void isSure(final long msgItemId, final TextView tvSend, final TextView tvStatus) {
		// A progress dialog still open is closed first, so it does not stay over the confirmation
		// dialog.
		if (CustomProgressDialogUtils.isShow()) {
			CustomProgressDialogUtils.dismissProgressDialog();
		}
		dialog = new CSDDialogwithBtn(context, null, "确认要发送考试通知短信吗？", "取消", "确认", true, true, true, true);
		dialog.setCancelListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Cancel only closes the dialog; no request is made.
				dialog.dismiss();
			}
		});

		dialog.setOkListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The request starts before the dialog closes, and its own progress dialog covers
				// the wait.
				getNotExamListButton(msgItemId, tvSend, tvStatus);
				if (dialog.isShowing()) {
					dialog.dismiss();
				}
			}
		});

		dialog.show();
	}
	/**
	 * 发送
	 * @param examId 考试id
	 * @param send 发送布局控件
	 * @param alreadySend 发送状态布局控件
	 */
	public void getNotExamListButton(final long examId, final TextView send, final TextView alreadySend) {
		// The progress dialog shown here is closed in both the success and the error callback.
		CustomProgressDialogUtils.showProgressDialog(context);
		// 参数
		Map<String, String> params = new HashMap<String, String>();
		// The id goes as a string form field; for example 42 becomes "42".
		params.put("examId", examId + "");
		
		WDStringJsonObjectRequest senServerRequest = new WDStringJsonObjectRequest(
				Consts.INTERDACE_SERVER + "/" + Consts.SERVER_GETNOTEXAMBUTTON, 
				Request.Method.POST, 
				params, 
				false,
				new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject response) {
						CustomProgressDialogUtils.dismissProgressDialog();
						LogUtils.d("send exam=" + response);
						String desc = response.optString("desc");
						int code = response.optInt("code");
						// A code of 0 toasts desc and switches the row to its sent state. Any
						// other code only toasts desc and leaves the row as it was.
						if (code == 0) {
							ToastUtils.showToast(context, desc);
							send.setVisibility(View.GONE);
							alreadySend.setVisibility(View.VISIBLE);
						} else {
							ToastUtils.showToast(context, desc);
						}
					}
				}, 
				new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError arg0) {
						CustomProgressDialogUtils.dismissProgressDialog();
						// Network and HTTP failures go to StatusUtils together with the context.
						StatusUtils.handleError(arg0, context);
					}
				});
		BaseApplication.getInstance().addToRequestQueue(senServerRequest, TAG);
	}
}
