/*
 * Lists the logged-in user's gift cards page by page from a microservice call, using one of two
 * row layouts chosen by the card type argument. onActivityCreated builds the shared card list and
 * adapter, attaches the refresh and load-more listeners and loads the first page. Tapping the
 * empty text does the same. getMyCardList shows a progress dialog and posts the page request; its
 * callbacks clear or append cards, turn load-more on only after a full page, and show the empty
 * view when the adapter has no rows. curPageIndex is shared by all these paths and decides whether
 * a reply replaces or extends the list.
 */
package com.cmcc.andedu_phone.fragment.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BasePagerFragment;
import com.cmcc.andedu_phone.bean.mine.Card;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDMicroServiceRequest;
import com.cmcc.andedu_phone.utils.CommonAdapter;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.ViewHolder;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.xlistview.XListView;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的礼品卡
 */
public class MineCardFragment extends BasePagerFragment {
    public static final String TAG = "MineCardFragment";

    public static final String KEY_CARD_TYPE = "card_type";
    /**
     * A value of 0 selects the first row layout and any other value selects the second.
     */
    private int mCardType = 0;

    private XListView mListView;
    private CommonAdapter<Card> mAdapter;
    private List<Card> mCardList;
    /**
     * Page number of the latest request, starting at 1. Load-more raises it, while refresh and the
     * empty-text tap reset it.
     */
    private int curPageIndex = 1;

