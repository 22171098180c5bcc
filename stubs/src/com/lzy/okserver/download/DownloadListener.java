// Stand-in for OkServer 2.x (com.lzy.okserver): hears a download task.
package com.lzy.okserver.download;

import com.lzy.okserver.ProgressListener;

import java.io.File;

public abstract class DownloadListener extends ProgressListener<File> {
    public DownloadListener(Object tag) {
        super(tag);
    }
}
