/*
 * Backs a friend-search result list: each FriendDetailBean's body is bound into a recycled row
 * showing avatar, nickname, province, and every school and class from its roles. An add button is
 * shown only for users who are neither marked as friends in the local user database nor the
 * signed-in account. Tapping it opens a SubjectDialog prefilled with a greeting, and confirming
 * passes the edited text to sendAddFriendMessage. That request's success, and only its success,
 * triggers sendAddFriendPush to notify the target user. Both requests are queued under
 * SearchFriendResultActivity.TAG.
 */
package com.cmcc.andedu_phone.adapter.message;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.home.course.SubjectDialog;
import com.cmcc.andedu_phone.activity.message.SearchFriendResultActivity;
import com.cmcc.andedu_phone.bean.message.FriendDetailBean;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.ImageUtil;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.widget.CircularImage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Description:
 * (查找到好友需要好友验证列表界面)
 */

public class SearchFriendsAdapter extends BaseAdapter {
    /**
     * Used to inflate rows, build the add-friend dialog, and show the progress dialog and toasts.
     */
    private Context context;

    public List<FriendDetailBean> getFriendDetailBean() {
        return friendDetailBean;
    }

    /**
     * Only swaps the reference; the caller must call notifyDataSetChanged for the list to redraw.
     */
    public void setFriendDetailBean(List<FriendDetailBean> friendDetailBean) {
        this.friendDetailBean = friendDetailBean;
    }

    private List<FriendDetailBean> friendDetailBean;


    public SearchFriendsAdapter(Context context) {
        this.context = context;
    }


    @Override
    public int getCount() {
        // A null list reports zero rows, so the framework asks for no views until a list has been
        // set.
        return friendDetailBean == null ? 0 : friendDetailBean.size();
    }


