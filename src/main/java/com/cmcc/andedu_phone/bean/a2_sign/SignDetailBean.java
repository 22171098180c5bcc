package com.cmcc.andedu_phone.bean.a2_sign;

public class SignDetailBean {

    public static class BodyBean {

        public static class CalendarListBean {
        }

        public static class PicUrlsBean {
        }

        public static class VideosBean {
        }

        public static class VoicesBean {
        }
    }
}
