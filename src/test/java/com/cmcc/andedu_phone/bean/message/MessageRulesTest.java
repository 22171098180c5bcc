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
 * Chat messages show oldest first, system notices newest first, and a friend listed twice is one
 * friend.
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
    public void systemNoticesSortNewestFirstAndReadTheirLink() throws Exception {
        SystemMessage old = SystemMessage.parseFromJSON(new JSONObject("{\"id\":1,\"showtime\":100,\"source\":\"6\",\"questionId\":9}"), null);
        SystemMessage recent = SystemMessage.parseFromJSON(new JSONObject("{\"id\":2,\"showtime\":300,\"source\":\"8\"}"),
                new JSONObject("{\"hyjUrl\":\"http://127.0.0.1/hyj\"}"));
        List<SystemMessage> list = new ArrayList<>(Arrays.asList(old, recent));
        Collections.sort(list);
        assertEquals(2, list.get(0).getId());
        assertEquals("http://127.0.0.1/hyj", list.get(0).getHyjUrl());
        assertEquals("", list.get(1).getHyjUrl());
        assertEquals(9, list.get(1).getQuestionId());
    }

    @Test
    public void friendsAreTheSameByUserIdAndGroupMembersGetTheirGroup() throws Exception {
        List<Friends> members = Friends.parseFromJsonArray(
                new JSONArray("[{\"userId\":7,\"nickName\":\"a\"},{\"userId\":8,\"nickName\":\"b\"}]"), 42L, "class one");
        assertEquals(2, members.size());
        assertEquals("42", members.get(0).getGroupId());
        assertEquals("class one", members.get(1).getGroupName());
        Friends again = Friends.parseFromJson(new JSONObject("{\"userId\":7,\"nickName\":\"renamed\"}"));
        assertTrue(members.contains(again));
        assertEquals(members.get(0).hashCode(), again.hashCode());
    }
}