    @Override
    public Object getItem(int position) {
        return friendDetailBean.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list is replaced or
        // reordered.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final FriendDetailBean friendDetail = friendDetailBean.get(position);
        ViewHolder viewHolder;
        // Rows are inflated once and their child views cached in a ViewHolder tag; recycled rows
        // skip the findViewById lookups.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.searchfriend_detail, null);
            viewHolder.head = (CircularImage) convertView.findViewById(R.id.validation_head);
            viewHolder.friendName = (TextView) convertView.findViewById(R.id.validation_name);
            viewHolder.friendCity = (TextView) convertView.findViewById(R.id.validation_address);
            viewHolder.friendSchool = (TextView) convertView.findViewById(R.id.validation_school);
            viewHolder.friendClass = (TextView) convertView.findViewById(R.id.validation_class);
            viewHolder.isAddFriend = (TextView) convertView.findViewById(R.id.validation_addfriend);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Every field is rebound on each call because a recycled row still shows the previous
        // item's values.
        ImageUtil.sImageLoader.displayImage(friendDetail.getBody().getHeadUrl(), viewHolder.head, ImageUtil.DISYPLAY_OPTION_AVATAR_IMAGE);
        viewHolder.friendName.setText(friendDetail.getBody().getNickName());
        viewHolder.friendCity.setText(friendDetail.getBody().getProvinceName());
        // Roles are joined with a trailing space; e.g. roles (School A, Class 1) and (School B,
        // Class 2) give "School A School B " and "Class 1 Class 2 ". A null platform list leaves
        // both empty.
        String friendSchool = "";
        String friendClass = "";
        if (friendDetail.getBody().getPlatformList() != null) {
            for (FriendDetailBean.BodyBean.PlatformListBean recordBean : friendDetail.getBody().getPlatformList()) {
                for (FriendDetailBean.BodyBean.PlatformListBean.RoleArrayBean roleBean : recordBean.getRoleArray()) {
                    friendSchool += roleBean.getSchoolName() + " ";
                    friendClass += roleBean.getClassName() + " ";
                }
            }
        }
        viewHolder.friendSchool.setText(friendSchool);
        viewHolder.friendClass.setText(friendClass);
        // Friendship comes from the local user DB, keyed by the target's user id as a string plus
        // the current account; only the value "1" counts as already friends.
        String isFriends = BaseApplication.getInstance().getUserInfoDB().getIsFriends(friendDetail.getBody().getUserId() + "", BaseApplication.getInstance().getCurrentAccount().getAccount());
        if (!TextUtils.isEmpty(isFriends) && isFriends.equals("1")) {
            viewHolder.isAddFriend.setVisibility(View.GONE);
        } else {
            // The viewer's own entry in the results also hides the button.
            if (friendDetail.getBody().getUserId() == BaseApplication.getInstance().getCurrentAccount().getUserId()) {
                viewHolder.isAddFriend.setVisibility(View.GONE);
            } else {
                viewHolder.isAddFriend.setVisibility(View.VISIBLE);
            }
            // The listener is set on every bind so it captures this row's friendDetail rather than
            // one from an earlier use of the recycled view.
            viewHolder.isAddFriend.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    // The greeting embeds the current account's nickname; whatever text the user
                    // confirms arrives as value and becomes the request remark.
                    final SubjectDialog subjectDialog = new SubjectDialog(context, "添加好友", "我是 " + BaseApplication.getInstance().getCurrentAccount().getNickName() + " 加个好友吧!");
                    subjectDialog.setOnSureListener(new SubjectDialog.OnDialogClickListener() {
                        @Override
                        public void onDialogSureClickListener(String value) {
                            sendAddFriendMessage(friendDetail.getBody().getUserId() + "", value);
                            subjectDialog.dismiss();
                        }
                    });
                    subjectDialog.show();
                }
            });
        }
        return convertView;
    }

    public class ViewHolder {
        public CircularImage head;
        public TextView friendName;
        public TextView friendCity;
        public TextView friendClass;
        public TextView friendSchool;
        public TextView isAddFriend;

    }

    /**
     * Shows a blocking progress dialog, then posts friendId and remark; both the response and
     * error callbacks dismiss it. A network error shows nothing further, while a non-zero result
     * toasts the server's desc.
     */
    public void sendAddFriendMessage(final String friendId, String content) {
        CustomProgressDialogUtils.showProgressDialog(context);
        Map<String, String> params = new HashMap<>();
        params.put("friendId", friendId);
        params.put("remark", content);
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + Consts.SEND_ADD_FRIEND_MESSAGE, Request.Method.POST, params, false, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                CustomProgressDialogUtils.dismissProgressDialog();
                // optInt yields 0 when "result" is absent, so a response without that key is
                // treated as success.
                if ((response.optInt("result")) == 0) {
                    ToastUtils.showToast(context, "添加好友请求已发送");
                    sendAddFriendPush(friendId);
                } else {
                    String desc = response.optString("desc");
                    ToastUtils.showToast(context, desc);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
            }
        });
        // Queuing under the activity's tag groups this request with that screen's others, so
        // cancelling that tag cancels it too.
        BaseApplication.getInstance().addToRequestQueue(request, SearchFriendResultActivity.TAG);
    }

    /**
     * Sends a push addressed by tag "USER_" plus the id, e.g. friendId "42" gives "USER_42". Type
     * 600 is sent both as a field and inside the content JSON. Network errors are ignored
     * silently, and only a non-zero result toasts desc.
     */
    public void sendAddFriendPush(String friendId) {
        Map<String, String> params = new HashMap<>();
        params.put("alertTitle", "好友申请");
        params.put("alertContent", BaseApplication.getInstance().getCurrentAccount().getNickName() + "申请加您为好友");
        params.put("content", "{\"type\":600}");
        params.put("tag", "USER_" + friendId);
        params.put("type", "600");
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + Consts.SEND_ADD_FRIEND_PUSH, Request.Method.POST, params, false, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if ((response.optInt("result")) != 0) {
                    String desc = response.optString("desc");
                    ToastUtils.showToast(context, desc);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, SearchFriendResultActivity.TAG);
    }
}
