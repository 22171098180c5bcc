/*
 * Declares no fields or methods, so an instance holds no data.
 */
package com.cmcc.andedu_phone.bean.a2_mine;

public class AccomplishOrderBean {
}
