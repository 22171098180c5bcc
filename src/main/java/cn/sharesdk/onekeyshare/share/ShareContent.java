package cn.sharesdk.onekeyshare.share;

/**
 * The content of one share, as CommonShare hands it to OnekeyShare.
 */
public class ShareContent {
    private final String title;
    private final String titleUrl;
    private final String text;
    private final String imgUrl;
    private final String url;

    public ShareContent(String title, String titleUrl, String text, String imgUrl, String url) {
        this.title = title;
        this.titleUrl = titleUrl;
        this.text = text;
        this.imgUrl = imgUrl;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleUrl() {
        return titleUrl;
    }

    public String getText() {
        return text;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getUrl() {
        return url;
    }
}
