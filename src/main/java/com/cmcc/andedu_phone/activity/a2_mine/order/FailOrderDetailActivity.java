/*
 * Shows a static order-detail screen: it only inflates its layout and sets the white title, with
 * no data loading or click handling.
 */
package com.cmcc.andedu_phone.activity.a2_mine.order;

import android.os.Bundle;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;

public class FailOrderDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fail_order_detail);
        setTitleWhite("订单详情");
    }
}
