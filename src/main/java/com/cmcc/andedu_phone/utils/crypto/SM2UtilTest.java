/*
 * Round-trips a fixed string through encode and decode on the shared SM2Util instance and prints
 * both results.
 */
package com.cmcc.andedu_phone.utils.crypto;

public class SM2UtilTest {

	private static String M = "我是XXX";

	public static void main(String[] args) {

		byte[] s = SM2Util.getInstance().encode(M);
		System.out.println("s is:" + s);
		String s1 = SM2Util.getInstance().decode(s);
		System.out.println("s1 is:" + s1);

	}

}
