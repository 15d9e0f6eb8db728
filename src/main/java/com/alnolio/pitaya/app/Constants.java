package com.alnolio.pitaya.app;

/**
 * App-wide constants and the few process-wide flags the token refresh and role switch share.
 * The flags are plain statics: they are reset when the process restarts.
 */
public class Constants {

    /**
     * Course kinds kept in CourseInfoBean.isLive: 1 is a live course, anything else a recorded one.
     */
    public static final int LIVE_COURSE = 1;
    public static final int RECORD_COURSE = 0;

    /**
     * ACache keys of the VIP screens: the cached user info as JSON, and the marker that the
     * "define course" popup was shown once.
     */
    public static final String VIP_ORDER_INFO = "VIP_ORDER_INFO";
    public static final String VIP_ORDER_INFO2 = "VIP_ORDER_INFO2";
    public static final String VIP_IS_SHOW_DEFINE_COURSE = "VIP_IS_SHOW_DEFINE_COURSE";

    /**
     * Preference key: whether the nickname prompt has been shown.
     */
    public static final String IS_SHOW_NICKNAME = "IS_SHOW_NICKNAME";

    /**
     * H5 pages of the privacy policy and of the user agreement.
     */
    public static final String POLICY_H5 = "https://h5.example/privacy-policy.html";
    public static final String USER_POLICY_H5 = "https://h5.example/user-agreement.html";

    /**
     * Account of the live-cloud SDK (live and playback login).
     */
    public static final String BLV_APPID = "YOUR_BLV_APPID";
    public static final String BLV_APPSER = "YOUR_BLV_APPSECRET";
    public static final String BLV_USERID = "YOUR_BLV_USERID";

    /**
     * Education token refresh: only one refresh runs at a time, and no more than 3 retries follow
     * a failure.
     */
    public static boolean REFRESH_TOKEN_ING = false;
    public static int RETRY_NUM = 0;

    /**
     * The same pair for the SCRM token.
     */
    public static boolean REFRESH_SCRM_TOKEN_ING = false;
    public static int SCRM_RETRY_NUM = 0;

    /**
     * Set while a role/company change refreshes the user info, so the pages wait for it.
     */
    public static boolean IN_CHANGE_REFRESH_PROGRESS = false;

    /**
     * Set when the role change started from the clerk screens.
     */
    public static boolean ROLE_CHANGE_FROM_CLKER = false;
}
