/*
 * Shows the home screen's banner carousel: a ViewPager of images loaded from a POST request, a row
 * of indicator dots, and a timer that advances the page. bindViewHolder stores the adapter, data
 * and user, replaces the timer executor and calls fetchData. fetchData either caches the raw JSON
 * and hands the parsed list to fillData, or on a network error replays the cached JSON through
 * fetchLocalData. fillData builds one ImageView per page with a click action chosen by the item's
 * typeId, rebuilds the dots and schedules ViewPagerTask. That task posts to the main-thread
 * handler, which moves the pager one page forward. Some click types go on to confirmOpenThirdApp
 * and H5AuthUrl, or to loadActDetail, which ask the server for a URL before opening it.
 */
package com.cmcc.andedu_phone.adapter.a2_main;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_discovery.DiscoveryAppDetailActivity;
import com.cmcc.andedu_phone.activity.a2_discovery.DiscoveryNewsDetailActivity;
import com.cmcc.andedu_phone.activity.a2_main.CommonWebViewActivity;
import com.cmcc.andedu_phone.activity.a2_main.LoginNewActivity;
import com.cmcc.andedu_phone.activity.main.MainBannerHtml5Activity;
import com.cmcc.andedu_phone.activity.mine.MyCommonDialog;
import com.cmcc.andedu_phone.activity.resource.ResourceHtml5NextActivity;
import com.cmcc.andedu_phone.bean.a2_main.MainBannerType;
import com.cmcc.andedu_phone.bean.a2_main.MainHomeBaseData;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.ImageUtils;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.TextUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class MainViewBannerHolder extends RecyclerView.ViewHolder {
    /**
     * Used to build views, start activities and show dialogs; it is captured once in the
     * constructor and reused for every bind.
     */
    private Context mContext;
    /**
     * Built once on the first fillData and kept afterwards. It holds mAdImgs and imageUrlList, so
     * clearing and refilling those lists changes what the adapter shows.
     */
    private AdImgAdapter mAdImgAdapter;
    /**
     * One view per pager slot, reused by AdImgAdapter for every pager position that maps to it
     * modulo the list size.
     */
    private List<ImageView> mAdImgs;
    private List<String> imageUrlList;
    private MainHomeBaseData mHomeData;
    /**
     * Static, so every holder shares the tag last passed to a constructor; fetchData and
     * loadActDetail queue their requests under it.
     */
    private static String TAG;
    private int currentIndex;
    private Gson gson;
    private MainHomeAdapter mainAdapter;
    private UserInfo userInfo;
    /**
     * Replaced on every bind and shut down on detach. A shut-down executor is how the attach
     * listener knows it must build and schedule a new one.
     */
    private ScheduledExecutorService scheduledExecutorService;
    /**
     * Kept so the next fillData can remove the old listener before adding a new one, which stops
     * listeners piling up on the same pager.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Looks up the dot container and the pager, fixes the pager height, and creates empty page
     * lists that fillData later fills.
     */
    public MainViewBannerHolder(View itemView, Context context, String TAG) {
        super(itemView);
        this.mContext = context;
        this.TAG = TAG;
        this.gson = new Gson();
        vIndicatorLayout = itemView.findViewById(R.id.tips);
        vImageSwitcher = itemView.findViewById(R.id.today_topic_layout);
        setBannerViewParams();

        mAdImgs = new ArrayList<>();
        imageUrlList = new ArrayList<>();
        // The timer thread runs only while the row is on screen: it stops when the row is detached
        // (scrolled away, recycled or its screen destroyed) and starts again when it is attached.
        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Acts only on an executor that bind created and detach shut down. Before the
                // first bind the field is null, so attaching does nothing and bindViewHolder
                // starts the timer instead.
                if (scheduledExecutorService != null && scheduledExecutorService.isShutdown()) {
                    scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
                    // A single banner never rotates, and an empty banner has nothing to show, so
                    // the task is scheduled only for two or more pages.
                    if (mAdImgs.size() > 1) {
                        scheduledExecutorService.scheduleWithFixedDelay(new ViewPagerTask(), 3, 3, TimeUnit.SECONDS);
                    }
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (scheduledExecutorService != null) {
                    scheduledExecutorService.shutdown();
                }
            }
        });
    }

    /**
     * Called each time the row is bound. The old executor is shut down first, so a recycled holder
     * never runs two rotation tasks at once. The fresh executor stays idle until fillData
     * schedules on it.
     */
    public void bindViewHolder(MainHomeAdapter mainAdapter, MainHomeBaseData data, UserInfo userInfo) {
        this.mHomeData = data;
        this.mainAdapter = mainAdapter;
        this.userInfo = userInfo;
        if (scheduledExecutorService != null) {
            scheduledExecutorService.shutdown();
        }
        scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();

        mCurrentItem = 0;
        fetchData();
    }

    private ViewGroup vIndicatorLayout;
    private ImageView[] mIndicators;

    /**
     * 修改指示器状态
     *
     * @param index
     */
    private void setImageBackground(int index) {
        // Paints the selected dot blue and the others gray. The loop stops at the first null slot,
        // so dots after a missing one keep their old colour.
        for (int i = 0; i < mIndicators.length; i++) {
            if (mIndicators[i] == null) {
                return;
            }
            if (i == index) {
                mIndicators[i].setBackgroundResource(R.drawable.dot_blue);
            } else {
                mIndicators[i].setBackgroundResource(R.drawable.dot_gray);
            }

        }
    }

    /**
     * banner控件
     */
    private ViewPager vImageSwitcher;
    private int previousPosition = 0;
    //最小切换间隔
    private static final int TIME_INTERVAL = 1000;
    private boolean isSwitchPager = true;

    private int mCurrentItem;

    private void setBannerViewParams() {
        // A fixed 132 dp height, converted to pixels for this screen, with full width and no
        // margins.
        int h = MoblieUtils.dp2px(mContext, 132.0F);
        RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h);
        p.setMargins(0, 0, 0, 0);
        vImageSwitcher.setLayoutParams(p);
    }

    /**
     * 请求数据
     */
    private void fetchData() {
        // type, channel and the chosen province are the only request fields; the province comes
        // from the application singleton.
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "1");
        params.put("channel", "00000");
        params.put("provinceId", BaseApplication.getInstance().getHomeChooseProvinceId());
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().MAIN_HOME_BANNER,
                Request.Method.POST, params, true, jsonObject -> {
            // The pull-to-refresh indicator is ended on every response, including responses whose
            // code is not 0.
            mainAdapter.onfinishRefresh();
            long code = jsonObject.optLong("code");
            if (code == 0) {
                // Only a successful response (code 0) is cached, as the whole JSON text;
                // fetchLocalData parses it again later in the same way. A non-zero code leaves
                // both the cache and the current banner unchanged.
                BaseApplication.getInstance().getCacheSpUtils().setObject("key_home_cache_banner", jsonObject.toString());
                List<MainBannerType.ObjectBean.ContentBean> list = gson.fromJson(jsonObject.optJSONObject("object").optJSONArray("content").toString(), new TypeToken<List<MainBannerType.ObjectBean.ContentBean>>() {
                }.getType());
                fillData(list);
            }
        }, volleyError -> {
            // On a network error the last successful response, if any, is shown instead.
            mainAdapter.onfinishRefresh();
            fetchLocalData();
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * 缓存数据
     */
    private void fetchLocalData() {
        String json = BaseApplication.getInstance().getCacheSpUtils().getObject("key_home_cache_banner", String.class);
        // With nothing cached the banner stays as it was; malformed cached JSON is logged and
        // ignored.
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                long code = jsonObject.optLong("code");
                if (code == 0) {
                    List<MainBannerType.ObjectBean.ContentBean> list = gson.fromJson(jsonObject.optJSONObject("object").optJSONArray("content").toString(), new TypeToken<List<MainBannerType.ObjectBean.ContentBean>>() {
                    }.getType());
                    fillData(list);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void fillData(List<MainBannerType.ObjectBean.ContentBean> list) {
        // A null or empty list returns at once and keeps the pages already shown.
        if (list != null && list.size() > 0) {
            imageUrlList.clear();
            mAdImgs.clear();
            // Two images are laid out twice, so a neighbouring page never takes the view still on screen.
            int pageCount = list.size() == 2 ? 4 : list.size();
            for (int i = 0; i < pageCount; i++) {
                // i % list.size() maps page slots back to items. With two items and four slots,
                // slots 0..3 use items 0, 1, 0, 1.
                imageUrlList.add(list.get(i % list.size()).getImageUrls());
                final MainBannerType.ObjectBean.ContentBean contentBean = list.get(i % list.size());
                final ImageView imageView = new ImageView(mContext);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                imageView.setLayoutParams(layoutParams);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setOnClickListener(view -> {
                    // Records the click for analytics before any navigation, whatever the typeId.
                    Buried.buried("A205", "A205001");
                    int typeId = contentBean.getTypeId();
                    // Types 1, 3 and 6 need a logged-in user and open the login screen otherwise;
                    // types 2 and 4 do not check login. Any other typeId does nothing beyond the
                    // analytics call.
                    switch (typeId) {
                        case 1:
                            if (userInfo != null) {
                                String groupId = contentBean.getPgroupId();
                                if (!TextUtils.isEmpty(groupId)) {
                                    Intent intent = new Intent(mContext, DiscoveryNewsDetailActivity.class);
                                    intent.putExtra("newsId", groupId);
                                    mContext.startActivity(intent);
                                }
                            } else {
                                Intent intent = new Intent(mContext, LoginNewActivity.class);
                                mContext.startActivity(intent);
                            }
                            break;
                        case 2:
                            Intent intent2 = new Intent(mContext, DiscoveryAppDetailActivity.class);
                            // String.valueOf turns a null value into the text "null", so that text
                            // is rejected below along with empty strings.
                            String groupId2 = String.valueOf(contentBean.getPgroupId());
                            String provinceId = String.valueOf(contentBean.getProvinceId());
                            if (TextUtils.isEmpty(groupId2) || TextUtils.isEmpty(provinceId)
                                    || "null".equals(groupId2) || "null".equals(provinceId)) {
                                return;
                            }
                            intent2.putExtra("group_id", groupId2);
                            intent2.putExtra("province_id", provinceId);
                            mContext.startActivity(intent2);
                            break;
                        case 3:
                            if (userInfo != null) {
                                String product = contentBean.getProduct();
                                String contentUrl = contentBean.getUrl();
                                String contentTitle = contentBean.getName();
                                if (!TextUtils.isEmpty(product) && !TextUtils.isEmpty(contentUrl)) {
                                    // Shows a confirmation first; the authorisation request is
                                    // sent only if the user taps OK.
                                    confirmOpenThirdApp(product, contentUrl, contentTitle);
                                }
                            } else {
                                Intent intent = new Intent(mContext, LoginNewActivity.class);
                                mContext.startActivity(intent);
                            }
                            break;
                        case 4:
                            if (!TextUtils.isEmpty(contentBean.getUrl())) {
                                Intent intent1 = new Intent(mContext, CommonWebViewActivity.class);
                                intent1.putExtra("extra_url", contentBean.getUrl());
                                intent1.putExtra("extra_title", contentBean.getName());
                                mContext.startActivity(intent1);
                            }
                            break;
                        case 6:
                            if (userInfo != null) {
                                String platform = contentBean.getPlatform();
                                String url = contentBean.getUrl();
                                String actionTitle = contentBean.getName();
                                if (!TextUtils.isEmpty(platform) && !TextUtils.isEmpty(url)) {
                                    // The platform and URL are sent to the server, which returns
                                    // the address to open.
                                    loadActDetail(contentBean.getPlatform(), contentBean.getUrl(), actionTitle);
                                }
                            } else {
                                Intent intent = new Intent(mContext, LoginNewActivity.class);
                                mContext.startActivity(intent);
                            }
                            break;
                    }
                });
                mAdImgs.add(imageView);
            }
            // One dot per distinct image. A doubled pair of images still gets only two dots.
            mIndicators = new ImageView[list.size()];
            if (vIndicatorLayout != null) {
                vIndicatorLayout.removeAllViews();
            }
            vIndicatorLayout.clearFocus();
            // mAdImgs is never empty here because list was non-empty, so one dot is always added
            // per item.
            if (mAdImgs.size() > 0) {
                for (int i = 0; i < list.size(); i++) {

                    ImageView mImageView = new ImageView(mContext);
                    mImageView.setBackgroundResource(R.drawable.dot_gray);
                    mIndicators[i] = mImageView;

                    ViewGroup.LayoutParams layoutParam = new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(layoutParam);
                    // Each dot gets 5 pixels of space on every side; these are raw pixels, not dp.
                    mParams.rightMargin = 5;
                    mParams.leftMargin = 5;
                    mParams.bottomMargin = 5;
                    mParams.topMargin = 5;
                    vIndicatorLayout.addView(mIndicators[i], mParams);
                }
            }

            if (mAdImgAdapter == null) {
                mAdImgAdapter = new AdImgAdapter(mAdImgs, imageUrlList);
            }
            // Setting the adapter again makes the pager reload its pages from the refilled lists.
            vImageSwitcher.setAdapter(mAdImgAdapter);
            vImageSwitcher.removeOnPageChangeListener(pageChangeListener);
            pageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    if (null != mAdImgs && mAdImgs.size() > 0) {
                        // Pager positions grow without bound, so the dot index wraps. With two
                        // items shown as four pages, position 3 gives 3 % 2 = 1, the second dot,
                        // which matches the image at that slot.
                        int index = position % mIndicators.length;
                        setImageBackground(index);
                    }
                }

                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) { }

                @Override
                public void onPageScrollStateChanged(int state) { }
            };
            vImageSwitcher.addOnPageChangeListener(pageChangeListener);
            vImageSwitcher.setCurrentItem(0);
            if (null != mAdImgs) {
                // A single image stops the timer. With two or more, the task is scheduled only if
                // the executor is still running, i.e. the row is on screen.
                if (mAdImgs.size() == 1) {
                    if (scheduledExecutorService != null) {
                        scheduledExecutorService.shutdown();
                    }
                } else if (!scheduledExecutorService.isShutdown()) {
                    // A stopped timer (the row is off screen) is started again on attach.
                    //设置定时任务的执行,过三秒过后第一次执行，之后就是每3秒执行一次
                    this.scheduledExecutorService.scheduleWithFixedDelay(new ViewPagerTask(), 3, 3, TimeUnit.SECONDS);
                }
            }
            // The pager starts at position 0, so the first dot is lit without waiting for a
            // page-change callback.
            setImageBackground(0);
            mAdImgAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Created on the thread that builds the holder, so handleMessage runs on that thread's looper,
     * where the pager may be changed.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // TIME_INTERVAL is used here only as the message code. Each message moves the pager
            // one position forward, and the endless count means there is always a next page.
            if (msg.what == MainViewBannerHolder.TIME_INTERVAL) {
                vImageSwitcher.setCurrentItem(vImageSwitcher.getCurrentItem() + 1);
            }
        }
    };

    /*
     * 每个轮播3秒
     */
    private class ViewPagerTask implements Runnable {
        @Override
        public void run() {
            // Runs on the executor thread, so it cannot touch views and posts a message instead.
            // Because scheduleWithFixedDelay waits 3 s after each run ends, the 1 s sleep makes
            // the first advance come about 4 s after scheduling, then one about every 4 s.
            SystemClock.sleep(1000);
            Message message = new Message();
            message.what = TIME_INTERVAL;
            handler.sendMessage(message);
        }
    }

    /**
     * 线上跳转二次确认提示
     */
    private void confirmOpenThirdApp(String clientId, String url, String title) {
        // Asks before leaving for an outside service; the message includes the banner title.
        MyCommonDialog confirmDialog = new MyCommonDialog(mContext,
                "跳转提示",
                "您即将访问 " + title + " 的服务，请知悉",
                "取消",
                "确定");

        confirmDialog.setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmDialog.isShowing()) {
                    confirmDialog.dismiss();
                }
                // 开始认证授权地址Url
                H5AuthUrl(clientId, url, title);
            }
        });
        confirmDialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmDialog.isShowing()) {
                    confirmDialog.dismiss();
                }
            }
        });
        confirmDialog.show();
    }

    /**
     * 具体活动地址详情跳转
     *
     * @param platformId 活动各自编号
     * @param urlPart    活动各自的链接
     */
    private void loadActDetail(final String platformId, final String urlPart, final String actionTitle) {
        String URL = UrlConsts.getInstance().ACT_URL;
        HashMap<String, String> params = new HashMap<>();
        // userInfo must be non-null here; the click handler checks it before calling.
        params.put("id", userInfo.getUserId() + "");
        params.put("platformId", platformId);
        params.put("role", userInfo.getRole() + ""); // 添加角色字段
        params.put("urlPart", urlPart);
        /* 用户号码归属地 */
        params.put("loginProvinceId", userInfo.getLoginProvinceId() + "");
        params.put("loginProvinceName", userInfo.getLoginProvinceName());
        WDStringJsonObjectRequest actRequest = new WDStringJsonObjectRequest(URL, Request.Method.POST,
                params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                if (jsonObject.optInt("ret") == 0) {
                    String callbackUrl = jsonObject.optString("callbackurl");
                    // The access token is appended as an extra query parameter, so callbackurl is
                    // expected to contain a query string already.
                    String href = callbackUrl + "&accesstoken=" + jsonObject.optString("accesstoken");
                    // With ret 0 but an empty callbackurl, nothing opens and no message is shown.
                    if (!TextUtils.isEmpty(callbackUrl)) {
                        // 跳转接口返回的callbackurl
                        Intent intent = new Intent(mContext, CommonWebViewActivity.class);
                        intent.putExtra("extra_url", href);
                        intent.putExtra("extra_title", actionTitle);
                        mContext.startActivity(intent);
                    }
                } else {
                    StatusUtils.handleStatus(jsonObject, mContext);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, mContext);
                // Only the error path dismisses the shared progress dialog.
                CustomProgressDialogUtils.dismissProgressDialog();
            }
        });
        BaseApplication.getInstance().addToRequestQueue(actRequest, TAG);
    }

    /**
     * H5认证授权
     */
    private void H5AuthUrl(String clientId, String mRedirectUri, final String title) {
        HashMap<String, String> params = new HashMap<>();
        params.put("clientId", clientId);
        params.put("redirectUri", mRedirectUri);
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().GET_OAUTH_URL,
                Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                // desc is read on every response but shown only when code is not 0.
                String message = jsonObject.optString("desc");
                int code = jsonObject.optInt("code");
                if (code == 0) {
                    String url = jsonObject.optString("url");
                    if (!TextUtils.isEmpty(url)) {
                        // The returned URL opens in one of two HTML5 screens, chosen by whether
                        // the application has a current account.
                        if (BaseApplication.getInstance().getCurrentAccount() == null) {
                            ResourceHtml5NextActivity.startActivity(mContext, url, title);
                        } else {
                            MainBannerHtml5Activity.startActivity3(mContext, title, url);
                        }
                    }
                } else {
                    ToastUtils.showToast(mContext, message);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                StatusUtils.handleError(volleyError, mContext);
            }
        });
        // Queued under a fixed tag rather than the holder's TAG.
        BaseApplication.getInstance().addToRequestQueue(request, "TeacherLiveFragment");
    }

    /**
     * view pager 适配器
     */
    class AdImgAdapter extends PagerAdapter {
        /**
         * Holds the slot computed in the latest instantiateItem call; each call sets it before
         * use.
         */
        private int newPosition;
        List<ImageView> views;
        List<String> imageUrls;

        public AdImgAdapter(List<ImageView> views, List<String> imageUrls) {
            this.views = views;
            this.imageUrls = imageUrls;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            if (imageUrls != null && imageUrls.size() > 0) {
                // Maps an unbounded pager position to a slot. With three images, position 7 uses
                // slot 7 % 3 = 1.
                newPosition = position % imageUrls.size();
                ImageView view = views.get(newPosition);
                // The same ImageView serves many positions, so it is detached from its current
                // parent before being added, since a view can have only one parent.
                ViewGroup parent = (ViewGroup) view.getParent();
                if (parent != null) {
                    parent.removeView(view);
                }
                container.addView(view);
                // The image is reloaded from its URL each time the page is created, with rounded
                // corners and a placeholder for loading and failure.
                ImageUtils.loadRoundImg(view, imageUrls.get(newPosition),
                        R.drawable.default_image_3_2, R.drawable.default_image_3_2, 12.0F);
                return view;
            } else {
                return null;
            }
        }

        /**
         * Pages are never removed here. A view leaves its place only when instantiateItem detaches
         * and re-adds it for another position.
         */
        @Override
        public void destroyItem(ViewGroup container, final int position, Object object) {
        }

        @Override
        public void destroyItem(View container, final int position, Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public int getCount() {
            // 循环的最大间隔
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the view itself as the page key, so identity comparison is
            // enough.
            return arg0 == arg1;
        }
    }
}
