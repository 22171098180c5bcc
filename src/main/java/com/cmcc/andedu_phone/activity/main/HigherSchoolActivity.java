/*
 * Shows a news screen: a paged list of news items under a header that can hold a banner slider and
 * a drop-down grid of child categories. onCreate reads a Category from the intent, preselects a
 * child category from the signed-in user's grade name, builds the popup and starts the list
 * refresh. Each refresh or child pick sends two requests. One fills the three parallel banner
 * lists and then posts message 10 to MyHandle, which rebuilds the header. The other replaces or
 * extends newsList page by page. currentType, sortType and page are the state every request reads;
 * tapping a banner or a row opens the detail screen, and an OK result from it reloads the data.
 */
package com.cmcc.andedu_phone.activity.main;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.news.NewsDetailActivity;
import com.cmcc.andedu_phone.adapter.NewsAdapter;
import com.cmcc.andedu_phone.adapter.NewsPopAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.news.Category;
import com.cmcc.andedu_phone.bean.news.ChildCategory;
import com.cmcc.andedu_phone.bean.news.News;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.utils.OnSingleItemClickListener;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.AnimationFactory;
import com.cmcc.andedu_phone.widget.sliderlayout.BaseSliderView;
import com.cmcc.andedu_phone.widget.sliderlayout.MyTextSliderView;
import com.cmcc.andedu_phone.widget.sliderlayout.SliderLayout;
import com.cmcc.andedu_phone.widget.xlistview.XListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Handles clicks for the two header views that open the child-category popup; every other view
 * falls through to the default branch.
 */
public class HigherSchoolActivity extends BaseActivity implements View.OnClickListener {

    private XListView mListView;
    private RelativeLayout rl_hd;
    private ImageView iv_fzx;
    private SliderLayout mSlider;
    private AdapterView.OnItemClickListener mOnItemClickListener;
    /**
     * newsList is the adapter's backing list: page 1 replaces its contents and later pages append,
     * so rows keep server order across pages.
     */
    private NewsAdapter mAdapter;
    private List<News> newsList;
    /**
     * Scratch list holding the items parsed from one response; its size decides whether load-more
     * stays enabled.
     */
    private List<News> tempList;
    /**
     * Request codes that tell onActivityResult whether a banner or a list row opened the detail
     * screen; only the banner case also reloads the banners.
     */
    public final int REQUEST_NEWSDETAILS_TOP = 100;
    public final int REQUEST_NEWSDETAILS_LIST = 200;

    /**
     * Created while the activity is constructed, so it runs on the thread that builds the
     * activity; getTopNews uses it to run updateHeaderLayout after every banner response or error.
     */
    private MyHandle myHandle = new MyHandle();

    /**
     * imgurls, descs and listeners are parallel: entry i of each describes the same banner, and
     * loadAdv reads them by one index, so they must always be cleared and filled together.
     */
    private List<String> imgurls;// 存放图片url链接的list
    private List<String> descs;// 传放图片描述
    private List<BaseSliderView.OnSliderClickListener> listeners;// 存放监听事件

    /**
     * Sent as news_type_sort; stays -1 when the category has no child categories, otherwise it is
     * the id of the selected child.
     */
    private int sortType = -1;// 子目录类型

