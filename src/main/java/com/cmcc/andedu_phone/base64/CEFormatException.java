/*
 * Checked IOException subtype that carries a caller-supplied message and nothing else.
 */
package com.cmcc.andedu_phone.base64;

import java.io.IOException;

public class CEFormatException extends IOException {
	public CEFormatException(String s) {
		super(s);
	}
}
