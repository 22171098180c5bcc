/*
 * Shows another user's profile page and the friend actions that fit that user, loaded for the user
 * id passed in the launching intent. onCreate sends the profile request first and binds the views
 * right after. Volley delivers responses later on the main thread, so the views are always bound
 * before any callback writes to them. initView reads a friend flag from the local user database.
 * For a friend it fetches the newest dynamic and the newest say, and enables remark editing, chat
 * and deletion through the top-right popup; for anyone else it offers an add-friend request, or
 * hides the button on the user's own profile. Each server call is built as a POST map and queued
 * on the application's request queue under TAG, and most of them pair a progress dialog show with
 * a dismiss in both callbacks.
 */
package com.cmcc.andedu_phone.activity.message;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obnolio.imsdk.IMClientApi;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.home.course.SubjectDialog;
import com.cmcc.andedu_phone.activity.mine.personalspace.PersonalSpaceActivity;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.bean.message.FriendDetailBean;
import com.cmcc.andedu_phone.bean.mine.PersonalDynamic;
import com.cmcc.andedu_phone.bean.mine.Say;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.datebase.UserInfoDB;
import com.cmcc.andedu_phone.http.WDMicroServiceRequest;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.FaceImageGetter;
import com.cmcc.andedu_phone.utils.FaceNewUtils;
import com.cmcc.andedu_phone.utils.ImageUtil;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.AnimationFactory;
import com.cmcc.andedu_phone.widget.CircularImage;
import com.cmcc.andedu_phone.widget.dialog.CSDDialogwithBtn;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 好友详情
 */
public class FriendsDetailActivity extends BaseActivity {

    /**
     * The button's label is also its mode: initView sets it to "发消息" or "添加好友", and the click
     * handler compares the label text against "添加好友" to pick between chat and the add-friend
     * dialog.
     */
    private Button send_button;//发消息或者发送好友消息
    private CircularImage imageView;
    private TextView user_name,user_pronince,user_school;
    /**
     * Id of the profile being viewed, as a string. When it is parsed with Long.valueOf for the
     * personal-space screen, a non-numeric id throws NumberFormatException.
     */
    private String userId;
    /**
     * Current signed-in account. It supplies the own userId sent in requests and the account key
     * for local friend-database lookups, so it must be non-null before initView runs.
     */
    private UserInfo userInfo;
    /**
     * Kept as a field so the confirm dialog's own button listeners can dismiss it.
     */
    private CSDDialogwithBtn dialog;
    /**
     * Set only in initView from the database flag. It decides the button label and whether the
     * top-right menu is visible.
     */
    private  boolean isFriend = false;
    private RelativeLayout qrCode;
    /**
     * Darkening mask. deleteListener shows it when the popup opens, and the popup's dismiss
     * listener hides it again.
     */
    private ImageView iv_mc; //遮罩

    //好友动态
    private LinearLayout dongtai,shuoshuo;
    /**
     * Tapping this row, like the say row, opens the friend's personal space with the id as a long
     * and the current display name.
     */
    private RelativeLayout friend_dongtai;

    //两个动态的控件
    private TextView person_no_dongtai;
    /**
     * Shows at most three pictures from the newest dynamic. person_no_dongtai is the text shown in
     * its place when there are none.
     */
    private GridView person_gridView;
    private TextView person_shuoshuo;

