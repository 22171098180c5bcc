/*
 * Hosts a local HTML question page in a bridge web view and links it to native code both ways.
 * onCreateView loads the page and registers named handlers that the page calls for logging, user
 * info, page data, payments, media errors, full-screen boards and evaluation. Public methods such
 * as updateMedia, pauseMedia, closeBoard and onEvaluateSuccess push events back into the page
 * through callHandler. The owning QuestionDetailActivity supplies page data through setData, and
 * the fragment reads that activity's fields throughout, so it must be hosted by that activity
 * type.
 */
package com.zn.hjy.xxb.education.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.zn.hjy.xxb.network.NetworkChecker;
import com.zn.hjy.xxb.education.EDUApplication;
import com.zn.hjy.xxb.education.EvaluateAudioActivity;
import com.zn.hjy.xxb.education.QuestionDetailActivity;
import com.zn.hjy.xxb.education.R;
import com.zn.hjy.xxb.education.api.ApiCallbacks;
import com.zn.hjy.xxb.education.api.LoginNavigator;
import com.zn.hjy.xxb.education.api.PaymentTask;
import com.zn.hjy.xxb.education.event.EvaluateSuccessEvent;
import com.zn.hjy.xxb.education.events.ExercisePaidEvent;
import com.zn.hjy.xxb.education.account.AccountChecker;
import com.zn.hjy.xxb.education.model.QuestionDetailUserInfo;
import com.zn.hjy.xxb.education.util.AppUtil;
import com.zn.hjy.xxb.education.util.BoardLauncher;
import com.zn.hjy.xxb.education.util.Logger;
import com.zn.hjy.xxb.event.EventBus2;
import com.zn.hjy.xxb.jsbridge.BridgeHandler;
import com.zn.hjy.xxb.jsbridge.BridgeWebView;
import com.zn.hjy.xxb.jsbridge.CallBackFunction;
import com.zn.hjy.xxb.jsbridge.DefaultHandler;
import com.zn.hjy.xxb.util.ToastUtil;
import com.zn.hjy.xxb.util.WebDebugger;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also implements ApiCallbacks.Callback, but payment results reach the page through the anonymous
 * callback built in startPayment.
 */
