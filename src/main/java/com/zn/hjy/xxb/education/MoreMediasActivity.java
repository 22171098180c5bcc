/*
 * Shows a paged, pull-to-refresh list of the other paid explanations for one question and lets a
 * logged-in user buy one. onCreate reads the question id and an id list from the intent, then
 * requests page 1; pull-down, pull-up and reaching the last row all lead to loadMedias, which
 * fills or extends the adapter and moves page on. The loading flag is shared by every trigger so
 * only one request runs at a time, and both callbacks clear it. A successful purchase returns
 * RESULT_PURCHASED to the caller and closes the screen.
 */
package com.zn.hjy.xxb.education;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.zn.hjy.xxb.network.NetworkChecker;
import com.zn.hjy.xxb.base.BaseFragmentActivity;
import com.zn.hjy.xxb.education.adapter.MediaListAdapter;
import com.zn.hjy.xxb.education.api.ApiCallbacks;
import com.zn.hjy.xxb.education.api.EvaluateSubmitter;
import com.zn.hjy.xxb.education.api.PaymentTask;
import com.zn.hjy.xxb.education.account.AccountChecker;
import com.zn.hjy.xxb.education.fragment.AnswerFragment;
import com.zn.hjy.xxb.education.model.QuestionMoreMediasResult;
import com.zn.hjy.xxb.education.util.AppUtil;
import com.zn.hjy.xxb.education.util.PageTracker;
import com.zn.hjy.xxb.library.PullToRefreshBase;
import com.zn.hjy.xxb.library.PullToRefreshListView;
import com.zn.hjy.xxb.util.ToastUtil;

/**
 * 查看其他音频列表activity
 */
public class MoreMediasActivity extends BaseFragmentActivity {

	/**
	 * Base label for the screen; onCreate and the first page of loadMedias append the count in
	 * parentheses, while getCenterText and the page tracker use it bare.
	 */
	private final static String title = "其他讲解";
	private Context context;
	private PullToRefreshListView listView;
	private MediaListAdapter adapter;
	/**
	 * True while a loadMedias request is in flight; every trigger checks it first and both
	 * callbacks reset it, so a request that never calls back would stop all paging.
	 */
	private boolean loading = false;
	private String questionId;
	/**
	 * Comma-joined id list sent with every page request, once onCreate has stripped the JSON
	 * brackets and quotes.
	 */
	private String mediaJson;
	private String imageId;
	private String mediaText;
	/**
	 * Result code set only when a purchase succeeds, letting the starting activity tell a purchase
	 * from a plain close.
	 */
	public static int RESULT_PURCHASED = 1001;

