/*
 * Declares no fields or methods, so instances carry no state.
 */
package com.cmcc.andedu_phone.bean.a2_message;

import java.io.Serializable;

public class JxMessageSimple implements Serializable{
}
