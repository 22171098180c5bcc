package com.cmcc.andedu_phone.activity.city;

/**
 * 地区列表
 */
public class FundArealistResponse {

    /**
     * 一个地区，按拼音首字母排序
     */
    public class AreaModel implements Comparable<AreaModel> {
        private String cityName;
        private String areaCode;

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getAreaCode() {
            return areaCode;
        }

        @Override
        public int compareTo(AreaModel other) {
            return DigitUtil.getPinYinFirst(cityName).compareTo(DigitUtil.getPinYinFirst(other.cityName));
        }
    }
}
