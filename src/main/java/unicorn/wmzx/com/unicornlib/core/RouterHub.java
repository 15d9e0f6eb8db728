/*
 * Holds route path strings as interface constants, each implicitly public static final. Most are
 * built by joining a group prefix such as STUDY, SR, USER or COURSE with a segment that starts
 * with a slash, so each derived path has two segments. For example, APP_MAINACTIVITY is "/app" +
 * "/MainActivity", which gives "/app/MainActivity". Every operand is a constant string, so each
 * concatenation is folded at compile time and the results can be used wherever a compile-time
 * constant is required, such as annotation values.
 */
package unicorn.wmzx.com.unicornlib.core;

/**
 * 路由路径
 */

public interface RouterHub {
    /**
     * Group prefix. Only APP_MAINACTIVITY is built from it here.
     */
    String APP = "/app";

    String APP_MAINACTIVITY = APP + "/MainActivity";

    String LOGIN = "/login";

    /**
     * Changing this value changes every path built from SR. That covers SR_ABOUT_US_ACTIVITY and
     * most constants from HTML to the end, including APP_UPDATE_NOTICE.
     */
    String SR = "/srjy";

    String SR_ABOUT_US_ACTIVITY = SR + "/AboutUsActivity";

    /**
     * Prefix for the STUDY_ constants. STUDY_ICON_JUMP is also built from it and resolves to
     * "/study/ContainerActivity".
     */
    String STUDY = "/study";

    String STUDY_THIRD_FRAGMENT = STUDY + "/ThirdTypeFragment";

    String STUDY_THIRD_ACTIVITY = STUDY + "/ThirdTypeActivity";

    String STUDY_NEWPLATFORMCOURSEACTIVITY = STUDY + "/NewPlatformCourseActivity";

    String STUDY_PLATFORMCOURSECOMMENTACTIVITY = STUDY + "/PlatformCourseCommentActivity";

    String STUDY_PLATFORMCOMMENTDETAILACTIVITY = STUDY + "/PlatformCommentDetailActivity";

    String STUDY_SOURCELISTACTIVITY = STUDY + "/SourceListActivity";

    String STUDY_ADDQAACTIVITY = STUDY + "/AddQAActivity";

    String STUDY_QAANSWERACTIVITY = STUDY + "/QAAnswerDetailActivity";

    String STUDY_STUDYFILEDIRACTIVITY = STUDY + "/FileDirActivity";

    String STUDY_CREATEMICROCOURSEFIRSTACTIVITY = STUDY + "/CreateMicroCourseFirstActivity";

    String STUDY_CREATEMICROCOURSESCONDACTIVITY = STUDY + "/CreateMicroCourseScondActivity";

    String STUDY_UNICORNONLINEPLAYACTIVITY = STUDY + "/UnicornOnlinePlayActivity";

    String STUDY_RECORDCOMMENTDETAILACTIVITY = STUDY + "/RecordCommentDetailActivity";

    String STUDY_LIVECOURSEACTIVITY = STUDY + "/LiveCourseActivity";

    /**
     * Spells out "/course" because COURSE is declared further down, and an initializer may not
     * refer to a field by its simple name before that field's declaration. The value is still
     * "/course/MicroCourseCommentListActivity", in the same group as the COURSE paths.
     */
    String COURSE_MICROCOURSECOMMENTLISTACTIVITY = "/course" + "/MicroCourseCommentListActivity";

    /**
     * Uses the same literal prefix as the line above and resolves to
     * "/course/MicroCommentDetailActivity".
     */
    String COURSE_MICROCOURSECOMMENTLISTSECONDACTIVITY = "/course" + "/MicroCommentDetailActivity";

    String STUDY_EXPRIENCEANSWERACTIVITY = STUDY + "/ExprienceAnswerActivity";

    String STUDY_EXPERIENCEDETAILACTIVITY = STUDY + "/ExperienceDetailActivity";

    String STUDY_STUDYRANKACTIVITY = STUDY + "/StudyRankActivity";

