/*
 * Declares one public int constant, _all, equal to zero.
 */
package com.cmcc.andedu_phone;

public class BR{
  public static final int _all = 0;
}
