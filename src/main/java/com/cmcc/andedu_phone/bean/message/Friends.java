package com.cmcc.andedu_phone.bean.message;

import android.database.Cursor;
import com.cmcc.andedu_phone.utils.Cn2Spell;
import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A friend or group member. Two entries are the same person when their userId is equal; lists sort by the pinyin of the nick name.
 */
public class Friends implements Serializable, Comparable<Friends> {

    private long userId;
    private String account;
    private String nickName;
    private String trueName;
    private String remarkName;
    private String headUrl;
    private int sex;
    private String birthday;
    private String phone;
    private String mail;
    private int integral;
    private String groupId;
    private String groupName;
    private String groupNickName;
    private int isAdmin;
    private int isFriends;
    private boolean isChoose;

    public boolean isChoose() {
        return isChoose;
    }

    public void setIsChoose(boolean isChoose) {
        this.isChoose = isChoose;
    }

    public static Friends parseFromJson(JSONObject json) {
        Friends friend = new Friends();
        friend.userId = json.optLong("userId");
        friend.account = json.optString("account");
        friend.nickName = json.optString("nickName");
        friend.trueName = json.optString("trueName");
        friend.remarkName = json.optString("remarkName");
        friend.headUrl = json.optString("headUrl");
        friend.sex = json.optInt("sex");
        friend.birthday = json.optString("birthday");
        friend.phone = json.optString("phone");
        friend.mail = json.optString("mail");
        friend.integral = json.optInt("integral");
        friend.groupId = json.optString("groupId");
        friend.groupName = json.optString("groupName");
        friend.groupNickName = json.optString("groupNickName");
        friend.isAdmin = json.optInt("isAdmin");
        friend.isFriends = json.optInt("isFriends");
        return friend;
    }

    /**
     * Members of one group: each gets the group's id and name.
     */
    public static List<Friends> parseFromJsonArray(JSONArray array, long groupId, String groupName) {
        List<Friends> friends = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                Friends friend = parseFromJson(array.optJSONObject(i));
                friend.groupId = String.valueOf(groupId);
                friend.groupName = groupName;
                friends.add(friend);
            }
        }
        return friends;
    }

    /**
     * Reads a row of the friend table or of the group member table; columns a table lacks keep
     * their defaults.
     */
    public static Friends fromCursor(Cursor cursor) {
        Friends friend = new Friends();
        friend.userId = cursor.getLong(cursor.getColumnIndex("userId"));
        friend.account = getString(cursor, "account");
        friend.nickName = getString(cursor, "nickName");
        friend.trueName = getString(cursor, "trueName");
        friend.remarkName = getString(cursor, "remarkName");
        friend.headUrl = getString(cursor, "headUrl");
        friend.birthday = getString(cursor, "birthday");
        friend.phone = getString(cursor, "phone");
        friend.mail = getString(cursor, "mail");
        friend.groupId = getString(cursor, "groupId");
        friend.groupName = getString(cursor, "groupName");
        friend.sex = getInt(cursor, "sex");
        friend.integral = getInt(cursor, "integral");
        friend.isFriends = getInt(cursor, "isFriends");
        return friend;
    }

    private static String getString(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 ? null : cursor.getString(index);
    }

    private static int getInt(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 ? 0 : cursor.getInt(index);
    }

    @Override
    public int compareTo(Friends another) {
        return pinyin(nickName).compareTo(pinyin(another.nickName));
    }

    private static String pinyin(String name) {
        return name == null ? "" : Cn2Spell.getPinYin(name);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Friends && ((Friends) obj).userId == userId;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(userId);
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getAccount() {
        return account;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getTrueName() {
        return trueName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public int getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getPhone() {
        return phone;
    }

    public String getMail() {
        return mail;
    }

    public int getIntegral() {
        return integral;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupNickName() {
        return groupNickName;
    }

    public int getIsAdmin() {
        return isAdmin;
    }

    public int getIsFriends() {
        return isFriends;
    }

    public void setIsFriends(int isFriends) {
        this.isFriends = isFriends;
    }
}
