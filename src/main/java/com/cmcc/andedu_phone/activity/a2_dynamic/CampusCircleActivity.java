/*
 * Shows a paged feed of school posts and lets the user like, comment on, reply to and delete
 * posts, switch schools, and open the page for publishing a post. resloveIntent picks the school
 * and then calls initView. initView wires the adapter callbacks and the refresh layout, and its
 * autoRefresh starts the first loadData call. Every network action posts through the application
 * request queue, and most of them reload page 1 when they succeed. mSchoolId, mPage and homeBean
 * are shared by the loading, switching and deleting paths. baseAcId and baseReplyCommentId carry
 * the target of a comment from the item callbacks to the send button.
 */
package com.cmcc.andedu_phone.activity.a2_dynamic;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.HapticFeedbackConstants;
import android.view.View;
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
import com.cmcc.andedu_phone.adapter.a2_dynamic.LiaoningClassDynamicItemAdapter;
import com.cmcc.andedu_phone.adapter.dynamic.LiaoningChooseClassNameAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.a2_dynamic.LiaoningDynamicHomeBean;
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

import org.json.JSONObject;

/**
 * The activity is its own click listener for the title buttons and the face toggle. It also serves
 * as the DeleteInterface that the adapter calls through onDeleteClick.
 */
public class CampusCircleActivity extends BaseActivity implements View.OnClickListener, DeleteInterface {

    /**
     * Extra key holding the school id that the publishing page returns with RESULT_OK, read in
     * onActivityResult.
     */
    public static final String CLASS_ID = "CLASS_ID";
    /**
     * Request code used to start LiaoningReleaseDynamicActivity, so that its result triggers a
     * refresh.
     */
    public static final int REQuEST_CODE_RELEASE = 0x01;
    private ImageButton titleBack, menu1, menu2;
    private TextView titleText, titleLeft, titleRight, titleStr;
    private ListPopupWindow mListPop;
    private RelativeLayout mCommentRl;
    private EditText mCommentEt;
    private TextView dynamicSendTv;
    private NestedScrollView mDynamicSv;
    private ImageView expressionIv;
    private RecyclerView expressionRv;
    private List<String> dataList = new ArrayList<>();
    /**
     * Buffer of selected media paths forwarded to the publishing page; it is cleared and refilled
     * on each qualifying result.
     */
    private ArrayList<String> mList = new ArrayList<>();
    private SmartRefreshLayout smartRefreshLayout;

    //item显示栏
    private MyRecyclerView classDynamicsItemRv;
    private LiaoningClassDynamicItemAdapter mAdapter;
    private LiaoningDynamicHomeBean.AclistBean mHomeBean;
    /**
     * Post id that the next send targets; the comment and reply callbacks set it before the input
     * bar opens.
     */
    private long baseAcId;
    /**
     * Comment id being replied to; 0 means a plain comment, and reply() then sends no
     * replyCommentId.
     */
    private long baseReplyCommentId;
    private int mPosition;
    private String mUrl = UrlConsts.getInstance().CAMPUS_CIRCLE_LIST;
    private String mLikeUrl = UrlConsts.getInstance().LIKE_OR_CANCEL_SCHOOL;
    private String mDeteleUrl = UrlConsts.getInstance().DELETE_SCHOOL_DYNAMIC;
    /**
     * Id sent as schoolId when loading the list and as classId to the publishing page. It comes
     * from the first class entry, the classId extra, the school popup or the publishing result.
     */
    private String mSchoolId = "";
    /**
     * 1-based page index. Load-more raises it before requesting, a failed load-more lowers it
     * again, and every reload path sets it back to 1.
     */
    private int mPage = 1;
    private int mPageSize = 10;
    /**
     * Like state shared across all items, rewritten on each like click and flipped by the success
     * handler.
     */
    private boolean isLike = false;
    /**
     * Rows shown by the adapter. A page-1 load replaces this reference with the parsed list, and
     * later pages append to it.
     */
    private List<LiaoningDynamicHomeBean.AclistBean> homeBean = new ArrayList<>(); // 首页数据
    private List<ClassListBean> classList;
    private ClassListBean chooseClass;
    private long acid;
    private long replyId;

