package com.cmcc.andedu_phone.bean.main;

import java.io.Serializable;

/**
 * A class of an account, stored with it in the database.
 */
public class Clazz implements Serializable {
}
