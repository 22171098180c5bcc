// Stand-in for OkServer 2.x (com.lzy.okserver): what download and upload tasks share (state, listeners, thread).
package com.lzy.okserver.task;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;
import com.lzy.okserver.ProgressListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Future;

public abstract class BaseTask<T, S extends BaseTask<T, S>> implements Runnable {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final int START = 0, PROGRESS = 1, ERROR = 2, FINISH = 3, REMOVE = 4;

    public final Progress progress;
    private final Map<Object, ProgressListener<T>> listeners = new LinkedHashMap<>();
    private final XExecutor executor;
    private Future<?> future;
    /** The thread of the latest run; an older run that is still going stops at its next update. */
    private volatile Thread runner;
    private long lastNotify;

    protected BaseTask(Progress progress, XExecutor executor) {
        this.progress = progress;
        this.executor = executor;
    }

    protected static Progress newProgress(String tag, Request request) {
        Progress p = new Progress();
        p.tag = tag;
        p.url = request.getUrl();
        p.request = request;
        return p;
    }

    @SuppressWarnings("unchecked")
    private S self() {
        return (S) this;
    }

    public S extra1(Serializable extra) {
        progress.extra1 = extra;
        return self();
    }

    public S extra2(Serializable extra) {
        progress.extra2 = extra;
        return self();
    }

    public S save() {
        store(true);
        return self();
    }

    public S register(ProgressListener<T> listener) {
        if (listener != null) {
            listeners.put(listener.tag, listener);
        }
        return self();
    }

    public void unRegister(String tag) {
        listeners.remove(tag);
    }

    public S start() {
        if (progress.status != Progress.WAITING && progress.status != Progress.LOADING) {
            progress.status = Progress.WAITING;
            progress.exception = null;
            post(START, null);
            future = executor.submit(this);
        }
        return self();
    }

    public void pause() {
        if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) {
            progress.status = Progress.PAUSE;
            if (future != null) {
                future.cancel(false);
            }
            post(PROGRESS, null);
        }
    }

    /** Stops the task and forgets it: it leaves its manager's task map and the saved list. */
    protected void removeTask() {
        pause();
        store(false);
        post(REMOVE, null);
    }

    @Override
    public void run() {
        if (progress.status != Progress.WAITING) {
            return;
        }
        progress.status = Progress.LOADING;
        runner = Thread.currentThread();
        try {
            T result = execute();
            if (running()) {
                progress.status = Progress.FINISH;
                progress.fraction = 1f;
                post(FINISH, result);
            }
        } catch (Throwable e) {
            if (running()) {
                progress.status = Progress.ERROR;
                progress.exception = e;
                post(ERROR, null);
            }
        }
    }

    /** Does the transfer, reporting through update(); returns the result. */
    protected abstract T execute() throws Throwable;

    /** Saves (keep) or forgets the task. */
    protected abstract void store(boolean keep);

    /** Records the bytes done; returns false once the task is no longer running. */
    protected boolean update(long current, long total) {
        progress.currentSize = current;
        progress.totalSize = total;
        progress.fraction = total > 0 ? (float) current / total : 0f;
        long now = SystemClock.uptimeMillis();
        if (now - lastNotify >= 300 || current == total) {
            lastNotify = now;
            post(PROGRESS, null);
        }
        return running();
    }

    private boolean running() {
        return progress.status == Progress.LOADING && runner == Thread.currentThread();
    }

    private void post(final int what, final T result) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                for (ProgressListener<T> l : new ArrayList<>(listeners.values())) {
                    switch (what) {
                        case START: l.onStart(progress); break;
                        case PROGRESS: l.onProgress(progress); break;
                        case ERROR: l.onError(progress); break;
                        case FINISH: l.onFinish(result, progress); break;
                        default: l.onRemove(progress); break;
                    }
                }
            }
        });
    }
}
