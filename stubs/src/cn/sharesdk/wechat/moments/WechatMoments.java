// Stand-in for ShareSDK (cn.sharesdk.wechat.moments): the platform's name.
package cn.sharesdk.wechat.moments;

public class WechatMoments {
    public static final String NAME = "WechatMoments";
}
