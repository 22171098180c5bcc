/*
 * Handles a tap on a voice-message view. It first asks for storage permission, then plays the
 * audio at path. When path is a remote address, or a local file that no longer exists, it
 * downloads the audio into the app's voice workspace before playing. The permission callbacks send
 * success into audioClick, which either plays the local file or starts FileWorkerTask, whose
 * onPostExecute passes the downloaded file to playVoice. Playback goes through the static
 * MediaManager, so each tap pauses, resumes or starts sound depending on that shared state, and
 * the AnimationDrawable on the image view follows it. The listener registers as the host
 * activity's stop callback and with EventBus, so a return from the settings screen can retry the
 * permission request.
 */
package com.cmcc.andedu_phone.bean.message;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_message.MessageDetailsActivity;
import com.cmcc.andedu_phone.activity.a2_message.ReceiverPersonMessageDetailActivity;
import com.cmcc.andedu_phone.activity.a2_message.SendMessageActivity;
import com.cmcc.andedu_phone.activity.a2_message.SendMessageFromDraftsActivity;
import com.cmcc.andedu_phone.activity.a2_message.SendPersonMessageDetailActivity;
import com.cmcc.andedu_phone.base.ActivityMgr;
import com.cmcc.andedu_phone.utils.FileUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.recordvoice.MediaManager;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 语音播放
 */

