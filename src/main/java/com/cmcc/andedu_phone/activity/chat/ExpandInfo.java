/*
 * Plain mutable holder that groups a title with a list of ChildInfo entries.
 */
package com.cmcc.andedu_phone.activity.chat;

import java.util.List;

public class ExpandInfo {
    public String title;
    public List<ChildInfo> childList;
}
