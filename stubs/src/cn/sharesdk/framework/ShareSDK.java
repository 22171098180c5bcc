// Stand-in for ShareSDK (cn.sharesdk.framework): no share or third-party sign-in service is reachable.
package cn.sharesdk.framework;

public class ShareSDK {
    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
