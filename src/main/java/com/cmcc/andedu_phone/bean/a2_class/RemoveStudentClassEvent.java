/*
 * Declares an empty class whose instances carry no data of their own.
 */
package com.cmcc.andedu_phone.bean.a2_class;

public class RemoveStudentClassEvent {
}