    //popup控件
    private PopupWindow popupWindow;
    private View popView;
    private LayoutInflater mLayoutInflater;
    /**
     * Measured in initPopupwindow before the popup is shown. Only the width is read, to
     * right-align the popup under the title's right button.
     */
    private int popupWindowHeight;
    private int popupWindowWidth;
    /**
     * Anchor for showAsDropDown, so the popup drops from the bottom of the whole title bar rather
     * than from the small right button.
     */
    private View titleLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friends_detail);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        setTitle(R.string.detail_data);
        // The top-right icon is always wired to deleteListener here. initView then shows it only
        // for friends, so only friends can be deleted.
        setTitleRight(R.mipmap.message_detail_more, deleteListener);
        mLayoutInflater = LayoutInflater.from(this);
        // Read before initView because initView dereferences it for the friend lookup, and the
        // same account object is reused by every later request.
        userInfo = BaseApplication.getInstance().getCurrentAccount();
        userId = getIntent().getStringExtra("userId");//投递过来的userid
        // With no "userId" extra, no request is sent and no view is bound, so the screen keeps its
        // layout defaults.
        if(userId!=null){
            //网络请求
            getFriendDetail(userId);
            initView();
            LogUtils.d("devuser222"+userId+"....");
        }
    }

    //初始化控件
    private void initView() {
        person_no_dongtai = (TextView) findViewById(R.id.person_no_dontai);
        person_gridView = (GridView) findViewById(R.id.person_dongtai);
        person_shuoshuo = (TextView) findViewById(R.id.person_shuoshuo);
        dongtai = (LinearLayout) findViewById(R.id.dongtai);

        qrCode = (RelativeLayout) findViewById(R.id.qr_code);
        iv_mc = (ImageView) findViewById(R.id.iv_mc);

        user_name = (TextView) findViewById(R.id.user_name);
        user_pronince = (TextView) findViewById(R.id.user_provinceName);
        user_school  = (TextView) findViewById(R.id.user_school);
        send_button = (Button) findViewById(R.id.send_button);
        imageView = (CircularImage) findViewById(R.id.user_head);
        friend_dongtai = (RelativeLayout) findViewById(R.id.rl_dynamic);
        shuoshuo = (LinearLayout) findViewById(R.id.shuoshuo);
        titleLayout = findViewById(R.id.commen_title);

        // The database can be null, in which case the flag stays empty and the user is treated as
        // not a friend.
        UserInfoDB userInfoDB =  BaseApplication.getInstance().getUserInfoDB();
        String isfriend = "";
        if(userInfoDB!=null){
            // Only the exact string "1" counts as a friend; an empty flag or any other value takes
            // the not-friend branches below.
            isfriend = userInfoDB.getIsFriends(userId,userInfo.getAccount());//查看是否是好友
        }
        LogUtils.d("devuser222"+isfriend+"....");

        // common_title_left comes from BaseActivity and may be absent in some layouts, hence the
        // null check before setting the back-to-finish listener.
        if (common_title_left!=null){
            common_title_left.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    finish();
                }
            });
        }
        if(!TextUtils.isEmpty(isfriend)){
            if(isfriend.equals("1")){
                isFriend = true;
                //请求最新一条动态
                getPersonalDynamicsListFromNetwork();
                //请求最新一条说说
                getPersonalSayListFromNetwork();

                // Only friends get the tap-to-edit-remark action on the name.
                user_name.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View v) {
                         // 弹出修改备注的对话框
                        final SubjectDialog dialog = new SubjectDialog( FriendsDetailActivity.this,"修改备注");
                        dialog.setOnSureListener(new SubjectDialog.OnDialogClickListener() {
                            @Override
                            public void onDialogSureClickListener(String nickName) {
                                // An empty remark returns early without dismissing, so the dialog
                                // stays open until a non-empty value or a cancel.
                                if(TextUtils.isEmpty(nickName)) return;
                                // 修改好友备注
                                editFriendNikeName(nickName);
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    }
                });
                dongtai.setVisibility(View.VISIBLE);
                friend_dongtai.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View v) {
                        Intent dynamicIntent = new Intent(FriendsDetailActivity.this, PersonalSpaceActivity.class);
                        // Long.valueOf is used because the personal-space screen reads this extra
                        // as a long, not as a string.
                        dynamicIntent.putExtra("userId", Long.valueOf(userId));
                        dynamicIntent.putExtra("userName",user_name.getText().toString().trim());
                        startActivity(dynamicIntent);
                    }
                });
                shuoshuo.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View v) {
                        Intent dynamicIntent = new Intent(FriendsDetailActivity.this, PersonalSpaceActivity.class);
                        dynamicIntent.putExtra("userId", Long.valueOf(userId));
                        dynamicIntent.putExtra("userName",user_name.getText().toString().trim());
                        startActivity(dynamicIntent);
                    }
                });
            }else{
                isFriend = false;
                dongtai.setVisibility(View.GONE);
            }
        }else{
            isFriend = false;
            dongtai.setVisibility(View.GONE);
        }

        // A friend gets chat plus the delete menu. For a non-friend, the id is compared with the
        // current account's id as strings: another user gets "添加好友", and the user's own profile
        // hides both the button and the menu.
        if(isFriend){
            send_button.setText("发消息");
            common_title_right.setVisibility(View.VISIBLE);
        }else{

            // Example: the current account id 42 becomes "42". Viewing userId "42" hides the
            // button, and viewing "43" shows "添加好友".
            if (!userId.equals(String.valueOf(BaseApplication.getInstance().getCurrentAccount().getUserId()))){
                send_button.setText("添加好友");
                common_title_right.setVisibility(View.GONE);
            }else {
                send_button.setVisibility(View.GONE);
                common_title_right.setVisibility(View.GONE);
            }
        }

        qrCode.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // 跳转到二维码界面
                QrCodeActivity.startQcActivity(FriendsDetailActivity.this, "2", userId);
            }

        });

        send_button.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
               //根据按钮文字决定添加好友或发消息
                String text = send_button.getText().toString().trim();
                if(text.equals("添加好友")){
                   // 先 弹出添加好友的对话框
                    final SubjectDialog dialog = new SubjectDialog( FriendsDetailActivity.this,"添加好友","我是 " +  BaseApplication.getInstance().getCurrentAccount().getNickName() + " 加个好友吧!");
                    dialog.setOnSureListener(new SubjectDialog.OnDialogClickListener() {
                        @Override
                        public void onDialogSureClickListener(String nickName) {
                           // 进行添加好友的操作
                            sendAddFriendMessage(userId,nickName);
                            dialog.dismiss();
                        }
                    });
                    dialog.show();

                }else{
                    // 0是单人聊天,聊天id就是对方的userId
                    ChatActivity.start(FriendsDetailActivity.this, 0, userId, user_name.getText().toString(), "", "");
                }
            }
        });
    }

    //显示popupwindow
    private void showPopuwindow(final View parent) {

        int[] location = new int[2];
        // Fills location with the right button's on-screen x and y; only the x value is used
        // below.
        common_title_right.getLocationOnScreen( location );

        //获取状态栏高度
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Looks up the platform's status bar height dimension by name.
        int statusBarHeight = getResources().getDimensionPixelSize(resourceId);

        // x offset = button left - popup width + button width, which lines up the popup's right
        // edge with the button's right edge when the title bar starts at the screen's left edge.
        // Example: button at x=980, 80 wide, popup 300 wide gives offset 760, so the popup spans
        // 760 to 1060.
        popupWindow.showAsDropDown( titleLayout,location[0]-popupWindowWidth+ common_title_right.getWidth() ,0);
        // Registered after showing; on any dismissal it clears the button's selected state and
        // hides the mask shown by deleteListener.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                parent.setSelected(false);
                // 设置遮罩不可见
                iv_mc.setVisibility(View.GONE);
            }
        });
        // Focusable and outside-touchable are set after the popup is showing, so update() is
        // needed for them to apply to the visible window.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        // Plays entrance animation 6 from AnimationFactory on the popup content, lasting 200.
        AnimationFactory.playAnimation(6, null, popView, 200, null);
    }

    /**
     * 初始化popupwindow
     */
    private void initPopupwindow() {

        // A fresh popup is built on every tap of the top-right button, so its content is
        // re-inflated and re-measured each time.
        popView = mLayoutInflater.inflate(R.layout.main_message_popupwindow_delete, null);
        LinearLayout main_pop_delete = (LinearLayout) popView.findViewById(R.id.message_delete_friends);
        popupWindow = new PopupWindow(popView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Measuring with an unspecified spec gives the content's natural size before it is
        // attached, which showPopuwindow needs for its offset.
        popupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        popupWindowHeight = popupWindow.getContentView().getMeasuredHeight();
        popupWindowWidth = popupWindow.getContentView().getMeasuredWidth();
        // A non-null background lets outside touches and the back key dismiss the popup on older
        // platform versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        main_pop_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is closed first, so its mask is hidden before the confirm dialog
                // appears.
                popupWindow.dismiss();
                backDialog();
            }
        });
    }

    //弹出删除好友的确认dialog
    private void backDialog() {
        // The dialog is stored in the field so the cancel and OK listeners below can dismiss it.
        dialog = new CSDDialogwithBtn(this, "删除好友",
                "确定删除好友吗？", "取消", "删除", true, true, false, true);
        dialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addDeleteFriend(userId,"2"); // type =2 表示删除好友
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    //右上角点击处理
    View.OnClickListener deleteListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The mask is shown before the popup is built; the popup's dismiss listener is the
            // only place that hides it again.
            iv_mc.setVisibility(View.VISIBLE);
            initPopupwindow();
            showPopuwindow(v);
        }
    };

    //修改好友备注
    public void editFriendNikeName(String nickName) {
        CustomProgressDialogUtils.showProgressDialog(this);
        // Every gateway call posts to the same base URL. The service name and path passed to
        // WDMicroServiceRequest choose the backend operation.
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_PUBLIC;

        HashMap<String, String> map = new HashMap<String, String>();
        // The remark is set for the pair (own user id, viewed user id).
        map.put("userId", userInfo.getUserId() + "");
        map.put("friendId", userId );
        map.put("remarkName", nickName);

        WDMicroServiceRequest request = new WDMicroServiceRequest(url, Request.Method.POST, map, "user_url",
                "/friend/modRemarkname",
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        LogUtils.d("response=" + response);
                        CustomProgressDialogUtils.dismissProgressDialog();
                        int result = response.optInt("result");
                        // Success only shows a toast; the name shown on this screen is not changed
                        // here.
                        if (result == 0) {
                            ToastUtils.showToast(FriendsDetailActivity.this,"修改成功!");
                        } else {
                            CustomProgressDialogUtils.dismissProgressDialog();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network error only closes the progress dialog, with no message to the user.
                CustomProgressDialogUtils.dismissProgressDialog();
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    //从网络上加载
    public void getFriendDetail(String userId) {
        CustomProgressDialogUtils.showProgressDialog(this);
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_PUBLIC;

        HashMap<String, String> map = new HashMap<String, String>();
        map.put("userId", userId);

        WDMicroServiceRequest request = new WDMicroServiceRequest(url, Request.Method.POST, map, "user_url", "/user/getUserByUserId",
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        LogUtils.d("response=" + response);
                        CustomProgressDialogUtils.dismissProgressDialog();
                        int result = response.optInt("result");
                        if (result == 0) {
                            // The whole response is parsed with Gson. A missing body skips all
                            // view updates, and the progress dialog has already been dismissed.
                            FriendDetailBean friendDetailBean = new Gson().fromJson(response.toString(),FriendDetailBean.class);
                            if(friendDetailBean.getBody()!=null) {
                                user_name.setText(friendDetailBean.getBody().getNickName());
                                user_pronince.setText(friendDetailBean.getBody().getProvinceName());
                                String schoolNames = "";
                                if(friendDetailBean.getBody().getPlatformList()!=null){
                                    // School names from every role of every platform are joined
                                    // with a trailing space each; for roles "A" and "B" the text
                                    // is "A B ". Each platform's role array is iterated directly,
                                    // so it is expected to be non-null.
                                    for(FriendDetailBean.BodyBean.PlatformListBean platformBean : friendDetailBean.getBody().getPlatformList()){
                                        for(FriendDetailBean.BodyBean.PlatformListBean.RoleArrayBean roleArrayBean : platformBean.getRoleArray()){
                                            schoolNames += roleArrayBean.getSchoolName() + " ";
                                        }
                                    }
                                }
                                user_school.setText(schoolNames);
                                //加载图片
                                DiskCacheUtils.removeFromCache(friendDetailBean.getBody().getHeadUrl()+"_a2.jpg", ImageLoader.getInstance().getDiskCache());
                                MemoryCacheUtils.removeFromCache(friendDetailBean.getBody().getHeadUrl()+"_a2.jpg", ImageLoader.getInstance().getMemoryCache());
                                ImageUtil.sImageLoader.displayImage(friendDetailBean.getBody().getHeadUrl()+"_a2.jpg", imageView, ImageUtil.DISYPLAY_OPTION_AVATAR_IMAGE);
                            }
                        } else {
                            CustomProgressDialogUtils.dismissProgressDialog();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }


    /**
     * 添加or删除好友
     *
     * @param friendUserId 要添加的好友id
     * @param type         操作类型
     *                     1=申请好友，2=删除好友'，
     */
    public void addDeleteFriend(final String friendUserId, final String type) {
        // Within this activity the only caller passes "2" (delete). Add requests go through
        // sendAddFriendMessage instead.
        CustomProgressDialogUtils.showProgressDialog(this);
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_PUBLIC;

        HashMap<String, String> map = new HashMap<String, String>();
        map.put("userId", userInfo.getUserId() + "");
        map.put("friendUserId", friendUserId);
        map.put("type", type);

        WDMicroServiceRequest request = new WDMicroServiceRequest(url, Request.Method.POST, map, "user_url",
                "/friend/addFriend",
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        LogUtils.d("response=" + response);
                        CustomProgressDialogUtils.dismissProgressDialog();
                        String desc = response.optString("desc");
                        int result = response.optInt("result");
                        if (result == 0) {
                            // Any type other than "1" takes the delete branch, which removes the
                            // local record, notifies the peer, and closes the screen.
                            if (type.equals("1")) {
                                ToastUtils.showToast(FriendsDetailActivity.this, "添加好友请求已发送");
                            }else{
                                ToastUtils.showToast(FriendsDetailActivity.this, "好友删除成功");
                                if(BaseApplication.getInstance().getUserInfoDB()!=null){
                                    // Removes the local friend row keyed by the friend's id and
                                    // the current account, so the friend flag lookup no longer
                                    // finds it.
                                    BaseApplication.getInstance().getUserInfoDB().deleteFriend(friendUserId,userInfo.getAccount());
                                }
                                // The peer is told through an IM message; this call does not send
                                // a push notification.
                                sendDelFriendMsg(friendUserId);
                                // Result code 1004 lets the calling screen react to the deletion
                                // before this activity finishes.
                                setResult(1004);
                                finish();
                            }
                        } else {
                            CustomProgressDialogUtils.dismissProgressDialog();
                            ToastUtils.showToast(FriendsDetailActivity.this, "操作失败!");
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }


    /**
     * 发送添加好友消息给对方
     * @param friendId 要添加的好友id
     * @param nickName 请求添加的备注
     */
    public void sendAddFriendMessage(final String friendId, String nickName) {
        CustomProgressDialogUtils.showProgressDialog(this);
        // Uses a separate endpoint from the gateway calls and a WDStringJsonObjectRequest, and
        // sends only the target id and the remark text.
        String url = Consts.INTERDACE_SERVER + Consts.SEND_ADD_FRIEND_MESSAGE;

        HashMap<String, String> map = new HashMap<String, String>();
        map.put("friendId", friendId);
        map.put("remark", nickName);

        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(url, Request.Method.POST, map, false, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtils.d("devuserhahaha"+response.toString());
                CustomProgressDialogUtils.dismissProgressDialog();
                int result = response.optInt("result");
                if (result == 0) {
                    ToastUtils.showToast(FriendsDetailActivity.this, "添加好友请求已发送");
                    //发送推送
                    sendAddFriendPush(friendId,nickName);
                } else {
                    // On failure the server's own "desc" text is shown to the user.
                    String desc = response.optString("desc");
                    ToastUtils.showToast(FriendsDetailActivity.this, desc);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    //发送添加好友消息
    private void sendAddFriendMsg(String friendIds) {
        // The receiver list holds just the one target id.
        ArrayList<String> recivers = new ArrayList<String>();
        recivers.add( friendIds );
        // The IM payload carries type 600 with an alert title and content that include the
        // sender's nickname.
        IMClientApi.getInstance().sendTextMessage(getMsgId(),
                "{\"type\":600,\"alertTitle\":好友申请,\"alertContent\":"
                        +BaseApplication.getInstance().getCurrentAccount().getNickName()+"申请加您为好友}", "", 0, recivers, 0, 2,
                "好友申请", "", sendMsgCallback);
    }

    //发送删除好友消息
    private void sendDelFriendMsg(String friendIds) {
        // The receiver list holds just the deleted friend's id.
        ArrayList<String> recivers = new ArrayList<String>();
        recivers.add( friendIds );
        // The payload carries only type 601; it is sent after the server confirms the deletion.
        IMClientApi.getInstance().sendTextMessage(getMsgId(),
                "{\"type\":601}", "", 0, recivers, 1, 2,
                "", "", sendMsgCallback);
    }

    /**
     * 推送添加好友
     * @param friendId 要添加的好友id
     * @param nickName 请求添加的备注
     */
    public void sendAddFriendPush(String friendId, String nickName) {

        HashMap<String, String> map = new HashMap<String, String>();
        map.put("alertTitle", "好友申请");
        map.put("alertContent", BaseApplication.getInstance().getCurrentAccount().getNickName()+"申请加您为好友");
        map.put("content", "{\"type\":600}");
        // The tag targets the push at one user. Example: friendId "42" becomes "USER_42".
        map.put("tag", "USER_"+friendId);
        // The type value 600 matches the type inside the content string and the one used in the IM
        // add-friend message.
        map.put("type", "600");

        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + Consts.SEND_ADD_FRIEND_PUSH, Request.Method.POST, map, false, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtils.d("push_friend:" + response.toString());
                int result = response.optInt("result");
                // Only failures are surfaced, through the server's desc; success is silent, and
                // network errors are ignored.
                if (result != 0) {
                    String desc = response.optString("desc");
                    ToastUtils.showToast(FriendsDetailActivity.this, desc);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * 推送删除好友
     * @param friendId 要删除的好友id
     */
    public void sendDelFriendPush(String friendId) {

        HashMap<String, String> map = new HashMap<String, String>();
        // Posts to the same push endpoint as the add push, with type 601 in the content string.
        // Unlike the add push, the map has no separate "type" entry.
        map.put("alertTitle", "好友删除");
        map.put("alertContent", BaseApplication.getInstance().getCurrentAccount().getNickName()+"删除了您");
        map.put("content", "{'type':601}");
        // Uses the same "USER_" tag form as the add push, so the notice reaches only the deleted
        // friend.
        map.put("tag", "USER_"+friendId);

        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + Consts.SEND_ADD_FRIEND_PUSH, Request.Method.POST, map, false, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtils.d("push_friend:" + response.toString());
                int result = response.optInt("result");
                if (result != 0) {
                    String desc = response.optString("desc");
                    ToastUtils.showToast(FriendsDetailActivity.this, desc);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /*=============================动态和说说=============================*/
    private static final int SINGLE_WEIBO_CATEGORY = 100048;//单个说说界面
    //请求个人空间的动态
    private void getPersonalDynamicsListFromNetwork() {
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_PERSON_PACTIONLIST;
        // 用户id ,每页数量,最后id,type 4 => 获取个人空间动态
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("userId", userId + "");
        map.put("pageSize", "1");
        map.put("lastId", "0");
        map.put("type", "4");
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(url, Request.Method.POST, map, false, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                LogUtils.i("CSD:个人空间动态列表:response =" + response);

                int result = response.optInt("result");
                if (result == 0) {
                    // Only the first element of "actions" is used. A non-zero result or an empty
                    // array leaves the grid and the fallback text in their layout state.
                    JSONArray actions = response.optJSONArray("actions");
                    if (actions != null && actions.length() > 0) {
                        //第一条
                        PersonalDynamic personalDynamic = PersonalDynamic.parseFromJson((JSONObject) actions.opt(0));
                        if (personalDynamic != null) {
                                // Three branches by category: a single say takes its pictures from
                                // the WBPICURL string, category 100009 collects middle-size album
                                // URLs, and any other category uses the album list directly.
                                if (personalDynamic.getAction().getActionAction().getActionOptCategory() == SINGLE_WEIBO_CATEGORY) {
                                    //判断是否有说说的图片，有显示图片没有显示进入动态
                                    if (personalDynamic.getAction().getOrigin().getWBPICURL() != null && !"".equals(personalDynamic.getAction().getOrigin().getWBPICURL())) {
                                        person_no_dongtai.setVisibility(View.GONE);
                                        person_gridView.setVisibility(View.VISIBLE);
                                        // Example: "a.jpg,b.jpg,c.jpg,d.jpg" splits into four
                                        // paths, and getCount caps the grid at three cells.
                                        final String[] split = personalDynamic.getAction().getOrigin().getWBPICURL().split(",");

                                        person_gridView.setAdapter(new BaseAdapter() {
                                            @Override
                                            public int getCount() {
                                                if (split.length > 3) {
                                                    return 3;
                                                }
                                                return split.length;
                                            }

                                            @Override
                                            public Object getItem(int i) {
                                                return split[i];
                                            }

                                            @Override
                                            public long getItemId(int i) {
                                                return i;
                                            }

                                            @Override
                                            public View getView(int i, View view, ViewGroup viewGroup) {
                                                View inflate = mLayoutInflater.inflate(R.layout.writesaygridview_item, null);
                                                ImageView iv_pic = (ImageView) inflate.findViewById(R.id.iv_pic);
                                                String replace = split[i];
                                                // Each path goes through method() before display,
                                                // which turns the stored relative path into a full
                                                // URL.
                                                ImageUtil.displayWebImage(method(replace), iv_pic);
                                                return inflate;
                                            }
                                        });

                                    } else {
                                        person_no_dongtai.setVisibility(View.VISIBLE);
                                        person_no_dongtai.setText("进入动态");
                                        person_gridView.setVisibility(View.GONE);
                                    }
                                } else if (personalDynamic.getAction().getActionAction().getActionOptCategory() == 100009) {
                                    // Collects the middle-size picture URLs once so the adapter
                                    // below reads a plain list.
                                    ArrayList<String> pictureList = new ArrayList<>();
                                    if (personalDynamic.getAction().getOriginAlbumListEntityArrayList() != null && personalDynamic.getAction().getOriginAlbumListEntityArrayList().size() > 0) {
                                        for (int i = 0; i < personalDynamic.getAction().getOriginAlbumListEntityArrayList().size(); i++) {
                                            pictureList.add(personalDynamic.getAction().getOriginAlbumListEntityArrayList().get(i).getMiddlePicUrl());
                                        }

                                        person_no_dongtai.setVisibility(View.GONE);
                                        person_gridView.setVisibility(View.VISIBLE);
                                        person_gridView.setAdapter(new BaseAdapter() {
                                            @Override
                                            public int getCount() {
                                                if (pictureList.size() > 3) {
                                                    return 3;
                                                }
                                                return pictureList.size();
                                            }

                                            @Override
                                            public Object getItem(int position) {
                                                return pictureList.get(position);
                                            }

                                            @Override
                                            public long getItemId(int position) {
                                                return position;
                                            }

                                            @Override
                                            public View getView(int position, View convertView, ViewGroup parent) {
                                                View inflate = mLayoutInflater.inflate(R.layout.personaldynamiclist_albumitem_picitem, null);
                                                ImageView iv_pic = (ImageView) inflate.findViewById(R.id.iv_pic);
                                                String replace = pictureList.get(position);
                                                ImageUtil.displayWebImage(replace, iv_pic);
                                                return inflate;
                                            }
                                        });
                                    } else {
                                        person_no_dongtai.setVisibility(View.VISIBLE);
                                        person_no_dongtai.setText("进入动态");
                                        person_gridView.setVisibility(View.GONE);
                                    }
                                } else {
                                    // Any other category with an album shows its middle pictures
                                    // in plain ImageViews created in code, still capped at three.
                                    if (personalDynamic.getAction().getOriginAlbumListEntityArrayList() != null && personalDynamic.getAction().getOriginAlbumListEntityArrayList().size() > 0) {
                                        person_no_dongtai.setVisibility(View.GONE);
                                        person_gridView.setVisibility(View.VISIBLE);
                                        person_gridView.setAdapter(new BaseAdapter() {
                                            @Override
                                            public int getCount() {
                                                if (personalDynamic.getAction().getOriginAlbumListEntityArrayList().size() > 3) {
                                                    return 3;
                                                }
                                                return personalDynamic.getAction().getOriginAlbumListEntityArrayList().size();
                                            }

                                            @Override
                                            public Object getItem(int position) {
                                                return personalDynamic.getAction().getOriginAlbumListEntityArrayList().get(position);
                                            }

                                            @Override
                                            public long getItemId(int position) {
                                                return position;
                                            }

                                            @Override
                                            public View getView(int position, View convertView, ViewGroup parent) {
                                                ImageView iv_pic = new ImageView(FriendsDetailActivity.this);
                                                ImageUtil.displayWebImage(personalDynamic.getAction().getOriginAlbumListEntityArrayList().get(position).getMiddlePicUrl(), iv_pic);
                                                return iv_pic;
                                            }
                                        });
                                    } else {
                                        person_no_dongtai.setVisibility(View.VISIBLE);
                                        person_no_dongtai.setText("进入动态");
                                        person_gridView.setVisibility(View.GONE);
                                    }
                                }
                        }
                    }
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On network error the fallback text view is shown with whatever text the layout
                // gives it, since its text is not set here.
                person_no_dongtai.setVisibility(View.VISIBLE);
                person_gridView.setVisibility(View.GONE);

            }
        });

        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * 处理图片地址，去掉/middle并拼接完整的图片url
     */
    private static String method(String replace) {
        // The regex "\\\\" matches a single backslash, so escaped slashes such as "\/" become "/".
        // Then every "/middle" is removed to point at the full-size file.
        String s = replace.replaceAll("\\\\", "");
        String s1 = s.replaceAll("/middle", "");
        // The base URL is chosen by comparing the current interface server against fixed values.
        // Only the final branch also removes "/uploads"; for example "/uploads/middle/p.jpg"
        // becomes "/uploads/p.jpg", and then that base followed by "/p.jpg".
        if (Consts.getINTERFACE_SERVER().equals("http://203.0.113.10:9005")) {
            s1 = "http://203.0.113.10:9005/educloud/uploads" + s1;
        } else if (Consts.getINTERFACE_SERVER().equals("http://203.0.113.11:9000")) {//空间服务器
            s1 = "http://203.0.113.12:9010/" + s1;
        } else {
            s1 = "https://edu.example/files/webupload" + s1.replaceAll("/uploads", "");
        }
        return s1;
    }

    //获取个人空间说说
    private void getPersonalSayListFromNetwork() {

        // The user id is both appended to the URL and sent in the body. pageIndex 1 with pageSize
        // 1 and wbId 0 fetches only the newest say.
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_WEIBO_WEIBOLIST + userId;
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("userId", userId + "");
        map.put("pageIndex", "1");
        map.put("pageSize", "1");
        map.put("wbId", "0");
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(url, Request.Method.POST, map, false, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                LogUtils.i("CSD:个人空间说说列表:response =" + response);

                int result = response.optInt("result");
                if (result == 0) {
                    JSONArray pwList = response.optJSONArray("pwList");
                    if (pwList != null && pwList.length() > 0) {
                        //第一条
                        Say say = Say.parseFromJson((JSONObject) pwList.opt(0));
                        if (say != null) {
                            if (!TextUtils.isEmpty(say.getWbContent())) {
                                // Content longer than 30 characters is cut to its first 29 plus
                                // "...". Example: a 40-character say shows 29 characters followed
                                // by "...".
                                if (say.getWbContent().length() > 30) {
                                    // convertEmotion rewrites emotion codes into HTML.
                                    // Html.fromHtml then uses FaceImageGetter to load the matching
                                    // images inline.
                                    person_shuoshuo.setText(Html.fromHtml(FaceNewUtils.convertEmotion(say.getWbContent().substring(0, 29) + "..."), FaceImageGetter.getIntance(FriendsDetailActivity.this), null));
                                } else {
                                    person_shuoshuo.setText(Html.fromHtml(FaceNewUtils.convertEmotion(say.getWbContent()), FaceImageGetter.getIntance(FriendsDetailActivity.this), null));

                                }
                            } else if (say.getWbCategory() > 0) {
                                person_shuoshuo.setText("[图片]");
                            }
                        }
                    }
                } else {
                    // A non-zero result is handed to StatusUtils; a network error on this request
                    // is ignored.
                    StatusUtils.handleStatus(response, FriendsDetailActivity.this);
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }
}
