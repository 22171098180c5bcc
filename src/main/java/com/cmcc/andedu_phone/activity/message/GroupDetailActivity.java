/*
 * Shows one chat group's details and lets the user join, leave or dissolve it, and lets an admin
 * edit it. onCreate starts a group-info request, a member request and, for type 2, a request for
 * the user's own groups; the callbacks fill the views, store groupTrueName, groupHead,
 * groupMembers and andedu_gid, and set the bottom button's label. The click handler reads that
 * label back to choose the action. Leaving or dissolving calls the server, sends an IM notice to
 * the loaded members, deletes the group's local database rows, returns DELMEMBER and finishes. An
 * admin's head change runs through camera or gallery, then the crop screen, an upload and a member
 * notice.
 */
package com.cmcc.andedu_phone.activity.message;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obnolio.imsdk.IMClientApi;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.home.course.SubjectDialog;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.message.Friends;
import com.cmcc.andedu_phone.bean.message.FriendsInfo;
import com.cmcc.andedu_phone.bean.message.GroupDetail;
import com.cmcc.andedu_phone.bean.message.GroupDetailBean;
import com.cmcc.andedu_phone.bean.message.UserGroupBean;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.datebase.XXTDB;
import com.cmcc.andedu_phone.http.WDMicroServiceFileRequest;
import com.cmcc.andedu_phone.http.WDMicroServiceRequest;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.BitmapUtils;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.FileCopier;
import com.cmcc.andedu_phone.utils.ImageUtil;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.CircularImage;
import com.cmcc.andedu_phone.widget.CommonDialogwithList;
import com.cmcc.andedu_phone.widget.dialog.CSDDialogwithBtn;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import java.io.File;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Uses members that are not declared here and so come from BaseActivity or its ancestors: TAG,
 * common_title_left, CurrentPhoto, ImageDirPath, image_path, getMsgId, sendMsgCallback,
 * startPhoto, startTakeGallery and HandleLocalBitmapTask. The request, IM and dialog flows below
 * depend on them.
 */
public class GroupDetailActivity extends BaseActivity {
    /**
     * The four preview avatars. setGroupMemberHead fills them from the first four entries of the
     * loaded member list and hides the ones it does not need.
     */
    private CircularImage member_head1;
    private CircularImage member_head2;
    private CircularImage member_head3;
    private CircularImage member_head4;
    private LinearLayout group_dongtai;
    private RelativeLayout groupIntroduce;
    private RelativeLayout groupName;
    private ImageView groupChatAdd, groupChatdelete;
    private Button joinOutGroup;
    private RelativeLayout my_group_card;
    private RelativeLayout group_qrcode;
    private TextView groupName_tv, group_introduce_tv, group_nikename, member_num;
    private TextView group_id_tv;//群二维码号
    private ImageView enter_group_iv;
    private CircularImage GroupHead;
    /**
     * Starts as an empty list in initView and is replaced by the list from getGroupMember.
     * sendOutGroupMsg, sendUpdateGroupMsg and the dissolve branch of quitGroup read it as their IM
     * recipient list, and AddGroupPeopleActivity receives it as "friendsList".
     */
    private List<Friends> groupMembers;
    /**
     * Intent extra key. onCreate reads it with a default of -1, and only the value 2 turns on the
     * membership check in getGroupDetail.
     */
    public static String TYPE = "type";
    private int type;
    /**
     * userId comes from the current account and groupId from the intent. andedu_gid starts as the
     * intent extra and is replaced by the admin's id once members load. groupTrueName and
     * groupHead stay null until getGroupDetaiByGroupIdl answers.
     */
    private String userId,groupId,andedu_gid,groupTrueName,groupHead;
    /**
     * formCamera marks a rotated camera photo that goes through HandleLocalBitmapTask. isInGroup
     * is set by getGroupDetail. ifdeleteMember is set by result 1022 and ifChangeHead by a
     * successful upload; on back navigation these two choose which result is returned.
     */
    private boolean  formCamera=false,isInGroup = false,ifdeleteMember=false,ifChangeHead=false;
    /**
     * Returned as the result after leaving or dissolving. It is also compared with the resultCode
     * of request 1004, where that code carries a "content" extra for the introduction text.
     */
    public static final int DELMEMBER = 1005;//删除群成员
    /**
     * Result code returned together with a groupId extra when the head changed and no member
     * change was flagged.
     */
    public static final int CHANGEHEAD = 1006;

