// Stand-in for ShareSDK (cn.sharesdk.sina.weibo): the platform's name.
package cn.sharesdk.sina.weibo;

public class SinaWeibo {
    public static final String NAME = "SinaWeibo";
}
