package cn.sharesdk.onekeyshare;

import cn.sharesdk.framework.Platform;

/**
 * Called once the platform is chosen, so the content can be changed for that platform only.
 */
public interface ShareContentCustomizeCallback {
    void onShare(Platform platform, Platform.ShareParams paramsToShare);
}
