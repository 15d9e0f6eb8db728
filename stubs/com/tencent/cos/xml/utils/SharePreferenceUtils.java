/* Stand-in for the Tencent COS XML SDK (com.tencent.cos.xml): written from this app's callers. */
package com.tencent.cos.xml.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** String values kept in one SharedPreferences file. */
public class SharePreferenceUtils {

    private static final String FILE_NAME = "cos_xml_preferences";

    private static SharePreferenceUtils sInstance;

    private final SharedPreferences mPreferences;

    private SharePreferenceUtils(Context context) {
        mPreferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SharePreferenceUtils instance(Context context) {
        if (sInstance == null) {
            sInstance = new SharePreferenceUtils(context);
        }
        return sInstance;
    }

    public boolean updateValue(String key, String value) {
        return mPreferences.edit().putString(key, value).commit();
    }

    /** The stored value, or null when there is none. */
    public String getValue(String key) {
        return mPreferences.getString(key, null);
    }
}
