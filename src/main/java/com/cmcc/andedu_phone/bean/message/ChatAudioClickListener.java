/*
 * Handles a tap on a chat voice message. It asks for storage permission, marks the message as read
 * in the database, and then either plays the local audio file or downloads it first and plays it
 * when the download ends. A tap flows doOnClick, then the AndPermission request, then
 * permissionListener, then audioClick, then playVoice directly or through FileWorkerTask and its
 * onPostExecute. Play, pause and resume are decided from the static MediaManager state, and the
 * shared drawable field follows them. The listener subscribes to EventBus so that a SettingEvent
 * re-runs the permission request, and it unsubscribes when a sound finishes.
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
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.message.ChatActivity;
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

import java.io.File;
import java.io.FileNotFoundException;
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

public class ChatAudioClickListener extends OnSingleClickListener implements ChatActivity.StopMediaPlayInterface {
    private ChatMessage message;
    private ImageView displayView;
    private boolean isLeft;        //接收/发送
    /**
     * Read-status badge for the bubble; may be null, so every use is guarded.
     */
    private ImageView isRead;
    private Context context;
    private long fileId;

    public static final String TAG = ChatAudioClickListener.class.getSimpleName();
    private Timer mTimer = null;
    TimerTask mTimerTask = null;
    AudioAnimationHandler audioAnimationHandler = null;
    int index = 1;

    /**
     * Frame animation of the bubble this listener last started. It is kept so that a later pause
     * or resume tap stops or restarts the same animation.
     */
    AnimationDrawable drawable = null;

    /**
     * The context must be a ChatActivity, because it is cast to register this listener as the
     * activity's stop-playback callback; any other context throws ClassCastException here.
     */
    public ChatAudioClickListener(Context context, ChatMessage message, ImageView iv, ImageView iv_read_status, boolean isLeft) {
        this.context = context;
        this.message = message;
        this.displayView = iv;
        this.isLeft = isLeft;
        isRead = iv_read_status;
        ((ChatActivity) context).setStopMediaPlayInterface(this);

        // The isRegistered guard is needed because EventBus throws when the same subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    public void doOnClick(View view) {
        // Registration is repeated here because the completion callback in playVoice unregisters
        // this listener, so a later tap must subscribe again to get SettingEvent.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Request code 9001 ties this request to the case labels in permissionListener and
        // rationaleListener. The result of the request arrives in permissionListener.
        AndPermission.with(context)
                .requestCode(9001)
                .permission(Permission.STORAGE)
                .rationale(rationaleListener)
                .callback(permissionListener)
                .start();

    }

    /**
     * Runs only after storage access is confirmed. It stores the read flag, then plays the cached
     * file or downloads it into the voice workspace under the file name taken from the content
     * URL.
     */
    private void audioClick() {
        if (isRead != null) {
            //语音消息置为已读
            isRead.setVisibility(View.GONE);
        }
        //语音消息置为已读
        message.setIsRead(0);
        // The whole message is written back so the read flag persists; onPostExecute uses the same
        // call later to store the downloaded path.
        BaseApplication.getInstance().getDB().insertIMMessagge(message);
        if (isRead != null) {
            isRead.setVisibility(View.GONE);
        }
        File workSpaceVoice = BaseApplication.getInstance().getWorkspaceVoice();
        String destDir = workSpaceVoice.getAbsolutePath();
        // An empty path and a path whose file has been deleted both lead to the download branch,
        // so a message whose cached file was removed is fetched again.
        if (!TextUtils.isEmpty(message.getFilePath())) {
            File file = new File(message.getFilePath());
            if (file.exists()) {
                playVoice(file.getAbsolutePath(), message.getInOutType(), displayView);
            } else {
                //去下载
                String name = FileUtils.getFileName(message.getContent());
                // FileWorkerTask reads its arguments by position: params[0] is the file name,
                // params[1] the target directory, params[2] the view to animate.
                new FileWorkerTask().execute(name, destDir, displayView);
            }
        } else {
            //去下载
            String name = FileUtils.getFileName(message.getContent());
            new FileWorkerTask().execute(name, destDir, displayView);
        }
    }

    /**
     * Both callbacks check the real permission state with hasPermission instead of relying on
     * which callback ran, so playback starts whenever storage access is held.
     */
    protected PermissionListener permissionListener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, List<String> grantedPermissions) {
            // A success callback without the permission actually held leads to the manual-settings
            // dialog instead of playback.
            if (requestCode == 9001) {
                boolean has = AndPermission.hasPermission(context, Permission.STORAGE);
                if (has) {
                    LogUtils.d("ChatAudioClickListeneruser has the write permission already!");
                    audioClick();
                } else {
                    Activity top = ActivityMgr.getInstance().getTop();
                    // With no top activity, no dialog is shown and the tap simply has no effect.
                    if (top != null) {
                        AndPermission.defaultSettingDialog(top, requestCode)
                                .setTitle("权限申请失败")
                                .setMessage("我们需要的"+"访问手机存储"+"权限被您拒绝或者系统发生错误申请失败，请您到设置页面手动授权，否则功能无法正常使用！")
                                .setPositiveButton("好，去设置")
                                .setNegativeButton("取消", null)
                                .show();
                    }
                }
            }
        }

        @Override
        public void onFailed(int requestCode, List<String> deniedPermissions) {
            // For any request code other than 9001 these defaults remain: an empty permission name
            // and settings request code 0.
            String permissionName = "";
            int settingRequestCode = 0;
            boolean hasAlwaysDeniedPermission = false;
            switch (requestCode) {
                case 9001:
                    boolean has = AndPermission.hasPermission(context, Permission.STORAGE);
                    if (has) {
                        audioClick();
                        return;
                    }
                    permissionName = "访问手机存储";
                    settingRequestCode = 9001;
                    // Once the user has come back from the settings page, this is true, which
                    // stops the settings dialog below from reopening on each further denial.
                    hasAlwaysDeniedPermission = hasToSettingWriteStorage;
                    break;
            }
            Activity top = ActivityMgr.getInstance().getTop();
            if (top != null) {
                boolean b = AndPermission.hasAlwaysDeniedPermission(top, deniedPermissions);
                if (b) {  //如果用户在申请权限过程中选择拒绝并不再询问,直接提示去设置界面授权
                    // The dialog is shown only for a permanent denial and only if the user has not
                    // yet returned from settings; otherwise the failure is silent.
                    if (!hasAlwaysDeniedPermission) {
                        AndPermission.defaultSettingDialog(top, settingRequestCode)
                                .setTitle("权限申请失败")
                                .setMessage("我们需要的" + permissionName + "权限被您拒绝或者系统发生错误申请失败，请您到设置页面手动授权，否则功能无法正常使用！")
                                .setPositiveButton("好，去设置")
                                .setNegativeButton("取消", null)
                                .show();
                    }

                }
            }
        }
    };

    /**
     * Set to true only by onMessageEvent and never reset, so the settings dialog in onFailed stays
     * suppressed for the rest of this listener's life.
     */
    private boolean hasToSettingWriteStorage = false;


    /**
     * 监听设置界面回传过来的数据
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SettingEvent event) {
        // Runs on the main thread for each SettingEvent while registered. Every registered
        // listener gets the event and re-requests storage, this time without a rationale, so the
        // outcome goes straight to permissionListener.
        LogUtils.d("ChatAudioClickListener从设置回来");
        hasToSettingWriteStorage = true;
        AndPermission.with(context)
                .requestCode(9001)
                .permission(Permission.STORAGE)
                .callback(permissionListener)
                .start();
    }


    /**
     * Explains the request before the system prompt. OK resumes the request, while Cancel or
     * dismissing the dialog cancels it. With no top activity, neither resume nor cancel is called.
     */
    protected RationaleListener rationaleListener = new RationaleListener() {
        @Override
        public void showRequestPermissionRationale(final int requestCode, final Rationale rationale) {
            String permissionName = "";
            switch (requestCode) {
                case 9001:
                    permissionName = "访问手机存储";
                    break;
            }
            Activity top = ActivityMgr.getInstance().getTop();
            if (top != null) {
                new AlertDialog.Builder(top)
                        .setTitle("提示")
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

    /**
     * Chooses one of three branches from the global MediaManager state rather than from which
     * bubble was tapped. If a sound is playing and not paused, it is paused. If it is paused, it
     * is resumed. If nothing is playing, this bubble's animation starts and the file is played.
     */
    private void playVoice(String path, int inOutType, final ImageView imageView) {
        LogUtils.d("play voice " + path);
        if (MediaManager.isPlaying() && !MediaManager.isPause()) {
            MediaManager.pause();
            if (null != drawable) {
                drawable.stop();
            }
            if (isLeft) {
                // Frame f3 is the static icon shown while paused or idle.
                imageView.setBackgroundResource(R.drawable.chat_in_voice_playing_f3);
            } else {
                imageView.setBackgroundResource(R.drawable.chat_out_voice_playing_f3);
            }
            return;
        } else if (MediaManager.isPlaying() && MediaManager.isPause()) {
            MediaManager.resume();
            // drawable is null when this listener has never started playback, for example when the
            // paused sound was started from another bubble.
            if (null != drawable) {
                drawable.start();
            }
            return;
        }
        if (!MediaManager.isPlaying()) {
            if (isLeft) {
                imageView.setBackgroundResource(R.drawable.chat_voice_play_in);
                // The cast needs chat_voice_play_in to be an animation-list drawable, which
                // getBackground returns only after setBackgroundResource has set it.
                drawable = (AnimationDrawable) imageView.getBackground();
                drawable.start();
            } else {
                imageView.setBackgroundResource(R.drawable.chat_voice_play_out);
                drawable = (AnimationDrawable) imageView.getBackground();
                drawable.start();
            }
            // The completion callback restores the static icon and unsubscribes, which is why
            // doOnClick subscribes again.
            MediaManager.playSound(path, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (isLeft) {
                        imageView.setBackgroundResource(R.drawable.chat_in_voice_playing_f3);
                    } else {
                        imageView.setBackgroundResource(R.drawable.chat_out_voice_playing_f3);
                    }
                    EventBus.getDefault().unregister(ChatAudioClickListener.this);
                }
            });
        }

    }

    /**
     * Downloads the message's content URL into the workspace on a background thread, then records
     * and plays the file on the main thread. doInBackground returns the target File even when the
     * download failed, so onPostExecute checks that it exists.
     */
    class FileWorkerTask extends AsyncTask<Object, Integer, File> {
        private File file;
        private View view;
        private ImageView imageView;
        private String url;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            LogUtils.e("onPreExecute---------------------");
        }


        @Override
        protected File doInBackground(Object... params) {
            LogUtils.e("doInBackground---------------------");
            // Built from the same directory and name that downloadFile writes to, so the returned
            // File points at the downloaded data.
            file = new File(String.valueOf(params[1]), String.valueOf(params[0]));
            // The URL comes from the message content, not from the task arguments.
            url = message.getContent();
            imageView = (ImageView) params[2];
            downloadFile(url, String.valueOf(params[0]), String.valueOf(params[1]));
            return file;
        }

        @Override
        protected void onCancelled() {
            LogUtils.d("onCancelled---------------------");
            super.onCancelled();
            // Any failure in downloadFile calls cancel(true), so AsyncTask runs this method
            // instead of onPostExecute and the partial file is removed here.
            if (file != null) {
                if (file.exists()) {
                    file.delete();
                }
            }
        }

        @Override
        protected void onProgressUpdate(final Integer... values) {
            LogUtils.e("onProgressUpdate---------------------");
        }

        @Override
        protected void onPostExecute(File file) {
            super.onPostExecute(file);
            // Only an existing file is saved as the message's local path and played; once the path
            // is saved, audioClick plays it from disk on later taps.
            if (file == null || !file.exists()) {
                return;
            } else {
                LogUtils.e("onPostExecute------------------------");
                message.setFilePath(file.getAbsolutePath());
                BaseApplication.getInstance().getDB().insertIMMessagge(message);
                playVoice(file.getAbsolutePath(), message.getInOutType(), imageView);
            }
        }

        private void downloadFile(String fileUrl, String fileName, String filePath) {
            LogUtils.e("downloadFile------------------------");
            LogUtils.d("路径" + fileUrl);
            LogUtils.d("文件夹" + filePath);
            LogUtils.d("文件名" + fileName);
            HttpURLConnection connection = null;
            InputStream input = null;
            FileOutputStream output = null;
            try {
                LogUtils.d("下载文件：" + fileUrl);
                URL url = new URL(fileUrl);
                connection = (HttpURLConnection) url.openConnection();

                connection.connect();
                // Total size from the response header, used only to compute progress.
                final int length = connection.getContentLength();
                LogUtils.d("文件名" + length);
                input = connection.getInputStream();
                File resultFile = new File(filePath, fileName);
                output = new FileOutputStream(resultFile);
                byte data[] = new byte[1024];
                int total = 0;
                int count = 0;
                // The loop ends when read returns -1 at the end of the stream; each pass copies up
                // to 1024 bytes.
                while ((count = input.read(data)) > 0) {
                    total += count;
                    // The float cast keeps the division from truncating to 0. For example, 512
                    // bytes read of 2048 gives (512/2048)*100 = 25.
                    int loadProgress = (int) (((float) total / length) * 100);
                    publishProgress(loadProgress);
                    output.write(data, 0, count);
                    // Cancellation is checked after each chunk is written, so at most one extra
                    // chunk lands on disk.
                    if (isCancelled()) {
                        break;
                    }
                }
                // After a cancelled loop the partial file is deleted, which keeps it from being
                // saved as the message path.
                if (isCancelled()) {
                    LogUtils.i("取消下载" + fileUrl);
                    resultFile.delete();
                }
                output.close();
                input.close();
                connection.disconnect();
            } catch (FileNotFoundException e) {
                // Each catch cancels the task so that onCancelled cleans up, and posts a toast
                // naming the kind of failure.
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
                // Each close has its own try, so a failing close does not skip closing the others
                // or disconnecting.
                try {
                    if (output != null) {
                        output.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (input != null) {
                        input.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }

        // downloadFile runs on a worker thread, a Toast has to be shown on the main thread
        private void showToast(final String text) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Maps msg.what to a still frame: 0, 1 and 2 show frames f1, f2 and f3, and any other value
     * shows f3; incoming or outgoing images follow isLeft.
     */
    class AudioAnimationHandler extends Handler {

        private boolean isLeft;

        ImageView imageView;

        public AudioAnimationHandler(ImageView imageView, int type) {
            this.imageView = imageView;
            // Type 1 selects the incoming images; every other value selects the outgoing ones.
            isLeft = 1 == type ? true : false;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    imageView.setImageDrawable(isLeft ? context.getResources().getDrawable(R.drawable.chat_in_voice_playing_f1)
                            : context.getResources().getDrawable(R.drawable.chat_out_voice_playing_f1));
                    break;
                case 1:
                    imageView.setImageDrawable(isLeft ? context.getResources().getDrawable(R.drawable.chat_in_voice_playing_f2)
                            : context.getResources().getDrawable(R.drawable.chat_out_voice_playing_f2));
                    break;
                case 2:
                    imageView.setImageDrawable(isLeft ? context.getResources().getDrawable(R.drawable.chat_in_voice_playing_f3)
                            : context.getResources().getDrawable(R.drawable.chat_out_voice_playing_f3));
                    break;
                default:
                    imageView.setImageDrawable(isLeft ? context.getResources().getDrawable(R.drawable.chat_in_voice_playing_f3)
                            : context.getResources().getDrawable(R.drawable.chat_out_voice_playing_f3));
                    break;
            }
        }
    }

    /**
     * StopMediaPlayInterface callback registered with the activity in the constructor; it pauses
     * and then releases the shared player.
     */
    @Override
    public void stop() {
        MediaManager.pause();
        MediaManager.release();
    }

    /**
     * Cancels and clears the timer and its task; because both fields are set to null, a repeated
     * call does nothing.
     */
    @SuppressWarnings("unused")
    private void stopTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }

}
