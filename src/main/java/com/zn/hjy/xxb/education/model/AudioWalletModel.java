/*
 * Wallet history reply: result holds a total count and one page of AudioWalletItem groups, each
 * with AudioWalletDetailItem children. Both item types have InitViewData, which fills display
 * strings from the raw fields; until it runs, those strings stay empty.
 */
package com.zn.hjy.xxb.education.model;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class AudioWalletModel {

    public String msg;
    public int status;
    public AudioWalletResult result;




    public class AudioWalletList {

        public int totalcount;
        public int pageno;
        public ArrayList<AudioWalletItem> data;

    }

    public class AudioWalletItem {
        public String description;
        public int payType;
        public Long date;
        public ArrayList<AudioWalletDetailItem> detail;
        public int count;

        public String text_group1 = "";
        public String text_group2_count = "";
        public String text_group3 = "";
        public String text_group4_expand_tip = "";
        public int imgv_arrow = 0;

        /**
         * Splits description around the first match of count followed by 元. For description "Paid
         * 5元 for audio" and count 5, s is 5, which gives "Paid ", "5" and "元 for audio". With no
         * match, the whole description goes to text_group1, and a null description changes
         * nothing.
         */
        public void InitViewData() {
            if (description != null) {
                int s = description.indexOf(count + "元");
                if (-1 != s) {
                    // group3 starts at the "元" that follows the count.
                    int nLen = description.indexOf("元", s);
                    text_group1 = description.substring(0, s);
                    text_group2_count = count + "";
                    text_group3 = description.substring(nLen);
                } else {
                    text_group1 = description;
                }
            }
        }
    }

    public class AudioWalletResult {
        public int count;
        public AudioWalletList list;
    }

    public class AudioWalletDetailItem {
        public int paytype;
        public int contenttype;
        public int count;
        public String description;
        public Long date;

        public String text_child1_time = "";
        public String text_child2_buy = "";
        public String text_child3_count = "";
        public String text_child4 = "";

        public String imgv_redpack = "";

        /**
         * Formats date in the default time zone as month, day and 24-hour time, then splits
         * description the same way AudioWalletItem.InitViewData does. date must be non-null,
         * because the boxed Long is unboxed for Timestamp.
         */
        public void InitViewData() {
            SimpleDateFormat sdf = new SimpleDateFormat("M月d日 HH:mm", Locale.CHINA);
            text_child1_time = sdf.format(new Timestamp(date));

            if (description != null) {
                int s = description.indexOf(count + "元");
                if (-1 != s) {
                    int nLen = description.indexOf("元", s);
                    text_child2_buy = description.substring(0, s);
                    text_child3_count = count + "";
                    text_child4 = description.substring(nLen);
                } else {
                    text_child2_buy = description;
                }
            }

        }
    }

}
