/*
 * Builds in-memory receiver and group lists from fixed id tables, leaving out the current user's
 * id as read from IMPreference. One lazily created instance owns both lists. Each getter clears
 * and refills its list on every call, so a list returned earlier changes when the getter is called
 * again. getAGroup searches a freshly rebuilt group list, and clear empties both lists.
 */
package com.cmcc.andedu_phone.manager;

import com.obnolio.imsdk.utils.IMAppLogger;
import com.obnolio.imsdk.utils.IMPreference;
import com.cmcc.andedu_phone.bean.message.Group;
import com.cmcc.andedu_phone.bean.message.Receiver;

import java.util.ArrayList;
import java.util.List;

public class ReceiverManager {
	
	private static ReceiverManager manager = null;
	private String[] receiverIdArray = {"user_a", "user_b", "user_c", "user_d", "user_e", "user_f", "user_g", "user_h", "user_i"};
	private String[] groupIdArray = {"class1", "class2", "group1", "group2", "school1", "school2"};
	/**
	 * Row i lists the members of groupIdArray[i]. getGroupList pairs them by position, so both
	 * arrays must keep the same length and order.
	 */
	private String[][] groupReceiverIdArray = {{"user_j", "user_k", "user_c"},
			{"user_j", "user_k", "user_c", "user_d"},
			{"user_j", "user_k", "user_c", "user_d", "user_e"},
			{"user_c", "user_d", "user_e"},
			{"user_j", "user_k", "user_c", "user_d", "user_e", "user_f", "user_g", "user_h", "user_i"},
			{"user_j", "user_k", "user_c", "user_d", "user_f", "user_g", "user_h", "user_i"}};
	
	private ReceiverManager() {
	}
	
	public static ReceiverManager getInstance(){
		if( manager == null ){
			manager = new ReceiverManager();
		}
		return manager;
	}
	
	private List<Receiver> receiverList = new ArrayList<Receiver>();
	private List<Group> groupList = new ArrayList<Group>();
	
	public List<Receiver> getReceiverList(){
		
		receiverList.clear();
		IMAppLogger.i("IMDCC", "IMPreference.getInstance().getUserId()="+IMPreference.getInstance().getUserId());
		for(String receiverId:receiverIdArray){
			Receiver receiver = new Receiver();
			// Only the entry equal to the current user id is left out; with user id user_c the
			// list holds the other eight ids.
			if( IMPreference.getInstance().getUserId().equals(receiverId) == false ){
				receiver.id = receiverId;
				receiver.name = receiverId;
				receiverList.add(receiver);
			}
		}
		
		return receiverList;
	}
	
	public List<Group> getGroupList(){
		
		groupList.clear();
		IMAppLogger.i("IMDCC", "IMPreference.getInstance().getUserId()="+IMPreference.getInstance().getUserId());
		int i = 0;
		for(String groupId:groupIdArray){
			Group group = new Group();
			group.id = groupId;
			group.name = groupId;
			// The type comes from the first matching substring, checked in the order class, group,
			// school; a name with none of them keeps the Group's default type.
			if( group.name.indexOf("class") >= 0 ){
				group.type = 1;
			}else if( group.name.indexOf("group") >= 0 ){
				group.type = 2;
			}else if( group.name.indexOf("school") >= 0 ){
				group.type = 3;
			}
			groupList.add(group);
			boolean isGroupOwner = false;
			int numOfMembers = 0;
			for(String receiverId:groupReceiverIdArray[i]){
				Receiver receiver = new Receiver();
				numOfMembers++;
				// The current user is counted but not added as a member; isGroupOwner only records
				// that the user is in this group.
				if( IMPreference.getInstance().getUserId().equals(receiverId) ){
					isGroupOwner = true;
				}else{
					receiver.id = receiverId;
					receiver.name = receiverId;
					group.receiverList.add(receiver);
				}
			}
			// A group without the current user is dropped. With user id user_e, group1, group2 and
			// school1 stay, while class1, class2 and school2 are removed.
			if( isGroupOwner == false && numOfMembers == groupReceiverIdArray[i].length ){
				group.receiverList.clear();
				groupList.remove(group);
			}
			i++;
		}
		
		return groupList;
	}
	
	public Group getAGroup(String groupId, int groupType){
		// getGroupList rebuilds the list on each call, so the lookup reflects the current user id;
		// a match needs both the id and the type.
		for(Group group:getGroupList()){
			if( group != null ) {
				if( group.id.equals(groupId) && groupType == group.type ){
					return group;
				}
			}
		}
		return null;
	}
	
	public void clear(){
		receiverList.clear();
		groupList.clear();
	}
	
}