    /**
     * Recreated as an empty file by every startPhotoZoom call. getImageToView reads it when the
     * crop screen returns no bitmap.
     */
    private File cropFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_detail);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        setTitle(R.string.group_data);

        // Prefixing with "" turns the account id into a String whatever its numeric type, matching
        // how it is sent as a request parameter.
        userId = "" + BaseApplication.getInstance().getCurrentAccount().getUserId();
        // A missing extra gives -1, which takes the else branch below, so the button is shown and
        // listeners are set without a membership check.
        type = getIntent().getIntExtra(TYPE, -1);
        groupId = getIntent().getStringExtra("groupId");
        andedu_gid = getIntent().getStringExtra("andedu_gid");

        // Must run before the requests are queued, because their callbacks write into the views it
        // binds and iterate the groupMembers list it creates.
        initView();
        // The group info, member and membership requests run in parallel, and their responses can
        // arrive in any order. With type 2, both getGroupDetaiByGroupIdl and getGroupDetail set
        // joinOutGroup's text; getGroupDetail keeps an admin's "解散本群" whichever comes last.
        getGroupDetaiByGroupIdl(groupId, userId); //首先查询该用户是管理员还是普通用户
        getGroupMember();
        if (type == 2){
            //type为2时先查询是否已在群中，再设置按钮和事件
            getGroupDetail(userId);
        }else {
            //其他情况直接设置事件并显示按钮
            setListener();
            // initView hid the button. Other types show it at once, while type 2 leaves it hidden
            // until getGroupDetail succeeds.
            joinOutGroup.setVisibility(View.VISIBLE);
        }
    }



    /**
     * Loads the first page of up to 100 members through the SERVER_PUBLIC gateway. membersCount
     * can therefore exceed the list size, and only the listed members get avatars, database rows
     * and IM notices. It runs from onCreate and again after result 1022 from the member editor.
     */
    private void getGroupMember() {
        String url=Consts.INTERDACE_SERVER+Consts.SERVER_PUBLIC;
        final HashMap<String,String> map=new HashMap<>();
        map.put("userId",userId);
        map.put("groupId",groupId);
        map.put("pageCurrent","1");
        map.put("pageSize","100");
        map.put("isFromapp","1");

        WDMicroServiceRequest request=new WDMicroServiceRequest(url, Request.Method.POST, map, "user_url", "/group/getGroupMembers", new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtils.d("gR"+response);
                // optInt yields 0 when "result" is absent, so such a response is handled like a
                // success.
                int result=response.optInt("result");
                if (result==0){
                    JSONObject object=response.optJSONObject("body");
                    FriendsInfo friendsInfo=FriendsInfo.parseFromJson2(object);
                    // When the list is null, the count and listeners are not set, and groupMembers
                    // keeps its previous value (an empty list on first load) for the loop further
                    // down.
                    if (friendsInfo.getFriendList()!=null){
                        groupMembers=friendsInfo.getFriendList();
                        member_num.setText(friendsInfo.getMembersCount()+"人");
                        // The remove-member entry is only visible to admins (see
                        // getGroupDetaiByGroupIdl). It opens the editor with type 2 under request
                        // 1004, whose 1022 result sets ifdeleteMember and reloads this list.
                        groupChatdelete.setOnClickListener(new OnSingleClickListener() {
                            @Override
                            public void doOnClick(View v) {
                                Intent intent=new Intent(GroupDetailActivity.this,AddGroupPeopleActivity.class);
                                intent.putExtra("friendsList", (Serializable) groupMembers);
                                intent.putExtra("groupId", groupId);
                                intent.putExtra("groupName", groupTrueName);
                                intent.putExtra("type",2);
                                startActivityForResult(intent,1004);
                            }
                        });
                        // Tapping the count opens the same screen with type 5 as a plain start, so
                        // its result is not read here.
                        member_num.setOnClickListener(new OnSingleClickListener() {
                            @Override
                            public void doOnClick(View v) {
                                Intent intent=new Intent(GroupDetailActivity.this,AddGroupPeopleActivity.class);
                                intent.putExtra("friendsList", (Serializable) groupMembers);
                                intent.putExtra("groupId", groupId);
                                intent.putExtra("groupName", groupTrueName);
                                intent.putExtra("type",5);
                                startActivity(intent);
                            }
                        });
                        // setGroupMemberHead's default case reads indices 0 to 3. An empty list
                        // would land there and throw, so the call is skipped for size 0.
                        if (groupMembers.size()>0){
                            setGroupMemberHead(groupMembers);
                        }

                   }
                // Every member is stored, and andedu_gid is set from the member whose isAdmin is 1.
                // From then on andedu_gid holds that admin's id instead of the intent extra. Later
                // it is the QR code argument, the join request's tuserId, the IM target in
                // sendAddGroupMsg and groupAdminId in quitGroup.
                for (Friends friends:groupMembers){
                    BaseApplication.getInstance().getDB().insertChatGroupMember(friends, BaseApplication.getInstance().getCurrentAccount().getAccount());
                    if (friends.getIsAdmin()==1){
                        andedu_gid=""+friends.getUserId();
                    }
                }

                } else {
                    if(type != 2) {
                        ToastUtils.showToast(GroupDetailActivity.this, "群组成员查询失败!");
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                if(type != 2) {
                    ToastUtils.showToast(GroupDetailActivity.this, "群组成员查询失败!");
                }
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }







    /**
     * Removes the URL from Universal Image Loader's disk and memory caches, so the next
     * displayImage for that URL downloads the image again instead of showing a stale copy of a
     * changed avatar.
     */
    private void clearCache(String head) {
        DiskCacheUtils.removeFromCache(head, ImageLoader.getInstance().getDiskCache());
        MemoryCacheUtils.removeFromCache(head, ImageLoader.getInstance().getMemoryCache());
    }

    /**
     * 根据群成员人数设置头像的显示和点击事件
     *
     * @param groupMembers
     */
    private void setGroupMemberHead(final List<Friends> groupMembers) {
        int size = groupMembers.size();
        switch (size) {
            // One member: only the first avatar is shown, and heads 2 to 4 are hidden.
            case 1:
                member_head1.setVisibility(View.VISIBLE);
                clearCache(groupMembers.get(0).getHeadUrl());
                ImageUtil.sImageLoader.displayImage(groupMembers.get(0).getHeadUrl(), member_head1, ImageUtil.DISYPLAY_OPTION_AVATAR_IMAGE);
                member_head1.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View v) {
                        Intent intent = new Intent(GroupDetailActivity.this, FriendsDetailActivity.class);
                        intent.putExtra("userId", "" + groupMembers.get(0).getUserId());
                        startActivity(intent);
                    }
                });
                member_head2.setVisibility(View.GONE);
                member_head3.setVisibility(View.GONE);
                member_head4.setVisibility(View.GONE);
                break;
            // Two members: heads 1 and 2 are shown, and heads 3 and 4 are hidden.
            case 2:
                member_head1.setVisibility(View.VISIBLE);
                clearCache(groupMembers.get(0).getHeadUrl());
                ImageUtil.sImageLoader.displayImage(groupMembers.get(0).getHeadUrl(), member_head1, ImageUtil.DISYPLAY_OPTION_AVATAR_IMAGE);
                member_head1.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View v) {
                        Intent intent = new Intent(GroupDetailActivity.this, FriendsDetailActivity.class);
                        intent.putExtra("userId", "" + groupMembers.get(0).getUserId());
                        startActivity(intent);
                    }
                });
                member_head2.setVisibility(View.VISIBLE);
                clearCache(groupMembers.get(1).getHeadUrl());
                ImageUtil.sImageLoader.displayImage(groupMembers.get(1).getHeadUrl(), member_head2, ImageUtil.DISYPLAY_OPTION_AVATAR_IMAGE);
                member_head2.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View v) {
                        Intent intent = new Intent(GroupDetailActivity.this, FriendsDetailActivity.class);
                        intent.putExtra("userId", "" + groupMembers.get(1).getUserId());
                        startActivity(intent);
                    }
                });
                member_head3.setVisibility(View.GONE);
                member_head4.setVisibility(View.GONE);
                break;
            // Three members: heads 1 to 3 are shown, and head 4 is hidden.
            case 3:
                member_head1.setVisibility(View.VISIBLE);
                clearCache(groupMembers.get(0).getHeadUrl());
                ImageUtil.sImageLoader.displayImage(groupMembers.get(0).getHeadUrl(), member_head1, ImageUtil.DISYPLAY_OPTION_AVATAR_IMAGE);
                member_head1.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View v) {
                        Intent intent = new Intent(GroupDetailActivity.this, FriendsDetailActivity.class);
                        intent.putExtra("userId", "" + groupMembers.get(0).getUserId());
                        startActivity(intent);
                    }
                });
                member_head2.setVisibility(View.VISIBLE);
                clearCache(groupMembers.get(1).getHeadUrl());
                ImageUtil.sImageLoader.displayImage(groupMembers.get(1).getHeadUrl(), member_head2, ImageUtil.DISYPLAY_OPTION_AVATAR_IMAGE);
                member_head2.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View v) {
                        Intent intent = new Intent(GroupDetailActivity.this, FriendsDetailActivity.class);
                        intent.putExtra("userId", "" + groupMembers.get(1).getUserId());
                        startActivity(intent);
                    }
                });
                member_head3.setVisibility(View.VISIBLE);
                clearCache(groupMembers.get(2).getHeadUrl());
                ImageUtil.sImageLoader.displayImage(groupMembers.get(2).getHeadUrl(), member_head3, ImageUtil.DISYPLAY_OPTION_AVATAR_IMAGE);
                member_head3.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View v) {
                        Intent intent = new Intent(GroupDetailActivity.this, FriendsDetailActivity.class);
                        intent.putExtra("userId", "" + groupMembers.get(2).getUserId());
                        startActivity(intent);
                    }
                });
                member_head4.setVisibility(View.GONE);
                break;
            // Four or more members: all four avatars show members 0 to 3 and the rest are not
            // shown. Fewer than four entries here would throw on get(3).
            default:
                member_head1.setVisibility(View.VISIBLE);
                clearCache(groupMembers.get(0).getHeadUrl());
                ImageUtil.sImageLoader.displayImage(groupMembers.get(0).getHeadUrl(), member_head1, ImageUtil.DISYPLAY_OPTION_AVATAR_IMAGE);
                member_head1.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View v) {
                        Intent intent = new Intent(GroupDetailActivity.this, FriendsDetailActivity.class);
                        intent.putExtra("userId", "" + groupMembers.get(0).getUserId());
                        startActivity(intent);
                    }
                });
                member_head2.setVisibility(View.VISIBLE);
                clearCache(groupMembers.get(1).getHeadUrl());
                ImageUtil.sImageLoader.displayImage(groupMembers.get(1).getHeadUrl(), member_head2, ImageUtil.DISYPLAY_OPTION_AVATAR_IMAGE);
                member_head2.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View v) {
                        Intent intent = new Intent(GroupDetailActivity.this, FriendsDetailActivity.class);
                        intent.putExtra("userId", "" + groupMembers.get(1).getUserId());
                        startActivity(intent);
                    }
                });
                member_head3.setVisibility(View.VISIBLE);
                clearCache(groupMembers.get(2).getHeadUrl());
                ImageUtil.sImageLoader.displayImage(groupMembers.get(2).getHeadUrl(), member_head3, ImageUtil.DISYPLAY_OPTION_AVATAR_IMAGE);
                member_head3.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View v) {
                        Intent intent = new Intent(GroupDetailActivity.this, FriendsDetailActivity.class);
                        intent.putExtra("userId", "" + groupMembers.get(2).getUserId());
                        startActivity(intent);
                    }
                });
                member_head4.setVisibility(View.VISIBLE);
                clearCache(groupMembers.get(3).getHeadUrl());
                ImageUtil.sImageLoader.displayImage(groupMembers.get(3).getHeadUrl(), member_head4, ImageUtil.DISYPLAY_OPTION_AVATAR_IMAGE);
                member_head4.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View v) {
                        Intent intent = new Intent(GroupDetailActivity.this, FriendsDetailActivity.class);
                        intent.putExtra("userId", "" + groupMembers.get(3).getUserId());
                        startActivity(intent);
                    }
                });
                break;
        }
    }

    /**
     * 初始化view
     */
    public void initView() {
        groupMembers = new ArrayList<>();
        member_head1 = (CircularImage) findViewById(R.id.member_head1);
        member_head2 = (CircularImage) findViewById(R.id.member_head2);
        member_head3 = (CircularImage) findViewById(R.id.member_head3);
        member_head4 = (CircularImage) findViewById(R.id.member_head4);
        group_dongtai = (LinearLayout) findViewById(R.id.group_dongtai);
        my_group_card = (RelativeLayout) findViewById(R.id.my_group_card);
        groupIntroduce = (RelativeLayout) findViewById(R.id.group_introduce);
        groupName = (RelativeLayout) findViewById(R.id.group_name);
        groupChatAdd = (ImageView) findViewById(R.id.group_chat_add);
        groupChatdelete = (ImageView) findViewById(R.id.group_chat_delete);
        group_qrcode = (RelativeLayout) findViewById(R.id.group_qrcode);
        joinOutGroup = (Button) findViewById(R.id.joinOutGroup);
        groupName_tv = (TextView) findViewById(R.id.group_Name_tv);
        group_nikename = (TextView) findViewById(R.id.group_NikeName);
        group_introduce_tv = (TextView) findViewById(R.id.group_introduce_tv);
        GroupHead = (CircularImage) findViewById(R.id.group_head);
        enter_group_iv = (ImageView) findViewById(R.id.enter_group_iv);
        group_id_tv = (TextView) findViewById(R.id.group_id_tv);
        member_num = (TextView) findViewById(R.id.member_num);
        //群二维码点击事件

        group_qrcode.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // andedu_gid is empty or null when the intent gave none and no admin has been
                // found in the member list yet.
                if (TextUtils.isEmpty(andedu_gid)) {
                    ToastUtils.showToast(GroupDetailActivity.this, "二维码生成失败!");
                    return;
                }
                QrCodeActivity.startQcActivity(GroupDetailActivity.this, "1", groupId, andedu_gid);
            }
        });
        joinOutGroup.setVisibility(View.GONE);
        joinOutGroup.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // The label is the state. "退出本群" leads to the leave dialog, "加入群组" to the join
                // request, and any other text to the dissolve dialog. The admin label "解散本群" set
                // by getGroupDetaiByGroupIdl is the other text this class sets.
                if (joinOutGroup.getText().toString().trim().equals("退出本群")) {
                    final CSDDialogwithBtn csdDialogwithBtn=new CSDDialogwithBtn(GroupDetailActivity.this,"退出群组","确定退出群组吗!","取消","确定",true,true,false,true);
                    csdDialogwithBtn.setCancelListener(new OnSingleClickListener() {
                        @Override
                        public void doOnClick(View v) {
                            csdDialogwithBtn.dismiss();
                        }
                    });
                    csdDialogwithBtn.setOkListener(new OnSingleClickListener() {
                        @Override
                        public void doOnClick(View v) {
                            // Leaving goes through deleteGroup (/group/delGroupUser with outType
                            // 1), not quitGroup.
                            deleteGroup();
                            csdDialogwithBtn.dismiss();
                        }
                    });
                    csdDialogwithBtn.show();

                }else if(joinOutGroup.getText().toString().trim().equals("加入群组")){
                    // The dialog is pre-filled with the user's nickname. Whatever the user
                    // confirms arrives as content and is sent as the request's remark.
                    final SubjectDialog subjectDialog=new SubjectDialog(GroupDetailActivity.this,"申请入群",BaseApplication.getInstance().getCurrentAccount().getNickName()+" 申请加入群组!");
                    subjectDialog.setOnSureListener(new SubjectDialog.OnDialogClickListener() {
                        @Override
                        public void onDialogSureClickListener(String content) {
                        // groupTrueName is null if the group-info response has not arrived yet.
                        sendAddGroupMessage(groupId, groupTrueName,content);
                            subjectDialog.dismiss();
                        }
                    });
                    subjectDialog.show();

                }else {
                    final CSDDialogwithBtn csdDialogwithBtn=new CSDDialogwithBtn(GroupDetailActivity.this,"解散群组","请慎重考虑是否解散群组,群组解散之后将不可恢复!!","取消","狠心解散",true,true,false,true);
                      csdDialogwithBtn.setCancelListener(new OnSingleClickListener() {
                          @Override
                          public void doOnClick(View v) {
                              csdDialogwithBtn.dismiss();
                          }
                      });
                      csdDialogwithBtn.setOkListener(new OnSingleClickListener() {
                          @Override
                          public void doOnClick(View v) {
                              // quitGroup acts on success only for type "3", which runs its
                              // dissolve steps: toast, member notice, local deletes and finish.
                              quitGroup("3");
                              csdDialogwithBtn.dismiss();
                          }
                      });
                      csdDialogwithBtn.show();


                }
            }
        });

    }


    /**
     * Adds the add-member, group-card and title-back listeners. onCreate calls it for every type
     * other than 2, and getGroupDetail calls it only when the user is found in the group, so a
     * type-2 non-member never gets these listeners.
     */
    public void setListener() {
        //添加群成员
        groupChatAdd.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent(GroupDetailActivity.this, AddGroupPeopleActivity.class);
                intent.putExtra("groupId", groupId);
                intent.putExtra("groupName", groupTrueName);
                // Started without a result, so adding members does not refresh this screen.
                intent.putExtra("type",1);
                startActivity(intent);
            }
        });
        //群昵称
        my_group_card.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent(GroupDetailActivity.this, EditGroupNameActivity.class);
                intent.putExtra("groupId", groupId);
                intent.putExtra("myName", group_nikename.getText().toString().trim());
                intent.putExtra("type",1);
                // Under request 1004, a 1007 result with "niekName" updates the displayed group
                // nickname in onActivityResult.
                startActivityForResult(intent,1004);
            }
        });

        // common_title_left is inherited and may be null, so the back behaviour is only overridden
        // when it exists. The handler picks the result the same way onBackPressed does.
        if (common_title_left!=null){
            common_title_left.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                   if (ifdeleteMember){
                       setResult(RESULT_OK);
                   }else if (ifChangeHead){
                       Intent intent=new Intent();
                       intent.putExtra("groupId",groupId);
                       setResult(CHANGEHEAD,intent);
                   }
                    finish();
                }
            });
        }

    }

    /**
     * 加入群组申请
     *
     * @param groupId
     */
    public void sendAddGroupMessage(final String groupId, final String groupName,String content) {
        CustomProgressDialogUtils.showProgressDialog(this);
        final HashMap<String, String> params = new HashMap<>();
        params.put("tuserId",andedu_gid);
        params.put("groupName",groupName);
        params.put("groupId",groupId);
        params.put("remark",content);
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + Consts.GET_FRIEND_GROUP_JOOIN, Request.Method.POST, params, false, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                CustomProgressDialogUtils.dismissProgressDialog();
                // optString turns a numeric 0 into "0", so this matches the result==0 test used by
                // the other requests.
                String result = jsonObject.optString("result");
                if ("0".equals(result)) {
                    ToastUtils.showToast(GroupDetailActivity.this, "申请入群请求已发送");
                    sendAddGroupMsg(groupId,groupName);
                } else {
                    String desc = jsonObject.optString("desc");
                    ToastUtils.showToast(GroupDetailActivity.this, desc);
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(volleyError, GroupDetailActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * Sends one IM message to the single id in andedu_gid. Unlike the group notices below, it
     * passes "" and 0 where those pass groupId and 1.
     */
    private void sendAddGroupMsg(String groupId, String groupName) {
        ArrayList<String> groupMembers = new ArrayList<>();
        groupMembers.add(andedu_gid);
        long msgId = getMsgId();
        String msgContent = "{\"type\":607}";
        if (groupMembers.size() > 0) {
            IMClientApi.getInstance().sendTextMessage(msgId, msgContent, "", 0, groupMembers, 1, 2, "", "", sendMsgCallback);
        }
    }

    /**
     * 根据是否已在群中设置按钮和事件
     */
    public void getGroupDetail(final String userId) {
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_PUBLIC;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("userId", userId);
        WDMicroServiceRequest request = new WDMicroServiceRequest(url, Request.Method.POST, params, "user_url", "/group/getGroup", new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtils.d("response=" + response);
                int result = response.optInt("result");
                if (result == 0) {
                    // Shown before parsing, so every success branch below leaves the button
                    // visible.
                    joinOutGroup.setVisibility(View.VISIBLE);
                    Gson gson = new Gson();
                    UserGroupBean userGroupBean = gson.fromJson(response.toString(), UserGroupBean.class);
                    if (userGroupBean.getBody()!=null) {
                        List<GroupDetail> datalist = userGroupBean.getBody().getDatalist();
                        if (datalist == null || datalist.size() == 0){
                            joinOutGroup.setText("加入群组");
                            my_group_card.setVisibility(View.GONE);
                            group_dongtai.setVisibility(View.GONE);
                        }else {
                            for (GroupDetail groupDetail : datalist) {
                                // Compares as text, so a numeric getGroupId of 123 matches the
                                // extra "123".
                                if (groupId.equals(String.valueOf(groupDetail.getGroupId()))) {
                                    isInGroup = true;
                                    LogUtils.d(groupDetail.getIsAdmin() + "....");
                                    groupDetail.getIsAdmin();
                                    break;
                                }
                            }
                            if (isInGroup) {
                                if (!joinOutGroup.getText().toString().trim().equals("解散本群")) {
                                    joinOutGroup.setText("退出本群");
                                }
                                // Member listeners are attached only here, after the membership
                                // check succeeds.
                                setListener();
                            } else {
                                isInGroup = false;
                                joinOutGroup.setText("加入群组");
                                my_group_card.setVisibility(View.GONE);
                                group_dongtai.setVisibility(View.GONE);

                            }
                        }


                    }else {
                        // A missing body is treated the same as not being in any group.
                        joinOutGroup.setText("加入群组");
                        my_group_card.setVisibility(View.GONE);
                        group_dongtai.setVisibility(View.GONE);
                    }

                } else {
                    // 查询失败时隐藏按钮
                    joinOutGroup.setVisibility(View.GONE);
                    ToastUtils.showToast(GroupDetailActivity.this, "群组信息查询失败!");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // 查询失败时隐藏按钮
                joinOutGroup.setVisibility(View.GONE);
                ToastUtils.showToast(GroupDetailActivity.this, "群组信息查询失败!");
            }
        });

        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * 查询群信息，并根据是否是管理员设置相应的事件
     *
     * @param groupId
     * @param userId
     */
    public void getGroupDetaiByGroupIdl(final String groupId, final String userId) {
        CustomProgressDialogUtils.showProgressDialog(this);
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_PUBLIC;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("userId", userId);
        params.put("groupId", groupId);
        WDMicroServiceRequest request = new WDMicroServiceRequest(url, Request.Method.POST, params, "user_url", "/group/getGroupInfo", new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtils.d("  " + response);
                CustomProgressDialogUtils.dismissProgressDialog();
                int result = response.optInt("result");
                if (result == 0) {
                    Gson gson = new Gson();
                    final GroupDetailBean groupDetailBean = gson.fromJson(response.toString(), GroupDetailBean.class);
                    if (groupDetailBean != null && groupDetailBean.getBody() != null) {
                        groupName_tv.setText(groupDetailBean.getBody().getGroupName());
                        // Same cache removal as clearCache, so a newly uploaded head under an
                        // unchanged URL is fetched again.
                        DiskCacheUtils.removeFromCache(groupDetailBean.getBody().getGroupHead(), ImageLoader.getInstance().getDiskCache());
                        MemoryCacheUtils.removeFromCache(groupDetailBean.getBody().getGroupHead(), ImageLoader.getInstance().getMemoryCache());
                        ImageUtil.sImageLoader.displayImage(groupDetailBean.getBody().getGroupHead(), GroupHead, ImageUtil.DISYPLAY_OPTION_AVATAR_IMAGE_GROUP);

                        try {
                            if (!TextUtils.isEmpty(groupDetailBean.getBody().getIntroduce())) {
                                // Decodes percent escapes and "+" as UTF-8. For example, "a%20b+c"
                                // becomes "a b c".
                                group_introduce_tv.setText(URLDecoder.decode(groupDetailBean.getBody().getIntroduce(), "UTF-8"));
                            }
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        group_nikename.setText(groupDetailBean.getBody().getGroupNikeName());
                        group_id_tv.setText(groupDetailBean.getBody().getGroupId() + "");
                        groupTrueName = groupDetailBean.getBody().getGroupName();
                        groupHead=groupDetailBean.getBody().getGroupHead();
                        // isAdmin：1，管理员；0，成员
                        if (groupDetailBean.getBody().getIsAdmin() == 1) {
                            joinOutGroup.setText("解散本群");
                            enter_group_iv.setVisibility(View.VISIBLE);
                            groupChatdelete.setVisibility(View.VISIBLE);
                            // The introduction editor runs under request 1004. Its DELMEMBER
                            // (1005) result with "content" replaces the introduction text. userId
                            // is passed as groupAdminId because this branch only runs for an
                            // admin.
                            groupIntroduce.setOnClickListener(new OnSingleClickListener() {
                                @Override
                                public void doOnClick(View v) {
                                    Intent intent = new Intent(GroupDetailActivity.this, EditGroupIntroduceActivity.class);
                                    intent.putExtra("groupId", groupId);
                                    intent.putExtra("groupType", groupDetailBean.getBody().getGroupType());
                                    intent.putExtra("groupAdminId", userId);
                                    startActivityForResult(intent,1004);
                                }
                            });
                            // The name editor opens with type 2. A 1006 result with "groupName"
                            // updates the title text, which quitGroup and disMissGroup later send
                            // as groupName.
                            groupName.setOnClickListener(new OnSingleClickListener() {
                                @Override
                                public void doOnClick(View v) {
                                    Intent intent = new Intent(GroupDetailActivity.this, EditGroupNameActivity.class);
                                    intent.putExtra("groupId", groupId);
                                    intent.putExtra("type",2);
                                    intent.putExtra("myName", groupName_tv.getText().toString().trim());
                                    intent.putExtra("groupType", groupDetailBean.getBody().getGroupType());
                                    startActivityForResult(intent,1004);
                                }
                            });
                            // Only admins get a head click, which starts the photo, crop and
                            // upload chain.
                            GroupHead.setOnClickListener(new OnSingleClickListener() {
                                @Override
                                public void doOnClick(View v) {
                                    editGroupHead();

                                }
                            });
                        } else if (groupDetailBean.getBody().getIsAdmin() == 0) {
                            enter_group_iv.setVisibility(View.GONE);
                            groupChatdelete.setVisibility(View.GONE);
                            joinOutGroup.setText("退出本群");
                        }
                    }
                } else {
                    ToastUtils.showToast(GroupDetailActivity.this, "群组信息查询失败!");
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                CustomProgressDialogUtils.dismissProgressDialog();
                ToastUtils.showToast(GroupDetailActivity.this,"群组信息查询失败!");

            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);


    }

    /**
     * 换头像的dialog
     */
    private void editGroupHead() {
        final CommonDialogwithList dialog = new CommonDialogwithList(GroupDetailActivity.this, this.getResources().getStringArray(R.array.choose_photo), true);
        dialog.setItemLister(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        startPhoto(GroupDetailActivity.class.getName());
                        dialog.dismiss();
                        break;
                    case 1:
                        startTakeGallery(GroupDetailActivity.class.getName());
                        dialog.dismiss();
                        break;
                    default:
                        break;
                }
            }
        });
        dialog.show();
    }

    /**
     * 退出群组
     */
    public void deleteGroup() {
        CustomProgressDialogUtils.showProgressDialog(this);
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_PUBLIC;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("userId", "" + BaseApplication.getInstance().getCurrentAccount().getUserId());
        params.put("groupId", groupId);
        params.put("membersId", "" + BaseApplication.getInstance().getCurrentAccount().getUserId());
        params.put("outType", "1");
        WDMicroServiceRequest request = new WDMicroServiceRequest(url, Request.Method.POST, params, "user_url", "/group/delGroupUser", new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtils.d("response=" + response);
                CustomProgressDialogUtils.dismissProgressDialog();
                String desc = response.optString("desc");
                int result = response.optInt("result");
                if (result == 0) {
                    sendOutGroupMsg();
                    ToastUtils.showToast(GroupDetailActivity.this, "退出成功!");
                    BaseApplication.getInstance().getDB().deleteChatGroup(groupId);
                    BaseApplication.getInstance().getDB().deleteGroupMembers(groupId, BaseApplication.getInstance().getCurrentAccount().getAccount());
                    setResult(DELMEMBER);
                    finish();
                } else {
                    ToastUtils.showToast(GroupDetailActivity.this, desc);
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(volleyError, GroupDetailActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * The recipients are every loaded member id, the leaving user included. If no members loaded,
     * nothing is sent. Nickname and group name go through escapeJson so quotes or backslashes in
     * them keep the hand-built JSON well formed, while groupId and groupHead are inserted as they
     * are.
     */
    private void sendOutGroupMsg() {
        ArrayList<String> groupMembers = new ArrayList<>();
        for (Friends friend : this.groupMembers) {
            groupMembers.add(String.valueOf(friend.getUserId()));
        }
        long msgId = getMsgId();
        String msgContent = "{\"type\":605"
                + ",\"nickName\":\"" + escapeJson(BaseApplication.getInstance().getCurrentAccount().getNickName())
                + "\",\"userId " + "\":" + BaseApplication.getInstance().getCurrentAccount().getUserId()
                + ",\"groupId " + "\":\"" + groupId + "\",\"groupName\":\""+escapeJson(groupTrueName)+"\",\"groupHead\":\""+groupHead+"\"}";
        if (groupMembers.size() > 0) {
            IMClientApi.getInstance().sendTextMessage(msgId, msgContent, groupId, 1, groupMembers, 1, 2, "", "", sendMsgCallback);
        }
    }
    /**
     * JSONObject.quote wraps the text in quotes and escapes it, and the substring drops the outer
     * pair. For example, a"b is quoted as "a\"b" and returned as a\"b. String.valueOf turns null
     * into the text null first.
     */
    private String escapeJson(String s) {
        String quoted = JSONObject.quote(String.valueOf(s));
        return quoted.substring(1, quoted.length() - 1);
    }
    /**
     * Sends the dissolve notice with the current nickname and groupId to every id in the passed
     * list. If the list is empty, nothing is sent.
     */
    private void sendDelGroupMsg(String groupId, String groupName, List<Friends> groupMembers) {
        ArrayList<String> groupMembersName = new ArrayList<>();
        for (Friends friend : groupMembers) {
            groupMembersName.add(String.valueOf(friend.getUserId()));
        }
        long msgId = getMsgId();
        String msgContent = "{\"type\":608"
                + ",\"nickName\":\"" + escapeJson(BaseApplication.getInstance().getCurrentAccount().getNickName()) + "\"" + ",\"groupId " + "\":\"" + groupId + "\"}";
        if (groupMembersName.size() > 0) {
            IMClientApi.getInstance().sendTextMessage(msgId, msgContent, groupId, 1, groupMembersName, 1, 2, "", "", sendMsgCallback);
        }

    }

    /**
     * 发送退出群组push
     *
     * @param groupId
     */
    public void sendOutGroupPush(final String groupId) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("alertTitle", "退出群组");
        params.put("alertContent", BaseApplication.getInstance().getCurrentAccount().getNickName() + "退出群组");
        params.put("content", "{\"type\":605" + ",\"nickName\":" + BaseApplication.getInstance().getCurrentAccount().getNickName() + ",\"groupId\":" + groupId + "}");
        params.put("tag", "GROUP_" + groupId);
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + Consts.SEND_ADD_FRIEND_PUSH, Request.Method.POST, params, false, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                LogUtils.d("push_joinGroup" + jsonObject.toString());
                int result = jsonObject.optInt("result");
                if (result != 0) {
                    jsonObject.optString("desc");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * Posts to SERVER_QUIT_GROUP with andedu_gid as groupAdminId and the displayed title as
     * groupName. After a success only type "3" does anything further: toast, member notice, local
     * deletes, DELMEMBER and finish. Failures show desc or go to StatusUtils.
     */
    private void quitGroup(final String type) {
        CustomProgressDialogUtils.showProgressDialog(this);
        final HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("groupAdminId", andedu_gid);
        params.put("type", type);
        params.put("groupName", groupName_tv.getText().toString().trim());
        params.put("groupId", groupId);
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + Consts.SERVER_QUIT_GROUP, Request.Method.POST, params, false, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                LogUtils.d("quitGroup" + jsonObject.toString());
                CustomProgressDialogUtils.dismissProgressDialog();
                int result = jsonObject.optInt("result");
                if (result == 0) {
                    if ("3".equals(type)){
                        ToastUtils.showToast(GroupDetailActivity.this,"群组已经被解散!");
                        //通知群成员群组被解散
                        sendDelGroupMsg(groupId, groupTrueName, groupMembers);
                        // 删除群和该群的成员
                        BaseApplication.getInstance().getDB().deleteChatGroup(groupId);
                        BaseApplication.getInstance().getDB().deleteGroupMembers(groupId, BaseApplication.getInstance().getCurrentAccount().getAccount());
                        setResult(DELMEMBER);
                        finish();
                    }
                } else {
                    ToastUtils.showToast(GroupDetailActivity.this, jsonObject.optString("desc"));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(volleyError, GroupDetailActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }
    /**
     * Deletes the group through /group/delGroup. On success it also calls quitGroup("3") without
     * waiting for it, deletes the local rows and finishes, so quitGroup's own response arrives
     * after finish has been called.
     */
    public void disMissGroup() {
        CustomProgressDialogUtils.showProgressDialog(this);
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_PUBLIC;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("userId", "" + BaseApplication.getInstance().getCurrentAccount().getUserId());
        params.put("groupId", groupId);
        params.put("type", "3");
        params.put("groupName", groupName_tv.getText().toString().trim());
        WDMicroServiceRequest request = new WDMicroServiceRequest(url, Request.Method.POST, params, "user_url", "/group/delGroup", new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtils.d("response=" + response);
                CustomProgressDialogUtils.dismissProgressDialog();
                String desc = response.optString("desc");
                int result = response.optInt("result");
                if (result == 0) {
                    ToastUtils.showToast(GroupDetailActivity.this,"群组已经被解散!");
                    quitGroup("3");
                    BaseApplication.getInstance().getDB().deleteChatGroup(groupId);
                    BaseApplication.getInstance().getDB().deleteGroupMembers(groupId, BaseApplication.getInstance().getCurrentAccount().getAccount());
                    setResult(DELMEMBER);
                    finish();
                } else {
                    ToastUtils.showToast(GroupDetailActivity.this, desc);
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(volleyError, GroupDetailActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);

    }
    @Override
    protected void onHandleLocalBitmapComplete(String filePath) {
        Uri imageUri;
        File file = new File(filePath);
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider
                    .getUriForFile(this, "com.cmcc.andedu_phone.provider",
                            file);
        } else {
            imageUri = Uri.fromFile(file);
        }
        if (MoblieUtils.isXiaomi()) {
            startPhotoZoom(imageUri, false, formCamera);
        } else {
            startPhotoZoom(imageUri, true, formCamera);
        }

    }

    /**
     * Handles two groups of results. With RESULT_OK it handles the photo chain: 2001 camera, 2002
     * gallery and 2005 crop. Then, for request 1004, the editors' custom result codes update the
     * matching text or reload the members.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 2001:
                    //调用相机拍照
                    if (CurrentPhoto == null) {
                        CurrentPhoto = new File(ImageDirPath, image_path);
                    }
                    // An unreadable orientation counts as "0". Any other value sends the photo
                    // through HandleLocalBitmapTask into the workspace image, and cropping
                    // continues in onHandleLocalBitmapComplete with formCamera true. If there is
                    // no workspace image, nothing further happens.
                    String orientation = BitmapUtils.getExifOrientation(CurrentPhoto.getAbsolutePath(), "0");
                    if (!orientation.equals("0")) {
                        File refFile = BaseApplication.getInstance().getWorkspaceImage();
                        if (refFile != null) {
                            formCamera=true;
                            new HandleLocalBitmapTask(refFile.getAbsolutePath(),
                                    CurrentPhoto.getAbsolutePath())
                                    .execute("");
                        }
                    } else {
                        Uri imgUri;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            imgUri = FileCopier.copyFileFromMediaStoreToCacheDirReturnUri(this,CurrentPhoto);
                        } else {
                            imgUri = Uri.fromFile(CurrentPhoto);
                        }
                        if (MoblieUtils.isXiaomi()){
                            LogUtils.d("小米手机图片"+imgUri);
                            startPhotoZoom(imgUri, false, true);}else
                        {startPhotoZoom(imgUri, true, true);}
                    }
                    break;
                case 2002:
                    // 从相册获取
                    if (data != null) {
                        // The picked image is copied into the cache directory before cropping, and
                        // formCamera is false.
                        startPhotoZoom(FileCopier.copyFileFromMediaStoreToCacheDirReturnUri(this, data.getData()), true, false);
                    }
                    break;
                case 2005:
                    // 返回裁切的照片
                    if (data != null) {
                        // The crop screen may return a bitmap in the extras or only write
                        // cropFile. getImageToView handles both.
                        getImageToView(data);
                    }
                    break;

            }
        }
        // Under request 1004, each result code selects one update: DELMEMBER carries the
        // introduction, 1006 the group name, 1007 the nickname, and 1022 marks a member change and
        // reloads the list. data is read without a null check in these branches.
        if (requestCode == 1004 && resultCode == DELMEMBER) {
            String content = data.getStringExtra("content");
            group_introduce_tv.setText(content);
        }else if(requestCode==1004&&resultCode==1006){
            String groupName = data.getStringExtra("groupName");
            groupName_tv.setText(groupName);
        }else if(requestCode==1004&&resultCode==1007){
            String niekName=data.getStringExtra("niekName");
            group_nikename.setText(niekName);
        }else if (requestCode==1004&&resultCode==1022){
            ifdeleteMember=true;
            getGroupMember();
        }
    }

    /**
     * 处理从相册选取编辑的图片
     *
     * @param data
     */
    private void getImageToView(Intent data) {
        Bundle extras = data.getExtras();
        HashMap<String, String> map = new HashMap<String, String>();
        String path = "";
        Bitmap photo = null;
        if (extras != null) {
            photo = extras.getParcelable("data");
            if (photo == null) {
                if (cropFile.exists()) {
                    path = cropFile.getAbsolutePath();
                    map.put("file", path);
                }
            } else {
                File imageDir = BaseApplication.getInstance()
                        .getWorkspaceImage();
                // A millisecond timestamp in the name gives each saved crop its own file.
                String headName = "avatar" + System.currentTimeMillis();
                path = imageDir + headName + ".jpg";
                boolean iswrite = BitmapUtils.writeImageFile(path, photo);
                if (iswrite && BitmapUtils.writeImageFile(path, photo)) {
                    map.put("file", path);
                }
            }
        } else if (cropFile.exists()) {
            path = cropFile.getAbsolutePath();
            map.put("file", path);
        }
        // An empty map means neither a bitmap nor a crop file was found, so nothing is uploaded.
        if (map.size() == 0) {
            return;
        }

        // When the crop returned only a file, the bitmap is decoded from cropFile so it can be
        // shown once the upload succeeds.
        if (photo == null) {
            photo = BitmapFactory.decodeFile(cropFile.getAbsolutePath());
        }
        if (photo == null || TextUtils.isEmpty(path)) {
            return;
        }

        CustomProgressDialogUtils.showProgressDialog(this);
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_PUBLIC2;
        map.put("userId", userId);
        map.put("groupId", groupId);

        // A final copy, because the anonymous listener can only capture effectively final locals.
        final Bitmap finalPhoto1 = photo;
        WDMicroServiceFileRequest request = new WDMicroServiceFileRequest(url, Request.Method.POST, map, path, "1", "user_url", "/group/uploadimage", new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                LogUtils.d("response=" + response);
                CustomProgressDialogUtils.dismissProgressDialog();
                String desc = response.optString("desc");
                int result = response.optInt("result");
                if (result == 0) {
                    ToastUtils.showToast(GroupDetailActivity.this, "修改成功!");
                    GroupHead.setImageBitmap(finalPhoto1);
                    sendUpdateGroupMsg(groupId);
                    ifChangeHead=true;

                } else {
                    ToastUtils.showToast(GroupDetailActivity.this, desc);
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.d("response=" + error);
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(error, GroupDetailActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * Sends the head-change notice to the loaded member ids. If none are loaded, it reads the
     * group's members from the local database for the current account instead. With no ids from
     * either source, nothing is sent.
     */
    private void sendUpdateGroupMsg(String groupId) {
        ArrayList<String> groupMembers = new ArrayList<>();
        if (this.groupMembers.size() > 0) {
            for (Friends friend : this.groupMembers) {
                groupMembers.add(String.valueOf(friend.getUserId()));
            }
        } else {
            XXTDB xxtdb = BaseApplication.getInstance().getDB();
            if (xxtdb != null) {
                ArrayList<Friends> friendsList = new ArrayList<>();
                friendsList.addAll(xxtdb.getGroupMembers(groupId,
                        BaseApplication.getInstance().getCurrentAccount().getAccount(), "1"));
                for (Friends friend : friendsList) {
                    groupMembers.add(String.valueOf(friend.getUserId()));

                }

            }
        }
        long msgId = getMsgId();
        String msgContent = "{\"type\":606}";
        if (groupMembers.size() > 0) {
            IMClientApi.getInstance().sendTextMessage(msgId, msgContent, groupId, 1, groupMembers, 1, 2, "", "", sendMsgCallback);
        }
    }

    /**
     * 裁剪头像
     *
     */
    public void startPhotoZoom(Uri uri, boolean isOutput, boolean formCamera) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            cropFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                    "CROP_FILE_NAME.jpg");
        }else {
            if (BaseApplication.getInstance().getWorkspaceImage() == null) {
                return;
            }
            cropFile = new File(BaseApplication.getInstance().getWorkspaceImage(),
                    "CROP_FILE_NAME.jpg");
        }
        try {
            if (cropFile.exists()) {
                cropFile.getAbsoluteFile().delete();
            }
            cropFile.createNewFile();

        } catch (Exception e) {
            e.printStackTrace();
        }
        Intent intent = new Intent("com.android.camera.action.CROP");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider
                    .getUriForFile(this, "com.cmcc.andedu_phone.provider",
                            cropFile);
            intent.setDataAndType(uri, "image/*");
            if (MoblieUtils.isXiaomi()){
                if (formCamera){
                intent.putExtra("output", Uri.fromFile(cropFile));
                intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        | Intent.FLAG_GRANT_READ_URI_PERMISSION);}else {
                    intent.putExtra("output", Uri.parse("file:///"+BaseApplication.getInstance().getWorkspaceImage().getPath()+"/CROP_FILE_NAME.jpg"));
                    intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                            | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
            }else {
                intent.putExtra("output", Uri.fromFile(cropFile));
                intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
        } else {
            Uri imgUri = Uri.fromFile(cropFile);
            intent.setDataAndType(uri, "image/*");
            // Before Android N, an output file is set only when isOutput is false. Otherwise the
            // cropped image comes back through the result extras.
            if (!isOutput) {
                intent.putExtra("output", imgUri);
            }
        }
        intent.putExtra("crop", true);
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 320);
        intent.putExtra("outputY", 320);
        // 小米手机不直接返回图片数据
        if (MoblieUtils.isXiaomi()) {
            // isXiaomi is true inside this branch, so the value passed is false and the image is
            // expected in the output file, not in the returned data.
            intent.putExtra("return-data", !MoblieUtils.isXiaomi());
        } else {
            intent.putExtra("return-data", true);
        }
        intent.putExtra("noFaceDetection", false);
        try {
            startActivityForResult(intent, 2005);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast(GroupDetailActivity.this, "未找到图片裁剪页面");
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the result before the default back handling finishes the activity, so the caller
     * receives it. ifdeleteMember is checked first: if both flags are set, RESULT_OK is returned
     * and no groupId extra is sent.
     */
    @Override
    public void onBackPressed() {
        if (ifdeleteMember){
            setResult(RESULT_OK);
        }else if (ifChangeHead){
            Intent intent=new Intent();
            intent.putExtra("groupId",groupId);
            setResult(CHANGEHEAD,intent);
        }
        super.onBackPressed();
    }
}
