/*
 * Callback that receives OkGo download Progress updates.
 */
package com.cmcc.andedu_phone.activity.a2_class.download;

import com.lzy.okgo.model.Progress;

public interface DownloadInterface {
    public void progress(Progress progress);
}
