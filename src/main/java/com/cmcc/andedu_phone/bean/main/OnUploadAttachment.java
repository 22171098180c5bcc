/*
 * Records an attachment's upload state through the URL that is stored once the upload is done.
 */
package com.cmcc.andedu_phone.bean.main;

import android.text.TextUtils;

public class OnUploadAttachment {

    private String uploadedUrl;

    /**
     * A null URL and an empty string both count as not uploaded.
     */
    public boolean isUploaded(){
        return !TextUtils.isEmpty(uploadedUrl);
    }
    public String getUploadedUrl() {
        return uploadedUrl;
    }

    public void setUploadedUrl(String uploadedUrl) {
        this.uploadedUrl = uploadedUrl;
    }
}
