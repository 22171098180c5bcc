/*
 * Download listener that reports each lifecycle event through LogUtils at error level, under the
 * tag "LogDownloadListener". The start event also prints the URL to standard output.
 */
package com.cmcc.andedu_phone.utils.okgo.okdownload;

import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.download.DownloadListener;

import java.io.File;

/**
 * 文件下载监听 默认实现 打印log 便于查看
 */
public class LogDownloadListener extends DownloadListener {

    public LogDownloadListener() {
        // Passes a fixed tag string to the DownloadListener constructor.
        super("LogDownloadListener");
    }


    @Override
    public void onStart(Progress progress) {
        LogUtils.e("LogDownloadListener", "onStart");
        System.out.println("onStart: " +progress.url);
    }

    @Override
    public void onProgress(Progress progress) {
        // File path, URL and tag are joined with no separators between them.
        LogUtils.e("LogDownloadListener", "onProgress" + progress.filePath + progress.url + progress.tag);
    }

    @Override
    public void onError(Progress progress) {
        LogUtils.e("LogDownloadListener", "onError");
    }

    @Override
    public void onFinish(File file, Progress progress) {
        LogUtils.e("LogDownloadListener", "onFinish");
    }

    @Override
    public void onRemove(Progress progress) {
        LogUtils.e("LogDownloadListener", "onRemove");
    }
}
