package com.cmcc.andedu_phone.bean.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;

/**
 * A dynamic always has an action and an origin to read, even when the server sent only part of it.
 */
public class MineRulesTest {

    @Test
    public void dynamicReadsActionOriginPicturesAndComments() throws Exception {
        PersonalDynamic dynamic = PersonalDynamic.parseFromJson(new JSONObject("{\"action\":{"
                + "\"action\":{\"id\":4,\"createUserId\":9,\"actionOptCategory\":100009,\"praise\":true,"
                + "\"createTime\":{\"time\":1500},\"imgList\":[\"a.jpg\"]},"
                + "\"origin\":{\"ID\":12,\"WBCONTENT\":\"hi\"},"
                + "\"originAlbumList\":[{\"middlePicUrl\":\"m.jpg\",\"bigPicUrl\":\"b.jpg\"}]},"
                + "\"coms\":[{\"createUserNickName\":\"n\",\"content\":\"c\"}]}"));
        PersonalDynamic.ActionActionEntity action = dynamic.getAction().getActionAction();
        assertEquals(4, action.getId());
        assertEquals(100009, action.getActionOptCategory());
        assertTrue(action.isPraise());
        assertEquals(1500, action.getCreateTime().getTime());
        assertEquals("a.jpg", action.getImgList().get(0));
        assertEquals(12, dynamic.getAction().getOrigin().getID());
        assertEquals("b.jpg", dynamic.getAction().getOriginAlbumListEntityArrayList().get(0).getBigPicUrl());
        assertEquals("c", dynamic.getComs().get(0).getContent());
    }

    @Test
    public void dynamicWithoutActionStillHasEmptyParts() throws Exception {
        PersonalDynamic dynamic = PersonalDynamic.parseFromJson(new JSONObject("{}"));
        assertEquals(0, dynamic.getAction().getActionAction().getCreateTime().getTime());
        assertNull(dynamic.getAction().getOrigin().getTitle());
        assertTrue(dynamic.getAction().getOriginAlbumListEntityArrayList().isEmpty());
        assertTrue(dynamic.getComs().isEmpty());
    }
}
