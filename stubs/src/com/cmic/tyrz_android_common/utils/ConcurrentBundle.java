// Stand-in for the tyrz common library (com.cmic.tyrz_android_common): values shared between threads.
package com.cmic.tyrz_android_common.utils;

import java.util.concurrent.ConcurrentHashMap;

public class ConcurrentBundle extends ConcurrentHashMap<String, Object> {
}
