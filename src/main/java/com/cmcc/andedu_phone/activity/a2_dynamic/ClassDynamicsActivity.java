/*
 * Shows a paged list of class posts for one class taken from the user's saved class list, and lets
 * the user like, comment on, reply to and delete posts, or open the publishing screen. onCreate
 * and onNewIntent both go through resloveIntent, which picks the class, sets the title and then
 * calls initView; initView wires the adapter callbacks and the refresh layout, whose autoRefresh
 * starts the first loadData. Every server call is a Volley POST queued under TAG, and most
 * successful writes reset mPage to 1 and reload. mClassId, mPage, homeBean and the two
 * reply-target ids are shared across these callbacks. setTitle must run before initView, because
 * it is what assigns titleText.
 */
package com.cmcc.andedu_phone.activity.a2_dynamic;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_main.LoginNewActivity;
import com.cmcc.andedu_phone.adapter.FaceListAdapter;
import com.cmcc.andedu_phone.adapter.a2_dynamic.ClassDynamicItemAdapter;
import com.cmcc.andedu_phone.adapter.dynamic.ChooseClassNameAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.a2_dynamic.DynamicHomeBean;
import com.cmcc.andedu_phone.bean.main.ClassListBean;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.fragment.main.GifFacePagerFragment;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.GifFaceUtils;
import com.cmcc.andedu_phone.utils.GsonUtil;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.utils.OtherUtils;
import com.cmcc.andedu_phone.utils.SoftKeyboardUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.cmcc.andedu_phone.widget.xlistview.CommonDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 班级动态 */

public class ClassDynamicsActivity extends BaseActivity implements OnClickListener, DeleteInterface {
    /**
     * Extra key read from the release screen's result intent to choose which class to reload.
     */
    public static final String CLASS_ID = "CLASS_ID";
    /**
     * Request code used when opening ReleaseDynamicActivity from the publish button; a RESULT_OK
     * for it triggers a refresh.
     */
    public static final int REQuEST_CODE_RELEASE=1;
    private MyRecyclerView classDynamicsItemRv;
    private List<String> dataList = new ArrayList<>();
    /**
     * Photo paths from a picker result, forwarded unchanged to ReleaseDynamicActivity.
     */
    private ArrayList<String> mList = new ArrayList<>();
    private String mUrl = UrlConsts.getInstance().CLASS_DYNAMIC_LIST;
    private String mLikeUrl=UrlConsts.getInstance().LIKE_OR_CANCEL;
    private String mDeteleUrl=UrlConsts.getInstance().DELETE_CLASS_DYNAMIC;
    /**
     * Sent as the classId parameter of every list request; it stays empty until resloveIntent
     * finds a saved class.
     */
    private String mClassId = "";
    /**
     * One-based page index. Refresh, like, reply and class switch reset it to 1, load-more
     * increments it, and a failed load-more decrements it again.
     */
    private int mPage = 1;
    /**
     * A page with a different item count than this marks the end of the list for load-more.
     */
    private int mPageSize = 10;
    private ListPopupWindow mListPop;
    private SmartRefreshLayout smartRefreshLayout;
    private ClassDynamicItemAdapter mAdapter;
    private ImageButton titleBack;
    private ImageButton menu1;
    private ImageButton menu2;
    /**
     * Whether the post being toggled was liked when it was tapped; the like response flips it
     * after updating the views.
     */
    private boolean isLike = false;
    /**
     * Backing list for the adapter. A page-1 load replaces the reference, later pages append to
     * it, and deletes remove from it by adapter position.
     */
    private List<DynamicHomeBean.BodyBean.AclistBean> homeBean =new ArrayList<>();
    private DynamicHomeBean.BodyBean.AclistBean mHomeBean;
    private ClassListBean chooseClass;
    private TextView titleLeft;

