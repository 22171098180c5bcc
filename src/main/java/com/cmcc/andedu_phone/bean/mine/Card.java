/*
 * Holds one gift card's id, name, description and activation time as plain strings and builds
 * cards from org.json data. parseFromJSONobj takes a response object, walks its "list" array and
 * passes each element to parseFromJson, keeping the array order. toString prints the four fields
 * one per line.
 */
package com.cmcc.andedu_phone.bean.mine;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 说明：我的服务礼品卡实体类
 */

public class Card implements Serializable {

	/**
	 * Explicit serialization id; changing it makes Card objects serialized earlier fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = -8607400676437711240L;
	private String giftcardid;  //礼品卡id
    private String name;//名称
    private String description;//礼品卡描述
    private String activatedate;//激活时间

    /**
     * 获取giftcardid
     *
     * @return giftcardid
     */
    public String getGiftcardid() {
        return giftcardid;
    }

    /**
     * 设置giftcardid
     *
     * @param giftcardid
     */
    public void setGiftcardid(String giftcardid) {
        this.giftcardid = giftcardid;
    }

    /**
     * 获取名称
     *
     * @return name
     */
    public String getName() {
        return name;
    }

    /**
     * 设置名称
     *
     * @param name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 获取礼品卡描述
     *
     * @return description
     */
    public String getDescription() {
        return description;
    }

    /**
     * 设置礼品卡描述
     *
     * @param description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * 获取激活时间
     *
     * @return activatedate
     */
    public String getActivatedate() {
        return activatedate;
    }

    /**
     * 设置激活时间
     *
     * @param activatedate
     */
    public void setActivatedate(String activatedate) {
        this.activatedate = activatedate;
    }
    /**
     * Reads the four keys with optString, so a missing key becomes an empty string rather than
     * null; a null json throws NullPointerException.
     */
    public static Card parseFromJson(JSONObject json){
    	Card card = new Card();
    	card.giftcardid = json.optString("giftcardid");
    	card.name = json.optString("name");
    	card.description = json.optString("description");
    	card.activatedate = json.optString("activatedate");
    	return card;
    }
    /**
     * Returns an empty list, never null, when mainobj is null or its "list" key is missing, not an
     * array, or empty.
     */
    public static List<Card> parseFromJSONobj(JSONObject mainobj){
    	List<Card> cards = new ArrayList<Card>();
    	if(null != mainobj){
    		JSONArray object = mainobj.optJSONArray("list");
    		if(object != null && object.length() > 0){
    			for(int i = 0; i < object.length(); i++){
    				// An element that is not an object comes back null from optJSONObject, and
    				// parseFromJson then throws NullPointerException.
    				cards.add(Card.parseFromJson(object.optJSONObject(i)));
    			}
    		}
    	}
    	return cards;
    }
    @Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		// A null field prints as "null".
		b.append("giftcardid = ").append(giftcardid).append("\n name = ").append(name).append("\n description = ").append(description).append("\n activatedate = ").append(activatedate);
		return b.toString();
	}
}
