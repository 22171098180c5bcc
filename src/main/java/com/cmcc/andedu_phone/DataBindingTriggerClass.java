/*
 * Declares an empty public class with no fields or methods.
 */
package com.cmcc.andedu_phone;

public class DataBindingTriggerClass {
}
