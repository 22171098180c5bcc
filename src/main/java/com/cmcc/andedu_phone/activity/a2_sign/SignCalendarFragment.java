package com.cmcc.andedu_phone.activity.a2_sign;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.a2_sign.CalendarAdapter;
import com.cmcc.andedu_phone.base.BaseFragment;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.databinding.FragmentSignCalendarBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 打卡日历：显示宿主 SignDetailsActivity 加载的 calendarList，每行一周。
 * 详情加载完成（EventCenter 190）后刷新。
 */
public class SignCalendarFragment extends BaseFragment {

    private CalendarAdapter adapter;

    public static SignCalendarFragment create() {
        SignCalendarFragment fragment = new SignCalendarFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentSignCalendarBinding binding = FragmentSignCalendarBinding.inflate(inflater, container, false);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 7));
        adapter = new CalendarAdapter(getActivity(), ((SignDetailsActivity) getActivity()).getCalendarList(), R.layout.item_calendar);
        adapter.setOnItemClickListener(position -> { });
        binding.recyclerView.setAdapter(adapter);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return binding.getRoot();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventCenter eventCenter) {
        if (eventCenter.getEventType() == EventCenter.SIGN_DETAIL_FROM_LN && adapter != null) {
            adapter.updateData(((SignDetailsActivity) getActivity()).getCalendarList());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
