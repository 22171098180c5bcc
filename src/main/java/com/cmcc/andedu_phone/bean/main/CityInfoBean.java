package com.cmcc.andedu_phone.bean.main;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 省/市/区，来自 china_city_data.json
 */
public class CityInfoBean implements Serializable {

    private String id;
    private String name;
    private ArrayList<CityInfoBean> cityList;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ArrayList<CityInfoBean> getCityList() {
        return cityList;
    }
}
