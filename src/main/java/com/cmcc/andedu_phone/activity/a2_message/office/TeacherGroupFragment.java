/*
 * Shows schools, their teacher groups and their teachers in an ExpandableListView so the user can
 * check message recipients. The list comes first from WeakDataHolder under
 * "send_message_receiver_class". Failing that, it comes from a POST request carrying the chosen
 * province id, and a successful reply replaces both the list and the adapter. When the adapter
 * reports a check change through onRefreshData, the fragment redraws and hands the same list to
 * SelectOfficeUserActivity. chooseAll sets or clears the flag at all three levels at once.
 */
package com.cmcc.andedu_phone.activity.a2_message.office;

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
import com.cmcc.andedu_phone.activity.a2_message.ln.ExpandListViewAdapter;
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
import java.util.Map;

import org.json.JSONObject;

public class TeacherGroupFragment extends BaseFragment implements ExpandListViewAdapter.RefreshUpdateData{
    private View rootView;
    private String msgType = "3";
    private RequestOptions options;
    private RequestOptions optionsClass;

    private ExpandableListView expandableListView;
    private ExpandListViewAdapter expandListViewAdapter;
    private List<MessageUserLNSchoolBean.BodyBean.SchoolListBean> list = new ArrayList<>();
    private SmartRefreshLayout smartRefreshLayout;

    /**
     * Stays false until the first onCreateView has built the views. It guards the reload in
     * setUserVisibleHint.
     */
    private boolean isFirstCreateView = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The root view is inflated only once and reused when the view is recreated, but initView
        // still runs on every onCreateView.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.a2_activity_ln_send_message_teacher_group, container, false);
        }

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

        LogUtils.e("--yht-teacher-setUserVisibleHint"+isVisibleToUser);
        // Reloads from the server when the page is shown while no schools are loaded, but only after
        // the first onCreateView. fetchData touches views that do not exist before then.
        if(isVisibleToUser && isFirstCreateView && (list==null||list.size()==0)){
            LogUtils.e("--yht-teacher-setUserVisibleHint");
            fetchData();
        }
    }

    /**
     * 初始化视图
     */
    private void initView(){
        expandableListView = (ExpandableListView) rootView.findViewById(R.id.expandable_list_view);
        smartRefreshLayout = (SmartRefreshLayout)rootView.findViewById(R.id.smart_refresh);
        smartRefreshLayout.setEnableRefresh(false);

        // Reuses a list stored by other screens. When the key is empty, the field keeps its
        // current list.
        Object object = WeakDataHolder.getInstance().getData("send_message_receiver_class");
        if(object!=null){
            list = (List<MessageUserLNSchoolBean.BodyBean.SchoolListBean>)object;
        }

        // The fetch is asynchronous, so after it starts the list is still empty here. In that case
        // the adapter is attached later, in onResponse, rather than below.
        if(list==null||list.size()==0){
            fetchData();
        }

        if(list!=null&&list.size()>0){
            expandListViewAdapter = new ExpandListViewAdapter(list,getActivity());
            expandListViewAdapter.setRefreshUpdateData(this);
            expandableListView.setAdapter(expandListViewAdapter);
        }
    }

    /**
     * Returns the live list itself, so check flags changed later show up in what the caller holds.
     */
    public List<MessageUserLNSchoolBean.BodyBean.SchoolListBean> getReceiverTeacherGroup(){
        return list;
    }

    /**
     * Does nothing when the list is null, and skips null group or teacher lists. The adapter may
     * still be null before any data arrived, so the redraw is guarded.
     */
    public void chooseAll(boolean isAllChoose){
        if(list!=null){
            for(int i=0;i<list.size();i++){
                MessageUserLNSchoolBean.BodyBean.SchoolListBean schoolListBean = list.get(i);
                schoolListBean.setCheck(isAllChoose);

                List<MessageUserLNSchoolBean.BodyBean.SchoolListBean.TeacherGroupInfoListBean> teacherGroupInfoList = schoolListBean.getTeacherGroupInfoList();
                if(teacherGroupInfoList!=null){
                    for(MessageUserLNSchoolBean.BodyBean.SchoolListBean.TeacherGroupInfoListBean teacherGroupInfoListBean:teacherGroupInfoList){
                        teacherGroupInfoListBean.setCheck(isAllChoose);

                        List<MessageUserLNSchoolBean.BodyBean.SchoolListBean.TeacherGroupInfoListBean.TeaListBean> teaListBeans = teacherGroupInfoListBean.getTeaList();
                        if(teaListBeans!=null){
                            for(MessageUserLNSchoolBean.BodyBean.SchoolListBean.TeacherGroupInfoListBean.TeaListBean teaListBean:teaListBeans){
                                teaListBean.setCheck(isAllChoose);
                            }
                        }
                    }
                }
            }
            if(expandListViewAdapter!=null){
                expandListViewAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Posts provinceInfoId and, on success, replaces the list and builds a new adapter for it.
     */
    private void fetchData(){
        Map<String, Object> param = new HashMap<>();
        param.put("provinceInfoId", BaseApplication.getInstance().getHomeChooseProvinceId());
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(
                UrlConsts.getInstance().MESSAGE_USER_FROM_LN_TEACHER_GROUP,
                Request.Method.POST, param, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        smartRefreshLayout.finishRefresh();
                        String desc = jsonObject.optString("desc");
                        // optLong returns 0 when "result" is absent, so such a reply takes the
                        // success path.
                        long result = jsonObject.optLong("result");
                        if (result == 0) {
                            MessageUserLNSchoolBean messageUserLNSchoolBean = GsonUtil.parseJsonWithGson(jsonObject.toString(), MessageUserLNSchoolBean.class);

                            if(messageUserLNSchoolBean!=null){
                                if(messageUserLNSchoolBean.getBody()!=null){
                                    if(messageUserLNSchoolBean.getBody().getSchoolList()!=null){
                                        // A missing or empty school list keeps the previous list
                                        // and adapter as they were.
                                        if(messageUserLNSchoolBean.getBody().getSchoolList().size()>0){
                                            list = messageUserLNSchoolBean.getBody().getSchoolList();

                                            expandListViewAdapter = new ExpandListViewAdapter(list,getActivity());
                                            expandListViewAdapter.setRefreshUpdateData(TeacherGroupFragment.this);
                                            expandableListView.setAdapter(expandListViewAdapter);
                                        }
                                    }
                                }
                            }
                        }else {
                            // On a non-zero result the server's desc text is shown as a toast.
                            ToastUtils.showToast(getActivity(), desc);
                        }
                    }
                }, error -> {
            // Network errors also end the refresh, then StatusUtils reports them against the host
            // activity.
            smartRefreshLayout.finishRefresh();
            StatusUtils.handleError(error, mActivity);
        });

        // The request is queued under this fragment's TAG.
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    @Override
    public void onRefreshData(int groupPosition,boolean isChildCheck) {
        Log.e("--MainActivity--","---"+groupPosition+"---"+isChildCheck);
        expandListViewAdapter.notifyDataSetChanged();

        ((SelectOfficeUserActivity)getActivity()).setReceiverTeacherGroup(list);

    }
}
