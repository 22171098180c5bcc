/*
 * Adds a data-parsing failure code to the shared base result codes.
 */
package com.cmic.promopush.bean;

import com.cmic.tyrz_android_common.base.BaseResultCode;

public class PromoPushResultCode extends BaseResultCode {

	public static final String ExceptionParseData = "102223";

}
