package com.cmcc.andedu_phone.bean.message;

/**
 * Callbacks from chat list items to the chat page. For the resend methods, position is the item's
 * index in the list.
 */
public interface ChatPageInterface {
    /**
     * 复制聊天文本内容到剪贴板
     *
     * @param content 文本
     */
    void clipBoardCopy(String content);

    /**
     * 删除消息
     *
     * @param id
     */
    void deleteMsg(long id);

    /**
     * 重发语音文件
     *
     * @param message
     * @param position
     */
    void reSendVoice(ChatMessage message, int position);

    /**
     * 重发文本信息
     *
     * @param message
     * @param position
     */
    void reSendText(ChatMessage message, int position);

    /**
     * 重发图片信息
     *
     * @param message
     * @param position
     */
    void reSendPic(ChatMessage message, int position);

    void sendPicUri(long filesJSON);

    void sendVoiceUri(long filePath, int second);

    void requeryCursor();
}
