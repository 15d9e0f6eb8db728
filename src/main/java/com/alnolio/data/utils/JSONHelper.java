package com.alnolio.data.utils;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * JSON helpers on fastjson, so cached texts and server bodies follow the same field names as the
 * converter. A text that cannot be parsed gives null instead of an exception.
 */
public class JSONHelper {

    private JSONHelper() {
    }

    public static String toJson(Object object) {
        return JSON.toJSONString(object);
    }

    public static <T> T parseObject(String json, Class<T> clazz) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return JSON.parseObject(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same as parseObject; kept under this spelling for the callers that use it.
     */
    public static <T> T paresObject(String json, Class<T> clazz) {
        return parseObject(json, clazz);
    }

    public static <T> List<T> parseArray(String json, Class<T> clazz) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return JSON.parseArray(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
