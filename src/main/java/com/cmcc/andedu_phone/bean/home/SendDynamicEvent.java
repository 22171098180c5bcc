/*
 * Declares an empty Serializable type that carries no fields or behaviour.
 */
package com.cmcc.andedu_phone.bean.home;

import java.io.Serializable;

public class SendDynamicEvent implements Serializable {
}
