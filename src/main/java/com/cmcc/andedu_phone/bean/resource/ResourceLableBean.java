/*
 * Wraps a single ArrayList of ResourceLable entries behind a getter and setter, with no parsing or
 * copying. The list is null until set.
 */
package com.cmcc.andedu_phone.bean.resource;

import java.util.ArrayList;

public class ResourceLableBean {
    private ArrayList<ResourceLable> resourceLableArrayList;

    public ArrayList<ResourceLable> getResourceLableArrayList() {
        return resourceLableArrayList;
    }

    public void setResourceLableArrayList(ArrayList<ResourceLable> resourceLableArrayList) {
        this.resourceLableArrayList = resourceLableArrayList;
    }
}
