/*
 * Shows the current run-time limit and lets the user pick another limit or go on to password
 * setup. onCreate reads the launch source and shows a toast for SOURCE_CLOSE. onActivityCreated
 * runs initData, which builds the option list and the time text. initData also stores that text in
 * TimeService through setGlobalTime when no limit is set. updateTime later replaces the text, and
 * all instances share the static mCurTime buffer.
 */
package com.cmcc.andedu_phone.activity.a2_mine.supervise;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.service.TimeService;
import com.cmcc.andedu_phone.utils.Buried;

import java.util.ArrayList;

public class CloseFragment extends ParentControlBaseFragment {
    public static final String TAG = "CloseFragment";
    public static final String SOURCE_MAIN = "source_main"; //主页面启动
    public static final String SOURCE_CLOSE = "source_close"; //时间到了，关闭功能
    private static final String SOURCE = "source"; //启动来源标识符
    @BindView(R.id.tv_time_set)
    TextView mTimeTextView;
    @BindView(R.id.btn_open)
    Button mOpenButton;
    private ArrayList<String> mTimeList;
    private String mSource;

    /**
     * Static, so it outlives each fragment. initData swaps in a new buffer, and updateTime edits
     * the buffer in place.
     */
    private static StringBuffer mCurTime;


    public static CloseFragment newInstance(String source) {
        CloseFragment fragment = new CloseFragment();
        Bundle args = new Bundle();
        args.putString(SOURCE, source);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mSource = getArguments().getString(SOURCE);
            initToast();
        }
    }

    @OnClick({R.id.tv_time_set, R.id.btn_open})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_time_set:
                Buried.buried("A508", "A5080010801");
                // Passes the current time text and every option string to TimeSettingFragment.
                startFragment(TimeSettingFragment.newInstance(mCurTime.toString(), mTimeList), true);
                break;
            case R.id.btn_open:
                // The host must be a ParentControlActivity for the cast to succeed. insertTime
                // runs before the password setup screen is pushed.
                Buried.buried("A508", "A5080010802");
                ((ParentControlActivity) mActivity).insertTime();
                startFragment(PasswordSettingFragment.newInstance(), true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData writes to mTimeTextView, so it runs here, after the fragment's view exists.
        initData();
    }

    private void initToast() {
        if (SOURCE_CLOSE.equals(mSource)) {
            Toast.makeText(mActivity.getApplicationContext(), getResources().getString(R.string.setting_main_parent_control_status_hasClosed), Toast.LENGTH_LONG).show();
        }
    }


    /**
     * 初始化时间数据
     */
    private void initData() {
        String[] parentTimes = getResources().getStringArray(R.array.setting_main_parent_time);
        mCurTime = new StringBuffer();

        // A positive limit becomes text such as 45 → "45分钟".
        if (TimeService.getmRunTimeLimit() > 0) {
            mCurTime.append(TimeService.getmRunTimeLimit());
            mCurTime.append("分钟");
        }

        mTimeList = new ArrayList<>();
        if (parentTimes != null && parentTimes.length > 0) {
            for (int i = 0; i < parentTimes.length; i++) {
                mTimeList.add(parentTimes[i]);
            }
            // Without a positive limit, the first configured option becomes the default. If the
            // array is empty, mCurTime stays empty.
            if (TextUtils.isEmpty(mCurTime)) {
                mCurTime.append(mTimeList.get(0));
            }
        }

        //TimeService时间为0时 以当前显示的时间作为自动关闭时间
        if (TimeService.getmRunTimeLimit() == 0) {
            setGlobalTime(mCurTime.toString());
        }

        mTimeTextView.setText(mCurTime);

    }

    private void setGlobalTime(String content) {
        // Keeps the text before the last 分 and parses it, so "30分钟" gives 30. Text without 分 makes
        // substring throw. Non-digits before 分 only log a NumberFormatException and leave the
        // limit unchanged.
        String temp = content.substring(0, content.lastIndexOf("分"));
        try {
            TimeService.setmRunTimeLimit(Integer.parseInt(temp));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    public void updateTime(String time) {
        // Empties the shared buffer in place, then stores the new limit and shows it.
        mCurTime.delete(0, mCurTime.length());
        mCurTime.append(time);
        setGlobalTime(time);//时间更新完成，更新时间
        mTimeTextView.setText(time);
    }


    @Override
    public int getContentLayout() {
        return R.layout.fragment_close;
    }

}
