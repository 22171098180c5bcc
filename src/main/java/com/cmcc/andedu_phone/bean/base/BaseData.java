/*
 * Serializable base type whose `toString` only defers to `Object`'s, printing the class name and
 * hash code.
 */
package com.cmcc.andedu_phone.bean.base;

import java.io.Serializable;

public class BaseData implements Serializable {

	private static final long serialVersionUID = -3315314175507739235L;

	/*
	 * dump as string
	 */
	@Override
	public String toString() {
		return super.toString();
	}
	
}
