package com.cmcc.andedu_phone.bean.a2_sign;

/**
 * One picture (type 2) or video with its cover (type 1) of a sign-in.
 */
public class PicAndVideoBean {

    private String picUrl;
    private String videoUrl;
    private String videoPic;
    private int type;

    public PicAndVideoBean(String picUrl, int type) {
        this.picUrl = picUrl;
        this.type = type;
    }

    public PicAndVideoBean(String videoUrl, String videoPic, int type) {
        this.videoUrl = videoUrl;
        this.videoPic = videoPic;
        this.type = type;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoPic() {
        return videoPic;
    }

    public int getType() {
        return type;
    }
}