    String STUDY_STUDYRECORDACTIVITY = STUDY + "/StudyRecordActivity";

    String STUDY_CLOCKACTIVITY = STUDY + "/StudyClockActivity";

    String STUDY_CREATEMICROVIDEOACTIVITY = STUDY + "/CreateMicroVideoActivity";

    String STUDY_WATCHIMAGEACTIVITY = STUDY + "/WatchImageActivity";

    String STUDY_PLATFORMCOURSEACTIVITY = STUDY + "/PlatformCourseActivity";

    String STUDY_QADETAILACTIVITY = STUDY + "/QADetailActivity";

    String STUDY_SINGLECATALOGPLAYACTIVITY = STUDY + "/SingleCatalogPlayActivity";

    String STUDY_MICROCOURSEPLAYACTIVITY = STUDY + "/MicroCoursePlayActivity";

    String STUDY_RECORDPLAYACTIVITY = STUDY + "/RecordPlayActivity";

    String STUDY_LIVEPLAYACTIVITY = STUDY + "/LivePlayActivity";

    String STUDY_WEBFILEDISPLAYACTIVITY = STUDY + "/WebFileDisplayActivity";

    String STUDY_WEBVIDEOPLAYACTIVITY = STUDY + "/WebVideoPlayActivity";

    String STUDY_ICON_JUMP = STUDY + "/ContainerActivity";

    String USER = "/user";

    String USER_USERFRAGMENT = USER + "/UserFragment";

    String USER_COMPANYNOTICELISTACTIVITY = USER + "/CompanyNoticeListActivity";

    String USER_UPDATEPASSWORDACTIVITY = USER + "/UpdatePasswordActivity";

    String CIRCLE = "/circle";

    String CIRCLE_CIRCLEFRAGMENT = CIRCLE + "/CircleFragment";

    String MAP = "/map";

    String MAP_COURSE_HOME_FRAGMENT = MAP + "/MapCourseHomeFragment";

    String WEB = "/web";

    String WEB_WEBVIEWACTIVITY = WEB + "/WebViewActivity";

    /**
     * Declared after the two "/course" literals above. Paths joined to it resolve to that same
     * prefix, for example "/course/WeekListActivity".
     */
    String COURSE = "/course";

    String COURSE_WEEKLISTACTIVITY = COURSE + "/WeekListActivity";

    String COURSE_RECOMMENDLISTACTIVITY = COURSE + "/RecommendListActivity";

    String COURSE_DISCOVERYFRAGMENT = COURSE + "/DiscoveryFragment";

    String COURSE_RECORDCOMMENTLISTACTIVITY = COURSE + "/RecordCommentListActivity";

    String SERVICE = "/service";

    //特殊的接口配置
    String PUBLIC = "/public";

    /**
     * Resolves to "/public/servicejson". The next constant resolves to "/public/serviceDegrade".
     */
    String PUBLIC_SERVICE_JSON = PUBLIC + "/servicejson";

    String PUBLIC_SERVICE_DEGRADE = PUBLIC + "/serviceDegrade";


    /**
     * From here the SR group resumes. This constant resolves to "/srjy/HtmlShareActivity".
     */
    String HTML = SR + "/HtmlShareActivity";

    String CERT_LIST = SR + "/MyCertActivity";

    String CERT_DETAIL = SR + "/CertDetailActivity";

    String SR_QA = SR + "/SRQAActivity";

    String SR_QA_DETAIL = SR + "/SRQaDetailActivity";

    String SR_QA_ASK = SR + "/QaAskActivity";

    String SR_QA_ANSWER = SR + "/SRQAAnswerActivity";

    String SR_QA_NEW = SR + "/SRQANewActivity";

    String SR_QA_SEARCH = SR + "/SearchQaActivity";

    /**
     *sr面授课的问答页面
     */
    String SR_QA_QUESTION_DETAIL = SR+"/SRQuestionDetailActivity";


