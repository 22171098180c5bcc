/*
 * Shows the detail of one sent message using values passed in the launching Intent's extras: a row
 * of recipient labels, the send time, the text, and a three-column grid of image and voice
 * attachments. initView reads the extras and fills the labels and text views. It then feeds the
 * parsed photos and a voice entry into the attachment adapter before wiring its click callbacks.
 * Tapping an image opens the image viewer at that position. Tapping the voice entry streams it
 * through one MediaPlayer, which is replaced on each play and released in onDestroy, and tapping
 * any recipient label opens the send status screen.
 */
package com.cmcc.andedu_phone.activity.a2_message;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_receiver.ImageActivity;
import com.cmcc.andedu_phone.activity.a2_receiver.SendMessageStatusActivity;
import com.cmcc.andedu_phone.adapter.a2_message.SendSelectMsgAttachmentAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.a2_album.PhotoTinyBean;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.LabelsView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SendPersonMessageDetailActivity extends BaseActivity {
    @BindView(R.id.labels_view_send_msg)
    LabelsView labelsViewSendMsg;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private List<String> receivers;
    private StopMediaPlayInterface stopMediaPlayInterface;
    private SendSelectMsgAttachmentAdapter attachmentAdapter;
    private String voiceUrl;
    private String imageUrls;
    private String voiceTime;
    private String identifier;
    /**
     * The only player for this screen; each play releases the previous instance, and onDestroy
     * releases the last one.
     */
    private MediaPlayer mPlayer = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2_activity_send_person_message);
        ButterKnife.bind(this);
        setTitleWhite("详情");
        // The list always starts with the fixed caption as its first label, so recipient names
        // from the extras follow it from index 1 onward.
        receivers = new ArrayList<>();
        receivers.add("收件人：");
        initView();
    }

    private void initView() {

        attachmentAdapter = new SendSelectMsgAttachmentAdapter(SendPersonMessageDetailActivity.this);
        recyclerView.setAdapter(attachmentAdapter);
        // Three columns; the adapter's onSpan decides, per position, how many of them an item
        // takes.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(SendPersonMessageDetailActivity.this, 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                return attachmentAdapter.onSpan(i);
            }
        });
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(new MarginDecoration(SendPersonMessageDetailActivity.this));
        // The screen is driven entirely by these extras; a missing key gives a null string, which
        // the empty checks below skip.
        Bundle bundle = getIntent().getExtras();
        String orgName = bundle.getString("orgName");
        String time = bundle.getString("time");
        String content = bundle.getString("content");
        identifier = bundle.getString("identifier");
        voiceUrl = bundle.getString("voiceUrl");
        voiceTime = bundle.getString("voiceTime");
        imageUrls = bundle.getString("imageUrls");
        LogUtils.e("TAG--", voiceUrl + "--" + voiceTime + "--" + imageUrls);
        if (!TextUtils.isEmpty(orgName)) {
            // Recipients arrive as one string joined by the 、 separator; for example "A、B" adds
            // "A" and "B" after the caption, while a name without the separator is added whole.
            if (orgName.contains("、")) {
                String[] split = orgName.split("、");
                for (int i = 0; i < split.length; i++) {
                    receivers.add(split[i]);
                }
            } else {
                receivers.add(orgName);
            }
        }
        labelsViewSendMsg.setLabels(receivers);
        tvTime.setText(time);
        tvContent.setText(content);
        //图片
        if (!TextUtils.isEmpty(imageUrls)) {
            // A comma-separated value becomes one PhotoTinyBean per entry, each holding only the
            // small file URL; "u1,u2" yields two beans, and a single URL yields one.
            ArrayList<PhotoTinyBean> list = new ArrayList<>();
            if (imageUrls.contains(",")) {
                String[] split = imageUrls.split(",");
                PhotoTinyBean photoTinyBean;
                if (split != null && split.length > 0) {
                    list.clear();
                    for (int i = 0; i < split.length; i++) {
                        photoTinyBean = new PhotoTinyBean();
                        photoTinyBean.setSmallFileUrl(split[i]);
                        list.add(photoTinyBean);
                    }
                    attachmentAdapter.addPhotos(list);
                }
            } else {
                PhotoTinyBean photoTinyBean = new PhotoTinyBean();
                photoTinyBean.setSmallFileUrl(imageUrls);
                list.add(photoTinyBean);
                attachmentAdapter.addPhotos(list);
            }
        }
        //语音
        if (!TextUtils.isEmpty(voiceUrl) && !TextUtils.isEmpty(voiceTime)) {
            // A dotted value is read as seconds with a fraction, and only the whole-second part is
            // shown: "12.345" gives "12s".
            if (voiceTime.contains(".")) {
                String voiceTime1 = voiceTime.split("\\.")[0];
                String mill = voiceTime.split("\\.")[1];
                String s = "";
                if (mill.length() > 2) {
                    s = mill.substring(0, 2);
                }
                attachmentAdapter.addVoice(voiceUrl, voiceTime1 + "s");
            } else {
                // Without a dot the value is already a duration text, as the send screens write
                // it (for example "12’34’’"), and is shown as it is.
                attachmentAdapter.addVoice(voiceUrl, voiceTime);
            }
        }

        // The viewer receives the whole raw imageUrls string plus the tapped position, not a
        // single URL.
        attachmentAdapter.setOnImgItemClickListener(new SendSelectMsgAttachmentAdapter.OnImgItemClickListener() {
            @Override
            public void onImgItemClick(int position) {
                LogUtils.e("TAG--", "position:" + position);
                Intent intent = new Intent(SendPersonMessageDetailActivity.this, ImageActivity.class);
                intent.putExtra("imgUrl", imageUrls);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
        // The play callback is registered only when a voice URL exists.
        if (!TextUtils.isEmpty(voiceUrl)) {
            attachmentAdapter.setOnVoicePlay(new SendSelectMsgAttachmentAdapter.OnVoicePlay() {
                @Override
                public void onVoicePlay(String url) {
                    LogUtils.e("TAG--", "onVoicePlay" + voiceUrl);
                    try {
                        // The url argument is not read, and the source is the voiceUrl field.
                        // Releasing the old player before creating a new one means a second tap
                        // starts playback again from the beginning instead of running two streams
                        // at once.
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
                                mp.start();
                            }
                        });
                        mPlayer.prepareAsync();
                    } catch (IOException e) {
                        // If setDataSource fails, the error is only logged; nothing plays, and
                        // mPlayer keeps the unprepared instance.
                        LogUtils.e("TAG--", "-------------播放失败");
                    }
                }
            });
        }

        // Any label, including the caption at index 0, opens the send status screen. It passes the
        // identifier plus the receiverList and msgType extras straight through from this screen's
        // Intent.
        labelsViewSendMsg.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                Intent intent = new Intent(SendPersonMessageDetailActivity.this, SendMessageStatusActivity.class);
                intent.putExtra("identifier", identifier);
                intent.putExtra("receiverList", getIntent().getStringExtra("receiverList"));
                intent.putExtra("msgType", getIntent().getStringExtra("msgType"));
                startActivity(intent);
            }
        });
    }

    public StopMediaPlayInterface getStopMediaPlayInterface() {
        return stopMediaPlayInterface;
    }

    public void setStopMediaPlayInterface(StopMediaPlayInterface stopMediaPlayInterface) {
        this.stopMediaPlayInterface = stopMediaPlayInterface;
    }

    /**
     * Callback type with a single stop() method; the accessor pair above only stores and returns
     * the instance set by other code.
     */
    public interface StopMediaPlayInterface {
        void stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calling reset then release frees the player, and nulling the field means a later play
        // call will not release it a second time.
        if (mPlayer != null) {
            mPlayer.reset();
            mPlayer.release();
            mPlayer = null;
        }
    }

    /**
     * Adds 7dp horizontal insets to items based on adapter position modulo 3: positions 0, 3 and 6
     * get a left margin, 1, 4 and 7 get none, and 2, 5 and 8 get a right margin. Only items whose
     * view type is 0 are inset; other types keep zero offsets.
     */
    class MarginDecoration extends RecyclerView.ItemDecoration {
        private int margin;

        public MarginDecoration(Context context) {
            margin = MoblieUtils.dp2px(context, 7);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int itemType = parent.getChildAdapterPosition(view);
            if (parent.getAdapter() != null && parent.getAdapter().getItemViewType(itemType) == 0) {
                int sanType = parent.getChildAdapterPosition(view) % 3;
                if (sanType == 0) {
                    outRect.set(margin, 0, 0, 0);
                } else if (sanType == 1) {
                    outRect.set(0, 0, 0, 0);
                } else {

                    outRect.set(0, 0, margin, 0);
                }
            }
        }
    }
}
