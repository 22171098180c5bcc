/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.cmic.promopush.push;

public class PushStub {

}
