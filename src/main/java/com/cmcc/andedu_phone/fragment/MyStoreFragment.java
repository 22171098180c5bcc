/*
 * Lists the user's Store entries page by page in a pull-to-refresh list and lets the user select
 * and delete them. getGrade fetches one page into storeList, which backs the adapter, and then
 * sets the empty view, the pull gestures and the title-bar buttons from the whole list. The host
 * activity drives editing: tvRightClick enters delete mode, commonrightClick gathers the flagged
 * entries into ids and asks for confirmation, deletStore sends ids and removes those entries
 * locally, and backClick leaves delete mode. Every request is queued under TAG, so onDestroy can
 * cancel them together.
 */
package com.cmcc.andedu_phone.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class MyStoreFragment extends BasePagerFragment {
    public static final String TAG = "MyStoreFragment";
    private List<Store> storeList;
    private LinearLayout mEmpty1;
    private TextView mEmpty_tv;
    private StoreListAdapter mStoreListAdapter;
    /**
     * The last page number that loaded successfully. onLoadMore asks for the page after it, and a
     * refresh sets it back to 1 only once page 1 has come back.
     */
    private int currentPage = 1;
    private XListView mList1;
    private TextView tv_right;
    private ImageView common_title_right;
    private int mStoreType;
    private CommonDialogwithBtn dialog;
    /**
     * The favid values of the flagged entries, separated by commas and ending in a trailing comma.
     * commonrightClick builds it, deletStore uses it, and a successful delete empties it.
     */
    private String ids;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // getArguments() must hold store_type. This value picks the endpoint getGrade calls, and
        // only type 1 is given a URL there.
        mStoreType = getArguments().getInt("store_type");
        View view = inflater.inflate(R.layout.mine_my_store_tab2, container, false);
        // These title-bar views belong to the host activity rather than to this layout, so the
        // other fragment on the same activity changes their visibility too.
        tv_right = (TextView) mActivity.findViewById(R.id.tv_right);
        mList1 = (XListView) view.findViewById(android.R.id.list);
        mEmpty1 = (LinearLayout) view.findViewById(R.id.order_empty);
        mEmpty_tv = (TextView) view.findViewById(R.id.empty);
        // The empty view starts out visible and is hidden only after a response leaves the list
        // with at least one entry.
        mEmpty1.setVisibility(View.VISIBLE);
        common_title_right = (ImageView) mActivity.findViewById(R.id.common_title_right);
        common_title_right.setImageResource(R.drawable.mine_title_del);
        switchTitleicon(0);
        mList1.autoRefresh();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This list is the adapter's backing data. Every fetch and delete changes it in place and
        // then calls notifyDataSetChanged.
        storeList = new ArrayList<>();
        mStoreListAdapter = new StoreListAdapter(storeList, mActivity.getLayoutInflater(), mActivity, mStoreType);
        mList1.setDivider(null);
        // Load-more stays off until a full page arrives, because only a full page can have another
        // page after it.
        mList1.setPullLoadEnable(false);
        mList1.setPullRefreshEnable(true);
        mList1.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts from page 1. The page 1 response then clears the list.
                getGrade(mStoreType, 1);
            }
            @Override
            public void onLoadMore() {
                getGrade(mStoreType, currentPage + 1);
            }
        });
        mList1.setAdapter(mStoreListAdapter);
        getGrade(mStoreType, 1);
    }

    /**
     * Stamps the pull header with the current local time. It runs when each fetch starts, so the
     * time shown is when the request was sent.
     */
    public void onLoad() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String time = sdf.format(new Date());
        mList1.setRefreshTime(time);
    }

    /**
     * The currentPage parameter hides the field. It is the page being requested, and the field is
     * copied from it only on success. A failed load-more therefore keeps the old page, and the
     * next attempt asks for the same page again.
     */
    private void getGrade(final int mStoreType, int currentPage) {
        String finalurl = "";
        onLoad();
        // Both pull gestures are turned off while the request is in flight, so a second fetch
        // cannot start. Every response path and the error path turn refresh back on.
        mList1.setPullLoadEnable(false);
        mList1.setPullRefreshEnable(false);
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("pagesize", String.valueOf(Consts.PAGE_SIZE));
        // The requested page number is sent under the key favid.
        paramsMap.put("favid", currentPage + "");
        if (mStoreType == 1) {
            finalurl = Consts.INTERDACE_SERVER + "/" + Consts.SERVER_courseStoreList;
        }
        WDJsonObjectRequest request = new WDJsonObjectRequest(finalurl,
                Request.Method.POST, paramsMap, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject ret) {
                // The response is dropped if the host activity is gone or finishing, because the
                // views would no longer be shown.
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                mList1.stopRefresh();
                mList1.stopLoadMore();
                LogUtils.d("ret="+ret);
                if(ret.optInt("result") == 0){
                    // Page 1 replaces the list and later pages are appended. Clearing here, not
                    // before the request, keeps the old entries on screen until new data arrives.
                    if(currentPage == 1){
                        storeList.clear();
                    }
                    MyStoreFragment.this.currentPage = currentPage;
                    JSONObject bodyObj = ret.optJSONObject("body");
                    if (bodyObj != null) {
                        JSONArray list = bodyObj.optJSONArray("msglist");
                        if(list != null){
                            int total = list.length();
                            // A short page marks the end. With a page size of 10, a page of 10
                            // items enables load-more and a page of 7 disables it. After an exact
                            // multiple, the next load-more gets an empty or missing list, which
                            // turns load-more off.
                            if(total < Consts.PAGE_SIZE){
                                mList1.setPullRefreshEnable(true);
                                mList1.setPullLoadEnable(false);
                            }else{
                                mList1.setPullRefreshEnable(true);
                                mList1.setPullLoadEnable(true);
                            }
                            for (int i  = 0; i < list.length(); i++) {
                                storeList.add(Store.parseToObject(list.optJSONObject(i)));
                            }
                            // After every successful load that has a list, the adapter leaves
                            // delete mode.
                            mStoreListAdapter.setDelet(false);
                        }else {
                            mList1.setPullRefreshEnable(true);
                            mList1.setPullLoadEnable(false);
                        }
                    } else {
                        ToastUtils.showToast(mActivity, mActivity.getString(R.string.net_error));
                        mList1.setPullRefreshEnable(true);
                        mList1.setPullLoadEnable(false);
                    }
                }else{
                    // A non-zero result shows the server's desc, or the network-error text if desc
                    // is absent. The exception is a desc equal to the literal no-data message,
                    // which is treated silently as an empty result.
                    if(!ret.optString("desc").equals("暂无数据")){
                    ToastUtils.showToast(mActivity, ret.optString("desc", mActivity.getString(R.string.net_error)));
                    }
                    mList1.setPullRefreshEnable(true);
                    mList1.setPullLoadEnable(false);
                }
                // This check uses the whole list, not just this page. An empty list shows the
                // empty view and title state 0; otherwise the empty view is hidden and title state
                // 1 is set.
                if(mStoreListAdapter.isEmpty()){
                    mEmpty1.setVisibility(View.VISIBLE);
                    mList1.setPullRefreshEnable(true);
                    mList1.setPullLoadEnable(false);
                    switchTitleicon(0);
                }else{
                    mEmpty1.setVisibility(View.GONE);
                    switchTitleicon(1);
                }
                mStoreListAdapter.notifyDataSetChanged();
            }

        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                if (mActivity == null || mActivity.isFinishing()) {
                   return;
                }
                // On a network failure the entries already shown stay. Load-more is turned back on
                // whenever any entries are shown, even if the last page was short.
                if(mStoreListAdapter.isEmpty()){
                    mEmpty1.setVisibility(View.VISIBLE);
                    mList1.setPullRefreshEnable(true);
                    mList1.setPullLoadEnable(false);
                }else{
                    mEmpty1.setVisibility(View.GONE);
                    mList1.setPullRefreshEnable(true);
                    mList1.setPullLoadEnable(true);
                }
                mList1.stopRefresh();
                mList1.stopLoadMore();
                StatusUtils.handleError(error, mActivity);
                LogUtils.d(error.getMessage());
            }
        });

        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * State 2, used for delete mode, shows the delete icon and hides the text button. State 1 and
     * any other value both show the text button and hide the icon.
     */
    public void switchTitleicon(int i) {
     if (i == 2) {
            common_title_right.setVisibility(View.VISIBLE);
            tv_right.setVisibility(View.GONE);
        } else if (i == 1) {
            common_title_right.setVisibility(View.GONE);
            tv_right.setVisibility(View.VISIBLE);
        } else {
            common_title_right.setVisibility(View.GONE);
            tv_right.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Call this only after commonrightClick has put at least one id into ids, because the last
     * character is cut off without any check.
     */
    private void deletStore(int mStoreType) {
        ProgressDialogUtils.showProgressDialog("正在删除收藏", mActivity);
        Map<String, String> paramsMap = new HashMap<>();
        // drop the trailing comma
        ids = ids.substring(0, ids.length() - 1);
        // For selected entries with favid 12 and 34, ids goes from "12,34," to "12,34" before it
        // is sent as zyId.
        paramsMap.put("zyId", ids);
        paramsMap.put("type", "2");
        paramsMap.put("optionType", "0");
        WDJsonObjectRequest request = new WDJsonObjectRequest(Consts.INTERDACE_SERVER + "/" + Consts.SERVER_StoreDelet,
                Request.Method.POST, paramsMap, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject ret) {
                LogUtils.d("ret=" + ret);
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
            }
                ProgressDialogUtils.dismissProgressBar();
                // This endpoint reports success in code, not result. On success the flagged
                // entries are removed from the local list instead of reloading it from the server.
                if (ret.optInt("code") == 0) {

                    // Stepping i back after a removal keeps the next entry from being skipped. For
                    // [a flagged, b flagged, c], removing a at 0 shifts b to 0; i goes to -1 and
                    // then back to 0, so b is checked and removed too.
                    for (int i = 0; i < storeList.size(); i++) {
                        if (storeList.get(i).isFlag()) {
                            storeList.remove(i);
                            i--;
                        }
                    }

                    mStoreListAdapter.notifyDataSetChanged();
                    ids = "";
                    if(mStoreListAdapter.isEmpty()){
                        mEmpty1.setVisibility(View.VISIBLE);
                    }
                } else {
                        ToastUtils.showToast(mActivity, ret.optString("desc", "网络异常"));
                }

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                ProgressDialogUtils.dismissProgressBar();
                LogUtils.d(error.getMessage());
                StatusUtils.handleError(error, mActivity);

            }
        });

        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * Works out the title-bar state from current data. No entries gives state 0; otherwise it is
     * state 2 in delete mode and state 1 outside it.
     */
    public void switchBtn() {
        if ( mStoreListAdapter != null &&  storeList != null && storeList.size() > 0) {
            if (mStoreListAdapter.isDelet()) {
                switchTitleicon(2);
            } else {
                switchTitleicon(1);
            }
        } else {
            switchTitleicon(0);
        }
    }

    /**
     * Acts only in delete mode. It counts the flagged entries, rebuilds ids from their favid
     * values, and shows the count in a confirmation dialog. The dialog is created in every case
     * but shown only when at least one entry is flagged; with none, a toast asks the user to
     * choose entries.
     */
    public void commonrightClick() {
        if (mStoreListAdapter.isDelet()) {
            ids = "";
            int size = 0;
            for (int i = 0; i < storeList.size(); i++) {
                if (storeList.get(i).isFlag()) {
                    size++;
                    ids += storeList.get(i).getFavid() + ",";
                }
            }
            dialog =new CommonDialogwithBtn(mActivity, "", "您确定要删除"+size+"个收藏？", null,
                    null, true, true, true);
            if (size != 0) {
                dialog.setOkListener(new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View v) {
                        deletStore(mStoreType);
                        dialog.dismiss();
                    }
                });
                dialog.setCancelListener(new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }else{
                ToastUtils.showToast(mActivity,"请选择删除条目");
            }
        }
        mStoreListAdapter.notifyDataSetChanged();

    }

    /**
     * In delete mode, back clears the adapter's mode and each entry's delete flag and restores
     * title state 1. Outside delete mode it closes the host activity.
     */
    public void backClick() {
        if (mStoreListAdapter.isDelet()) {
            mStoreListAdapter.setDelet(false);
            for (int i = 0; i < storeList.size(); i++) {
                storeList.get(i).setList_isDelet(false);
            }
            switchTitleicon(1);
            mStoreListAdapter.notifyDataSetChanged();
        } else {
                mActivity.finish();
        }
    }

    /**
     * Enters delete mode by marking each entry for delete display and switching the title to the
     * delete icon.
     */
    public void tvRightClick() {
        switchTitleicon(2);
        for (int i = 0; i < storeList.size(); i++) {
            storeList.get(i).setList_isDelet(true);
        }
        mStoreListAdapter.setDelet(true);
        mStoreListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels every request still queued under TAG, including a delete in progress.
        BaseApplication.getInstance().cancelPendingRequests(TAG);
    }
}
