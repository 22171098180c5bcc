/*
 * Callback that receives the CombinatorialApp the user chose to open.
 */
package com.cmcc.andedu_phone.adapter.app;

import com.cmcc.andedu_phone.bean.app.CombinatorialApp;

/**
 * 点击立即使用打开应用
 */

public interface ClickOpenAppListener {
    void onClickOpenApp(CombinatorialApp combinatorialApp);
}
