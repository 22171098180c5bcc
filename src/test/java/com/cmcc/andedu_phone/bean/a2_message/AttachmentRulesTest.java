package com.cmcc.andedu_phone.bean.a2_message;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * The attachment list of a message being written sorts pictures first, then files, then voice.
 */
public class AttachmentRulesTest {

    private static SendMsgAttachment attachment(int type, String name) {
        SendMsgAttachment attachment = new SendMsgAttachment();
        attachment.setType(type);
        attachment.setName(name);
        return attachment;
    }

    @Test
    public void picturesComeFirstThenFilesThenVoiceKeepingTheirOrder() {
        List<SendMsgAttachment> list = new ArrayList<>();
        list.add(attachment(2, "voice"));
        list.add(attachment(1, "file a"));
        list.add(attachment(0, "picture a"));
        list.add(attachment(1, "file b"));
        list.add(attachment(0, "picture b"));
        Collections.sort(list);
        StringBuilder order = new StringBuilder();
        for (SendMsgAttachment attachment : list) {
            order.append(attachment.getName()).append(';');
        }
        assertEquals("picture a;picture b;file a;file b;voice;", order.toString());
    }
}
