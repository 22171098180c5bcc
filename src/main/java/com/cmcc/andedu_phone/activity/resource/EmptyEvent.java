/*
 * Declares no fields or methods, so an instance carries nothing but its type.
 */
package com.cmcc.andedu_phone.activity.resource;

public class EmptyEvent {
}
