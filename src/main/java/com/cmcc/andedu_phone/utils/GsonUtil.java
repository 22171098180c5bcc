/*
 * Thin wrappers that use Gson to turn a JSON string into an object of a given class or into a
 * typed List, with a new Gson instance built on each call.
 */
package com.cmcc.andedu_phone.utils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class GsonUtil {
    public static <T> T parseJsonWithGson(String jsonData, Class<T> type) {
        Gson gson = new Gson();
        T result = gson.fromJson(jsonData, type);
        return result;
    }


    public static <T> T parseJSONToJsonWithGson(String jsonData, Class<T> type) {
        Gson gson = new Gson();
        // Parses into a JsonObject tree first, so the input must be a JSON object; a top-level
        // array or primitive makes this step fail with an exception.
        JsonObject json=gson.fromJson(jsonData,JsonObject.class);
        Gson gson2 = new Gson();
        T result = gson2.fromJson(json, type);
        return result;
    }

        //如果我们要解析出的是集合类型，就要用到Gson的另一个函数fromJson(String json,Type type）这个函数的入参分别是json串和type
    public static <T> List<T> parseArrayJsonWithGson(String jsonData, Class<T> type) {
        Gson gson = new Gson();
        // For example, Student.class gives List<Student>, so the elements are real Student objects
        // and not Gson's default maps.
        List<T> result = gson.fromJson(jsonData, TypeToken.getParameterized(List.class, type).getType());//因为Gson 的fromJson(String, Class<T>) 方法并不支持带有泛型类型的返回值
        return result;
    }
}