    private LinearLayout empty_ly;
    private TextView empty_tv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_order, container, false);
        // getInt returns 0 when the key is absent, which picks the first layout.
        mCardType = getArguments().getInt(KEY_CARD_TYPE);

        mListView = (XListView) view.findViewById(android.R.id.list);
        empty_ly = (LinearLayout) view.findViewById(R.id.order_empty);
        empty_tv = (TextView) view.findViewById(R.id.order_empty_text);
        empty_tv.setText("暂无礼品卡，下拉刷新");
        // Tapping the empty text reloads the first page, and its reply clears the list because
        // curPageIndex is 1.
        empty_tv.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                curPageIndex = 1;
                getMyCardList(curPageIndex);
            }
        });
        mListView.autoRefresh();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The list and adapter are created here rather than in onCreateView, so mCardList and
        // mAdapter are only usable once this method has run.
        mCardList = new ArrayList<Card>();
        // Both pull gestures start off and are switched on by the first reply.
        mListView.setPullRefreshEnable(false);
        mListView.setPullLoadEnable(false);
        mListView.setDivider(null);
        mListView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                curPageIndex = 1;
                getMyCardList(curPageIndex);
            }

            @Override
            public void onLoadMore() {
                curPageIndex++;
                getMyCardList(curPageIndex);
            }
        });
        int adapterLayout = R.layout.mine_adapter_card_yes_item;
        if (mCardType == 0) {
            adapterLayout = R.layout.mine_adapter_card_yes_item;
        } else {
            adapterLayout = R.layout.mine_adapter_card_no_item;
        }
        // Fills one row with the card id, the activation date and the name.
        mAdapter = new CommonAdapter<Card>(mActivity, mCardList, adapterLayout) {
            @Override
            public void convert(ViewHolder holder, Card item) {
                holder.setText(R.id.card_item_id, item.getGiftcardid());
                String timeString;
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
                    ParsePosition pos = new ParsePosition(0);
                    // parse with a ParsePosition returns null instead of throwing on text that
                    // does not match, and formatting null then throws. An unparsable or missing
                    // date therefore lands in the catch, and the raw value is shown.
                    Date date = sdf.parse(item.getActivatedate(), pos);
                    timeString = sdf2.format(date);
                    holder.setText(R.id.card_item_time, "激活时间" + timeString);
                } catch (Exception e) {
                    holder.setText(R.id.card_item_time, "激活时间" + item.getActivatedate());
                }
                holder.setText(R.id.card_item_name, item.getName());
            }
        };
        mListView.setAdapter(mAdapter);
        // Loads the first page directly, without waiting for a pull.
        getMyCardList(curPageIndex);
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Requests page pageNum of the user's cards. The progress dialog shown here is dismissed in
     * both callbacks.
     */
    public void getMyCardList(int pageNum) {
        CustomProgressDialogUtils.showProgressDialog(mActivity);
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_PUBLIC;
        Map<String, String> params = new HashMap<>();
        // Paging and user parameters are added only for a logged-in account. Otherwise the request
        // goes out with an empty map.
        if (BaseApplication.getInstance().getCurrentAccount() != null) {
            params.put("pagesize", "" + Consts.PAGE_SIZE);
            params.put("pagenum", "" + pageNum);
            params.put("userId", "" + BaseApplication.getInstance().getCurrentAccount().getUserId());
            params.put("terminal", "2");
        }
        final WDMicroServiceRequest request = new WDMicroServiceRequest(url, Request.Method.POST, params, "user_url", Consts.GET_MYCARD_LIST,
            new Response.Listener<JSONObject>() {

                @Override
                public void onResponse(JSONObject result) {
                    LogUtils.d("卡response=" + result);
                    String message = result.optString("msg");
                    CustomProgressDialogUtils.dismissProgressDialog();

                    if (result.optInt("ret") == 0) {
                        mListView.stopLoadMore();
                        mListView.stopRefresh();
                        // A reply that arrives while curPageIndex is 1 replaces the list instead
                        // of extending it.
                        if (curPageIndex == 1) {
                            mCardList.clear();
                            mAdapter.notifyDataSetChanged();
                        }
                        JSONArray list = result.optJSONArray("list");
                        if (list != null) {
                            // Exactly 20 rows is taken as a full page that may have a successor,
                            // so load-more is enabled. A shorter page or a missing "list" field
                            // ends paging, and pull-to-refresh is enabled either way.
                            if (list.length() == 20) {
                                mListView.setPullRefreshEnable(true);
                                mListView.setPullLoadEnable(true);

                            } else {
                                mListView.setPullRefreshEnable(true);
                                mListView.setPullLoadEnable(false);
                            }
                        } else {
                            mListView.setPullRefreshEnable(true);
                            mListView.setPullLoadEnable(false);
                        }
                        if (list != null) {
                            for (int i = 0; i < list.length(); i++) {
                                try {
                                    // A malformed entry is logged and skipped, so a page may add
                                    // fewer cards than the reply listed.
                                    Card card = Card.parseFromJson(list.getJSONObject(i));
                                    mCardList.add(card);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                    } else {
                        mListView.stopRefresh();
                        CustomProgressDialogUtils.dismissProgressDialog();
                        // The server message is shown only when cards are already held and the
                        // code is not -2. When the list is empty, the empty view appears instead.
                        if (result.optInt("ret") != -2) {
                            if (mCardList.size() != 0) {
                                ToastUtils.showToast(mActivity, message);
                            }
                        }
                        mListView.setPullRefreshEnable(true);
                        mListView.setPullLoadEnable(false);
                    }
                    // Visibility follows the adapter's row count after the reply, so the empty
                    // view shows whenever no cards are held.
                    if (mAdapter.isEmpty()) {
                        empty_ly.setVisibility(View.VISIBLE);
                    } else {
                        empty_ly.setVisibility(View.GONE);
                    }
                }

            }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network or HTTP failure the dialog and spinners stop and load-more is
                // switched off. The cards already held stay on screen.
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(error, mActivity);
                mListView.stopLoadMore();
                mListView.stopRefresh();

                mListView.setPullRefreshEnable(true);
                mListView.setPullLoadEnable(false);
                if (mAdapter.isEmpty()) {
                    empty_ly.setVisibility(View.VISIBLE);
                } else {
                    empty_ly.setVisibility(View.GONE);
                }
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

}
