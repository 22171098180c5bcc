// Stand-in for ShareSDK (cn.sharesdk.framework): a platform's sign-in data; nobody is ever signed in.
package cn.sharesdk.framework;

public class PlatformDb {
    public String getUserId() {
        return null;
    }

    public String getUserName() {
        return null;
    }

    public String getToken() {
        return null;
    }

    public long getExpiresTime() {
        return 0;
    }

    public int getExpiresIn() {
        return 0;
    }

    public String get(String key) {
        return null;
    }
}
