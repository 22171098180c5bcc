/*
 * Shows one news category as a pull-to-refresh list, with an optional banner slider and a
 * child-category picker in a list header. onCreateView supplies the list view and inflater.
 * onActivityCreated then reads the "category" argument, builds the header and the popup picker,
 * and starts an auto refresh. Each refresh or child-category pick sends two Volley POST requests:
 * getTopNews refills the three paired banner lists and always posts message 10 so that
 * updateHeader lays out the header, while getListFromNetwork loads pages of 15 items. The fields
 * page, sortType and currentType are read when each request is built, so they must be set before
 * it is sent.
 */
package com.cmcc.andedu_phone.fragment.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.news.NewsDetailActivity;
import com.cmcc.andedu_phone.adapter.NewsAdapter;
import com.cmcc.andedu_phone.adapter.NewsPopAdapter;
import com.cmcc.andedu_phone.base.BasePagerFragment;
import com.cmcc.andedu_phone.bean.news.Category;
import com.cmcc.andedu_phone.bean.news.ChildCategory;
import com.cmcc.andedu_phone.bean.news.News;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.utils.OnSingleItemClickListener;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.widget.AnimationFactory;
import com.cmcc.andedu_phone.widget.sliderlayout.BaseSliderView;
import com.cmcc.andedu_phone.widget.sliderlayout.MyTextSliderView;
import com.cmcc.andedu_phone.widget.sliderlayout.SliderLayout;
import com.cmcc.andedu_phone.widget.xlistview.XListView;
import com.cmcc.andedu_phone.widget.xlistview.XListView.IXListViewListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Serves as the click listener for rl_hd and rl_news_childcategory_down_icon, both of which open
 * the child-category popup.
 */
