package cn.sharesdk.onekeyshare.share;

import android.content.Context;

import cn.sharesdk.framework.PlatformActionListener;

/**
 * This is an interface to define common behaviors that manage your sharing.
 */
public interface IShare {

    /**
     * Start your sharing process.
     *
     * @param context  The context to provide some resources for the underlying module.
     * @param shareable    The main content for your sharing.
     */
    public void share(Context context, IShareable shareable);

    /**
     * Start your sharing process.
     *
     * @param context  The context to provide some resources for the underlying module.
     * @param shareable    The main content for your sharing.
     * @param callback The callback to change the status of your sharing at last.
     */
    public void share(Context context, IShareable shareable, PlatformActionListener callback);

    /**
     * Start your sharing process.
     *
     * @param context  The context to provide some resources for the underlying module.
     * @param content    The main content for your sharing.
     */
    public void share(Context context, ShareContent content);

    /**
     * Start your sharing process.
     *
     * @param context  The context to provide some resources for the underlying module.
     * @param content    The main content for your sharing.
     * @param callback The callback to change the status of your sharing at last.
     */
    public void share(Context context, ShareContent content,
                      PlatformActionListener callback);

    /**
     * Same as the other overloads, but a non-null platform name is passed to
     * OnekeyShare.setPlatform. A null callback leaves the OnekeyShare default unchanged. A null
     * content is only logged and nothing is shown.
     */
    public void share(Context context, ShareContent content,
                      String platform, PlatformActionListener callback);

}
