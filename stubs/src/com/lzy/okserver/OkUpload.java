// Stand-in for OkServer 2.x (com.lzy.okserver): the upload tasks, by tag.
package com.lzy.okserver;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;
import com.lzy.okserver.task.XExecutor;
import com.lzy.okserver.upload.UploadTask;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OkUpload {
    private static final OkUpload INSTANCE = new OkUpload();
    private final XExecutor threadPool = new XExecutor();
    private final Map<String, UploadTask<?>> taskMap = new LinkedHashMap<>();

    public static OkUpload getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public static <T> UploadTask<T> request(String tag, Request<T, ? extends Request> request) {
        UploadTask<T> task = (UploadTask<T>) INSTANCE.taskMap.get(tag);
        if (task == null) {
            task = new UploadTask<>(tag, request);
            INSTANCE.taskMap.put(tag, task);
        }
        return task;
    }

    public static List<UploadTask<?>> restore(List<Progress> progressList) {
        List<UploadTask<?>> tasks = new ArrayList<>();
        for (Progress p : progressList) {
            UploadTask<?> task = INSTANCE.taskMap.get(p.tag);
            if (task == null) {
                task = new UploadTask<>(p);
                INSTANCE.taskMap.put(p.tag, task);
            }
            tasks.add(task);
        }
        return tasks;
    }

    public XExecutor getThreadPool() {
        return threadPool;
    }

    @SuppressWarnings("unchecked")
    public <T> UploadTask<T> getTask(String tag) {
        return (UploadTask<T>) taskMap.get(tag);
    }

    public Map<String, UploadTask<?>> getTaskMap() {
        return taskMap;
    }

    public void removeAll() {
        for (UploadTask<?> task : new ArrayList<>(taskMap.values())) {
            task.remove();
        }
    }

    public void addOnAllTaskEndListener(XExecutor.OnAllTaskEndListener listener) {
        threadPool.addOnAllTaskEndListener(listener);
    }

    public void removeOnAllTaskEndListener(XExecutor.OnAllTaskEndListener listener) {
        threadPool.removeOnAllTaskEndListener(listener);
    }
}
