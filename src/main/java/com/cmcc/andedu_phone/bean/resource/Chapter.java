/*
 * Models a unit → chapter → lesson tree parsed from a server JSON array. parseFromJSONArray walks
 * three nested arrays: the units, each unit's chapterList, and each chapter's lessionList. At each
 * level it builds Chapter, ChapterListEntity and LessionListEntity objects. The returned list
 * always starts with a synthetic "全部" entry whose unitId is -1, so the real units begin at index
 * 1.
 */
package com.cmcc.andedu_phone.bean.resource;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 
 * 章节
 *
 */
public class Chapter implements Serializable{

	private int unitId;
	private String unitName;
	/**
	 * Stays null, not empty, when the unit's JSON has no chapterList or an empty one, so readers
	 * must null-check it.
	 */
	private List<ChapterListEntity> chapterList;
	
	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}
	public void setUnitId(int unitId) {
		this.unitId = unitId;
	}
	public void setChapterList(List<ChapterListEntity> chapterList) {
		this.chapterList = chapterList;
	}
	public String getUnitName() {
		return unitName;
	}
	public int getUnitId() {
		return unitId;
	}
	public List<ChapterListEntity> getChapterList() {
		return chapterList;
	}

	/**
	 * Example: an input of two units yields three entries, [全部, unit0, unit1], while an empty
	 * input yields only the 全部 entry. The input array itself must be non-null.
	 */
	public static ArrayList<Chapter> parseFromJSONArray(JSONArray jsonArray){
		ArrayList<Chapter> chapters = new ArrayList<>();
		//第一个为"全部"
		Chapter chapter1 = new Chapter();
		// -1 marks the all-units entry. It never gets a chapter list, so its getChapterList()
		// returns null.
		chapter1.setUnitId(-1);
        chapter1.setUnitName("全部");
		chapters.add(chapter1);

        for(int i = 0; i< jsonArray.length(); i++){
        	// Each element must be a JSON object; any other element, including a JSON null, makes
        	// this cast throw ClassCastException and the whole parse fails. The same holds for the
        	// inner arrays.
        	JSONObject object = (JSONObject) jsonArray.opt(i);
        	Chapter chapter = new Chapter();
        	chapter.setUnitId(object.optInt("unitId"));
        	chapter.setUnitName(object.optString("unitName"));
        	JSONArray array = object.optJSONArray("chapterList");
        	if(array != null && array.length() > 0){
        		ArrayList<ChapterListEntity> chapterListEntities = new ArrayList<>();
        		for(int j = 0; j < array.length(); j++){
        			JSONObject object2 = (JSONObject) array.opt(j);
        			ChapterListEntity chapterListEntity = new ChapterListEntity();
        			chapterListEntity.setChapterId(object2.optInt("chapterId"));
        			chapterListEntity.setChapterName(object2.optString("chapterName"));
        			// As with chapterList, a missing or empty lessionList leaves the chapter's
        			// lesson list null rather than empty.
        			JSONArray array1 = object2.optJSONArray("lessionList");
        			if(array1 != null && array1.length() > 0){
        				ArrayList<ChapterListEntity.LessionListEntity> lessionListEntities = new ArrayList<>();
        				for(int k = 0; k < array1.length(); k++){
                			JSONObject object3 = (JSONObject) array1.opt(k);
        					ChapterListEntity.LessionListEntity lessionListEntity = new ChapterListEntity.LessionListEntity();
        					lessionListEntity.setIndex(object3.optInt("index"));
        					lessionListEntity.setLessonName(object3.optString("lessonName"));
        					lessionListEntity.setLessonImgUrl(object3.optString("lessonImgUrl"));
        					lessionListEntity.setLessonId(object3.optInt("lessonId"));
        					lessionListEntities.add(lessionListEntity);
        				}
        				chapterListEntity.setLessionList(lessionListEntities);
        			}
        			chapterListEntities.add(chapterListEntity);
        		}
        		chapter.setChapterList(chapterListEntities);
        	}
        	chapters.add(chapter);
        }
		
		
		return chapters;
	}
	
	/**
	 * One chapter within a unit; its lessons keep the order of the JSON array.
	 */
	public static class ChapterListEntity implements Serializable{
		private int chapterId;
		private String chapterName;
		private List<LessionListEntity> lessionList;
		
		public void setChapterName(String chapterName) {
			this.chapterName = chapterName;
		}
		public void setChapterId(int chapterId) {
			this.chapterId = chapterId;
		}
		public void setLessionList(List<LessionListEntity> lessionList) {
			this.lessionList = lessionList;
		}
		public String getChapterName() {
			return chapterName;
		}
		public int getChapterId() {
			return chapterId;
		}
		public List<LessionListEntity> getLessionList() {
			return lessionList;
		}




		/**
		 * One lesson. Its index is copied from the JSON and is independent of the lesson's
		 * position in the list.
		 */
		public static class LessionListEntity implements Serializable{
			private int index;
			private String lessonName;
			private String lessonImgUrl;
			private int lessonId;
			
			public void setIndex(int index) {
				this.index = index;
			}
			public void setLessonName(String lessonName) {
				this.lessonName = lessonName;
			}
			public void setLessonImgUrl(String lessonImgUrl) {
				this.lessonImgUrl = lessonImgUrl;
			}
			public void setLessonId(int lessonId) {
				this.lessonId = lessonId;
			}
			public int getIndex() {
				return index;
			}
			public String getLessonName() {
				return lessonName;
			}
			public String getLessonImgUrl() {
				return lessonImgUrl;
			}
			public int getLessonId() {
				return lessonId;
			}


		}	
	}
	
}
