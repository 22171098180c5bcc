/*
 * Links an Author, a Post reply and a support flag.
 */
package com.zn.hjy.xxb.education.model;

public class ReplyItem {

    public Author author;

    public Post reply;

    public boolean support;
}
