/*
 * Describes the area and grade currently chosen, together with the list of textbooks offered for
 * that choice. parseToObject fills the area and grade fields from JSON and turns each element of
 * the subjectlist array into a BookItem, with every book starting unselected. getBookList creates
 * the list on first use, so callers and the parser can append to it without a null check. The
 * subjectname and subjectid fields are not filled by the parser and must be set separately.
 */
package com.cmcc.andedu_phone.bean.mine;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class TeachBook implements Serializable {
    /* 当前选择的区域 */
    private Integer area_id;            // 区域id
    private String area_name;           // 区域名称
    private Integer grade_id;           // 年级id
    private String grade_name;          // 年级名称
    /**
     * May be null after construction or setBookList(null); read it through getBookList to get an
     * empty list instead.
     */
    private ArrayList<BookItem> bookList;   // 课本列表

    private String subjectname;//科目名称
    private String subjectid;//科目id

    public String getSubjectname() {
        return subjectname;
    }

    public void setSubjectname(String subjectname) {
        this.subjectname = subjectname;
    }

    public String getSubjectid() {
        return subjectid;
    }

    public void setSubjectid(String subjectid) {
        this.subjectid = subjectid;
    }


    /** 该区域年级下的可供选择的所有课本列表 */
    public ArrayList<BookItem> getBookList() {
        // Creates the list lazily, so the first call on a fresh object stores and returns an empty
        // list, and later calls return that same instance.
        if (bookList == null) bookList = new ArrayList<BookItem>();
        return bookList;
    }


    /** 配合课本选择的标记 */
    private boolean isSelect;

    public void setBookList(ArrayList<BookItem> bookList) {
        this.bookList = bookList;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public Integer getArea_id() {
        return area_id;
    }

    public void setArea_id(Integer area_id) {
        this.area_id = area_id;
    }

    public Integer getGrade_id() {
        return grade_id;
    }

    public void setGrade_id(Integer grade_id) {
        this.grade_id = grade_id;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public String getGrade_name() {
        return grade_name;
    }

    public void setGrade_name(String grade_name) {
        this.grade_name = grade_name;
    }

    public TeachBook() {}

    /**
     * Sets only area and grade; bookList stays null until getBookList is first called.
     */
    public TeachBook(Integer area_id, String area_name, Integer grade_id, String grade_name) {
        this.area_id = area_id;
        this.area_name = area_name;
        this.grade_id = grade_id;
        this.grade_name = grade_name;
    }

    public static TeachBook parseToObject(JSONObject json){
        TeachBook teachBook = new TeachBook();
        // optInt gives 0 for a missing or non-numeric key, so after parsing area_id and grade_id
        // are never null, although they may be 0.
        teachBook.setArea_id(json.optInt("areaId"));
        teachBook.setArea_name(json.optString("areaName"));
        teachBook.setGrade_id(json.optInt("gradeId"));
        teachBook.setGrade_name(json.optString("gradeName"));
        JSONArray versionList = json.optJSONArray("subjectlist");
        // A missing subjectlist leaves the book list uncreated, so it reads as empty through
        // getBookList.
        if (null!=versionList){
            for (int j = 0;j<versionList.length();j++){
                BookItem bookItem = new BookItem();
                bookItem.setSubjectid(versionList.optJSONObject(j).optString("subjectId"));
                bookItem.setSubjectname(versionList.optJSONObject(j).optString("subjectName"));
                bookItem.setVer_id(versionList.optJSONObject(j).optString("versionId"));
                bookItem.setVer_name(versionList.optJSONObject(j).optString("versionName"));
                bookItem.setSemester_name(versionList.optJSONObject(j).optString("volumeName"));
                bookItem.setSemester_id(versionList.optJSONObject(j).optString("volumeId"));
                bookItem.setSemester_url(versionList.optJSONObject(j).optString("volumeUrl"));
                bookItem.setSelect(false);
                // getBookList is used rather than the field so the list exists before the first
                // add.
                teachBook.getBookList().add(bookItem);
            }
        }
        return  teachBook;
    }
}
