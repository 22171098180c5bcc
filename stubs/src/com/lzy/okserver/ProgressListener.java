// Stand-in for OkServer 2.x (com.lzy.okserver): hears a task's progress, on the main thread.
package com.lzy.okserver;

import com.lzy.okgo.model.Progress;

public abstract class ProgressListener<T> {
    public final Object tag;

    public ProgressListener(Object tag) {
        this.tag = tag;
    }

    public abstract void onStart(Progress progress);

    public abstract void onProgress(Progress progress);

    public abstract void onError(Progress progress);

    public abstract void onFinish(T t, Progress progress);

    public abstract void onRemove(Progress progress);
}
