/*
 * Shows one resource in a WebView and offers collect and share actions for it. onCreate requires a
 * logged-in account, sets up the WebView, and posts a detail request for the Intent's resourceId.
 * The file format in the reply decides which URL the WebView loads. The title's right button opens
 * a menu, which works only after details arrive. Its collect entry toggles the collected state on
 * the server. Its share entry leads, by user role and class count, to a chooser, a class-picking
 * screen or a share form that posts a comment. The shared isChange flag makes leaving the screen
 * report RESULT_OK after any successful collect change, and Back closes popups and walks WebView
 * history before finishing.
 */
package com.cmcc.andedu_phone.activity.resource;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_main.LoginNewActivity;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.base.CustomWebViewClient;
import com.cmcc.andedu_phone.bean.home.AnnouncementClass;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.bean.resource.ResourceDetails;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.AutoTest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.ImageUtil;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.AnimationFactory;
import com.cmcc.andedu_phone.widget.BaseWebView;
import com.cmcc.andedu_phone.widget.TextChangeEmoijAndNumberListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class ResourceHtmlActivity extends BaseActivity {

    /**
     * Passed to the share form's text listener as its length cap.
     */
    private static final int MAX_LENGTH = 140;// 最大字数
    private ImageView common_title_left;
    private TextView common_title_middle;
    private String title;
    private PopupWindow popupWindow;
    private View popView;
    private LayoutInflater mLayoutInflater;
    private RelativeLayout rl_collect;
    private RelativeLayout rl_share;
    private ImageView detail_img_collect;
    private TextView tv_share;
    private ImageView iv_share;
    private TextView tv_title;
    private EditText edittext;
    private TextView tv_document_cancel;
    private TextView tv_document_ok;
    /**
     * Read from the Intent with a default of 0. It is sent as a URL path segment and a form field
     * in the detail request, and as a form field in the collect and share requests.
     */
    private long resourceId;
    private BaseWebView webView;
    private PopupWindow shareDocumentPopupWindow;
    private PopupWindow sharePopupWindow;
    private View popShareView;
    private LinearLayout ll_class;
    private LinearLayout ll_personal;
    private TextView tv_cancel;
    private View popShareDocumentView;
    /**
     * Null until the detail request succeeds. The menu button does nothing until then, and the
     * local collect state is updated in it after each collect or uncollect reply.
     */
    private ResourceDetails resourceDetails;
    /**
     * Loaded from the local database in initViews. Its size picks the class-share path: zero does
     * nothing, one shares straight to that class, more opens ChooseClassShareActivity.
     */
    private ArrayList<AnnouncementClass> announcementClasses;
    /**
     * Format lists matched exactly and case-sensitively by getResourceType; both are filled in
     * onCreate.
     */
    private String[] resourceTypeArr1;
    private String[] resourceTypeArr2;
    private UserInfo userInfo;
    private ImageView iv_background, iv_popup_background_class;
    /**
     * Set only when a collect or uncollect request returns result 0. On exit through the title
     * button or Back it makes the screen return RESULT_OK so the caller can refresh.
     */
    private boolean isChange = false;
    private RelativeLayout rl_title;


    private CharSequence temp;//监听前的文本
    private int selectionStart;
    private int selectionEnd;

    /**
     * With no current account the screen opens LoginNewActivity and returns before initViews runs,
     * so webView stays null. onDestroy therefore checks it for null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resourcehtml);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        userInfo = BaseApplication.getInstance().getCurrentAccount();
        if (userInfo == null) {
            startActivity(new Intent(this, LoginNewActivity.class));
            finish();
            return;
        }
        // The first list yields resource type 1 (images) and the second type 2 (documents, loaded
        // from their html transcode); getResourceType compares against these.
        resourceTypeArr1 = new String[]{"jpg", "JPG", "bmp", "BMP", "PNG", "png", "jpeg"};//图片格式
        resourceTypeArr2 = new String[]{"ppt", "pdf", "html", "doc", "docx", "pptx", "ppsx", "gif", "txt", "rtf", "xls"};
        initViews();

        // The settings must be applied after initViews, because webView is only found there.
        WebSettings webSettings = webView.getSettings();
        // setMixedContentMode exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setEnableSmoothTransition(true);//保证流畅
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebChromeClient(new WebChromeClient());
        // The progress dialog is shown on each page start and dismissed on finish or error, so
        // every navigation inside the WebView shows it too, not only the first load.
        webView.setWebViewClient(new CustomWebViewClient(this) {

            @Override
            public boolean customShouldOverrideUrlLoading(WebView view, String url) {
                // Defers to the inherited shouldOverrideUrlLoading, leaving link handling to
                // CustomWebViewClient.
                return super.shouldOverrideUrlLoading(view, url);
            }


            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                CustomProgressDialogUtils.dismissProgressDialog();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                CustomProgressDialogUtils.showProgressDialog(ResourceHtmlActivity.this);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                CustomProgressDialogUtils.dismissProgressDialog();
                ToastUtils.showToast(ResourceHtmlActivity.this, "加载失败");
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError e) {
                // Any SSL error cancels that load; there is no path that proceeds past a
                // certificate problem.
                handler.cancel();
            }

        });
        //这是一个加载可是内容的布局器
        mLayoutInflater = LayoutInflater.from(this);

        // If the title extra is absent, the middle title is set to null and shows empty.
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        resourceId = intent.getLongExtra("resourceId", 0);
        //返回图片的点击监听
        common_title_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a successful collect change makes the result RESULT_OK; otherwise the
                // caller gets the default result.
                if (isChange) {
                    setResult(RESULT_OK);
                }
                finish();
            }
        });
        common_title_middle.setText(title);
        //popuindow点击监听
        common_title_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (resourceDetails != null) {
                    initPopupwindow();
                    showPopupwindow(v);
                }

            }
        });
        // Runs last, after views, listeners and resourceId are ready, because the reply uses
        // webView and resourceId.
        getResDetails();
    }

    /**
     * Must run before anything touches webView, the title views or iv_background; onCreate calls
     * it right after the login check.
     */
    private void initViews() {
        webView = (BaseWebView) this.findViewById(R.id.webView);
        if (Consts.isAutoTest) {
            AutoTest.test(webView);
        }
        common_title_middle = (TextView) findViewById(R.id.common_title_middle);
        common_title_left = (ImageView) findViewById(R.id.common_title_left);
        common_title_right = (ImageView) findViewById(R.id.common_title_right);
        if (Consts.hide){
            common_title_right.setVisibility(View.GONE);
            // its word (beside it in its parent) goes with it
            ((View) common_title_right.getParent()).setVisibility(View.GONE);
        }
        iv_background = (ImageView) findViewById(R.id.iv_background);
        rl_title = (RelativeLayout) findViewById(R.id.rl_title);
        // The class list is read once here, so classes changed elsewhere while this screen is open
        // are not seen.
        announcementClasses = BaseApplication.getInstance().getDB().getUserClasses();
    }

    /**
     * Posts to the play-info endpoint with resourceId in both the path and the body. A progress
     * dialog shows until either listener dismisses it. On result 0 it parses the body, classifies
     * its format and loads one URL into the WebView.
     */
    private void getResDetails() {
        CustomProgressDialogUtils.showProgressDialog(this);
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_RESOURCE_GETRESOURCEPLAYINFOBYID + "/" + resourceId;
        HashMap<String, String> stringHashMap = new HashMap<>();
        stringHashMap.put("resourceId", resourceId + "");
        stringHashMap.put("userId", userInfo.getUserId() + "");
        WDStringJsonObjectRequest wdStringJsonObjectRequest = new WDStringJsonObjectRequest(url, Request.Method.POST, stringHashMap, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        CustomProgressDialogUtils.dismissProgressDialog();
                        // The dialog is dismissed first so it never outlives a finishing activity;
                        // the rest is skipped because the views may be torn down.
                        if (ResourceHtmlActivity.this.isFinishing()) {
                            return;
                        }
                        // A non-zero result is ignored here: the dialog closes, nothing loads and
                        // no message is shown.
                        if (response.optInt("result") == 0) {
                            JSONObject jsonObject = response.optJSONObject("body");
                            resourceDetails = ResourceDetails.parseFromJson(jsonObject);
                            // For example, "png" gives 1, "pdf" gives 2, while "PDF" or "mp4" give
                            // 0 and lead to the format-error toast.
                            int resourceType = getResourceType(resourceDetails.getFileFormat());
                            if (resourceType == 1) {

                                // Images load the first transcoded URL when the list has entries,
                                // otherwise the original file URL.
                                if (resourceDetails.getResourceTranscodeList() != null && resourceDetails.getResourceTranscodeList().size() > 0) {
                                    if (webView != null) {
                                        webView.loadUrl(resourceDetails.getResourceTranscodeList().get(0).getUrl());
                                    }
                                } else {
                                    if (webView != null) {
                                        webView.loadUrl(resourceDetails.getVideoOrignal());
                                    }
                                }

                            } else if (resourceType == 2) {
                                if (resourceDetails.getResourceTranscodeList() != null && resourceDetails.getResourceTranscodeList().size() > 0) {

                                    // Documents load only the first transcode entry whose format
                                    // is "html". If no entry matches, the loop ends without
                                    // loading anything and without a toast.
                                    for (int i = 0; i < resourceDetails.getResourceTranscodeList().size(); i++) {
                                        if (resourceDetails.getResourceTranscodeList().get(i).getFormat().equals("html")) {
                                            if (webView != null) {
                                                webView.loadUrl(resourceDetails.getResourceTranscodeList().get(i).getUrl());
                                            }
                                            break;
                                        }

                                    }
                                } else {
                                    ToastUtils.showToast(ResourceHtmlActivity.this, "资源格式错误");
                                }

                            } else {
                                ToastUtils.showToast(ResourceHtmlActivity.this, "资源格式错误");
                            }

                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network failures are handed to StatusUtils, and the dialog is closed as well so
                // it does not stay up.
                StatusUtils.handleError(error, ResourceHtmlActivity.this);
                CustomProgressDialogUtils.dismissProgressDialog();
            }
        });
        BaseApplication.getInstance().addToRequestQueue(wdStringJsonObjectRequest, TAG);
    }

    /**
     * Expects initPopupwindow to have just built popupWindow and popView. The dim overlay
     * iv_background is shown here and hidden again by the dismiss listener.
     */
    private void showPopupwindow(final View v) {
        if (isFinishing()) {
            return;
        }
        iv_background.setVisibility(View.VISIBLE);
        // Drops down below the tapped button with a 10-pixel vertical offset.
        popupWindow.showAsDropDown(v, 0, 10);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                v.setSelected(false);
                iv_background.setVisibility(View.GONE);
            }
        });
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        // Animation 6 runs on the menu content for 200 ms.
        AnimationFactory.playAnimation(6, null, popView, 200, null);

    }

    /**
     * popuwindow初始化
     */
    private void initPopupwindow() {
        // A new view and PopupWindow are made on each call, replacing the earlier ones, so state
        // from a previous opening is not kept.
        popView = mLayoutInflater.inflate(R.layout.detial_share, null);
        detail_img_collect = (ImageView) popView.findViewById(R.id.detail_img_collect);
        rl_collect = (RelativeLayout) popView.findViewById(R.id.rl_collect);
        rl_share = (RelativeLayout) popView.findViewById(R.id.rl_share);
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set because PopupWindow needs one for outside-touch and Back
        // dismissal on older Android releases.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // isCollect 0 means not collected; any other value shows the collected icon.
        if (resourceDetails.getIsCollect() == 0) {
            detail_img_collect.setImageResource(R.mipmap.res_detail_collect);
        } else {
            detail_img_collect.setImageResource(R.mipmap.res_detail_collect_yes);
        }

        rl_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap toggles the state: 0 sends a collect request, anything else an
                // uncollect. The menu closes at once, without waiting for the reply.
                if (resourceDetails.getIsCollect() == 0) {
                    collection(v);
                    popupWindow.dismiss();
                } else {
                    uncollection(v);
                    popupWindow.dismiss();
                }

            }
        });
        rl_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Role 0 goes straight to the share form for personal space (type 1). Other roles
                // first pick between class and personal space.
                if (userInfo.getRole() == 0) {
                    popupWindow.dismiss();
                    initShareDocumentPopupwindow(1);
                    showShareDocumentPopupwindow(v);
                } else {
                    popupWindow.dismiss();
                    initSharePopupwindow();
                    showSharePopupwindow(v);
                }
            }
        });

    }

    /**
     * 资源取消收藏
     */
    private void uncollection(final View v) {
        // The tapped view stays disabled until a reply or an error arrives, which blocks duplicate
        // requests from it.
        v.setEnabled(false);
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_RESOURCE_SETUSERCALLOFFCOLLECTZY;
        HashMap<String, String> stringHashMap = new HashMap<>();
        stringHashMap.put("resourceId", resourceId + "");
        stringHashMap.put("userId", userInfo.getUserId() + "");
        WDStringJsonObjectRequest wdStringJsonObjectRequest = new WDStringJsonObjectRequest(url, Request.Method.POST, stringHashMap, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtils.d("getChapter  response=" + response);
                // Result 0 also sets isChange. Result -1 still marks the item uncollected locally
                // and shows the server's desc text, but leaves isChange alone. Other results go to
                // StatusUtils.
                if (response.optInt("result") == 0) {
                    isChange = true;
                    resourceDetails.setIsCollect(0);
                    ToastUtils.showToast(ResourceHtmlActivity.this, "取消收藏成功");
                } else if (response.optInt("result") == -1) {
                    resourceDetails.setIsCollect(0);
                    ToastUtils.showToast(ResourceHtmlActivity.this, response.optString("desc"));
                } else {
                    StatusUtils.handleStatus(response, ResourceHtmlActivity.this);
                }
                v.setEnabled(true);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                v.setEnabled(true);
                StatusUtils.handleError(error, ResourceHtmlActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(wdStringJsonObjectRequest, TAG);
    }

    /**
     * 资源收藏
     */
    private void collection(final View v) {
        // Mirrors uncollection but calls the collect endpoint and sets isCollect to 1.
        v.setEnabled(false);
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_RESOURCE_SETUSERCOLLECTZY;
        HashMap<String, String> stringHashMap = new HashMap<>();
        stringHashMap.put("resourceId", resourceId + "");
        stringHashMap.put("userId", userInfo.getUserId() + "");
        WDStringJsonObjectRequest wdStringJsonObjectRequest = new WDStringJsonObjectRequest(url, Request.Method.POST, stringHashMap, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response.optInt("result") == 0) {
                    isChange = true;
                    resourceDetails.setIsCollect(1);
                    ToastUtils.showToast(ResourceHtmlActivity.this, "收藏成功");
                } else if (response.optInt("result") == -1) {
                    resourceDetails.setIsCollect(1);
                    ToastUtils.showToast(ResourceHtmlActivity.this, response.optString("desc"));
                } else {
                    StatusUtils.handleStatus(response, ResourceHtmlActivity.this);
                }
                v.setEnabled(true);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                v.setEnabled(true);
                StatusUtils.handleError(error, ResourceHtmlActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(wdStringJsonObjectRequest, TAG);

    }

    /**
     * 分享选择班级或个人
     */
    private void showSharePopupwindow(final View v) {
        // Expects initSharePopupwindow to have run first, since on API 24 the position uses the
        // measured height of its content.
        if (isFinishing()) {
            return;
        }
        iv_background.setVisibility(View.VISIBLE);
        if (Build.VERSION.SDK_INT == 24) {//Android 7.0
            // On API 24 the window is placed by absolute coordinates instead of bottom gravity.
            // Example: with a 1080x1920 window and content measured at 400 px, it is shown at
            // x=540, y=1520.
            sharePopupWindow.showAtLocation(v, Gravity.NO_GRAVITY, MoblieUtils.getWindowWidth(this) / 2, MoblieUtils.getWindowHeight(this) - sharePopupWindow.getContentView().getMeasuredHeight());
        } else {
            sharePopupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        }
        sharePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                v.setSelected(false);
                iv_background.setVisibility(View.GONE);
            }
        });
        sharePopupWindow.setFocusable(true);
        sharePopupWindow.setOutsideTouchable(true);
        sharePopupWindow.update();
        AnimationFactory.playAnimation(7, null, popShareView, 200, null);
    }

    /**
     * 初次初始化分享窗口
     */
    private void initSharePopupwindow() {
        popShareView = mLayoutInflater.inflate(R.layout.resource_share_popuwindow, null);
        // Measuring here gives getMeasuredHeight a value before the window is shown; the API 24
        // branch of showSharePopupwindow relies on it.
        popShareView.measure(0, 0);
        ll_class = (LinearLayout) popShareView.findViewById(R.id.ll_class);
        ll_personal = (LinearLayout) popShareView.findViewById(R.id.ll_personal);
        tv_cancel = (TextView) popShareView.findViewById(R.id.tv_cancel);
        iv_popup_background_class = (ImageView) popShareView.findViewById(R.id.iv_popup_background_class);
        sharePopupWindow = new PopupWindow(popShareView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        sharePopupWindow.setBackgroundDrawable(new BitmapDrawable());
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePopupWindow.dismiss();
            }
        });
        // With no classes the class overlay image is shown, and the class entry's click handler
        // does nothing.
        if (announcementClasses.size() == 0) {
            iv_popup_background_class.setVisibility(View.VISIBLE);
        }
        //选择班级
        ll_class.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chooser closes only when there is at least one class. More than one class
                // opens the picker screen; exactly one goes straight to the class share form.
                if (announcementClasses.size() > 0) {
                    sharePopupWindow.dismiss();
                    if (announcementClasses.size() > 1) {
                        Intent intent = new Intent(ResourceHtmlActivity.this, ChooseClassShareActivity.class);
                        intent.putExtra("title", "选择班级");
                        intent.putExtra("resourceId", resourceId);
                        // The class list travels as an array, with the resource details in a
                        // bundle under RESOURCEDETAILS.
                        intent.putExtra("CLASSTLIST", (Serializable) announcementClasses.toArray());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("RESOURCEDETAILS", resourceDetails);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        initShareDocumentPopupwindow(2);
                        showShareDocumentPopupwindow(v);
                    }

                }

            }
        });
        //选择到个人空间
        ll_personal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePopupWindow.dismiss();
                initShareDocumentPopupwindow(1);
                showShareDocumentPopupwindow(v);
            }
        });

    }

    /**
     * 分享至个人空间或班级
     */
    private void showShareDocumentPopupwindow(final View v) {
        // Expects initShareDocumentPopupwindow to have just set shareDocumentPopupWindow; nothing
        // is animated here.
        if (isFinishing()) {
            return;
        }
        iv_background.setVisibility(View.VISIBLE);
        if (Build.VERSION.SDK_INT == 24) {//Android 7.0
            // On API 24 the form is placed at half the window width and a quarter of its height.
            // For example, x=540 and y=480 on a 1080x1920 window. Other versions centre it.
            shareDocumentPopupWindow.showAtLocation(v, Gravity.NO_GRAVITY, MoblieUtils.getWindowWidth(this) / 2, MoblieUtils.getWindowHeight(this) / 4);
        } else {
            shareDocumentPopupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
        }
        shareDocumentPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                v.setSelected(false);
                iv_background.setVisibility(View.GONE);
            }
        });
        shareDocumentPopupWindow.setFocusable(true);
        shareDocumentPopupWindow.setOutsideTouchable(true);
        shareDocumentPopupWindow.update();
    }

    /**
     * 文档分享初始化
     *
     * @param i 1.分享个人 2.分享班级
     */
    private void initShareDocumentPopupwindow(final int i) {
        // The form is rebuilt on each call, so edittext always points at the newest form and any
        // earlier comment text is dropped.
        popShareDocumentView = mLayoutInflater.inflate(R.layout.resource_share_document_popwindow, null);
        tv_share = (TextView) popShareDocumentView.findViewById(R.id.tv_share);
        iv_share = (ImageView) popShareDocumentView.findViewById(R.id.iv_share);
        tv_title = (TextView) popShareDocumentView.findViewById(R.id.tv_title);
        edittext = (EditText) popShareDocumentView.findViewById(R.id.edittext);
        tv_document_cancel = (TextView) popShareDocumentView.findViewById(R.id.tv_document_cancel);
        tv_document_ok = (TextView) popShareDocumentView.findViewById(R.id.tv_document_ok);
        shareDocumentPopupWindow = new PopupWindow(popShareDocumentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        shareDocumentPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Requires resourceDetails to be non-null, which holds because the menu that leads here
        // opens only after details load.
        ImageUtil.displayWebImage(resourceDetails.getCoverUrl(), iv_share);
        tv_title.setText(resourceDetails.getTitle());
        if (i == 1) {
            tv_share.setText("分享到个人空间");
        } else {
            tv_share.setText("分享到班级空间");
        }
        // The comment box is limited to MAX_LENGTH characters by TextChangeEmoijAndNumberListener.
        edittext.addTextChangedListener(new TextChangeEmoijAndNumberListener(this, edittext, MAX_LENGTH));
        tv_document_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDocumentPopupWindow.dismiss();
            }
        });
        tv_document_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type passed in (1 personal, 2 class) reaches share unchanged; the form stays
                // open until a successful reply.
                share(i);
            }
        });
    }

    /**
     * 分享
     */
    private void share(int i) {
        // Sends the comment text, the share type and resourceId, with resourceType fixed at "1".
        // On success it closes the form and shows a success toast; any non-zero result just shows
        // a failure toast.
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_RESOURCE_SHARE;
        HashMap<String, String> stringHashMap = new HashMap<>();
        stringHashMap.put("userId", "" + userInfo.getUserId());
        stringHashMap.put("actionContent", edittext.getText().toString());
        stringHashMap.put("type", i + "");
        stringHashMap.put("resourceId", resourceId + "");
        stringHashMap.put("resourceType", "1");
        // Class shares name only the first class in the list. That matches the single-class path,
        // which is the only place type 2 is chosen here.
        if (2 == i) {
            stringHashMap.put("classList", announcementClasses.get(0).getClassId() + "");
        }
        WDStringJsonObjectRequest wdStringJsonObjectRequest = new WDStringJsonObjectRequest(url, Request.Method.POST, stringHashMap, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                CustomProgressDialogUtils.dismissProgressDialog();
                if (response.optInt("result") == 0) {
                    shareDocumentPopupWindow.dismiss();
                    ToastUtils.showToast(ResourceHtmlActivity.this, "分享成功");
                } else {
                    ToastUtils.showToast(ResourceHtmlActivity.this, "分享失败");
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, ResourceHtmlActivity.this);
                CustomProgressDialogUtils.dismissProgressDialog();
            }
        });
        BaseApplication.getInstance().addToRequestQueue(wdStringJsonObjectRequest, TAG);
    }

    /**
     * Returns 1 for an exact match in the image list, 2 for the document list, else 0. Matching is
     * case-sensitive: "JPEG" and "PDF" give 0.
     */
    private int getResourceType(String type) {
        for (int i = 0; i < resourceTypeArr1.length; i++) {
            if (resourceTypeArr1[i].equals(type)) {
                return 1;
            }
        }
        for (int i = 0; i < resourceTypeArr2.length; i++) {
            if (resourceTypeArr2[i].equals(type)) {
                return 2;
            }
        }
        // An unknown format, or a null one, falls through to 0, which the detail reply treats as a
        // format error.
        return 0;

    }


    /**
     * The WebView is hidden, pointed at about:blank, stopped, detached from its clients, destroyed
     * and then nulled. Later null checks rely on that.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // webView is null when onCreate returned early for a missing login, or when an earlier
        // teardown has already run.
        if (webView != null) {
            webView.setVisibility(View.GONE);
            webView.loadUrl("about:blank");
            webView.stopLoading();
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.destroy();
            webView = null;
        }
    }

    /**
     * All views are removed from the decor view before the normal finish; both exits in this file
     * go through here.
     */
    @Override
    public void finish() {
        ((ViewGroup) getWindow().getDecorView()).removeAllViews();
        super.finish();
    }

    TextWatcher mTextWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            temp = s;
        }

        @Override
        public void afterTextChanged(Editable s) {
            selectionStart = edittext.getSelectionStart();
            selectionEnd = edittext.getSelectionEnd();
            if (temp.length() > MAX_LENGTH) {
                ToastUtils.showToast(ResourceHtmlActivity.this, "只能输入" + MAX_LENGTH +"个字");
                s.delete(selectionStart - 1, selectionEnd);
                edittext.setText(s);
                edittext.setSelection(s.length());
            }
        }
    };


    /**
     * Back closes the menu first, then the share chooser, then the share form, one per press. With
     * no popup showing it steps back in WebView history, and only with no history does it finish.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else if (sharePopupWindow != null && sharePopupWindow.isShowing()) {
                sharePopupWindow.dismiss();
            } else if (shareDocumentPopupWindow != null && shareDocumentPopupWindow.isShowing()) {
                shareDocumentPopupWindow.dismiss();
            } else {
                // webView is used without a null check; it is set in initViews and only nulled in
                // onDestroy.
                if (webView.canGoBack()) {
                    webView.goBack(); //goBack()表示返回WebView的上一页面
                } else {
                    // Same rule as the title back button: only a successful collect change reports
                    // RESULT_OK.
                    if (isChange) {
                        setResult(RESULT_OK);
                    }
                    finish();
                }
            }

            // Every Back press is consumed here, so the default Back handling never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
