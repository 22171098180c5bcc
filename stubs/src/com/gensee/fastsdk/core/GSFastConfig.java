// Stand-in for the Gensee live SDK (com.gensee.fastsdk.core): the live room's screen options.
package com.gensee.fastsdk.core;

/** There is no live room to show, so the options are not kept. */
public class GSFastConfig {
    public void setPublish(boolean publish) {
    }

    public void setHardEncode(boolean hardEncode) {
    }

    public void setHardDecode(boolean hardDecode) {
    }

    public void setShowChat(boolean show) {
    }

    public void setShowDoc(boolean show) {
    }

    public void setShowQa(boolean show) {
    }

    public void setShowHand(boolean show) {
    }

    public void setShowIntro(boolean show) {
    }

    public void setShowPIP(boolean show) {
    }

    public void setShowDanmuBtn(boolean show) {
    }

    public void setShowCloseVideo(boolean show) {
    }

    public void setShownetSwitch(boolean show) {
    }

    public void setPubQuality(int quality) {
    }

    public void setPublishScreenMode(int mode) {
    }

    public void setWatchScreenMode(int mode) {
    }

    public void setSkinType(int skinType) {
    }

    public void setFixedMoneyArray(int[] fixedMoneyArray) {
    }
}
