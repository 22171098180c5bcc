package com.cmcc.andedu_phone.bean.tab;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ResultTest {

    @Test
    public void onlyResultZeroSucceeds() {
        Result result = new Result();
        assertTrue(result.isSucceed());
        result.setResult(1);
        assertFalse(result.isSucceed());
    }
}
