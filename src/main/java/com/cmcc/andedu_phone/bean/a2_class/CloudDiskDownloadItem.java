/*
 * Ties one CloudDisk entry to the row views that show its download (a progress bar plus a download
 * view and a pause view) and to the OkHttpDownload that runs it. The constructor fixes the entry,
 * the views and spKey. downloadedBytes starts at 0 and okHttpDownload at null until their setters
 * are called. Every member is a plain getter or setter, so keeping the views and the download
 * state consistent is left to callers.
 */
package com.cmcc.andedu_phone.bean.a2_class;

import android.view.View;
import android.widget.ProgressBar;

import com.cmcc.andedu_phone.utils.OkHttpDownload;

public class CloudDiskDownloadItem {
    private ProgressBar progressBar;
    private CloudDisk item;
    private View downloadView;
    private View pauseView;
    /**
     * Byte count stored so far; starts at 0 and changes only through setDownloadedBytes.
     */
    private long downloadedBytes;
    private String spKey;
    /**
     * Null until setOkHttpDownload is called, so callers must check it before use.
     */
    private OkHttpDownload okHttpDownload;

    public CloudDiskDownloadItem(CloudDisk item, ProgressBar progressBar, View downloadView, View pauseView, String spKey) {
        this.item = item;
        this.progressBar = progressBar;
        this.downloadView = downloadView;
        this.pauseView = pauseView;
        this.spKey = spKey;
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    public void setProgressBar(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public CloudDisk getItem() {
        return item;
    }

    public void setItem(CloudDisk item) {
        this.item = item;
    }

    public View getDownloadView() {
        return downloadView;
    }

    public void setDownloadView(View downloadView) {
        this.downloadView = downloadView;
    }

    public View getPauseView() {
        return pauseView;
    }

    public void setPauseView(View pauseView) {
        this.pauseView = pauseView;
    }

    public long getDownloadedBytes() {
        return downloadedBytes;
    }

    public void setDownloadedBytes(long downloadedBytes) {
        this.downloadedBytes = downloadedBytes;
    }

    public String getSpKey() {
        return spKey;
    }

    public void setSpKey(String spKey) {
        this.spKey = spKey;
    }

    public OkHttpDownload getOkHttpDownload() {
        return okHttpDownload;
    }

    public void setOkHttpDownload(OkHttpDownload okHttpDownload) {
        this.okHttpDownload = okHttpDownload;
    }
}
