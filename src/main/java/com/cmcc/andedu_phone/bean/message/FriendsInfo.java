/*
 * Parses a contact list response into page counters, totals and a list of Friends. Three static
 * parsers handle three response shapes: a flat paged list, a single group object and an array of
 * groups. Group-based parsing also fills the member count and group name.
 */
package com.cmcc.andedu_phone.bean.message;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 联系人处理
 */
public class FriendsInfo {

    /**
     * pageCurrent : 0
     * totalRecords : 0
     * list : [{}]
     * pageTotal : 0
     */

    private int pageCurrent;
    private int totalRecords;
    private int pageTotal;
    /**
     * Starts as an empty list, so a FriendsInfo built directly returns a non-null list before any
     * parser sets it.
     */
    private List<Friends> friendList = new ArrayList<>();
    private String membersCount;
    private String groupName;

    public String getMembersCount() {
        return membersCount;
    }

    public void setMembersCount(String membersCount) {
        this.membersCount = membersCount;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getPageCurrent() {
        return pageCurrent;
    }

    public void setPageCurrent(int pageCurrent) {
        this.pageCurrent = pageCurrent;
    }

    public List<Friends> getFriendList() {
        return friendList;
    }

    public void setFriendList(List<Friends> friendList) {
        this.friendList = friendList;
    }

    public int getPageTotal() {
        return pageTotal;
    }

    public void setPageTotal(int pageTotal) {
        this.pageTotal = pageTotal;
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }


    /**
     * Flat paged shape: optInt gives 0 for any missing counter. Friends are parsed with group id 0
     * and an empty group name because this shape carries no group.
     */
    public static FriendsInfo parseFromJson(JSONObject data) {
        FriendsInfo friendsInfo = new FriendsInfo();
        friendsInfo.setPageCurrent(data.optInt("pageCurrent"));
        friendsInfo.setTotalRecords(data.optInt("totalRecords"));
        friendsInfo.setPageTotal(data.optInt("pageTotal"));
        friendsInfo.setFriendList(Friends.parseFromJsonArray(data.optJSONArray("list"), 0L, ""));
        return friendsInfo;
    }

    /**
     * Here "list" must be a JSON object that holds the group fields and a "userVo" array. If it is
     * missing, optJSONObject returns null and the next line throws NullPointerException. The group
     * id and name are passed down to each parsed friend.
     */
    public static FriendsInfo parseFromJson2(JSONObject data) {
        FriendsInfo friendsInfo = new FriendsInfo();
        JSONObject list = data.optJSONObject("list");
        friendsInfo.setMembersCount(list.optString("membersCount"));
        friendsInfo.setGroupName(list.optString("groupName"));
        friendsInfo.setFriendList(Friends.parseFromJsonArray(list.optJSONArray("userVo"), list.optLong("groupId"), list.optString("groupName")));
        return friendsInfo;
    }

    /**
     * Here "list" is an array and only its first element is read. For example, two groups in the
     * array give the members of the first only. A missing or empty array returns an object with an
     * empty friend list and null count and name.
     */
    public static FriendsInfo parseFromJson3(JSONObject data) {
        FriendsInfo friendsInfo = new FriendsInfo();
        JSONArray list = data.optJSONArray("list");
        if (list != null && list.length() > 0){
            friendsInfo.setMembersCount(list.optJSONObject(0).optString("membersCount"));
            friendsInfo.setGroupName(list.optJSONObject(0).optString("groupName"));
            friendsInfo.setFriendList(Friends.parseFromJsonArray(list.optJSONObject(0).optJSONArray("userVo"), list.optJSONObject(0).optLong("groupId"), list.optJSONObject(0).optString("groupName")));
        }
        return friendsInfo;
    }

}