    /**
     * Built on COURSE rather than SR, so it resolves to "/course/QALibraryDetailActivity" even
     * though it sits among the SR entries.
     */
    String QA_LIBRARY_DETAIL = COURSE + "/QALibraryDetailActivity";

    String SR_COURSE_QA_LIST = SR + "/CourseQaListActivity";

    /**
     * Resolves to "/srjy/CoopActivity". NEW_CLASS_DETAIL below uses its own "/NewCoopActivity"
     * segment, so the two paths stay distinct.
     */
    String CLASS_DETAIL = SR + "/CoopActivity";
    String LARGE_CLASS = SR + "/LargeClassActivity";

    String NEW_CLASS_DETAIL = SR + "/NewCoopActivity";

    String RESERVE_DETAIL = SR + "/ReserveDetailsActivity";

    String SEND_STUDY = SR + "/SendStudyActivity";

    String CLASS_DOWNLOAD_PREVIEW = SR + "/DownLoadPreviewActivity";

    String CLASS_SUBSCRIBE_STATUS = SR + "/ClassSubscribeStatusActivity";

    String CLASS_RANK = SR + "/ClassRankActivity";
    /**
     * 老师详情
     */
    String TEACHER_DETAIL_ACTIVITY = SR + "/TeacherDetailActivity";

    /**
     * Resolves to "/srjy/SROperationFragment", so the segment repeats the letters SR after the
     * prefix.
     */
    String SR_OPERATATION_FRAGMENT = SR + "/SROperationFragment";

// ---------------------------------------   SR 首页   ----------------------------------------
    /**
     *  首页
     */
    String SR_MAIN_FRAGMENT = SR + "/SRMainFragment";
    /**
     *  学习中心
     */
    String SR_STUDY_CENTER_FRAGMENT = SR + "/StudyCenterFragment";
    /**
     *  课程
     */
    String SR_COURSE_FRAGMENT = SR + "/SRCourseFragment";
    /**
     *  个人中心
     */
    String SR_MYSELF_FRAGMENT = SR + "/MyselfFragment";
    /**
     *  教室
     */
    String SR_CLASS_ROOM_FRAGMENT = SR + "/ClassRoomFragment";
    /**
     *  消息中心
     */
    String SR_MESSAGE_CENTER = SR + "/SRMessageCenterActivity";
    /**
     *  答疑首页
     */
    String QA_HOME_PAGE = SR + "/QaHomePageActivity";
    /**
     *老师答疑列表页面
     */
    String ANSWER_TEACHER_LIST = SR + "/AnswerTeacherListActivity";

    /**
     * sr 渠道马上购买
     */
    String SR_MARKETINGACTIVITY = SR + "/MarketingActivity";
// ---------------------------------------   VIP  ----------------------------------------
    /**
     *  购买超级会员
     */
    String SR_VIPCOURSELISTACTIVITY = SR + "/VipCourseListActivity";
    /**
     *  购买成功
     */
    String SR_VIP_BUY_SUCCESS_ACTIVITY = SR + "/VipBuySuccessActivity";
    /**
     *  vip记录
     */
    String SR_VIP_RECORD_ACTIVITY = SR + "/VipRecordActivity";
// ---------------------------------------  微信支付结果页面 ----------------------------------------

    String WECHAT_RESULT = SR + "/WechatResultActivity";

    /**
     * Resolves to "/srjy/ExcitingActivity". The extra space before the plus sign does not affect
     * the value.
     */
    String SR_SREXCTIONGACTIVITY = SR  + "/ExcitingActivity";

    String SR_SRCHANNELACTIVITY = SR  + "/SRchannelActivity";

    String SR_SRRUN_ACTIVITY = SR  + "/SRRunActivity";


    /**
     * Built from SR, so it resolves to "/srjy/AppUpdateNoticeActivity" rather than to a path under
     * APP.
     */
    String APP_UPDATE_NOTICE = SR  + "/AppUpdateNoticeActivity";

}