	/*  
	 * 分页显示按页进行
	 * */
	private int page = 1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_more_medias);
		context = this;

		listView = (PullToRefreshListView) findViewById(R.id.lv_teacher_choice);

		Intent intent = getIntent();
		imageId = intent.getStringExtra("image_id");
		questionId = intent.getStringExtra("question_id");
		mediaJson = intent.getStringExtra("json"); // 媒体的json数据
		if (!TextUtils.isEmpty(mediaJson)) {
			// Turns a JSON string array into a bare list: ["a","b"] loses its brackets here and
			// its quotes below, leaving a,b.
			if (mediaJson.contains("[") && mediaJson.contains("]")) {
				mediaJson = mediaJson.replace("[", "");
				mediaJson = mediaJson.replace("]", "");
			}
			if (!TextUtils.isEmpty(mediaJson)) {
				mediaJson = mediaJson.replace("\"", "");
			}
		}

		// Count shown until the first page arrives; it is 0 when the caller passes none.
		int mediaoCount = intent.getIntExtra("mediaoCount", 0);
		String title = MoreMediasActivity.title + "(" + mediaoCount + ")";
		titleView.setText(title);

		// BOTH enables pull-down, which reloads from page 1, and pull-up, which loads the next
		// page.
		listView.setMode(PullToRefreshBase.Mode.BOTH);
		// 设置PullRefreshListView下拉加载时的操作
		listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {
			@Override
			public void onPullDownToRefresh(final PullToRefreshBase refreshView) {
				if (NetworkChecker.isNetworkAvailable(context)) {
					if (!loading) {
						loading = true;
						// Pulling down restarts from page 1; loadMedias then clears the list
						// before adding, so rows are replaced rather than duplicated.
						page = 1;
						loadMedias(questionId, mediaJson, page, 20);
					}
				} else {
					Toast.makeText(context, "没有网络了，检查一下吧！", Toast.LENGTH_SHORT).show();
					// Without a network no request runs and no callback will close the refresh
					// indicator, so it is closed here after a short delay.
					listView.postDelayed(new Runnable() {
						@Override
						public void run() {
							listView.onRefreshComplete();
						}
					}, 100);
				}
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase refreshView) {
				// Pull-up and the last-item listener share initActionBar, which decides between
				// the next page and a restart.
				initActionBar();
			}
		});

		// 滚动到底部后自动加载
		listView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
			@Override
			public void onLastItemVisible() {
				initActionBar();
			}
		});

		// 调用接口，先加载第一页
		loading = true;
		// The first request marks loading itself, so a pull or last-row event during it is
		// ignored; 20 is the page size used by every call.
		page = 1;
		loadMedias(questionId, mediaJson, page, 20); // 调用接口
		
		
	}
	
	/**
	 * Loads the next page when the list already holds rows, using page as advanced by the last
	 * success; with no adapter or an empty list it restarts from page 1. After two loaded pages
	 * page is 3, so a pull-up requests page 3; with an empty list it requests page 1.
	 */
	private void initActionBar() {
		if (NetworkChecker.isNetworkAvailable(MoreMediasActivity.this)) {
			if (adapter != null && adapter.getCount() != 0) {
				if (!loading) {
					loading = true;
					loadMedias(questionId, mediaJson, page, 20);
				}
			} else {
				if (!loading) {
					loading = true;
					page = 1;
					loadMedias(questionId, mediaJson, page, 20);
				}
			}
		} else {
			Toast.makeText(MoreMediasActivity.this, "没有网络了，检查一下吧！", Toast.LENGTH_SHORT).show();
			listView.postDelayed(new Runnable() {
				@Override
				public void run() {
					listView.onRefreshComplete();
				}
			}, 100);
		}
	}
	
	
	// 购买讲解
	private void showPurchaseDialog(final Context context, String tid, final AnswerFragment.PayCallback callback) {  //tid是音频id
		// Starts a purchase of the given item and reports the outcome through callback; either
		// callback method is skipped when callback is null.
		PaymentTask paymentTask = new PaymentTask(context);
		paymentTask.setCallback(new ApiCallbacks.Callback() {
			@Override
			public void onSuccess(Object object) {
				if (callback != null) {
					callback.onPaySuccess();
				}
			}

			@Override
			public void onFailure(Object object) {
				if (callback != null) {
					callback.onPayFailed();
				}
			}
		});
		// The callback is attached first, and a fast repeat tap skips the purchase call entirely,
		// so no callback fires for that tap.
		if (!AppUtil.isFastDoubleClick()) {
			paymentTask.purchase(tid, 1, true);
		}
	}

	// 从服务器分页获取其他讲解
	private void loadMedias(String questionId, String ids, int currentPage, int pageSize) {
		// Requests one page and on success merges it into the list: page 1 replaces the contents,
		// later pages append, and page moves on by one only when the page held items. An empty or
		// missing audios list leaves page unchanged, so the next trigger asks for the same page
		// again.
		EvaluateSubmitter submitter = new EvaluateSubmitter(context);
		submitter.setCallback(new ApiCallbacks.Callback() {
			@Override
			public void onSuccess(Object object) {
				loading = false;
				listView.onRefreshComplete();

				if (object instanceof QuestionMoreMediasResult) {
					listView.onRefreshComplete();
					QuestionMoreMediasResult result = (QuestionMoreMediasResult) object;

					// 没有讲解时，第一页清空列表
					if (result.result == null || result.result.audios == null || result.result.audios.size() == 0) {
						// Only a first-page reload empties the list; an empty later page keeps
						// what is shown.
						if (currentPage == 1 && adapter != null) {
							adapter.getMediaList().clear();
							adapter.notifyDataSetChanged();
						}
						return;
					}

					// 如果是第一页动态加载数量
					if (result.result != null && currentPage == 1) {
						String title = MoreMediasActivity.title + "(" + result.result.total+ ")";
						titleView.setText(title);
					}

					// The adapter and click listener are created once, on the first non-empty
					// result; later results reuse them.
					if (adapter == null) {
						adapter = new MediaListAdapter(context, result.result.audios);
						listView.setAdapter(adapter); // 绑定数据到视图
						// 给PullRefreshListView绑定点击事件
						MediaItemClickListener listener = new MediaItemClickListener();
						listView.setOnItemClickListener(listener);
					} else {
						if (currentPage == 1) {
							adapter.getMediaList().clear();
						}
						adapter.getMediaList().addAll(result.result.audios);
					}

					adapter.notifyDataSetChanged();
					// For example, after page 1 succeeds page becomes 2, which initActionBar sends
					// next.
					page++;
				}
			}

			@Override
			public void onFailure(Object object) {
				// Failure leaves page unchanged and clears loading so the next pull can retry the
				// same page.
				listView.onRefreshComplete();
				loading = false;
			}
		});
		submitter.request(questionId, ids, currentPage, pageSize);
	}

	@Override
	public String getCenterText(){
		return title;
	}
	
	@Override
	public boolean isBackIconEnabled() {
		return false;
	}
	
	@Override
	public void onLeftClick() {
	}
	
	@Override
	public int getLeftButtonBackground() {
		return 0;
	}
	
	@Override
	public int getRightButtonBackground() {
		return R.drawable.ic_cancel_unpressed;
	}
	
	@Override
	public int getRightButtonSelectedBackground() {
		return R.drawable.ic_cancel_pressed;
	}
	
	@Override
	public void onRightClick() {
		finish();
		super.onRightClick();		
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onStart() {
		super.onStart();
		PageTracker.getInstance().onPageStart(title);
	}

	@Override
	protected void onStop() {
		super.onStop();
		PageTracker.getInstance().onPageEnd(title);
	}

	// 讲解item点击事件
	public class MediaItemClickListener implements AdapterView.OnItemClickListener {
		public MediaItemClickListener() {
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			if (!AccountChecker.isLoggedIn(context)) {
				ToastUtil.showLoginTip(context, true);
				return;
			}

			// Subtracting one maps the list position to the adapter index, so a tap at position 1
			// reads item 0.
			Object obj = adapter.getItem(position - 1);
			if (obj instanceof QuestionMoreMediasResult.MediaModel) {
				QuestionMoreMediasResult.MediaModel media = (QuestionMoreMediasResult.MediaModel) obj;
				String mediaId = media.id;
				int gold = media.gold;
				mediaText = media.media_text; // 某个讲解对象的文本
				// A failed access check ends the tap silently; the purchase starts only after both
				// login and access pass.
				if (!AppUtil.checkAccess((Context) context)) {
					return;
				}
				// 从服务器进行购买操作
				showPurchaseDialog(context, mediaId, new AnswerFragment.PayCallback() {  //mediaId是音频id
					@Override
					public void onPaySuccess() {
						// The caller sees RESULT_PURCHASED only here; a failed purchase leaves the
						// screen open with nothing shown.
						setResult(MoreMediasActivity.RESULT_PURCHASED);
						ToastUtil.show(context, "购买成功");
						finish();
					}

					@Override
					public void onPayFailed() {
					}
				});
			}
		}
	}
}
