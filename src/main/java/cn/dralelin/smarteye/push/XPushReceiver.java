/*
 * Declares an abstract broadcast receiver with no members of its own, so any subclass must supply
 * onReceive.
 */
package cn.dralelin.smarteye.push;

import android.content.BroadcastReceiver;

public abstract class XPushReceiver extends BroadcastReceiver {

}
