/*
 * Shows one class's details and lets the user change them. The class record comes from the local
 * database by the "classId" extra, and the member list is fetched from the server. Users whose
 * class role is "1" can open the introduction editor and replace the class head image. The head
 * image is chosen through a photo dialog, cropped by the system crop activity (request code 2005),
 * uploaded, and then refreshed in the database and announced to members. Any user can change their
 * own nickname in the class. startPhotoZoom stores the crop target in cropFile, which
 * getImageToView reads later. After a successful head upload, ifChangeHead makes both exit paths
 * return CHANGEHEAD with the classId.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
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
import com.cmcc.andedu_phone.activity.home.classspace.ClassSpaceActivity;
import com.cmcc.andedu_phone.activity.home.course.SubjectDialog;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.home.AnnouncementClass;
import com.cmcc.andedu_phone.bean.home.ClassUsers;
import com.cmcc.andedu_phone.bean.message.Friends;
import com.cmcc.andedu_phone.bean.message.FriendsInfo;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.datebase.XXTDB;
import com.cmcc.andedu_phone.http.WDMicroServiceFileRequest;
import com.cmcc.andedu_phone.http.WDMicroServiceRequest;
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
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ClassDetailActivity extends BaseActivity {
    private AnnouncementClass classData;
    /**
     * Read from the intent with -1 as the default. Every request and database update sends it as a
     * string.
     */
    private long classId;
    private ImageView class_head;
    private RelativeLayout class_member_rl;
    private RelativeLayout classIntroduce;
    private RelativeLayout myclass_card;
    private TextView className;
    private LinearLayout enter_class_zone;
    private TextView classAddress;
    private TextView classSchool;
    private TextView classNikeName;
    private TextView classDes;
    private TextView class_member;
    private GridView class_gridView;
    /**
     * Request code for EditClassIntroduceActivity. onActivityResult updates the introduction only
     * when this code comes back paired with the CHANGEHEAD result code.
     */
    private final int REQQUEST_CODE = 1007;
    /**
     * Starts empty so the grid adapter and sendUpdateGroupMsg can run before the member request
     * answers. A successful response replaces it wholesale.
     */
    private List<Friends> classMembers = new ArrayList<>();
    /**
     * Serves two roles: the result code this activity returns after a head change, and the result
     * code it expects from the introduction editor.
     */
    public final static int CHANGEHEAD = 1008;
    /**
     * Becomes true only inside the upload success callback. The title back button and
     * onBackPressed read it before finishing.
     */
    private boolean ifChangeHead=false;

    /**
     * Starts the member request before initView runs. The response arrives asynchronously after
     * onCreate returns, so class_member, class_member_rl and class_gridView are already bound when
     * the callback uses them.
     */
    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_detail);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        setTitle(R.string.class_data);
        classId = getIntent().getLongExtra("classId", -1);
        // Returns null when the class is not stored locally; initView then leaves the detail
        // fields at their layout values.
        classData = BaseApplication.getInstance().getDB().getUserClassById(String.valueOf(classId));
        loadClassMember();
        initView();
    }

    /**
     * Requests one page of at most 1000 members. A progress dialog stays up until the response or
     * error callback dismisses it.
     */
    private void loadClassMember () {
        CustomProgressDialogUtils.showProgressDialog(this);
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_PUBLIC;
        HashMap<Object, Object> params = new HashMap<>();
        params.put("userId", "" + BaseApplication.getInstance().getCurrentAccount().getUserId());
        params.put("classId", "" + classId);
        params.put("pageCurrent", "1");
        params.put("pageSize", "1000");
        params.put("isFromApp", "1");
        WDMicroServiceRequest request1 = new WDMicroServiceRequest(url, Request.Method.POST, params,
                "user_url", "/org/getClassUser",
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse (JSONObject response) {
                        LogUtils.d("response=" + response);
                        CustomProgressDialogUtils.dismissProgressDialog();
                        int result = response.optInt("result");
                        if (result == 0) {
                            JSONObject body = response.optJSONObject("body");
                            if (body != null) {
                                final FriendsInfo friendsInfo = FriendsInfo.parseFromJson3(body);
                                // A null list from the parser becomes an empty list, so the size
                                // label and adapter still work; zero members shows "0人".
                                classMembers = (friendsInfo.getFriendList() == null) ? new ArrayList<Friends>() : friendsInfo.getFriendList();
                                // The label shows the member count, e.g. 25 members gives "25人".
                                class_member.setText(classMembers.size() + "人");
                                // The click listener is attached only after a successful load, so
                                // the member row does nothing until then.
                                class_member_rl.setOnClickListener(new OnSingleClickListener() {
                                    @Override
                                    public void doOnClick (View view) {
                                        Intent intent = new Intent(ClassDetailActivity.this, AddGroupPeopleActivity.class);
                                        // The cast only works because the list object is
                                        // Serializable, as ArrayList is. The type extra 3 selects
                                        // the mode the member screen opens in.
                                        intent.putExtra("friendsList", (Serializable) classMembers);
                                        intent.putExtra("groupName", friendsInfo.getGroupName());
                                        intent.putExtra("type", 3);
                                        startActivity(intent);
                                    }
                                });

                                class_gridView.setAdapter(new BaseAdapter() {
                                    @Override
                                    public int getCount () {
                                        // The grid previews at most six avatars: 4 members give 4
                                        // cells, 25 members give 6.
                                        return classMembers.size() < 6 ? classMembers.size() : 6;
                                    }

                                    @Override
                                    public Object getItem (int position) {
                                        return classMembers.get(position);
                                    }

                                    @Override
                                    public long getItemId (int position) {
                                        return position;
                                    }

                                    @Override
                                    public View getView (int position, View convertView, ViewGroup parent) {
                                        // A new cell is inflated on every call, and the passed
                                        // convertView is not reused.
                                        convertView = LayoutInflater.from(ClassDetailActivity.this)
                                                .inflate(R.layout.class_detail_im, null);
                                        CircularImage im = convertView.findViewById(R.id.class_detail_im);
                                        // Removes the avatar URL from both the disk and memory
                                        // caches before display. This forces the image loader to
                                        // fetch it again, so an image changed under the same URL
                                        // is shown fresh.
                                        DiskCacheUtils.removeFromCache(classMembers.get(position).getHeadUrl(), ImageLoader.getInstance().getDiskCache());
                                        MemoryCacheUtils.removeFromCache(classMembers.get(position).getHeadUrl(), ImageLoader.getInstance().getMemoryCache());
                                        ImageUtil.sImageLoader.displayImage(classMembers.get(position).getHeadUrl(), im,
                                                ImageUtil.DISYPLAY_OPTION_AVATAR_IMAGE);
                                        return convertView;
                                    }
                                });
                            }
                        } else {
                            CustomProgressDialogUtils.dismissProgressDialog();
                            ToastUtils.showToast(ClassDetailActivity.this, "班级人员信息查询失败!");
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse (VolleyError error) {
                        CustomProgressDialogUtils.dismissProgressDialog();
                        ToastUtils.showToast(ClassDetailActivity.this, "班级人员信息查询失败!");
                    }
                }
        );
        BaseApplication.getInstance().addToRequestQueue(request1, TAG);
    }

    /**
     * Binds every view first, then fills the fields from classData. The member row and grid are
     * filled later by loadClassMember.
     */
    private void initView () {
        class_head = (ImageView) findViewById(R.id.class_head);
        class_member_rl = (RelativeLayout) findViewById(R.id.class_member_rl);
        class_member = (TextView) findViewById(R.id.class_member);
        classIntroduce = (RelativeLayout) findViewById(R.id.class_introduce);
        myclass_card = (RelativeLayout) findViewById(R.id.myclass_card);
        enter_class_zone = (LinearLayout) findViewById(R.id.enter_class_zone);
        className = (TextView) findViewById(R.id.className);
        classAddress = (TextView) findViewById(R.id.class_address);
        classSchool = (TextView) findViewById(R.id.class_school);
        classNikeName = (TextView) findViewById(R.id.class_nikeName);
        classDes = (TextView) findViewById(R.id.class_des);
        class_gridView = (GridView) findViewById(R.id.class_group_gv);
        // With no local record, none of the fields are set and neither the introduction nor the
        // head image gets an edit listener.
        if (classData != null) {
            className.setText(classData.getClassName());
            classAddress.setText(classData.getCityName());
            classSchool.setText(classData.getSchoolName());
            classNikeName.setText(classData.getcNickname());
            classDes.setText(classData.getIntroduce());
            ImageUtil.sImageLoader.displayImage(classData.getClassHead(), class_head,
                    ImageUtil.DISYPLAY_OPTION_AVATAR_IMAGE_CLASS);
            if ("1".equals(classData.getRole())) {//角色为 1 时才可修改班级资料
                classIntroduce.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void doOnClick (View view) {
                        Intent intent = new Intent(ClassDetailActivity.this, EditClassIntroduceActivity.class);
                        intent.putExtra("classId", classData.getClassId() + "");
                        // The editor's result returns to onActivityResult under REQQUEST_CODE.
                        startActivityForResult(intent, REQQUEST_CODE);
                    }
                });
                class_head.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void doOnClick (View view) {
                        editGroupHead();
                    }
                });
            }
        }
        // Opening the class space and editing the nickname are available to every role.
        enter_class_zone.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick (View view) {
                Intent intent = new Intent(ClassDetailActivity.this, ClassSpaceActivity.class);
                startActivity(intent);
            }
        });
        myclass_card.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick (View view) {
                final SubjectDialog subjectDialog = new SubjectDialog(ClassDetailActivity.this, "请输入昵称",
                        "输入2-10个字符组成的名称");
                subjectDialog.setOnSureListener(new SubjectDialog.OnDialogClickListener() {
                    @Override
                    public void onDialogSureClickListener (String name) {
                        // Only empty names and names under two characters are rejected here. For
                        // example, "A" shows the length toast and "AB" is accepted.
                        if (TextUtils.isEmpty(name)) {
                            ToastUtils.showToast(ClassDetailActivity.this, "请输入昵称");
                            return;
                        } else if (name.length() < 2) {
                            ToastUtils.showToast(ClassDetailActivity.this, "请输入2-10个字符的昵称!");
                            return;
                        }
                        // The dialog closes only after a name passes both checks; the early
                        // returns leave it open for another try.
                        editClassMemberNikeName(name);
                        subjectDialog.dismiss();
                    }
                });
                subjectDialog.show();
            }
        });
        // common_title_left is inherited from the base activity and may be absent, hence the null
        // check.
        if (common_title_left != null) {
            common_title_left.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick (View view) {
                    // Mirrors onBackPressed, so leaving by either the title button or the back key
                    // reports a head change to the caller.
                    if(ifChangeHead){
                        Intent intent = new Intent();
                        intent.putExtra("classId", classId);
                        setResult(CHANGEHEAD, intent);
                    }
                    finish();

                }
            });
        }
    }

    /**
     * Offers two choices from the choose_photo array. Position 0 calls startPhoto and position 1
     * calls startTakeGallery, both passing this class name. Any other position leaves the dialog
     * open.
     */
    private void editGroupHead () {
        final CommonDialogwithList dialog = new CommonDialogwithList(ClassDetailActivity.this,
                getResources().getStringArray(R.array.choose_photo), true);
        dialog.setItemLister(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick (AdapterView<?> parent, View view,
                                     int position, long id) {
                switch (position) {
                    case 0:
                        startPhoto(ClassDetailActivity.class.getName());
                        dialog.dismiss();
                        break;
                    case 1:
                        startTakeGallery(ClassDetailActivity.class.getName());
                        dialog.dismiss();
                        break;
                }
            }
        });
        dialog.show();
    }
    /**
     * Set by startPhotoZoom before each crop and read by getImageToView when the crop result
     * returns.
     */
    private File cropFile;
    /**
     * Sends the new nickname for this user and class. On success it updates both the label and the
     * local "cNickname" column, so the stored record matches without reloading.
     */
    public void editClassMemberNikeName (final String name) {
        CustomProgressDialogUtils.showProgressDialog(this);
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_PUBLIC;
        HashMap<Object, Object> params = new HashMap<>();
        params.put("userId", "" + BaseApplication.getInstance().getCurrentAccount().getUserId());
        params.put("classId", "" + classId);
        params.put("nickname", name);
        WDMicroServiceRequest request1 = new WDMicroServiceRequest(url, Request.Method.POST, params,
                "user_url", "/org/modClassUserNickName",
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse (JSONObject response) {
                        LogUtils.d("response=" + response);
                        CustomProgressDialogUtils.dismissProgressDialog();
                        int result = response.optInt("result");
                        if (result == 0) {
                            ToastUtils.showToast(ClassDetailActivity.this, "修改昵称成功!");
                            classNikeName.setText(name);
                            BaseApplication.getInstance().getDB().upDateClassInfo("cNickname", "" + classId, name);
                        } else {
                            CustomProgressDialogUtils.dismissProgressDialog();
                            ToastUtils.showToast(ClassDetailActivity.this, "修改昵称失败!");
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse (VolleyError error) {
                        CustomProgressDialogUtils.dismissProgressDialog();
                        ToastUtils.showToast(ClassDetailActivity.this, "修改昵称失败!");
                    }
                }
        );
        BaseApplication.getInstance().addToRequestQueue(request1, TAG);
    }

    /**
     * Turns the given file path into a Uri for cropping. On Android N and later the file goes
     * through FileProvider, because plain file Uris cannot be handed to another app there.
     */
    @Override
    protected void onHandleLocalBitmapComplete (final String path) {
        File file = new File(path);
        Uri imageUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(this, "com.cmcc.andedu_phone.provider", file);//通过FileProvider创建一个content类型的Uri
        } else {
            imageUri = Uri.fromFile(file);
        }

        //小米手机单独处理
        if (MoblieUtils.isXiaomi()) {
            startPhotoZoom(imageUri, false);
        } else {
            startPhotoZoom(imageUri, true);
        }
    }

    @Override
    protected void onActivityResult (int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the introduction editor's result, which carries the new text in
        // "classIntroduce".
        if (requestCode == REQQUEST_CODE && resultCode == CHANGEHEAD) {
            String introduce = data.getStringExtra("classIntroduce");
            classDes.setText(introduce);
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 2001:
                    // If CurrentPhoto was lost, it is rebuilt from the inherited ImageDirPath and
                    // image_path.
                    if (null == CurrentPhoto) {
                        CurrentPhoto = new File(ImageDirPath, image_path);

                    }
                    // The EXIF orientation defaults to "0". Any other value sends the photo to
                    // HandleLocalBitmapTask with the workspace path instead of cropping it
                    // directly. If there is no workspace directory, nothing further happens.
                    String orientationStr = BitmapUtils.getExifOrientation(CurrentPhoto.getAbsolutePath(), "0");
                    if (!orientationStr.equals("0")) {

                        File file = BaseApplication.getInstance().getWorkspaceImage();
                        if (file != null) {
                            new HandleLocalBitmapTask(file.getAbsolutePath(), CurrentPhoto.getAbsolutePath()).execute("");
                        }
                    } else {
                        Uri imageUri;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // On N and later, the photo is copied into the cache directory and
                            // that copy's Uri is cropped.
                            imageUri = FileCopier.copyFileFromMediaStoreToCacheDirReturnUri(this, CurrentPhoto);
                        } else {
                            imageUri = Uri.fromFile(CurrentPhoto);
                        }

                        //小米手机单独处理
                        if (MoblieUtils.isXiaomi()) {
                            LogUtils.d("小米手机图片" + imageUri);
                            startPhotoZoom(imageUri, false);
                        } else {
                            startPhotoZoom(imageUri, true);
                        }
                    }
                    break;
                // The picked Uri in data is copied to the cache directory, and the crop always
                // asks for returned bitmap data.
                case 2002:
                    if (data != null) {
                        Uri imageData = FileCopier.copyFileFromMediaStoreToCacheDirReturnUri(this, data.getData());
                        startPhotoZoom(imageData, true);
                    }
                    break;
                // 2005 is the request code startPhotoZoom uses for the crop activity.
                case 2005:
                    if (data != null) getImageToView(data);
                    break;
            }
        }
    }

    /**
     * Decides which file to upload. A bitmap in the "data" extra is written to a new workspace
     * JPEG; otherwise cropFile is used if it exists. The uploaded file and the bitmap shown on
     * success come from the same source: the returned bitmap or the decoded cropFile.
     */
    private void getImageToView (Intent data) {
        String cutPicPath;
        Bundle extras = data.getExtras();
        Bitmap photo = null;
        HashMap<Object, Object> fileMap = new HashMap<>();

        if (extras != null) {
            photo = extras.getParcelable("data");
            // 应对取出图片为空，直接将裁剪的图片上传
            if (null == photo) {
                // A missing crop file leaves fileMap empty, which ends the method at the size
                // check below.
                if (!cropFile.exists()) {
                    cutPicPath="";
                }else{
                    cutPicPath = cropFile.getAbsolutePath();
                    fileMap.put("file", cutPicPath);
                }

            }else {
                // The name is "avatar" followed by the current milliseconds plus ".jpg", so each
                // upload gets a distinct file in the workspace directory.
                cutPicPath = BaseApplication.getInstance().getWorkspaceImage() + File.separator + "avatar"
                        + System.currentTimeMillis() + ".jpg";
                if (BitmapUtils.writeImageFile(cutPicPath, photo)) {
                    if (BitmapUtils.writeImageFile(cutPicPath, photo))
                        fileMap.put("file", cutPicPath);
                }
            }

        } else {
            if (!cropFile.exists()) {
                cutPicPath="";
            }else{
                cutPicPath = cropFile.getAbsolutePath();
                fileMap.put("file", cutPicPath);
            }
        }
        // Returns when neither a returned bitmap nor an existing crop file is available.
        if (fileMap.size() == 0) {
            return;
        }

        final Bitmap finalPhoto;
        // A null photo means the upload path came from cropFile, so the preview bitmap is decoded
        // from that same file.
        if(photo ==null){
            finalPhoto = BitmapFactory.decodeFile(cropFile.getAbsolutePath());
        }else{
            finalPhoto=photo;
        }

        // A file that fails to decode, or an empty path, stops the upload without any message.
        if (null != finalPhoto && !TextUtils.isEmpty(cutPicPath)) {
            CustomProgressDialogUtils.showProgressDialog(this);
            // This upload uses SERVER_PUBLIC2, while the other requests in this class use
            // SERVER_PUBLIC.
            String url = Consts.INTERDACE_SERVER + Consts.SERVER_PUBLIC2;
            fileMap.put("userId", "" + BaseApplication.getInstance().getCurrentAccount().getUserId());
            fileMap.put("classId", "" + classId);
            WDMicroServiceFileRequest request = new WDMicroServiceFileRequest(url, Request.Method.POST,
                    fileMap, cutPicPath, "2", "user_url", "/org/uploadimage", new Response.Listener<JSONObject>() {
                @Override
                public void onResponse (JSONObject response) {
                    LogUtils.d("response=" + response);
                    CustomProgressDialogUtils.dismissProgressDialog();
                    String msg = response.optString("desc");
                    int result = response.optInt("result");
                    if (result == 0) {
                        ToastUtils.showToast(ClassDetailActivity.this, "修改成功!");
                        // getClassesList stores the server's new head URL locally, while the view
                        // shows the cropped bitmap at once without waiting for it.
                        getClassesList();
                        class_head.setImageBitmap(finalPhoto);
                        sendUpdateGroupMsg(String.valueOf(classId));
                        // Once set, this flag stays true for the rest of the activity's life.
                        ifChangeHead=true;
                    } else {
                        ToastUtils.showToast(ClassDetailActivity.this, msg);
                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse (VolleyError error) {
                    LogUtils.d("response=" + error);
                    CustomProgressDialogUtils.dismissProgressDialog();
                    StatusUtils.handleError(error, ClassDetailActivity.this);
                }
            });
            BaseApplication.getInstance().addToRequestQueue(request, TAG);
        }
    }


    /**
     * 修改班级头像后，向班级成员发送更新消息。
     */
    private void sendUpdateGroupMsg (String groupId) {
        // Recipients are the user ids from the loaded member list. If that list is empty, they
        // come from the class contacts stored in the database for this class and current user.
        ArrayList<String> members = new ArrayList<>();
        if (classMembers.size() > 0) {
            for (Friends friends : classMembers) {
                members.add(String.valueOf(friends.getUserId()));
            }
        } else {
            XXTDB db = BaseApplication.getInstance().getDB();
            if (db != null) {
                List<ClassUsers> list = db.getClassContact(classId, BaseApplication.getInstance().getCurrentAccount().getUserId(), false);
                for (ClassUsers item : list) {
                    members.add(String.valueOf(item.getUserId()));
                }
            }
        }
        // Nothing is sent when no recipient is found. Otherwise a fixed JSON text payload goes to
        // the group whose id is the classId string, reported through the inherited
        // sendMsgCallback.
        if (members.size() > 0) {
            IMClientApi.getInstance().sendTextMessage(getMsgId(), "{\"type\":606}", groupId,
                    2, members, 1, 2, "", "", sendMsgCallback);
        }
    }

    /**
     * Fetches every class of the current user and writes the "classHead" of the entry matching
     * classId into the database. Request errors are ignored.
     */
    public void getClassesList () {
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_PUBLIC;
        HashMap<Object, Object> params = new HashMap<>();
        params.put("userId", "" + BaseApplication.getInstance().getCurrentAccount().getUserId());
        WDMicroServiceRequest request1 = new WDMicroServiceRequest(url, Request.Method.POST, params,
                "user_url", "/org/getClassUserInfo", new Response.Listener<JSONObject>() {
            @Override
            public void onResponse (JSONObject response) {
                LogUtils.d("response=" + response);
                int result = response.optInt("result");
                if (result == 0) {
                    JSONObject body = response.optJSONObject("body");
                    JSONArray classList = body.optJSONArray("classList");
                    if (classList != null) {
                        for (int i = 0; i < classList.length(); i++) {
                            AnnouncementClass taskData = AnnouncementClass.parseFromJson(classList.optJSONObject(i));
                            LogUtils.d("classhead2"+taskData.getClassId()+"...."+classId);
                            // Compares the parsed class id against the long classId; only a match
                            // updates the stored head URL.
                            if(taskData!=null&&(taskData.getClassId()==classId)){
                                LogUtils.d("classhead"+taskData.getClassId()+"...."+classId);
                                BaseApplication.getInstance().getDB().upDateClassInfo("classHead", "" + classId, taskData.getClassHead());
                            }
                        }
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse (VolleyError volleyError) {
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request1, TAG);
    }

    /**
     * Builds the system crop intent with a fixed output name, so each crop overwrites the previous
     * file. On Android R and later, the file goes in the public Pictures directory. Below R, it
     * goes in the workspace image directory, and the method returns without cropping when that
     * directory is null.
     */
    public void startPhotoZoom(Uri uri, boolean ifReturnData) {
        final Intent intent = new Intent("com.android.camera.action.CROP");
        /**
         * Android 11 及以上，裁剪文件保存到公共图片目录
         */
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            cropFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                    "CROP_FILE_NAME.jpg");
        }else{
            if(BaseApplication.getInstance().getWorkspaceImage() == null){
                return;
            }
            cropFile = new File(BaseApplication.getInstance().getWorkspaceImage(),
                    "CROP_FILE_NAME.jpg");
        }

        // The output is always a file Uri. It is added to the intent only when the crop should
        // write to cropFile rather than return data.
        Uri outputUri = Uri.fromFile(cropFile);
        //针对版本7.0做处理
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setDataAndType(uri, "image/*");
            // 设置裁减图片后的保存路径
            if (!ifReturnData) {
                intent.putExtra("output", outputUri);
            }
            // The read and write grants on N and later let the crop activity open the content Uri
            // it was given.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            intent.setDataAndType(uri, "image/*");
            // 设置裁减图片后的保存路径
            if (!ifReturnData) {
                intent.putExtra("output", outputUri);
            }
        }

        intent.putExtra("crop", true);
        // Requests a square 1:1 crop scaled to 320 by 320 pixels.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 320);
        intent.putExtra("outputY", 320);
        // When true, the cropped bitmap returns in the "data" extra that getImageToView reads
        // first; when false, the crop is saved to cropFile.
        intent.putExtra("return-data", ifReturnData);
        intent.putExtra("noFaceDetection", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        try {

            startActivityForResult(intent, 2005);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast(ClassDetailActivity.this, "未找到图片裁剪页面");
            e.printStackTrace();
        }
    }


    /**
     * Sets the same CHANGEHEAD result as the title back button before the normal back handling
     * finishes the activity.
     */
    @Override
    public void onBackPressed(){
        if(ifChangeHead){
            Intent intent = new Intent();
            intent.putExtra("classId", classId);
            setResult(CHANGEHEAD, intent);
        }
        super.onBackPressed();
    }

}
