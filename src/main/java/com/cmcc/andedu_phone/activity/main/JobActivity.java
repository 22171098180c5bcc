/*
 * Shows a paged homework list for the current account and opens the right detail or answer screen
 * when a row is tapped. onCreate branches on the account role: role 3 first fetches linked
 * children with getUserRela, selects the first one and only then calls getWorkList, while roles 1
 * and 2 call getWorkList directly and other roles get only a static empty header. getWorkList
 * posts one page request and writes results into homeWorkList, which both the adapter and the
 * item-click handler read. The page field and chooseChildId are shared by the refresh and
 * load-more callbacks, the child popup and both network callbacks.
 */
package com.cmcc.andedu_phone.activity.main;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.main.MainJobAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.bean.main.JobBean;
import com.cmcc.andedu_phone.bean.message.Friends;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDMicroServiceRequest;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.OnSingleItemClickListener;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.AnimationFactory;
import com.cmcc.andedu_phone.widget.xlistview.XListView;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 学生-家长-作业界面,老师-主页列表的作业界面
 */
public class JobActivity extends BaseActivity {

    /**
     * Pull-to-refresh list with optional load-more; its item positions run one ahead of the
     * indexes in homeWorkList.
     */
    private XListView jobListView;
    private RelativeLayout job_emptyview;
    private Intent intent;
    /**
     * Request code for LookJobActivity launches; onActivityResult pairs it with result code 1002
     * to redraw the list.
     */
    private int LOOK_JOB_REQUEST = 1000;
    /**
     * Rows from every page loaded so far; a page 1 response clears it before adding, and the
     * adapter is handed this same list through setHomeWorkList.
     */
    private List<JobBean.DataBean> homeWorkList;
    private ImageView zuoye_leice_image;
    private RelativeLayout commen_title;
    private TextView common_title_middle;
    private ImageView common_title_pull;
    private MainJobAdapter jobAdapter;
    private UserInfo userInfo;
    /**
     * Children linked to the account, filled by getUserRela; it stays null until that request
     * succeeds, which CommonAdapter.getCount treats as zero rows.
     */
    private List<Friends> childList;
    /**
     * userId of the selected child as a string; it is sent as studentId for role 3 and passed on
     * to the detail screens, and is null until getUserRela picks a child.
     */
    private String chooseChildId;
    private PopupWindow popupWindow;
    private View popView;
    /**
     * Last requested page number, starting at 1; refresh resets it, load-more increments it, and a
     * failed request rolls it back.
     */
    private int page = 1;
    private TextView zuoye_leice_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        userInfo = BaseApplication.getInstance().getCurrentAccount();
        initView();

