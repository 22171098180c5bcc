/*
 * Shows the photos passed in the intent as a horizontal gallery that pages one photo at a time,
 * with a "(n/total)" counter. It opens at a given index. The position field is the page treated as
 * current: it starts from the intent, is updated when scrolling settles, and is read by download,
 * share and delete. Share asks the server for a share link and then asks the user for permission
 * before opening the share dialog. Delete asks for confirmation and then posts a request; on
 * success it either finishes, when no photos remain, or goes back to the first photo. Leaving
 * through back or a tap on a photo returns the class and album ids with RESULT_OK.
 */
package com.cmcc.andedu_phone.activity.a2_album;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.a2_album.ImageViewListAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.a2_album.PhotoTinyBean;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.FileUtils;
import com.cmcc.andedu_phone.utils.ShareUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.widget.xlistview.CommonDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class ImageListActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Intent extra keys. IMAGE_POSITION, IMAGE_CLASS_ID and IMAGE_ALBUM_ID are read from
     * getExtras(). IS_CLASS_HEAD is compared with "1" in onCreate, so callers must set it.
     */
    public static final String IMAGE_LIST_DATA = "IMAGE_LIST_DATA";
    public static final String IS_CLASS_HEAD = "IS_CLASS_HEAD";
    public static final String IMAGE_POSITION = "IMAGE_POSITION";
    public static final String IMAGE_CLASS_ID = "IMAGE_CLASS_ID";
    public static final String IMAGE_ALBUM_ID = "IMAGE_ALBUM_ID";
    private ImageViewListAdapter listAdapter;
    private ArrayList<String> mList;
    private ImageButton titleBack;
    private TextView titleText;
    private RelativeLayout download;
    private RelativeLayout share;
    private RelativeLayout delete;
    private ArrayList<String> mImageViewList;
    private List<PhotoTinyBean> mPhotoTinyBeans;
    private TextView mIndexTv;
    private RecyclerView imageViewListRv;
    private String isHead;
    private String classId;
    private String albumId;
    /**
     * Index of the current page. It is set from the intent, updated only when a scroll goes idle,
     * and reset to 0 after a delete; download, share and delete all act on the photo at this
     * index.
     */
    private int position;
    private UserInfo userInfo;
    private LinearLayoutManager linearLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.imageview_list_activity);
        mIndexTv = (TextView) findViewById(R.id.image_view_num);
        //接受图片集合
        mPhotoTinyBeans = (List<PhotoTinyBean>) getIntent().getSerializableExtra(IMAGE_LIST_DATA);
        isHead = getIntent().getStringExtra(IS_CLASS_HEAD);
        classId = getIntent().getExtras().getString(IMAGE_CLASS_ID);
        albumId = getIntent().getExtras().getString(IMAGE_ALBUM_ID);
        download = (RelativeLayout) findViewById(R.id.image_view_download);//下载
        share = (RelativeLayout) findViewById(R.id.image_view_share);//分享
        delete = (RelativeLayout) findViewById(R.id.image_view_delete);//删除
        titleBack = (ImageButton) findViewById(R.id.title_back);
        userInfo = BaseApplication.getInstance().getCurrentAccount();

        titleBack.setOnClickListener(this);
        download.setOnClickListener(this);
        share.setOnClickListener(this);
        delete.setOnClickListener(this);
        setTitle("图片详情");
        linearLayoutManager = new LinearLayoutManager(this);//横向滚动布局管理器
        // With horizontal orientation and the PagerSnapHelper below, each page fills the screen,
        // so the first visible item is the current photo.
        linearLayoutManager.setOrientation(OrientationHelper.HORIZONTAL);
        imageViewListRv = (RecyclerView) findViewById(R.id.image_view_list_rv);
        SnapHelper snapHelper = new PagerSnapHelper();//使RecyclerView也有viewpager 的效果（将RecyclerView一页一页的滚动）
        snapHelper.attachToRecyclerView(imageViewListRv);
        imageViewListRv.setLayoutManager(linearLayoutManager);
        // Bundle.getInt returns 0 when the key is missing, so the gallery then opens on the first
        // photo.
        position = getIntent().getExtras().getInt(IMAGE_POSITION);
        imageViewListRv.scrollToPosition(position);//将下标为position的item移动到最上面
        // The counter is 1-based; for example, position 2 in a list of 5 shows "(3/5)".
        int newPos = position + 1;
        mIndexTv.setText("(" + newPos + "/" + mPhotoTinyBeans.size() + ")");
        listAdapter = new ImageViewListAdapter(R.layout.image_view_list_item, mPhotoTinyBeans, this);
        //列表图片设置点击，主要是为了关闭
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra(IMAGE_CLASS_ID, classId);
                intent.putExtra(IMAGE_ALBUM_ID, albumId);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        imageViewListRv.setAdapter(listAdapter);
        //滚动停止后更新当前位置和页码
        imageViewListRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 0 is RecyclerView.SCROLL_STATE_IDLE. Reading the first visible item only after
                // the snap finishes avoids catching a page that is only partly in view.
                if (newState == 0) {
                    int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();//这是获取目前滚动到的item位置
                    position = firstVisibleItemPosition;
                    mIndexTv.setText("(" + (firstVisibleItemPosition + 1) + "/" + mPhotoTinyBeans.size() + ")");
                }
            }
        });
        // The delete button is shown only when IS_CLASS_HEAD is exactly "1"; any other value hides
        // it.
        if (isHead.equals("1")) {
            delete.setVisibility(View.VISIBLE);
        } else {
            delete.setVisibility(View.GONE);
        }
    }


    @Override
    public void setTitle(String title) {
        titleText = (TextView) findViewById(R.id.title_text);
        titleText.setText(title);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                // Returns the class and album ids so the calling screen knows which album was
                // being viewed; tapping a photo does the same.
                Intent intent = new Intent();
                intent.putExtra(IMAGE_CLASS_ID, classId);
                intent.putExtra(IMAGE_ALBUM_ID, albumId);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.image_view_download:
                //下载图片
                View view = imageViewListRv.getLayoutManager().findViewByPosition(position);
                ImageView imageView = (ImageView) view.findViewById(R.id.image_view_list_item_img);
                FileUtils.SaveImageToSysAlbum(this, imageView);
                break;
            case R.id.image_view_share:
                //分享图片
                // 先申请分享
                share();
                break;
            case R.id.image_view_delete:
                //删除图片
                new CommonDialogFragment(new CommonDialogFragment.OnSureListener() {
                    @Override
                    public void onSureClick() {
                        //接口请求删除1张图片
                        deletePictureList();
                    }
                }, "确定", "取消", "确定删除1张照片？").show(getSupportFragmentManager(), "");
                break;
        }
    }


    /**
     * 申请分享链接并弹出分享确认框
     */
    private void share() {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("userId", String.valueOf(userInfo.getUserId()));
        // Type 2 and the current photo's id are sent as the share request parameters.
        paramsMap.put("type", String.valueOf(2));
        paramsMap.put("fileIds", mPhotoTinyBeans.get(position).getPhotoId() + "");
        WDStringJsonObjectRequest shareRequest = new WDStringJsonObjectRequest(UrlConsts.getInstance().cloudDiskShare, Request.Method.POST, paramsMap, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                String errMsg = response.optString("desc");
                long errCode = response.optLong("code");
                // Here success is "code" equal to 0, while the delete call checks "result". If the
                // code is not 0 or "object" is missing, nothing is shown.
                if (errCode == 0) {
                    JSONObject object = response.optJSONObject("object");
                    if (object != null) {
                        final String title = object.optString("shareTitle");
                        final String url = object.optString("shareUrl");
                        final String content = object.optString("shareContent");
                        // The share dialog opens only after the user accepts this permission
                        // prompt, using the title, URL and content the server returned.
                        CommonDialogFragment dialogFragment = new CommonDialogFragment(new CommonDialogFragment.OnSureListener() {
                            @Override
                            public void onSureClick() {
                                ShareUtils.showShareDialog(ImageListActivity.this, title, url, content, "");
                            }
                        }, "允许", "拒绝", "您正在使用分享功能，我们将提供微信好友、朋友圈、QQ好友、微博分享途径，是否允许使用分享功能?");
                        dialogFragment.show(getSupportFragmentManager(), "");
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and HTTP failures go to StatusUtils for the user-facing error.
                StatusUtils.handleError(error, ImageListActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(shareRequest, TAG);
    }


    /**
     * 分享接口
     *
     * @param url
     */
    private void showShareDialog(String url) {
        // Builds a one-key share with the app name plus "分享" as the title, fixed text and the
        // given URL; the platform callbacks are empty, so the result of sharing is not reported.
        OnekeyShare oks = new OnekeyShare();
        // 关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setSilent(false);

        // title标题
        oks.setTitle(getResources().getString(R.string.app_name) + "分享");
        // text是分享文本
        oks.setText("班级相册");
        oks.setUrl(url);
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                //错误回调
            }

            @Override
            public void onCancel(Platform platform, int i) {
                //取消回调
            }

        });
        // 启动分享GUI
        oks.show(this);
    }

    /**
     * 删除
     */
    private void deletePictureList() {
        HashMap<String, String> paramsMap = new HashMap<>();
        // The photo at position when the request is made is the one deleted, even if the user
        // swipes while the request is in flight.
        final PhotoTinyBean deletedBean = mPhotoTinyBeans.get(position);
        paramsMap.put("photoId", deletedBean.getPhotoId() + "");
        // String.valueOf turns a missing id extra into the text "null" rather than leaving the
        // parameter out.
        paramsMap.put("albumId", String.valueOf(albumId));
        paramsMap.put("classId", String.valueOf(classId));
        WDStringJsonObjectRequest deletePictureListRequest = new WDStringJsonObjectRequest(UrlConsts.getInstance().SERVER_DELETE_PCTURELIST, Request.Method.POST, paramsMap, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                ToastUtils.showToast(ImageListActivity.this, response.optString("desc"));
                // The server's "desc" is shown. Only result 0, as the other album calls report
                // success, drops the photo locally.
                if (response.optLong("result") != 0) {
                    return;
                }
                // Removes the bean captured when the request was made, using List.remove(Object)
                // and not an index, so a swipe during the request does not change which photo
                // goes.
                mPhotoTinyBeans.remove(deletedBean);
                // When the last photo is deleted there is nothing left to show, so it posts the
                // event built from code 186 and closes without setting a result.
                if (mPhotoTinyBeans.size() == 0) {
                    //需通知上上个界面刷新
                    EventBus.getDefault().post(EventCenter.call(186));
                    finish();
                } else {
                    listAdapter.notifyDataSetChanged();
                    // After a delete the view always goes back to the first photo; for example,
                    // deleting the 3rd of 5 shows "(1/4)".
                    imageViewListRv.scrollToPosition(0);
                    position = 0;
                    mIndexTv.setText("(" + 1 + "/" + mPhotoTinyBeans.size() + ")");
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, ImageListActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(deletePictureListRequest, TAG);
    }

}
