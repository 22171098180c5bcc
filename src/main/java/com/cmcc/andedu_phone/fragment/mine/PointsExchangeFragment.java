/*
 * Lists points exchange records in an XListView, each row showing a name, time, card number and
 * card password. onCreateView inflates the layout and wires the empty view, whose text refills the
 * list when tapped; onActivityCreated creates the backing list and adapter and calls fetchCardList
 * once. fetchCardList appends five fixed records, hides the empty view and enables pull-to-refresh
 * and load-more, whose listener callbacks do nothing.
 */
package com.cmcc.andedu_phone.fragment.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BasePagerFragment;
import com.cmcc.andedu_phone.utils.CommonAdapter;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.ViewHolder;
import com.cmcc.andedu_phone.widget.xlistview.XListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 积分明细-兑换
 */
public class PointsExchangeFragment extends BasePagerFragment {

    private CommonAdapter<Map<String, String>> mAdapter;
    private List<Map<String, String>> mPointList;
    private int curPageIndex = 1;
    private XListView mListView;
    private static final int PAGE = 1;
    private static final int REQUAST_CODE_DETAIL = 1;

    /**
     * 暂无数据提示
     */
    private LinearLayout empty_ly;

    /**
     * 无数据提示
     */
    private TextView empty_tv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_order, container,
                false);
        getArguments();

        mListView = (XListView) view.findViewById(android.R.id.list);
        /* 无数据提示 */
        empty_ly = (LinearLayout) view.findViewById(R.id.order_empty);
        empty_tv = (TextView) view.findViewById(R.id.order_empty_text);
        // Tapping works only after onActivityCreated has created mPointList and mAdapter, which
        // fetchCardList uses.
        empty_tv.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                fetchCardList();
            }
        });
        mListView.setEmptyView(empty_ly);
        return view;
    }

    /**
     * 获取兑换记录列表
     */
    private void fetchCardList() {

        // 假数据
        for (int j = 0; j < 5; j++) {
            // Rows are appended, never cleared, so each call adds five to what is already shown:
            // two calls give ten rows.
            Map<String, String> map = new HashMap<String, String>();
            map.put("pname", "购买名师导学");
            map.put("ptime", "2017/3/10 12:30");
            map.put("pnum", "246398562398562");
            map.put("psd", "5697465924");
            mPointList.add(map);
        }
        empty_ly.setVisibility(View.GONE);
        mListView.stopLoadMore();
        mListView.stopRefresh();
        // Pulling stays off from onActivityCreated until the first fill switches it on here.
        mListView.setPullRefreshEnable(true);
        mListView.setPullLoadEnable(true);
        mAdapter.notifyDataSetChanged();

    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Created before the adapter that wraps it and before fetchCardList appends to it.
        mPointList = new ArrayList<Map<String, String>>();
        mListView.setPullRefreshEnable(false);
        mListView.setPullLoadEnable(false);
        mListView.setDivider(null);

        // 设置listview监听
        mListView.setXListViewListener(new XListView.IXListViewListener() {
            public void onRefresh() {
            }

            public void onLoadMore() {
            }
        });
        mAdapter = new CommonAdapter<Map<String, String>>(mActivity, mPointList, R.layout.points_item_exchange) {
            @Override
            public void convert(ViewHolder helper, final Map<String, String> item) {
                // Each map must carry pname, pnum, ptime and psd; pnum is shown after a
                // card-number label and psd after a password label.
                helper.setText(R.id.post_item_name, item.get("pname").toString());
                helper.setText(R.id.post_item_cardnum, "卡号:" + item.get("pnum").toString());
                helper.setText(R.id.post_item_time, item.get("ptime").toString());
                helper.setText(R.id.post_item_card_psd, "密码:" + item.get("psd").toString());

            }

        };

        // The adapter is attached before the first fill so notifyDataSetChanged redraws the new
        // rows.
        mListView.setAdapter(mAdapter);
        fetchCardList();

        super.onActivityCreated(savedInstanceState);
    }


}
