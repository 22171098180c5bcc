/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package com.cmcc.guangdong;

public class GuangdongActivity {
}
