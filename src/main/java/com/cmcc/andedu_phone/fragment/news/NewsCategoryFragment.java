/*
 * Shows one news category as a pull-to-refresh list under a header that can hold a banner slider
 * and a control that opens a child-category popup grid. Setup reads the category and period from
 * the arguments, picks the starting child (possibly from the signed-in account's teach book),
 * builds the popup and starts an auto refresh. Each refresh or child choice resets paging and
 * sends two requests, one for banners and one for a page of list items. The banner reply posts a
 * handler message that redraws the header. Good first-page replies are stored in ACache and read
 * back when a request fails, and EventBus events scroll the list to the top or recompute the child
 * and reload.
 */
package com.cmcc.andedu_phone.fragment.news;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.news.NewsDetailActivity;
import com.cmcc.andedu_phone.adapter.NewsAdapter;
import com.cmcc.andedu_phone.adapter.NewsPopAdapter;
import com.cmcc.andedu_phone.base.BasePagerFragment;
import com.cmcc.andedu_phone.bean.mine.TeachBookEmptyEvent;
import com.cmcc.andedu_phone.bean.news.Category;
import com.cmcc.andedu_phone.bean.news.ChildCategory;
import com.cmcc.andedu_phone.bean.news.News;
import com.cmcc.andedu_phone.bean.news.NewsEvent;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.ACache;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.utils.OnSingleItemClickListener;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.widget.AnimationFactory;
import com.cmcc.andedu_phone.widget.sliderlayout.BaseSliderView;
import com.cmcc.andedu_phone.widget.sliderlayout.MyTextSliderView;
import com.cmcc.andedu_phone.widget.sliderlayout.SliderLayout;
import com.cmcc.andedu_phone.widget.xlistview.XListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as the click listener only for the two header controls registered in initHeaderView.
 */
public class NewsCategoryFragment extends BasePagerFragment implements View.OnClickListener {

    /**
     * Also used as the Volley request tag for both the banner and the list requests.
     */
    private static final String TAG = "NewsCategoryFragment";

    private XListView mListView;
    private NewsAdapter mAdapter;
    /**
     * Backing list handed to NewsAdapter; it is cleared and refilled in place and followed by
     * notifyDataSetChanged, so the adapter always sees this same instance.
     */
    private List<News> newsList;
    /**
     * Scratch list that holds one parsed page before it is appended to newsList; its size decides
     * whether load-more stays enabled.
     */
    private List<News> tempList;
    private LayoutInflater layoutInflater;

    /**
     * Inflated once in initHeaderView and added as a list header; updateHeaderVisibility toggles
     * its parts.
     */
    private View headerView;
    private RelativeLayout rl_hd;
    private ImageView iv_fzx;// 分隔线
    private SliderLayout mSlider;
    private RelativeLayout rl_news_childcategory_down_icon;
    private ImageView news_childcategory_down_icon;

    /**
     * Comes from the arguments; its position field is the selected child index, written by
     * changePosition and by the popups.
     */
    private Category category;
    private ChildCategory childCategory;
    /**
     * imgurls, descs and listeners are parallel banner lists filled together for each item, so
     * index i in each belongs to the same news item; loadAdv relies on them having equal sizes.
     */
    private List<String> imgurls;
    private List<String> descs;
    private List<BaseSliderView.OnSliderClickListener> listeners;

    /**
     * onActivityResult uses these codes to choose whether banners are reloaded along with the
     * list.
     */
    public final int REQUEST_NEWSDETAILS_TOP = 100;
    public final int REQUEST_NEWSDETAILS_LIST = 200;

    /**
     * popView and popupWindow are built by initPopWindow1 or initPopWindow2 only when the category
     * has children; showPopupWindowGridView uses both.
     */
    PopupWindow popupWindow;
    View popView;
    NewsPopAdapter newsPopAdapter;

