/*
 * Groups the contacts of one class for display. `parseToObject` builds the display name, collects
 * `GoodMan` entries from `userList` without duplicates, and caches their number in `count`. Fields
 * are public and also have setters, so `count` only matches the list if callers keep them in step.
 */
package com.cmcc.andedu_phone.bean.home;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ClassContactGroup implements Serializable{

    public long classId;
    public String className;
    public String status;
    public int count;
    /**
     * Null when the JSON had no `userList` array; an empty list when it had one with no usable
     * entries.
     */
    public ArrayList<GoodMan> classContacts;

    public long getClassId() {
        return classId;
    }

    public void setClassId(long classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ArrayList<GoodMan> getClassContacts() {
        return classContacts;
    }

    public void setClassContacts(ArrayList<GoodMan> classContacts) {
        this.classContacts = classContacts;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Builds a complete group from one JSON object; the count is computed last, after the contact
     * list is settled.
     */
    public static ClassContactGroup parseToObject(JSONObject jsonObject) {
        ClassContactGroup group = new ClassContactGroup();
        group.setClassId(jsonObject.optLong("classId"));
        // Joins grade and class names with no separator, so `"Grade 3"` and `"Class 2"` give
        // `"Grade 3Class 2"`. It gives an empty string when both keys are missing.
        group.setClassName(jsonObject.optString("gradeName") + jsonObject.optString("className"));
        group.setStatus(jsonObject.optString("status"));
        JSONArray array = jsonObject.optJSONArray("userList");
        if (array != null) {
            ArrayList<GoodMan> goodMen = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                // `optJSONObject` returns null for an entry that is not an object, and such
                // entries are skipped.
                JSONObject jsonObject1 = array.optJSONObject(i);
                if (jsonObject1 != null) {
                    GoodMan goodMan = GoodMan.parseToObject(jsonObject1);
                    // Skip duplicate contacts
                    if (!goodMen.contains(goodMan)) {
                        goodMen.add(goodMan);
                    }
                }
            }
            group.setClassContacts(goodMen);
        }
        // Gives 0 when `userList` was missing and the list was left null; otherwise the size after
        // duplicates are removed.
        group.setCount(group.getClassContacts() == null ? 0 : group.getClassContacts().size());
        return group;
    }

    @Override
    public String toString() {
        // Omits the contact list itself and prints only its size through `count`.
        return "ClassContactGroup{" +
                "classId=" + classId +
                ", className='" + className + '\'' +
                ", status='" + status + '\'' +
                ", count=" + count +
                '}';
    }
}
