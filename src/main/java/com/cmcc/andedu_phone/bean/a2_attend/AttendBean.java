package com.cmcc.andedu_phone.bean.a2_attend;

import java.util.List;

/**
 * 班级考勤列表返回数据Bean
 */
public class AttendBean {

    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean {

        private String name;
        private List<TypeListBean> typeList;

        public String getName() {
            return name;
        }

        public List<TypeListBean> getTypeList() {
            return typeList;
        }

        public static class TypeListBean {

            private String typeName;
            private String time;

            public String getTypeName() {
                return typeName;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
