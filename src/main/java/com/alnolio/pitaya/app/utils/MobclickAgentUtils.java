/*
 * Sends analytics events through the Umeng MobclickAgent SDK, one static method per user action
 * such as searching, playing a section, paying, sharing or opening a page. Each method builds a
 * new HashMap of event properties. Most methods then call setSuperProperties to add login state,
 * user type, nickname and is_pro. Finally the map is passed with an event name to
 * MobclickAgent.onEventObject. Building the map happens inside a try/catch that only prints the
 * stack trace, and the send happens after it. So if an exception occurs partway through, the event
 * is still sent with whatever entries were added before it. No state is kept between calls.
 */
package com.alnolio.pitaya.app.utils;

import android.content.Context;
import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;
import com.alnolio.pitaya.sr.mvp.model.bean.QuestionResponse;
import com.alnolio.pitaya.sr.util.VipCacheHelperKt;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds only static methods and no fields, so calls need no instance and share nothing but the
 * caches read in setSuperProperties.
 */
public class MobclickAgentUtils {

    /**
     * Adds four shared properties to the caller's map in place. Callers put their own keys first,
     * so a caller key with one of these four names would be overwritten here. Any exception,
     * including one from a null map, is caught and printed, and the entries added before it stay
     * in the map.
     */
    public static void setSuperProperties(Context context, Map<String, Object> map) {
        try {
            // Login state is sent as the number 1 or 0, not as a boolean.
            map.put("is_login", CurUserInfoCache.isAlreadyLogin() == true ? 1 : 0);
            // user_type is a text value from string resources, not a flag. Which of the two
            // strings is used depends on VipCacheHelperKt.isVip for this context.
            map.put("user_type", VipCacheHelperKt.isVip(context) ?
                    context.getString(R.string.sa_sr_vip_user) : context.getString(R.string.sa_sr_user));
            // Concatenating with an empty string turns a null nickname into the text "null"
            // instead of a null value.
            map.put("user_nickname", CurUserInfoCache.nickname + "");
            // The two literals compared here differ, so is_pro is always put as 1.
            map.put("is_pro", "product".equalsIgnoreCase("test") ? 0 : 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取验证码
     */
    public static void trackGetVerifCode(Context context, String verifCodeSource, String phone_num) {
        // The map is created before the try so the send below always has a map, even when filling
        // it throws.
        Map<String, Object> map = new HashMap<>();
        try {
            map.put("verifCode_source", verifCodeSource);
            map.put("phone_num", phone_num);
            setSuperProperties(context, map);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This call sits outside the try, so an exception from the SDK itself reaches the caller.
        // The same pattern holds for every track method in this class.
        MobclickAgent.onEventObject(context, "SR_GetVerifCode", map);
    }

    /**
     * 点击搜索
     */
    public static void trackClickSearch(Context context, String whichPage) {
        Map<String, Object> map = new HashMap<>();
        try {
            map.put("which_page", whichPage);
            setSuperProperties(context, map);
        } catch (Exception e) {
            e.printStackTrace();
        }

        MobclickAgent.onEventObject(context, "SR_ClickSearch", map);
    }

    /**
     * 确认搜索
     */
    public static void trackConfirmSearch(Context context, String keyword,
                                          boolean isHotWord, boolean isHistoryWord) {
        Map<String, Object> map = new HashMap<>();
        try {
            map.put("keyword", keyword);
            map.put("is_hot_word", isHotWord ? 1 : 0);
            map.put("is_history_word", isHistoryWord ? 1 : 0);
            // has_result is always 1 here, because the method takes no result count.
            map.put("has_result", 1);
            setSuperProperties(context, map);
        } catch (Exception e) {
            e.printStackTrace();
        }

        MobclickAgent.onEventObject(context, "SR_ConfirmSearch", map);
    }

    /**
     * 浏览搜索结果
     */
    public static void trackSearchResult(Context context, String keyword,
                                         boolean isHotWord, boolean isHistoryWord, int click_rank,
                                         HomeCourseBean.CourseBean courseBean) {
        Map<String, Object> map = new HashMap<>();
        try {
            map.put("keyword", keyword);
            map.put("is_hot_word", isHotWord ? 1 : 0);
            map.put("is_history_word", isHistoryWord ? 1 : 0);
            map.put("click_rank", click_rank);
            // A null courseBean throws here. The catch keeps keyword, the two flags and click_rank
            // in the map, and the event is sent without course fields or shared properties.
            map.put("course_code", courseBean.courseCode);
            map.put("course_name", courseBean.courseName);
            map.put("is_recommend", courseBean.isTop);
            // course_tutor is left out when no teacher is attached, instead of being sent as null.
            if (courseBean.teacher != null) {
                map.put("course_tutor", courseBean.teacher.teacherName);
            }
            setSuperProperties(context, map);
        } catch (Exception e) {
            e.printStackTrace();
        }

        MobclickAgent.onEventObject(context, "SR_ViewSearchResult", map);
    }

    /**
     * 点击轮播页
     */
    public static void trackClickBanner(Context context, String bannerType,
                                        String eventType, String event_data) {
        Map<String, Object> map = new HashMap<>();
        try {
            // banner_order is fixed at 1 whichever banner was tapped. Only type and event details
            // tell banners apart.
            map.put("banner_order", 1);//Banner顺序
            map.put("banner_type", bannerType);//Banner类型
            map.put("event_type", eventType);//事件类型
            map.put("event_data", event_data);//事件名称or网址
            setSuperProperties(context, map);
        } catch (Exception e) {
            e.printStackTrace();
        }

        MobclickAgent.onEventObject(context, "SR_ClickBanner", map);
    }

    /**
     * 点击栏目课程
     */
    public static void trackEnterCourse(Context context, String entrance,
                                        String partName, String courseCode) {
        Map<String, Object> map = new HashMap<>();
        try {
            map.put("entrance", entrance);
            // part_name is omitted when null. A null courseCode is still stored as a null entry,
            // since HashMap accepts null values.
            if (partName != null) {
                map.put("part_name", partName);
            }
            map.put("course_code", courseCode);
            setSuperProperties(context, map);
        } catch (Exception e) {
            e.printStackTrace();
        }

        MobclickAgent.onEventObject(context, "SR_EnterCourse", map);
    }

    /**
     * 点击购买
     */
    public static void trackClickToBuy(Context context, String courseCode,
                                       String courseType) {
        Map<String, Object> map = new HashMap<>();
        try {
            map.put("course_code", courseCode);
            map.put("course_type", courseType);//（公开课/正价课）
            setSuperProperties(context, map);
        } catch (Exception e) {
            e.printStackTrace();
        }

        MobclickAgent.onEventObject(context, "SR_ClickToBuy", map);
    }

    /**
     * 点击支付
     */
    public static void trackClickToPay(Context context, String courseCode, String courseType,
                                       boolean is_free, boolean is_coupon_used, boolean is_rcoin_used,
                                       double coupon_amount, double rcoin_amount) {
        Map<String, Object> map = new HashMap<>();
        try {
            map.put("course_code", courseCode);
            map.put("is_free", is_free ? 1 : 0);
            map.put("course_type", courseType);//（公开课/正价课）
            map.put("is_coupon_used", is_coupon_used ? 1 : 0);
            map.put("is_rcoin_used", is_rcoin_used ? 1 : 0);
            // The amounts go in as boxed Double values, while the three booleans above are turned
            // into 1 or 0.
            map.put("coupon_amount", coupon_amount);
            map.put("rcoin_amount", rcoin_amount);
            setSuperProperties(context, map);
        } catch (Exception e) {
            e.printStackTrace();
        }

        MobclickAgent.onEventObject(context, "SR_ClickToPay", map);
    }

    /**
     * 点击支付
     */
    public static void trackClickToPay(Context context, String courseCode, String courseType) {
        // This overload sends the same SR_ClickToPay event with only course_code and course_type.
        // It does not call setSuperProperties, so login and user fields are absent.
        Map<String, Object> map = new HashMap<>();
        try {
            map.put("course_code", courseCode);
            map.put("course_type", courseType);//（公开课/正价课）
        } catch (Exception e) {
            e.printStackTrace();
        }

        MobclickAgent.onEventObject(context, "SR_ClickToPay", map);
    }

    /**
     * 支付完成
     */
    public static void trackPayResult(Context context, String courseCode, String courseType,
                                      boolean is_free, boolean is_coupon_used, boolean is_rcoin_used,
                                      double coupon_amount, double rcoin_amount,
                                      double actual_payment, boolean is_success) {
        Map<String, Object> map = new HashMap<>();
        try {
            map.put("course_code", courseCode);
            map.put("is_free", is_free ? 1 : 0);
            map.put("course_type", courseType);//（公开课/正价课）
            map.put("is_coupon_used", is_coupon_used ? 1 : 0);
            map.put("is_rcoin_used", is_rcoin_used ? 1 : 0);
            map.put("coupon_amount", coupon_amount);
            map.put("rcoin_amount", rcoin_amount);
            map.put("actual_payment", actual_payment);
            map.put("is_success", is_success ? 1 : 0);
            setSuperProperties(context, map);
        } catch (Exception e) {
            e.printStackTrace();
        }

        MobclickAgent.onEventObject(context, "SR_PayResult", map);
    }

    /**
     * 支付回调
     */
    public static void trackPayResult(Context context, String courseCode,
                                      String courseType, boolean is_success) {
        Map<String, Object> map = new HashMap<>();
        try {
            map.put("course_code", courseCode);
            map.put("course_type", courseType);//（公开课/正价课）
            // is_success is stored as a Boolean here, while the ten-argument overload sends 1 or 0
            // under the same key and event name. This overload also skips the shared properties.
            map.put("is_success", is_success);
        } catch (Exception e) {
            e.printStackTrace();
        }

        MobclickAgent.onEventObject(context, "SR_PayResult", map);
    }

    /**
     * 课程分享
     */
    public static void trackShareCourse(Context context, String courseCode,
                                        String courseName, String courseTutor, String shareMethod) {
        Map<String, Object> map = new HashMap<>();
        try {
            map.put("course_code", courseCode);
            map.put("course_name", courseName);
            map.put("course_tutor", courseTutor);
            map.put("share_method", shareMethod);
            setSuperProperties(context, map);
        } catch (Exception e) {
            e.printStackTrace();
        }

        MobclickAgent.onEventObject(context, "SR_ShareCourse", map);
    }

    /**
     * 充值
     */
    public static void trackRecharge(Context context, String rechargeEntrance,
                                     String rechargeType, double amount,
                                     boolean is_success, boolean is_first_time) {
        Map<String, Object> map = new HashMap<>();
        try {
            map.put("recharge_entrance", rechargeEntrance);
            map.put("recharge_type", rechargeType);//充值类型
            map.put("amount", amount);
            map.put("is_success", is_success ? 1 : 0);
            map.put("is_first_time", is_first_time ? 1 : 0);
            setSuperProperties(context, map);
        } catch (Exception e) {
            e.printStackTrace();
        }

        MobclickAgent.onEventObject(context, "SR_Recharge", map);
    }

    /**
     * 点击推送消息
     */
    public static void trackClickPush(Context context, String pushId, String pushName,
                                      String pushType, String opentType) {
        Map<String, Object> map = new HashMap<>();
        try {
            // push_id and push_name are added only when non-null. push_type and open_type are
            // stored even when null.
            if (pushId != null)
                map.put("push_id", pushId);
            if (pushName != null)
                map.put("push_name", pushName);
            map.put("push_type", pushType);
            map.put("open_type", opentType);
            setSuperProperties(context, map);
        } catch (Exception e) {
            e.printStackTrace();
        }

        MobclickAgent.onEventObject(context, "SR_ClickPush", map);
    }

    /**
     * 开始播放
     */
    public static void trackStartPlay(Context context, String course_code, String sectionId, String sectionName,
                                      int startTime, String status, String play_type) {

        // A null or empty status returns before any map is built, so no SR_StartPlay event is sent
        // at all.
        if (TextUtils.isEmpty(status))
            return;

        Map<String, Object> map = new HashMap<>();
        try {
            map.put("section_id", sectionId);
            map.put("section_name", sectionName);
            // The start position goes under section_startTime. trackFinishPlay uses
            // section_endTime plus play_length for the same section.
            map.put("section_startTime", startTime);
            map.put("status", status);
            map.put("play_type", play_type);
            map.put("course_code", course_code);
            setSuperProperties(context, map);
        } catch (Exception e) {
            e.printStackTrace();
        }

        MobclickAgent.onEventObject(context, "SR_StartPlay", map);
    }

    /**
     * 结束播放
     */
    public static void trackFinishPlay(Context context, String course_code, String sectionId, String sectionName,
                                       int end_time, String status, String play_type, int playLenght) {

        // Unlike trackStartPlay, there is no status check here, so the event is sent even with an
        // empty or null status.
        Map<String, Object> map = new HashMap<>();
        try {
            map.put("section_id", sectionId);
            map.put("section_name", sectionName);
            map.put("section_endTime", end_time);
            map.put("status", status);
            map.put("play_type", play_type);
            map.put("course_code", course_code);
            map.put("play_length", playLenght);//整型
            setSuperProperties(context, map);
        } catch (Exception e) {
            e.printStackTrace();
        }

        MobclickAgent.onEventObject(context, "SR_FinishPlay", map);
    }


    /**
     * This overload stores the code as an Integer. The String overload below sends the same
     * SR_RequestError event with the code stored as text.
     */
    public static void trackErrorCode(Context context, int error_code,
                                      String error_url, String param) {
        Map<String, Object> map = new HashMap<>();
        try {
            map.put("error_code", error_code);
            map.put("error_url", error_url);
            if (param != null) {
                // The parameters are also written to the Logger error output before being added,
                // and only when they are non-null.
                Logger.e(param);
                map.put("parameters", param);
            }
            setSuperProperties(context, map);
        } catch (Exception e) {
            e.printStackTrace();
        }

        MobclickAgent.onEventObject(context, "SR_RequestError", map);
    }

    /**
     * Same as the int overload, except error_code keeps its String form.
     */
    public static void trackErrorCode(Context context, String error_code,
                                      String error_url, String param) {
        Map<String, Object> map = new HashMap<>();
        try {
            map.put("error_code", error_code);
            map.put("error_url", error_url);
            if (param != null) {
                Logger.e(param);
                map.put("parameters", param);
            }
            setSuperProperties(context, map);
        } catch (Exception e) {
            e.printStackTrace();
        }

        MobclickAgent.onEventObject(context, "SR_RequestError", map);
    }


    public static void trackClickHomePage(Context context, String partName) {
        Map<String, Object> map = new HashMap<>();
        try {
            map.put("part_name", partName);
            setSuperProperties(context, map);
        } catch (Exception e) {
            e.printStackTrace();
        }

        MobclickAgent.onEventObject(context, "SR_ClickHomePage", map);
    }

    public static void trackClickHomeColumn(Context context, String partName,boolean isMore) {
        Map<String, Object> map = new HashMap<>();
        try {
            map.put("part_name", partName);
            map.put("is_more", isMore?1:0);
            setSuperProperties(context, map);
        } catch (Exception e) {
            e.printStackTrace();
        }

        MobclickAgent.onEventObject(context, "SR_ClickHomeColumn", map);
    }


    /**
     * values[0] is the entrance and an optional values[1] is the course code; any further values
     * are ignored. Called with no values, values[0] throws ArrayIndexOutOfBoundsException. That
     * exception is caught, so the event is sent with an empty map and no shared properties.
     */
    public static void trackEnterVipOrderPage(Context context, String... values) {
        Map<String, Object> map = new HashMap<>();
        try {
            map.put("entrance", values[0]);
            if (values.length > 1)
                map.put("course_code", values[1]);
            setSuperProperties(context, map);
        } catch (Exception e) {
            e.printStackTrace();
        }
        MobclickAgent.onEventObject(context, "SR_EnterVipOrderPage", map);
    }


    public static void trackChooseInterest(Context context, String typeName) {
        Map<String, Object> map = new HashMap<>();
        try {
            map.put("type_name", typeName);
            setSuperProperties(context, map);
        } catch (Exception e) {
            e.printStackTrace();
        }

        MobclickAgent.onEventObject(context, "SR_ChooseInterest", map);
    }

    public static void trackClickOnlinePageColumn(Context context, boolean isBanner,String typeName) {
        Map<String, Object> map = new HashMap<>();
        try {
            map.put("is_banner", isBanner?1:0);
            map.put("part_name", typeName);
            setSuperProperties(context, map);
        } catch (Exception e) {
            e.printStackTrace();
        }

        MobclickAgent.onEventObject(context, "SR_ClickOnlinePageColumn", map);
    }

    public static void trackTabChange(Context context, String partName) {
        Map<String, Object> map = new HashMap<>();
        try {
            map.put("part_name", partName);
            setSuperProperties(context, map);
        } catch (Exception e) {
            e.printStackTrace();
        }

        MobclickAgent.onEventObject(context, "SR_ChangeTabPage", map);
    }

    /**
     * The event name comes from the caller rather than being fixed. The map holds only entrance
     * plus the shared properties.
     */
    public static void trackEntrance(Context context,String eventNamen, String entrance) {
        Map<String, Object> map = new HashMap<>();
        try {
            map.put("entrance",entrance);
            setSuperProperties(context, map);
        } catch (Exception e) {
            e.printStackTrace();
        }

        MobclickAgent.onEventObject(context, eventNamen, map);
    }

    public static void trackSubmitQa(Context context, boolean isSuccess) {
        Map<String, Object> map = new HashMap<>();
        try {
            map.put("is_success", isSuccess?1:0);
            setSuperProperties(context, map);
        } catch (Exception e) {
            e.printStackTrace();
        }

        MobclickAgent.onEventObject(context, "SR_SumitQuestionResult", map);
    }

    /**
     * A null bean throws at bean.id after entrance has been added, so the event goes out with
     * entrance alone.
     */
    public static void trackQADetailPage(Context context, String entrance, QuestionResponse.QuestionBean bean) {
        Map<String, Object> map = new HashMap<>();
        try {
            map.put("entrance", entrance);
            // id, title and categoryList are each added only when non-null, so any of these keys
            // may be absent from the event.
            if (bean.id != null)
                map.put("QA_id", bean.id);
            if (bean.title != null)
                map.put("title", bean.title);
            // category holds the categoryList value itself, not a text form of it.
            if (bean.categoryList != null)
                map.put("category", bean.categoryList);
            setSuperProperties(context, map);
        } catch (Exception e) {
            e.printStackTrace();
        }

        MobclickAgent.onEventObject(context, "SR_ViewQADetailPage", map);
    }


    public static void trackSR_ClickSearchQuestion(Context context, String entrance) {
        Map<String, Object> map = new HashMap<>();
        try {
            map.put("entrance", entrance);
            setSuperProperties(context, map);
        } catch (Exception e) {
            e.printStackTrace();
        }

        MobclickAgent.onEventObject(context, "SR_ClickSearchQuestion", map);
    }

    public static void trackSR_ViewQATagListPage(Context context,String entrance,String tag_name) {
        Map<String, Object> map = new HashMap<>();
        try {
            map.put("tag_name", tag_name);
            map.put("entrance", entrance);
            setSuperProperties(context, map);
        } catch (Exception e) {
            e.printStackTrace();
        }

        MobclickAgent.onEventObject(context, "SR_ViewQATagListPage", map);
    }


    public static void trackClickMoreCourse(Context context, String courseCode,String courseTutor,String courseName) {
        Map<String, Object> map = new HashMap<>();
        try {
            map.put("course_code", courseCode);
            map.put("course_tutor", courseTutor);
            map.put("course_name",courseName);
            setSuperProperties(context, map);
        } catch (Exception e) {
            e.printStackTrace();
        }

        MobclickAgent.onEventObject(context, "SR_ClickMoreCourse", map);
    }


    /**
     * class_id, class_type and class_title are stored as given, including nulls.
     */
    public static void trackClickOfflineCourse(Context context, String class_id,String class_type,String class_title) {
        Map<String, Object> map = new HashMap<>();
        try {
            map.put("class_id", class_id);
            map.put("class_type", class_type);
            map.put("class_title",class_title);
            setSuperProperties(context, map);
        } catch (Exception e) {
            e.printStackTrace();
        }

        MobclickAgent.onEventObject(context, "SR_ClickOfflineClassIntroduce", map);
    }

    public static void trackMyPageClick(Context context, String partName) {
        Map<String, Object> map = new HashMap<>();
        try {
            map.put("part_name", partName);
            setSuperProperties(context, map);
        } catch (Exception e) {
            e.printStackTrace();
        }

        MobclickAgent.onEventObject(context, "SR_ClickMyPage", map);
    }

    public static void trackOfflineClassListPage(Context context,String entrance) {
        Map<String, Object> map = new HashMap<>();
        try {
            map.put("entrance", entrance);
            setSuperProperties(context, map);
        } catch (Exception e) {
            e.printStackTrace();
        }

        MobclickAgent.onEventObject(context, "SR_ViewOfflineClassListPage", map);
    }

    public static void trackQAClickLike(Context context, String QA_id,String answer_id,String teacher_id,String teacher_name) {
        Map<String, Object> map = new HashMap<>();
        try {
            map.put("QA_id",QA_id);
            map.put("answer_id",answer_id);
            map.put("teacher_id", teacher_id);
            map.put("teacher_name",teacher_name);
            setSuperProperties(context, map);
        } catch (Exception e) {
            e.printStackTrace();
        }

        MobclickAgent.onEventObject(context, "SR_ClickQALikeTeacher", map);
    }

    public static void event_view_click_offline_sign(Context context,String entrance) {
        Map<String, Object> map = new HashMap<>();
        try {
            map.put("entrance",entrance);
            setSuperProperties(context, map);
        } catch (Exception e) {
            e.printStackTrace();
        }

        MobclickAgent.onEventObject(context, "SR_ViewOfflineClassSignInPage", map);
    }

    /**
     * The search text uses the same keyword key as trackConfirmSearch but goes to a separate
     * SR_SearchQA event.
     */
    public static void clickSearchQA(Context context, String searchText) {
        Map<String, Object> map = new HashMap<>();
        try {
            map.put("keyword",searchText);
            setSuperProperties(context, map);
        } catch (Exception e) {
            e.printStackTrace();
        }

        MobclickAgent.onEventObject(context, "SR_SearchQA", map);
    }

    public static void trackSR_SR_ViewWebPage(Context context,String url, String entrance) {
        Map<String, Object> map = new HashMap<>();
        try {
            map.put("entrance",url);
            map.put("url",url);
            setSuperProperties(context, map);
        } catch (Exception e) {
            e.printStackTrace();
        }

        MobclickAgent.onEventObject(context, "SR_ViewWebPage", map);
    }

    public static void trackSR_ClickOfflinePage(Context context, String partName,String event_data) {
        Map<String, Object> map = new HashMap<>();
        try {
            map.put("part_name", partName);
            // event_data is added only when non-null, while part_name is always stored.
            if (event_data != null)
                map.put("event_data", event_data);
            setSuperProperties(context, map);
        } catch (Exception e) {
            e.printStackTrace();
        }

        MobclickAgent.onEventObject(context, "SR_ClickOfflinePage", map);
    }

    public static void trackSR_ViewCertificateListPage(Context context, String entrance) {
        Map<String, Object> map = new HashMap<>();
        try {
            map.put("entrance", entrance);
            setSuperProperties(context, map);
        } catch (Exception e) {
            e.printStackTrace();
        }

        MobclickAgent.onEventObject(context, "SR_ViewCertificateListPage", map);
    }

    //查看证书详情
    public static void trackClickCertDetail(Context context, String part_name) {
        Map<String, Object> map = new HashMap<>();
        try {
            map.put("part_name", part_name);
            setSuperProperties(context, map);
        } catch (Exception e) {
            e.printStackTrace();
        }

        MobclickAgent.onEventObject(context, "SR_ClickCertificateDetailPage", map);
    }

    public static void trackSR_ClickStudyCentrePage(Context context, String part_name) {
        Map<String, Object> map = new HashMap<>();
        try {
            map.put("part_name", part_name);
            setSuperProperties(context, map);
        } catch (Exception e) {
            e.printStackTrace();
        }

        MobclickAgent.onEventObject(context, "SR_ClickStudyCentrePage", map);
    }

    public static void trackClickQAHomePage(Context context,String part_data, String part_name) {
        Map<String, Object> map = new HashMap<>();
        try {
            // part_data is stored under its own name here, and only when non-null.
            if (part_data != null)
                map.put("part_data", part_data);
            map.put("part_name", part_name);
            setSuperProperties(context, map);
        } catch (Exception e) {
            e.printStackTrace();
        }

        MobclickAgent.onEventObject(context, "SR_ViewQAHomePage", map);
    }

    public static void trackSR_ClickClassStudyPage(Context context, String part_name, String part_data) {
        Map<String, Object> map = new HashMap<>();
        try {
            map.put("part_name", part_name);
            // The part_data argument is stored under the key event_data, not part_data, and only
            // when non-null.
            if (part_data != null)
                map.put("event_data", part_data);
            setSuperProperties(context, map);
        } catch (Exception e) {
            e.printStackTrace();
        }

        MobclickAgent.onEventObject(context, "SR_ClickClassStudyPage", map);
    }
}
