/*
 * Shows one check-in item: the header, schedule cycle, voice clip, picture grid and video, with a
 * pager of fragments under tabs. onCreate reads the item id, user id and end flag from the intent.
 * initView then builds the views, tabs and click listeners, and their layout depends on whether
 * the account role is 1. loadData runs only when the id is non-empty and an account exists; it
 * posts a request whose response fills the views. The response also stores voiceUrl, videoUrl and
 * videoPic for the click listeners, and a calendar list exposed through getCalendarList before
 * event 190 is posted. Voice playback goes through the shared MediaUtil, which is released on
 * completion, on a root tap and in onDestroy.
 */
package com.cmcc.andedu_phone.activity.a2_sign;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.a2_discovery.resource.OnlineCourseAdapter;
import com.cmcc.andedu_phone.adapter.a2_sign.PicDetailAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.base.BaseFragment;
import com.cmcc.andedu_phone.bean.a2_sign.SignDetailBean;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.GsonUtil;
import com.cmcc.andedu_phone.utils.MediaUtil;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.utils.TextUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.CustomViewPager1;
import com.cmcc.andedu_phone.widget.GridDividerItemDecoration;
import com.cmcc.andedu_phone.widget.dialog.ShowImagesDialog;
import com.cmcc.andedu_phone.widget.dialog.VideoPlayDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class SignDetailsActivity extends BaseActivity {


    @BindView(R.id.top_left_menu)
    LinearLayout topLeftMenu;
    @BindView(R.id.title_back)
    ImageButton titleBack;
    @BindView(R.id.common_title_right_btn)
    ImageButton commonTitleRightBtn;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.common_title)
    RelativeLayout commonTitle;
    @BindView(R.id.top_right_menu)
    LinearLayout topRightMenu;
    @BindView(R.id.common_title_right_btn2)
    ImageButton commonTitleRightBtn2;
    @BindView(R.id.title_text_vice)
    TextView titleTextVice;
    @BindView(R.id.title_cancel)
    TextView titleCancel;
    @BindView(R.id.choose_all)
    TextView chooseAll;
    @BindView(R.id.btn_go)
    Button btnGo;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.view_pager)
    CustomViewPager1 viewPager;
    @BindView(R.id.tab_layout)
    TabLayout tableLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_root)
    RelativeLayout llRoot;
    @BindView(R.id.tv_today_status)
    TextView tvTodayStatus;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_admin_name)
    TextView tvAdminName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_class_name)
    TextView tvClassName;
    @BindView(R.id.tv_no_sign_num)
    TextView tvNoSignNum;
    @BindView(R.id.tv_surplus)
    TextView tvSurplus;
    @BindView(R.id.rl_voice)
    RelativeLayout rlVoice;
    @BindView(R.id.recycler_view_img)
    RecyclerView recyclerViewImg;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.ll_video)
    RelativeLayout llVideo;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.tv_voice)
    TextView tvVoice;
    @BindView(R.id.linear_root)
    LinearLayout linearRoot;
    @BindView(R.id.tv_cycle)
    TextView tvCycle;
    @BindView(R.id.tv_sign_status)
    TextView tvSignStatus;
    @BindView(R.id.iv_thumb)
    ImageView ivThumb;
    /**
     * Taken from ivVoice's background on each voice tap and kept in a field so that the completion
     * callback and the root-tap handler can stop it and reset it to frame 0.
     */
    private AnimationDrawable drawable;
    /**
     * Only the value "1" shows the in-progress label; any other value, including a missing extra,
     * shows the ended label.
     */
    private String proceedEnd = "";


    /**
     * Filled once in initView: one fragment for role 1 and two otherwise. The pager adapter holds
     * this same list.
     */
    final List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Tab labels indexed by tab position; with a single fragment only the first label is used.
     */
    final String[] titles = new String[]{"打卡日历", "打卡成果"};
    /**
     * Replaced with a new dialog on every video play.
     */
    private VideoPlayDialog dialog;
    public UserInfo userInfo;
    /**
     * Intent extra keys read in onCreate; callers must put the values under these names.
     */
    public final static String CLOCK_IN_ID = "clockInId";
    public final static String USER_ID = "userId";
    public final static String IS_PROCEED_END = "isProceedEnd";
    /**
     * Sent as the request's id parameter; while it is empty, loadData is skipped.
     */
    public String id = "";
    /**
     * Sent only when the account role is not 1.
     */
    public String userId = "";

    /**
     * Returns the id read in onCreate, or the empty default before that.
     */
    public String getId() {
        return id;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_details);
        // Binding must follow setContentView so that every @BindView field resolves against the
        // inflated layout.
        ButterKnife.bind(this);
        // Snapshot used by loadData for the role; a null account skips loading entirely.
        userInfo = BaseApplication.getInstance().getCurrentAccount();
        id = getIntent().getStringExtra(CLOCK_IN_ID);
        userId = getIntent().getStringExtra(USER_ID);
        //是否结束
        proceedEnd = getIntent().getStringExtra(IS_PROCEED_END);
        titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The views, tabs and listeners are set up before the request is queued, so they exist by
        // the time the response callback fills them.
        initView();
        if (!TextUtils.isEmpty(id) && userInfo != null) {
            loadData();
        }

    }


    /**
     * Set by the response; while empty, the voice and video click handlers do nothing.
     */
    private String voiceUrl = "";
    private String videoUrl = "";
    private String videoPic = "";

    private void initView() {
        // For role 1, date and sender are hidden, and the unsigned count, remaining days and cycle
        // are shown. INVISIBLE keeps the status badge's space. Giving both the header and the tabs
        // the scroll flag lets both scroll away inside the AppBarLayout. In the other branch only
        // the header gets the flag, so the tabs stay pinned.
        if (isTeacher()) {
            tvDate.setVisibility(View.GONE);
            tvAdminName.setVisibility(View.GONE);
            tvNoSignNum.setVisibility(View.VISIBLE);
            tvSurplus.setVisibility(View.VISIBLE);
            tvCycle.setVisibility(View.VISIBLE);
            tvTodayStatus.setVisibility(View.INVISIBLE);
            fragments.add(SignCalendarFragment.create());
            AppBarLayout.LayoutParams params = new AppBarLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
            llRoot.setLayoutParams(params);
            tableLayout.setLayoutParams(params);
        } else {
            tvDate.setVisibility(View.VISIBLE);
            tvAdminName.setVisibility(View.VISIBLE);
            tvNoSignNum.setVisibility(View.GONE);
            tvSurplus.setVisibility(View.GONE);
            tvCycle.setVisibility(View.GONE);
            tvTodayStatus.setVisibility(View.VISIBLE);
            fragments.add(SignCalendarFragment.create());
            fragments.add(SignAchievementFragment.create());
            AppBarLayout.LayoutParams params = new AppBarLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
            llRoot.setLayoutParams(params);
        }
        // The adapter is created after the fragments list is filled, so getCount matches the
        // role's page count.
        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));

        // One tab is created per page, so the tab count equals the fragment count (1 or 2) and
        // titles[i] below stays in range.
        tableLayout.setupWithViewPager(viewPager);

        // The built-in indicator is hidden; each custom tab's v_tab view acts as the indicator
        // instead.
        tableLayout.setSelectedTabIndicatorHeight(0);
        for (int i = 0; i < tableLayout.getTabCount(); i++) {
            // Every tab gets a custom view containing tv_title and v_tab; setTabs relies on both
            // being present.
            View view1 = LayoutInflater.from(this).inflate(R.layout.tab_item, null);
            TextView textView = (TextView) view1.findViewById(R.id.tv_title);
            textView.setText(titles[i]);
            TabLayout.Tab tab = Objects.requireNonNull(tableLayout.getTabAt(i));
            tab.setCustomView(view1);
            // The first tab is styled as selected by hand, because the selection listener is
            // registered only afterwards.
            if (i == 0) {
                TabLayout.Tab tab1 = Objects.requireNonNull(tableLayout.getTabAt(0));
                View customView = Objects.requireNonNull(tab1.getCustomView());
                TextView textView1 = (TextView) customView.findViewById(R.id.tv_title);
                textView1.setTextColor(getResources().getColor(R.color.black_text));
                TabLayout.Tab tab2 = Objects.requireNonNull(tableLayout.getTabAt(0));
                View customView1 = Objects.requireNonNull(tab2.getCustomView());
                View view = customView1.findViewById(R.id.v_tab);
                view.setVisibility(View.VISIBLE);
            }
        }
        // Only selection needs handling, since setTabs restyles every tab, not just the newly
        // selected one.
        tableLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTabs(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Ignored until a voice URL has loaded. The icon's background must be an AnimationDrawable
        // for the cast to succeed. The animation runs while MediaUtil plays; on completion the
        // player is released and the animation stops on its first frame.
        rlVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(voiceUrl)) {
                    drawable = (AnimationDrawable) ivVoice.getBackground();

                    if (drawable != null) {
                        drawable.start();
                    }
                    MediaUtil.play(SignDetailsActivity.this.voiceUrl, new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            MediaUtil.release();
                            if (drawable != null) {
                                drawable.stop();
                                drawable.selectDrawable(0);
                            }
                        }
                    });
                }
            }
        });
        // Tapping the root stops any voice playback and resets the animation, even if nothing is
        // playing.
        linearRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MediaUtil.release();
                if (drawable != null) {
                    drawable.stop();
                    drawable.selectDrawable(0);
                }
            }
        });
        // Opens the video in a dialog sized to the window and anchored at the bottom, using the
        // URL and thumbnail stored by the response.
        ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(videoUrl)) {
                    dialog = new VideoPlayDialog(SignDetailsActivity.this, videoPic, "", videoUrl);
                    dialog.setWidth(MoblieUtils.getWindowWidth(SignDetailsActivity.this));
                    dialog.setHeight(MoblieUtils.getWindowHeight(SignDetailsActivity.this));
                    dialog.setGravity(Gravity.BOTTOM);
                    dialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "");
                }
            }
        });
    }

    /**
     * Reads the current account fresh on each call: role 1 gives true, and a null account gives
     * false.
     */
    private boolean isTeacher() {
        UserInfo account = BaseApplication.getInstance().getCurrentAccount();
        return account != null && account.getRole() == 1;
    }

    /**
     * Walks every tab. The selected tab gets the black_text colour and a visible v_tab, and the
     * others get result_text_tab with v_tab INVISIBLE, so tab widths stay constant. If any tab
     * lacks its custom view, requireNonNull throws.
     */
    private void setTabs(TabLayout.Tab tab) {
        for (int i = 0; i < tableLayout.getTabCount(); i++) {
            if (i == tab.getPosition()) {
                TabLayout.Tab tab1 = Objects.requireNonNull(tableLayout.getTabAt(i));
                View customView = Objects.requireNonNull(tab1.getCustomView());
                TextView textView1 = (TextView) customView.findViewById(R.id.tv_title);
                textView1.setTextColor(getResources().getColor(R.color.black_text));
                TabLayout.Tab tab2 = Objects.requireNonNull(tableLayout.getTabAt(i));
                View customView1 = Objects.requireNonNull(tab2.getCustomView());
                View view = customView1.findViewById(R.id.v_tab);
                view.setVisibility(View.VISIBLE);
            } else {
                TabLayout.Tab tab1 = Objects.requireNonNull(tableLayout.getTabAt(i));
                View customView = Objects.requireNonNull(tab1.getCustomView());
                TextView textView1 = (TextView) customView.findViewById(R.id.tv_title);
                textView1.setTextColor(getResources().getColor(R.color.result_text_tab));
                TabLayout.Tab tab2 = Objects.requireNonNull(tableLayout.getTabAt(i));
                View customView1 = Objects.requireNonNull(tab2.getCustomView());
                View view = customView1.findViewById(R.id.v_tab);
                view.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        titleText.setText("打卡详情");
        // Records the display size in the shared Consts fields on every resume, so they follow
        // rotation.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        Consts.EXACT_SCREEN_HEIGHT = dm.heightPixels;
        Consts.EXACT_SCREEN_WIDTH = dm.widthPixels;
    }

    @Override
    protected void onDestroy() {
        // Playback is released before super.onDestroy so audio does not outlive the screen.
        MediaUtil.release();
        super.onDestroy();
    }


    private void loadData() {
        // For example, role 2 sends {id, role "2", userId}, while role 1 sends only {id, role
        // "1"}.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("role", String.valueOf(userInfo.getRole()));
        if (userInfo.getRole() != 1) {
            map.put("userId", userId);
        }
        WDStringJsonObjectRequest wdStringJsonObjectRequest = new WDStringJsonObjectRequest(UrlConsts.getInstance().PUNCH_DETAIL,
                Request.Method.POST, map, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {

                // Only result 0 is handled; any other result, or a body that fails to parse,
                // leaves the views as initView set them.
                if (jsonObject.optInt("result") == 0) {
                    SignDetailBean bean = GsonUtil.parseJsonWithGson(jsonObject.toString(), SignDetailBean.class);
                    if (bean != null && bean.getBody() != null) {
                        SignDetailBean.BodyBean body = bean.getBody();
                        tvTitle.setText(body.getTitle());
                        // isClock 1 means done today; any other value shows the not-done badge.
                        if (body.getIsClock() == 1) {
                            tvTodayStatus.setText("今日已打卡");
                            tvTodayStatus.setBackground(getResources().getDrawable(R.drawable.selector_sign_go_yes));
                        } else {
                            tvTodayStatus.setText("今日未打卡");
                            tvTodayStatus.setBackground(getResources().getDrawable(R.drawable.selector_sign_go_no));
                        }
                        tvDate.setText(body.getClockTime());
                        tvAdminName.setText(body.getSendName());
                        tvContent.setText(body.getContent());
                        tvNoSignNum.setText(body.getUnClockInNum() + "人未打卡");
                        tvSurplus.setText("剩余：" + body.getSurplusDay() + "天");
                        String cycleRate = body.getCycleRate();
                        StringBuilder sb = new StringBuilder();
                        // The in-progress or ended label comes from the intent flag, not from the
                        // response.
                        if ("1".equals(proceedEnd)) {
                            tvSignStatus.setText("进行中");
                            tvSignStatus.setBackground(getResources().getDrawable(R.drawable.selector_signing_bg));
                        } else {
                            tvSignStatus.setText("已结束");
                            tvSignStatus.setBackground(getResources().getDrawable(R.drawable.selector_sign_go_no));
                        }
                        // cycleRate is a comma-separated list of day codes. Seven entries show
                        // "every day". Otherwise each code is mapped by week and joined with a
                        // full-width comma; for example, "1,3,5" becomes 周一，周三，周五. A value without
                        // a comma is treated as one code.
                        if (cycleRate.contains(",")) {
                            String[] split = cycleRate.split(",");
                            if (split.length > 0) {
                                if (split.length == 7) {
                                    sb.append("每天");
                                } else {
                                    for (int i = 0; i < split.length; i++) {
                                        sb.append(week(split[i]));
                                        if (i != split.length - 1) {
                                            sb.append("，");
                                        }
                                    }
                                }
                            }
                        } else {
                            sb.append(week(cycleRate));
                        }
                        tvCycle.setText("周期：" + sb);
                        // Only the first voice is used, and its duration is shown followed by a
                        // double-quote mark.
                        List<SignDetailBean.BodyBean.VoicesBean> voices = bean.getBody().getVoices();
                        if (voices != null && voices.size() > 0) {
                            rlVoice.setVisibility(View.VISIBLE);
                            tvVoice.setText(voices.get(0).getVoiceTime() + "\"");
                            voiceUrl = voices.get(0).getVoiceUrl();
                        }
                        List<SignDetailBean.BodyBean.PicUrlsBean> picUrls = bean.getBody().getPicUrls();
                        final List<SignDetailBean.BodyBean.VideosBean> videos = bean.getBody().getVideos();

                        // listPic holds only pictures for the image viewer. list holds the
                        // pictures plus, when a video exists, its thumbnail appended last. With 3
                        // pictures and a video, grid positions 0–2 are images and position 3
                        // equals listPic.size().
                        final List<String> listPic = new ArrayList<>();
                        final List<String> list = new ArrayList<>();
                        // When pictures exist, the separate video block is hidden and the video
                        // becomes the grid's last cell; without pictures, the video block is shown
                        // instead.
                        if (picUrls != null && picUrls.size() > 0) {
                            llVideo.setVisibility(View.GONE);
                            for (int i = 0; i < picUrls.size(); i++) {
                                listPic.add(picUrls.get(i).getPic());
                                list.add(picUrls.get(i).getPic());
                            }
                            if (videos != null) {
                                if (videos.size() > 0) {
                                    list.add(videos.get(0).getVideoPic());
                                }
                            }
                            recyclerViewImg.setVisibility(View.VISIBLE);
                            // Three columns with a 10dp divider.
                            recyclerViewImg.setLayoutManager(new GridLayoutManager(context, 3));
                            recyclerViewImg.addItemDecoration(new GridDividerItemDecoration
                                    (context, MoblieUtils.dp2px(context, 10)));
                            // The last constructor flag is true only when at least one video
                            // exists.
                            PicDetailAdapter adapter;
                            if (videos != null) {
                                if (videos.size() > 0) {
                                    adapter = new PicDetailAdapter(context,
                                            list, R.layout.item_detail_pic, true);
                                } else {
                                    adapter = new PicDetailAdapter(context,
                                            list, R.layout.item_detail_pic, false);
                                }
                            } else {
                                adapter = new PicDetailAdapter(context,
                                        list, R.layout.item_detail_pic, false);
                            }

                            recyclerViewImg.setAdapter(adapter);
                            // A position equal to listPic.size() is the appended video cell. It
                            // plays only when videoUrl is non-empty, and videoUrl is assigned
                            // later in this same callback, before any tap. Any other position
                            // opens the image viewer at that index, with its window stretched to
                            // the full display size.
                            adapter.setOnItemClickListener(new OnlineCourseAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClickListener(int position) {
                                    LogUtils.e("--onItemClickListener" + position);
                                    if (listPic.size() == position) {
                                        LogUtils.e("--onItemClickListener--" + position);
                                        if (!TextUtils.isEmpty(videoUrl)) {
                                            dialog = new VideoPlayDialog(SignDetailsActivity.this, videos.get(0).getVideoPic(), "", videos.get(0).getVideoUrl());
                                            dialog.setWidth(MoblieUtils.getWindowWidth(SignDetailsActivity.this));
                                            dialog.setHeight(MoblieUtils.getWindowHeight(SignDetailsActivity.this));
                                            dialog.setGravity(Gravity.BOTTOM);
                                            dialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "");
                                        }
                                    } else {
                                        if (listPic.size() > 0) {
                                            ShowImagesDialog dialog = new ShowImagesDialog(SignDetailsActivity.this, listPic, position);
                                            dialog.show();
                                            Display display = getWindowManager().getDefaultDisplay();//获取屏幕的分辨率
                                            WindowManager.LayoutParams m = dialog.getWindow().getAttributes();
                                            m.height = display.getHeight();
                                            m.width = display.getWidth();
                                            dialog.getWindow().setAttributes(m);
                                        }
                                    }
                                }
                            });
                        } else {
                            llVideo.setVisibility(View.VISIBLE);
                        }
                        // The thumbnail and URLs are stored whether or not pictures exist, so both
                        // the grid cell and ivPlay can start the video.
                        List<SignDetailBean.BodyBean.VideosBean> videos1 = bean.getBody().getVideos();
                        if (videos1 != null && videos1.size() > 0) {
                            Glide.with(SignDetailsActivity.this).load(videos1.get(0).getVideoPic()).into(ivThumb);
                            videoUrl = videos1.get(0).getVideoUrl();
                            videoPic = videos1.get(0).getVideoPic();
                        }
                        // The list is stored and the event posted only when the calendar is
                        // non-empty; subscribers can then read it through getCalendarList.
                        List<SignDetailBean.BodyBean.CalendarListBean> calendarList = bean.getBody().getCalendarList();
                        if (calendarList != null && calendarList.size() > 0) {
                            setCalendarList(calendarList);
                            EventBus.getDefault().post(EventCenter.call(190));//打卡详情加载完成
                        }

                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        // Queued with this activity's TAG through the application-wide request queue.
        BaseApplication.getInstance().addToRequestQueue(wdStringJsonObjectRequest, TAG);
    }


    /**
     * Starts empty and is replaced by reference in setCalendarList, not copied.
     */
    public List<SignDetailBean.BodyBean.CalendarListBean> calendarList = new ArrayList<>();

    public List<SignDetailBean.BodyBean.CalendarListBean> getCalendarList() {
        return calendarList;
    }

    public void setCalendarList(List<SignDetailBean.BodyBean.CalendarListBean> calendarList) {
        this.calendarList = calendarList;
    }

    /**
     * Maps day codes "1" to "7" to Monday through Sunday labels; any other code yields an empty
     * string.
     */
    private String week(String string) {
        String week = "";
        switch (string) {
            case "1":
                week = "周一";
                break;
            case "2":
                week = "周二";
                break;
            case "3":
                week = "周三";
                break;
            case "4":
                week = "周四";
                break;
            case "5":
                week = "周五";
                break;
            case "6":
                week = "周六";
                break;
            case "7":
                week = "周日";
                break;

        }
        return week;
    }

    /**
     * Pages over the given list by reference: getItem returns the same fragment instances, and
     * getCount is the list size. Being static, it holds no reference to the activity.
     */
    public static class FragmentAdapter extends FragmentPagerAdapter {

        private List<BaseFragment> mFragments;

        public FragmentAdapter(FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.mFragments = fragments;
        }

        @Override
        public BaseFragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }
}
