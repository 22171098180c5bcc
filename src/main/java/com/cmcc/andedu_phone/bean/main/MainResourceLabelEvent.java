/*
 * An empty class with no fields or methods, so an instance carries only its type.
 */
package com.cmcc.andedu_phone.bean.main;

public class MainResourceLabelEvent {
}
