package com.cmcc.andedu_phone.activity.a2_class.download;

/**
 * describe: 下载文件信息
 */
public class FileModel {
    public String url;
}
