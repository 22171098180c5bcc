/*
 * Rank reply with status, message, an update time string and RankListItem entries.
 */
package com.zn.hjy.xxb.education.model;

import java.util.ArrayList;

public class RankList {

    public String status;
    public String msg;
    public String updateTime;

    public ArrayList<RankListItem> result;


}
