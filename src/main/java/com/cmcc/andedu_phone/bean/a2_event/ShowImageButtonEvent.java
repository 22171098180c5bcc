/*
 * Bare marker class; creating it needs no arguments or setup.
 */
package com.cmcc.andedu_phone.bean.a2_event;

public class ShowImageButtonEvent {



}
