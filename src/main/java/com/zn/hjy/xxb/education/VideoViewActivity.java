/*
 * Plays one video from a URL passed in the launching Intent, starting at a given time in seconds
 * and in either a playing or paused state, with a seek bar, a time label and controls that hide
 * themselves. onCreate reads the extras and calls loadVideo, whose prepared listener seeks, sets
 * the seek bar range and applies the requested play state. A Handler drives hiding the controls, a
 * once-a-second progress update and delayed finishing. The playing and resumeOnReturn flags are
 * shared by togglePlayPause, the lifecycle callbacks and the seek listener. onDestroy posts an
 * InnerPlayEvent carrying url, id, paused state and current time only when the full-screen button
 * set shouldSendResult; the cancel button and Back post a BoardCloseEvent instead.
 */
package com.zn.hjy.xxb.education;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.zn.hjy.xxb.education.event.BoardCloseEvent;
import com.zn.hjy.xxb.education.event.InnerPlayEvent;
import com.zn.hjy.xxb.education.util.Logger;
import com.zn.hjy.xxb.education.util.TimeFormatUtil;
import com.zn.hjy.xxb.education.util.PageTracker;
import com.zn.hjy.xxb.event.EventBus2;
import com.zn.hjy.xxb.util.ToastUtil;

public class VideoViewActivity extends Activity implements View.OnClickListener {

    /**
     * Path given to VideoView; when it is null or empty, onCreate finishes without loading
     * anything.
     */
    private String boardUrl = "";
    /**
     * Start position in seconds; onCreate converts it to milliseconds for loadVideo, e.g. 12.5
     * becomes 12500.
     */
    private double boardCurrentTime = 0;
    private String boardId = "";
    private int playType = 0;
    /**
     * Intended play state: it starts as the inverse of the paused extra, togglePlayPause updates
     * it, and it decides whether onPrepared pauses and whether a finished seek restarts playback.
     */
    private boolean playing;
    private VideoView videoView;
    private ImageView playButton;
    private ImageView fullScreenButton;
    private ImageView cancelPlayButton;
    private SeekBar seekBar;
    private RelativeLayout videoLayout, topLayout;
    private View backgroundView;
    /**
     * Built by onCancelFullScreenClicked and handed to the InnerPlayEvent in onDestroy.
     */
    private Intent resultIntent;
    private ProgressBar loadingProgressBar;
    private LinearLayout controllerLayout;
    private TextView currentTimeText;
    private final String tag = "main";
    private boolean autoPlay = true;
    /**
     * Handler message codes: this one hides both control bars, the next reschedules itself every
     * second to refresh progress, the last finishes the activity.
     */
    private final int hideControlsMessage = 1;

