/*
 * Collects shared constants: cache directory suffixes that begin with a slash, lookup key strings
 * for login state, tokens, ids and user profile fields, a network-change broadcast action and an
 * activity request code. The class has no state or methods, only static final fields, and since
 * these are compile-time constants the compiler copies their values into calling classes, so
 * changing a value needs those callers rebuilt.
 */
package com.alnolio.data;

public class Constants {
    /**
     * Values starting with "/" are path fragments meant to be joined onto a base directory, unlike
     * the key strings below, which carry no slash.
     */
    public static final String CACHE_WEBVIEW_PATH = "/WebViewCache";
    /**
     * Most keys store a value equal to the constant's own name; altering a value rather than the
     * name makes anything saved under the old string unreachable.
     */
    public static final String CACHE_IS_NICKNAME_UPDATE = "CACHE_IS_NICKNAME_UPDATE";
    public static final String CACHE_AUDIO_PATH = "/AudioCache";
    public static final String CACHE_VIDEO_PATH = "/VideoCache";
    public static final String CACHE_MICRO_VIDEO_PATH = "/MicroVideoCache";
    public static final String CACHE_MICRO_VIDEO_COMPRESS_PATH = "CACHE_MICRO_VIDEO_COMPRESS_PATH";
    public static final String CACHE_MICRO_VIDEO_STATUS = "CACHE_MICRO_VIDEO_STATUS";
    public static final String CACHE_RECORD_AUDIO_PATH = "/AudioRecordCache";
    public static final String CACHE_COURSE_SUBSCRIBE_TEACHING = "CACHE_COURSE_SUBSCRIBE_TEACHING";
    public static final String CACHE_COURSE_AGREEMENT_STATUS = "CACHE_COURSE_AGREEMENT_STATUS";
    public static final String CACHE_TEST_TICKET = "CACHE_TEST_TICKET";
    public static final String CACHE_SCRM_LOGIN_STATUS = "CACHE_SCRM_LOGIN_STATUS";
    public static final String CACHE_SCRM_TOKEN = "CACHE_SCRM_TOKEN";
    public static final String CACHE_EDUCATION_LOGIN_STATUS = "CACHE_EDUCATION_LOGIN_STATUS";
    public static final String CACHE_ACCESS_TOKEN = "CACHE_ACCESS_TOKEN";
    public static final String CACHE_REFRESH_TOKEN = "CACHE_REFRESH_TOKEN";
    public static final String CACHE_EDUCATION_CLASS_ID = "CACHE_EDUCATION_CLASS_ID";
    public static final String CACHE_EDUCATION_USER_IMG = "CACHE_EDUCATION_USER_IMG";
    public static final String CACHE_EDUCATION_USER_ID = "CACHE_EDUCATION_USER_ID";
    public static final String CACHE_EDUCATION_USER_REAL_NAME = "CACHE_EDUCATION_USER_REAL_NAME";
    public static final String CACHE_POSITION_ID = "CACHE_POSITION_ID";
    public static final String CACHE_SCRM_USER_IMG = "CACHE_SCRM_USER_IMG";
    public static final String CACHE_SCRM_USER_NICKNAME = "CACHE_SCRM_USER_NICKNAME";
    public static final String CACHE_SCRM_USER_REALNAME = "CACHE_SCRM_USER_REALNAME";
    public static final String CACHE_SCRM_USER_ID = "CACHE_SCRM_USER_ID";
    public static final String CACHE_TEMP_USER_INFO = "CACHE_TEMP_USER_INFO";
    public static final String CACHE_APP_CHANNEL = "CACHE_APP_CHANNEL";
    public static final String CACHE_PERSONAL_USER_IMG = "CACHE_PERSONAL_USER_IMG";
    public static final String CACHE_PERSONAL_USER_NAME = "CACHE_PERSONAL_USER_NAME";
    /**
     * The stored string carries an extra "_NAME" part and so differs from the constant name, but
     * it stays distinct from CACHE_PERSONAL_USER_NAME, so the two never share an entry.
     */
    public static final String CACHE_PERSONAL_USER_MOBILE = "CACHE_PERSONAL_USER_NAME_MOBILE";
    public static final String CACHE_PERSONAL_USER_NAME_CHANGE = "CACHE_PERSONAL_USER_NAME_CHANGE";
    public static final String CACHE_IS_PERSONAL = "CACHE_IS_PERSONAL";
    public static final String CACHE_VIP_TIPS_KEY = "CACHE_VIP_TIPS_KEY";
    /**
     * Breaks the naming pattern: code reading this entry must use the literal value, not a string
     * built from the constant name.
     */
    public static final String CACHE_USER_INFO_KEY = "unicorn_user_info";
    public static final String CACHE_MAIN_ACTIVITY_KEY = "CACHE_MAIN_ACTIVITY_KEY";
    public static final String CACHE_SELECT_COMPANY_KEY = "CACHE_SELECT_COMPANY_KEY";
    public static final String CACHE_PHONE_PERMISSIONS_DENIED = "CACHE_PHONE_PERMISSIONS_DENIED";
    public static final String CACHE_HOME_AD = "CACHE_HOME_AD";

    public static final String PREFS = "pitaya_prefs";

    public static final String REMEMBER_ME = "rememberMe";

    public static final String SID = "sid";
    public static final String SID_L = "sid_l";

    public static final String BUGLY_APP_ID_TEST = "YOUR_BUGLY_APP_ID_TEST";
    public static final String BUGLY_APP_ID_REALEASE = "YOUR_BUGLY_APP_ID_RELEASE";

    /**
     * Matches the Android connectivity-change broadcast action, so a receiver filtering on it is
     * told when the network state changes.
     */
    public static final String ANDROID_NET_CHANGE_ACTION = "android.net.conn.CONNECTIVITY_CHANGE";

    /**
     * The result comes back tagged with this number, so it must differ from other request codes
     * that the same activity handles.
     */
    public static final int SETTING_REQUEST_CODE = 666;
}
