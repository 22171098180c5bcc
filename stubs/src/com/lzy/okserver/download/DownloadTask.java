// Stand-in for OkServer 2.x (com.lzy.okserver): downloads a url into OkDownload's folder.
package com.lzy.okserver.download;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.task.BaseTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Response;

public class DownloadTask extends BaseTask<File, DownloadTask> {

    public DownloadTask(String tag, Request<File, ? extends Request> request) {
        this(newProgress(tag, request));
        progress.folder = OkDownload.getInstance().getFolder();
    }

    public DownloadTask(Progress progress) {
        super(progress, OkDownload.getInstance().getThreadPool());
    }

    public void restart() {
        pause();
        if (progress.filePath != null) {
            new File(progress.filePath).delete();
        }
        progress.status = Progress.NONE;
        progress.currentSize = 0;
        progress.fraction = 0f;
        start();
    }

    public void remove(boolean deleteFile) {
        removeTask();
        if (deleteFile && progress.filePath != null) {
            new File(progress.filePath).delete();
        }
    }

    @Override
    protected void store(boolean keep) {
        if (keep) {
            DownloadManager.getInstance().replace(progress);
        } else {
            OkDownload.getInstance().getTaskMap().remove(progress.tag);
            DownloadManager.getInstance().delete(progress.tag);
        }
    }

    @Override
    protected File execute() throws Throwable {
        try (Response response = OkGo.getInstance().getOkHttpClient()
                .newCall(progress.request.builder().build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            String name = response.request().url().pathSegments().get(response.request().url().pathSize() - 1);
            File file = new File(progress.folder, name.isEmpty() ? "download" : name);
            file.getParentFile().mkdirs();
            progress.filePath = file.getAbsolutePath();
            long total = response.body().contentLength();
            long current = 0;
            byte[] buf = new byte[8192];
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                for (int n; (n = in.read(buf)) != -1; ) {
                    out.write(buf, 0, n);
                    current += n;
                    if (!update(current, total)) {
                        return null;
                    }
                }
            }
            update(current, current);
            return file;
        }
    }
}
