/*
 * Models the reply of a sign-out call: an int result, a desc text and a body holding a list of
 * ClockInListBean entries. Each entry describes one attendance record with its id, head counts,
 * title and time. All values pass through plain setters and getters with no checks, so each field
 * stays 0 or null until set. Unlike SigningBean, none of these classes implements Serializable.
 */
package com.cmcc.andedu_phone.bean.a2_sign;

import java.util.List;

/**签退接口返回数据Bean**/
public class SignEndBean {

    private int result;
    private String desc;
    private BodyBean body;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {

        private List<ClockInListBean> clockInList;

        public List<ClockInListBean> getClockInList() {
            return clockInList;
        }

        public void setClockInList(List<ClockInListBean> clockInList) {
            this.clockInList = clockInList;
        }

        /**
         * The counts are mixed in type: clockInAll and clockInNum are ints but unClockInNum is a
         * String. Comparing or adding it to the others first needs Integer.parseInt, which throws
         * NumberFormatException on text that is not a whole number.
         */
        public static class ClockInListBean {
            private int clockInId;
            private int clockInAll;
            private String unClockInNum;
            private String title;
            private int clockInNum;
            /**
             * Kept as raw text. No date or time format is parsed or checked here.
             */
            private String clockTime;

            //当前考勤ID
            public int getClockInId() {
                return clockInId;
            }
            public void setClockInId(int clockInId) {
                this.clockInId = clockInId;
            }

            //班级考勤总人数
            public int getClockInAll() {
                return clockInAll;
            }
            public void setClockInAll(int clockInAll) {
                this.clockInAll = clockInAll;
            }

            //未签到人数
            public String getUnClockInNum() {
                return unClockInNum;
            }
            public void setUnClockInNum(String unClockInNum) {
                this.unClockInNum = unClockInNum;
            }

            //签到标题
            public String getTitle() {
                return title;
            }
            public void setTitle(String title) {
                this.title = title;
            }

            //实际签到人数
            public int getClockInNum() {
                return clockInNum;
            }
            public void setClockInNum(int clockInNum) {
                this.clockInNum = clockInNum;
            }

            //签到时间
            public String getClockTime() {
                return clockTime;
            }
            public void setClockTime(String clockTime) {
                this.clockTime = clockTime;
            }
        }
    }
}
