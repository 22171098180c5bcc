/*
 * Empty class with no fields or methods, so an instance carries no data beyond its type.
 */
package com.cmcc.andedu_phone.bean.login;

public class LoginInEvent {
}
