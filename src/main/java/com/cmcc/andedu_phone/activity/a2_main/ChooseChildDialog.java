/*
 * Builds a drop-down popup that lists the given children and is one third of the window wide,
 * dimming the host activity while it is open. Row taps go straight to the caller's listener, which
 * gets the adapter position. Dismissing the popup in any way restores full opacity through the
 * dismiss listener.
 */
package com.cmcc.andedu_phone.activity.a2_main;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.dynamic.ChooseChildAdapter;
import com.cmcc.andedu_phone.bean.mine.Child;
import com.cmcc.andedu_phone.utils.MoblieUtils;

import java.util.List;

public class ChooseChildDialog extends PopupWindow {

    private Activity activity;
    private View contentView;
    private int popupWindowWidth = 0;

    /**
     * Adds no methods, so callers implement the usual onItemClick(parent, view, position, id)
     * under a dialog-specific type.
     */
    public interface OnItemClickListener extends AdapterView.OnItemClickListener {
    }

    public ChooseChildDialog(Activity activity, List<Child> childList, final OnItemClickListener listener) {
        super();
        this.activity = activity;

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.a2_activity_choose_child_dialog, null);
        // Uses integer division, so a 1080 px window gives a 360 px popup. The value is kept in a
        // field because showPopupWindow needs it to centre the popup under its anchor.
        popupWindowWidth = MoblieUtils.getWindowWidth(activity) / 3;
        ChooseChildAdapter adapter = new ChooseChildAdapter(activity, childList);
        ListView childListView = contentView.findViewById(R.id.child_list);
        childListView.setAdapter(adapter);
        childListView.setOnItemClickListener((adapterView, view, i, l) -> listener.onItemClick(adapterView, view, i, l));
        this.setContentView(contentView);
        this.setWidth(popupWindowWidth);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        // The transparent background, together with the focusable and outside-touchable settings,
        // is what lets a tap outside the popup close it.
        ColorDrawable dw = new ColorDrawable(0x0);
        this.setBackgroundDrawable(dw);
        this.setOnDismissListener(() -> MoblieUtils.bgAlpha(activity, 1f));
    }


    //显示PopupWindow
    public void showPopupWindow(View view) {
        // Works as a toggle: calling it while the popup is showing dismisses it, and the dismiss
        // listener then sets alpha back to 1.
        if (!this.isShowing()) {
            MoblieUtils.bgAlpha(activity, 0.6f); //设置屏幕透明度0.6
            // The x offset centres the popup under the anchor: a 600 px anchor and a 360 px popup
            // give (600 - 360) / 2 = 120. The anchor must already be measured, otherwise its width
            // reads 0 and the offset becomes negative.
            this.showAsDropDown(view, (view.getMeasuredWidth() - popupWindowWidth) / 2, 15);
        } else {
            this.dismiss();
        }
    }
}
