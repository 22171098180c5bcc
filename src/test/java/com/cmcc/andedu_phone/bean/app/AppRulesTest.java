package com.cmcc.andedu_phone.bean.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.json.JSONArray;
import org.junit.Test;

/**
 * Every bill of an app bundle carries its group id, state and a bill list, empty when none came.
 */
public class AppRulesTest {

    @Test
    public void billsCarryTheirGroupAndBillList() throws Exception {
        List<Bill> bills = Bill.parseFromJson(new JSONArray("[{\"groupId\":5,\"state\":1,\"isTrialed\":1,"
                + "\"billList\":[{\"groupBillingId\":\"b1\",\"price\":300,\"billingDay\":30}]},{\"groupId\":6}]"));
        assertEquals(2, bills.size());
        assertEquals(5L, bills.get(0).getGroupId().longValue());
        assertEquals(1, bills.get(0).getState());
        assertEquals("b1", bills.get(0).getBillList().get(0).getGroupBillingId());
        assertEquals(300, bills.get(0).getBillList().get(0).getPrice());
        assertTrue(bills.get(1).getBillList().isEmpty());
        assertTrue(Bill.parseFromJson(null).isEmpty());
    }
}