        // With no account nothing is loaded, though setListener still runs below.
        if (userInfo != null) {
            if (userInfo.getRole() == 1 || userInfo.getRole() == 2 ||
                    userInfo.getRole() == 3) {
                // Role 1 gets a title-bar add button that opens AddJobActivity, unless Consts.hide
                // is true.
                if (userInfo.getRole() == 1 && !Consts.hide) {
                    setTitleRight(R.mipmap.person_album_add, addJobListener);
                }
                if (userInfo.getRole() == 3) {//家长
                    // The list load waits for getUserRela, because the request for role 3 needs
                    // chooseChildId.
                    getUserRela();
                } else {
                    common_title_middle.setText("作业");
                    common_title_pull.setVisibility(View.GONE);
                    getWorkList(page);
                }
            } else {
                // Other roles get a fixed header and no request; the return skips setListener, so
                // rows get no click handling.
                zuoye_leice_image.setVisibility(View.VISIBLE);
                zuoye_leice_tv.setVisibility(View.VISIBLE);
                common_title_pull.setVisibility(View.GONE);
                common_title_middle.setText("作业");
                return;
            }
        }
        setListener();
    }

    public void initView() {
        homeWorkList = new ArrayList<JobBean.DataBean>();
        zuoye_leice_image = (ImageView) findViewById(R.id.zuoye_leice_image);
        zuoye_leice_tv = (TextView) findViewById(R.id.zuoyeleice_tv);
        job_emptyview = (RelativeLayout) findViewById(R.id.job_emptyview);
        commen_title = (RelativeLayout) findViewById(R.id.commen_title);
        common_title_pull = (ImageView) findViewById(R.id.common_title_pull);
        common_title_middle = (TextView) findViewById(R.id.common_title_middle);
        jobListView = (XListView) findViewById(R.id.main_job_list);
        // Load-more stays off until a response shows that more pages remain.
        jobListView.setPullLoadEnable(false);
        jobListView.setEmptyView(job_emptyview);
        // Refresh restarts at page 1, whose response clears old rows; load-more asks for the next
        // page, and onErrorResponse undoes the increment if it fails.
        jobListView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getWorkList(page);
            }

            @Override
            public void onLoadMore() {
                ++page;
                getWorkList(page);
            }
        });
        jobAdapter = new MainJobAdapter(JobActivity.this);
        jobListView.setAdapter(jobAdapter);
    }

    public void setListener() {
        jobListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The read flag is cleared locally before navigating; position - 1 maps the list
                // position to the homeWorkList index.
                homeWorkList.get(position - 1).setReadFlag(0);
                if (userInfo != null) {
                    // Role 1 opens LookJobActivity without expecting a result; roles 2 and 3 open
                    // it for a result when messageType is not 1, and open DoHomeWorkActivity when
                    // it is 1.
                    if (userInfo.getRole() == 1) {
                        intent = new Intent();
                        intent.putExtra("type", homeWorkList.get(position - 1).getMessageType());
                        intent.putExtra("homeworkId", (Serializable) homeWorkList.get(position - 1));
                        intent.setClass(JobActivity.this, LookJobActivity.class);
                        startActivity(intent);
                    } else if (userInfo.getRole() == 2 || userInfo.getRole() == 3) {
                        if (homeWorkList.get(position - 1).getMessageType()
                                != 1) {
                            intent = new Intent();
                            intent.putExtra("type", homeWorkList.get(position - 1).getMessageType());
                            intent.putExtra("homeworkId", (Serializable) homeWorkList.get(position - 1));
                            intent.putExtra("studentId", chooseChildId);
                            intent.setClass(JobActivity.this, LookJobActivity.class);
                            startActivityForResult(intent, LOOK_JOB_REQUEST);
                        } else {
                            Intent intent = new Intent(JobActivity.this, DoHomeWorkActivity.class);
                            intent.putExtra("homeworkId", homeWorkList.get(position - 1).getId());
                            // The type string is chosen by role and status: role 2 with status 0
                            // sends "2", role 2 with any other status sends "4", and role 3 sends
                            // "3".
                            if (userInfo.getRole() == 2) {
                                if (homeWorkList.get(position - 1).getStatus() == 0) {
                                    intent.putExtra("type", "2");
                                } else {
                                    intent.putExtra("type", "4");
                                }
                            } else if (userInfo.getRole() == 3) {//家长
                                intent.putExtra("type", "3");
                            }
                            intent.putExtra("studentId", chooseChildId);
                            startActivity(intent);
                        }
                    }
                }
            }
        });
    }

    /**
     * 家长端添加标题的下拉互动
     */
    private void initPopupwindow() {
        // The popup is rebuilt on every title click, so it always lists the current childList.
        popView = LayoutInflater.from(this).inflate(R.layout.home_course_class, null);
        ListView closeListView = (ListView) popView.findViewById(R.id.listview);

        popupWindow = new PopupWindow(popView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        CommonAdapter adapter = new CommonAdapter(this);
        closeListView.setAdapter(adapter);

        closeListView.setOnItemClickListener(new OnSingleItemClickListener() {
            @Override
            public void doOnItemClick(AdapterView<?> parent, View view, int position,
                                      long id) {
                // Plays animation 2 on the popup content for 200 ms and dismisses the window only
                // when it ends.
                AnimationFactory.playAnimation(2, null, popView, 200, new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        popupWindow.dismiss();
                    }
                });
                //点击的那个学生的id和本次重新获取的不一致
                if (!String.valueOf(childList.get(position).getUserId()).equals(
                        chooseChildId)) {
                    chooseChildId = String.valueOf(childList.get(position).getUserId());//记录点击的那个学生的id
                    setTitle(childList.get(position).getTrueName() + "的作业");
                    // Only a different child triggers a reload; page goes back to 1 so the
                    // response clears the previous child's rows.
                    page = 1;
                    getWorkList(page);

                }
            }
        });

    }

    /**
     * 显示弹框列表
     */
    private void showPopuwindow() {
        // Drops the popup below the title bar, shifted 300 px to the right.
        popupWindow.showAsDropDown(commen_title, 300, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // On dismiss the arrow turns from 180 to 360, which looks the same as upright,
                // over 1 ms, so it snaps back at once.
                ObjectAnimator.ofFloat(common_title_pull, "rotation", 180, 360).setDuration(1).start();
            }
        });
        // Focus and outside touch are set after showing, and update() applies them to the window
        // already on screen.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        AnimationFactory.playAnimation(6, null, popView, 200, null);
        // The arrow flips to 180 degrees while the popup is open.
        ObjectAnimator.ofFloat(common_title_pull, "rotation", 0, 180).setDuration(1).start();
    }

    /**
     * Starts AddJobActivity with request code 2004; onActivityResult reloads page 1 when it
     * returns result 666.
     */
    OnSingleClickListener addJobListener = new OnSingleClickListener() {
        @Override
        public void doOnClick(View v) {
            startActivityForResult(
                    new Intent(JobActivity.this, AddJobActivity.class),
                    2004);
        }
    };

    static class ViewHolder {
        public TextView name;
    }

    /**
     * Lists child names for the title popup, reading the childList field directly so it reflects
     * the latest getUserRela result.
     */
    private class CommonAdapter extends BaseAdapter {

        private LayoutInflater mInflater;

        public CommonAdapter(Context context) {
            mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return childList == null ? 0 : childList.size();
        }

        @Override
        public Object getItem(int position) {
            return childList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            // Inflates a row only when there is no recycled view, keeping the TextView lookup in a
            // ViewHolder tag.
            if (convertView == null) {
                convertView = mInflater.inflate(
                        R.layout.main_test_gridview_item, null);
                holder = new ViewHolder();
                holder.name = (TextView) convertView
                        .findViewById(R.id.tv_name);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.name.setText(childList.get(position).getTrueName());
            return convertView;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2004
                && resultCode == 666) {//添加作业返回,重新获取第一页
            page = 1;
            getWorkList(page);
        } else if (requestCode == LOOK_JOB_REQUEST && resultCode == 1002) {//查看作业返回,刷新列表
            if (jobAdapter != null) {
                // Only redraws and does not refetch, so the read flag cleared at click time
                // becomes visible.
                jobAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 获取作业列表
     */
    public void getWorkList(final int page) {

        // The empty view is hidden while loading; the response decides whether to show it again.
        CustomProgressDialogUtils.showProgressDialog(this);
        job_emptyview.setVisibility(View.GONE);
        Map<String, String> paramsMap = new HashMap<String, String>();
        // With no account the request is sent with an empty parameter map.
        if (userInfo != null) {
            paramsMap.put("userId", "" + userInfo.getUserId());
            paramsMap.put("page", "" + page);
            paramsMap.put("pageSize", "" + 10);
            paramsMap.put("role", "" + userInfo.getRole());
            // studentId is left out when the login province id is 1859; otherwise role 3 sends the
            // selected child and every other role sends its own userId.
            if (userInfo.getRole() == 3&&userInfo.getLoginProvinceId()!=1859L) {
                paramsMap.put("studentId", "" + chooseChildId);
            }else if(userInfo.getLoginProvinceId()!=1859L) {//老师,学生
                paramsMap.put("studentId", "" + userInfo.getUserId());
            }

        }
        String url = Consts.INTERDACE_SERVER + "/" + Consts.SERVER_GETWORKLIST;
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(
                url, Request.Method.POST, paramsMap, false, new Response
                .Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                jobListView.stopRefresh();
                CustomProgressDialogUtils.dismissProgressDialog();
                LogUtils.d("response=" + response);
                // This is the method parameter, not the field: page 1 replaces the rows and later
                // pages append to them.
                if (page == 1) {
                    homeWorkList.clear();
                    jobAdapter.notifyDataSetChanged();
                }
                // ret 1 marks success, and the whole response is parsed with Gson into JobBean.
                if (response.optInt("ret") == 1) {
                    JobBean jobBean = new Gson().fromJson(response
                            .toString(), JobBean.class);
                    if (jobBean.getData() != null && jobBean.getData().size() > 0) {
                        homeWorkList.addAll(jobBean.getData());
                        jobAdapter.setHomeWorkList(homeWorkList);
                        jobAdapter.notifyDataSetChanged();
                        // The first row's pageCount decides whether load-more stays on, e.g. with
                        // pageCount 3, page 2 leaves it enabled and page 3 disables it.
                        if (page >= homeWorkList.get(0).getPageCount()) {
                            jobListView.setPullLoadEnable(false);
                        } else {
                            jobListView.setPullLoadEnable(true);
                        }
                    } else {
                        // An empty data array, like a non-1 ret, shows the empty view with its "no
                        // homework" text.
                        job_emptyview.setVisibility(View.VISIBLE);
                        zuoye_leice_tv.setText("暂无作业");
                    }
                } else {
                    job_emptyview.setVisibility(View.VISIBLE);
                    zuoye_leice_tv.setText("暂无作业");
                }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Rolls back the field, e.g. a failed page 3 sets it to 2 so the next load-more
                // asks for page 3 again; page 1 is never lowered.
                if (page > 1) {
                    --JobActivity.this.page;
                }
                LogUtils.d("response=" + error);
                jobListView.stopRefresh();
                jobListView.stopLoadMore();
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(error, JobActivity.this);
            }
        }
        );
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * 家长获取关联的子女
     */
    public void getUserRela() {
        CustomProgressDialogUtils.showProgressDialog(this);
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_PUBLIC;
        Map<String, String> paramsMap = new HashMap<>();
        // Reads the account from the application again instead of the userInfo field.
        paramsMap.put("userId", (BaseApplication.getInstance().getCurrentAccount().getUserId() + ""));
        paramsMap.put("type", "2");
        // Microservice call to the "user_url" service at /org/getUserRela with type "2", listing
        // the children linked to this user.
        WDMicroServiceRequest request = new WDMicroServiceRequest(
                url, Request.Method.POST, paramsMap, "user_url", "/org/getUserRela", new Response
                .Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                LogUtils.d("response=" + response);
                CustomProgressDialogUtils.dismissProgressDialog();
                // result 0 means success; a missing or empty body array gives an empty childList.
                if (response.optInt("result") == 0) {//请求成功
                    JSONArray array = response.optJSONArray("body");
                    childList = new ArrayList<Friends>();
                    if (array != null && array.length() > 0) {
                        for (int i = 0; i < array.length(); i++) {
                            Friends fri = Friends.parseFromJson(array.optJSONObject(i));
                            childList.add(fri);
                        }
                    }
                    if (childList != null && childList.size() > 0) {
                        // The first child is preselected and named in the title.
                        chooseChildId = String.valueOf(childList.get(0).getUserId());
                        setTitle(childList.get(0).getTrueName() + "的作业");
                        // One child means no arrow and no title click; with more children each
                        // title click builds and shows the popup.
                        if (childList.size() == 1) {
                            common_title_pull.setVisibility(View.GONE);
                        } else {
                            common_title_pull.setVisibility(View.VISIBLE);
                            // Returning false leaves touches unconsumed, so the click listener
                            // below still fires.
                            common_title_middle.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View v, MotionEvent event) {
                                    return false;
                                }
                            });
                            common_title_middle.setOnClickListener(new OnSingleClickListener() {
                                @Override
                                public void doOnClick(View v) {
                                    initPopupwindow();
                                    showPopuwindow();
                                }
                            });
                        }
                        getWorkList(1);
                    } else {
                        // No linked children hides the list, turns off pull-to-refresh and shows
                        // the empty view.
                        common_title_pull.setVisibility(View.GONE);
                        jobListView.setVisibility(View.GONE);
                        jobListView.setPullRefreshEnable(false);
                        job_emptyview.setVisibility(View.VISIBLE);
                        zuoye_leice_tv.setText("暂无作业");
                    }

                } else {
                    common_title_pull.setVisibility(View.GONE);
                    jobListView.setVisibility(View.GONE);
                    jobListView.setPullRefreshEnable(false);
                    job_emptyview.setVisibility(View.VISIBLE);
                    zuoye_leice_tv.setText("暂无作业");
                    ToastUtils.showToast(JobActivity.this, "暂无作业!");
                }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure only the title is reset; no list request is made, so the list stays
                // empty.
                setTitle("作业");
                CustomProgressDialogUtils.dismissProgressDialog();
            }
        }
        );
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }
}
