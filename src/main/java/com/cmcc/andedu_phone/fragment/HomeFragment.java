/*
 * Builds the home screen, which shows either a grid of feature shortcuts or a web page, depending
 * on the logged-in account. setHomeVisibility reads the current account from BaseApplication. For
 * roles 1 to 3 it refills three parallel lists (icons, labels, target activity classes) that the
 * inner adapter draws; for any other role, or with no account, it loads a home URL in the WebView
 * instead. Grid clicks are debounced and open either the activity at the same index or, for the
 * trailing attendance tile, an OAuth web activity. Login and logout events, and a changed account
 * seen in onStart, rerun setHomeVisibility.
 */
package com.cmcc.andedu_phone.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.home.address.AddressBook;
import com.cmcc.andedu_phone.activity.home.classspace.ClassSpaceActivity;
import com.cmcc.andedu_phone.activity.home.course.CourseActivity;
import com.cmcc.andedu_phone.activity.home.exam.ExamActivity;
import com.cmcc.andedu_phone.activity.home.sms.ParentSMSActivity;
import com.cmcc.andedu_phone.activity.home.sms.TeacherSMSActivity;
import com.cmcc.andedu_phone.base.BaseFragment;
import com.cmcc.andedu_phone.base.OauthWebViewActivity;
import com.cmcc.andedu_phone.bean.login.LoginInEvent;
import com.cmcc.andedu_phone.bean.login.LoginOutEvent;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.widget.BaseWebView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述:主页面模块
 */
public class HomeFragment extends BaseFragment {
    public static final String TAG = "HomeFragment";
    private LinearLayout titleLayout, isRoleTrue;
    private BaseWebView webView;
    // GridView类文件声明
    private GridView homeGridView;
    // 适配器类文件声明
    private HomeFragmentGridAdapter homeFragmentGridAdapter;
    // 记录class的集合
    private List<Class> classList;
    // 定义存储图片名字
    private List<String> nameList;
    // 定义存储图片id集合
    private List<Integer> imageList;
    /**
     * Account last applied by setHomeVisibility; when null, grid clicks do nothing and the web
     * page branch is used.
     */
    private UserInfo userInfo;
    // 上次点击的时间，用于防止重复点击
    private long preTime;

