package com.cmcc.andedu_phone.bean.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

/**
 * Chat messages show oldest first, system notices and conversations newest first, and a friend
 * listed twice is one friend.
 */
public class MessageRulesTest {

    private static ChatMessage message(long msgId, long createTime) {
        ChatMessage message = new ChatMessage();
        message.setMsgId(msgId);
        message.setCreateTime(createTime);
        return message;
    }

    @Test
    public void chatMessagesSortByTimeThenById() {
        List<ChatMessage> list = new ArrayList<>(Arrays.asList(message(3, 200), message(2, 100), message(1, 200)));
        Collections.sort(list);
        assertEquals(2, list.get(0).getMsgId());
        assertEquals(1, list.get(1).getMsgId());
        assertEquals(3, list.get(2).getMsgId());
    }

    @Test
    public void systemNoticesSortNewestFirst() throws Exception {
        SystemMessage old = SystemMessage.parseFromJSON(new JSONObject("{\"id\":1,\"showtime\":100}"), null);
        SystemMessage recent = SystemMessage.parseFromJSON(new JSONObject("{\"id\":2,\"showtime\":300}"), null);
        List<SystemMessage> list = new ArrayList<>(Arrays.asList(old, recent));
        Collections.sort(list);
        assertEquals(2, list.get(0).getId());
        assertEquals(1, list.get(1).getId());
    }

    @Test
    public void conversationsSortNewestFirst() throws Exception {
        Chat old = Chat.parseFromJson(new JSONObject("{\"name\":\"old\",\"lastMsgTime\":100}"));
        Chat recent = Chat.parseFromJson(new JSONObject("{\"name\":\"recent\",\"lastMsgTime\":300}"));
        List<Chat> list = new ArrayList<>(Arrays.asList(old, recent));
        Collections.sort(list);
        assertEquals("recent", list.get(0).chatName);
        assertEquals("old", list.get(1).chatName);
    }

    @Test
    public void friendsAreTheSameByUserId() throws Exception {
        List<Friends> members = Friends.parseFromJsonArray(
                new JSONArray("[{\"userId\":7,\"nickName\":\"a\"},{\"userId\":8,\"nickName\":\"b\"}]"), 42L, "class one");
        Friends again = Friends.parseFromJson(new JSONObject("{\"userId\":7,\"nickName\":\"renamed\"}"));
        assertTrue(members.contains(again));
        assertEquals(members.get(0).hashCode(), again.hashCode());
    }
}