public class MainTestCategoryFragment extends BasePagerFragment implements OnClickListener{
	private static final String TAG = MainTestCategoryFragment.class
			.getSimpleName();
	private boolean isVisible;
	private View popView;
	/**
	 * Created only by initPopWindow1 or initPopWindow2, so it exists only when the category has
	 * child categories. The views that open it are made visible by updateHeader only in that case.
	 */
	private PopupWindow popupWindow;
	private RelativeLayout rl_hd;
	private ImageView iv_fzx;
	private NewsAdapter mAdapter;
	private XListView mListView;
	/**
	 * Holds just the latest page of parsed items, so that its size can decide whether another page
	 * may exist before it is appended to newsList.
	 */
	private List<News> tempList;
	/**
	 * The same list instance is given to NewsAdapter, so it is changed in place and followed by
	 * notifyDataSetChanged rather than replaced.
	 */
	private List<News> newsList;
	// 放header必要的数组
	private List<BaseSliderView.OnSliderClickListener> listeners;
	private List<String> imgurls;
	private List<String> descs;
	private SliderLayout mSlider;
	private LayoutInflater layoutInflater;
	private View headerView;
	/**
	 * Request codes for NewsDetailActivity: onActivityResult reloads banners and list for TOP, and
	 * only the list for LIST.
	 */
	public final int REQUEST_NEWSDETAILS_TOP = 100;
	public final int REQUEST_NEWSDETAILS_LIST = 200;
	private RelativeLayout rl_news_childcategory_down_icon;
	private ImageView news_childcategory_down_icon;
	/**
	 * Both flags are recomputed on every updateHeader call and pick which of its four layouts the
	 * header uses.
	 */
	private boolean hasChildCategories;
	private boolean hasBanners;
	/**
	 * Defers updateHeader until the banner request has ended; see handleMessage.
	 */
	private MyHandle myHandle = new MyHandle();
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.news_category_layout, container,
				false);
		mListView = (XListView) v.findViewById(R.id.listView);
		// Kept because initHeaderView runs later, in onActivityCreated, and needs an inflater.
		layoutInflater = inflater;
		return v;
	}

	// 新闻首页的二级分类
	private ChildCategory childCategory;
	// 一级分类
	private Category category;
	/**
	 * The first-level category id, sent as news_type in both requests.
	 */
	private int currentType;
	private NewsPopAdapter newsPopAdapter;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		tempList = new ArrayList<News>();
		newsList = new ArrayList<News>();

		listeners = new ArrayList<BaseSliderView.OnSliderClickListener>();
		imgurls = new ArrayList<String>();
		descs = new ArrayList<String>();

		// Needs mListView from onCreateView, and runs before setAdapter below so the header is in
		// place when the adapter is attached.
		initHeaderView();

		// Requires a Serializable "category" argument; everything below reads from it.
		category = (Category) getArguments().getSerializable("category");
		currentType = category.getId();

		if (category.getChildCateList() != null
				&& category.getChildCateList().size() > 0) {
			// The stored position indexes the child list, so it must lie within 0 to size minus 1.
			childCategory = category.getChildCateList()
					.get(category.getPosition());
			// Without child categories sortType keeps its default of -1, and that value is sent as
			// news_type_sort.
			sortType = childCategory.getId();
			// id为7的栏目使用两列的PopupWindow选择界面
			if (category.getId() == 7) {
				// The two branches differ in the last NewsPopAdapter argument and in which popup
				// layout is built.
				newsPopAdapter = new NewsPopAdapter(mActivity, category, 2);
				newsPopAdapter.setCurrentPsition(category.getPosition());
				initPopWindow2();
			} else {
				newsPopAdapter = new NewsPopAdapter(mActivity, category, 1);
				newsPopAdapter.setCurrentPsition(category.getPosition());
				initPopWindow1();
			}
		}
		mAdapter = new NewsAdapter(newsList, mActivity);
		// Stays off until a response holds a full page of 15 items.
		mListView.setPullLoadEnable(false);
		mListView.setAdapter(mAdapter);
		mListView.setXListViewListener(new IXListViewListener() {

			@Override
			public void onRefresh() {
				// Resetting to 1 makes the list response clear newsList instead of appending to
				// it.
				page = 1;
				getTopNews(currentType, sortType);
				getListFromNetwork(page, currentType, sortType, false);
				// Stamps the refresh time as soon as the requests are queued, not when they
				// complete.
				onLoad();
			}

			@Override
			public void onLoadMore() {
				// The counter moves forward before the request; the list error listener moves it
				// back if this page fails.
				page++;
				getListFromNetwork(page, currentType, sortType, false);
				onLoad();
			}
		});
		mListView.autoRefresh();
	}

	private void initHeaderView() {
		// Inflated with a null parent, so it is attached only through addHeaderView below.
		headerView = layoutInflater.inflate(R.layout.news_slider_layout_all,
				null);
		rl_hd = (RelativeLayout) headerView.findViewById(R.id.rl_hd);
		iv_fzx = (ImageView) headerView.findViewById(R.id.iv_fzx);

		mSlider = (SliderLayout) headerView.findViewById(R.id.slider);
		rl_news_childcategory_down_icon = (RelativeLayout) headerView
				.findViewById(R.id.rl_news_childcategory_down_icon);
		news_childcategory_down_icon = (ImageView) headerView
				.findViewById(R.id.news_childcategory_down_icon);

		rl_hd.setOnClickListener(this);
		rl_news_childcategory_down_icon.setOnClickListener(this);
		mListView.addHeaderView(headerView);
		mListView.setHeaderDividersEnabled(false);
	}

	/**
	 * Chooses one of four header layouts from two tests: whether the category has child categories
	 * and whether banner URLs were loaded. The last branch handles the two mixed cases. Exactly
	 * one flag is true there, so at most one of its inner blocks runs. It also installs the item
	 * click listener, so list items respond only after the first banner request has ended.
	 */
	private void updateHeader() {
		// 如果有二级分类的话，那么
		if (null == category.getChildCateList()
				|| category.getChildCateList().size() <= 0) {
			hasChildCategories = false;
		} else {
			hasChildCategories = true;
		}
		// 如果有幻灯片，那么
		if (null == imgurls || imgurls.size() <= 0) {
			hasBanners = false;
		} else {
			hasBanners = true;
		}
		// 有二级分类，有幻灯片
		if (hasChildCategories && hasBanners) {
			rl_news_childcategory_down_icon.setVisibility(View.VISIBLE);
			iv_fzx.setVisibility(View.GONE);
			rl_hd.setVisibility(View.VISIBLE);
			mSlider.setVisibility(View.VISIBLE);
			// The slider is half as tall as the window is wide; for example, a width of 1080 gives
			// a height of 540.
			mSlider.setLayoutParams(new LayoutParams(
					LayoutParams.MATCH_PARENT, (int) (MoblieUtils
							.getWindowWidth(mActivity) * 0.5f)));
			loadAdv(imgurls, descs, listeners);
		}
		// 无二级分类，无幻灯片
		else if (!hasChildCategories && !hasBanners) {
			rl_news_childcategory_down_icon.setVisibility(View.GONE);
			iv_fzx.setVisibility(View.GONE);
			rl_hd.setVisibility(View.GONE);
			mSlider.setVisibility(View.GONE);
			// The slider is both hidden and given zero height, so it takes no space in the header.
			mSlider.setLayoutParams(new LayoutParams(
					LayoutParams.MATCH_PARENT, 0));
		}
		// 有二级分类，无幻灯片
		else {
			if(hasChildCategories){
				rl_news_childcategory_down_icon.setVisibility(View.VISIBLE);
				iv_fzx.setVisibility(View.VISIBLE);
				rl_hd.setVisibility(View.GONE);
				mSlider.setVisibility(View.GONE);
				mSlider.setLayoutParams(new LayoutParams(
						LayoutParams.MATCH_PARENT, 0));
			}
			// 无二级分类，有幻灯片
			if(hasBanners){
				rl_news_childcategory_down_icon.setVisibility(View.GONE);
				iv_fzx.setVisibility(View.GONE);
				rl_hd.setVisibility(View.GONE);
				mSlider.setVisibility(View.VISIBLE);
				mSlider.setLayoutParams(new LayoutParams(
						LayoutParams.MATCH_PARENT, (int) (MoblieUtils
								.getWindowWidth(mActivity) * 0.5f)));
				loadAdv(imgurls, descs, listeners);
			}
		}

		mListView.setOnItemClickListener(mOnItemClickListener);
	}

	public void onLoad() {
		// A new formatter per call, using the default locale.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String time = format.format(new Date());
		mListView.setRefreshTime(time);
	}

	/**
	 * 获取置顶帖子数据
	 */
	private void getTopNews(int newsType, int newsTypeSort) {
		String path = Consts.SERVER_NEWS_NEWSBANNERLIST;
		String url = Consts.INTERDACE_SERVER + path;
		final Map<String, String> params = new HashMap<String, String>();
		params.put("news_type", String.valueOf(newsType));
		params.put("news_type_sort", String.valueOf(newsTypeSort));
		Listener<JSONObject> listener = new Listener<JSONObject>() {

			@Override
			public void onResponse(JSONObject response) {
				// A result of 0 means success. Any other value leaves the slider and lists
				// untouched, but message 10 is still sent below.
				int result = response.optInt("result");
				if (result == 0) {
					// Old banners are cleared before refilling, so an empty or missing msglist
					// leaves all three lists empty and updateHeader hides the slider.
					mSlider.removeAllSliders();
					imgurls.clear();
					descs.clear();
					listeners.clear();
					JSONObject jsonObject = response.optJSONObject("body");
					JSONArray jsonArray = jsonObject.optJSONArray("msglist");
					if (null != jsonArray && jsonArray.length() > 0) {
						for (int i = 0; i < jsonArray.length(); i++) {
							JSONObject jsonObjectTemp = (JSONObject) jsonArray
									.opt(i);
							// Declared final so that each click listener opens its own item.
							final News news = News
									.parseFromJson3(jsonObjectTemp);
							imgurls.add(news.getNewsPic());
							descs.add(news.getNewsTitle());
							BaseSliderView.OnSliderClickListener sliderClickListener = new BaseSliderView.OnSliderClickListener() {

								@Override
								public void onSliderClick(BaseSliderView slider) {
									Intent intent = new Intent(mActivity,
											NewsDetailActivity.class);
									intent.putExtra("news_key", news);
									startActivityForResult(intent,
											REQUEST_NEWSDETAILS_TOP);
								}
							};
							listeners.add(sliderClickListener);
						}
					}
				}
				// Sent on both success and error, so the header is always laid out once the banner
				// request ends.
				Message message = new Message();
				message.what = 10;
				myHandle.sendMessage(message);
			}
		};

		Response.ErrorListener errorListener = new ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
				StatusUtils.handleError(error, mActivity);

				Message message = new Message();
				message.what = 10;
				myHandle.sendMessage(message);
			}
		};

		WDStringJsonObjectRequest jsonObjectRequest = new WDStringJsonObjectRequest(
				url, Method.POST, params, true, listener, errorListener);
		// Queued on the shared application request queue, tagged with this class's simple name.
		BaseApplication.getInstance().addToRequestQueue(jsonObjectRequest, TAG);

	}

	/**
	 * Builds the single-column child-category popup. Picking an item plays a closing animation on
	 * popView, records the new position and reloads banners and list for that child. The rl_iv_up
	 * area only closes the popup.
	 */
	private void initPopWindow1() {
		popView = LayoutInflater.from(mActivity).inflate(
				R.layout.news_popuplayout, null);
		RelativeLayout rl_iv_up = (RelativeLayout) popView.findViewById(R.id.rl_iv_up);
		ImageView iv_up = (ImageView) popView.findViewById(R.id.iv_up);
		GridView gv_popupwindow = (GridView) popView.findViewById(R.id.gv_popupwindow);
		popupWindow = new PopupWindow(popView, LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);

		// A background is set so that the outside-touch setting applied in showPopupWindowGridView
		// can dismiss the window.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());

		gv_popupwindow.setAdapter(newsPopAdapter);

		gv_popupwindow
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent,
							View itemView, int position, long id) {
						// dismiss waits for onAnimationEnd so the closing animation plays before
						// the window disappears.
						AnimationFactory.playAnimation(
								2, null, popView,
								200, new Animation.AnimationListener() {

									@Override
									public void onAnimationStart(
											Animation animation) {
									}

									@Override
									public void onAnimationRepeat(
											Animation animation) {
									}

									@Override
									public void onAnimationEnd(
											Animation animation) {
										popupWindow.dismiss();
									}
								});

						// The position, adapter highlight, childCategory and sortType are updated
						// before the requests because both requests read sortType. page is reset
						// so the list is replaced, and the progress dialog is shown.
						category.setPosition(position);
						newsPopAdapter.setCurrentPsition(category.getPosition());
						childCategory = category.getChildCateList().get(
								category.getPosition());
						sortType = childCategory.getId();
						getTopNews(currentType, sortType);
						page = 1;
						getListFromNetwork(page, currentType, sortType, true);

					}
				});
		rl_iv_up.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AnimationFactory.playAnimation(2,
						null, popView, 200, new Animation.AnimationListener() {

							@Override
							public void onAnimationStart(Animation animation) {
							}

							@Override
							public void onAnimationRepeat(Animation animation) {
							}

							@Override
							public void onAnimationEnd(Animation animation) {
								popupWindow.dismiss();
							}
						});
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_hd:
		    // Both header views fall through to the same case and open the same popup.
		    case R.id.rl_news_childcategory_down_icon:
			int[] location = new int[2];
			// Only the x coordinate is used for placement; the popup is always dropped below the
			// slider or iv_fzx.
			v.getLocationOnScreen(location);
			showPopupWindowGridView(v, location[0], location[1]);
			break;
		}
	}

	/**
	 * Works like initPopWindow1 but uses a different layout, in which news_choice_now shows the
	 * currently selected child name.
	 */
	private void initPopWindow2() {
		popView = LayoutInflater.from(mActivity).inflate(
				R.layout.news_popuplayout_gridview2, null);
		// Declared final so that the grid listener can update the label after each pick.
		final TextView news_choice_now = (TextView) popView
				.findViewById(R.id.news_choice_now);
		news_choice_now.setText(category.getChildCateList()
				.get(category.getPosition()).getName());
		popupWindow = new PopupWindow(popView, LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		ImageView iv_up = (ImageView) popView.findViewById(R.id.iv_up);
		RelativeLayout rl_iv_up = (RelativeLayout) popView
				.findViewById(R.id.rl_iv_up);
		GridView gv_popupwindow = (GridView) popView.findViewById(R.id.gv_popupwindow);
		gv_popupwindow.setAdapter(newsPopAdapter);
		gv_popupwindow
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent,
							View itemView, int position, long id) {
						AnimationFactory.playAnimation(
								2, null, popView,
								200, new Animation.AnimationListener() {

									@Override
									public void onAnimationStart(
											Animation animation) {
									}

									@Override
									public void onAnimationRepeat(
											Animation animation) {
									}

									@Override
									public void onAnimationEnd(
											Animation animation) {
										popupWindow.dismiss();
									}
								});
						category.setPosition(position);
						// The label is refreshed from the new position before the reload starts.
						news_choice_now.setText(category.getChildCateList()
								.get(category.getPosition()).getName());
						newsPopAdapter.setCurrentPsition(category.getPosition());
						childCategory = category.getChildCateList().get(
								category.getPosition());
						sortType = childCategory.getId();
						getTopNews(currentType, sortType);
						page = 1;
						getListFromNetwork(page, currentType, sortType, true);

					}
				});
		rl_iv_up.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				AnimationFactory.playAnimation(2,
						null, popView, 200, new Animation.AnimationListener() {

							@Override
							public void onAnimationStart(Animation animation) {
							}

							@Override
							public void onAnimationRepeat(Animation animation) {
							}

							@Override
							public void onAnimationEnd(Animation animation) {
								popupWindow.dismiss();
							}
						});
			}

		});
	}

	private void showPopupWindowGridView(View anchor, int mAnchorScreenX,
			int mAnchorScreenY) {
		int mAnchorWidth = anchor.getHeight(); // 计算控件宽高
		// popView is measured with no constraints so that getMeasuredWidth is valid before it is
		// first shown.
		popView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		// Centres the popup on the anchor: with an anchor at x 600, 120 wide, and a popup 400
		// wide, mX = 600 - 200 + 60 = 460.
		int mX = mAnchorScreenX - popView.getMeasuredWidth() / 2
				+ anchor.getWidth() / 2; // 所需的X轴坐标
		// The popup drops below whichever view is shown: the slider when there are banners,
		// otherwise iv_fzx, which is visible only when there are child categories and no banners.
		if (mSlider.getVisibility() == View.VISIBLE) {
			popupWindow.showAsDropDown(mSlider, mX, 0);
		} else {
			popupWindow.showAsDropDown(iv_fzx, mX, 0);
		}

		// Set anew on every show; on dismiss it clears the selected state of the view that opened
		// the popup.
		popupWindow.setOnDismissListener(new OnDismissListener() {

			@Override
			public void onDismiss() {
				anchor.setSelected(false);
			}

		});

		// These settings are applied after showAsDropDown, and update() pushes them to the window
		// that is already showing.
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		popupWindow.update();

		AnimationFactory.playAnimation(6, null,
				popView, 200, null);
	}

	// 列表项点击，跳过两个header
	private AdapterView.OnItemClickListener mOnItemClickListener = new OnSingleItemClickListener() {

		@Override
		public void doOnItemClick(AdapterView<?> parent, View view,
				int position, long id) {
			// The adapter position counts the two header rows, so position 2 maps to newsList
			// index 0; positions 0 and 1 are ignored.
			if (position - 2 >= 0) {
				News news = newsList.get(position - 2);

				Intent intent = new Intent(mActivity,
						NewsDetailActivity.class);
				intent.putExtra("news_key", news);
				startActivityForResult(intent, REQUEST_NEWSDETAILS_LIST);
			}
		}
	};
	static class ViewHolder {
		public TextView tv;

	}
	/**
	 * Records in isVisible whether the fragment is currently shown to the user.
	 */
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {

		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser) {
			isVisible = true;

		} else {
			isVisible = false;
		}
	}

	/**
	 * -1 remains as news_type_sort when there are no child categories; page is 1-based.
	 */
	private int sortType = -1;
	private int page = 1;

	/**
	 * 获取列表数据
	 */
	private void getListFromNetwork(int page, int newsType, int sortType,
			boolean showDialog) {
		if (showDialog) {
			CustomProgressDialogUtils.showProgressDialog(mActivity);
		}
		// Must match the 15 in the full-page check in the response listener.
		int page_size = 15;
		String path = Consts.SERVER_NEWS_NEWSLIST;
		String url = Consts.INTERDACE_SERVER + path;
		final Map<String, String> params = new HashMap<String, String>();

		params.put("news_type", String.valueOf(newsType));
		params.put("page_size", String.valueOf(page_size));
		params.put("news_type_sort", String.valueOf(sortType));
		// The page number is sent under the "updatetime" key.
		params.put("updatetime", String.valueOf(page));
		Listener<JSONObject> listener = new Listener<JSONObject>() {

			@Override
			public void onResponse(JSONObject response) {
				CustomProgressDialogUtils.dismissProgressDialog();
				mListView.stopRefresh();
				int result = response.optInt("result");
				if (result == 0) {
					JSONObject jsonObject = response.optJSONObject("body");
					JSONArray jsonArray = jsonObject.optJSONArray("msglist");
					// Uses the page this request was sent with, not the field: page 1 replaces the
					// list and later pages append to it.
					if (page == 1) {
						newsList.clear();
					}
					// A null msglist changes neither the shown list nor the pull-load setting.
					if (null != jsonArray) {
						tempList.clear();
						for (int i = 0; i < jsonArray.length(); i++) {
							JSONObject jsonObjectTemp = (JSONObject) jsonArray
									.opt(i);
							News news = News
									.parseFromJson3(jsonObjectTemp);
							tempList.add(news);
						}
						newsList.addAll(tempList);
						mAdapter.notifyDataSetChanged();
						// A full page of 15 may mean more items exist, so load more is enabled; 7
						// items marks the end. If the last page holds exactly 15 items, the next
						// request returns none and turns it off.
						if (tempList.size() == 15) {
							mListView.setPullLoadEnable(true);
						} else {
							mListView.setPullLoadEnable(false);
						}
					}
				} else {
					// Non-zero results are passed to StatusUtils instead of being parsed.
					StatusUtils.handleStatus(response, mActivity);
				}
			}
		};

		Response.ErrorListener errorListener = new ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
				CustomProgressDialogUtils.dismissProgressDialog();
				StatusUtils.handleError(error, mActivity);
				mListView.stopRefresh();
				mListView.stopLoadMore();
				// Rolls back a failed load more so it can be retried. For example, if page 3 fails
				// while the field is still 3, the field becomes 2 and the next pull asks for 3
				// again. The equality check skips the rollback if a refresh has already reset the
				// field.
				if (page > 1 && MainTestCategoryFragment.this.page == page) {
					MainTestCategoryFragment.this.page = page - 1;
				}
			}
		};

		WDStringJsonObjectRequest jsonObjectRequest = new WDStringJsonObjectRequest(
				url, Method.POST, params, true, listener, errorListener);
		BaseApplication.getInstance().addToRequestQueue(jsonObjectRequest, TAG);

	}
	/**
	 * The three lists are paired by index, so imgurls, descs and listeners must have equal length
	 * and the same order. getTopNews fills them together in one loop for this reason. mSlider is
	 * cleared first, so a failed banner request, which keeps the lists, does not add them twice.
	 */
	private void loadAdv(List<String> imgurls, List<String> descs,
			List<BaseSliderView.OnSliderClickListener> listeners) {
		if (null != imgurls && imgurls.size() > 0) {
			mSlider.removeAllSliders();
			for (int i = 0; i < imgurls.size(); i++) {
				MyTextSliderView textSliderView = new MyTextSliderView(
						mActivity);
				textSliderView.image(imgurls.get(i))
						.setScaleType(BaseSliderView.ScaleType.CenterCrop)
						.setOnSliderClickListener(listeners.get(i));
				textSliderView.description(descs.get(i));
				mSlider.addSlider(textSliderView);
			}

			// Transformer, indicator and duration are applied again on each load, after the
			// sliders are added.
			mSlider.setPresetTransformer(SliderLayout.Transformer.Default);
			mSlider.setPresetIndicator(SliderLayout.PresetIndicators.Right_Bottom);
			mSlider.setDuration(3000);
		}
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
        // Only RESULT_OK triggers a reload; any other result keeps the current content.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
            case REQUEST_NEWSDETAILS_TOP:
            	// Banner details reload both banners and list, with the list starting again at
            	// page 1.
            	page = 1;
				getTopNews(currentType, sortType);
				getListFromNetwork(page, currentType, sortType, true);
                break;
            case REQUEST_NEWSDETAILS_LIST:
            	page = 1;
				getListFromNetwork(page, currentType, sortType, true);
                break;
            default:
                break;
            }
        }
    }
	/**
	 * Handles only message 10 by calling updateHeader; all other codes are ignored.
	 */
	class MyHandle extends Handler{
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if(msg.what == 10){
				updateHeader();
			}
		}
	}
}
