/*
 * Binds clock-in detail entries: avatar, user name, days count, date, optional text, optional
 * voice clip and a media area. The media area takes one of three layouts, chosen from the picture
 * and video lists: a three-column grid driven by a nested PicAdapter, a single picture, or a
 * single video frame. Voice playback goes through MediaUtil. The shared drawable field tracks the
 * one animating voice icon across all rows, so starting another clip or tapping a row's root stops
 * what was running. Taps open full-screen image previews or a video dialog that rises from the
 * bottom.
 */
package com.cmcc.andedu_phone.adapter.a2_sign;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.a2_receive.CommonRecyclerAdapter;
import com.cmcc.andedu_phone.adapter.a2_receive.ViewHolder;
import com.cmcc.andedu_phone.bean.a2_sign.PicAndVideoBean;
import com.cmcc.andedu_phone.bean.a2_sign.SignDetailsAchievementBean;
import com.cmcc.andedu_phone.utils.MediaUtil;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.widget.GridDividerItemDecoration;
import com.cmcc.andedu_phone.widget.dialog.ShowImagesDialog;
import com.cmcc.andedu_phone.widget.dialog.VideoPlayDialog;

import java.util.ArrayList;
import java.util.List;

public class AchievementAdapter extends CommonRecyclerAdapter<SignDetailsAchievementBean.BodyBean.ClockInDetailsBean> {

    /**
     * The activity given at construction; the grid's layout manager, divider, previews and video
     * dialog all use it.
     */
    private Activity context;
    /**
     * Not used for binding; each grid row builds its own list for its PicAdapter.
     */
    private List<PicAndVideoBean> picAndVideoList = new ArrayList<>();
    /**
     * The latest video dialog opened from a grid tile; each grid video tap replaces it.
     */
    private VideoPlayDialog dialog;
    /**
     * Animation of the voice icon that is currently playing, shared by every row; it is null until
     * the first voice tap.
     */
    private AnimationDrawable drawable;

    public AchievementAdapter(Activity context, List<SignDetailsAchievementBean.BodyBean.ClockInDetailsBean> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;

    }

