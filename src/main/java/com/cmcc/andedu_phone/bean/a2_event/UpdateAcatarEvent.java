/*
 * Empty type with no state; used only as a distinct class.
 */
package com.cmcc.andedu_phone.bean.a2_event;

public class UpdateAcatarEvent {



}
