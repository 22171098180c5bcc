// Stand-in for OkServer 2.x (com.lzy.okserver): the download tasks, by tag.
package com.lzy.okserver;

import android.os.Environment;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;
import com.lzy.okserver.download.DownloadTask;
import com.lzy.okserver.task.XExecutor;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OkDownload {
    private static final OkDownload INSTANCE = new OkDownload();
    private final XExecutor threadPool = new XExecutor();
    private final Map<String, DownloadTask> taskMap = new LinkedHashMap<>();
    private String folder = new File(Environment.getExternalStorageDirectory(), "download").getPath();

    public static OkDownload getInstance() {
        return INSTANCE;
    }

    public static DownloadTask request(String tag, Request<File, ? extends Request> request) {
        DownloadTask task = INSTANCE.taskMap.get(tag);
        if (task == null) {
            task = new DownloadTask(tag, request);
            INSTANCE.taskMap.put(tag, task);
        }
        return task;
    }

    public static List<DownloadTask> restore(List<Progress> progressList) {
        List<DownloadTask> tasks = new ArrayList<>();
        for (Progress p : progressList) {
            DownloadTask task = INSTANCE.taskMap.get(p.tag);
            if (task == null) {
                task = new DownloadTask(p);
                INSTANCE.taskMap.put(p.tag, task);
            }
            tasks.add(task);
        }
        return tasks;
    }

    public OkDownload setFolder(String folder) {
        this.folder = folder;
        return this;
    }

    public String getFolder() {
        return folder;
    }

    public XExecutor getThreadPool() {
        return threadPool;
    }

    public Map<String, DownloadTask> getTaskMap() {
        return taskMap;
    }

    public void removeAll() {
        for (DownloadTask task : new ArrayList<>(taskMap.values())) {
            task.remove(false);
        }
    }
}
