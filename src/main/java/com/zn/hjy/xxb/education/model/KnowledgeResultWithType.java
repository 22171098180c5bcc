/*
 * Wraps a KnowledgeResult together with an integer type; the constructor sets both, and both
 * fields stay public and can be changed afterwards.
 */
package com.zn.hjy.xxb.education.model;

public class KnowledgeResultWithType {

    public KnowledgeResult originModels;
    public int type;

    public KnowledgeResultWithType(KnowledgeResult originModels, int type) {
        this.originModels = originModels;
        this.type = type;
    }
}
