package com.cmcc.andedu_phone.bean.a2_class;

import java.util.List;

/**
 * 课程表返回数据Bean
 */
public class ScheduleBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String monday;
            private String tuesday;
            private String wednesday;
            private String thursday;
            private String friday;
            private String saturday;
            private String sunday;

            public String getMonday() {
                return monday;
            }

            public String getTuesday() {
                return tuesday;
            }

            public String getWednesday() {
                return wednesday;
            }

            public String getThursday() {
                return thursday;
            }

            public String getFriday() {
                return friday;
            }

            public String getSaturday() {
                return saturday;
            }

            public String getSunday() {
                return sunday;
            }
        }
    }
}