    @Override
    public void convert(ViewHolder holder, SignDetailsAchievementBean.BodyBean.ClockInDetailsBean item, int position) {
        RelativeLayout rlRoot = holder.getView(R.id.rl_root);
        RecyclerView recyclerView = holder.getView(R.id.recycler_view);
        TextView tvContent = holder.getView(R.id.tv_content);
        RelativeLayout rlVoice = holder.getView(R.id.rl_voice);
        ImageView ivVoice = holder.getView(R.id.iv_voice);
        FrameLayout flOneVideo = holder.getView(R.id.fl_one_video);
        ImageView ivImgOne = holder.getView(R.id.iv_img_one);

        holder.setImageDefault(R.id.iv_avatar, "", R.mipmap.icon_default);
        holder.setText(R.id.tv_name, item.getUserName());
        // Shows the days count in the label; for example, 5 days reads 已打卡5天.
        holder.setText(R.id.tv_sign_days, "已打卡" + item.getClockDays() + "天");
        holder.setText(R.id.tv_date, item.getClockDate());


        //点击单图预览
        ivImgOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Preview of the single picture: the list holds only the first picture URL.
                List<String> list = new ArrayList<>();
                list.add(item.getPicUrls().get(0).getPic());
                ShowImagesDialog dialog = new ShowImagesDialog((Activity) mContext, list, position);
                dialog.show();
                Display display = ((Activity) mContext).getWindowManager().getDefaultDisplay();
                // Window attributes are changed after show() so the preview stretches to the full
                // display height and width.
                WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                params.height = display.getHeight(); //高度为屏幕高度
                params.width = display.getWidth(); //宽度设置为屏幕
                dialog.getWindow().setAttributes(params);
            }
        });
        //播放点击的视频
        flOneVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plays the entry's first video. The listener is set on every row, but the frame
                // is made visible only in the single-video layout.
                VideoPlayDialog dialog = new VideoPlayDialog((AppCompatActivity) mContext, item.getVideos().get(0).getVideoPic(), "", item.getVideos().get(0).getVideoUrl());
                dialog.setWidth(MoblieUtils.getWindowWidth((AppCompatActivity) mContext));//设置宽度
                dialog.setHeight(MoblieUtils.getWindowHeight((AppCompatActivity) mContext));//设置高度
                dialog.setGravity(Gravity.BOTTOM);//底部弹出
                dialog.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "");
            }
        });
        // Empty content hides the text view with GONE, so it takes no space.
        if (!item.getContent().equals("")) {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(item.getContent());
        } else {
            tvContent.setVisibility(View.GONE);
        }
        if (item.getVoices() != null && item.getVoices().size() > 0) {
            rlVoice.setVisibility(View.VISIBLE);
            // Only the first voice clip is used; its length shows in seconds, so 12 becomes 12秒.
            holder.setText(R.id.tv_voice, item.getVoices().get(0).getVoiceTime() + "秒");
            rlVoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stops whatever icon was animating, possibly in another row, and rewinds it
                    // to frame 0, so only one icon animates at a time.
                    if (drawable != null) {
                        drawable.stop();
                        drawable.selectDrawable(0);
                    }
                    // This row's icon background becomes the shared animation, and then playback
                    // of the first clip starts.
                    drawable = (AnimationDrawable) ivVoice.getBackground();
                    if (drawable != null) {
                        drawable.start();
                    }
                    MediaUtil.play(item.getVoices().get(0).getVoiceUrl(), new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            // When the clip ends, the player is released and the icon rewinds to
                            // its first frame.
                            MediaUtil.release();
                            if (drawable != null) {
                                drawable.stop();
                                drawable.selectDrawable(0);
                            }

                        }
                    });
                }
            });
        } else {
            rlVoice.setVisibility(View.GONE);
        }
              /*点击空处恢复动画*/
        rlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Releases the player as well as rewinding the shared icon, so the clip stops
                // along with the animation.
                MediaUtil.release();
                if (drawable != null) {
                    drawable.stop();
                    drawable.selectDrawable(0);
                }
            }
        });
        if (item.getPicUrls() != null) {
            // The grid is used for two or more pictures, or whenever the video list is non-null,
            // even with one picture. For example, one picture plus one video gives a grid of two
            // tiles.
            if (item.getPicUrls().size() > 1 || item.getVideos() != null) {
                recyclerView.setVisibility(View.VISIBLE);
                ivImgOne.setVisibility(View.GONE);
                flOneVideo.setVisibility(View.GONE);
                // A new three-column layout manager is set on every bind.
                recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
                GridDividerItemDecoration gridDividerItemDecoration = new GridDividerItemDecoration(context, MoblieUtils.dp2px(context, 10));
                // The divider is added only when the recycled grid has none at index 0, so
                // rebinding a row does not stack the spacing.
                if (recyclerView.getItemDecorationCount() > 0) {
                    if (recyclerView.getItemDecorationAt(0) == null) {
                        recyclerView.addItemDecoration(gridDividerItemDecoration);
                    }
                } else {
                    recyclerView.addItemDecoration(gridDividerItemDecoration);
                }
                //点击列表项弹出预览
                final List<String> picList = new ArrayList<>();
                // picList holds only the pictures, for the preview. The grid list holds the same
                // pictures as type 2, followed by at most one video as type 1, so picture indices
                // match in both lists. With 2 pictures and a video, tiles 0 and 1 are pictures and
                // tile 2 is the video.
                final List<PicAndVideoBean> picAndVideoList = new ArrayList<>();
                for (int i = 0; i < item.getPicUrls().size(); i++) {
                    picList.add(item.getPicUrls().get(i).getPic());
                    picAndVideoList.add(new PicAndVideoBean(item.getPicUrls().get(i).getPic(), 2));

                }
                if (item.getVideos() != null && item.getVideos().size() > 0) {
                    picAndVideoList.add(new PicAndVideoBean(item.getVideos().get(0).getVideoUrl(), item.getVideos().get(0).getVideoPic(), 1));
                }
                PicAdapter adapter = new PicAdapter(context, picAndVideoList, R.layout.item_pic, true);
                recyclerView.setAdapter(adapter);

                adapter.setOnItemClickListener(new PicAdapter.OnItemClickListener() {
                    @Override
                    public void onItemPicClickListener(int position) {
                        if (picAndVideoList.size() > 0) {
                            // The tapped tile's index is used as the start position within
                            // picList.
                            ShowImagesDialog dialog = new ShowImagesDialog(context, picList, position);
                            dialog.show();
                            Display display = context.getWindowManager().getDefaultDisplay();
                            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                            params.height = display.getHeight(); //高度为屏幕高度
                            params.width = display.getWidth(); //宽度设置为屏幕
                            dialog.getWindow().setAttributes(params);
                        }
                    }

                    @Override
                    public void onItemDeletePicClickListener(final int position, String file) {

                    }

                    @Override
                    public void onItemVideoClickListener(String videoPic, String path) {
                        // Opens the tapped video at full window width and height, sliding up from
                        // the bottom.
                        dialog = new VideoPlayDialog(mContext, videoPic, "", path);
                        dialog.setWidth(MoblieUtils.getWindowWidth(context));//设置宽度
                        dialog.setHeight(MoblieUtils.getWindowHeight(context));//设置高度
                        dialog.setGravity(Gravity.BOTTOM);//底部弹出
                        dialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "");
                    }

                    @Override
                    public void onItemDeleteVideoClickListener(int position) {

                    }
                });


            } else if (item.getPicUrls().size() == 1 && item.getVideos() == null) {
                // One picture and a null video list show the picture on its own.
                recyclerView.setVisibility(View.GONE);
                ivImgOne.setVisibility(View.VISIBLE);
                flOneVideo.setVisibility(View.GONE);
                holder.setImageDefault(R.id.iv_img_one, item.getPicUrls().get(0).getPic(), R.mipmap.icon_img_little_default);
            }
        } else {
            // With no picture list, exactly one video shows its frame image on its own. Any other
            // video count changes none of the three views.
            if (item.getVideos() != null && item.getVideos().size() == 1 && item.getPicUrls() == null) {
                recyclerView.setVisibility(View.GONE);
                ivImgOne.setVisibility(View.GONE);
                flOneVideo.setVisibility(View.VISIBLE);
                holder.setImageDefault(R.id.img_video_frame, item.getVideos().get(0).getVideoPic(), R.mipmap.icon_img_little_default);
            } else if (item.getVideos() == null && item.getPicUrls() == null) {

                // With no media at all, the grid is hidden.
                recyclerView.setVisibility(View.GONE);
                // The single-picture and video views are hidden as well.
                ivImgOne.setVisibility(View.GONE);
                flOneVideo.setVisibility(View.GONE);
            }
        }

    }

}
