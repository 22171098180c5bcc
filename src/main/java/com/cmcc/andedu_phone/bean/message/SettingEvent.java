/*
 * Declares an empty class with no fields, methods or state of its own.
 */
package com.cmcc.andedu_phone.bean.message;

public class SettingEvent {

}
