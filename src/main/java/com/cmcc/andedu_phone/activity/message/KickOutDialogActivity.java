/*
 * A dialog-style screen that tells the user the session has ended. Its title and message are
 * string resource ids passed in the extras. Back presses and outside touches are ignored, so OK is
 * the only way out. OK clears the account, posts an EventBus event, opens the login screen and
 * pops the activity stack back to the main screen. The activity registers with ActivityMgr on
 * resume and leaves it on destroy.
 */
package com.cmcc.andedu_phone.activity.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.TextView;

import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_main.LoginNewActivity;
import com.cmcc.andedu_phone.base.ActivityMgr;
import com.cmcc.andedu_phone.bean.mine.TeachBook;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.utils.logs.LogUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 用户注销或切换账号时候弹出的对话框
 */
@Deprecated
public class KickOutDialogActivity extends Activity {

	public static final String DLG_TTITLE = "dialogTitle";
	public static final String DLG_INFO = "dialogInfo";

	private TextView tvTitle;
	private TextView tvInfo;
	private Button btnOK;
	private Button btnCancel;
	private View  div;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.kickout_dialog_common);
		tvTitle=(TextView) this.findViewById(R.id.title);
		tvInfo=(TextView) this.findViewById(R.id.contentTextView);
		btnOK=(Button) this.findViewById(R.id.ok);
		btnCancel=(Button) this.findViewById(R.id.cancel);
		div = (View) this.findViewById(R.id.div);
		btnCancel.setVisibility(View.GONE);
		div.setVisibility(View.GONE);

		Intent intent=getIntent();
		if(null!=intent){
			// Both extras are string resource ids. A missing or non-positive id is logged, and the
			// layout's own text stays in place.
			int resIdDlg=intent.getIntExtra(DLG_TTITLE, 0);
			int resIdInfo=intent.getIntExtra(DLG_INFO, 0);
			if(resIdDlg>0){
				tvTitle.setText(resIdDlg);
			} else {
				LogUtils.e("lf, KickOutDialogActivity, invalid titile text resId:"+resIdDlg);
			}
			if(resIdInfo>0){
				tvInfo.setText(resIdInfo);
			} else {
				LogUtils.e("lf, KickOutDialogActivity, invalid info text resId:"+resIdInfo);
			}
		} else {
			LogUtils.e("lf, KickOutDialogActivity, intent is null!!!");
		}

		btnOK.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				// The account is cleared and the teach book reset before the login screen starts,
				// so the next login begins from empty state.
				BaseApplication.getInstance().logoutAccout();
                BaseApplication.getInstance().setTeachBook(new TeachBook());
				EventBus.getDefault().post(EventCenter.call(2));
				Intent intent = new Intent(KickOutDialogActivity.this, LoginNewActivity.class);
				startActivity(intent);
				ActivityMgr.getInstance().popUntilMain();
				finish();
			}
		});

	}
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// Returning true before super keeps Activity's default handling, such as closing on an
			// outside touch, from acting on the press.
			if (isOutOfBounds(this, event)) {
				return true;
			}
		}
		return super.onTouchEvent(event);
	}

	private boolean isOutOfBounds(Activity context, MotionEvent event) {
		final int x = (int) event.getX();
		final int y = (int) event.getY();
		final int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
		final View decorView = context.getWindow().getDecorView();
		// The slop widens the window's bounds. For example, with a slop of 24, x = -10 still
		// counts as inside, but x = -30 counts as outside.
		return (x < -slop) || (y < -slop)
				|| (x > (decorView.getWidth()+slop))
				|| (y > (decorView.getHeight()+slop));
	}

	@Override
	public void onBackPressed() {
		// 屏蔽返回键
	}
	
	@Override
	protected void onStop() {
		super.onStop();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// The activity is pushed on every resume, so popUntilMain and removeActivity can find it.
		ActivityMgr.getInstance().push(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityMgr.getInstance().removeActivity(this);
		// Cancels the Volley requests tagged with this class's simple name.
		BaseApplication.getInstance().cancelPendingRequests(getClass().getSimpleName());
	}

}
