package cn.dralelin.smarteye;

/**
 * Turns the module's lifecycle logging on.
 */
public class DebugFlags {
	public static boolean enabled = false;
}
