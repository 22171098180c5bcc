/*
 * Plain holder for a named group of Receiver entries, with a type and an expanded flag.
 */
package com.cmcc.andedu_phone.bean.message;

import java.util.ArrayList;
import java.util.List;

public class Group {

    public String name  =  "" ;
    public String id  =  "" ;
    public int type = 0 ;
    public List<Receiver> receiverList = new ArrayList<>();
    public  boolean isExpand = false;

}