    /**
     * Defers updateHeaderVisibility to a later turn of the handler's looper; both getTopNews
     * callbacks post message code 10, and any other code is ignored.
     */
    class MyHandle extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 10) {
                updateHeaderVisibility();
            }
        }
    }

    /**
     * Created with the no-argument Handler constructor, so it is bound to the looper of the thread
     * that constructs the fragment.
     */
    MyHandle myHandle = new MyHandle();

    /**
     * Recomputed on every updateHeaderVisibility call from the child list and imgurls; together
     * they select one of four header layouts.
     */
    private boolean hasChildCategories;
    private boolean hasBanners;

    /**
     * Child id sent as news_type_sort; it stays -1 when the category has no children.
     */
    private int sortType = -1;

    /**
     * The category id, sent as news_type with every request.
     */
    private int currentType;

    /**
     * Read from the arguments; it is parsed as an integer popup index only for ids 2 and 3 when a
     * signed-in account has a role other than 0.
     */
    private String period;

    /**
     * Stays null if ACache.get throws; every cache read and write checks for null first and then
     * proceeds as if nothing were cached.
     */
    private ACache mCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration here is paired with unregistration in onDestroy; the isRegistered check
        // avoids a second register call, which EventBus rejects with an exception.
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates the layout and keeps the list and inflater; the header is built later in
        // onActivityCreated, which needs layoutInflater from here.
        View rootView = inflater.inflate(R.layout.news_category_layout, container, false);
        mListView = (XListView) rootView.findViewById(R.id.listView);
        layoutInflater = inflater;
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            mCache = ACache.get(mActivity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The lists are created before initHeaderView and before any request that fills them.
        tempList = new ArrayList<News>();
        newsList = new ArrayList<News>();
        listeners = new ArrayList<BaseSliderView.OnSliderClickListener>();
        imgurls = new ArrayList<String>();
        descs = new ArrayList<String>();
        initHeaderView();
        // The arguments must hold a Serializable "category"; without it category is null and the
        // next line throws.
        Bundle bundle = getArguments();
        category = (Category) bundle.getSerializable("category");
        currentType = category.getId();
        period = bundle.getString("period");
        // changePosition runs before the child is read so that the account-based position applies
        // to the very first load.
        changePosition();
        // Only categories with children get a popup and a real sortType; others keep sortType -1
        // and a null newsPopAdapter.
        if (category.getChildCateList() != null && category.getChildCateList().size() > 0) {
            childCategory = category.getChildCateList().get(category.getPosition());
            sortType = childCategory.getId();
            // Id 7 uses adapter mode 2 and the popup that shows a current-choice label; every
            // other id uses mode 1 and initPopWindow1.
            if (7 == category.getId()) {
                newsPopAdapter = new NewsPopAdapter(mActivity, category, 2);
                newsPopAdapter.setCurrentPsition(category.getPosition());
                initPopWindow2();
            } else {
                newsPopAdapter = new NewsPopAdapter(mActivity, category, 1);
                // For ids 2 and 3 with a signed-in account whose role is not 0, the highlighted
                // popup cell comes from period instead of the category position, so period must
                // then hold an integer string. Example: period "1" highlights cell 1 while the
                // loaded child is still the one at category.getPosition().
                if (currentType == 2 || currentType == 3) {
                    if (BaseApplication.getInstance().getCurrentAccount() != null) {
                        if (BaseApplication.getInstance().getCurrentAccount().getRole() == 0) {
                            newsPopAdapter.setCurrentPsition(category.getPosition());
                        } else {
                            newsPopAdapter.setCurrentPsition(Integer.parseInt(period));
                        }
                    } else {
                        newsPopAdapter.setCurrentPsition(category.getPosition());
                    }
                } else {
                    newsPopAdapter.setCurrentPsition(category.getPosition());
                }
                initPopWindow1();
            }
        }
        mAdapter = new NewsAdapter(newsList, mActivity);
        // Load-more starts off; getListFromNetwork turns it on when a full page arrives.
        mListView.setPullLoadEnable(false);
        mListView.setAdapter(mAdapter);
        // Refresh resets to page 1 and reloads banners and list, while load-more only advances the
        // page. onLoad runs right after the requests are queued, so the shown refresh time is when
        // they were sent, not when they were answered.
        mListView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getTopNews(currentType, sortType);
                getListFromNetwork(page, currentType, sortType, false);
                onLoad();
            }

            @Override
            public void onLoadMore() {
                page++;
                getListFromNetwork(page, currentType, sortType, false);
                onLoad();
            }
        });
        // autoRefresh is the only trigger for the first load; this method sends no request
        // directly.
        mListView.autoRefresh();
    }

    /**
     * Must run after onCreateView, since it uses layoutInflater and mListView. The header is added
     * once, and both the banner area and the down icon route taps to onClick to open the popup.
     */
    private void initHeaderView() {
        headerView = layoutInflater.inflate(R.layout.news_slider_layout_all, null);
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

    /**
     * Picks the starting child index from the signed-in account and its teach book, and does
     * nothing unless there is an account and a non-empty book list. Only ids 7, 3 and 2 are
     * handled. The loops do not break, so when several children match, the last matching index
     * wins; when none match, the position is left as it was.
     */
    private void changePosition() {
        if (BaseApplication.getInstance().getCurrentAccount() != null) {
            if (BaseApplication.getInstance().getTeachBook() != null) {
                if (BaseApplication.getInstance().getTeachBook().getBookList() != null) {
                    if (BaseApplication.getInstance().getTeachBook().getBookList().size() > 0) {
                        if (7 == category.getId()) {//地区
                            // Roles 1, 2 and 3 match children by the login province name; any
                            // other role matches by the teach book's area name.
                            if (BaseApplication.getInstance().getCurrentAccount().getRole() == 1 || BaseApplication.getInstance().getCurrentAccount().getRole() == 2 || BaseApplication.getInstance().getCurrentAccount().getRole() == 3) {
                                for (int i = 0; i < category.getChildCateList().size(); i++) {
                                    if (BaseApplication.getInstance().getCurrentAccount().getLoginProvinceName().equals(category.getChildCateList().get(i).getName())) {
                                        category.setPosition(i);
                                    }
                                }
                            } else {
                                for (int i = 0; i < category.getChildCateList().size(); i++) {
                                    if (BaseApplication.getInstance().getTeachBook().getArea_name().equals(category.getChildCateList().get(i).getName())) {
                                        category.setPosition(i);
                                    }
                                }
                            }
                        }
                        // Id 3 maps the stage prefix of the grade name to the same stage name and
                        // selects the child with that name.
                        if (3 == category.getId()) {
                            String jieduan = "";
                            if (BaseApplication.getInstance().getTeachBook().getGrade_name().startsWith("小学")) {
                                jieduan = "小学";
                            } else if (BaseApplication.getInstance().getTeachBook().getGrade_name().startsWith("初中")) {
                                jieduan = "初中";
                            } else if (BaseApplication.getInstance().getTeachBook().getGrade_name().startsWith("高中")) {
                                jieduan = "高中";
                            }
                            for (int i = 0; i < category.getChildCateList().size(); i++) {
                                if (jieduan.equals(category.getChildCateList().get(i).getName())) {
                                    category.setPosition(i);
                                }
                            }
                        }
                        // Id 2 maps the same three stage prefixes to three exam child names rather
                        // than to the stage names.
                        if (2 == category.getId()) {//考试
                            String jieduan = "";
                            if (BaseApplication.getInstance().getTeachBook().getGrade_name().startsWith("小学")) {
                                jieduan = "小升初";
                            } else if (BaseApplication.getInstance().getTeachBook().getGrade_name().startsWith("初中")) {
                                jieduan = "中考";
                            } else if (BaseApplication.getInstance().getTeachBook().getGrade_name().startsWith("高中")) {
                                jieduan = "高考";
                            }
                            for (int i = 0; i < category.getChildCateList().size(); i++) {
                                if (jieduan.equals(category.getChildCateList().get(i).getName())) {
                                    category.setPosition(i);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Chooses one of four layouts. With children and banners, it shows the icon, the banner area
     * and the slider. With neither, it hides all of them and collapses the slider to height 0.
     * With children only, it shows the icon plus the divider line. With banners only, it shows
     * just the slider. The slider height is half the window width, e.g. 1080 px wide gives 540 px.
     */
    private void updateHeaderVisibility() {
        this.hasChildCategories = category.getChildCateList() != null && category.getChildCateList().size() > 0;
        this.hasBanners = imgurls != null && imgurls.size() > 0;
        if (hasChildCategories && hasBanners) {//轮播图，子频道
            rl_news_childcategory_down_icon.setVisibility(View.VISIBLE);
            iv_fzx.setVisibility(View.GONE);
            rl_hd.setVisibility(View.VISIBLE);
            mSlider.setVisibility(View.VISIBLE);
            mSlider.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) (MoblieUtils.getWindowWidth(mActivity) * 0.5f)));
            loadAdv(imgurls, descs, listeners);
        } else if (!hasChildCategories && !hasBanners) {
            rl_news_childcategory_down_icon.setVisibility(View.GONE);
            iv_fzx.setVisibility(View.GONE);
            rl_hd.setVisibility(View.GONE);
            mSlider.setVisibility(View.GONE);
            mSlider.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 0));
        } else {
            if (hasChildCategories) {//只有子频道
                rl_news_childcategory_down_icon.setVisibility(View.VISIBLE);
                iv_fzx.setVisibility(View.VISIBLE);
                rl_hd.setVisibility(View.GONE);
                mSlider.setVisibility(View.GONE);
                mSlider.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 0));
            }
            if (hasBanners) {//只有轮播图
                rl_news_childcategory_down_icon.setVisibility(View.GONE);
                iv_fzx.setVisibility(View.GONE);
                rl_hd.setVisibility(View.GONE);
                mSlider.setVisibility(View.VISIBLE);
                mSlider.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) (MoblieUtils.getWindowWidth(mActivity) * 0.5f)));
                loadAdv(imgurls, descs, listeners);
            }
        }
        // The row click listener is attached here, so list rows only respond to taps after the
        // first banner request has finished, whether it succeeded or failed.
        mListView.setOnItemClickListener(mOnItemClickListener);
    }

    /*需要加载的页码*/
    private int page = 1;

    public void onLoad() {
        // Stamps the current local time, in yyyy-MM-dd HH:mm:ss form, as the list's last refresh
        // time.
        String currentTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        mListView.setRefreshTime(currentTime);
    }

    /**
     * Posts the type and child id to the banner endpoint. On success, or on failure with a usable
     * cached reply, it rebuilds the three parallel banner lists. Either way it then posts message
     * 10, so the header is redrawn from whatever those lists now hold.
     */
    private void getTopNews(final int columnType, final int sortType) {
        WDStringJsonObjectRequest request;
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_NEWS_NEWSBANNERLIST;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("news_type", String.valueOf(columnType));
        params.put("news_type_sort", String.valueOf(sortType));
        request = new WDStringJsonObjectRequest(url, Request.Method.POST, params,
                true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(final JSONObject response) {
                // Only a result-0 response is cached. The key carries the user id when logged in,
                // so each account keeps its own copy per type/sort pair.
                if (mCache != null && response.optInt("result") == 0) {
                    if (BaseApplication.getInstance().getCurrentAccount() != null) {
                        JSONObject jsonObject = mCache.getAsJSONObject(BaseApplication.getInstance().getCurrentAccount().getUserId() + "_" + columnType + "_" + sortType + "_news_banner");
                        if (jsonObject != null) {
                            mCache.remove(BaseApplication.getInstance().getCurrentAccount().getUserId() + "_" + columnType + "_" + sortType + "_news_banner");
                        }
                        mCache.put(BaseApplication.getInstance().getCurrentAccount().getUserId() + "_" + columnType + "_" + sortType + "_news_banner", response);
                    } else {
                        JSONObject jsonObject = mCache.getAsJSONObject(columnType + "_" + sortType + "_news_list");
                        if (jsonObject != null) {
                            mCache.remove(columnType + "_" + sortType + "_news_list");
                        }
                        mCache.put(columnType + "_" + sortType + "_news_list", response);
                    }
                }
                // A non-zero result leaves the previous banner lists intact, and the header update
                // still runs.
                if (response.optInt("result") == 0) {
                    // Sliders and all three lists are cleared together so that index i stays
                    // aligned across imgurls, descs and listeners.
                    mSlider.removeAllSliders();
                    imgurls.clear();
                    descs.clear();
                    listeners.clear();
                    JSONArray ja = response.optJSONObject("body").optJSONArray("msglist");
                    if (ja != null && ja.length() > 0) {
                        for (int i = 0; i < ja.length(); i++) {
                            final News news = News.parseFromJson3((JSONObject) ja.opt(i));
                            imgurls.add(news.getNewsPic());
                            descs.add(news.getNewsTitle());
                            // Each listener captures its own final news item, so a tap opens the
                            // matching detail, which reports back under REQUEST_NEWSDETAILS_TOP.
                            BaseSliderView.OnSliderClickListener listener = new BaseSliderView.OnSliderClickListener() {
                                @Override
                                public void onSliderClick(BaseSliderView slider) {
                                    Intent intent = new Intent(mActivity, NewsDetailActivity.class);
                                    intent.putExtra("news_key", news);
                                    startActivityForResult(intent, REQUEST_NEWSDETAILS_TOP);
                                }
                            };
                            listeners.add(listener);
                        }
                    }
                }
                Message msg = new Message();
                msg.what = 10;
                myHandle.sendMessage(msg);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Reports the error first, then reads the cached banner reply from the same key
                // that the success path writes.
                StatusUtils.handleError(error, mActivity);
                JSONObject jsonObject;
                if (mCache != null) {
                    if (BaseApplication.getInstance().getCurrentAccount() != null) {
                        jsonObject = mCache.getAsJSONObject(BaseApplication.getInstance().getCurrentAccount().getUserId() + "_" + columnType + "_" + sortType + "_news_banner");
                    } else {
                        jsonObject = mCache.getAsJSONObject(columnType + "_" + sortType + "_news_list");
                    }
                } else {
                    jsonObject = null;
                }
                // Only a cached reply with result 0 replaces the banners; otherwise the previous
                // lists stay and are simply redrawn.
                if (jsonObject != null && jsonObject.optInt("result") == 0) {
                    mSlider.removeAllSliders();
                    imgurls.clear();
                    descs.clear();
                    listeners.clear();
                    JSONArray ja = jsonObject.optJSONObject("body").optJSONArray("msglist");
                    if (ja != null && ja.length() > 0) {
                        for (int i = 0; i < ja.length(); i++) {
                            final News news = News.parseFromJson3((JSONObject) ja.opt(i));
                            imgurls.add(news.getNewsPic());
                            descs.add(news.getNewsTitle());
                            BaseSliderView.OnSliderClickListener listener = new BaseSliderView.OnSliderClickListener() {
                                @Override
                                public void onSliderClick(BaseSliderView slider) {
                                    Intent intent = new Intent(mActivity, NewsDetailActivity.class);
                                    intent.putExtra("news_key", news);
                                    startActivityForResult(intent, REQUEST_NEWSDETAILS_TOP);
                                }
                            };
                            listeners.add(listener);
                        }
                    }
                }
                Message msg = new Message();
                msg.what = 10;
                myHandle.sendMessage(msg);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * Builds the popup for categories other than id 7, made of a grid backed by newsPopAdapter
     * plus a collapse control. Picking a cell plays exit animation 2 and dismisses the popup when
     * it ends. Meanwhile, for an in-range position, it stores the new child, resets to page 1 and
     * reloads banners and list behind a progress dialog.
     */
    private void initPopWindow1() {
        popView = LayoutInflater.from(mActivity).inflate(R.layout.news_popuplayout, null);
        RelativeLayout rl_iv_up = (RelativeLayout) popView.findViewById(R.id.rl_iv_up);
        ImageView iv_up = (ImageView) popView.findViewById(R.id.iv_up);
        GridView gv_popupwindow = (GridView) popView.findViewById(R.id.gv_popupwindow);
        popupWindow = new PopupWindow(popView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so that the outside-touch dismissal enabled in
        // showPopupWindowGridView takes effect.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        gv_popupwindow.setAdapter(newsPopAdapter);
        gv_popupwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AnimationFactory.playAnimation(2, null, popView, 200, new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        popupWindow.dismiss();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                // Positions outside the child list are ignored, leaving the choice and sortType
                // unchanged.
                if (position >= 0 && position < category.getChildCateList().size()) {
                    category.setPosition(position);
                    newsPopAdapter.setCurrentPsition(category.getPosition());
                    childCategory = category.getChildCateList().get(category.getPosition());
                    sortType = childCategory.getId();
                    getTopNews(currentType, sortType);
                    page = 1;
                    getListFromNetwork(page, currentType, sortType, true);
                }
            }
        });
        // The collapse control only animates and dismisses; it never changes the selection.
        rl_iv_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnimationFactory.playAnimation(2, null, popView, 200, new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        popupWindow.dismiss();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
        });
    }

    /**
     * Popup for id 7, with a label naming the current child; the label is set now and again on
     * each pick. The pick is applied without a range check, so every grid position must be a valid
     * index into the child list.
     */
    private void initPopWindow2() {
        popView = LayoutInflater.from(mActivity).inflate(R.layout.news_popuplayout_gridview2, null);
        final TextView news_choice_now = (TextView) popView.findViewById(R.id.news_choice_now);
        // Requires category.getPosition() to be a valid child index at the moment the popup is
        // built.
        news_choice_now.setText(category.getChildCateList().get(category.getPosition()).getName());
        popupWindow = new PopupWindow(popView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        ImageView iv_up = (ImageView) popView.findViewById(R.id.iv_up);
        RelativeLayout rl_iv_up = (RelativeLayout) popView.findViewById(R.id.rl_iv_up);
        GridView gv_popupwindow = (GridView) popView.findViewById(R.id.gv_popupwindow);
        gv_popupwindow.setAdapter(newsPopAdapter);
        gv_popupwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AnimationFactory.playAnimation(2, null, popView, 200, new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        popupWindow.dismiss();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                // As in initPopWindow1, the reload starts alongside the exit animation rather than
                // after it.
                category.setPosition(position);
                news_choice_now.setText(category.getChildCateList().get(category.getPosition()).getName());
                newsPopAdapter.setCurrentPsition(category.getPosition());
                childCategory = category.getChildCateList().get(category.getPosition());
                sortType = childCategory.getId();
                getTopNews(currentType, sortType);
                page = 1;
                getListFromNetwork(page, currentType, sortType, true);
            }
        });
        rl_iv_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnimationFactory.playAnimation(2, null, popView, 200, new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        popupWindow.dismiss();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
        });
    }

    /**
     * Measures popView unconstrained to get its natural width, then shifts the popup so it is
     * centered under the tapped view. Example: x 100, view width 60 and measured width 400 give
     * left 100 - 200 + 30 = -70. It drops below the slider when that is visible, otherwise below
     * the divider line, and then plays entry animation 6.
     */
    private void showPopupWindowGridView(final View parent, int x, int y) {
        int height = parent.getHeight();
        popView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int left = x - popView.getMeasuredWidth() / 2 + parent.getWidth() / 2;
        if (mSlider.getVisibility() == View.VISIBLE) {
            popupWindow.showAsDropDown(mSlider, left, 0);
        } else {
            popupWindow.showAsDropDown(iv_fzx, left, 0);
        }
        // Any dismissal, whether by a pick, the collapse control or an outside touch, clears the
        // selected state of the view that opened the popup.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                parent.setSelected(false);
            }
        });
        // Focus and outside touch are set after the popup is shown, so update() is needed to apply
        // them to the window already on screen.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        AnimationFactory.playAnimation(6, null, popView, 200, null);
    }

    /**
     * Maps list positions to newsList by subtracting 2, treating the first two positions as header
     * rows (headerView is one of them). Example: position 2 opens newsList[0]. It starts the
     * detail under REQUEST_NEWSDETAILS_LIST and records a tracking event with the news id.
     */
    private AdapterView.OnItemClickListener mOnItemClickListener = new OnSingleItemClickListener() {
        @Override
        public void doOnItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (position >= 2) {
                News news = newsList.get(position - 2);
                Intent intent = new Intent(mActivity, NewsDetailActivity.class);
                intent.putExtra("news_key", news);
                startActivityForResult(intent, REQUEST_NEWSDETAILS_LIST);

                Buried.buried("112003", news.getNewsId() + "");
            }
        }
    };

    /**
     * Requests one page, sending the page number in the updatetime field along with the type, the
     * child id and Consts.PAGE_SIZE. The callbacks capture these parameters, so each reply is
     * handled with the values of the call that sent it rather than the current fields.
     */
    private void getListFromNetwork(final int page, final int type, final int sortType, boolean isShowProgress) {
        if (isShowProgress) {
            CustomProgressDialogUtils.showProgressDialog(mActivity);
        }
        WDStringJsonObjectRequest request;
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_NEWS_NEWSLIST;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("news_type", String.valueOf(type));
        params.put("page_size", Consts.PAGE_SIZE + "");
        params.put("news_type_sort", String.valueOf(sortType));
        params.put("updatetime", String.valueOf(page));
        request = new WDStringJsonObjectRequest(url, Request.Method.POST, params,
                true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(final JSONObject response) {
                // The dialog is dismissed and the refresh state ended whether or not the result is
                // 0.
                CustomProgressDialogUtils.dismissProgressDialog();
                mListView.stopRefresh();
                // Only the first page is cached, and only when its result is 0. Later pages are
                // never written to the cache.
                if (page == 1 && response.optInt("result") == 0) {
                    if (mCache != null) {
                        if (BaseApplication.getInstance().getCurrentAccount() != null) {
                            JSONObject jsonObject = mCache.getAsJSONObject(BaseApplication.getInstance().getCurrentAccount().getUserId() + "_" + type + "_" + sortType + "_news_list");
                            if (jsonObject != null) {
                                mCache.remove(BaseApplication.getInstance().getCurrentAccount().getUserId() + "_" + type + "_" + sortType + "_news_list");
                            }
                            mCache.put(BaseApplication.getInstance().getCurrentAccount().getUserId() + "_" + type + "_" + sortType + "_news_list", response);
                        } else {
                            mCache.put(type + "_" + sortType + "news_list", response);
                        }
                    }
                }
                // Page 1 replaces the list and later pages append; a missing msglist leaves the
                // load-more state as it was.
                if (response.optInt("result") == 0) {
                    JSONArray ja = response.optJSONObject("body").optJSONArray("msglist");
                    if (page == 1) {
                        newsList.clear();
                    }
                    if (ja != null) {
                        tempList.clear();
                        for (int i = 0; i < ja.length(); i++) {
                            News news = News.parseFromJson3((JSONObject) ja.opt(i));
                            tempList.add(news);
                        }
                        newsList.addAll(tempList);
                        // Load-more stays enabled only when a full page came back. Example: with a
                        // page size of 10, 10 items keep it on and 7 items turn it off.
                        if (tempList.size() >= Consts.PAGE_SIZE) {
                            mListView.setPullLoadEnable(true);
                        } else {
                            mListView.setPullLoadEnable(false);
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    // On a non-zero result the list is left as it was and the status is passed to
                    // StatusUtils.
                    StatusUtils.handleStatus(response, mActivity);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
                mListView.stopRefresh();
                mListView.stopLoadMore();
                // Rolls the counter back after a failed load-more so that the next load-more asks
                // for the same page again. The rollback is skipped if the counter has moved on
                // since the request was sent. Example: page 3 fails while the field is 3, so the
                // field becomes 2 and the next load-more requests 3 again.
                if (page > 1 && NewsCategoryFragment.this.page == page) {
                    NewsCategoryFragment.this.page = page - 1;
                }
                StatusUtils.handleError(error, mActivity);
                JSONObject jsonObject;
                if (mCache != null) {
                    if (BaseApplication.getInstance().getCurrentAccount() != null) {
                        jsonObject = mCache.getAsJSONObject(BaseApplication.getInstance().getCurrentAccount().getUserId() + "_" + type + "_" + sortType + "_news_list");
                    } else {
                        jsonObject = mCache.getAsJSONObject(type + "_" + sortType + "news_list");
                    }
                } else {
                    jsonObject = null;
                }
                // With a cached first page of result 0, any failure, including a failed load-more,
                // replaces the list with that cached page and sets the counter back to 1.
                if (jsonObject != null) {
                    if (jsonObject.optInt("result") == 0) {
                        JSONArray ja = jsonObject.optJSONObject("body").optJSONArray("msglist");
                        newsList.clear();
                        NewsCategoryFragment.this.page = 1;
                        if (ja != null) {
                            tempList.clear();
                            for (int i = 0; i < ja.length(); i++) {
                                News news = News.parseFromJson3((JSONObject) ja.opt(i));
                                tempList.add(news);
                            }
                            newsList.addAll(tempList);
                            if (ja.length() >= Consts.PAGE_SIZE) {
                                mListView.setPullLoadEnable(true);
                            } else {
                                mListView.setPullLoadEnable(false);
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * mSlider is cleared first, so a failed banner request, which keeps the lists, does not add
     * them twice. Each slider changes every 3000 ms.
     */
    private void loadAdv(List<String> imgurls, List<String> descs, List<BaseSliderView.OnSliderClickListener> listeners) {
        // A null or empty image list leaves the slider untouched.
        if (imgurls != null && imgurls.size() > 0) {
            mSlider.removeAllSliders();
            for (int i = 0; i < imgurls.size(); i++) {
                // descs and listeners are read at the same index, so each must have at least as
                // many entries as imgurls.
                MyTextSliderView MyTextSliderView = new MyTextSliderView(mActivity);
                MyTextSliderView.image(imgurls.get(i))
                        .setScaleType(BaseSliderView.ScaleType.CenterCrop)
                        .setOnSliderClickListener(listeners.get(i));
                MyTextSliderView.description(descs.get(i));
                mSlider.addSlider(MyTextSliderView);
            }
            // Transformer, indicator and interval are reapplied on every load, after the sliders
            // are in place.
            mSlider.setPresetTransformer(SliderLayout.Transformer.Default);
            mSlider.setPresetIndicator(SliderLayout.PresetIndicators.Right_Bottom);
            mSlider.setDuration(3000);
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        switch (viewId) {
            case R.id.rl_hd:
            case R.id.rl_news_childcategory_down_icon:
                int[] location = new int[2];
                v.getLocationOnScreen(location);
                showPopupWindowGridView(v, location[0], location[1]);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering here, paired with onCreate, stops events from reaching this fragment after
        // it is destroyed.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    // list滚到顶部
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NewsEvent event) {
        // Every live instance receives the event; only the one whose category name matches
        // scrolls, on the main thread as the subscription requires.
        if (category.getName().equals(event.getName())) {
            mListView.setSelection(0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TeachBookEmptyEvent teachBookEmptyEvent) {
        // For ids 7, 3 and 2, recomputes the child from the current account and teach book and
        // reloads page 1 without a dialog; other categories ignore the event. newsPopAdapter is
        // touched only when children exist, the same condition under which it was created.
        if (7 == category.getId() || 3 == category.getId() || 2 == category.getId()) {
            changePosition();
            if (category.getChildCateList() != null && category.getChildCateList().size() > 0) {
                newsPopAdapter.setCurrentPsition(category.getPosition());
                newsPopAdapter.notifyDataSetChanged();
                childCategory = category.getChildCateList().get(category.getPosition());
                sortType = childCategory.getId();
            }
            page = 1;
            getTopNews(currentType, sortType);
            getListFromNetwork(page, currentType, sortType, false);
            onLoad();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads only when the detail screen returns RESULT_OK. A detail opened from a banner
        // refreshes both banners and list, and one opened from a row refreshes only the list; both
        // start from page 1 with a progress dialog.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_NEWSDETAILS_TOP:
                    page = 1;
                    getTopNews(currentType, sortType);
                    getListFromNetwork(page, currentType, sortType, true);
                    break;
                case REQUEST_NEWSDETAILS_LIST:
                    page = 1;
                    getListFromNetwork(page, currentType, sortType, true);
                    break;
            }
        }
    }
}
