package com.cmcc.andedu_phone.manager;

import android.text.TextUtils;

import com.obnolio.imsdk.logic.model.IMMessage;
import com.obnolio.imsdk.utils.IMAppLogger;
import com.obnolio.imsdk.utils.IMPreference;
import com.cmcc.andedu_phone.bean.message.Chat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Process-wide cache of chats, one Chat per identifier key, so repeated messages for the same
 * conversation update a single entry.
 */
public class ChatManager {
	
	private static ChatManager manager = null;
	private HashMap<String, Chat> chatMap;
	
	private ChatManager() {
		chatMap = new HashMap<String, Chat>();
	}
	
	public static ChatManager getInstance(){
		if( manager == null ){
			manager = new ChatManager();
		}
		return manager;
	}
	
	/**
	 * Every cached message counts as unread. A null or empty list leaves the map unchanged.
	 */
	public void cacheMessage(List<IMMessage> messageList){
		
		if( messageList != null && messageList.size() > 0 ){
			for(IMMessage message: messageList){
				addMessageToChat(message, true);
			}
		}
		
	}
	
	/**
	 * Keys are "groupId,groupType,0" for group messages (e.g. "g1,2,0") and "0,0,<peer>"
	 * otherwise. Returns null for a null message.
	 */
	public Chat addMessageToChat(IMMessage message, boolean bCount) {
    	
    	Chat chat = null;
    	if( message != null ){
    		String chatKey = "";
    		String chatTitle = "";
    		IMAppLogger.i("IMDCC", "message.groupId=" + message.groupId + ", message.groupType="+message.groupType);
    		// The group test comes first, so a message with a group id and positive type goes to
    		// the group chat even when it also has sender and receiver.
    		if( !TextUtils.isEmpty(message.groupId) && message.groupType > 0 ){
    			//群消息 groupId,groupType,0
    			chatKey = message.groupId + "," + message.groupType + ",0";
    			chatTitle = message.groupId;
    			chat = createAChat(chatKey);
    			chat.groupId = message.groupId;
    			chat.groupType = message.groupType;
    		}else if( !TextUtils.isEmpty(message.senderId) && TextUtils.isEmpty(message.receiverId) ){
    			//senderId不为空，receiverId为空 0,0,senderId
	    		chatKey = "0,0," + message.senderId;
	    		chatTitle = message.senderId;
	    		chat = createAChat(chatKey);
	    		//把自身的名字赋值
	    		chat.receiverId = IMPreference.getInstance().getUserId();
    		}else if( !TextUtils.isEmpty(message.senderId) && !TextUtils.isEmpty(message.receiverId) ){
    			//单聊 0,0,receiverId
    			chatKey = "0,0," + message.receiverId;
    			chatTitle = message.receiverId;
    			chat = createAChat(chatKey);
    			chat.receiverId = message.receiverId;
    		}
    		IMAppLogger.i("IMDCC", "chatKey="+chatKey);
    		
    		chat.title = chatTitle;
    		chat.identifier = chatKey;
    		// Each call overwrites time and content, so the last message processed wins, not the
    		// one with the latest createTime.
    		chat.lastMsgTime = message.createTime;
    		chat.content = message.content;
    		
    		if( bCount ){
    			chat.unReadCnt++;
    		}
    		
    	}

    	return chat;
    }

	/**
	 * Returns the existing Chat for a known key, so unread counts keep adding up across calls.
	 */
	private Chat createAChat(String chatKey) {
		Chat chat = null;
		if( chatMap.containsKey(chatKey) ){
			chat = chatMap.get(chatKey);
		}else{
			chat = new Chat();
			chatMap.put(chatKey, chat);
		}
		return chat;
	}
    
	/**
	 * Returns a new list, so callers may change it. Its order follows the HashMap, not time.
	 */
	public List<Chat> getChatList(){
		List<Chat> chatList = new ArrayList<Chat>();
		for(Chat chat:chatMap.values()){
			chatList.add(chat);
		}
		return chatList;
	}
	
	/**
	 * chatId must be the full key, such as "0,0,user_a".
	 */
	public Chat getAChat(String chatId){
		return chatMap.get(chatId);
	}
	
	public void clear(){
		IMAppLogger.i("IMDCC", "chat manager clear.");
		chatMap.clear();
	}
}