public class AudioClickListener extends OnSingleClickListener implements SendMessageActivity.StopMediaPlayInterface, SendMessageFromDraftsActivity.StopMediaPlayInterface,
                                                                         MessageDetailsActivity.StopMediaPlayInterface, SendPersonMessageDetailActivity.StopMediaPlayInterface,
                                                                         ReceiverPersonMessageDetailActivity.StopMediaPlayInterface {
    public static final String TAG = "ChatAudioClickListener";
    private String path;
    private ImageView displayView;
    private Context context;
    /**
     * Picks the incoming (true) or outgoing (false) set of voice icons in playVoice. The
     * three-argument constructor defaults it to true.
     */
    private boolean isLeft;
    private Timer mTimer = null;
    TimerTask timerTask = null;
    AudioAnimationHandler audioAnimationHandler = null;
    int index = 1;

    /**
     * Animation currently on the played view. playVoice starts or stops it and stop() clears it,
     * so it carries pause and resume state from one tap to the next on the same listener.
     */
    AnimationDrawable drawable = null;

    public AudioClickListener(Activity context, String path, ImageView displayView) {
        this(context, path, displayView, true);
    }

    public AudioClickListener(Activity context, String path, ImageView displayView, boolean isLeft) {
        this.context = context;
        this.path = path;
        this.displayView = displayView;
        this.isLeft = isLeft;
        // Each supported host activity keeps one stop callback, so building a new listener
        // replaces the previous one and only the newest listener gets stopped. An activity of any
        // other type gets no callback.
        if (context instanceof SendMessageActivity) {
            ((SendMessageActivity) context).setStopMediaPlayInterface(this);
        } else if (context instanceof SendMessageFromDraftsActivity) {
            ((SendMessageFromDraftsActivity) context).setStopMediaPlayInterface(this);
        } else if (context instanceof MessageDetailsActivity) {
            ((MessageDetailsActivity) context).setStopMediaPlayInterface(this);
        } else if (context instanceof SendPersonMessageDetailActivity) {
            ((SendPersonMessageDetailActivity) context).setStopMediaPlayInterface(this);
        } else if (context instanceof ReceiverPersonMessageDetailActivity) {
            ((ReceiverPersonMessageDetailActivity) context).setStopMediaPlayInterface(this);
        }
        // EventBus throws if the same subscriber registers twice, hence the check. Registration
        // lets onMessageEvent receive SettingEvent after the user returns from the settings
        // screen.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    public void doOnClick(View v) {
        // Playback completion unregisters this listener, so a later tap has to register it again
        // to get settings events.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Playback never starts here, only from the permission callbacks. 9001 is the request code
        // those callbacks and onMessageEvent match on.
        AndPermission.with(context)
                     .requestCode(9001)
                     .permission(Permission.STORAGE)
                     .rationale(rationaleListener)
                     .callback(permissionListener)
                     .start();
    }

    /**
     * Chooses between playing and downloading. A path that does not start with http counts as
     * local and plays directly if the file exists. A missing local file, or any http path, is
     * downloaded into the voice workspace under the name FileUtils.getFileName gives, then played
     * from there.
     */
    private void audioClick() {
        String savePath = BaseApplication.getInstance()
                                         .getWorkspaceVoice()
                                         .getAbsolutePath();
        if (!path.startsWith("http")) {//代表本地文件
            File file = new File(path);
            if (file.exists()) {
                playVoice(file.getAbsolutePath(), displayView);
            } else {//本地文件不存在
                String fileName = FileUtils.getFileName(path);
                // The download task reads its URL from the outer path field, not from these
                // arguments. The arguments supply the file name, the folder and the view, in that
                // order.
                new FileWorkerTask().execute(fileName, savePath, displayView);
            }
        } else {
            String fileName = FileUtils.getFileName(path);
            new FileWorkerTask().execute(fileName, savePath, displayView);
        }
    }

    /**
     * Becomes true once the user comes back from the settings screen. After that, onFailed returns
     * without offering the settings dialog again.
     */
    private boolean hasToSettingWriteStorage = false;
    //权限回调
    protected PermissionListener permissionListener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, List<String> grantedPermissions) {
            // Only the storage request code is handled. The grant is checked again with
            // hasPermission before playing; if it is still not held, a dialog offers the settings
            // page instead.
            if (requestCode == 9001) {
                if (AndPermission.hasPermission(context, Permission.STORAGE)) {
                    LogUtils.d(TAG + "user has the write permission already!");
                    audioClick();
                } else {
                    //权限拒绝
                    Activity topActivity = ActivityMgr.getInstance()
                                                      .getTop();
                    // With no top activity nothing is shown, and the tap ends without playback.
                    if (topActivity != null) {
                        AndPermission.defaultSettingDialog(topActivity, requestCode)
                                     .setTitle("权限申请失败")
                                     .setMessage("我们需要的访问手机存储权限被您拒绝或者系统发生错误申请失败，请您到设置页面手动授权，否则功能无法正常使用！")
                                     .setPositiveButton("好，去设置")
                                     .setNegativeButton("取消", null)
                                     .show();
                    }
                }
            }
        }

        @Override
        public void onFailed(int requestCode, List<String> deniedPermissions) {
            // The switch fills in the permission label and the settings request code. For any code
            // other than 9001 they stay empty and zero, and only the always-denied dialog can
            // follow.
            String requestPermissionStr = "";
            int settingRequestCode = 0;
            switch (requestCode) {
                case 9001://存储
                    requestPermissionStr = "访问手机存储";//存储
                    settingRequestCode = 9001;
                    // A reported denial can still end in playback if the permission is in fact
                    // held by now.
                    if (AndPermission.hasPermission(context, Permission.STORAGE)) {
                        audioClick();
                        return;
                    }
                    // Once the user has been to settings, a further denial ends quietly, so the
                    // settings dialog and the settings page do not bounce back and forth.
                    if (hasToSettingWriteStorage) {
                        return;
                    }
                    break;
            }
            Activity topActivity = ActivityMgr.getInstance()
                                              .getTop();
            //用户选择了不再提示
            if (topActivity != null && AndPermission.hasAlwaysDeniedPermission(topActivity, deniedPermissions)) {
                // Reached only for a permanent denial. A plain denial leaves the request ended
                // with no dialog.
                AndPermission.defaultSettingDialog(topActivity, settingRequestCode)
                             .setTitle("权限申请失败")
                             .setMessage("我们需要的" + requestPermissionStr + "权限被您拒绝或者系统发生错误申请失败，请您到设置页面手动授权，否则功能无法正常使用！")
                             .setPositiveButton("好，去设置")
                             .setNegativeButton("取消", null)
                             .show();
            }
        }
    };

    /**
     * Shown when the system wants an explanation before asking again. Confirming resumes the
     * request; the negative button, or cancelling the dialog, cancels it.
     */
    protected RationaleListener rationaleListener = new RationaleListener() {
        @Override
        public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
            // Only the storage code fills in the name; any other code produces a message with an
            // empty permission name.
            String permissionName = "";
            switch (requestCode) {
                case 9001: //存储
                    permissionName = "访问手机存储";
                    break;
                default:
                    break;
            }
            Activity topActivity = ActivityMgr.getInstance()
                                              .getTop();
            if (topActivity != null) {
                new AlertDialog.Builder(topActivity).setTitle("提示")
                                                    .setMessage("我们需要" + permissionName + "权限完成相关操作")
                                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            rationale.resume();
                                                        }
                                                    })
                                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            rationale.cancel();
                                                        }
                                                    })
                                                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                                                        @Override
                                                        public void onCancel(DialogInterface dialog) {
                                                            rationale.cancel();
                                                        }
                                                    })
                                                    .show();
            }
        }
    };


    //显示转转动画或正常状态图片
    class AudioAnimationHandler extends Handler {
        ImageView imageView;
        private boolean isLeft;

        public AudioAnimationHandler(ImageView imageView, int type) {
            this.imageView = imageView;
            this.isLeft = type == 1;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    imageView.setImageDrawable(isLeft ? context.getResources()
                                                               .getDrawable(R.drawable.chat_in_voice_playing_f1) : context.getResources()
                                                                                                                          .getDrawable(R.drawable.chat_out_voice_playing_f1));
                    break;
                case 1:
                    imageView.setImageDrawable(isLeft ? context.getResources()
                                                               .getDrawable(R.drawable.chat_in_voice_playing_f2) : context.getResources()
                                                                                                                          .getDrawable(R.drawable.chat_out_voice_playing_f2));

                    break;
                case 2:
                    imageView.setImageDrawable(isLeft ? context.getResources()
                                                               .getDrawable(R.drawable.chat_in_voice_playing_f3) : context.getResources()
                                                                                                                          .getDrawable(R.drawable.chat_out_voice_playing_f3));
                    break;
                default:
                    imageView.setImageDrawable(isLeft ? context.getResources()
                                                               .getDrawable(R.drawable.chat_in_voice_playing_f3) : context.getResources()
                                                                                                                          .getDrawable(R.drawable.chat_out_voice_playing_f3));
                    break;

            }

        }
    }

    /**
     * 下载录音文件
     */
    class FileWorkerTask extends AsyncTask<Object, Integer, File> {

        /**
         * Kept so onCancelled can delete a partly written file. It is the same folder and name
         * pair that downloadFile writes to.
         */
        private File f;
        private ImageView imageView;
        private View view;
        private String url;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            LogUtils.e("onPreExecute---------------------");
        }

        @Override
        protected File doInBackground(Object... params) {
            LogUtils.e("doInBackground---------------------");
            // params must be file name, folder and ImageView, as audioClick passes them. The File
            // is returned even when the download failed, which is why onPostExecute checks that it
            // exists.
            f = new File(String.valueOf(params[1]), String.valueOf(params[0]));
            url = path;
            imageView = (ImageView) params[2];
            String filename = String.valueOf(params[0]);
            String filepath = String.valueOf(params[1]);
            // Runs synchronously on the worker thread, so doInBackground returns only after the
            // stream ends, the task is cancelled or an error occurs.
            downloadFile(url, filename, filepath);
            return f;
        }

        @Override
        protected void onCancelled() {
            // AsyncTask calls this on the main thread instead of onPostExecute once cancel has
            // been called. That includes the cancel(true) calls in downloadFile's error handlers,
            // so a failed download never reaches playVoice.
            LogUtils.d("onCancelled---------------------");
            super.onCancelled();
            // 取消下载了就去删除文件
            if (f != null && f.exists()) {
                f.delete();
            }
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            LogUtils.e("onProgressUpdate---------------------");
        }

        @Override
        protected void onPostExecute(File file) {
            super.onPostExecute(file);
            // A null or absent file means nothing was saved, so the view is left as it is.
            if (null != file && file.exists()) {
                LogUtils.e("onPostExecute------------------------");
                playVoice(file.getAbsolutePath(), imageView);
            }
        }


        /**
         * Copies the response body into filepath/filename in 1 KB reads, publishing a percentage
         * after each read and stopping early if the task is cancelled. The path parameter shadows
         * the outer field. Every error cancels the task and posts a toast.
         */
        private void downloadFile(String path, String filename, String filepath) {
            LogUtils.e("downloadFile------------------------");
            LogUtils.d("路径" + path);
            LogUtils.d("文件夹" + filepath);
            LogUtils.d("文件名" + filename);

            HttpURLConnection conn = null;
            InputStream input = null;
            FileOutputStream out = null;
            try {
                LogUtils.d("下载文件：" + path);
                URL downloadFileUrl = new URL(path);
                conn = (HttpURLConnection) downloadFileUrl.openConnection();
                conn.connect();
                // When the server gives no length this is -1, so the published percentages are
                // negative. They are only logged by onProgressUpdate.
                int fileSize = conn.getContentLength();
                int count = 0, length = 0;
                LogUtils.d("文件名" + fileSize);
                float percent = 0;
                input = conn.getInputStream();
                File file = new File(filepath, filename);
                out = new FileOutputStream(file);
                byte[] b = new byte[1024];
                do {
                    length = input.read(b);
                    // read returns -1 at end of stream; a zero-length read is treated as the end
                    // too.
                    if (length <= 0) {
                        break;
                    }
                    count += length;

                    // Example: after three reads totalling 3072 bytes of a 10240-byte file,
                    // percent is 30.0 and 30 is published.
                    percent = ((float) count / fileSize) * 100;
                    publishProgress((int) percent);

                    out.write(b, 0, length);
                } while (!isCancelled());
                // A cancelled loop leaves a partial file, so it is deleted here as well as in
                // onCancelled.
                if (isCancelled()) {
                    LogUtils.i("取消下载" + path);
                    file.delete();
                }
                // The finally block closes these again, which also covers the exception paths;
                // closeQuietly ignores any failure from that second close.
                out.close();
                input.close();
                conn.disconnect();
            } catch (FileNotFoundException e) {
                cancel(true);
                showToast("该资源不存在");
                e.printStackTrace();
            } catch (ConnectException e) {
                cancel(true);
                showToast("请检查您的网络连接");
                e.printStackTrace();
            } catch (Exception e) {
                cancel(true);
                showToast("获取音频失败");
                e.printStackTrace();
            } finally {
                closeQuietly(out);
                closeQuietly(input);
                if (conn != null) {
                    conn.disconnect();
                }
            }

        }

        /**
         * Swallows close failures, so one failing close in finally neither hides the original
         * exception nor skips the remaining closes.
         */
        private void closeQuietly(Closeable c) {
            if (c != null) {
                try {
                    c.close();
                } catch (IOException ignored) {
                }
            }
        }

        // 下载在后台线程执行，提示需在主线程显示
        private void showToast(final String text) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, text, Toast.LENGTH_SHORT)
                         .show();
                }
            });
        }
    }


    /**
     * Toggles the shared MediaManager player. If sound is playing and not paused, it pauses and
     * shows the still last frame. If sound is paused, it resumes and restarts the animation. If
     * nothing is playing, it sets this view's animated background and starts path. Because the
     * state is global, tapping another message while one plays pauses the current sound rather
     * than starting the new file.
     */
    private void playVoice(final String path, final ImageView imageView) {
        LogUtils.d("play voice " + path);
        if (MediaManager.isPlaying() && !MediaManager.isPause()) {
            MediaManager.pause();
            if (drawable != null) {
                drawable.stop();
            }
            if (isLeft) {
                imageView.setBackgroundResource(R.drawable.chat_in_voice_playing_f3);
            } else {
                imageView.setBackgroundResource(R.drawable.chat_out_voice_playing_f3);
            }
        } else if (MediaManager.isPlaying() && MediaManager.isPause()) {
            MediaManager.resume();
            if (drawable != null) {
                drawable.start();
            }

        } else if (!MediaManager.isPlaying()) {
            if (isLeft) {
                imageView.setBackgroundResource(R.drawable.chat_voice_play_in);
                // The cast requires the background resource to be an animation-list drawable. The
                // drawable field then keeps it for later pause and resume taps.
                drawable = (AnimationDrawable) imageView.getBackground();
                drawable.start();

            } else {
                imageView.setBackgroundResource(R.drawable.chat_voice_play_out);
                drawable = (AnimationDrawable) imageView.getBackground();
                drawable.start();
            }
            // On completion the view returns to the still frame and the listener unregisters from
            // EventBus. doOnClick registers it again on the next tap.
            MediaManager.playSound(path, new MediaPlayer.OnCompletionListener() {

                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (isLeft) {
                        imageView.setBackgroundResource(R.drawable.chat_in_voice_playing_f3);
                    } else {
                        imageView.setBackgroundResource(R.drawable.chat_out_voice_playing_f3);
                    }
                    EventBus.getDefault()
                            .unregister(AudioClickListener.this);
                }
            });
        }
    }


    /**
     * Called by the host activity through its stop callback. It pauses, then releases the shared
     * player and stops the animation. Nulling drawable means a later resume branch has no
     * animation to restart.
     */
    @Override
    public void stop() {
        MediaManager.pause();
        MediaManager.release();
        if (drawable != null) {
            drawable.stop();
        }
        drawable = null;
    }

    private void stopTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    /**
     * Delivered on the main thread when a SettingEvent is posted. It records the return from
     * settings and asks for storage again without a rationale, so a refusal now ends quietly in
     * onFailed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SettingEvent event) {
        LogUtils.d(TAG+"从设置回来");
        hasToSettingWriteStorage = true;
        AndPermission.with(context)
                     .requestCode(9001)
                     .permission(Permission.STORAGE)
                     .callback(permissionListener)
                     .start();
    }
}
