package unicorn.wmzx.com.unicornlib.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alnolio.data.Constants;

/**
 * Values kept in the app's preference store (Constants.PREFS): plain get/set/remove by key, and
 * the signed-in user's state read from the keys in Constants.
 */
public class UnicornDataHelper {

    /**
     * Value of Constants.CACHE_IS_PERSONAL for a personal (not company) account.
     */
    private static final int PERSONAL_USER = 1;

    private UnicornDataHelper() {
    }

    private static SharedPreferences prefs(Context context) {
        Context application = context.getApplicationContext();
        return (application != null ? application : context).getSharedPreferences(Constants.PREFS, Context.MODE_PRIVATE);
    }

    public static void setStringSF(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /**
     * The stored text, or null when the key is not set.
     */
    public static String getStringSF(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    public static void setIntergerSF(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    /**
     * The stored number, or 0 when the key is not set.
     */
    public static int getIntergerSF(Context context, String key) {
        return getIntergerSF(context, key, 0);
    }

    public static int getIntergerSF(Context context, String key, int defaultValue) {
        return prefs(context).getInt(key, defaultValue);
    }

    public static void setBooleanSF(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /**
     * The stored flag, or false when the key is not set.
     */
    public static boolean getBooleanSF(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public static void removeSF(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }

    /**
     * Empties the whole store.
     */
    public static void clearShareprefrence(Context context) {
        prefs(context).edit().clear().apply();
    }

    /**
     * True when the account signed in as a personal user (CACHE_IS_PERSONAL is 1).
     */
    public static boolean isPersonalUser(Context context) {
        return getIntergerSF(context, Constants.CACHE_IS_PERSONAL) == PERSONAL_USER;
    }

    /**
     * True for a company ("unicorn") account, i.e. any account that is not personal.
     */
    public static boolean isUnicornUser(Context context) {
        return !isPersonalUser(context);
    }

    public static boolean isLoginEducationStatus(Context context) {
        return getBooleanSF(context, Constants.CACHE_EDUCATION_LOGIN_STATUS);
    }

    /**
     * True when no education user id is stored.
     */
    public static boolean getUserIdEmptyStatus(Context context) {
        return TextUtils.isEmpty(getEducationUserId(context));
    }

    public static String getEducationUserId(Context context) {
        return getStringSF(context, Constants.CACHE_EDUCATION_USER_ID);
    }

    public static String getEducationUserRealName(Context context) {
        return getStringSF(context, Constants.CACHE_EDUCATION_USER_REAL_NAME);
    }

    public static String getEducationUserImg(Context context) {
        return getStringSF(context, Constants.CACHE_EDUCATION_USER_IMG);
    }

    public static String getScrmUserId(Context context) {
        return getStringSF(context, Constants.CACHE_SCRM_USER_ID);
    }

    public static String getScrmUserRealName(Context context) {
        return getStringSF(context, Constants.CACHE_SCRM_USER_REALNAME);
    }

    public static String getScrmUserImg(Context context) {
        return getStringSF(context, Constants.CACHE_SCRM_USER_IMG);
    }
}
