/*
 * Restores saved download and upload tasks from the OkGo databases.
 */
package com.cmcc.andedu_phone.utils;

import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.db.UploadManager;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.OkUpload;
import com.lzy.okserver.upload.UploadTask;

import java.util.List;

public class OkGoUtils {

    /**
     * 从数据库恢复下载和上传任务，并为上传任务设置字符串转换器
     */
    public static void updateData() {
        OkDownload.restore(DownloadManager.getInstance().getAll());
        List<UploadTask<?>> restore = OkUpload.restore(UploadManager.getInstance().getAll());
        for (UploadTask<?> task : restore) {
            // Each restored upload's request gets a StringConvert, so its server response is
            // converted to a String.
            task.progress.request.converter(new StringConvert());
        }

    }
}
