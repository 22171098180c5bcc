/*
 * Upload listener usable for any result type T. Only the error callback does anything: it prints
 * the stack trace of the exception stored on the Progress. All other callbacks are empty.
 */
package com.cmcc.andedu_phone.utils.okgo.okupload;

import com.lzy.okgo.model.Progress;
import com.lzy.okserver.upload.UploadListener;

/**
 * 文件上传监听
 */
public class LogUploadListener<T> extends UploadListener<T> {
    public LogUploadListener() {
        super("LogUploadListener");
    }

    @Override
    public void onStart(Progress progress) {

    }

    @Override
    public void onProgress(Progress progress) {

    }

    @Override
    public void onError(Progress progress) {
        progress.exception.printStackTrace();
    }

    @Override
    public void onFinish(T t, Progress progress) {

    }

    @Override
    public void onRemove(Progress progress) {

    }

}
