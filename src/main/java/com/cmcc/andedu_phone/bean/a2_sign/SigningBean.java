/*
 * Models the reply of a sign-in call: an int result, a desc text and a body holding a list of
 * ClockInListBean entries. Each entry describes one sign-in task with its class name, counts,
 * flags, id, remaining days, cycle, title and time. Only the outer class implements Serializable.
 * All fields are set and read through plain setters and getters, so each keeps its default (0,
 * false or null) until set.
 */
package com.cmcc.andedu_phone.bean.a2_sign;

import java.io.Serializable;
import java.util.List;

/**签到的接口**/
public class SigningBean implements Serializable{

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
         * Its clockInId is a long here but an int in SignEndBean. Moving it into an int needs a
         * cast that wraps large values, for example 2147483648L becomes -2147483648.
         */
        public static class ClockInListBean {
            private String className;
            /**
             * Held as text, as in SignEndBean, so numeric use needs parsing first.
             */
            private String unClockInNum;
            /**
             * clockFlag is an int while isClock is a String. The two are stored separately, and
             * nothing here keeps them consistent.
             */
            private int clockFlag;
            private String isClock;
            private boolean isSignToday; //是否是今天签到，true表示是，false表示否，默认是否
            private long clockInId;      //签到id
            private int surplusDay;      //剩余的签到时间
            /**
             * Raw text with no format enforced here.
             */
            private String clockCycle;
            private String title;        //签到标题
            private String clockTime;

            public String getClassName() {
                return className;
            }

            public void setClassName(String className) {
                this.className = className;
            }

            public String getUnClockInNum() {
                return unClockInNum;
            }

            public void setUnClockInNum(String unClockInNum) {
                this.unClockInNum = unClockInNum;
            }

            public int getClockFlag() {
                return clockFlag;
            }

            public void setClockFlag(int clockFlag) {
                this.clockFlag = clockFlag;
            }

            public String getIsClock() {
                return isClock;
            }

            public void setIsClock(String isClock) {
                this.isClock = isClock;
            }

            public boolean isSignToday() {
                return isSignToday;
            }

            /**
             * Writes isSignToday, which stays false until this is called.
             */
            public void setSignToday(boolean signToday) {
                isSignToday = signToday;
            }

            public long getClockInId() {
                return clockInId;
            }

            public void setClockInId(long clockInId) {
                this.clockInId = clockInId;
            }

            public int getSurplusDay() {
                return surplusDay;
            }

            public void setSurplusDay(int surplusDay) {
                this.surplusDay = surplusDay;
            }

            public String getClockCycle() {
                return clockCycle;
            }

            public void setClockCycle(String clockCycle) {
                this.clockCycle = clockCycle;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getClockTime() {
                return clockTime;
            }

            public void setClockTime(String clockTime) {
                this.clockTime = clockTime;
            }
        }
    }
}
