package com.chinamobile.andedu;

import com.chinamobile.andedu.param.Advert;

/**
 * 播放器事件监听
 */
public interface OnPlayerListener {

    /**
     * 广告开始播放
     */
    void onAdvertStart(Advert advert);

    /**
     * 广告点击
     */
    void onAdvertClick(Advert advert);

    /**
     * 广告关闭
     */
    void onAdvertClose(Advert advert);

    /**
     * 广告播放结束
     */
    void onAdvertFinished(Advert advert);

    /**
     * 视频开始播放
     */
    void onVideoStart();

    /**
     * 视频暂停播放
     */
    void onVideoPause();

    /**
     * 切换分辨率
     */
    void onSwitchResolution(int resolution);

}