    private EditText mCommentEt;
    private RelativeLayout mCommentRl;
    private View faceView;
    private ImageView expressionIv;
    private RecyclerView expressionRv;
    private NestedScrollView mDynamicSv;
    /**
     * The comment being replied to, where 0 means a plain comment on the post. It is written by
     * the comment and reply tap callbacks and read when the send button is pressed.
     */
    private long baseReplyCommentId;
    /**
     * Post id that the next comment or reply is sent against.
     */
    private long baseAcId;
    private TextView titleText;
    private RelativeLayout titleRl;
    private TextView titleRight;
    private List<ClassListBean> classList;
    private BottomSheetDialog dialog;
    private TextView dynamicSendTv;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2_activity_class_dynamic);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        if(getCurrentAccount()!=null){
            LogUtils.e(TAG,"userId = "+getCurrentAccount().getUserId());
        }
        resloveIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        resloveIntent(intent);
    }

    /**
     * Without a signed-in account it opens the login screen and returns without finishing.
     * Otherwise it resolves the class from the intent's classId against the saved list and builds
     * the screen.
     */
    void resloveIntent(Intent intent) {
        String classId=intent.getStringExtra("classId");
        if(getCurrentAccount()==null){
            startActivity(new Intent(this, LoginNewActivity.class));
            return;
        }
        // The class list comes from the preferences store, not from the intent; an empty or
        // missing list finishes the activity.
        classList = getSpUtils().getListData("key_user_clazz_list",ClassListBean.class);
        if(classList!=null&&classList.size()!=0){
            // The title shows the saved class matching the intent's classId, or the first saved
            // class when none matches.
            chooseClass=classList.get(0);
            // Every entry is checked, so if several classes share the id, the last match wins.
            for(ClassListBean bean:classList){
                if(String.valueOf(bean.getClassId()).equals(classId)){
                    chooseClass=bean;
                }
            }
            setTitle(chooseClass.getGradeName()+chooseClass.getClassName());
            // With no classId in the intent, the chosen class's own id is used. In that case it is
            // always the first saved class.
            if(TextUtils.isEmpty(classId)){
                mClassId = String.valueOf(chooseClass.getClassId());
            }else{
                mClassId=classId;
            }

            // Called only after setTitle, because initView dereferences titleText, which setTitle
            // assigns.
            initView();
        }else{
            finish();
        }
    }

    /**
     * Runs on every successful resloveIntent, including the one from onNewIntent. Each run creates
     * a new popup, re-registers all listeners and starts another auto refresh.
     */
    public void initView() {
        mListPop = new ListPopupWindow(this);
        titleBack = (ImageButton) findViewById(R.id.title_back);
        titleLeft = (TextView) findViewById(R.id.title_cancel);
        titleRl = (RelativeLayout) findViewById(R.id.title_rl);
        titleRight = (TextView) findViewById(R.id.choose_all);
        menu1 = (ImageButton) findViewById(R.id.common_title_right_btn);
        menu2 = (ImageButton) findViewById(R.id.common_title_right_btn2);
        mCommentEt=(EditText)findViewById(R.id.dynamic_et);
        mCommentRl=(RelativeLayout)findViewById(R.id.dynamic_rl);
        expressionIv=(ImageView)findViewById(R.id.dynamic_expression);
        faceView=(View)findViewById(R.id.gif_face_panel);
        mDynamicSv=(NestedScrollView)findViewById(R.id.dynamic_ns);
        expressionIv.setOnClickListener(this);
        dynamicSendTv=(TextView)findViewById(R.id.dynamic_send_comment_tv);
        smartRefreshLayout = findViewById(R.id.smart_refresh);
        titleLeft.setVisibility(View.GONE);
        titleRight.setVisibility(View.GONE);
        menu1.setVisibility(View.VISIBLE);
        menu2.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        titleRl.setOnClickListener(this);
        menu1.setOnClickListener(this);
        menu2.setOnClickListener(this);
        // Long presses on both title buttons are consumed with haptic feedback only and trigger no
        // action.
        menu1.setOnLongClickListener(v -> {
            v.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
            return true;
        });
        menu2.setOnLongClickListener(v -> {
            v.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
            return true;
        });
        menu1.setImageResource(R.mipmap.icon_class_push);
        menu2.setImageResource(R.mipmap.icon_class_change);
        // titleText is non-null here only because setTitle ran in resloveIntent before this
        // method.
        titleText.setCompoundDrawables(null, null, null, null );

        classDynamicsItemRv = (MyRecyclerView) findViewById(R.id.class_dynamics_item_rv);
        LinearLayoutManager manager=new LinearLayoutManager(ClassDynamicsActivity.this);
        classDynamicsItemRv.setLayoutManager(manager);
        classDynamicsItemRv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The adapter starts with the same list instance as homeBean. After a page-1 load replaces
        // homeBean, setUpdateData in loadData passes it the new list.
        mAdapter = new ClassDynamicItemAdapter(ClassDynamicsActivity.this,homeBean);

        dynamicSendTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard and input panel are hidden first, then the comment is sent against
                // whatever target the last comment or reply tap stored.
                SoftKeyboardUtils.hideSoftKeyboard(ClassDynamicsActivity.this);
                mDynamicSv.setVisibility(View.GONE);
                reply(baseReplyCommentId, baseAcId);
            }
        });

        // Posts to the like/cancel endpoint and reloads from page 1 on success. The progress
        // dialog shown here is dismissed by loadData's response, or directly if the request fails
        // or acId is 0.
        mAdapter.setCommentPopClickListener(acId -> {
            Buried.buried("A303", "A3030010401");
            CustomProgressDialogUtils.showProgressDialog(ClassDynamicsActivity.this, "加载中...");
            // An acId of 0 sends nothing; the dialog shown above is dismissed right away.
            if(acId!=0){
                Map<String, String> params = new HashMap<>();
                params.put("acId", String.valueOf(acId));

                WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(mLikeUrl, Request.Method.POST, params,true,
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                if(response.optLong("result") == 0){
                                    mPage=1;
                                    loadData();
                                }else{
                                    stopDialog();
                                }
                            }
                        }, volleyError -> {
                            stopDialog();
                            LogUtils.d(TAG, "volleyError " + volleyError.getCause());
                        });

                BaseApplication.getInstance().addToRequestQueue(request, TAG);
            }else{
                stopDialog();
            }
        });




        mAdapter.setOnReplyClickListener(new ClassDynamicItemAdapter.OnReplyClickListener() {
            @Override
            public void onReplyClickListener(int pos, long replyCommentId, int baseAcId,String name, String content) {
                // Stores both the comment being replied to and its post, so the send button builds
                // a reply rather than a top-level comment.
                SoftKeyboardUtils.showSoftKeyboard(ClassDynamicsActivity.this);
                mCommentEt.setHint("回复");
                baseReplyCommentId=replyCommentId;
                ClassDynamicsActivity.this.baseAcId=baseAcId;
                mDynamicSv.setVisibility(View.VISIBLE);
                mCommentEt.setFocusable(true);
                mCommentEt.setFocusableInTouchMode(true);
                mCommentEt.requestFocus();
            }
        });
        mAdapter.setOnCommentClickListener(new ClassDynamicItemAdapter.OnCommentClickListener() {
            @Override
            public void onCommentClickListener(String content, long baseId) {
                SoftKeyboardUtils.showSoftKeyboard(ClassDynamicsActivity.this);
                mCommentEt.setHint("评论");
                // Zero makes reply() leave out replyCommentId, so the text is posted as a comment
                // on the post itself.
                baseReplyCommentId=0;
                baseAcId=baseId;

                mDynamicSv.setVisibility(View.VISIBLE);
                mCommentEt.setFocusable(true);
                mCommentEt.setFocusableInTouchMode(true);
                mCommentEt.requestFocus();

            }
        });
        mAdapter.setDeleteClickListener(this);

        classDynamicsItemRv.setAdapter(mAdapter);

        // Unlike the comment-popup like above, this path does not reload the list. On success it
        // rewrites the tapped row's icon and count text in place, using the like count captured at
        // tap time.
        mAdapter.setOnClikeItemClickListener((acId, pos, status, mLikeIv,likeNumber,mLikeTv) -> {
            isLike=status==1;
            if(acId!=0){
                Map<String, String> params = new HashMap<>();
                params.put("acId", String.valueOf(acId));

                WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(mLikeUrl, Request.Method.POST, params,true,
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                if(response.optLong("result") == 0){
                                    // Worked example: a post not yet liked with likeNumber 5 shows
                                    // "点赞6次" and the filled icon. If it was already liked, it
                                    // shows "点赞4次" and the empty icon.
                                    if(!isLike){
                                        ((ImageView)mLikeIv).setImageResource(R.drawable.gived_thumbup);
                                        ((TextView)mLikeTv).setText("点赞"+(likeNumber+1) +"次");
                                        isLike=true;
                                    }else{
                                        ((ImageView)mLikeIv).setImageResource(R.drawable.give_thumbup);
                                        ((TextView)mLikeTv).setText("点赞"+(likeNumber-1)+"次");
                                        // Keeps the shown count from going negative: with
                                        // likeNumber 0, an unlike shows 0 instead of -1.
                                        if(likeNumber==0){
                                            ((TextView)mLikeTv).setText("点赞0次");
                                        }else{
                                            ((TextView)mLikeTv).setText("点赞"+(likeNumber-1)+"次");
                                        }

                                        isLike=false;
                                    }
                                    // A failed result or a network error leaves the row untouched;
                                    // errors are only logged.
                                    mAdapter.notifyItemChanged(pos);
                                }
                            }
                        }, volleyError -> LogUtils.d("weiwei", "volleyError " + volleyError.getCause()));

                BaseApplication.getInstance().addToRequestQueue(request, TAG);
            }
        });

        // Deletes without a confirmation dialog, unlike onDeleteClick. The row is removed by the
        // position captured when it was tapped.
        mAdapter.setOnDeleteClikeItemClickListener((acId,pos)->{
            CustomProgressDialogUtils.showProgressDialog(this, "加载中...");
            if(acId!=0){
                Map<String, String> params = new HashMap<>();
                params.put("acId", String.valueOf(acId));

                WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(mDeteleUrl, Request.Method.POST, params,true,
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                // The dialog is dismissed before the result is checked, so a
                                // failed delete simply leaves the list as it was.
                                stopDialog();
                                if(response.optLong("result") == 0){
                                    homeBean.remove(pos);
                                    mAdapter.notifyItemRemoved(pos);
                                    // Once the last item is removed, the recycler switches to its
                                    // empty view.
                                    if(homeBean.size()==0){
                                        classDynamicsItemRv.showEmpty("暂无数据");
                                    }else{
                                        classDynamicsItemRv.showData();
                                    }
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                        }, volleyError -> stopDialog());

                BaseApplication.getInstance().addToRequestQueue(request, TAG);
            }
        });
        smartRefreshLayout.setBackgroundColor(getResources().getColor(R.color.edu_white));
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with two pages loaded, mPage becomes 3 and loadData asks for items 21
                // to 30 when the page size is 10.
                mPage=mPage+1;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage=1;
                loadData();
            }
        });
        // Triggers onRefresh, which sets mPage to 1 and performs the screen's first load.
        smartRefreshLayout.autoRefresh();
        smartRefreshLayout.setEnableOverScrollBounce(true);
        GifFaceUtils.install(this, new GifFacePagerFragment.OnFacePagerClickListener() {
            @Override
            public void onFaceClick(FaceListAdapter.Face face) {
                insertFace(face);
            }
        });
    }

    /**
     * Dismisses the shared progress dialog only when one is showing, so it is safe to call on
     * every exit path.
     */
    private void stopDialog() {
        if(CustomProgressDialogUtils.isShow()){
            CustomProgressDialogUtils.dismissProgressDialog();
        }
    }

    /**
     * Sends the trimmed text from the input box as a comment on baseAcId, or as a reply when
     * baseCommentId is non-zero.
     */
    private void reply(long baseCommentId,long baseAcId) {
        String replyContent = mCommentEt.getText().toString().trim();

        Map<String, String> params = new HashMap<>();
        String url= UrlConsts.getInstance().DYNAMIC_COMMENT;
        params.put("acId", String.valueOf(baseAcId));
        // This is the project's own TextUtils, not Android's. Empty text after trimming shows a
        // toast and sends no request.
        if (!com.cmcc.andedu_phone.utils.TextUtils.isEmpty(replyContent)) {
            params.put("content", replyContent);
            if(baseCommentId!=0){
                params.put("replyCommentId", baseCommentId+"");
            }

            WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(url, Request.Method.POST, params,true,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            // On success the list is reloaded from page 1, and the input is cleared
                            // only after that reload succeeds.
                            if(response.optLong("result") == 0){
                                // This dialog is dismissed by the loadData response or error
                                // handler.
                                CustomProgressDialogUtils.showProgressDialog(ClassDynamicsActivity.this, "加载中...");
                                mPage=1;
                                loadData();
                            }else{
                                ToastUtils.showToast(ClassDynamicsActivity.this, response.optString("desc",""));
                            }
                        }
                    }, volleyError -> LogUtils.d(TAG, "volleyError " + volleyError.getCause()));
            BaseApplication.getInstance().addToRequestQueue(request, TAG);
        } else {
            ToastUtils.showToast(getBaseContext(), "内容不能为空");
        }
    }


    /**
     * Fetches page mPage of the current class's posts. It either replaces (page 1) or extends
     * (later pages) homeBean, then updates the recycler's data, empty or error view and the
     * refresh footer.
     */
    private void loadData() {
        if ((TextUtils.isEmpty(mClassId)) && TextUtils.isEmpty(mUrl)) {
            return;
        }
        Map<String, String> params = new HashMap<>();

        params.put("classId", mClassId);
        params.put("pageIndex", String.valueOf(mPage));
        params.put("pageSize", String.valueOf(mPageSize));
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(mUrl, Request.Method.POST, params,true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Every response ends the pull-to-refresh animation and hides the comment
                        // panel, whatever the result.
                        smartRefreshLayout.finishRefresh();
                        if (CustomProgressDialogUtils.isShow()) {
                            CustomProgressDialogUtils.dismissProgressDialog();
                        }
                        mDynamicSv.setVisibility(View.GONE);
                        CustomProgressDialogUtils.dismissProgressDialog();
                        String desc = response.optString("desc");
                        if (response.optLong("result") == 0) {

                            // The comment box is cleared only on a successful load, which also
                            // covers the reload that follows a sent comment.
                            mCommentEt.setText("");
                            JSONObject jsonObject = response.optJSONObject("body");
                            if (jsonObject != null) {
                                // A missing or empty aclist means no posts: on page 1 this shows
                                // the empty view, and on later pages it ends load-more.
                                String aclist = jsonObject.optString("aclist");
                                if (!TextUtils.isEmpty(aclist)) {
                                    // The whole response, not just body, is parsed into
                                    // DynamicHomeBean, which is why getBody() is called next.
                                    DynamicHomeBean dynamicBean=GsonUtil.parseJSONToJsonWithGson(response.toString(), DynamicHomeBean.class);

                                    List<DynamicHomeBean.BodyBean.AclistBean> beanList=dynamicBean.getBody().getAclist();
                                    if(beanList!=null){
                                        // Example: 7 items for a page size of 10 ends load-more.
                                        // Exactly 10 items keeps refresh and load-more enabled.
                                        if (beanList.size() != mPageSize) {
                                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                                        } else {
                                            smartRefreshLayout.setEnableRefresh(true);
                                            smartRefreshLayout.setEnableLoadMore(true);
                                        }
                                        // Page 1 replaces the homeBean reference with the parsed
                                        // list. The clear only empties the old list the adapter
                                        // was built with.
                                        if(mPage==1){
                                            homeBean.clear();
                                            homeBean=dynamicBean.getBody().getAclist();
                                        }else{
                                            smartRefreshLayout.finishLoadMore();
                                            homeBean.addAll(dynamicBean.getBody().getAclist());
                                        }

                                    }
                                    smartRefreshLayout.setEnableRefresh(true);
                                    if (homeBean.size() > 0) {
                                        classDynamicsItemRv.showData();
                                        mAdapter.notifyDataSetChanged();
                                        // Hands the possibly replaced homeBean list to the adapter
                                        // so that later deletes and appends act on the list it
                                        // displays.
                                        mAdapter.setUpdateData(homeBean);
                                    }

                                    else {
                                        classDynamicsItemRv.showEmpty("暂无动态");
                                    }
                                } else {
                                    if (mPage == 1) {
                                        classDynamicsItemRv.showEmpty("暂无动态");
                                    } else {
                                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                                    }
                                }
                            }
                        } else {
                            ToastUtils.showToast(context.getApplicationContext(), desc);
                        }
                    }
                }, volleyError -> {
                    CustomProgressDialogUtils.dismissProgressDialog();
                    if(mPage > 1){
                        smartRefreshLayout.finishLoadMore();
                        mPage--;
                    }else{
                        smartRefreshLayout.finishRefresh();
                        classDynamicsItemRv.showErrorView();
                    }
                    StatusUtils.handleError(volleyError, ClassDynamicsActivity.this);
                });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    @Override
    public void setTitle(String title) {
        // Looks up and caches the title view in titleText, which initView and the class picker
        // later use directly.
        titleText = (TextView) findViewById(R.id.title_text);
        titleText.setText(title);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.common_title_right_btn2:
                showChooseClassDialog();
                break;
            // Opens the publish screen for the current class, expecting a result under
            // REQuEST_CODE_RELEASE.
            case R.id.common_title_right_btn:
                Buried.buried("A303", "A30300103");
                Intent intentRelease=new Intent(ClassDynamicsActivity.this,ReleaseDynamicActivity.class);
                intentRelease.putExtra("classId",mClassId);
                startActivityForResult(intentRelease,REQuEST_CODE_RELEASE);
                break;
            case R.id.dynamic_expression:
                // Toggles between the face panel and the keyboard, and swaps the button icon to
                // show which one a tap will bring back.
                if (faceView.getVisibility() == View.VISIBLE) {
                    expressionIv.setImageResource(R.mipmap.dynamic_face);
                    faceView.setVisibility(View.GONE);
                    SoftKeyboardUtils.showSoftKeyboard(this);
                } else {
                    expressionIv.setImageResource(R.mipmap.dynamic_key_icon);
                    SoftKeyboardUtils.hideSoftKeyboard(this);
                    faceView.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
    private void insertFace(FaceListAdapter.Face face) {


            insertText(mCommentEt, GifFaceUtils.replaceFace(this, face.text));


    }
    /**
     * Replaces the current selection with the face span and places the cursor after it. Example:
     * with the cursor at 3 and no selection, a 4-character span ends with the cursor at 7.
     */
    private void insertText(EditText editText, SpannableString spannableString) {
        int index = editText.getSelectionStart();
        Editable editable = editText.getText();
        int end = editText.getSelectionEnd();
        editText.setText(editable.replace(index, end, spannableString));
        editText.setSelection(spannableString.length() + index);
    }
    /**
     * A second tap while the class popup is open just closes it. Otherwise it dims the window and
     * shows every saved class anchored under the title bar.
     */
    private void showChooseClassDialog() {
        if (mListPop != null && mListPop.isShowing()) {
            mListPop.dismiss();
            return;
        }
        // The window is dimmed here and restored to full opacity by the dismiss listener set
        // below.
        MoblieUtils.bgAlpha(ClassDynamicsActivity.this, 0.6f);
        List<ClassListBean> list = new ArrayList<>();

        ChooseClassNameAdapter adapter = new ChooseClassNameAdapter(context, classList);
        mListPop.setAdapter(adapter);
        mListPop.setHorizontalOffset(OtherUtils.dp2px(context, 140));
        mListPop.setVerticalOffset(OtherUtils.dp2px(context, 0));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mListPop.setDropDownGravity(Gravity.CENTER);
        }
        mListPop.setWidth(context.getResources().getDimensionPixelSize(R.dimen.edu_dp_139));
        // More than seven classes get a fixed height so the list scrolls; fewer wrap to their
        // content.
        if (classList.size() > 7) {
            mListPop.setHeight(context.getResources().getDimensionPixelSize(R.dimen.edu_dp_259));
        } else {
            mListPop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        Drawable drawable = context.getResources().getDrawable(R.drawable.choose_class_bg);
        mListPop.setBackgroundDrawable(drawable);
        mListPop.setAnchorView(titleRl);
        mListPop.setModal(true);
        mListPop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                titleText.setText(classList.get(position).getGradeName()+classList.get(position).getClassName());
                String classIdStr = String.valueOf(classList.get(position).getClassId());
                Buried.buried("A303", "A30300105_"+classIdStr);
                // The title is updated before this check. Picking the class already shown only
                // closes the popup, with no reload.
                if (mClassId.equals(classIdStr)) {
                    mListPop.dismiss();
                } else {
                    CustomProgressDialogUtils.showProgressDialog(ClassDynamicsActivity.this, "数据加载中");
                    // The list is cleared and paging reset before the reload, so the next response
                    // replaces the old class's posts rather than appending to them.
                    homeBean.clear();
                    mClassId = classIdStr;
                    mPage = 1;
                    loadData();
                    mListPop.dismiss();
                }

            }
        });

        mListPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                MoblieUtils.bgAlpha(ClassDynamicsActivity.this, 1f);
            }
        });
        mListPop.show();
        mListPop.getListView().setVerticalScrollBarEnabled(false);
        mListPop.getListView().setHorizontalScrollBarEnabled(false);
    }
    /**
     * Sets the alpha of the activity's whole window through its layout attributes.
     */
    private void bgAlpha(float f) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = f;
        getWindow().setAttributes(lp);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For these two request codes with RESULT_OK, the selected photo paths, possibly none, are
        // forwarded to a new ReleaseDynamicActivity along with the current class id.
        if (resultCode == RESULT_OK && (requestCode == 233 || requestCode == 666)) {
            ArrayList<String> list = null;
            if (data != null) {
                list = data.getStringArrayListExtra("SELECTED_PHOTOS");
            }
            mList.clear();
            if (list != null) {

                mList.addAll(list);
            }
            Intent intentRelease=new Intent(ClassDynamicsActivity.this,ReleaseDynamicActivity.class);
            intentRelease.putExtra("extra_data", mList);
            intentRelease.putExtra("classId",mClassId);
            startActivity(intentRelease);
        }

        // After a successful publish, the class id comes from the returned intent's CLASS_ID
        // extra, and the list reloads from page 1.
        if(requestCode==REQuEST_CODE_RELEASE&&resultCode==RESULT_OK){

            mClassId=data.getStringExtra(CLASS_ID);
            mPage=1;
            // autoRefresh goes through onRefresh, which sets mPage to 1 again before loading.
            smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }



    @Override
    public void onDeleteClick(Long id,int position) {
        Buried.buried("A303", "A30300102");
        CommonDialogFragment hintDialog=new CommonDialogFragment(new CommonDialogFragment.OnSureListener() {
            @Override
            public void onSureClick() {
                if(id!=0){
                    Map<String, String> params = new HashMap<>();
                    params.put("acId", String.valueOf(id));

                    WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(mDeteleUrl, Request.Method.POST, params,true,
                            new Response.Listener<JSONObject>() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    // A non-zero result leaves the list unchanged with no message,
                                    // and network errors are only logged.
                                    if(response.optLong("result") == 0){
                                        // The item is removed before the empty check, so deleting
                                        // the last post switches to the empty view.
                                        homeBean.remove(position);
                                        if(homeBean.size()==0){
                                            classDynamicsItemRv.showEmpty("暂无动态");
                                        }else{
                                            classDynamicsItemRv.showData();
                                        }
                                        mAdapter.notifyItemRemoved(position);
                                        mAdapter.notifyDataSetChanged();
                                    }
                                }
                            }, volleyError -> LogUtils.d("weiwei", "volleyError " + volleyError.getCause()));

                    BaseApplication.getInstance().addToRequestQueue(request, TAG);
                }
            }
        },"确定","取消","确认删除此动态?");

        hintDialog.show(getSupportFragmentManager(),"");
    }


}
