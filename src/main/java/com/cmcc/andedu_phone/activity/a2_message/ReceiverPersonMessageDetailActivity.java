/*
 * Shows one received inbox message: the sender's name, time, text, avatar link, inbox id, read
 * flag, voice clip and image links all come from the launching Intent's extras and are put into
 * the bound views, with Glide loading the avatar. When an inbox id is present and the read flag is
 * exactly "1", loadData posts a read-flag update, and a reply with ret 0 posts an EventBus event.
 * Images, parsed from a comma-separated string, and the voice clip go into one grid adapter.
 * Tapping an image opens ImageActivity. Tapping the voice entry streams voiceUrl through a
 * MediaPlayer, which is replaced on every tap and freed in onDestroy.
 */
package com.cmcc.andedu_phone.activity.a2_message;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_receiver.ImageActivity;
import com.cmcc.andedu_phone.adapter.a2_message.SendSelectMsgAttachmentAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.a2_album.PhotoTinyBean;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.MarginDecoration;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.CircularImage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 收件箱单个信息详情
 * **/
public class ReceiverPersonMessageDetailActivity extends BaseActivity {

    /**
     * These five view fields are filled by ButterKnife.bind in onCreate and set back to null when
     * the binding is unbound, so they can't be used before bind runs.
     */
    @BindView(R.id.iv_head_img)
    CircularImage ivHeadImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_msg_content)
    TextView tvMsgContent;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * One adapter holds both the photo items and the voice entry, and it also gives the grid its
     * span sizes.
     */
    private SendSelectMsgAttachmentAdapter attachmentAdapter;
    /**
     * Read from extras in initView; loadData sends it as the "id" of the message to mark as read.
     */
    private String inboxId;
    /**
     * The mark-as-read request is sent only when this is exactly "1".
     */
    private String readFlag;
    /**
     * Voice source played by the playback listener; the voice entry and that listener are only set
     * up when this is non-empty.
     */
    private String voiceUrl;
    /**
     * A text duration; when it has a decimal point, only the whole-second part before it is shown.
     */
    private String voiceTime;
    /**
     * Comma-separated image links, kept raw so the image viewer gets the same string that built
     * the grid.
     */
    private String imageUrls;
    /**
     * Holds at most one player at a time: each play releases the previous one, and onDestroy frees
     * the last one.
     */
    private MediaPlayer mPlayer = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before ButterKnife.bind, which looks the ids up in that layout,
        // and bind must run before initView, which uses the bound fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2_activity_receiver_person_message_detail);
        ButterKnife.bind(this);
        setTitleWhite("信息详情");
        initView();
    }

    /**
     * Sets up the grid, fills the header from the extras, sends the read update if one is needed,
     * adds the attachments, and then attaches the click and play listeners.
     */
    private void initView() {
        // 初始化 适配器 列表
        attachmentAdapter = new SendSelectMsgAttachmentAdapter(this);
        recyclerView.setAdapter(attachmentAdapter);
        // 初始化 空格占满的问题
        GridLayoutManager gm = new GridLayoutManager(this, 3);
        // Each span size comes from attachmentAdapter.onSpan, so an item can fill 1 to 3 of the 3
        // columns and is not squeezed into one cell.
        gm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return attachmentAdapter.onSpan(position);
            }
        });
        gm.setSmoothScrollbarEnabled(true);
        recyclerView.setLayoutManager(gm);
        recyclerView.setHasFixedSize(true);
        // With nested scrolling off, the grid does not start its own nested scroll.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(new MarginDecoration(this));


        //获取 数据
        Bundle extras = getIntent().getExtras();
        // Requires the Intent to carry extras; if getExtras returns null, this line throws a
        // NullPointerException.
        String name = extras.getString("name");
        String time = extras.getString("time");
        // The key is spelled "conent", so the sending screen has to use that exact spelling.
        String conent = extras.getString("conent");
        String head_url = extras.getString("head_url");
        inboxId = extras.getString("inboxId");
        readFlag = extras.getString("readFlag");
        voiceUrl = extras.getString("voiceUrl");
        voiceTime = extras.getString("voiceTime");
        imageUrls = extras.getString("imageUrls");
        LogUtils.e("TAG--", voiceUrl + "--" + voiceTime + "--" + imageUrls);
        LogUtils.e("TAG", "readFlag---" + readFlag);
        tvTime.setText(time);
        tvName.setText(name);
        tvMsgContent.setText(conent);

        RequestOptions options = new RequestOptions();
        // The placeholder and the error image are the same default icon, so a missing or failing
        // avatar link still shows it.
        options.placeholder(R.mipmap.icon_default).error(R.mipmap.icon_default);
        Glide.with(this)
                .load(head_url)
                .apply(options)
                .into(ivHeadImg);

        // TextUtils.isEmpty treats null and "" alike, so a missing inboxId or a readFlag of "0" or
        // null skips the request.
        if (!TextUtils.isEmpty(inboxId) && !TextUtils.isEmpty(readFlag) && readFlag.equals("1")) {
            //标记为已读
            loadData();
            LogUtils.e("TAG", "updatereadflag");
        }
        if (!TextUtils.isEmpty(imageUrls)) {
            ArrayList<PhotoTinyBean> listTinyBeen = new ArrayList<>();
            // For example, "a.jpg,b.jpg" gives two beans in order. split drops trailing empty
            // parts, so "a,b," also gives two beans, while "a,,b" gives a bean whose link is "".
            if (imageUrls.contains(",")) {
                String[] split = imageUrls.split(",");
                if (split != null && split.length > 0) {
                    listTinyBeen.clear();
                    for (int i = 0; i < split.length; i++) {
                        PhotoTinyBean photoTinyBean = new PhotoTinyBean();
                        photoTinyBean.setSmallFileUrl(split[i]);
                        listTinyBeen.add(photoTinyBean);
                    }
                    //添加图片
                    attachmentAdapter.addPhotos(listTinyBeen);
                }
            } else {
                PhotoTinyBean photoTinyBean = new PhotoTinyBean();
                photoTinyBean.setSmallFileUrl(imageUrls);
                listTinyBeen.add(photoTinyBean);
                //添加图片
                attachmentAdapter.addPhotos(listTinyBeen);
            }
        }
        if (!TextUtils.isEmpty(voiceUrl) && !TextUtils.isEmpty(voiceTime)) {
            // For example, "12.345" is shown as "12s". A value with no point, such as "12", is
            // passed on unchanged and gets no "s".
            if (voiceTime.contains(".")) {
                String[] voiceTimeSplit = voiceTime.split("\\.");
                String TIME = voiceTimeSplit[1];
                if (TIME.length() > 2) {
                    TIME = TIME.substring(0, 2);
                }
                //添加音频
                attachmentAdapter.addVoice(voiceUrl, voiceTimeSplit[0] + "s");
            } else {
                //添加音频
                attachmentAdapter.addVoice(voiceUrl, voiceTime);
            }

        }
        //图片点击
        attachmentAdapter.setOnImgItemClickListener(new SendSelectMsgAttachmentAdapter.OnImgItemClickListener() {
            @Override
            public void onImgItemClick(int postion) {
                //图片查看
                LogUtils.e("TAG--", "position:" + postion);
                //跳转图片查看
                Intent intent = new Intent(ReceiverPersonMessageDetailActivity.this, ImageActivity.class);
                // The viewer receives the raw imageUrls string plus the adapter position of the
                // tapped item, not the parsed bean list.
                intent.putExtra("imgUrl", imageUrls);
                intent.putExtra("position", postion);
                startActivity(intent);
            }
        });

        //音频播放
        if (!TextUtils.isEmpty(voiceUrl)) {
            // The play listener is attached only when there is a voice link, so without one a play
            // callback does nothing here.
            attachmentAdapter.setOnVoicePlay(new SendSelectMsgAttachmentAdapter.OnVoicePlay() {
                @Override
                public void onVoicePlay(String payUrl) {
                    LogUtils.e("TAG--", "onVoicePlay" + voiceUrl);
                    try {
                        // Releasing the previous player first stops repeated taps from stacking
                        // players; each tap plays the clip again from the start.
                        if (mPlayer != null) {
                            mPlayer.release();
                        }
                        mPlayer = new MediaPlayer();
                        mPlayer.setDataSource(voiceUrl);
                        // prepareAsync() returns at once; playback starts when the source is
                        // ready.
                        mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                // Starts mp, the player that has just finished preparing.
                                mp.start();
                            }
                        });
                        mPlayer.prepareAsync();
                    } catch (IOException e) {
                        // Only setDataSource's IOException is caught and logged; the user sees no
                        // message.
                        LogUtils.e("TAG--", "-------------播放失败");
                    }
                }
            });
        }
    }


    /**
     * POSTs the inbox id with fixed province and platform values to UPDATE_READ_FLAG. The request
     * is queued under this activity's TAG, and network errors go to StatusUtils.handleError.
     */
    private void loadData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("provinceId", "130000");
        map.put("platformId", "130000");
        map.put("id", inboxId);
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().UPDATE_READ_FLAG,
                Request.Method.POST, map, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // optInt returns 0 when "ret" is missing, so a reply without "ret" also counts as
                // success and posts the event.
                if (response.optInt("ret") == 0) {//成功
                    EventBus.getDefault().post(EventCenter.call(5));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                StatusUtils.handleError(volleyError, ReceiverPersonMessageDetailActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * A callback type with one stop method; an instance is stored and read back through the
     * accessors below.
     */
    public interface StopMediaPlayInterface{
        void stop();
    }
    private StopMediaPlayInterface stopMediaPlayInterface;
    public StopMediaPlayInterface getStopMediaPlayInterface(){
        return stopMediaPlayInterface;
    }
    public void setStopMediaPlayInterface(StopMediaPlayInterface stopMediaPlayInterface){
        this.stopMediaPlayInterface = stopMediaPlayInterface;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // reset and then release free the player whether it is playing or still preparing; setting
        // it to null stops a later call from touching a released player.
        if (mPlayer != null) {
            mPlayer.reset();
            mPlayer.release();
            mPlayer = null;
        }
    }
}
