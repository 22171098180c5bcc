/*
 * Creates an OkGo GET request for the model's url field.
 */
package com.cmcc.andedu_phone.activity.a2_class.download;

import com.lzy.okgo.OkGo;

/**
 * describe: 文件下载工具类
 */
public class DownloadUtils {
    public static void download(FileModel model) {
        OkGo.get(model.url);
    }
}
