/*
 * Turns an IShareable or a ShareContent into a one-key share dialog. Every overload funnels into
 * the four-argument share, which builds a fresh OnekeyShare from the content's title, title URL,
 * text, image URL and URL, and then shows it. A customize callback runs for each chosen platform.
 * It adjusts the parameters for the WeChat and Sina Weibo platforms and logs a share event through
 * Buried with a numeric code for four platform names.
 */
package cn.sharesdk.onekeyshare.share;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.logs.LogUtils;

/**
 * This type of classes implements the {@link IShare} interface.
 */
public class CommonShare implements IShare {

    @Override
    public void share(Context context, IShareable shareable) {
        // Passes a null listener, so no callback is set on the dialog.
        share(context, shareable, null);
    }

    @Override
    public void share(Context context, IShareable shareable,
                      PlatformActionListener callback) {
        // A null content is only logged: no dialog opens and the caller's callback is never
        // invoked.
        ShareContent content = shareable.getShareContent();
        if (content != null) {
            share(context, content, callback);
        } else {
            LogUtils.e("The shareable return a null object");
        }
    }

    @Override
    public void share(Context context, ShareContent content) {
        share(context, content, null);
    }

    @Override
    public void share(final Context context, final ShareContent content,
                      PlatformActionListener callback) {
        // Adds a null platform, which leaves the dialog's platform unset.
        share(context, content, null, callback);
    }

    @Override
    public void share(final Context context, final ShareContent content,
                      String platform, PlatformActionListener callback) {
        if (content == null) {
            LogUtils.e("The shareContent is null");
            return;
        }
        OnekeyShare share = new OnekeyShare();
        share.disableSSOWhenAuthorize();
        if (platform != null) {
            share.setPlatform(platform);
        }
        share.setTitle(content.getTitle());

        share.setTitleUrl(content.getTitleUrl());
        share.setText(content.getText());
        share.setImageUrl(content.getImgUrl());
        share.setUrl(content.getUrl());

        if (callback != null) {
            share.setCallback(callback);
        }
        share.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                // Share type 4 is set for both WeChat platforms. For Sina Weibo, the title URL is
                // appended to the text after a space, so text "Hi" and title URL "u" become "Hi
                // u".
                if ("Wechat".equals(platform.getName()) ||
                        "WechatMoments".equals(platform.getName())) {
                    paramsToShare.setShareType(4);
                } else if ("SinaWeibo".equals(platform.getName())) {
                    paramsToShare.setText(content.getText() + " " + content.getTitleUrl());
                }

                String platformName = platform.getName();

                LogUtils.e("share---" + platform.getName() + content.getTitle() + content.getUrl());

                // Codes "1" to "4" stand for Wechat, WechatMoments, QQ and SinaWeibo, in that
                // order. Any other platform name logs no share event.
                if (platformName.equals("Wechat")) {
                    Buried.logAppShare(System.currentTimeMillis() , content.getTitle() , content.getUrl() , "1");
                } else if (platformName.equals("WechatMoments")) {
                    Buried.logAppShare(System.currentTimeMillis() , content.getTitle() , content.getUrl() , "2");
                } else if (platformName.equals("QQ")){
                    Buried.logAppShare(System.currentTimeMillis() , content.getTitle() , content.getUrl() , "3");
                } else if (platformName.equals("SinaWeibo")){
                    Buried.logAppShare(System.currentTimeMillis() , content.getTitle() , content.getUrl() , "4");
                }
            }
        });
        // 启动分享
        share.setSilent(false);
        share.show(context);
    }

}
