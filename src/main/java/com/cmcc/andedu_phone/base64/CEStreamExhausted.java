/*
 * Checked IOException subtype with no message, cause or extra state.
 */
package com.cmcc.andedu_phone.base64;

import java.io.IOException;

public class CEStreamExhausted extends IOException {
	public CEStreamExhausted() {
		super();
	}
}
