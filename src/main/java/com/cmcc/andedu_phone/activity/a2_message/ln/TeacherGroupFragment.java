/*
 * Shows the schools of the chosen province as an expandable list, where each school holds teacher
 * groups and each group holds teachers, and lets the user tick entries at any level. The school
 * list comes from a shared holder when one was stored there, and otherwise from a POST request.
 * This fragment, the adapter and the host activity all work on the same list object, so check
 * flags are changed in place. Adapter callbacks redraw the list and push it to the host.
 */
package com.cmcc.andedu_phone.activity.a2_message.ln;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.bumptech.glide.request.RequestOptions;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseFragment;
import com.cmcc.andedu_phone.bean.a2_message.MessageUserLNSchoolBean;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.GsonUtil;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.WeakDataHolder;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class TeacherGroupFragment extends BaseFragment implements ExpandListViewAdapter.RefreshUpdateData {
    private View rootView;
    private String msgType = "3";
    private ExpandableListView expandableListView;
    private ExpandListViewAdapter expandListViewAdapter;
    private SmartRefreshLayout smartRefreshLayout;
    private List<MessageUserLNSchoolBean.BodyBean.SchoolListBean> list = new ArrayList<>();
    private RequestOptions options;
    private RequestOptions optionsClass;
    /**
     * Set at the end of each onCreateView and never cleared, so setUserVisibleHint can only fetch
     * once the views exist.
     */
    private boolean isFirstCreateView = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept when the view is re-created, but the option setup and initView
        // below still run on every call.
        if (rootView == null)
            rootView = inflater.inflate(R.layout.a2_activity_ln_send_message_teacher_group, container, false);
        options = new RequestOptions();
        options.placeholder(R.mipmap.icon_default);
        options.error(R.mipmap.icon_default);

        optionsClass = new RequestOptions();
        optionsClass.placeholder(R.mipmap.icon_ln_message_user_school);
        optionsClass.error(R.mipmap.icon_ln_message_user_school);
        initView();
        isFirstCreateView = true;
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.e("--yht-teacher-setUserVisibleHint" + isVisibleToUser);
        // Fetching waits until onCreateView has run, because fetchData uses smartRefreshLayout. It
        // then fires when the hint turns true while no schools are loaded, so checks are kept.
        if (isVisibleToUser && isFirstCreateView && (list == null || list.size() == 0)) {
            LogUtils.e("--yht-teacher-setUserVisibleHint");
            this.fetchData();
        }
    }

    private void initView() {
        expandableListView = (ExpandableListView) rootView.findViewById(R.id.expandable_list_view);
        smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.smart_refresh);
        smartRefreshLayout.setEnableRefresh(false);

        // A school list stored earlier under this key takes priority over the network, so ticks
        // made before are shown again; the cast is unchecked.
        Object obj = WeakDataHolder.getInstance().getData("send_message_receiver_class");
        if (obj != null) {
            list = (List<MessageUserLNSchoolBean.BodyBean.SchoolListBean>) obj;
        }

        // A null or empty list means nothing was stored, so the list is requested; otherwise the
        // adapter is built straight from the stored list.
        if (list == null || list.size() == 0)
            fetchData();
        else
            if (list != null && list.size() > 0) {
                expandListViewAdapter = new ExpandListViewAdapter(list, getActivity());
                expandListViewAdapter.setRefreshUpdateData(TeacherGroupFragment.this);
                expandableListView.setAdapter(expandListViewAdapter);
            }
    }

    /**
     * Applies one check state to all three levels: each school, each of its teacher groups and
     * each teacher in those groups, skipping null child lists. Unlike onRefreshData, it does not
     * tell the host activity.
     */
    public void chooseAll(boolean isChecked) {
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                MessageUserLNSchoolBean.BodyBean.SchoolListBean bean = list.get(i);
                bean.setCheck(isChecked);
                List<MessageUserLNSchoolBean.BodyBean.SchoolListBean.TeacherGroupInfoListBean> childList = bean.getTeacherGroupInfoList();
                if (childList != null) {
                    for (MessageUserLNSchoolBean.BodyBean.SchoolListBean.TeacherGroupInfoListBean bean1 : childList) {
                        bean1.setCheck(isChecked);

                        List<MessageUserLNSchoolBean.BodyBean.SchoolListBean.TeacherGroupInfoListBean.TeaListBean> teacherList = bean1.getTeaList();
                        if (teacherList != null) {
                            for (MessageUserLNSchoolBean.BodyBean.SchoolListBean.TeacherGroupInfoListBean.TeaListBean teacherListBean : teacherList) {
                                teacherListBean.setCheck(isChecked);
                            }
                        }
                    }
                }
            }
            // 数据尚未加载时还没有适配器
            if (expandListViewAdapter != null) {
                expandListViewAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 请求数据
     */
    private void fetchData() {
        HashMap params = new HashMap<>();
        // The only parameter is the province chosen on the home screen, read from the application
        // object.
        params.put("provinceInfoId", BaseApplication.getInstance().getHomeChooseProvinceId());

        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().MESSAGE_USER_FROM_LN_TEACHER_GROUP, Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Called on success and in the error handler, so the refresh layout is closed
                // whatever the outcome.
                smartRefreshLayout.finishRefresh();
                String desc = response.optString("desc");
                long result = response.optLong("result");
                // A result of 0 marks success; any other value shows the server's desc text as a
                // toast and keeps the current list.
                if (result == 0) {
                    MessageUserLNSchoolBean tempBean = GsonUtil.parseJsonWithGson(response.toString(), MessageUserLNSchoolBean.class);
                    // A missing body or an empty school list leaves the current list and adapter
                    // as they were.
                    if (tempBean != null && tempBean.getBody() != null && tempBean.getBody().getSchoolList() != null && tempBean.getBody().getSchoolList().size() > 0) {
                        // The list reference is replaced, so later calls to chooseAll and
                        // onRefreshData work on the new schools.
                        list = tempBean.getBody().getSchoolList();
                        expandListViewAdapter = new ExpandListViewAdapter(list, getActivity().getApplicationContext());
                        expandListViewAdapter.setRefreshUpdateData(TeacherGroupFragment.this);
                        expandableListView.setAdapter(expandListViewAdapter);
                    }
                } else {
                    ToastUtils.showToast(getActivity(), desc);
                }

            }
        }, error -> {
            smartRefreshLayout.finishRefresh();
            StatusUtils.handleError(error, mActivity);
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    @Override
    public void onRefreshData(int groupPosition, boolean isCheck) {
        Log.e("--MainActivity--", "---" + groupPosition + "---" + isCheck);
        expandListViewAdapter.notifyDataSetChanged();
        ((SelectMessageUserLNActivity) getActivity()).setReceiverTeacherGroup(list);
    }

}
