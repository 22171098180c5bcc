package cn.sharesdk.onekeyshare.share;

/**
 * This is an interface that should be implemented by all classes that want to share themself.
 * The contents those you want to share must be wrapped in an object of {@link ShareContent}.
 */
public interface IShareable {

    /**
     * Get the content for sharing.
     *
     * @return The wrapped object to hold your content.
     * @see ShareContent
     */
    ShareContent getShareContent();

}