public final class AnswerFragment extends Fragment implements ApiCallbacks.Callback {
	/**
	 * Stays null until onCreateView runs, which is why the outgoing calls check it before use.
	 */
	private        BridgeWebView             webView;
	private        Context                   context;
	private        JSONObject                pageData;
	private        String                    url;
	/**
	 * Created with no looper argument, so it posts to the looper of the thread that constructs the
	 * fragment. onPause clears every callback queued on it.
	 */
	private        Handler                   handler       = new Handler();
	/**
	 * Position of the current item in the list given to setData; forwarded to
	 * activity.loadSingleMedia so the activity loads media for the same item.
	 */
	private        int                       index         = 0;
	private        QuestionDetailActivity  activity;
	private final  String tag   = this.getClass().getSimpleName();
	/**
	 * Set to true once the runnable reaches its delivery branch.
	 */
	private        boolean                   pageDataSent  = false;
	// Retries every 200 ms until the web view exists, then hands the page data to the page
	final          Runnable                  pageDataRunnable = new Runnable() {
		@Override
		public void run() {
			// Reposts itself every 200 ms only while the web view is still null and nothing has
			// been sent. For example, if getPageData fires before the view exists, the first run
			// reposts, and a later run sends once webView is set.
			if ((webView == null) && !pageDataSent) {
				handler.postDelayed(this, 200);
			} else {
				pageDataSent = true;
				// pageData must be non-null here; getPageData posts this runnable only after
				// checking that.
				String message = pageData.toString();
				Logger.info("initial data", "message : ");
				AppUtil.printLog("initial data", message);
				if (webView != null) {
					webView.callHandler("pageDataReady", message, new CallBackFunction() {
						@Override
						public void onCallBack(String data) {
							Logger.debug("pageDataReady onCallBack", data);
						}
					});

					// After the page has its data, the activity loads media for this index with
					// false; updateMedia passes true instead.
					if ((activity != null) && !activity.isFinishing()) {
						activity.loadSingleMedia(index, false);
					}
				}
			}
		}
	};
	private String                    emptyText = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater layoutInflater, ViewGroup group, Bundle savedInstanceState) {
		// Inflated with a null parent, so the layout root's own layout parameters are not applied
		// against a container.
		View view = layoutInflater.inflate(R.layout.fragment_webview, null);
		webView = (BridgeWebView) view.findViewById(R.id.bridge_webview_answer_detail);
		webView.setDefaultHandler(new DefaultHandler());
		webView.setIDebug(new WebDebugger());
		// Casts the host directly, so hosting this fragment in any other activity type throws
		// ClassCastException here.
		activity = (QuestionDetailActivity) getActivity();
		// The application context is used for network and account checks, so those do not depend
		// on the activity's lifetime.
		context = EDUApplication.getInstance();
		url = "file:///android_asset/www/html/question/index.html";
		webView.loadUrl(url);
		// Each register call binds a string name that the page script uses to reach native code
		// through the bridge.
		registerLogHandler();
		registerUserInfoHandler();
		registerPageDataHandler();
		registerPayAudioHandler();
		registerPayBoardHandler();
		registerPayExerciseHandler();
		registerMediaFailHandler();
		registerPlayNoVideoHandler();
		registerFullScreenBoardHandler();
		registerShowTeacherHandler();
		registerEvaluateMediaHandler();
		registerInteractiveHandler();
		registerSeekHelpHandler();
		registerShowDiscussHandler();
		registerShowExercisesHandler();
		registerShowSpecialsHandler();
		return view;
	}

	public static AnswerFragment newInstance() {
		AnswerFragment fragment = new AnswerFragment();
		return fragment;
	}

	/**
	 * Returns 0 before the view exists, so callers always get a number.
	 */
	public int getWebScrollY() {
		return (webView == null) ? 0 : webView.getScrollY();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onPause() {
		// Removing all callbacks also drops a pending pageDataRunnable retry. Delivery then waits
		// until the page calls getPageData again.
		handler.removeCallbacksAndMessages(null);
		super.onPause();
	}

	public void scrollToTop() {
		if (webView != null) {
			handler.post(new Runnable() {
				@Override
				public void run() {
					// Checked again because the posted runnable runs later than the outer check.
					if (webView != null) {
						webView.scrollTo(0, 0);
					}
				}
			});
		}
	}

	public void setData(ArrayList<JSONObject> data, int index) {
		// The index must be below the list size. For example, with 3 items and index 3, only an
		// error is logged and the previous pageData and index stay in place.
		if ((data != null) && (data.size() > index)) {
			pageData = data.get(index);
			this.index = index;
		} else {
			Logger.error(tag, "setData data is null or index out of bounds");
		}
	}

	private void registerUserInfoHandler() {
		webView.registerHandler("getUserInfo", new BridgeHandler() {
			@Override
			public void handler(String data, CallBackFunction function) {
				// Ignores the incoming data and callback; the answer goes out as a separate
				// userInfoReady call into the page.
				sendUserInfo();
			}
		});
	}

	private void registerPageDataHandler() {
		webView.registerHandler("getPageData", new BridgeHandler() {
			@Override
			public void handler(String data, CallBackFunction function) {
				if (pageData != null) {
					// Answers through the retrying runnable rather than the bridge callback, so
					// delivery can wait until the web view exists.
					handler.post(pageDataRunnable);
				} else {
					Logger.error("zt", "page data ready data object is null");
				}
			}
		});
	}

	private void registerMediaFailHandler() {
		webView.registerHandler("requestMediaFail", new BridgeHandler() {
			@Override
			public void handler(String data, CallBackFunction function) {
				try {
					// A payload that is not valid JSON is only printed, and no login redirect
					// happens.
					JSONObject json = new JSONObject(data);
					handleMediaFailure(json);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	private void handleMediaFailure(JSONObject json) {
		// Both default to 0. A missing httpStatus stops parsing before dataStatus is read, and
		// either way the 401/-3 check below fails.
		int httpStatus = 0;
		int dataStatus = 0;
		try {
			httpStatus = json.getInt("httpStatus");
			dataStatus = json.getInt("dataStatus");
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Only HTTP 401 together with data status -3 marks the activity for refresh and sends the
		// user to login. Every other combination is ignored.
		if ((httpStatus == 401) && (dataStatus == -3)) {
			activity.needRefresh = true;
			LoginNavigator.toLogin(activity);
		}

	}

	private void registerShowDiscussHandler() {
		webView.registerHandler("showDiscuss", new BridgeHandler() {
			@Override
			public void handler(String data, CallBackFunction callback) {

			}
		});
	}

	private void registerShowSpecialsHandler() {
		webView.registerHandler("showRelateSpecials", new BridgeHandler() {
			@Override
			public void handler(String data, CallBackFunction callback) {

			}
		});
	}

	private void registerShowExercisesHandler() {
		webView.registerHandler("showRelateExercises", new BridgeHandler() {
			@Override
			public void handler(String data, CallBackFunction callback) {
				if (!AppUtil.isBusy()) {
				}
				// Replies to the page with an echo of the received data.
				callback.onCallBack("showRelateExercises response data from Java " + data);
			}
		});
	}

	private void registerEvaluateMediaHandler() {
		webView.registerHandler("evaluateMedia", new BridgeHandler() {
			@Override
			public void handler(String data, CallBackFunction callback) {
				// Without a connection, only a toast is shown and no evaluation screen opens.
				if (!NetworkChecker.isConnected(context)) {
					ToastUtil.show(activity, getResources().getString(R.string.network_error));
				} else {
					try {
						JSONObject evaluateData  = new JSONObject(data);
						String     audioId       = evaluateData.getString("id");
						Intent     intent        = new Intent(activity, EvaluateAudioActivity.class);
						intent.putExtra("audio_id", audioId);
						intent.putExtra("image_id", activity.imageId);
						// Started from the fragment, so the result for request code 60 is routed
						// through the fragment's onActivityResult.
						startActivityForResult(intent, 60);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		});
	}

	public void registerPayExerciseHandler() {
		webView.registerHandler("payExercise", new BridgeHandler() {
			@Override
			public void handler(String data, CallBackFunction function) {
				// Logged-out users get a login tip and no payment is attempted.
				if (!AccountChecker.isLoggedIn(context)) {
					ToastUtil.showLoginTip(activity, true);
				} else {
					// The exercise id comes from the activity, not from the page's payload.
					final String questionId = activity.exercisesId;
					int count = 0;
					if (!activity.isFree) {
						// Integer division truncates, so a price of 1999 gives 19. Free items keep
						// 0.
						count = (activity.price / 100);
					}
					// Type 3 maps to payment channel 2 in startPayment.
					startPayment(activity, questionId, 3, new PayCallback() {
						@Override
						public void onPaySuccess() {
							handlePayResult(3, questionId);
						}

						@Override
						public void onPayFailed() {

						}
					});
				}
			}
		});
	}

	public void registerPayAudioHandler() {
		webView.registerHandler("payAudio", new BridgeHandler() {
			@Override
			public void handler(String data, CallBackFunction function) {
				// Does not start a payment; it reports the paid state back to the page using the
				// audioId from the payload.
				notifyPaid(data, 1);
			}
		});
	}

	public void registerPayBoardHandler() {
		webView.registerHandler("payBoard", new BridgeHandler() {
			@Override
			public void handler(String data, CallBackFunction function) {
				notifyPaid(data, 2);
			}
		});
	}

	// type 1 is audio, type 2 is board
	private void notifyPaid(String data, int type) {
		// Any exception, such as a missing key or a null web view, is caught and printed. Types
		// other than 1 and 2 send nothing.
		try {
			JSONObject json = new JSONObject(data);
			JSONObject arg  = new JSONObject();
			if (type == 1) {
				arg.put("id", json.getString("audioId"));
				webView.callHandler("audioPaid", arg.toString(), null);
			} else if (type == 2) {
				arg.put("id", json.getString("boardId"));
				webView.callHandler("boardPaid", arg.toString(), null);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void handlePayResult(int type, String id) {
		// Each of the three known types reports success through callPaidHandler; any other type
		// does nothing.
		if (type == 1) {
			callPaidHandler(true, type, id);
		} else if (type == 2) {
			callPaidHandler(true, type, id);
		} else if (type == 3) {
			callPaidHandler(true, type, id);
		}
	}

	// type 1 is audio, type 2 is board, type 3 is exercise
	private void callPaidHandler(boolean success, int type, String id) {
		if (success) {
			// Only the audio and board events carry this id payload; the exercise event is sent
			// with a null payload.
			JSONObject json = new JSONObject();
			try {
				json.put("id", id);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			final String data = json.toString();
			if (webView != null) {
				if (type == 1) {
					webView.callHandler("audioPaid", data, null);
				} else if (type == 2) {
					webView.callHandler("boardPaid", data, null);
				} else if (type == 3) {
					webView.callHandler("exercisePaid", null, null);
				}
			}
		}
	}

	private void startPayment(Context context, final String id, final int type, final PayCallback callback) {
		final PaymentTask paymentTask = new PaymentTask(context);
		int channel = 1;
		// Types 1, 2 and 4 use channel 1, type 3 uses channel 2, and any other type keeps the
		// default 1. For example, payExercise passes 3, so the task receives channel 2.
		if (type == 1 || type == 2 || type == 4) {
			channel = 1;
		} else if (type == 3) {
			channel = 2;
		}
		// With no network, the failure callback fires at once and no PaymentTask request is made.
		if (!AppUtil.isNetworkAvailable(context)) {
			if ((callback != null) && (activity != null) && !activity.isFinishing()) {
				callback.onPayFailed();
			}
		} else {
			final int finalChannel1 = channel;
			paymentTask.setCallback(new ApiCallbacks.Callback() {
				@Override
				public void onSuccess(Object data) {
					// Results are dropped once the activity is finishing or gone, so no page call
					// follows a closed screen.
					if ((callback != null) && (activity != null) && !activity.isFinishing()) {
						// For exercise payments, an ExercisePaidEvent carrying the id is posted
						// through EventBus2 before the caller's success callback runs.
						if (finalChannel1 == 2) {
							final ExercisePaidEvent event = new ExercisePaidEvent();
							event.id = id;
							EventBus2.getDefault().post(event);
						}
						callback.onPaySuccess();
					}
				}

				@Override
				public void onFailure(Object data) {
					if ((callback != null) && (activity != null) && !activity.isFinishing()) {
						callback.onPayFailed();
					}
				}
			});
			// If AppUtil reports busy, the payment is not started and neither callback fires.
			if (!AppUtil.isBusy()) {
				paymentTask.startPay(id, finalChannel1, false);
			}
		}
	}

	@Override
	public void onSuccess(Object data) {

	}

	@Override
	public void onFailure(Object data) {

	}

	public void registerPlayNoVideoHandler() {
		webView.registerHandler("playNoVideo", new BridgeHandler() {
			@Override
			public void handler(String data, CallBackFunction function) {
			}
		});
	}

	public void registerFullScreenBoardHandler() {
		webView.registerHandler("fullScreenBoard", new BridgeHandler() {
			@Override
			public void handler(String data, CallBackFunction function) {
				try {
					JSONObject boardData = new JSONObject(data);

					openFullScreenBoard(boardData);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * All four keys are required. If any is missing, the JSONException is printed and nothing
	 * launches. The paused flag and current time go to the launcher together with the url and id.
	 */
	public void openFullScreenBoard(JSONObject boardData) {
		try {
			final String id                = boardData.getString("id");
			final String url               = boardData.getString("url");
			final double currentTime       = boardData.getDouble("currentTime");
			final boolean isPaused            = boardData.getBoolean("paused");
			BoardLauncher.launch(activity, url, id, isPaused, currentTime, 1);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public void registerShowTeacherHandler() {
		webView.registerHandler("showTeacher", new BridgeHandler() {
			@Override
			public void handler(String data, CallBackFunction function) {
				try {
					JSONObject json      = new JSONObject(data);
					String     teacherId = json.getString("id");
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	private void registerInteractiveHandler() {
		webView.registerHandler("interactive", new BridgeHandler() {
			@Override
			public void handler(String data, CallBackFunction callback) {
				try {
					// Uses getActivity rather than the cached field, and shows the toast only
					// while the host exists and is not finishing.
					Activity activity = getActivity();
					if ((activity != null) && !activity.isFinishing()) {
						ToastUtil.show(activity, "互动功能暂未开通，敬请关注");
					}
				} catch (Throwable e) {
					e.printStackTrace();
				}
			}
		});
	}

	private void registerSeekHelpHandler() {
		webView.registerHandler("seekHelp", new BridgeHandler() {
			@Override
			public void handler(String data, CallBackFunction callback) {

			}
		});
	}

	private void registerLogHandler() {
		webView.registerHandler("log", new BridgeHandler() {
			@Override
			public void handler(String data, CallBackFunction callback) {
				try {
					JSONObject json = new JSONObject(data);
					// Page logs are written at error level as name and log text.
					Logger.error("JSBridge", "name : " + json.getString("name") + ", log : " + json.getString("log"));
				} catch (JSONException e) {
					e.printStackTrace();
				}
				// The reply is sent even when parsing failed.
				callback.onCallBack("log response data from Java " + data);
			}
		});
	}

	public void updateMedia(boolean isFirstLoad) {
		JSONObject json = new JSONObject();
		try {
			// Tells the page whether this is the first load, then asks the activity to load media
			// for the current index with true.
			json.put("isFirstLoad", isFirstLoad);
			if (webView != null) {
				webView.callHandler("updateMedia", json.toString(), new CallBackFunction() {
					@Override
					public void onCallBack(String data) {
						Logger.debug("updateMedia onCallBack", data);
					}
				});
			}

			if (activity != null) {
				activity.loadSingleMedia(index, true);
			}
		} catch (Throwable e) {
			// Any Throwable, including one from the activity call, is logged along with the flag
			// instead of being thrown.
			Logger.error("updateMedia", "isFirstLoad " + isFirstLoad + " " + e.toString());
		}
	}

	public void pauseMedia() {
		if (webView != null) {
			// Sends no payload; the page only needs the event name.
			webView.callHandler("mediaPause", null, new CallBackFunction() {
				@Override
				public void onCallBack(String data) {
					Logger.debug("mediaPause onCallBack", data);
				}
			});
		}
	}

	public void sendUserInfo() {
		final QuestionDetailUserInfo info        = new QuestionDetailUserInfo();
		// Account fields come from AccountChecker and membership from activity.hasPermission, so
		// activity must already be set by onCreateView. Gson then serializes the
		// QuestionDetailUserInfo for the page.
		final String                 userAgent   = AccountChecker.getUserAgent(context);
		final String                 token       = AccountChecker.getToken(context);
		final String                 cookie      = AccountChecker.getCookie(context);
		final String                 mobile      = AccountChecker.getMobile(context);
		info.userAgent = userAgent;
		info.token = token;
		info.cookie = cookie;
		info.mobile = mobile;
		info.isMember = activity.hasPermission;

		if (webView != null) {
			webView.callHandler("userInfoReady", new Gson().toJson(info), new CallBackFunction() {
				@Override
				public void onCallBack(String data) {
					Logger.debug("userInfoReady onCallBack", data);
				}
			});
		}
	}

	public void cancelFullScreenBoard(Intent intent) {
		if ((intent != null) && (webView != null)) {
			JSONObject json = new JSONObject();
			// Reads the full-screen result extras. Missing values default to false for paused and
			// 0 for the current time.
			String     url  = intent.getStringExtra("board_url");
			String     id   = intent.getStringExtra("board_id");
			boolean    paused  = intent.getBooleanExtra("paused", false);
			double     currentTime  = intent.getDoubleExtra("board_current_time", 0);

			try {
				json.put("id", id);
				json.put("currentTime", currentTime);
				json.put("paused", paused);
				// Sends the id, position and paused state so the page can restore the inline
				// board.
				webView.callHandler("cancelFullScreenBoard", json.toString(), null);
			} catch (Throwable e) {
				e.printStackTrace();
				Logger.error("cancelFullScreenBoard throwable", e.toString());
			}
		}
	}

	public void closeBoard(String id) {
		// A null id or a missing web view makes this a no-op.
		if ((id != null) && (webView != null)) {
			JSONObject json = new JSONObject();
			try {
				json.put("id", id);

				if (webView != null) {
					webView.callHandler("closeBoard", json.toString(), null);
				}
			} catch (Throwable e) {
				e.printStackTrace();
				Logger.error("closeBoard throwable", e.toString());
			}
		}
	}

	public void onEvaluateSuccess(EvaluateSuccessEvent event) {
		// Failed evaluations send nothing to the page. On success, the page receives the evaluated
		// audio id.
		if (event.success) {
			JSONObject json = new JSONObject();
			try {
				json.put("id", event.audioId);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			if (webView != null) {
				webView.callHandler("evaluateSuccess", json.toString(), new CallBackFunction() {
					@Override
					public void onCallBack(String data) {
						Logger.debug("evaluateSuccess onCallBack", data);
					}
				});
			}
		}
	}

	/**
	 * startPayment calls onPayFailed when there is no network or the task reports failure, and
	 * calls onPaySuccess on task success, in each case only while the activity is alive.
	 */
	public interface PayCallback {
		void onPaySuccess();

		void onPayFailed();
	}
}
