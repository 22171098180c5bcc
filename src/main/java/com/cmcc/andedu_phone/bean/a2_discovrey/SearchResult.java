/*
 * Turns JSON search hits into SearchResult objects, each holding a numeric type and a payload bean
 * chosen by that type. parseFromJson(JSONArray) walks the array and hands each element to
 * parseFromJson(JSONObject). That method reads "type" and "object" and deserializes the object
 * with GsonUtil into the bean class mapped to the type. Callers read getSearchType to know which
 * class to cast getObject to.
 */
package com.cmcc.andedu_phone.bean.a2_discovrey;

import com.cmcc.andedu_phone.bean.a2_discovrey.resource.OnlieResourceListBean;
import com.cmcc.andedu_phone.bean.a2_discovrey.resource.SubjectResourceListBean;
import com.cmcc.andedu_phone.bean.a2_discovrey.resource.TeacherLiveListBean;
import com.cmcc.andedu_phone.bean.a2_discovrey.resource.VideoResourceListBean;
import com.cmcc.andedu_phone.utils.GsonUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchResult implements Serializable {
    private int searchType;
    /**
     * Payload whose runtime class depends on searchType; it stays null when the type is outside 1
     * to 7.
     */
    private Object object;

    public int getSearchType() {
        return searchType;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public static SearchResult parseFromJson(JSONObject jsonObject) {
        SearchResult result = new SearchResult();
        // The element must contain "object" as a JSON object; its text is re-serialized so
        // GsonUtil can parse it into the chosen bean class.
        String object = jsonObject.optJSONObject("object").toString();
        // The type arrives as a string and must be numeric, otherwise Integer.parseInt throws
        // NumberFormatException and the whole parse aborts.
        int type =Integer.parseInt(jsonObject.optString("type"));
        result.setSearchType(type);
        // Types 1 to 7 each select one bean class; any other value keeps the number in searchType
        // but leaves the object null.
        if (type == 1) {
            //应用
            result.setObject(GsonUtil.parseJSONToJsonWithGson(object, DiscoveryAppCatListBean.BodyBean.PgroupListBean.class));
        } else if (type == 2) {
            //直播
            result.setObject(GsonUtil.parseJSONToJsonWithGson(object, TeacherLiveListBean.ObjectBean.CourseListBean.class));

        }else if (type == 3){
            // Type 3 maps to an OnlieResourceListBean course entry.
            result.setObject(GsonUtil.parseJSONToJsonWithGson(object, OnlieResourceListBean.CourseListBean.class));
        }
        else if (type == 4) {
            //学科资源
            result.setObject(GsonUtil.parseJSONToJsonWithGson(object, SubjectResourceListBean.BodyBean.class));
        }
        else if (type == 5) {
            // Type 5 maps to a VideoResourceListBean course entry.
            result.setObject(GsonUtil.parseJSONToJsonWithGson(object, VideoResourceListBean.ObjectBean.CourseListBean.class));
        } else if (type == 6) {
            //活动
            result.setObject(GsonUtil.parseJSONToJsonWithGson(object, DiscoveryActListBeanNew.BodyBean.ListBean.class));

        }
        else if (type == 7) {
            //消息
            result.setObject(GsonUtil.parseJSONToJsonWithGson(object, DiscoveryNewsBean.BodyBean.MsglistBean.class));
        }

        return result;
    }

    /**
     * 接口返回毫秒数有.0,则去掉
     */
    private static String cutTimeSuffix(String input) {
        String result = input;
        // Both checks must hold: a 21-character value such as "yyyy-MM-dd HH:mm:ss.0" loses its
        // last two characters and becomes 19 long, while a longer value ending in ".0" is left as
        // is.
        if (input.endsWith(".0") && input.length() == 21) {
            result = input.substring(0, input.length() - 2);
        }
        return result;

    }

    /**
     * A null or empty array yields an empty list, never null; otherwise there is one result per
     * element, in array order.
     */
    public static List<SearchResult> parseFromJson(JSONArray array) {
        List<SearchResult> result = new ArrayList<>();
        if (array != null && array.length() > 0) {
            for (int i = 0; i < array.length(); i++) {
                // Each element must be a JSON object, since the single-element parser reads keys
                // from it directly.
                result.add(parseFromJson(array.optJSONObject(i)));
            }
        }
        return result;
    }

}