    private final int updateProgressMessage = 2;
    private final int finishMessage = 3;
    /**
     * True until the first onResume, which must not toggle playback because loadVideo already set
     * the state.
     */
    private boolean firstResume = true;
    /**
     * Limits the error listener to a single reload for the lifetime of the activity.
     */
    private boolean reloadedAfterError = false;
    /**
     * Set when onPause paused running playback, so the next onResume starts it again.
     */
    private boolean resumeOnReturn = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //全屏播放
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videoview);
        seekBar = (SeekBar) findViewById(R.id.seekBar);
        videoView = (VideoView) findViewById(R.id.vv_videoview);
        controllerLayout = (LinearLayout) findViewById(R.id.layout_video_controller);
        topLayout = (RelativeLayout) findViewById(R.id.layout_top);
        backgroundView = findViewById(R.id.view_bg);
        currentTimeText = (TextView) findViewById(R.id.tv_current_time);
        playButton = (ImageView) findViewById(R.id.iv_play);
        playButton.setOnClickListener(this);
        videoLayout = (RelativeLayout) findViewById(R.id.layout_video_view);
        fullScreenButton = (ImageView) findViewById(R.id.iv_full_screen);
        fullScreenButton.setOnClickListener(this);

        cancelPlayButton = (ImageView) findViewById(R.id.iv_cancel_play);
        cancelPlayButton.setOnClickListener(this);

        seekBar.setOnSeekBarChangeListener(seekBarListener);
        Intent intent = getIntent();
        boardUrl = intent.getStringExtra("board_url");
        boardId = intent.getStringExtra("board_id");
        // A missing paused extra defaults to false, so the video plays.
        playing = !intent.getBooleanExtra("paused", false);
        boardCurrentTime = intent.getDoubleExtra("board_current_time", 0);
        playType = intent.getIntExtra("mp4_play_type", 0);
        Logger.error("mVideoView", "currentTime js send to java : " + boardCurrentTime);
        // Clearing shouldSendResult keeps onDestroy from posting an InnerPlayEvent for this empty
        // load.
        if (TextUtils.isEmpty(boardUrl)) {
            ToastUtil.showToast(this, "白板网址为空");
            shouldSendResult = false;
            finish();
        } else {
            // Seconds to milliseconds, with the cast dropping any fraction, e.g. 3.7504 becomes
            // 3750.
            loadVideo((int) (boardCurrentTime * 1000));
        }
        videoLayout.setOnClickListener(this);
        // Controls hide 3 seconds after creation unless a tap or toggle reschedules them.
        messageHandler.sendEmptyMessageDelayed(hideControlsMessage, 3000);
        loadingProgressBar = (ProgressBar) findViewById(R.id.progress_bar_loading);
    }

    /**
     * Created on the main thread, so its messages run there and may touch views.
     */
    private Handler messageHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case hideControlsMessage:
                    controllerLayout.setVisibility(View.GONE);
                    topLayout.setVisibility(View.GONE);
                    break;
                case updateProgressMessage:
                    // Position is read only while playing; when paused the seek bar keeps its last
                    // value, including one the user dragged to.
                    if (videoView != null && videoView.isPlaying()) {
                        int currentPosition = videoView.getCurrentPosition();
                        seekBar.setProgress(currentPosition);
                        // Milliseconds become whole seconds, e.g. 65400 gives 65.
                        String currentTime = TimeFormatUtil.formatSeconds(currentPosition / 1000);
                        currentTimeText.setText(currentTime);
                    }
                    // Reschedules unconditionally, so the loop runs until onPause removes pending
                    // updates.
                    messageHandler.sendEmptyMessageDelayed(updateProgressMessage, 1000);
                    break;
                case finishMessage:
                    finish();
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Converts the position back to seconds for the caller, e.g. 65400 ms gives 65.4; the view
     * argument is not read.
     */
    public void onCancelFullScreenClicked(View view) {
        resultIntent = new Intent();
        resultIntent.putExtra("board_url", boardUrl);
        resultIntent.putExtra("board_id", boardId);
        resultIntent.putExtra("paused", !playing);
        if (videoView != null) {
            resultIntent.putExtra("board_current_time", videoView.getCurrentPosition() / 1000.0);
        }
        // Set just before finish so onDestroy posts this intent.
        shouldSendResult = true;
        finish();
    }

    /**
     * Only onCancelFullScreenClicked sets this to true; the other exits clear it.
     */
    private boolean shouldSendResult = false;

    @Override
    public void onClick(View v) {
        if (v == playButton) {
            togglePlayPause();
        } else if (v == videoLayout) {
            // A tap on the video shows or hides both bars together.
            if (controllerLayout.getVisibility() != View.VISIBLE) {
                controllerLayout.setVisibility(View.VISIBLE);
                topLayout.setVisibility(View.VISIBLE);
            } else {
                controllerLayout.setVisibility(View.GONE);
                topLayout.setVisibility(View.GONE);
            }
            // The 3 second auto-hide is restarted only when the bars were just shown and video is
            // running; while paused the shown bars stay.
            if (controllerLayout.getVisibility() == View.VISIBLE && videoView != null
                    && videoView.isPlaying()) {
                // Dropping the pending hide first makes the 3 seconds count from this tap.
                if (messageHandler.hasMessages(hideControlsMessage)) {
                    messageHandler.removeMessages(hideControlsMessage);
                }
                messageHandler.sendEmptyMessageDelayed(hideControlsMessage, 3000);
            }
        } else if (v == fullScreenButton) {
            onCancelFullScreenClicked(null);
        } else if (v == cancelPlayButton) {
            // Closing the board: the event goes out now and the finish follows 500 ms later
            // through the handler.
            shouldSendResult = false;
            //加入事件
            EventBus2.getDefault().post(new BoardCloseEvent(boardId));
            messageHandler.sendEmptyMessageDelayed(finishMessage, 500);
        }
    }

    /**
     * position is in milliseconds; the seek is deferred to onPrepared because the player must be
     * prepared first, and the error listener calls this again to reload.
     */
    protected void loadVideo(final int position) {
        videoView.setVideoPath(boardUrl);
        videoView.start();
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Once prepared, the background turns translucent and the time label appears.
                backgroundView.setBackgroundResource(R.color.black_20_transparent);
                currentTimeText.setVisibility(View.VISIBLE);
                mp.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                    int currentPosition;
                    int duration;

                    @Override
                    public void onBufferingUpdate(MediaPlayer mp, int percent) {
                        duration = videoView.getDuration();
                        // Secondary progress is the buffered share of the duration in
                        // milliseconds, e.g. 200000 at 30 percent gives 60000.
                        seekBar.setSecondaryProgress(duration * percent / 100);
                        currentPosition = videoView.getCurrentPosition();
                        if (videoView.isPlaying()) {
                            seekBar.setProgress(currentPosition);
                            String currentTime = TimeFormatUtil.formatSeconds(currentPosition / 1000);

                            currentTimeText.setText(currentTime);
                        }
                    }
                });
                videoView.seekTo(position);
                Logger.debug("mVideoView", "seek to : " + position / 1000);
                loadingProgressBar.setVisibility(View.GONE);
                // When not playing, pausing right after the seek keeps the paused state the caller
                // passed in.
                if (playing) {
                    playButton.setBackgroundResource(R.drawable.pause);
                } else {
                    playButton.setBackgroundResource(R.drawable.play_dralelin);
                    videoView.pause();
                }
                String currentTime = TimeFormatUtil.formatSeconds(position / 1000);
                currentTimeText.setText(currentTime);
                // The maximum is the duration in milliseconds, so progress shares units with
                // getCurrentPosition and seekTo.
                seekBar.setMax(videoView.getDuration());
                String durationStr = TimeFormatUtil.formatSeconds(videoView.getDuration() / 1000);
                Logger.debug("setMax", "seekTo : " + position + " duration : "
                        + (videoView.getDuration() / 1000.0) + " durationStr : " + durationStr);
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // A natural end returns RESULT_OK and posts no InnerPlayEvent.
                setResult(RESULT_OK);
                shouldSendResult = false;
                finish();
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // The video is reloaded once at the last known position; a further error is
                // reported.
                if (!reloadedAfterError) {
                    reloadedAfterError = true;
                    // Resumes from the seek bar when it has moved past zero, else from the
                    // original start, e.g. progress 40000 reloads at 40 seconds.
                    loadVideo(seekBar.getProgress() > 0 ? seekBar.getProgress() : position);
                    return true;
                }
                // Returning false leaves the second error to VideoView's own error handling.
                return false;
            }
        });
    }

    @Override
    protected void onPause() {
        // togglePlayPause also sets playing to false and shows the play icon, so the state
        // survives the return.
        if (videoView != null && videoView.isPlaying()) {
            togglePlayPause();
            resumeOnReturn = true;
        }
        // Stops the progress loop while hidden; onResume sends a fresh update to restart it.
        messageHandler.removeMessages(updateProgressMessage);
        Logger.debug("VideoView", "onPause");
        super.onPause();
    }

    @Override
    protected void onResume() {
        // The first resume is skipped because loadVideo already started or paused playback in
        // onCreate. Later resumes toggle again to undo a pause made in onPause.
        if (!firstResume) {
            if (resumeOnReturn) {
                resumeOnReturn = false;
                togglePlayPause();
            }
        } else {
            firstResume = false;
        }
        // Starts the progress loop; on the first resume this is its first message.
        messageHandler.sendEmptyMessage(updateProgressMessage);
        Logger.debug("VideoView", "onResume");
        super.onResume();
    }

    /**
     * Chooses by the player's actual isPlaying, not the playing flag. Pausing cancels the
     * auto-hide so the controls stay visible; starting schedules a new 3 second hide.
     */
    protected void togglePlayPause() {
        if (videoView != null && videoView.isPlaying()) {
            playButton.setBackgroundResource(R.drawable.play_normal);
            videoView.pause();
            playing = false;
            if (messageHandler.hasMessages(hideControlsMessage)) {
                messageHandler.removeMessages(hideControlsMessage);
            }
        } else if (videoView != null) {
            videoView.start();
            playing = true;
            if (messageHandler.hasMessages(hideControlsMessage)) {
                messageHandler.removeMessages(hideControlsMessage);
            }
            messageHandler.sendEmptyMessageDelayed(hideControlsMessage, 3000);
            playButton.setBackgroundResource(R.drawable.pause);
        }
    }

    @Override
    protected void onStop() {
        stopVideo();
        PageTracker.getInstance().onPageEnd("视频播放");
        Logger.debug("VideoView", "onStop");
        super.onStop();
    }


    @Override
    protected void onDestroy() {
        Logger.debug("zt", "videoveiw-onDestroy");
        // Only the full-screen path reaches here with the flag set, carrying the intent it built.
        if (shouldSendResult) {
            InnerPlayEvent innerPlayEvent = new InnerPlayEvent();
            innerPlayEvent.resultIntent = resultIntent;
            EventBus2.getDefault().post(innerPlayEvent);
        }
        super.onDestroy();
    }

    protected void stopVideo() {
        // stopPlayback runs only if the video is still playing at this point.
        if (videoView != null && videoView.isPlaying()) {
            videoView.stopPlayback();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Orientation changes are only logged; the layout is not rebuilt here.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            Logger.debug("zt", "当前为竖向");
        }
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Logger.debug("zt", "当前为横向");
        }
    }

    private SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {


        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Progress is in milliseconds because the maximum is the video duration.
            int progress = seekBar.getProgress();
            if (videoView != null) {
                try {
                    // Playback restarts after a drag only if the intended state is playing, since
                    // onStartTrackingTouch paused it.
                    if (playing) {
                        videoView.seekTo(progress);
                        videoView.start();
                    } else {
                        videoView.seekTo(progress);
                    }
                } catch (Exception e) {
                    Logger.error("zt", "onSeekBarTrackingStopped");
                }
                String currentTime = TimeFormatUtil.formatSeconds(progress / 1000);
                currentTimeText.setText(currentTime);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            if (videoView != null) {
                try {
                    // Pausing during a drag stops the progress loop and buffering listener, which
                    // write only while playing, from moving the thumb.
                    videoView.pause();
                } catch (Exception e) {
                    Logger.error("VideoView Activity", "onSeekBarTrackingStart");
                }
            }

        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) // 按键处理函数
    {
        // Back behaves like the cancel button: it clears the result flag, posts BoardCloseEvent
        // and schedules the delayed finish, then still passes the key to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            shouldSendResult = false;
            //加入事件
            EventBus2.getDefault().post(new BoardCloseEvent(boardId));
            messageHandler.sendEmptyMessageDelayed(finishMessage, 500);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with onPageEnd in onStop, so each visible period is tracked once.
        PageTracker.getInstance().onPageStart("视频播放");
    }
}
