package com.zn.hjy.xxb.education.event;

/**
 * The module's user was logged out.
 */
public class LogoutEvent {
}
