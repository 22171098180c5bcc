/*
 * Represents one conversation in a chat list: identity and group fields, a summary of the latest
 * message, unread and failed-send counts, and a message list. parseFromJson fills the summary
 * fields from a JSON object. equals and hashCode compare those same summary fields and treat an
 * empty or "null" groupId as equal. compareTo orders chats newest first by lastMsgTime.
 */
package com.cmcc.andedu_phone.bean.message;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class Chat implements Serializable,Comparable<Chat> {
    /**
     * String fields start as empty strings, so equals and hashCode can call methods on them
     * without null checks. Assigning null later would make those methods throw.
     */
    public String id = "";
    public int groupType = 0;
    public String groupId = "";
    public String identifier = "";
    public String chatName = "";
    public String chatId = "";
    /**
     * Separate from chatId. parseFromJson stores the JSON receiverId in chatId and leaves this
     * field empty.
     */
    public String receiverId = "";
    public String chatUserRole = "";
    public String chatHeadUrl = "";
    public String title = "";
    public String content = "";
    public long lastMsgTime = 0l;
    public String lastSender = "";
    public List<ChatMessage> messageList = new ArrayList<>();
    /**
     * 未读消息数量
     */
    public int unReadCnt = 0;
    /**
     * 最后一条信息发送失败次数
     */
    public int lastFailed = 0;

    @Override public String toString() {
        // Keys follow the ones parseFromJson reads: chatId is written under 'receiverId' and
        // chatHeadUrl under 'head'.
        return  "'name':'"+chatName+
                "', 'identifier':'"+identifier+
                "', 'groupId':'"+groupId+
                "', 'groupType':"+groupType+
                ", 'receiverId':'"+chatId+
                "', 'title':'"+title+
                "', 'content':'"+content+
                "', 'lastMsgTime':"+lastMsgTime+
                ", 'head':'"+chatHeadUrl+
                "', 'lastSender':'"+lastSender+
                "', 'unReadCnt':"+unReadCnt+
                ", 'lastFailed':"+lastFailed+","+
                "'id':'"+id+"'";
    }

    @Override public boolean equals(Object obj) {
        if (!(obj instanceof Chat)) {
            return false;
        }
        Chat chat = (Chat)obj;
        // Equality covers the list summary only. id, identifier, receiverId, chatUserRole and
        // messageList are ignored, so two chats that differ only in those are equal.
        boolean result = chat.chatName.equals(chatName);
        // 双方 groupId 都为空（或为 "null"）时视为相同
        result = result && normGroupId(chat.groupId).equals(normGroupId(groupId));
        result = result && chat.groupType==groupType;
        result = result && chat.chatId.equals(chatId);
        result = result && chat.title.equals(title);
        result = result && chat.content.equals(content);
        result = result && chat.lastMsgTime==(lastMsgTime);
        result = result && chat.lastSender.equals(lastSender);
        result = result && chat.unReadCnt==(unReadCnt);
        result = result && chat.chatHeadUrl.equals(chatHeadUrl);
        result = result && chat.lastFailed == lastFailed;
        return result;
    }


    public static Chat parseFromJson(JSONObject json) {
        Chat chat = new Chat();
        // optString and optInt return an empty string or 0 for a missing key, so no field becomes
        // null. A JSON null value comes back from optString as the text "null", which normGroupId
        // treats like empty.
        chat.id = json.optString("id");
        chat.chatName = json.optString("name");
        chat.identifier = json.optString("identifier");
        chat.groupId = json.optString("groupId");
        chat.groupType = json.optInt("groupType");
        chat.chatId = json.optString("receiverId");
        chat.title = json.optString("title");
        chat.content = json.optString("content");
        chat.lastMsgTime = json.optLong("lastMsgTime");
        chat.lastSender = json.optString("lastSender");
        chat.unReadCnt = json.optInt("unReadCnt");
        chat.chatHeadUrl = json.optString("head");
        chat.lastFailed = json.optInt("lastFailed");
        return chat;
    }

    @Override public int hashCode() {
        int result = 17;
        result = result*37+chatName.hashCode();
        // Uses the normalised groupId, as equals does, so equal chats hash alike. The long is
        // folded into an int by XORing its two halves.
        result = result*37+normGroupId(groupId).hashCode();
        result = result*37+groupType;
        result = result*37+chatId.hashCode();
        result = result*37+title.hashCode();
        result = result*37+content.hashCode();
        result = result*37+(int)(lastMsgTime^(lastMsgTime >>>32));
        result = result*37+lastSender.hashCode();
        result = result*37+unReadCnt;
        result = result*37+chatHeadUrl.hashCode();
        result = result*37+lastFailed;
        return result;
    }

    /**
     * Example: null, "" and "null" all become "", while "g1" stays "g1".
     */
    private static String normGroupId(String g) {
        return (TextUtils.isEmpty(g) || "null".equals(g)) ? "" : g;
    }

    /**
     * Newest first: -1 when this chat's lastMsgTime is larger, 0 when equal or another is null,
     * 1 otherwise. Example: 200 vs 100 gives -1, and 100 vs 200 gives 1.
     */
    @Override public int compareTo(Chat another) {
        if(null == another) return 0;
        if(lastMsgTime>another.lastMsgTime){
            return -1;
        }else{
            return lastMsgTime == another.lastMsgTime ? 0 : 1;
        }
    }
}
