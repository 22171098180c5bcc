package com.cmcc.andedu_phone.bean.a2_sign;

import java.util.List;

/**
 * 打卡详情返回数据Bean
 */
public class SignDetailBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private String title;
        private int isClock;
        private String clockTime;
        private String sendName;
        private String content;
        private int unClockInNum;
        private int surplusDay;
        private String cycleRate;
        private List<CalendarListBean> calendarList;
        private List<PicUrlsBean> picUrls;
        private List<VideosBean> videos;
        private List<VoicesBean> voices;

        public String getTitle() {
            return title;
        }

        public int getIsClock() {
            return isClock;
        }

        public String getClockTime() {
            return clockTime;
        }

        public String getSendName() {
            return sendName;
        }

        public String getContent() {
            return content;
        }

        public int getUnClockInNum() {
            return unClockInNum;
        }

        public int getSurplusDay() {
            return surplusDay;
        }

        public String getCycleRate() {
            return cycleRate;
        }

        public List<CalendarListBean> getCalendarList() {
            return calendarList;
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

        public static class CalendarListBean {

            private String date;
            private String state;
            private int index;
            private String clockInRate;

            public String getDate() {
                return date;
            }

            public String getState() {
                return state;
            }

            public int getIndex() {
                return index;
            }

            public String getClockInRate() {
                return clockInRate;
            }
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
