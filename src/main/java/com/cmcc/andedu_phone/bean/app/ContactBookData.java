/*
 * Wraps a list of Member entries; the constructor and the setter store the given list reference
 * without copying it.
 */
package com.cmcc.andedu_phone.bean.app;

import java.util.List;

public class ContactBookData {

     List<Member> dataList1;

    public ContactBookData(List<Member> data1) {
        this.dataList1 = data1;
    }

    public List<Member> getDataList1() {
        return dataList1;
    }

    public void setDataList1(List<Member> dataList1) {
        this.dataList1 = dataList1;
    }
}
