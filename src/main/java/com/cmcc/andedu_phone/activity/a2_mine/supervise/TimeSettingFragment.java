/*
 * Lets the user pick one time value from a list passed in through newInstance, and sends it back
 * on confirm. onCreate reads the current value and the list from the arguments. onActivityCreated
 * builds a vertical RecyclerView with ParentTimeSettingAdapter, preselects the current value, and
 * then attaches the item listener that updates the choice. The confirm button passes the chosen
 * value to the ToBackInterface supplied by the base fragment.
 */
package com.cmcc.andedu_phone.activity.a2_mine.supervise;

import android.os.Bundle;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.utils.Buried;

import java.util.ArrayList;
import java.util.List;

public class TimeSettingFragment extends ParentControlBaseFragment {
    @BindView(R.id.rv_time)
    RecyclerView mTimeRecyclerView;
    @BindView(R.id.btn_sure)
    Button mSureButton;

    private static final String TIME = "time";
    private static final String TIME_LIST = "time_list";
    /**
     * Starts as the value passed in and is replaced by each tapped item; this is the value confirm
     * sends.
     */
    private String mCurTime;
    /**
     * Stays 0 when the current value is not in the list, so the first row is preselected.
     */
    private int mCurPosition;
    private List<String> mList;
    private ParentTimeSettingAdapter mAdapter;

    public TimeSettingFragment() {
        // Required empty public constructor
    }

    public static TimeSettingFragment newInstance(String time, ArrayList<String> list) {
        TimeSettingFragment fragment = new TimeSettingFragment();
        Bundle args = new Bundle();
        args.putString(TIME, time);
        args.putStringArrayList(TIME_LIST, list);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mCurTime = getArguments().getString(TIME);
            mList = getArguments().getStringArrayList(TIME_LIST);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        initListeners();
    }

    private void initData() {
        if (mList == null || mList.size() == 0) {
            return;
        }
        // For example, with the list ["40分钟", "60分钟", "90分钟"] and the current value "60分钟", the
        // loop stops at i = 1.
        for (int i = 0; i < mList.size(); i++) {
            if (mCurTime.equals(mList.get(i))) {
                mCurPosition = i;
                break;
            }
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        mTimeRecyclerView.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mAdapter = new ParentTimeSettingAdapter(mActivity, mList);
        mTimeRecyclerView.setAdapter(mAdapter);
        // Preselects the row found by the loop above.
        mAdapter.setmSelectedPosition(mCurPosition);
    }

    private void initListeners() {
        // no adapter is created when the time list is empty
        if (mAdapter == null) {
            return;
        }
        mAdapter.setOnItemClickListener(new ParentTimeSettingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only the four listed labels pass a code to Buried.buried; any other label is
                // still chosen but passes no code.
                mCurTime = mList.get(position);
                //buried
                if (mCurTime.equals("40分钟")) {
                    Buried.buried("A508", "A508001080101_1");
                } else if (mCurTime.equals("60分钟")) {
                    Buried.buried("A508", "A508001080101_2");
                } else if (mCurTime.equals("90分钟")) {
                    Buried.buried("A508", "A508001080101_3");
                } else if (mCurTime.equals("120分钟")) {
                    Buried.buried("A508", "A508001080101_4");
                }
                mCurPosition = position;
            }

            @Override
            public void onItemLongClick(int position) {

            }
        });
    }

    @OnClick(R.id.btn_sure)
    public void onClick() {
        Buried.buried("A508", "A508001080102");
        // With no ToBackInterface registered, the tap does nothing beyond the Buried.buried call.
        ToBackInterface toBackInterface = getmToBackInterface();
        if (toBackInterface != null) {
            toBackInterface.toBack(mCurTime);
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_time_setting;
    }
}