    /**
     * Next page to request; onLoadMore raises it before sending, and a failed load-more lowers it
     * back.
     */
    private int page = 1;
    /**
     * Both flags are recomputed on each updateHeaderLayout call and decide which header views are
     * shown.
     */
    private boolean hasChildCategories;// 存放的是否有滑动的标题
    private boolean hasBanners;// 存放的是否有轮播图
    private Category category;
    private ChildCategory childCategory;
    private View headerView;
    private View popView;
    private PopupWindow popupWindow;
    private NewsPopAdapter newsPopAdapter;
    private RelativeLayout rl_news_childcategory_down_icon;
    private ImageView news_childcategory_down_icon;
    /**
     * Parent category id sent as news_type with every request; it is set once in onCreate and
     * never changed.
     */
    private int currentType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_higherschool);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        mListView = (XListView) findViewById(R.id.listView);
        setTitle("升学考试");
        newsList = new ArrayList<News>();
        tempList = new ArrayList<News>();
        imgurls = new ArrayList<String>();
        descs = new ArrayList<String>();
        listeners = new ArrayList<BaseSliderView.OnSliderClickListener>();
        initHeaderView();
        // Read without a null check, so the starting intent must carry a Category under this key;
        // the getId call below would fail otherwise.
        category = (Category) getIntent().getSerializableExtra("SXKS");
        /* 判断当前用户所属学段 */
        if (BaseApplication.getInstance().getCurrentAccount() != null) {
            if (BaseApplication.getInstance().getTeachBook() != null) {
                if (BaseApplication.getInstance().getTeachBook().getBookList() != null
                        && BaseApplication.getInstance().getTeachBook().getBookList().size() > 0) {
                    // The grade-name prefix picks the child category name to preselect. If no
                    // prefix matches or no child has that name, the category keeps the position it
                    // arrived with; if several children share the name, the last one wins.
                    String tag = "";
                    if (BaseApplication.getInstance().getTeachBook().getGrade_name()
                            .startsWith("小学")) {
                        tag = "小升初";
                    } else if (BaseApplication.getInstance().getTeachBook().getGrade_name()
                            .startsWith("初中")) {
                        tag = "中考";
                    } else if (BaseApplication.getInstance().getTeachBook().getGrade_name()
                            .startsWith("高中")) {
                        tag = "高考";
                    }
                    for (int i = 0; category.getChildCateList() != null && i < category.getChildCateList().size(); i++) {
                        if (tag.equals(category.getChildCateList().get(i).getName())) {
                            category.setPosition(i);// 设置tag所属的子菜的位置，方便初始化子菜单的默认值在对于学段
                        }
                    }
                }
            }
        }
        // Every later request uses this id as news_type.
        currentType = category.getId();
        // 初始化子目录
        if (category.getChildCateList() != null && category.getChildCateList().size() > 0) {

            // position indexes the child list; for example, with children [A, B, C] and a tag
            // matched at index 1, childCategory is B and sortType becomes B's id.
            childCategory = category.getChildCateList().get(category.getPosition());
            sortType = childCategory.getId();
            // Category id 7 gets the popup layout with a label for the current choice
            // (initPopWindow2); others get the plain layout. Neither is built when there are no
            // child categories, and in that case the header keeps hidden both views that would
            // open it.
            if (7 == category.getId()) {
                newsPopAdapter = new NewsPopAdapter(this, category, 2);
                newsPopAdapter.setCurrentPsition(category.getPosition());
                initPopWindow2();
            } else {
                newsPopAdapter = new NewsPopAdapter(this, category, 1);
                newsPopAdapter.setCurrentPsition(category.getPosition());
                initPopWindow1();
            }
        }
        mAdapter = new NewsAdapter(newsList, this);
        // Load-more stays off until a response returns a full page.
        mListView.setPullLoadEnable(false);// 不允许加载
        mListView.setAdapter(mAdapter);
        mListView.setXListViewListener(new XListView.IXListViewListener() {
            // Pull-to-refresh restarts at page 1 and reloads both the banners and the first page,
            // without the progress dialog.
            @Override
            public void onRefresh() {
                page = 1;
                getTopNews(currentType, sortType);
                getListFromNetwork(page, currentType, sortType, false);
            }

            @Override
            public void onLoadMore() {
                page++;
                getListFromNetwork(page, currentType, sortType, false);
            }
        });
        mListView.autoRefresh();// 自动刷新
    }

    /**
     * Called from onCreate after mListView is assigned and before setAdapter, so the header is in
     * place when the adapter attaches.
     */
    private void initHeaderView() {
        headerView = getLayoutInflater().inflate(R.layout.news_slider_layout_all, null);
        rl_hd = (RelativeLayout) headerView.findViewById(R.id.rl_hd);
        iv_fzx = (ImageView) headerView.findViewById(R.id.iv_fzx);
        mSlider = (SliderLayout) headerView.findViewById(R.id.slider);
        rl_news_childcategory_down_icon = (RelativeLayout) headerView.findViewById(R.id.rl_news_childcategory_down_icon);
        news_childcategory_down_icon = (ImageView) headerView.findViewById(R.id.news_childcategory_down_icon);
        rl_hd.setOnClickListener(this);
        rl_news_childcategory_down_icon.setOnClickListener(this);
        mListView.addHeaderView(headerView);
        mListView.setHeaderDividersEnabled(false);
    }

    // 获取顶部轮播的新闻
    private void getTopNews(int news_type1, int news_type_sort1) {
        // Fetches the banners for the given parent and child ids; the parsed data goes only into
        // the parallel lists, and the slider itself is rebuilt later by updateHeaderLayout.
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_NEWS_NEWSBANNERLIST;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("news_type", String.valueOf(news_type1));
        params.put("news_type_sort", String.valueOf(news_type_sort1));
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(url, 1, params, true,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        // Only a result of 0 replaces the banners. Any other result leaves the
                        // previous lists in place, so the header is rebuilt with the banners
                        // already held.
                        if (response.optInt("result") == 0) {
                            mSlider.removeAllSliders();// 清空所有的滑动
                            imgurls.clear();
                            descs.clear();
                            listeners.clear();
                            JSONArray jsonArray = response.optJSONObject("body").optJSONArray("msglist");
                            if (jsonArray != null && jsonArray.length() > 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject object = (JSONObject) jsonArray.opt(i);
                                    // Declared final so each click listener captures its own News;
                                    // tapping banner i opens the detail screen for item i.
                                    final News news = News.parseFromJson3(object);
                                    imgurls.add(news.getNewsPic());
                                    descs.add(news.getNewsTitle());
                                    BaseSliderView.OnSliderClickListener listener = new BaseSliderView.OnSliderClickListener() {
                                        @Override
                                        public void onSliderClick(BaseSliderView slider) {
                                            Intent intent = new Intent(HigherSchoolActivity.this, NewsDetailActivity.class);
                                            intent.putExtra("news_key", news);
                                            startActivityForResult(intent, REQUEST_NEWSDETAILS_TOP);
                                        }
                                    };
                                    listeners.add(listener);
                                }
                            }
                        }
                        // Sent whether or not the result was 0, so the header is relaid out after
                        // every banner request; the error callback below sends the same message
                        // using the unchanged lists.
                        Message msg = new Message();
                        msg.what = 10;
                        myHandle.sendMessage(msg);

                    }
                }, new Response.ErrorListener() {

                    /**
                     * 请求错误回调
                     *
                     * @param error
                     */
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Message msg = new Message();
                        msg.what = 10;
                        myHandle.sendMessage(msg);
                    }
                });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * page is a parameter captured by the callbacks, so each response is applied to the page it
     * asked for even if the page field has changed since.
     */
    private void getListFromNetwork(final int page, int news_type, int news_type_sort, boolean isProgress) {
        if (isProgress) {
            CustomProgressDialogUtils.showProgressDialog(this);
        }
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_NEWS_NEWSLIST;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("news_type", String.valueOf(news_type));
        params.put("page_size", "" + Consts.PAGE_SIZE);
        params.put("news_type_sort", String.valueOf(news_type_sort));
        // The page number is sent under the updatetime key.
        params.put("updatetime", String.valueOf(page));
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(url, 1, params, true,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        // The dialog is dismissed even when none was shown, which covers both the
                        // refresh and the popup paths.
                        CustomProgressDialogUtils.dismissProgressDialog();
                        mListView.stopRefresh();
                        if (response.optInt("result") == 0) {
                            JSONArray jsonArray = response.optJSONObject("body").optJSONArray("msglist");
                            // Page 1 replaces the list and later pages append. Clearing only when
                            // the response arrives keeps the old rows visible while the request is
                            // running.
                            if (page == 1) {
                                newsList.clear();
                            }
                            if (jsonArray != null) {
                                tempList.clear();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject object = (JSONObject) jsonArray.opt(i);
                                    News news = News.parseFromJson3(object);
                                    tempList.add(news);
                                }
                                newsList.addAll(tempList);
                                mAdapter.notifyDataSetChanged();
                                // Example: if PAGE_SIZE were 10, a page of 10 items enables
                                // load-more and a page of 7 disables it. An exactly full last page
                                // leaves it on, and the next load, returning fewer items, turns it
                                // off.
                                if (tempList.size() >= Consts.PAGE_SIZE) {// 不够每页的个数则禁止上拉加载
                                    mListView.setPullLoadEnable(true);
                                } else {
                                    mListView.setPullLoadEnable(false);
                                }
                            }
                        } else {
                            // On a non-zero result the list and load-more state are left as they
                            // were, and StatusUtils reports the status.
                            StatusUtils.handleStatus(response, HigherSchoolActivity.this);
                        }
                    }
                }, new Response.ErrorListener() {

                    /**
                     * 请求错误回调
                     *
                     * @param error
                     */
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        CustomProgressDialogUtils.dismissProgressDialog();
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        // Rolls back a failed load-more only if no other change moved the page
                        // meanwhile. Example: page goes 2 to 3 and the request fails, so page
                        // returns to 2 and the next load-more asks for 3 again. If a refresh has
                        // already set page to 1, it stays 1.
                        if (page > 1 && HigherSchoolActivity.this.page == page) {
                            HigherSchoolActivity.this.page = page - 1;
                        }
                        StatusUtils.handleError(error, HigherSchoolActivity.this);
                    }
                });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * Rebuilds the slider from the three parallel lists. With a null or empty url list it leaves
     * the slider untouched, and listeners and descs must be at least as long as imgurls.
     */
    private void loadAdv(List<String> imgurls, List<String> descs, List<BaseSliderView.OnSliderClickListener> listeners) {
        if (imgurls != null && imgurls.size() > 0) {
            mSlider.removeAllSliders();
            for (int i = 0; i < imgurls.size(); i++) {
                MyTextSliderView textSliderView = new MyTextSliderView(this);
                textSliderView.image(imgurls.get(i)).setScaleType(BaseSliderView.ScaleType.CenterCrop)
                        .setOnSliderClickListener(listeners.get(i));
                textSliderView.description(descs.get(i));
                mSlider.addSlider(textSliderView);
            }
            // set Slider Transition Animation
            mSlider.setPresetTransformer(SliderLayout.Transformer.Default);
            mSlider.setPresetIndicator(SliderLayout.PresetIndicators.Right_Bottom);
            // Also sets the transition style and indicator placement each time the slides are
            // rebuilt.
            mSlider.setDuration(3000);
        }
    }

    /**
     * 根据子目录和轮播图更新头部布局
     */
    private void updateHeaderLayout() {
        // Chooses one of four header layouts from whether child categories exist and whether any
        // banner is held.
        hasChildCategories = category.getChildCateList() != null && category.getChildCateList().size() > 0;// 存放的是否有滑动的标题
        hasBanners = imgurls != null && imgurls.size() > 0;// 存放的是否有轮播图

        if (hasChildCategories && hasBanners) {
            rl_news_childcategory_down_icon.setVisibility(View.VISIBLE);
            iv_fzx.setVisibility(View.GONE);// 隐藏上面的背景图
            rl_hd.setVisibility(View.VISIBLE);
            mSlider.setVisibility(View.VISIBLE);
            // Height is half the window width; for example, a 1080 px wide window gives a 540 px
            // tall slider.
            mSlider.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    (int) (MoblieUtils.getWindowWidth(this) * 0.5f)));
            // 设置成0.5屏幕的宽度
            loadAdv(imgurls, descs, listeners);
        } else if (!hasChildCategories && !hasBanners) {
            rl_news_childcategory_down_icon.setVisibility(View.GONE);
            iv_fzx.setVisibility(View.GONE);// 隐藏上面的背景图
            rl_hd.setVisibility(View.GONE);
            mSlider.setVisibility(View.GONE);
            mSlider.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 0));
            // 设置成不显示
        } else {
            // Exactly one flag is true in this branch, so only one of the two blocks below runs.
            if (hasChildCategories) {
                rl_news_childcategory_down_icon.setVisibility(View.VISIBLE);
                iv_fzx.setVisibility(View.VISIBLE);// 显示上面的背景图
                rl_hd.setVisibility(View.GONE);
                mSlider.setVisibility(View.GONE);
                mSlider.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 0));
                // 设置成不显示
            }
            if (hasBanners) {
                rl_news_childcategory_down_icon.setVisibility(View.GONE);
                iv_fzx.setVisibility(View.GONE);// 隐藏上面的背景图
                rl_hd.setVisibility(View.GONE);
                mSlider.setVisibility(View.VISIBLE);
                mSlider.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        (int) (MoblieUtils.getWindowWidth(this) * 0.5f)));
                // 设置成0.5屏幕的宽度
                loadAdv(imgurls, descs, listeners);
            }

        }
        // Re-attached on every header update; the instance initializer sets mOnItemClickListener
        // before onCreate, so it is never null here.
        mListView.setOnItemClickListener(mOnItemClickListener);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
            case R.id.rl_hd:
            case R.id.rl_news_childcategory_down_icon:// 弹出子目录的下拉窗口
                // The tapped view's screen x is used to center the popup under it; y is passed on
                // but not used for placement.
                int[] location = new int[2];
                v.getLocationOnScreen(location);
                showPopupWindowGridView(v, location[0], location[1]);
                break;
        }
    }

    /**
     * 初始化带当前选中标题的下拉窗口
     */
    private void initPopWindow2() {
        // Builds the popup variant with a label showing the current child name; the grid and the
        // up-arrow area both close it.
        popView = LayoutInflater.from(this).inflate(R.layout.news_popuplayout_gridview2, null);
        final TextView news_choice_now = (TextView) popView.findViewById(R.id.news_choice_now);
        // The label starts at the child preselected in onCreate.
        news_choice_now.setText(category.getChildCateList().get(category.getPosition()).getName());
        popupWindow = new PopupWindow(popView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        ImageView upArrow = (ImageView) popView.findViewById(R.id.iv_up);
        RelativeLayout up_icon = (RelativeLayout) popView.findViewById(R.id.rl_iv_up);
        GridView newsPopWindow_gridview = (GridView) popView.findViewById(R.id.gv_popupwindow);
        newsPopWindow_gridview.setAdapter(newsPopAdapter);
        newsPopWindow_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The closing animation dismisses the window only when it ends, while the
                // selection changes and requests below start at once.
                AnimationFactory.playAnimation(2, null, popView, 200,
                        new Animation.AnimationListener() {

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

                // Position, label, grid highlight and sortType are all updated before the
                // requests, so both requests send the new child's id.
                category.setPosition(position);
                news_choice_now.setText(category.getChildCateList().get(category.getPosition()).getName());
                newsPopAdapter.setCurrentPsition(category.getPosition());
                childCategory = category.getChildCateList().get(category.getPosition());
                sortType = childCategory.getId();

                getTopNews(currentType, sortType);
                // Resetting page makes a later load-more continue from the new child's first page;
                // this path shows the progress dialog.
                page = 1;
                getListFromNetwork(page, currentType, sortType, true);
            }
        });
        up_icon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                AnimationFactory.playAnimation(2, null, popView, 200,
                        new Animation.AnimationListener() {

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

    private void showPopupWindowGridView(final View parent, int x, int y) {
        parent.getHeight();
        // Measured with UNSPECIFIED specs to get the popup content's natural width before it is
        // shown.
        popView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = popView.getMeasuredWidth();
        // Centers the popup on the tapped view: for example, x = 100, popup width 600 and view
        // width 200 give 100 - 300 + 100 = -100.
        int offset = x - (width / 2) + (parent.getWidth() / 2);
        // Anchored below the slider when banners are shown, otherwise below the background image.
        if (mSlider.getVisibility() == View.VISIBLE) {
            popupWindow.showAsDropDown(mSlider, offset, 0);
        } else {
            popupWindow.showAsDropDown(iv_fzx, offset, 0);
        }
        // Clears the tapped view's selected state whenever the popup closes, whichever way it was
        // closed.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                parent.setSelected(false);
            }
        });
        // Focus and outside touches are set after showing, and update() applies them to the window
        // already on screen.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        AnimationFactory.playAnimation(6, null, popView, 200, null);
    }

    /**
     * 初始化下拉窗口
     */
    private void initPopWindow1() {
        // Builds the plain popup variant with no current-choice label; its grid clicks and
        // up-arrow behave as in initPopWindow2.
        popView = LayoutInflater.from(this).inflate(R.layout.news_popuplayout, null);
        RelativeLayout up_icon = (RelativeLayout) popView.findViewById(R.id.rl_iv_up);
        ImageView upArrow = (ImageView) popView.findViewById(R.id.iv_up);
        GridView newsPopWindow_gridview = (GridView) popView.findViewById(R.id.gv_popupwindow);
        popupWindow = new PopupWindow(popView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        newsPopWindow_gridview.setAdapter(newsPopAdapter);
        newsPopWindow_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AnimationFactory.playAnimation(2, null, popView, 200,
                        new Animation.AnimationListener() {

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

                // Stores the new child and its id before the requests so both use it; the grid
                // highlight follows the stored position.
                category.setPosition(position);
                newsPopAdapter.setCurrentPsition(category.getPosition());
                childCategory = category.getChildCateList().get(category.getPosition());
                sortType = childCategory.getId();
                getTopNews(currentType, sortType);
                page = 1;
                getListFromNetwork(page, currentType, sortType, true);
            }
        });
        up_icon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                AnimationFactory.playAnimation(2, null, popView, 200,
                        new Animation.AnimationListener() {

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

    /**
     * Only message 10 is handled; getTopNews sends it after each banner response or error.
     */
    class MyHandle extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 10) {
                updateHeaderLayout();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the detail screen triggers a reload; a banner click also reloads
        // the banners, while a row click reloads only the list.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_NEWSDETAILS_TOP:
                    page = 1;// 重新读取列表
                    getTopNews(currentType, sortType);
                    getListFromNetwork(page, currentType, sortType, true);
                    break;
                case REQUEST_NEWSDETAILS_LIST:
                    page = 1;// 重新读取列表
                    getListFromNetwork(1, currentType, sortType, true);
                    break;
                default:
                    break;
            }
        }
    }

    {
        // Instance initializer, so the listener exists before onCreate runs and before
        // updateHeaderLayout attaches it.
        mOnItemClickListener = new OnSingleItemClickListener() {

            @Override
            public void doOnItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 前两项为listView的头部布局，从第三项开始对应newsList中的新闻
                if (position >= 2) {
                    // Example: position 2 maps to newsList item 0 and position 5 to item 3;
                    // positions 0 and 1 open nothing.
                    News news = newsList.get(position - 2);
                    Intent intent = new Intent(HigherSchoolActivity.this, NewsDetailActivity.class);
                    intent.putExtra("news_key", news);
                    startActivityForResult(intent, REQUEST_NEWSDETAILS_LIST);
                }
            }
        };
    }
}
