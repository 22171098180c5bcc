package com.cmcc.andedu_phone.bean.a2_sign;

import java.util.List;

/**
 * 打卡成果列表返回数据Bean
 */
public class SignDetailsAchievementBean {

    private int result;
    private String desc;
    private BodyBean body;

    public int getResult() {
        return result;
    }

    public String getDesc() {
        return desc;
    }

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private List<ClockInDetailsBean> clockInDetails;

        public List<ClockInDetailsBean> getClockInDetails() {
            return clockInDetails;
        }

        public static class ClockInDetailsBean {

            private String userName;
            private int clockDays;
            private String clockDate;
            private String content;
            private List<PicUrlsBean> picUrls;
            private List<VideosBean> videos;
            private List<VoicesBean> voices;

            public String getUserName() {
                return userName;
            }

            public int getClockDays() {
                return clockDays;
            }

            public String getClockDate() {
                return clockDate;
            }

            public String getContent() {
                return content;
            }

            public List<PicUrlsBean> getPicUrls() {
                return picUrls;
            }

            public List<VideosBean> getVideos() {
                return videos;
            }

            public List<VoicesBean> getVoices() {
                return voices;
            }

            public static class PicUrlsBean {

                private String pic;

                public String getPic() {
                    return pic;
                }
            }

            public static class VideosBean {

                private String videoPic;
                private String videoUrl;

                public String getVideoPic() {
                    return videoPic;
                }

                public String getVideoUrl() {
                    return videoUrl;
                }
            }

            public static class VoicesBean {

                private String voiceTime;
                private String voiceUrl;

                public String getVoiceTime() {
                    return voiceTime;
                }

                public String getVoiceUrl() {
                    return voiceUrl;
                }
            }
        }
    }
}
