package com.cmcc.andedu_phone.bean.a2_contact;

import com.cmcc.andedu_phone.widget.expandablerecyclerview.models.ExpandableGroup;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One group of the IM contact list: the teacher group or a class with its parents.
 */
public class IMContactGroupBean extends ExpandableGroup<ContactBaseListBean> {

    private long classId;
    private String className;
    private List<ContactBaseListBean> list;

    public IMContactGroupBean(String title, List<ContactBaseListBean> items) {
        super(title, items);
        this.list = items;
    }

    /**
     * One group per class object, in array order; members come from the class's "parentList".
     */
    public static List<IMContactGroupBean> parseFromJsonIM(JSONArray data) {
        List<IMContactGroupBean> groups = new ArrayList<>();
        if (data != null) {
            for (int i = 0; i < data.length(); i++) {
                JSONObject clazz = data.optJSONObject(i);
                List<ContactBaseListBean> members = new ArrayList<>();
                JSONArray parents = clazz.optJSONArray("parentList");
                if (parents != null) {
                    for (int j = 0; j < parents.length(); j++) {
                        members.add(ContactParentListBean.parseFromJsonIM(parents.optJSONObject(j)));
                    }
                }
                IMContactGroupBean group = new IMContactGroupBean(clazz.optString("className"), members);
                group.classId = clazz.optLong("classId");
                group.className = clazz.optString("className");
                groups.add(group);
            }
        }
        return groups;
    }

    public long getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public List<ContactBaseListBean> getList() {
        return list;
    }
}
