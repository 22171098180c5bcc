/*
 * Bundles a ChapterModel with an isChapter flag and a groupPosition; the constructor sets all
 * three, and the model is stored in the field chpaterModel.
 */
package com.zn.hjy.xxb.education.model;

public class ChapterModelWithParams {
    public boolean isChapter;
    public int groupPosition;
    public ChapterModel chpaterModel;

    public ChapterModelWithParams(ChapterModel chapterModel, boolean isChapter, int groupPosition) {
        this.isChapter = isChapter;
        this.chpaterModel = chapterModel;
        this.groupPosition = groupPosition;
    }
}
