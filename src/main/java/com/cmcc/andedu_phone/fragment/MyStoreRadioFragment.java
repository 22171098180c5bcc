/*
 * Shows saved resources in three tabs picked by a RadioGroup, with store types 2, 4 and 5. Each
 * tab has its own list, adapter and page counter, but all tabs share one XListView, one empty view
 * and two title-bar widgets. getGrade posts a paged request for one type, and its reply fills that
 * type's list, while pull-to-refresh and load-more call it again. tvRightClick, commonrightClick
 * and backClick move the shown tab into delete mode, confirm and send the removal through
 * deletStore, or leave it. switchBtn and switchTitleicon keep the title widgets in step with list
 * content and delete mode, and onDestroy cancels requests tagged TAG.
 */
package com.cmcc.andedu_phone.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.mine.store.StoreListAdapter;
import com.cmcc.andedu_phone.base.BasePagerFragment;
import com.cmcc.andedu_phone.bean.mine.Store;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDJsonObjectRequest;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.ProgressDialogUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.CommonDialogwithBtn;
import com.cmcc.andedu_phone.widget.xlistview.XListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Tab state is kept in parallel triples: storeList_1, resource_1 and page_resource_1 belong to
 * type 2; the _2 fields to type 4; the _3 fields to type 5. A change to one tab's handling has to
 * be made in every branch that tests the type number.
 */
public class MyStoreRadioFragment extends BasePagerFragment {
    private static final String TAG = "MyStoreRadioFragment";

    /**
     * Each adapter wraps the matching list object, so adding to or removing from a list followed
     * by notifyDataSetChanged is what updates the screen.
     */
    private List<Store> storeList_1;
    private List<Store> storeList_2;
    private List<Store> storeList_3;
    private XListView mList1;
    private StoreListAdapter resource_1;
    private StoreListAdapter resource_2;
    private StoreListAdapter resource_3;
    /**
     * Count of pages already loaded for each tab. It is set to 1 when a page-1 reply arrives and
     * raised by one for each later page that arrives.
     */
    private int page_resource_1 = 1;
    private int page_resource_2 = 1;
    private int page_resource_3 = 1;
    /**
     * Page number of the request being built. It is overwritten before each use, from 1 on refresh
     * or from the shown tab's counter plus one on load-more.
     */
    private int currentPage = 1;

    private LinearLayout mEmpty1;
    private TextView mEmpty_tv;
    /**
     * Type of the tab being shown. Replies compare their own type against it to decide whether
     * they may change the shared views.
     */
    private int mStoreType;
    private RadioGroup radioGroup;
    private CommonDialogwithBtn dialog;
    private ImageView common_title_right;
    private TextView tv_right;
    /**
     * Comma-joined favid values of the checked items. commonrightClick builds it with a trailing
     * comma, and deletStore strips that comma before sending.
     */
    private String ids;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments must hold a "store_type" int; the fragment cannot be created without
        // arguments.
        mStoreType = getArguments().getInt("store_type");
        View view = inflater.inflate(R.layout.mine_my_store_tab1, container, false);
        radioGroup = (RadioGroup) view.findViewById(R.id.res_tab);
        // Both title widgets live in the host activity's layout, not in this fragment's view, so
        // the activity must contain R.id.tv_right and R.id.common_title_right.
        tv_right = (TextView) getActivity().findViewById(R.id.tv_right);
        mList1 = (XListView) view.findViewById(android.R.id.list);
        mEmpty1 = (LinearLayout) view.findViewById(R.id.order_empty);
        mEmpty_tv = (TextView) view.findViewById(R.id.empty);
        mEmpty1.setVisibility(View.VISIBLE);
        // The right-hand title icon is set to the delete drawable here. switchTitleicon(2) only
        // toggles its visibility.
        common_title_right = (ImageView) mActivity.findViewById(R.id.common_title_right);
        common_title_right.setImageResource(R.drawable.mine_title_del);
        // The title starts in the no-content state until the first reply decides whether the shown
        // tab has items.
        switchTitleicon(0);
        mList1.autoRefresh();
        return view;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Lists and adapters are created here, after onCreateView has run, so the views they
        // attach to already exist.
        storeList_1 = new ArrayList<Store>();
        storeList_2 = new ArrayList<Store>();
        storeList_3 = new ArrayList<Store>();
        resource_1 = new StoreListAdapter(storeList_1, mActivity.getLayoutInflater(), mActivity, 2);
        resource_2 = new StoreListAdapter(storeList_2, mActivity.getLayoutInflater(), mActivity, 2);
        resource_3 = new StoreListAdapter(storeList_3, mActivity.getLayoutInflater(), mActivity, 2);

