package com.cmcc.andedu_phone.utils;

/**
 * Declares no members and serves only as a namespace.
 */
public class StatusBarUtil {
}
