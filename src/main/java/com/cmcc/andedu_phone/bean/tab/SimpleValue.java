/*
 * A serializable id-name pair parsed from a JSONObject, ordered, compared and hashed by id alone,
 * and shown by name.
 */
package com.cmcc.andedu_phone.bean.tab;

import com.cmcc.andedu_phone.bean.base.BaseData;
import com.cmcc.andedu_phone.utils.logs.LogUtils;

import org.json.JSONObject;

public class SimpleValue extends BaseData implements Comparable<SimpleValue>
{
	private static final long serialVersionUID = 3645265552276113351L;
	private long id;
	private String name;
	/**
	 * Neither parseFromJson nor either constructor fills these two; they stay null until their
	 * setters are called.
	 */
	private Long parentLableId;
	private Long lableId;
	
	
	public Long getParentLableId() {
		return parentLableId;
	}
	public void setParentLableId(Long parentLableId) {
		this.parentLableId = parentLableId;
	}
	public Long getLableId() {
		return lableId;
	}
	public void setLableId(Long lableId) {
		this.lableId = lableId;
	}
	public SimpleValue() {
	}
	public SimpleValue(long id,String name){
		this.id = id;
		this.name = name;
	}
	public static SimpleValue parseFromJson(JSONObject jsonObj)
	{
		SimpleValue node = new SimpleValue();
		// A missing id gives 0 and a missing name gives the empty string.
		node.id = jsonObj.optLong("id");
		node.name = jsonObj.optString("name");
		return node;
	}
	
	public long getId()
	{
		return id;
	}
	public void setId(long id)
	{
		this.id = id;
	}
	public String getName()
	{
		return name;
	}
	public void setName(String name)
	{
		this.name = name;
	}

	@Override
	public String toString()
	{
		return this.getName();
	}
	@Override
	public int compareTo(SimpleValue compareItem) {
		// Compares ids without subtracting, giving ascending id order; e.g. this id 3 against id 7
		// gives -1.
		if(compareItem.getId()>id) return -1;
		else if(compareItem.getId()<id) return 1;
		else return 0;
	}

	@Override
	public boolean equals(Object o) {
		if(o==null) return false;
		// Names are not compared: two values with id 5 and different names are equal, and each
		// match writes an error-level log.
		if(o instanceof SimpleValue && ((SimpleValue) o).getId()==id){
			LogUtils.e("相等");
			return true;
		}

		else return false;
	}

	// 与 equals 一致，按 id 计算
	@Override
	public int hashCode() {
		return (int) (id ^ (id >>> 32));
	}

	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
}
