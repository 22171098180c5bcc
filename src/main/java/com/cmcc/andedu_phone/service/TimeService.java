/*
 * Counts how many foreground seconds the app runs each day for parental control and acts when the
 * daily limit is reached. The state lives in static fields shared with callers through the getters
 * and setters: mRunTimeLimit is in minutes, mRunTimeToday in seconds, and mAppStartTime marks when
 * the current count day began. start sets the control flag and starts the service, and
 * onStartCommand then schedules two one-second tasks. One task counts seconds and opens
 * ParentControlActivity at the limit; the other reports the count through ParentControlModel on
 * each whole minute. stop clears the counters, cancels both tasks and stops the service.
 */
package com.cmcc.andedu_phone.service;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.cmcc.andedu_phone.activity.a2_mine.supervise.ParentControlActivity;
import com.cmcc.andedu_phone.activity.a2_mine.supervise.ParentControlModel;
import com.cmcc.andedu_phone.base.ActivityMgr;
import com.cmcc.andedu_phone.utils.AppStateUtils;
import com.cmcc.andedu_phone.utils.TimeUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class TimeService extends Service {
    public final static String TAG = "TimeService";
    //正常作息时间的总运行时长
    private static long mRunTimeToday;
    //APP运行限制时长
    private static int mRunTimeLimit;
    //当前时间，格式2018-05-04
    private static String mCurTime;
    //app打开时间，跨天时重置
    private static long mAppStartTime;
    /**
     * Set by start and cleared by stop; this file itself never reads it outside its getter.
     */
    private static boolean mIsParentControl;
    //////////////////////////service轮询////////////////////////////////
    private ScheduledExecutorService mScheduledExecutorService = Executors.newScheduledThreadPool(4);
    /**
     * These two ids are the keys into futures for the counting task and the minute-report task.
     */
    private static String timeTaskID = "time_task";
    private static String networkTaskID = "network_task";
    private boolean hasUpdate = false;

    private ParentControlModel parentControlModel;

    /**
     * Static map from task id to its future, shared across service instances. A present entry
     * means that task is already scheduled, which keeps startTimer from scheduling it twice.
     * Access goes through the TimeService class lock, both in startTimer and in the static
     * synchronized removeTask.
     */
    static final Map<String, Future> futures = new HashMap<>();

    ///////////////////////////////get and set/////////////////////////////////////////


    public static long getmAppStartTime() {
        return mAppStartTime;
    }

    public static void setmAppStartTime(long mAppStartTime) {
        TimeService.mAppStartTime = mAppStartTime;
    }

    public static String getmCurTime() {
        return mCurTime;
    }

    public static void setmCurTime(String mCurTime) {
        TimeService.mCurTime = mCurTime;
    }

    public static boolean ismIsParentControl() {
        return mIsParentControl;
    }

    public static void setmIsParentControl(boolean mIsParentControl) {
        TimeService.mIsParentControl = mIsParentControl;
    }

    public static long getmRunTimeToday() {
        return mRunTimeToday;
    }

    public static void setmRunTimeToday(long mRunTimeToday) {
        TimeService.mRunTimeToday = mRunTimeToday;
    }

    public static int getmRunTimeLimit() {
        return mRunTimeLimit;
    }

    public static void setmRunTimeLimit(int mRunTimeLimit) {
        TimeService.mRunTimeLimit = mRunTimeLimit;
    }

    /**
     * True only at the exact second the limit is reached; a 30-minute limit means mRunTimeToday
     * equals 1800.
     */
    public static boolean isTime() {
        return mRunTimeToday == (mRunTimeLimit) * 60;
    }

    /**
     * True while the count is still below the limit; a limit of 0 makes this false from the start.
     */
    public static boolean isTimeNot() {
        return mRunTimeToday < (mRunTimeLimit) * 60;
    }
    ///////////////////////////////get and set/////////////////////////////////////////

    @Override
    public void onCreate() {
        super.onCreate();

        LogUtils.d(TAG + "  onCreate");
        // The model is built once per service instance from the application context.
        parentControlModel = new ParentControlModel(getApplicationContext());
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.d(TAG + "  onStartCommand");
        // Each start command calls startTimer, which schedules only the tasks missing from
        // futures, so repeated start calls do not double the counting rate.
        startTimer();
        return Service.START_NOT_STICKY;
    }


    public static void start(Context context) {
        // The flag is set right here, before the service is even created.
        mIsParentControl = true;
        Intent intent = new Intent(context, TimeService.class);
        context.startService(intent);
    }

    public static void stop(Context context) {
        // The counters and flag are reset and the tasks cancelled right here, so stopping takes
        // effect before onDestroy. onDestroy repeats the removals without harm, because removeTask
        // ignores ids it no longer holds.
        mRunTimeToday = 0L;
        mRunTimeLimit = 0;
        mIsParentControl = false;
        removeTask(timeTaskID);
        removeTask(networkTaskID);
        Intent intent = new Intent(context, TimeService.class);
        context.stopService(intent);
    }


    private void startTimer() {
        synchronized (TimeService.class) {

        // Schedules the counting task only when no future is stored under its id.
        if (futures.size() == 0 || (futures.get(timeTaskID) == null)) {

            ScheduledFuture future = mScheduledExecutorService.scheduleAtFixedRate(
                    new Runnable() {
                        public void run() {
                            LogUtils.i(TAG + " mRunTimeToday: " + mRunTimeToday);
                            //app不在后台的前提下才计算
                            if (!AppStateUtils.isBackground()) {
                                if (mRunTimeToday < (mRunTimeLimit) * 60) {
                                    final long todayAppStartTimestamp = TimeUtils.getTodayStartTime();
                                    // 跨天时 重置为0 否则叠加
                                    if (todayAppStartTimestamp > mAppStartTime) {
                                        mRunTimeToday = 0;
                                        LogUtils.e("跨天了 " + mAppStartTime);
                                        mAppStartTime = System.currentTimeMillis();

                                    } else {
                                        // One tick per second: 1800 ticks reach a 30-minute limit.
                                        mRunTimeToday++;

                                        LogUtils.i(TAG + "mRunTimeToday++: " + mRunTimeToday);
                                    }
                                } else {
                                    final long todayAppStartTimestamp = TimeUtils.getTodayStartTime();
                                    // 跨天时 重置为0 否则叠加
                                    if (todayAppStartTimestamp > mAppStartTime) {
                                        mRunTimeToday = 0;
                                        LogUtils.e("跨天了 " + mAppStartTime);
                                        mAppStartTime = System.currentTimeMillis();
                                    } else {
                                        LogUtils.e("到时间了");
                                        // At or past the limit on the same day, the
                                        // parental-control screen is opened and this task then
                                        // cancels itself, so the trigger fires once until
                                        // startTimer reschedules it.
                                        timeTrigger();
                                        removeTask(timeTaskID);
                                    }
                                }


                            }
                        }
                    }, 1, 1, TimeUnit.SECONDS);
            futures.put(timeTaskID, future);
        }

        if (futures.size() == 0 || (futures.get(networkTaskID) == null)) {

            // The report task starts with no delay and shares the same one-second rate as the
            // counting task.
            ScheduledFuture future = mScheduledExecutorService.scheduleAtFixedRate(

                    new Runnable() {
                        public void run() {


                            if (!AppStateUtils.isBackground()) {
                                // Reports only when mRunTimeToday is a whole number of minutes,
                                // such as 60 or 120. A count resting on such a value, like 0 right
                                // after a reset, is reported on every tick it stays there.
                                if (mRunTimeToday % 60 == 0) {
                                    if (mRunTimeToday < (mRunTimeLimit) * 60) {
                                        LogUtils.e(TAG + "到一分钟了！！");
                                        countTime();

                                    } else if (mRunTimeToday == (mRunTimeLimit) * 60) {
                                        hasUpdate = true;
                                        countTime();

                                        removeTask(networkTaskID);
                                    }
                                }
                            }
                        }
                    }, 0, 1, TimeUnit.SECONDS);
            futures.put(networkTaskID, future);
        }
        }

    }

    /**
     * Creates the model if it is missing, then sends the current count in seconds.
     */
    private void countTime() {

        if (parentControlModel == null) {
            parentControlModel = new ParentControlModel(getApplicationContext());
        }
        parentControlModel.countTime(mRunTimeToday);
    }

    private void insertTime() {
        if (parentControlModel == null) {
            parentControlModel = new ParentControlModel(getApplicationContext());
        }
        parentControlModel.insertTime();
    }

    /**
     * If ParentControlActivity is already on top, it is started plainly; any other top activity
     * starts it for a result, both with true. Nothing happens when ActivityMgr tracks no activity.
     */
    private void timeTrigger() {
        if (ActivityMgr.getInstance() != null) {
            Activity topAct = ActivityMgr.getInstance().getTop();
            if (topAct != null) {
                if ("ParentControlActivity".equals(topAct.getClass().getSimpleName())) {
                    ParentControlActivity.startActivity(topAct, true);
                } else {
                    ParentControlActivity.startActivityForResult(topAct, true);
                }

            }
        }

    }

    /**
     * Cancels the task with interruption and drops its id, so startTimer can schedule that task
     * again; unknown ids are ignored.
     */
    private static synchronized void removeTask(String id) {

        if (futures != null) {
            Future f1 = futures.get(id);
            if (f1 != null) {
                f1.cancel(true);
                futures.remove(id);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.d(TAG + "  onDestroy");
        removeTask(timeTaskID);
        removeTask(networkTaskID);
        // The static futures entries are cleared above, so a later service instance, with its own
        // new pool, schedules both tasks afresh.
        mScheduledExecutorService.shutdownNow();
    }
}