        mList1.setDivider(null);
        // Load-more stays off until a reply returns a full page. Refresh stays on so the user can
        // retry.
        mList1.setPullLoadEnable(false);
        mList1.setPullRefreshEnable(true);
        mList1.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // The page counters belong to their tabs, while currentPage is one counter shared
                // by all tabs. A tab's counter goes back to 1 only when page 1 arrives.
                currentPage = 1;
                getGrade(mStoreType, currentPage);
            }

            @Override
            public void onLoadMore() {
                // currentPage is shared across tabs, so it is first taken from the page counter of
                // the tab being shown.
                if (2 == mStoreType) {
                    currentPage = page_resource_1;
                } else if (4 == mStoreType) {
                    currentPage = page_resource_2;
                } else if (5 == mStoreType) {
                    currentPage = page_resource_3;
                }
                currentPage++;
                getGrade(mStoreType, currentPage);
            }
        });
        // The type-2 adapter is attached first, whatever store_type was passed. Switching tabs
        // re-attaches the adapter that matches.
        mList1.setAdapter(resource_1);
        // Asks for page 1 of the starting type, so its list is cleared and filled when the reply
        // arrives.
        getGrade(mStoreType, 1);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any pull animation still running for the previous tab is stopped before the
                // shared list view is handed to another tab.
                mList1.stopLoadMore();
                mList1.stopRefresh();
                mList1.setPullRefreshEnable(true);
                mList1.setPullLoadEnable(true);
                switch (checkedId) {
                    case R.id.all_res:
                        mStoreType = 2;
                        // Load-more is allowed only when the tab holds at least page_resource *
                        // PAGE_SIZE items. For example, after 2 pages, fewer than 2 × PAGE_SIZE
                        // items means the last page was short and nothing is left to load.
                        if (storeList_1.size() < page_resource_1 * Consts.PAGE_SIZE) {
                            mList1.setPullLoadEnable(false);
                        } else {
                            mList1.setPullLoadEnable(true);
                        }
                        // An empty type-2 tab fetches page 1 directly with getGrade. The other two
                        // tabs use autoRefresh instead.
                        if (storeList_1.size() == 0) {
                            mEmpty1.setVisibility(View.VISIBLE);
                            currentPage = 1;
                            // currentPage is reset because it may still hold another tab's page
                            // number.
                            getGrade(mStoreType, currentPage);
                        } else {
                            mEmpty1.setVisibility(View.GONE);
                        }
                        switchBtn();
                        mList1.setAdapter(resource_1);
                        break;
                    case R.id.famous_school_res:
                        mStoreType = 4;
                        if (storeList_2.size() < page_resource_2 * Consts.PAGE_SIZE) {
                            mList1.setPullLoadEnable(false);
                        } else {
                            mList1.setPullLoadEnable(true);
                        }
                        if (storeList_2.size() == 0) {
                            // autoRefresh is used here to start loading the empty tab's first
                            // page, where the type-2 tab calls getGrade directly.
                            mList1.autoRefresh();
                            mEmpty1.setVisibility(View.VISIBLE);
                        } else {
                            mEmpty1.setVisibility(View.GONE);
                        }
                        switchBtn();

                        mList1.setAdapter(resource_2);
                        break;
                    case R.id.famous_subjects_res:
                        mStoreType = 5;
                        if (storeList_3.size() < page_resource_3 * Consts.PAGE_SIZE) {
                            mList1.setPullLoadEnable(false);
                        } else {
                            mList1.setPullLoadEnable(true);
                        }
                        if (storeList_3.size() == 0) {
                            mList1.autoRefresh();
                            mEmpty1.setVisibility(View.VISIBLE);
                        } else {
                            mEmpty1.setVisibility(View.GONE);
                        }
                        switchBtn();
                        mList1.setAdapter(resource_3);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Stamps the list header's last-refresh label with the current local time in yyyy-MM-dd
     * HH:mm:ss form. getGrade calls it at the start of every request.
     */
    public void onLoad() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        String time = dateFormat.format(date);
        mList1.setRefreshTime(time);
    }

    /**
     * 获取收藏的资源列表
     *
     * @param subjectid
     *            收藏类型
     * @param tag
     *            页码，为1时清空已有数据
     */
    private void getGrade(final int subjectid, final int tag) {
        // Both pull directions are disabled while a request is in flight, which blocks a second
        // refresh or load-more. Every reply or error path turns refresh back on.
        onLoad();
        mList1.setPullLoadEnable(false);
        mList1.setPullRefreshEnable(false);
        Map<String, String> params = new HashMap<String, String>();
        params.put("pagesize", String.valueOf(Consts.PAGE_SIZE));
        // The page number goes out under the key "favid", together with the fixed page size and
        // type "1". subjectid is not sent; it only chooses which list receives the reply.
        params.put("favid", tag + "");
        params.put("type", "1");


        WDJsonObjectRequest request = new WDJsonObjectRequest(
                Consts.INTERDACE_SERVER + "/" + Consts.SERVER_resourceStoreList_v2,
                Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject ret) {
                // Replies that arrive after the activity is gone or finishing are dropped, so no
                // view is touched on a dead screen.
                if (mActivity != null && !mActivity.isFinishing()) {
                    mList1.stopLoadMore();
                    mList1.stopRefresh();
                    LogUtils.d("ret=" + ret);
                    if (ret.optInt("result") == 0) {
                        // A page-1 success clears the target list before appending, so a refresh
                        // replaces the list and does not duplicate it. Clearing happens only when
                        // result is 0, so a failed refresh keeps the old items.
                        if (tag == 1) {
                            if (2 == subjectid) {
                                storeList_1.clear();
                            } else if (4 == subjectid) {
                                storeList_2.clear();
                            } else if (5 == subjectid) {
                                storeList_3.clear();
                            }
                        }
                        JSONObject body = ret.optJSONObject("body");
                        if (body != null) {
                            JSONArray jsonMsglist = body.optJSONArray("msglist");
                            if (jsonMsglist != null) {
                                // A page shorter than PAGE_SIZE is taken to be the last one, so
                                // load-more is turned off. A full page leaves load-more on, even
                                // if the next page turns out to be empty.
                                if (jsonMsglist.length() < Consts.PAGE_SIZE) {
                                    mList1.setPullRefreshEnable(true);
                                    mList1.setPullLoadEnable(false);

                                } else {
                                    mList1.setPullRefreshEnable(true);
                                    mList1.setPullLoadEnable(true);
                                }
                                // Page counters change only when msglist is present. For example,
                                // a load-more that requested page 3 for type 2 raises
                                // page_resource_1 from 2 to 3.
                                if (tag == 1) {
                                    if (2 == subjectid) {
                                        page_resource_1 = 1;
                                    } else if (4 == subjectid) {
                                        page_resource_2 = 1;
                                    } else if (5 == subjectid) {
                                        page_resource_3 = 1;
                                    }
                                } else {
                                    // The counter is raised by one rather than set from tag. This
                                    // stays correct because onLoadMore always requests the counter
                                    // plus one.
                                    if (2 == subjectid) {
                                        page_resource_1++;
                                    } else if (4 == subjectid) {
                                        page_resource_2++;
                                    } else if (5 == subjectid) {
                                        page_resource_3++;
                                    }
                                }
                                // Each msglist entry is parsed with Store.parseToObject and
                                // appended in server order to the list that matches subjectid.
                                if (2 == subjectid) {
                                    for (int i = 0; i < jsonMsglist.length(); i++) {
                                        storeList_1.add(Store
                                                .parseToObject(jsonMsglist.optJSONObject(i)));
                                    }
                                    // After new data arrives, the adapter is put back out of
                                    // delete mode. The title widgets are then reset further down
                                    // when this is the shown tab.
                                    resource_1.setDelet(false);
                                } else if (4 == subjectid) {
                                    for (int i = 0; i < jsonMsglist.length(); i++) {
                                        storeList_2.add(Store
                                                .parseToObject(jsonMsglist.optJSONObject(i)));
                                    }
                                    resource_2.setDelet(false);
                                } else if (5 == subjectid) {
                                    for (int i = 0; i < jsonMsglist.length(); i++) {
                                        storeList_3.add(Store
                                                .parseToObject(jsonMsglist.optJSONObject(i)));
                                    }
                                    resource_3.setDelet(false);
                                }
                            } else {
                                mList1.setPullRefreshEnable(true);
                                mList1.setPullLoadEnable(false);
                            }
                        } else {
                            ToastUtils.showToast(mActivity,
                                    ret.optString("desc", mActivity.getString(R.string.net_error)));
                        }
                    } else {
                        // A non-zero result shows the server's desc as a toast, except when desc
                        // is the server's no-data text. In both cases refresh is re-enabled and
                        // load-more is disabled.
                        if (!ret.optString("desc").equals("暂无数据"))
                            ToastUtils.showToast(mActivity,
                                    ret.optString("desc", mActivity.getString(R.string.net_error)));
                        mList1.setPullRefreshEnable(true);
                        mList1.setPullLoadEnable(false);
                    }
                    // The empty view and title follow the tab being shown; a reply for a hidden
                    // tab only refreshes the adapters.
                    if (subjectid != mStoreType) {
                        resource_1.notifyDataSetChanged();
                        resource_2.notifyDataSetChanged();
                        resource_3.notifyDataSetChanged();
                    } else if (2 == subjectid) {
                        // When the reply is for the shown tab, the empty view and title follow
                        // whether its adapter now has items: 0 when empty, 1 when not.
                        if (resource_1.isEmpty()) {
                            mEmpty1.setVisibility(View.VISIBLE);
                            mList1.setPullRefreshEnable(true);
                            mList1.setPullLoadEnable(false);
                            switchTitleicon(0);
                        } else {
                            mEmpty1.setVisibility(View.GONE);
                            switchTitleicon(1);
                        }
                        resource_1.notifyDataSetChanged();
                    } else if (4 == subjectid) {
                        if (resource_2.isEmpty()) {
                            mEmpty1.setVisibility(View.VISIBLE);
                            mList1.setPullRefreshEnable(true);
                            mList1.setPullLoadEnable(false);
                            switchTitleicon(0);
                        } else {
                            mEmpty1.setVisibility(View.GONE);
                            switchTitleicon(1);
                        }
                        resource_2.notifyDataSetChanged();
                    } else if (5 == subjectid) {
                        if (resource_3.isEmpty()) {
                            mEmpty1.setVisibility(View.VISIBLE);
                            mList1.setPullRefreshEnable(true);
                            mList1.setPullLoadEnable(false);
                            switchTitleicon(0);
                        } else {
                            mEmpty1.setVisibility(View.GONE);
                            switchTitleicon(1);
                        }
                        resource_3.notifyDataSetChanged();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (mActivity != null && !mActivity.isFinishing()) {
                    // On error, the shown tab keeps its current items. Load-more is offered again
                    // only when items exist, so the failed page can be retried.
                    if (subjectid != mStoreType) {
                        // a hidden tab's failure leaves the shown tab's views alone
                    } else if (2 == subjectid) {
                        if (resource_1.isEmpty()) {
                            mEmpty1.setVisibility(View.VISIBLE);
                            mList1.setPullRefreshEnable(true);
                            mList1.setPullLoadEnable(false);
                        } else {
                            mEmpty1.setVisibility(View.GONE);
                            mList1.setPullRefreshEnable(true);
                            mList1.setPullLoadEnable(true);
                        }
                    } else if (4 == subjectid) {
                        if (resource_2.isEmpty()) {
                            mEmpty1.setVisibility(View.VISIBLE);
                            mList1.setPullRefreshEnable(true);
                            mList1.setPullLoadEnable(false);
                        } else {
                            mEmpty1.setVisibility(View.GONE);
                            mList1.setPullRefreshEnable(true);
                            mList1.setPullLoadEnable(true);
                        }
                    } else if (5 == subjectid) {
                        if (resource_3.isEmpty()) {
                            mEmpty1.setVisibility(View.VISIBLE);
                            mList1.setPullRefreshEnable(true);
                            mList1.setPullLoadEnable(false);
                        } else {
                            mEmpty1.setVisibility(View.GONE);
                            mList1.setPullRefreshEnable(true);
                            mList1.setPullLoadEnable(true);
                        }
                    }

                    // Stopping the pull animations comes after the enable flags are set, so the
                    // header and footer close in their final state.
                    mList1.stopLoadMore();
                    mList1.stopRefresh();
                    StatusUtils.handleError(error, mActivity);
                    LogUtils.d(error.getMessage());
                }
            }
        });
        // Requests are queued under TAG so that onDestroy can cancel every one still pending.
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * Code 2 shows the delete icon and hides the text button. Both 1 and any other value,
     * including 0, show the text button and hide the icon.
     */
    public void switchTitleicon(int icon) {
        if (icon == 2) {
            common_title_right.setVisibility(View.VISIBLE);
            tv_right.setVisibility(View.GONE);
        } else if (icon == 1) {
            common_title_right.setVisibility(View.GONE);
            tv_right.setVisibility(View.VISIBLE);
        } else {
            common_title_right.setVisibility(View.GONE);
            tv_right.setVisibility(View.VISIBLE);
        }
    }

    /**
     * tag picks which list loses its checked items; the caller passes mStoreType. ids must be
     * non-empty because its last character is cut, and commonrightClick calls this only when at
     * least one item is checked.
     */
    private void deletStore(final int tag) {
        // The progress dialog opened here is closed in both the success and the error listener,
        // but only while the activity is alive.
        ProgressDialogUtils.showProgressDialog("正在删除收藏", mActivity);

        Map<String, String> params = new HashMap<String, String>();
        // 去掉末尾的逗号
        ids = ids.substring(0, ids.length() - 1);
        // Parameters are the comma-joined favids under "zyId", type "1" and optionType "0".
        params.put("zyId", ids);
        params.put("type", "1");
        params.put("optionType", "0");
        WDJsonObjectRequest request = new WDJsonObjectRequest(
                Consts.INTERDACE_SERVER + "/" + Consts.SERVER_StoreDelet,
                Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject ret) {
                LogUtils.d("ret=" + ret);
                if (mActivity != null && !mActivity.isFinishing()) {
                    ProgressDialogUtils.dismissProgressBar();
                    // Success for this call is read from "code", while getGrade reads "result".
                    // The same check must not be copied between the two.
                    if (ret.optInt("code") == 0) {
                        if (2 == tag) {
                            // Checked items are removed in place. i is stepped back after each
                            // removal so the element that slid into slot i is also tested; for
                            // example, with flags [true, true, false] both checked items go and
                            // the third is kept.
                            for (int i = 0; i < storeList_1.size(); i++) {
                                if (storeList_1.get(i).isFlag()) {
                                    storeList_1.remove(i);
                                    i--;
                                }
                            }
                            resource_1.notifyDataSetChanged();
                            if (resource_1.isEmpty()) {
                                mEmpty1.setVisibility(View.VISIBLE);
                            }

                        } else if (4 == tag) {
                            for (int i = 0; i < storeList_2.size(); i++) {
                                if (storeList_2.get(i).isFlag()) {
                                    storeList_2.remove(i);
                                    i--;
                                }
                            }
                            resource_2.notifyDataSetChanged();
                            if (resource_2.isEmpty()) {
                                mEmpty1.setVisibility(View.VISIBLE);
                            }

                        } else if (5 == tag) {
                            for (int i = 0; i < storeList_3.size(); i++) {
                                if (storeList_3.get(i).isFlag()) {
                                    storeList_3.remove(i);
                                    i--;
                                }
                            }
                            resource_3.notifyDataSetChanged();
                            if (resource_3.isEmpty()) {
                                mEmpty1.setVisibility(View.VISIBLE);
                            }

                        }


                        // ids is cleared only after a successful delete. On failure it keeps the
                        // stripped string until commonrightClick rebuilds it.
                        ids = "";
                    } else {
                        ToastUtils.showToast(mActivity,
                                ret.optString("desc", mActivity.getString(R.string.net_error)));
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (mActivity != null && !mActivity.isFinishing()) {
                    ProgressDialogUtils.dismissProgressBar();
                    LogUtils.d(error.getMessage());
                    StatusUtils.handleError(error, mActivity);
                }
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * Sets the title state for the tab the RadioGroup has checked: 2 in delete mode with items, 1
     * with items otherwise, and 0 when the list is empty.
     */
    public void switchBtn() {
        StoreListAdapter adapter = getCurrentAdapter();
        List<Store> list = getCurrentList();
        if (adapter != null && list != null && list.size() > 0) {
            if (adapter.isDelet()) {
                switchTitleicon(2);
            } else {
                switchTitleicon(1);
            }
        } else {
            switchTitleicon(0);
        }
    }

    /**
     * Does nothing but redraw unless the shown adapter is in delete mode. In delete mode it counts
     * the checked items and builds ids from them.
     */
    public void commonrightClick() {
        StoreListAdapter adapter = getCurrentAdapter();
        List list = getCurrentList();
        if (adapter.isDelet()) {
            int sum = 0;
            // ids is rebuilt from scratch on each click, so checks that were changed since the
            // last click are taken into account.
            ids = "";
            for (int i = 0; i < list.size(); i++) {
                if (((Store) list.get(i)).isFlag()) {
                    ++sum;
                    ids += ((Store) list.get(i)).getFavid() + ",";
                }
            }
            // The dialog is built before the count is tested, but it is shown only when at least
            // one item is checked. With zero checked items a toast asks the user to pick entries
            // instead.
            dialog = new CommonDialogwithBtn(mActivity, "", "您确定要删除" + sum + "个收藏？", null,
                    null, true, true, true);
            if (sum != 0) {
                dialog.setOkListener(new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View view) {
                        // Deletion targets mStoreType at the moment of the click, which the tab
                        // listener keeps equal to the checked tab.
                        deletStore(mStoreType);
                        dialog.dismiss();
                    }
                });
                dialog.setCancelListener(new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View view) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            } else {
                ToastUtils.showToast(mActivity, "请选择删除条目");
            }
        }
        // Redraws the shown adapter on every click, whether or not a dialog was opened.
        adapter.notifyDataSetChanged();
    }

    /**
     * In delete mode, this leaves delete mode: every item's delete display is cleared and the
     * title goes back to the text button. Outside delete mode it finishes the host activity.
     */
    public void backClick() {
        StoreListAdapter adapter = getCurrentAdapter();
        List<Store> list = getCurrentList();
        if (adapter.isDelet()) {
            adapter.setDelet(false);
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setList_isDelet(false);
            }
            switchTitleicon(1);
            adapter.notifyDataSetChanged();
        } else {
            mActivity.finish();
        }
    }

    /**
     * Enters delete mode for the shown tab: each item is marked for delete display, the adapter
     * flag is set and the delete icon replaces the text button. It does not check for an empty
     * list first.
     */
    public void tvRightClick() {
        StoreListAdapter adapter = getCurrentAdapter();
        List<Store> list = getCurrentList();
        switchTitleicon(2);
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setList_isDelet(true);
        }
        adapter.setDelet(true);
        adapter.notifyDataSetChanged();
    }

    /**
     * The tab is looked up from the checked RadioButton id, not from mStoreType. An unknown or
     * unchecked id (-1) falls back to the type-2 adapter.
     */
    public StoreListAdapter getCurrentAdapter() {
        int currentId = radioGroup.getCheckedRadioButtonId();
        switch (currentId) {
            case R.id.all_res:
                return resource_1;
            case R.id.famous_school_res:
                return resource_2;
            case R.id.famous_subjects_res:
                return resource_3;
            default:
                return resource_1;
        }
    }

    /**
     * Uses the same id-to-tab mapping and type-2 fallback as getCurrentAdapter, so the adapter and
     * list returned always belong to the same tab.
     */
    public List<Store> getCurrentList() {
        int currentId = radioGroup.getCheckedRadioButtonId();
        switch (currentId) {
            case R.id.all_res:
                return storeList_1;
            case R.id.famous_school_res:
                return storeList_2;
            case R.id.famous_subjects_res:
                return storeList_3;

            default:
                return storeList_1;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops every request still queued under TAG, so their listeners do not run after the
        // fragment is destroyed.
        BaseApplication.getInstance().cancelPendingRequests(TAG);
    }
}
