package com.alnolio.data.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.alnolio.data.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists of strings kept in the app's preference store as JSON arrays.
 */
public class SPUtil {

    private SPUtil() {
    }

    private static SharedPreferences prefs() {
        return GlobalContext.getContext().getSharedPreferences(Constants.PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Replaces the stored list; a null list removes the key.
     */
    public static void setDataList(String key, List<String> list) {
        if (list == null) {
            prefs().edit().remove(key).apply();
            return;
        }
        prefs().edit().putString(key, JSON.toJSONString(list)).apply();
    }

    /**
     * The stored list, or an empty list when nothing (or nothing readable) is stored.
     */
    public static List<String> getDataList(String key) {
        String json = prefs().getString(key, null);
        List<String> list = JSONHelper.parseArray(json, String.class);
        return list == null ? new ArrayList<String>() : list;
    }
}
