/*
 * Defines string keys as interface constants, each implicitly public static final, grouped by
 * slash-separated segments such as "home/", "login/", "study/" and "user/". Every value is
 * distinct, so each key names one channel, and a sender and a receiver must use the same exact
 * string to meet.
 */
package unicorn.wmzx.com.unicornlib.core;

/**
 * EventBus key
 */

public interface EventBusHub {
    String REFRESH_HOME_LIVE_DATA = "home/Live/HomeLiveData";

    String REFRESH_SCRM_TOKEN = "login/Scrm/getToken";

    String REFRESH_EDUCATION_TOKEN = "login/Education/getToken";

    String USER_USERFRAGMENT_REFRESH = "user/UserFragment/refresh";


    String STUDY_EDUCATION_PROGRESSUPLOADSERVICE_UPLOAD = "study/Education/ProgressUploadService/upload";

    String STUDY_PROGRESSUPLOADSERVICE_UPLOAD = "study/ProgressUploadService/upload";

    /**
     * Its value sits under "study/DurationUploadService", not the ProgressUploadService segment
     * used by the key above.
     */
    String STUDY_PROGRESSUPLOADSERVICE_UPLOAD_DURATION = "study/DurationUploadService/upload";

    String STUDY_VIDEOPLAYFRAGMENT_SWITCH = "study/VideoPlayFragment/switch";

    String STUDY_VIDEOPLAYFRAGMENT_STROGE = "study/VideoPlayFragment/stroge";

    String STUDY_AUDIOPLAYFRAGMENT_STROGE = "study/UnicornAudioPlayFragment/stroge";

    String STUDY_SINGLECATALOGPLAYACTIVITY_REFRESH = "study/SingleCatalogPlayActivity/refresh";

    String STUDY_PLATFORMCOMMENTFRAGMENT_POSITION_DATA_REFRESH = "study/PlatformCommentFragment/position/data/refresh";

    String STUDY_RECORDCOMMENTFRAGMENT_POSITION_DATA_REFRESH = "study/RecordCommentFragment/position/data/refresh";

    /**
     * This key and the next share the prefix "study/nofify/refresh"; only their last segments
     * differ.
     */
    String  STUDY_TO_NOTIFY_REFRESH_CLASS_DETAILS = "study/nofify/refresh/classDetails";
    String  STUDY_TO_NOTIFY_REFRESH_VIDEO_PROGRESS = "study/nofify/refresh/video/progress";

    String LOGIN_LOGINACTIVITY_LOGOUT = "login/LoginActivity/logout";

    String LOGIN_SELECTCOMPANYACTIVITY_REFRESH = "login/SelectCompanyActivity/refresh";
}
