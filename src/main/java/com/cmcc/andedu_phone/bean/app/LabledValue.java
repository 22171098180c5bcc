/*
 * Adds a label ID to the id and name kept by SimpleValue. The three-argument constructor passes id
 * and name up to SimpleValue, and the no-argument one leaves labelId at 0.
 */
package com.cmcc.andedu_phone.bean.app;

import com.cmcc.andedu_phone.bean.tab.SimpleValue;

/**
 * 带标签的value
 */
public class LabledValue extends SimpleValue {

    private static final long serialVersionUID = 74473227185616186L;
    //标签ID
    private long labelId;

    public LabledValue(long id, String name, long labelId) {
        super(id, name);
        this.labelId = labelId;
    }

    public LabledValue() {}

    public long getLabelId() {
        return labelId;
    }

    public void setLabelId(long labelId) {
        this.labelId = labelId;
    }
}
