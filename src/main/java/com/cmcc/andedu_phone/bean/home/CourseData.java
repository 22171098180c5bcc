/*
 * Produces timetable data as an array of seven lists of CourseModel, one list per position 0 to 6.
 * getCourseData returns a fixed sample grid whose last constructor argument is random, while
 * getCourseData2 turns a JSON object keyed by slot into the same shape and fills gaps with
 * placeholder entries. Both build fresh lists on every call, and the course colour comes from
 * ColorUtils using the course name.
 */
package com.cmcc.andedu_phone.bean.home;

import android.text.TextUtils;

import com.cmcc.andedu_phone.utils.ColorUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CourseData {
    /**
     * Fills lists 0 through 5 from hard-coded rows and leaves list 6 empty; each row's last
     * argument is (int)(Math.random()*10), an integer from 0 to 9 that changes between calls.
     */
    public static  List<CourseModel>[] getCourseData(){
        // A raw ArrayList array is created because Java does not allow creating an array of a
        // generic type directly.
        List<CourseModel>[] lists = new ArrayList[7];
        // Every slot gets an empty list first, so list 6, which receives no rows, is still
        // non-null.
        for (int i = 0 ; i < lists.length ; i++){
            lists[i] = new ArrayList<CourseModel>();
        }
        List<CourseModel> rowData = new ArrayList<CourseModel>();
        rowData.add(new CourseModel(0,"物理",1,1,1, (int) (Math.random()*10)));
        rowData.add(new CourseModel(1,"数学",2,1,1, (int) (Math.random()*10)));
        rowData.add(new CourseModel(1,"历史与政治",3,1,1, (int) (Math.random()*10)));
        rowData.add(new CourseModel(1, "语文", 4, 1, 1, (int) (Math.random() * 10)));
        rowData.add(new CourseModel(1, "生物", 5, 1, 1, (int) (Math.random() * 10)));
        rowData.add(new CourseModel(1, "物理", 6, 1, 1, (int) (Math.random() * 10)));
        rowData.add(new CourseModel(1, "历史", 7, 1, 1, (int) (Math.random() * 10)));
        rowData.add(new CourseModel(1, "语文", 8, 1, 1, (int) (Math.random() * 10)));
        rowData.add(new CourseModel(1, "自习", 9, 1, 1, (int) (Math.random() * 10)));
        lists[0].addAll(rowData);
        rowData = new ArrayList<CourseModel>();
        rowData.add(new CourseModel(2,"化学",1,1,2, (int) (Math.random()*10)));
        rowData.add(new CourseModel(3,"物理",2,2,2, (int) (Math.random()*10)));
        rowData.add(new CourseModel(3, "生物", 4, 1, 2, (int) (Math.random() * 10)));
        rowData.add(new CourseModel(3, "化学", 5, 2, 2, (int) (Math.random() * 10)));
        rowData.add(new CourseModel(3, "生物", 7, 1, 2, (int) (Math.random() * 10)));
        rowData.add(new CourseModel(3, "化学", 8, 1, 2, (int) (Math.random() * 10)));
        rowData.add(new CourseModel(3, "自习", 9, 1, 2, (int) (Math.random() * 10)));
        lists[1].addAll(rowData);
        rowData = new ArrayList<CourseModel>();
        rowData.add(new CourseModel(3,"数学",1,1,3, (int) (Math.random()*10)));
        rowData.add(new CourseModel(4,"政治",2,1,3, (int) (Math.random()*10)));
        rowData.add(new CourseModel(4,"数学",3,1,3, (int) (Math.random()*10)));
        rowData.add(new CourseModel(4,"语文",4,1,3, (int) (Math.random()*10)));
        rowData.add(new CourseModel(4, "地理", 5, 1, 3, (int) (Math.random() * 10)));
        rowData.add(new CourseModel(4, "数学", 6, 1, 3, (int) (Math.random() * 10)));
        rowData.add(new CourseModel(4, "化学", 7, 1, 3, (int) (Math.random() * 10)));
        rowData.add(new CourseModel(4, "自习", 9, 1, 3, (int) (Math.random() * 10)));
        lists[2].addAll(rowData);
        rowData = new ArrayList<CourseModel>();
        rowData.add(new CourseModel(4,"英语",1,1,4, (int) (Math.random()*10)));
        rowData.add(new CourseModel(5,"物理",2,1,4, (int) (Math.random()*10)));
        rowData.add(new CourseModel(5,"英语",3,1,4, (int) (Math.random()*10)));
        rowData.add(new CourseModel(5,"历史",4,1,4, (int) (Math.random()*10)));
        rowData.add(new CourseModel(5,"生物",5,1,4, (int) (Math.random()*10)));
        rowData.add(new CourseModel(5,"英语",6,1,4, (int) (Math.random()*10)));
        rowData.add(new CourseModel(5,"语文与写作",7,2,4, (int) (Math.random()*10)));
        rowData.add(new CourseModel(5, "自习", 9, 1, 4, (int) (Math.random() * 10)));
        lists[3].addAll(rowData);
        rowData = new ArrayList<CourseModel>();
        rowData.add(new CourseModel(5,"物理",1,1,5, (int) (Math.random()*10)));
        rowData.add(new CourseModel(6,"生物",2,1,5, (int) (Math.random()*10)));
        rowData.add(new CourseModel(6,"英语",3,2,5, (int) (Math.random()*10)));
        rowData.add(new CourseModel(6, "物理", 5, 1, 5, (int) (Math.random() * 10)));
        rowData.add(new CourseModel(6, "政治", 6, 1, 5, (int) (Math.random() * 10)));
        rowData.add(new CourseModel(6, "物理", 7, 1, 5, (int) (Math.random() * 10)));
        rowData.add(new CourseModel(6, "地理", 8, 1, 5, (int) (Math.random() * 10)));
        rowData.add(new CourseModel(6, "自习", 9, 1, 5, (int) (Math.random() * 10)));
        lists[4].addAll(rowData);
        rowData = new ArrayList<CourseModel>();
        rowData.add(new CourseModel(6,"化学",1,1,6, (int) (Math.random()*10)));
        rowData.add(new CourseModel(7,"英语",2,1,6, (int) (Math.random()*10)));
        rowData.add(new CourseModel(7,"语文",3,1,6, (int) (Math.random()*10)));
        rowData.add(new CourseModel(7,"化学",4,1,6, (int) (Math.random()*10)));
        rowData.add(new CourseModel(7,"政治",5,1,6, (int) (Math.random()*10)));
        rowData.add(new CourseModel(7,"化学",6,1,6, (int) (Math.random()*10)));
        lists[5].addAll(rowData);
        return  lists;
    }

    /**
     * Builds exactly day entries for each of the seven lists, in section order 1 to day; if day is
     * 0 or negative every list stays empty. The outer counter index gives both the list position
     * (index - 1) and the week of placeholder entries.
     */
    public static List<CourseModel>[] getCourseData2(JSONObject jsonObject, int day) {
        List<CourseModel>[] lists = new ArrayList[7];
        for (int index = 1; index <= 7; index++) {
            lists[index - 1] = new ArrayList<>();

            for (int sec = 1; sec <= day; sec++) {
                // Looks up the slot key built as section then index, so sec 3 and index 2 give the
                // key "3_2"; optJSONObject yields null when the key is absent or its value is not
                // an object.
                JSONObject json = jsonObject.optJSONObject(sec + "_" + index);
                CourseModel model = new CourseModel();
                // Missing or empty slot: show a placeholder course
                if (json == null || json.length() == 0 || TextUtils.isEmpty(json.toString())) {
                    // Placeholder branch for a null or empty object such as {}: the entry takes
                    // its week and section from the loop counters and a span of 1, so the grid
                    // keeps one cell per slot.
                    model.setCourseName("请选择");
                    model.setWeek(index);
                    model.setSection(sec);
                    model.setCourseFlag(ColorUtils.getCourseBgColor(model.getCourseName()));
                    model.setSectionSpan(1);
                } else {
                    // The filled branch copies week and section from the JSON rather than from the
                    // loop counters, and does not set the section span.
                    model.setWeek(json.optInt("week"));
                    model.setSection(json.optInt("section"));
                    model.setCourseName(json.optString("subjectName"));
                    model.setCourseFlag(ColorUtils.getCourseBgColor(model.getCourseName()));
                    model.setSubjectId("" + json.optString("subjectId"));
                    model.setSectionId(json.optString("sectionId"));
                    model.setRelationID(json.optString("relationID"));
                }
                lists[index - 1].add(model);
            }
        }
        return lists;
    }
}
