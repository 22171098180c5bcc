/*
 * Shows one class's photo albums in a two-column grid and lets the user switch class from a popup,
 * open an album, or start album creation. onCreate reads the cached class list. If that list is
 * empty it builds the screen only after the class-list helper returns classes; otherwise it builds
 * at once with the first class and reloads when the helper answers. Pull-to-refresh, class picks,
 * RefreshAlbumListEvent posts and OK results from the creation and detail screens all lead to
 * getAlbumList. getAlbumList refills the dataList shared with the adapter for chooseClass. In
 * select-photo mode the create button is hidden and the detail screen's result is passed straight
 * back to this screen's caller.
 */
package com.cmcc.andedu_phone.activity.a2_album;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.a2_album.AlbumItemAdapter;
import com.cmcc.andedu_phone.adapter.dynamic.ChooseClassNameAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.a2_album.AlbumListBean;
import com.cmcc.andedu_phone.bean.main.ClassListBean;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.GetClassListHelper;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.utils.OtherUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class ClassAlbumActivity extends BaseActivity implements View.OnClickListener {

    private TextView titleText;
    private MyRecyclerView mainAlbumRv;

    /**
     * Both codes lead to the same reload in onActivityResult, which reads the class id back under
     * CLASS_ID.
     */
    public static final int REQUEST_CODE_NEWS = 0;
    public static final int REQUEST_CODE_DETAIL = 1;
    public static final String CLASS_ID = "classId";
    /**
     * Intent flag for select-photo mode; it is passed on to the detail screen and changes which
     * request code is used.
     */
    public static final String EXTRA_SELECT_PHOTO = "extra_select_photo";
    /**
     * Read once in onCreate and fixed for the screen's life; true hides the create button and
     * routes album clicks through REQ_SELECT.
     */
    private boolean extraSelectPhoto = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_album);
        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        extraSelectPhoto = getIntent().getBooleanExtra(EXTRA_SELECT_PHOTO, false);
        classList = getSpUtils().getListData("key_user_clazz_list", ClassListBean.class);
        if (classList == null || classList.size() == 0) {
            // With nothing cached, the views are built only after a non-empty list arrives; an
            // empty or null answer leaves initView unrun and the grid unbuilt.
            GetClassListHelper.getInstance().fetchData(TAG, getSpUtils(), null, new GetClassListHelper.OnResponseListener() {
                @Override
                public void onChange(List<ClassListBean> classListBeans) {
                    if (classListBeans != null && classListBeans.size() > 0) {
                        classList = classListBeans;
                        chooseClass = classListBeans.get(0);
                        setTitle(chooseClass.getGradeName() + chooseClass.getClassName());
                        initView();
                    }
                }
            });
        } else {
            // The first cached class is the default until the user picks another from the popup.
            chooseClass = classList.get(0);
            setTitle(chooseClass.getGradeName() + chooseClass.getClassName());
            initView();
            // Passes the cached list to the helper. A non-empty answer resets the selection to its
            // first class and reloads through autoRefresh; only chooseClass and the title change
            // here, and classList keeps the cached entries.
            GetClassListHelper.getInstance().fetchData(TAG, getSpUtils(), classList, new GetClassListHelper.OnResponseListener() {
                @Override
                public void onChange(List<ClassListBean> classListBeans) {
                    if (classListBeans != null && classListBeans.size() > 0) {
                        chooseClass = classListBeans.get(0);
                        setTitle(chooseClass.getGradeName() + chooseClass.getClassName());
                        smartRefreshLayout.autoRefresh();
                    }
                }
            });
        }
    }

    /**
     * Only used in select-photo mode; its result is forwarded to this screen's caller rather than
     * triggering a reload.
     */
    private static final int REQ_SELECT = 100;

    /**
     * Must run after chooseClass is set, since the refresh listener and the autoRefresh call at
     * the end read it. The refresh listener is attached before autoRefresh, so that call fires
     * onRefresh and makes the first album request.
     */
    private void initView() {
        mListPop = new ListPopupWindow(this);
        titleBack = (ImageButton) findViewById(R.id.title_back);
        menu1 = (ImageButton) findViewById(R.id.common_title_right_btn);
        menu2 = (ImageButton) findViewById(R.id.common_title_right_btn2);
        menu1.setImageResource(R.drawable.create_album);
        menu2.setImageResource(R.drawable.title_menu_exchange);
        menu1.setVisibility(View.VISIBLE);
        menu2.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        menu1.setOnClickListener(this);
        menu2.setOnClickListener(this);
        //相册集合
        albumInfo = (TextView) findViewById(R.id.album_sub_title);
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_refresh);
        mainAlbumRv = (MyRecyclerView) findViewById(R.id.recycler_view);
        // Two columns, so albums are laid out two per row.
        GridLayoutManager manager = new GridLayoutManager(ClassAlbumActivity.this, 2);
        mainAlbumRv.setLayoutManager(manager);

        // The same list object is handed to the adapter and later cleared and refilled in place by
        // getAlbumList.
        dataList = new ArrayList<>();
        albumItemAdapter = new AlbumItemAdapter(ClassAlbumActivity.this, dataList);
        mainAlbumRv.setAdapter(albumItemAdapter);
        LogUtils.e(TAG, "setAdapter的Rv" + mainAlbumRv.hashCode());
        albumItemAdapter.setOnItemClickListener(new AlbumItemAdapter.OnItemClickListener() {
            @Override
            public void onclick(AlbumListBean item) {
                Buried.buried("A303", "A30300402");

                Intent intent = new Intent(ClassAlbumActivity.this, AlbumItemDetailActivity.class);
                // The detail screen gets the class from the current selection and the album fields
                // from the clicked item; the creator id is sent as a string.
                intent.putExtra(CLASS_ID, chooseClass.getClassId());
                intent.putExtra("albumId", item.getAlbumId());
                intent.putExtra("albumName", item.getAlbumName());
                intent.putExtra("IS_CLASS_HEAD", chooseClass.getIsHeadTeacher());
                intent.putExtra("CREATE_USER_ID", String.valueOf(item.getCreateUserId()));
                LogUtils.d("weiwei", "item.getAlbumId() " + item.getAlbumId());
                // In select mode the flag is passed on and REQ_SELECT is used, so onActivityResult
                // forwards the pick instead of reloading.
                if (extraSelectPhoto) {
                    intent.putExtra(EXTRA_SELECT_PHOTO, extraSelectPhoto);
                    startActivityForResult(intent, REQ_SELECT);
                } else {
                    startActivityForResult(intent, REQUEST_CODE_DETAIL);
                }
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reads chooseClass at refresh time, so a later class switch or helper update is
                // picked up by the next pull.
                getAlbumList(chooseClass.getClassId() + "");
            }
        });
        // Creation is hidden in select mode and for accounts whose role is 3.
        if (extraSelectPhoto || getCurrentAccount().getRole() == 3) {
            menu1.setVisibility(View.GONE);
        }
        // Paging is off; each request returns the full album list for the class.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.autoRefresh();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Delivered on the main thread, so touching the refresh view here is allowed. It relies on
     * initView having set smartRefreshLayout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshAlbumListEvent event) {
        LogUtils.d("weiwei", "refrsh list ");
        smartRefreshLayout.autoRefresh();
    }


    private ImageButton titleBack;

    private ImageButton menu1;
    private ImageButton menu2;
    private ListPopupWindow mListPop;
    private TextView albumInfo;
    private List<AlbumListBean> dataList;
    private AlbumItemAdapter albumItemAdapter;
    private SmartRefreshLayout smartRefreshLayout;

    private ClassListBean chooseClass;

    private List<ClassListBean> classList;

    /**
     * Posts userId and classId to the album-list endpoint; a null argument falls back to
     * chooseClass's id. Only result 0 changes the screen: with a body the summary and grid are
     * updated, and without one the server's desc is shown as a toast. Any other result just stops
     * the spinner.
     */
    private void getAlbumList(final String chooseClassId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", String.valueOf(getCurrentAccount().getUserId()));
        if (chooseClassId != null) {
            params.put("classId", String.valueOf(chooseClassId));
        } else {
            params.put("classId", String.valueOf(chooseClass.getClassId()));
        }
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().SERVER_ALBUM_LIST, Request.Method.POST, params, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Stops the refresh spinner first, whatever the response holds.
                        smartRefreshLayout.finishRefresh();
                        if (response.optLong("result") == 0) {
                            if (response.optJSONObject("body") != null) {
                                JSONObject body = response.optJSONObject("body");
                                JSONArray array = body.optJSONArray("msglist");
                                // Missing counts read as 0; for allAlbumNum 3 and allPhotoNum 40
                                // the label becomes "(3相册 40照片 )".
                                String infoText = "(" + body.optInt("allAlbumNum") + "相册 " + body.optInt("allPhotoNum") + "照片 )";
                                albumInfo.setText(infoText);
                                if (array != null && array.length() > 0) {
                                    // The old entries are dropped before parsing, so the grid
                                    // shows only this response's albums, in server order.
                                    dataList.clear();

                                    for (int i = 0; i < array.length(); i++) {
                                        AlbumListBean albumListBean = AlbumListBean.parseFromJson((JSONObject) array.opt(i));
                                        dataList.add(albumListBean);
                                    }
                                    mainAlbumRv.showData();
                                    albumItemAdapter.setData(dataList);
                                    LogUtils.e(TAG, "刷新数据RV" + mainAlbumRv.hashCode());

                                } else {
                                    // A missing or empty msglist clears the data and switches the
                                    // grid to its empty placeholder.
                                    if (array == null || array.length() == 0) {
                                        dataList.clear();
                                        mainAlbumRv.showEmpty("暂无相册");
                                    }
                                }
                            } else {
                                String des = response.optString("desc");
                                ToastUtils.showToast(ClassAlbumActivity.this, des);
                            }
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Network or HTTP failures also stop the spinner before the shared error handler
                // runs.
                smartRefreshLayout.finishRefresh();
                StatusUtils.handleError(error, ClassAlbumActivity.this);
            }
        });
        // Queued under this screen's TAG on the application-wide request queue.
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void setTitle(String title) {
        // Looks the view up on each call, so it works before initView has run, as in onCreate's
        // callbacks.
        titleText = (TextView) findViewById(R.id.title_text);
        titleText.setText(title);
    }

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.title_back:
                finish();
                break;
            case R.id.common_title_right_btn:
                Buried.buried("A303", "A30300401");
                // Only role 1 opens the creation screen; for other roles the click does nothing.
                if (getCurrentAccount().getRole() == 1) {
                    Intent intent = new Intent(this, NewAlbumActivity.class);
                    intent.putExtra(CLASS_ID, chooseClass.getClassId());
                    startActivityForResult(intent, REQUEST_CODE_NEWS);
                }

                break;
            case R.id.common_title_right_btn2:
                // The same button toggles the popup: a second tap while it shows just dismisses
                // it.
                if (mListPop != null && mListPop.isShowing()) {
                    mListPop.dismiss();
                } else {
                    // Dims the window to 0.6 while the popup is open; the dismiss listener below
                    // restores 1.
                    MoblieUtils.bgAlpha(this, 0.6f);
                    List<String> dataListClassName = new ArrayList<>();
                    // A new adapter is built from classList on every opening, so it always
                    // reflects the current list.
                    ChooseClassNameAdapter classNameAdapter = new ChooseClassNameAdapter(context, classList);
                    mListPop.setAdapter(classNameAdapter);
                    mListPop.setHorizontalOffset(OtherUtils.dp2px(context, 0));
                    mListPop.setVerticalOffset(OtherUtils.dp2px(context, 0));
                    // setDropDownGravity exists only from API 19, so older devices keep the
                    // default alignment.
                    if (Build.VERSION.SDK_INT >= 19) {
                        mListPop.setDropDownGravity(Gravity.RIGHT);
                    }
                    mListPop.setWidth(context.getResources().getDimensionPixelSize(R.dimen.edu_dp_139));
                    // Over 7 classes the popup gets a fixed height and scrolls; 7 or fewer wrap
                    // their content, e.g. 8 classes gives the fixed height.
                    if (classList.size() > 7) {
                        mListPop.setHeight(context.getResources().getDimensionPixelSize(R.dimen.edu_dp_259));
                    } else {
                        mListPop.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
                    }

                    mListPop.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.choose_class_bg));
                    mListPop.setAnchorView(menu2);
                    mListPop.setModal(true);

                    mListPop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                            // The position indexes classList directly because the adapter was
                            // built from the same list.
                            chooseClass = classList.get(position);
                            Buried.buried("A303", "A30300403_" + chooseClass.getClassId());
                            if (chooseClass != null) {
                                setTitle(chooseClass.getGradeName() + chooseClass.getClassName());
                                // Loads the new class at once instead of through autoRefresh; the
                                // response still calls finishRefresh.
                                getAlbumList(String.valueOf(chooseClass.getClassId()));
                                mListPop.dismiss();
                            }
                        }
                    });
                    // Runs on every dismissal, whether by item pick, toggle or outside tap, so the
                    // dimming never stays.
                    mListPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        // 在dismiss中恢复透明度
                        public void onDismiss() {
                            MoblieUtils.bgAlpha(ClassAlbumActivity.this, 1f);
                        }
                    });

                    mListPop.show();
                    //  去掉滚动条的样式
                    mListPop.getListView().setVerticalScrollBarEnabled(false);
                    mListPop.getListView().setHorizontalScrollBarEnabled(false);
                }

                break;
        }
    }


    private void bgAlpha(float alpha) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result from creation or detail reloads using the class id the child returned; a
        // null id falls back to chooseClass.
        switch (requestCode) {
            case REQUEST_CODE_NEWS:
            case REQUEST_CODE_DETAIL:
                if (resultCode == RESULT_OK) {
                    String classId = data.getStringExtra(CLASS_ID);
                    getAlbumList(classId);
                }
                break;
            case REQ_SELECT:
                // Forwards the detail screen's result code and data, then closes, so the original
                // caller receives the picked data directly.
                setResult(resultCode, data);
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors the guarded registration in onCreate, so the destroyed screen gets no further
        // events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
