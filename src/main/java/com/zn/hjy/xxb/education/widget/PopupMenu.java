package com.zn.hjy.xxb.education.widget;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A drop-down list of text items (with optional icons) under an anchor view.
 */
public class PopupMenu extends PopupWindow {

    private PopupMenu(View content, int width) {
        super(content, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    /**
     * Shows the menu offsetDp left of the anchor's edge. With outsideTouchable a tap outside closes it.
     */
    public static PopupMenu create(Activity activity, AdapterView.OnItemClickListener listener,
                                   ArrayList<String> names, final ArrayList<Integer> icons, int offsetDp,
                                   View anchor, int backgroundRes, boolean outsideTouchable) {
        float density = activity.getResources().getDisplayMetrics().density;
        ListView list = new ListView(activity);
        list.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, names) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                int icon = icons != null && position < icons.size() ? icons.get(position) : 0;
                view.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
                return view;
            }
        });
        list.setOnItemClickListener(listener);
        PopupMenu menu = new PopupMenu(list, (int) (140 * density));
        if (backgroundRes != 0) {
            menu.setBackgroundDrawable(activity.getResources().getDrawable(backgroundRes));
        }
        menu.setOutsideTouchable(outsideTouchable);
        menu.showAsDropDown(anchor, (int) (-offsetDp * density), 0);
        return menu;
    }
}
