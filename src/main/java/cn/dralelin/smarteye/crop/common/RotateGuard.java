package cn.dralelin.smarteye.crop.common;

import android.os.SystemClock;

/**
 * Lets one rotation through and blocks the taps that follow within 500 ms, so a quick double tap
 * turns the image once.
 */
public class RotateGuard {
	private static long lastRotation = -1000;

	public static synchronized boolean isBlocked() {
		long now = SystemClock.uptimeMillis();
		if (now - lastRotation < 500) {
			return true;
		}
		lastRotation = now;
		return false;
	}
}
