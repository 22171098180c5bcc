/*
 * Simple id and name pair, used as the entries of KnowledgeResult.
 */
package com.zn.hjy.xxb.education.model;

public class Item {
    public int id;
    public String name;
}