    /**
     * When true, the last grid position opens the attendance OAuth page instead of an activity
     * from classList.
     */
    private Boolean isHubei = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // The lists must exist before setHomeVisibility fills them, and initView must run before
        // it because setHomeVisibility uses homeGridView, webView and the adapter.
        imageList = new ArrayList<>();
        nameList = new ArrayList<>();
        classList = new ArrayList<Class>();
        initView(view);
        setHomeVisibility();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check is needed because EventBus throws if the same subscriber is registered twice,
        // and onStart can run several times.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // This is a reference comparison, so a different account object (or a switch to or from
        // null) triggers a rebuild. This catches login changes whose events arrived while the
        // fragment was stopped and unregistered.
        if (userInfo != BaseApplication.getInstance().getCurrentAccount()) {
            setHomeVisibility();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistering while stopped means events that arrive before onStart are missed; the
        // account check in onStart makes up for that.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes the fragment's resume and pause on to the WebView so its page processing follows
        // the fragment's visibility.
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // Releases the WebView's native resources; the view must not be used after this.
            webView.destroy();
        }
    }

    public void initView(View view) {
        titleLayout = (LinearLayout) view.findViewById(R.id.linearLayout);
        isRoleTrue = (LinearLayout) view.findViewById(R.id.home_role_true);
        webView = (BaseWebView) view.findViewById(R.id.home_webview);
        // Settings are applied once here, before any page is loaded by setHomeVisibility.
        WebSettings setting = webView.getSettings(); // 获取webView的设置权限
        setting.setBuiltInZoomControls(false);
        setting.setUseWideViewPort(true);
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        setting.setLoadWithOverviewMode(true);
        setting.setRenderPriority(WebSettings.RenderPriority.HIGH); // 设置渲染的优先级
        setting.setEnableSmoothTransition(true);// 设置平滑过渡
        // Superseded by the later setCacheMode call below, so pages load from cache when it is
        // available and otherwise from the network.
        setting.setCacheMode(WebSettings.LOAD_NO_CACHE);// 是否启用缓存
        setting.setAppCacheEnabled(false);// 设置是否启用应用缓存API。
        setting.setPluginState(WebSettings.PluginState.ON); // 设置插件状态
        // JavaScript, window opening and DOM storage apply to the home page loaded in the web
        // branch of setHomeVisibility.
        setting.setJavaScriptEnabled(true);// 设置WebView是否应该执行JavaScript
        setting.setJavaScriptCanOpenWindowsAutomatically(true);// 设置JavaScript是否可以打开窗口自动。
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);// 设置内置页面的布局算法
        setting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);// 设置webview试图缓存模式
        setting.setDomStorageEnabled(true); // 开启 DOM storage API 功能

        homeGridView = (GridView) view.findViewById(R.id.home_fragment_grid);
        homeFragmentGridAdapter = new HomeFragmentGridAdapter();
        homeGridView.setAdapter(homeFragmentGridAdapter);
        // Tile positions match the order in which setHomeVisibility appended to the lists.
        homeGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //判断用户是否登录
                if (userInfo != null) {
                    long currentTime = System.currentTimeMillis();
                    // Debounce: preTime starts at 0, so the first click always passes. For
                    // example, a click at 5000 ms is accepted and stored; one at 5600 is ignored
                    // (600 < 1000); one at 6000 is accepted.
                    if (currentTime - preTime >= 1000) {
                        preTime = currentTime;
                        //判断是否为湖北的地区
                        if (userInfo.getLoginProvinceId() == 1859) {
                            isHubei = true;
                        } else {
                            isHubei = false;
                        }

                        // The attendance tile is appended last and has no classList entry. For
                        // example, a role 1 account in this region has 6 names and 5 classes, so
                        // position 5 takes this branch and positions 0 to 4 index classList.
                        if (position == nameList.size() - 1 && isHubei) {
                            String hb_client_id = "YOUR_CLIENT_ID";
                            String oauthUrl = null;
                            String jumpToUrl= null;
                            // Picks the OAuth server by comparing the configured interface server
                            // string. The two matching test servers use TESTOAUTH_SERVER, and
                            // anything else uses FORMALOAUTH_SERVER.
                            if(Consts.getINTERFACE_SERVER().equals("http://203.0.113.1:9010")){
                                String url = "http://203.0.113.2:9000/XXTServer/andEduH5/attIndex.html";
                                try {
                                    // The attendance page URL is URL-encoded and appended after
                                    // HB_OAUTHPATH. UTF-8 is a charset Java must support, so the
                                    // catch is not expected to run; if it did, oauthUrl would stay
                                    // null.
                                    oauthUrl = Consts.TESTOAUTH_SERVER+ "/" + Consts.HB_OAUTHPATH + URLEncoder.encode(url, "utf-8");
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                            }else if(Consts.getINTERFACE_SERVER().equals("http://203.0.113.3:9005")){
                                String url = "http://203.0.113.2:9000/XXTServer/andEduH5/attIndex.html";
                                try {
                                    oauthUrl = Consts.TESTOAUTH_SERVER + "/" + Consts.HB_OAUTHPATH + URLEncoder.encode(url, "utf-8");
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                            }else{
                                String url = "http://203.0.113.4/XXTServer/andEduH5/attIndex.html";
                                try {
                                    oauthUrl = Consts.FORMALOAUTH_SERVER  + "/" + Consts.HB_OAUTHPATH + URLEncoder.encode(url, "utf-8");
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                            }
                            // Passes the title, client id, the OAuth URL built above, jumpToUrl
                            // (still null here) and a false new-WebView flag to
                            // OauthWebViewActivity.
                            Intent intent=new Intent(getActivity(), OauthWebViewActivity.class);
                            intent.putExtra("TITLE_KEY", "考勤");
                            intent.putExtra("CLIENT_ID_KEY",hb_client_id);
                            intent.putExtra("OAUTH_URI_KEY", oauthUrl);
                            intent.putExtra("JUMPTO_URL_KEY", jumpToUrl);
                            intent.putExtra("SHOULD_JUMP_TO_NEW_WEBVIEW_KEY", false);
                            startActivity(intent);
                        } else {
                            // Valid only for positions that have a class. In the Hubei case the
                            // one position without a class is caught by the branch above.
                            startActivity(new Intent(getActivity(), classList.get(position)));
                        }
                    }
                }
            }
        });
    }

    /**
     * 根据用户角色切换主页界面
     */
    public void setHomeVisibility() {
        // Re-reads the current account on every call, so this method is the single place that
        // rebuilds the screen for login, logout and account changes.
        userInfo = BaseApplication.getInstance().getCurrentAccount();
        if (userInfo != null) {
            // Roles 1 and 3 get messaging, address book, course and class space; role 1 also gets
            // exam; role 2 gets only course and class space. Any other role falls through to the
            // web page.
            switch (userInfo.getRole()) {
                case 1:  //正常老师
                    homeGridView.setVisibility(View.VISIBLE);
                    webView.setVisibility(View.GONE);
                    //防止用户退出后再登陆数据重复添加
                    imageList.clear();
                    nameList.clear();
                    classList.clear();
                    // The order of these adds fixes each tile's position and therefore which class
                    // the click handler opens.
                    imageList.add(R.mipmap.home_sms);
                    nameList.add(getResources().getString(R.string.home_sms));
                    // Inside case 1 this test is true, so the teacher messaging screen is the one
                    // added.
                    if (userInfo.getRole() == 1) {
                        classList.add(TeacherSMSActivity.class);
                    } else {
                        classList.add(ParentSMSActivity.class);
                    }
                    imageList.add(R.mipmap.home_address);
                    nameList.add(getResources().getString(R.string.home_address));
                    classList.add(AddressBook.class);
                    imageList.add(R.mipmap.home_curriculum);
                    nameList.add(getResources().getString(R.string.home_course));
                    classList.add(CourseActivity.class);
                    imageList.add(R.mipmap.home_classspace);
                    nameList.add(getResources().getString(R.string.home_classspace));
                    classList.add(ClassSpaceActivity.class);
                    imageList.add(R.mipmap.home_exam_icon);
                    nameList.add(getResources().getString(R.string.home_exam));
                    classList.add(ExamActivity.class);
                    // 判断是否为湖北地区，是则显示考勤
                    if (userInfo.getLoginProvinceId() == 1859) {
                        isHubei = true;
                        imageList.add(R.mipmap.home_kaoqing);
                        nameList.add(getResources().getString(R.string.home_attendance));
                    }
                    // Needed because the adapter reads the lists directly, and the grid only
                    // redraws when notified.
                    homeFragmentGridAdapter.notifyDataSetChanged();
                    break;
                case 2:
                    homeGridView.setVisibility(View.VISIBLE);
                    webView.setVisibility(View.GONE);
                    //防止用户退出后再登陆数据重复添加
                    imageList.clear();
                    nameList.clear();
                    classList.clear();
                    imageList.add(R.mipmap.home_curriculum);
                    nameList.add(getResources().getString(R.string.home_course));
                    classList.add(CourseActivity.class);
                    imageList.add(R.mipmap.home_classspace);
                    nameList.add(getResources().getString(R.string.home_classspace));
                    classList.add(ClassSpaceActivity.class);
                    // 判断是否为湖北地区，是则显示考勤
                    if (userInfo.getLoginProvinceId() == 1859) {
                        isHubei = true;
                        imageList.add(R.mipmap.home_kaoqing);
                        nameList.add(getResources().getString(R.string.home_attendance));
                    }
                    homeFragmentGridAdapter.notifyDataSetChanged();
                    break;
                case 3:       //正常家长
                    homeGridView.setVisibility(View.VISIBLE);
                    webView.setVisibility(View.GONE);
                    //防止用户退出后再登陆数据重复添加
                    imageList.clear();
                    nameList.clear();
                    classList.clear();
                    imageList.add(R.mipmap.home_sms);
                    nameList.add(getResources().getString(R.string.home_sms));
                    // Inside case 3 the role is not 1, so the parent messaging screen is the one
                    // added.
                    if (userInfo.getRole() == 1) {
                        classList.add(TeacherSMSActivity.class);
                    } else {
                        classList.add(ParentSMSActivity.class);
                    }
                    imageList.add(R.mipmap.home_address);
                    nameList.add(getResources().getString(R.string.home_address));
                    classList.add(AddressBook.class);
                    imageList.add(R.mipmap.home_curriculum);
                    nameList.add(getResources().getString(R.string.home_course));
                    classList.add(CourseActivity.class);
                    imageList.add(R.mipmap.home_classspace);
                    nameList.add(getResources().getString(R.string.home_classspace));
                    classList.add(ClassSpaceActivity.class);
                    // 判断是否为湖北地区，是则显示考勤
                    if (userInfo.getLoginProvinceId() == 1859) {
                        isHubei = true;
                        imageList.add(R.mipmap.home_kaoqing);
                        nameList.add(getResources().getString(R.string.home_attendance));
                    }
                    homeFragmentGridAdapter.notifyDataSetChanged();
                    break;
                default: //账号角色异常，显示网页主页
                    homeGridView.setVisibility(View.GONE);
                    // Same home URL as the no-account branch, but the view is shown at once and
                    // links are followed inside it.
                    webView.loadUrl(Consts.INTERDACE_SERVER + "/" + Consts.HOME_URL);
                    webView.setVisibility(View.VISIBLE);
                    webView.setWebViewClient(new WebViewClient() {
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            // Loading the URL here and returning true keeps every navigation
                            // inside this WebView rather than passing it to another app.
                            view.loadUrl(url);
                            return true;
                        }
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);
                            if(CustomProgressDialogUtils.isShow()){
                                CustomProgressDialogUtils.dismissProgressDialog();
                            }
                        }

                        @Override
                        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                            super.onReceivedError(view, request, error);
                            if (CustomProgressDialogUtils.isShow()) {
                                CustomProgressDialogUtils.dismissProgressDialog();
                            }
                        }

                        @Override
                        public void onPageStarted(WebView view, String url, Bitmap favicon) {
                            super.onPageStarted(view, url, favicon);
                            // Shown on every page start, including link navigations, and dismissed
                            // in onPageFinished or onReceivedError.
                            CustomProgressDialogUtils.showProgressDialog(getActivity());
                        }
                    });
            }
        } else {
            // No account: the grid is hidden, and the web view becomes visible only once the first
            // page has finished.
            homeGridView.setVisibility(View.GONE);
            webView.loadUrl(Consts.INTERDACE_SERVER + "/" + Consts.HOME_URL);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Returning true without loading cancels every navigation the page starts, so
                    // only the home URL is shown.
                    return true;
                }
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    if(CustomProgressDialogUtils.isShow()){
                        CustomProgressDialogUtils.dismissProgressDialog();
                    }
                    // Delays showing the view until loading ends, so a blank page is not visible
                    // while it loads.
                    webView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    if(CustomProgressDialogUtils.isShow()){
                        CustomProgressDialogUtils.dismissProgressDialog();
                    }
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    CustomProgressDialogUtils.showProgressDialog(getActivity());
                }
            });
        }
        // Dismisses any progress dialog still showing when the rebuild returns, whichever branch
        // ran.
        if(CustomProgressDialogUtils.isShow()){
            CustomProgressDialogUtils.dismissProgressDialog();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissed here so a dialog started by a page load does not outlive the fragment's view.
        if (CustomProgressDialogUtils.isShow()) {
            CustomProgressDialogUtils.dismissProgressDialog();
        }
    }

    // 定义Adapter类
    public class HomeFragmentGridAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // The count follows imageList, so imageList and nameList must always have the same
            // length; classList may be one shorter.
            return imageList == null ? 0 : imageList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the icon resource id as an Integer, not a view or a class.
            return imageList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            if (convertView == null) {
                // Views are inflated only when no recycled view is offered; the holder is stored
                // in the tag so later binds can skip findViewById.
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.home_fragment_item, null);
                viewHolder = new ViewHolder();
                viewHolder.home_image = (ImageView) convertView.findViewById(R.id.home_fragmet_item_iv);
                viewHolder.home_name = (TextView) convertView.findViewById(R.id.home_fragmet_item_tv);

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // Each bind sets both the label and the icon, so a recycled view never keeps the data
            // of a different position.
            viewHolder.home_name.setText(nameList.get(position));
            viewHolder.home_image.setImageResource(imageList.get(position).intValue());
            return convertView;
        }

        /**
         * Caches the two child views of a tile for reuse through the view tag.
         */
        public class ViewHolder {
            public ImageView home_image;
            public TextView home_name;
        }
    }

    /**
     * Delivered on the main thread because setHomeVisibility changes views and the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(LoginInEvent user) {
        setHomeVisibility();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(LoginOutEvent user) {
        setHomeVisibility();
    }
}
