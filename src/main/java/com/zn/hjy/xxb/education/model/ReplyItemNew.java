/*
 * A Reply paired with an AuthorNew; the constructor fills both, so neither field starts null.
 */
package com.zn.hjy.xxb.education.model;

public class ReplyItemNew {

    public Reply reply;
    public AuthorNew author;

    public ReplyItemNew(){
        reply = new Reply();
        author = new AuthorNew();
    }
}
