package com.cmcc.andedu_phone.bean.home;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * The class's timetable sections (lessons of a day).
 */
public class SectionListData {

    public static List<SectionList> getSectionListData(JSONArray array) {
        List<SectionList> sections = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                SectionList section = new SectionList();
                section.id = array.optJSONObject(i).optString("id");
                sections.add(section);
            }
        }
        return sections;
    }

    public static class SectionList {

        private String id;

        public String getId() {
            return id;
        }
    }
}
