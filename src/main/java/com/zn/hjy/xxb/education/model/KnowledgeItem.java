/*
 * Knowledge point with an id and text; the no-argument constructor leaves id at 0 and knowledge
 * null.
 */
package com.zn.hjy.xxb.education.model;

public class KnowledgeItem {
    public KnowledgeItem(int id, String knowledge) {
        this.id = id;
        this.knowledge = knowledge;
    }

    public KnowledgeItem() {
    }

    public int id;
    public String knowledge;
}
