package com.cmcc.andedu_phone.widget.expandablerecyclerview.models;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled group of items shown by an ExpandableRecyclerViewAdapter.
 */
public class ExpandableGroup<T> {
    private final String title;
    private final List<T> items;

    public ExpandableGroup(String title, List<T> items) {
        this.title = title;
        this.items = items == null ? new ArrayList<>() : items;
    }

    public String getTitle() {
        return title;
    }

    public List<T> getItems() {
        return items;
    }

    public int getItemCount() {
        return items.size();
    }
}
