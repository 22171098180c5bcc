/*
 * Purchase-check response whose nested result tells whether the item is bought and gives the total
 * gold.
 */
package com.zn.hjy.xxb.education.model;

public class IsBuyModel {
	public String msg = "";
	public BuyResult result = new BuyResult();
	public int status = 0;

	@Override
	public String toString() {
		// result starts as a new BuyResult, but it is public and can be set to null, so toString
		// checks it first; msg "ok" with status 1 and a null result prints "ok status:1".
		if (result != null) {
			return msg + " isBuy:" + result.buy + " totalGold:" + result.totalGold + " status:" + this.status;
		} else {
			return msg + " status:" + this.status;
		}

	}

	/**
	 * Non-static inner class, so each BuyResult needs an enclosing IsBuyModel.
	 */
	public class BuyResult {
		public boolean buy = false;
		public Integer totalGold = 0;
	}

}
