package com.cmcc.andedu_phone.widget;

import android.widget.PopupWindow;

/**
 * Popup number pad of the parental-control password pages.
 */
public class KeyPopupWindow extends PopupWindow {
}
