package com.cmcc.andedu_phone.bean.login;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;

/**
 * In the grouped area list the group title names the area, unless a later entry of the group has
 * a name of its own.
 */
public class LoginRulesTest {

    @Test
    public void groupTitleNamesTheArea() throws Exception {
        JSONObject entry = new JSONObject("{\"areaId\":\"31\",\"areaName\":\"Branch\"}");
        assertEquals("Province", ChooseArea.parseFromJsonNew(0, "Province", entry).getAreaName());
        assertEquals("Branch", ChooseArea.parseFromJsonNew(1, "Province", entry).getAreaName());
        assertEquals("Province", ChooseArea.parseFromJsonNew(1, "Province", new JSONObject("{\"areaId\":\"32\"}")).getAreaName());
    }
}
