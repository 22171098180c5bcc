/*
 * Empty class with no fields or methods, so only its type distinguishes it.
 */
package com.cmcc.andedu_phone.bean.eventbus;

public class ChildrenOnChangeEvent {
}