    //表情
    private View faceView; // 表情
    private BottomSheetDialog dialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2_activity_class_dynamic_liao_ning);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        if (getCurrentAccount() != null) {
            LogUtils.e(TAG, "userId = " + getCurrentAccount().getUserId());
        }
        resloveIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Resolves the new intent the same way as onCreate, so a new classId extra switches the
        // school and initView runs again.
        super.onNewIntent(intent);
        resloveIntent(intent);
    }

    /**
     * Without a signed-in account, this only opens the login page. Otherwise it reads the stored
     * class list. An empty or missing list finishes the activity. When the list has entries, the
     * first one gives the title and the default school id, and a non-empty classId extra overrides
     * that id. For example, with no extra and a first entry whose school id is 12, mSchoolId
     * becomes "12".
     */
    void resloveIntent(Intent intent) {
        String classId = intent.getStringExtra("classId");
        if (getCurrentAccount() == null) {
            startActivity(new Intent(this,
                    LoginNewActivity.class));
        } else {
            //获取班级列表
            classList = getSpUtils().getListData("key_user_clazz_list", ClassListBean.class);
            if (classList == null || classList.size() == 0) {
                finish();
            } else {
                // The first stored class is the default, so its school name is the title until the
                // user picks another school.
                chooseClass = classList.get(0);
                setTitle(chooseClass.getSchoolName());
                if (TextUtils.isEmpty(classId)) {
                    mSchoolId = String.valueOf(chooseClass.getSchoolId());
                } else {
                    mSchoolId = classId;
                }
                initView();
            }
        }
    }

    /**
     * Finds the views, configures the title bar, creates the adapter over homeBean and attaches
     * its callbacks, sets up pull-to-refresh and installs the face picker. It ends by starting an
     * automatic refresh, which performs the first page-1 load.
     */
    public void initView() {
        titleStr = findViewById(R.id.title_text);
        mListPop = new ListPopupWindow(this);
        titleBack = (ImageButton) findViewById(R.id.title_back);
        titleLeft = (TextView) findViewById(R.id.title_cancel);
        titleRight = (TextView) findViewById(R.id.choose_all);
        menu1 = findViewById(R.id.common_title_right_btn);
        menu2 = findViewById(R.id.common_title_right_btn2);
        mCommentEt = findViewById(R.id.dynamic_et);
        mCommentRl = findViewById(R.id.dynamic_rl);
        expressionIv = findViewById(R.id.dynamic_expression);
        faceView = findViewById(R.id.gif_face_panel);
        mDynamicSv = findViewById(R.id.dynamic_ns);
        expressionIv.setOnClickListener(this);

        dynamicSendTv = findViewById(R.id.dynamic_send_comment_tv);
        smartRefreshLayout = findViewById(R.id.smart_refresh);

        menu1.setImageResource(R.mipmap.icon_class_push);
        menu2.setImageResource(R.mipmap.icon_class_change);
        titleLeft.setVisibility(View.GONE);
        titleRight.setVisibility(View.GONE);
        menu1.setVisibility(View.VISIBLE);
        menu2.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        menu1.setOnClickListener(this);
        menu2.setOnClickListener(this);

        // A long press on the publish button only gives haptic feedback; returning true consumes
        // it so no click follows.
        menu1.setOnLongClickListener(v -> {
            v.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
            return true;
        });

        classDynamicsItemRv = findViewById(R.id.class_dynamics_item_rv);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        classDynamicsItemRv.setLayoutManager(mLinearLayoutManager);
        classDynamicsItemRv.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // The adapter is built over homeBean; loadData later passes the current list to it through
        // setUpdateData.
        mAdapter = new LiaoningClassDynamicItemAdapter(this, homeBean);

        // Hides the keyboard and the input bar before sending. The target comes from
        // baseReplyCommentId and baseAcId as the last comment or reply tap left them.
        dynamicSendTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoftKeyboardUtils.hideSoftKeyboard(CampusCircleActivity.this);
                mDynamicSv.setVisibility(View.GONE);
                reply(baseReplyCommentId, baseAcId);
            }
        });
        mAdapter.setCommentPopClickListener(acId -> {
            Buried.buried("A303", "A3030010401");
            // When a request is sent, this dialog is closed by loadData's handlers on success or
            // by stopDialog on a non-zero result or a network error.
            CustomProgressDialogUtils.showProgressDialog(CampusCircleActivity.this, "加载中...");
            // An acId of 0 sends nothing. On success, this posts to the like URL and then reloads
            // from page 1.
            if (acId != 0) {
                HashMap<String, String> mParams = new HashMap<>();
                mParams.put("acId", String.valueOf(acId));
                WDStringJsonObjectRequest mRequest = new WDStringJsonObjectRequest(mLikeUrl, Request.Method.POST, mParams, true, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        if (jsonObject.optLong("result") == 0) {
                            mPage = 1;
                            loadData();
                        } else {
                            stopDialog();
                        }
                    }

                }, volleyError -> {
                    stopDialog();
                    LogUtils.d(TAG, "volleyError " + volleyError.getCause());
                });
                BaseApplication.getInstance().addToRequestQueue(mRequest, TAG);
            }
        });

        // Replying stores the tapped comment's id as the reply target and the post id as the post.
        // It then shows the keyboard and the input bar and focuses the field.
        mAdapter.setOnReplyClickListener(new ClassDynamicItemAdapter.OnReplyClickListener() {
            @Override
            public void onReplyClickListener(int position, long id, int itemId, String content, String replyContent) {
                SoftKeyboardUtils.showSoftKeyboard(CampusCircleActivity.this);
                mCommentEt.setHint("回复");
                baseReplyCommentId = id;
                // The post id arrives as an int and is widened to long for the request.
                baseAcId = itemId;
                mDynamicSv.setVisibility(View.VISIBLE);
                mCommentEt.setFocusable(true);
                mCommentEt.setFocusableInTouchMode(true);
                mCommentEt.requestFocus();
            }
        });

        // Commenting clears the reply target to 0, so the send that follows is a top-level comment
        // on the given post.
        mAdapter.setOnCommentClickListener(new ClassDynamicItemAdapter.OnCommentClickListener() {
            @Override
            public void onCommentClickListener(String commentNumber, long itemId) {
                SoftKeyboardUtils.showSoftKeyboard(CampusCircleActivity.this);
                mCommentEt.setHint("评论");
                baseReplyCommentId = 0;
                baseAcId = itemId;
                mDynamicSv.setVisibility(View.VISIBLE);
                mCommentEt.setFocusable(true);
                mCommentEt.setFocusableInTouchMode(true);
                mCommentEt.requestFocus();
            }
        });
        mAdapter.setDeleteClickListener(this);
        classDynamicsItemRv.setAdapter(mAdapter);

        // isLike is a single field shared by all items, not kept per item. It is set on each click
        // from whether the item reports likeNumber 1, and the success handler then flips it. The
        // text shown is derived from likeCount. For example, a count of 5 becomes "点赞6次" after
        // liking or "点赞4次" after unliking, and a count of 0 stays at "点赞0次".
        mAdapter.setOnClikeItemClickListener((itemId, position, likeNumber, likeView, likeCount, tvLike) -> {
            isLike = likeNumber == 1;
            if (itemId != 0) {
                HashMap<String, String> mParams = new HashMap<>();
                mParams.put("acId", String.valueOf(itemId));
                WDStringJsonObjectRequest mRequest = new WDStringJsonObjectRequest(mLikeUrl, Request.Method.POST, mParams, true, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        if (jsonObject.optLong("result") == 0) {
                            if (!isLike) {
                                ((ImageView) likeView).setImageResource(R.drawable.gived_thumbup);
                                ((TextView) tvLike).setText("点赞" + (likeCount + 1) + "次");
                                isLike = true;
                            } else {
                                ((ImageView) likeView).setImageResource(R.drawable.give_thumbup);
                                ((TextView) tvLike).setText("点赞" + (likeCount - 1) + "次");
                                if (likeCount == 0) {
                                    ((TextView) tvLike).setText("点赞0次");
                                } else {
                                    ((TextView) tvLike).setText("点赞" + (likeCount - 1) + "次");
                                }
                                isLike = false;
                            }
                            mAdapter.notifyItemChanged(position);
                        }
                    }

                }, volleyError -> LogUtils.d("weiwei", "volleyError " + volleyError.getCause()));
                BaseApplication.getInstance().addToRequestQueue(mRequest, TAG);
            }
        });

        // Delete callback guarded by role. The role string from BaseApplication must be "4" or
        // "1", or the row's isCanDel must be 1; otherwise the tap does nothing.
        mAdapter.setOnDeleteClikeItemClickListener((itemId, position) -> {
            String highAuthRoleFromLn = BaseApplication.getInstance().getHighAuthRoleFromLn();
            if (!"4".equals(highAuthRoleFromLn) && !highAuthRoleFromLn.equals("1") && homeBean.get(position).getIsCanDel()!=1) {
                return;
            }
            // The dialog is shown before the id check and is closed by stopDialog in both the
            // success and error handlers.
            CustomProgressDialogUtils.showProgressDialog(this, "加载中...");
            if (itemId != 0) {
                HashMap<String, String> mParams = new HashMap<>();
                mParams.put("acId", String.valueOf(itemId));
                WDStringJsonObjectRequest mRequest = new WDStringJsonObjectRequest(mDeteleUrl, Request.Method.POST, mParams, true, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        stopDialog();
                        if (jsonObject.optLong("result") == 0) {
                            // The row is removed by the position captured at tap time, then the
                            // empty view or the list is shown depending on what remains.
                            homeBean.remove(position);
                            mAdapter.notifyItemRemoved(position);
                            if(homeBean.size()==0){
                                classDynamicsItemRv.showEmpty("暂无数据");
                            }else {
                                classDynamicsItemRv.showData();
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                }, volleyError -> {
                    stopDialog();
                });
                BaseApplication.getInstance().addToRequestQueue(mRequest, TAG);
            }
        });


        smartRefreshLayout.setBackgroundColor(this.getResources().getColor(R.color.edu_white));
        // A pull-down reloads from page 1. Pulling up asks for the next page by raising mPage
        // before loadData reads it.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPage++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                loadData();
            }
        });
        // autoRefresh fires onRefresh, which sets page 1 and performs the initial load.
        smartRefreshLayout.autoRefresh();
        smartRefreshLayout.setEnableOverScrollBounce(true);
        // Face taps from the picker are routed to insertFace, which places the face text at the
        // cursor in the comment field.
        GifFaceUtils.install(this, new GifFacePagerFragment.OnFacePagerClickListener() {

            @Override
            public void onFaceClick(FaceListAdapter.Face bean) {
                insertFace(bean);
            }

        });

    }

    /**
     * Dismisses the shared progress dialog only if it is showing, so it can be called from any
     * result path.
     */
    private void stopDialog() {
        if (CustomProgressDialogUtils.isShow()) {
            CustomProgressDialogUtils.dismissProgressDialog();
        }
    }

    //发送评论或回复
    private void reply(long replyId, long itemId) {
        String content = mCommentEt.getText().toString().trim();
        // 回复请求网络
        HashMap<String, String> params = new HashMap<>();
        String url = UrlConsts.getInstance().DYNAMIC_COMMENT;
        params.put("acId", String.valueOf(itemId));
        if (!com.cmcc.andedu_phone.utils.TextUtils.isEmpty(content)) {
            params.put("content", content);
            if (replyId != 0) {
                params.put("replyCommentId", replyId + "");
            }
            WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(url, Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject jsonObject) {
                    if (jsonObject.optLong("result") == 0) {
                        // On success a progress dialog is shown and page 1 is reloaded; loadData's
                        // handler closes the dialog and clears the input field.
                        CustomProgressDialogUtils.showProgressDialog(CampusCircleActivity.this, "加载中...");
                        mPage = 1;
                        loadData();
                    } else {
                        ToastUtils.showToast(CampusCircleActivity.this, jsonObject.optString("desc", ""));
                    }
                }
            }, volleyError -> LogUtils.d(TAG, "volleyError " + volleyError.getCause()));
            BaseApplication.getInstance().addToRequestQueue(request, TAG);
        } else {
            ToastUtils.showToast(getBaseContext(), "内容不能为空");
        }
    }


    /**
     * Posts schoolId, pageIndex and pageSize to the list URL. On success it replaces the rows
     * (page 1) or appends them (later pages) and switches between the list and the empty view. On
     * a network error it rolls back mPage for load-more, or shows the error view on page 1. The
     * early return happens only when both the school id and the URL are empty.
     */
    private void loadData() {
        if (TextUtils.isEmpty(mSchoolId) && TextUtils.isEmpty(mUrl)) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("schoolId", mSchoolId);
        params.put("pageIndex", String.valueOf(mPage));
        params.put("pageSize", String.valueOf(mPageSize));
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(mUrl, Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                // Every response ends the refresh animation, closes the progress dialog and hides
                // the comment input bar, whether the result is success or not.
                smartRefreshLayout.finishRefresh();
                if (CustomProgressDialogUtils.isShow()) {
                    CustomProgressDialogUtils.dismissProgressDialog();
                }
                mDynamicSv.setVisibility(View.GONE);


                CustomProgressDialogUtils.dismissProgressDialog();
                String desc = jsonObject.optString("desc");
                // A non-zero result shows the server's desc and returns with the current rows
                // unchanged.
                if (jsonObject.optLong("result") != 0) {
                    ToastUtils.showToast(context.getApplicationContext(), desc);
                    return;
                }
                // The input is cleared only after a successful load, so a comment that reloads the
                // list also clears its text.
                mCommentEt.setText("");
                String aclist = jsonObject.optString("aclist");
                // The presence of aclist decides the path: when it is present, the whole response
                // is parsed into LiaoningDynamicHomeBean. When it is absent, page 1 shows the
                // empty view and later pages mark the end of the data.
                if (!TextUtils.isEmpty(aclist)) {
                    LiaoningDynamicHomeBean homeData = GsonUtil.parseJSONToJsonWithGson(jsonObject.toString(),
                            LiaoningDynamicHomeBean.class);
                    List<LiaoningDynamicHomeBean.AclistBean> items = homeData.getAclist();
                    if (items != null) {
                        // A short page means the end of the data. With mPageSize 10, a page of 7
                        // items stops further load-more, while exactly 10 keeps load-more enabled.
                        if (items.size() != mPageSize) {
                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartRefreshLayout.setEnableRefresh(true);
                            smartRefreshLayout.setEnableLoadMore(true);
                        }
                        // On page 1 the old rows are cleared and homeBean takes the parsed list.
                        // On later pages the load-more animation ends and the new items are
                        // appended.
                        if (mPage == 1) {
                            homeBean.clear();
                            homeBean = homeData.getAclist();
                        } else {
                            smartRefreshLayout.finishLoadMore();
                            homeBean.addAll(homeData.getAclist());
                        }
                    }
                    smartRefreshLayout.setEnableRefresh(true);
                    if (homeBean.size() > 0) {
                        classDynamicsItemRv.showData();
                        mAdapter.notifyDataSetChanged();
                        // The adapter is notified and then handed homeBean, since after a page-1
                        // load the field refers to the newly parsed list.
                        mAdapter.setUpdateData(homeBean);
                    } else {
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

        }, volleyError -> {
            // If a load-more fails, mPage goes back by one, so the next pull asks for the same
            // page again. For example, a failed request for page 3 leaves mPage at 2. If page 1
            // fails, the error view is shown.
            CustomProgressDialogUtils.dismissProgressDialog();
            if (mPage > 1) {
                smartRefreshLayout.finishLoadMore();
                mPage--;
            } else {
                smartRefreshLayout.finishRefresh();
                classDynamicsItemRv.showErrorView();
            }
            StatusUtils.handleError(volleyError, this);
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    @Override
    public void setTitle(String title) {
        titleText = (TextView) findViewById(R.id.title_text);
        titleText.setText(title);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.common_title_right_btn:
                Buried.buried("A303", "A30300103");
                Intent intent = new Intent(this, LiaoningReleaseDynamicActivity.class);
                intent.putExtra("classId", mSchoolId);
                startActivityForResult(intent, REQuEST_CODE_RELEASE);
                break;
            case R.id.common_title_right_btn2:
                showChooseClassDialog();
                break;
            case R.id.dynamic_expression:
                if (faceView.getVisibility() == View.VISIBLE) {
                    expressionIv.setImageResource(R.mipmap.dynamic_face);
                    faceView.setVisibility(View.GONE);
                    //弹出键盘
                    SoftKeyboardUtils.showSoftKeyboard(CampusCircleActivity.this);
                } else {
                    expressionIv.setImageResource(R.mipmap.dynamic_key_icon);
                    SoftKeyboardUtils.hideSoftKeyboard(CampusCircleActivity.this);
                    faceView.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.title_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 表情添加
     */
    private void insertFace(FaceListAdapter.Face face) {
        SpannableString spannableString = GifFaceUtils.replaceFace(this, face.text);
        insertText(mCommentEt, spannableString);
    }

    /**
     * Replaces the current selection with the span, then puts the cursor after it. For example,
     * with the cursor at 3 and a span of length 2, the cursor ends at 5.
     */
    private void insertText(EditText editText, SpannableString spannableString) {
        int selection = editText.getSelectionStart();
        Editable editable = editText.getText();
        editText.setText(editable.replace(selection, editText.getSelectionEnd(), spannableString));
        editText.setSelection(selection + spannableString.length());
    }

    /**
     * Tapping while the popup is open closes it. Otherwise the popup lists the schools found in
     * classList, keeping the first entry for each schoolId in the stored order. For example,
     * entries with school ids 7, 7 and 9 give two rows, 7 then 9. The window is dimmed while the
     * popup is open.
     */
    private void showChooseClassDialog() {
        if (mListPop != null && mListPop.isShowing()) {
            mListPop.dismiss();
            return;
        }
        // The window is dimmed to 0.6 here and restored to 1.0 by the dismiss listener.
        MoblieUtils.bgAlpha(CampusCircleActivity.this, 0.6f);
        List<String> names = new ArrayList<>();

        // Only the school id and name are copied into fresh items, so each row carries just what
        // the adapter and the click handler read.
        List<ClassListBean> schoolList = new ArrayList<>();
        for (int i = 0; i < classList.size(); i++) {
            ClassListBean item = new ClassListBean();
            item.setSchoolId(classList.get(i).getSchoolId());
            item.setSchoolName(classList.get(i).getSchoolName());

            if (i == 0) {
                schoolList.add(item);
            } else {
                boolean repeat = false;
                for (int j = 0; j < schoolList.size(); j++) {
                    if (schoolList.get(j).getSchoolId() == (item.getSchoolId())) {
                        repeat = true;
                        break;
                    }
                }
                if (!repeat) {
                    schoolList.add(item);
                }
            }
        }

        LiaoningChooseClassNameAdapter adapter = new LiaoningChooseClassNameAdapter(context, schoolList);
        mListPop.setAdapter(adapter);
        mListPop.setHorizontalOffset(OtherUtils.dp2px(context, 0));
        mListPop.setVerticalOffset(OtherUtils.dp2px(context, 0));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mListPop.setDropDownGravity(Gravity.CENTER);
        }
        mListPop.setWidth(context.getResources().getDimensionPixelSize(R.dimen.edu_dp_139));
        // With more than 7 schools the popup gets a fixed height and scrolls; with 7 or fewer it
        // wraps its content.
        if (schoolList.size() > 7) {
            mListPop.setHeight(context.getResources().getDimensionPixelSize(R.dimen.edu_dp_259));
        } else {
            mListPop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        mListPop.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.choose_class_bg));
        mListPop.setAnchorView(menu2);
        mListPop.setModal(true);
        mListPop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The title changes before the id comparison, so picking the current school still
                // sets its name.
                titleText.setText(schoolList.get(position).getSchoolName());

                String schoolId = String.valueOf(schoolList.get(position).getSchoolId());

                Buried.buried("A303", "A30300105_" + schoolId);
                // Choosing the school already shown only closes the popup and sends no request.
                if (mSchoolId.equals(schoolId)) {
                    mListPop.dismiss();
                    return;
                }
                // Switching clears the rows, stores the new id, goes back to page 1 and loads,
                // with a progress dialog until the response arrives.
                CustomProgressDialogUtils.showProgressDialog(CampusCircleActivity.this, "数据加载中");
                homeBean.clear();
                mSchoolId = schoolId;
                mPage = 1;
                loadData();
                mListPop.dismiss();
            }
        });
        mListPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                MoblieUtils.bgAlpha(CampusCircleActivity.this, 1.0f);
            }
        });
        mListPop.show();

        //隐藏滚动条
        mListPop.getListView().setVerticalScrollBarEnabled(false);
        mListPop.getListView().setHorizontalScrollBarEnabled(false);
    }

    private void bgAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 选择图片或视频后跳转发布页
        if (resultCode == RESULT_OK && (requestCode == 233 || requestCode == 666)) {
            ArrayList<String> result = null;
            if (data != null) {
                result = data.getStringArrayListExtra("SELECTED_PHOTOS");
            }
            mList.clear();
            if (result != null) {
                mList.addAll(result);
            }
            Intent intent2 = new Intent(this, LiaoningReleaseDynamicActivity.class);
            intent2.putExtra("extra_data", mList);
            intent2.putExtra("classId", mSchoolId);
            startActivity(intent2);
        }

        // After a successful publish, the school id is read from the CLASS_ID extra and the list
        // is refreshed from page 1 through autoRefresh.
        if (requestCode == REQuEST_CODE_RELEASE && resultCode == RESULT_OK) {
            mSchoolId = data.getStringExtra(CLASS_ID);
            mPage = 1;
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
    public void onDeleteClick(final Long id, final int position) {
        Buried.buried("A303", "A30300102");
        CommonDialogFragment dialog = new CommonDialogFragment(new CommonDialogFragment.OnSureListener() {
            @Override
            public void onSureClick() {

                if (id != 0) {
                    HashMap<String, String> mParams = new HashMap<>();
                    mParams.put("acId", String.valueOf(id));
                    WDStringJsonObjectRequest mRequest = new WDStringJsonObjectRequest(mDeteleUrl, Request.Method.POST, mParams, true, new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject jsonObject) {
                            if (jsonObject.optLong("result") == 0) {
                                // The position is the one passed when the dialog opened; the row
                                // is removed from homeBean before the adapter is notified.
                                homeBean.remove(position);
                                if(homeBean.size()==0){
                                    classDynamicsItemRv.showEmpty("暂无动态");
                                }else {
                                    classDynamicsItemRv.showData();
                                }
                                mAdapter.notifyItemRemoved(position);
                                mAdapter.notifyDataSetChanged();
                            }
                        }

                    }, volleyError -> LogUtils.d("weiwei", "volleyError " + volleyError.getCause()));
                    BaseApplication.getInstance().addToRequestQueue(mRequest, TAG);
                }
            }
        }, "确定", "取消", "确认删除此动态?");
        dialog.show(getSupportFragmentManager(), "");
    }


}
