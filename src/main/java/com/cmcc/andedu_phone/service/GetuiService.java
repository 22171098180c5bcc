/*
 * Runs the Getui SDK push service unchanged under this app's own class name.
 */
package com.cmcc.andedu_phone.service;

import com.igexin.sdk.PushService;

public class GetuiService extends PushService {
}
