/*
 * Reply with an integer status, a message and a list of recharge options.
 */
package com.zn.hjy.xxb.education.model;

import java.util.ArrayList;

public class RechargeOptionListModel {

    public ArrayList<RechargeOptionModel> result;
    public int status;
    public String msg;
}
