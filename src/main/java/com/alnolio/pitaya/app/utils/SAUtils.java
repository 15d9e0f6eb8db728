/*
 * Turns app events into SensorsData analytics calls: each static method builds a fresh JSONObject,
 * fills it inside one try block that prints and swallows JSONException, and then hands it to the
 * shared SensorsDataAPI instance. Most methods call track with a fixed event name, and
 * trackEntrance takes the event name from its caller. The handle methods and setSuperProperties
 * register super properties, setUserProperties and trackRegisterResultNoCommon write the user
 * profile, handleTenantId does both, and cancelSuperAndUserProperties clears a key from both. The
 * class keeps no state of its own; everything shared lives in the SDK singleton. Because the SDK
 * call sits after the try block, an exception partway through still sends the event with whatever
 * properties were added before it.
 */
package com.alnolio.pitaya.app.utils;

import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.alnolio.pitaya.mvp.model.bean.course.CourseBean;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;
import com.alnolio.pitaya.mvp.model.bean.mine.PayInfoResponse;
import com.alnolio.pitaya.sr.mvp.model.bean.QuestionResponse;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//神策处理数据工具类
public class SAUtils {


    /**
     * 处理appName信息
     *
     * @param appNameStr
     */
    public static void handleAppName(String appNameStr) {
        // Registers appName as a super property, so the SDK attaches it to every event tracked
        // afterwards. A later call with another string overwrites the value under the same key.
        JSONObject appName = new JSONObject();
        try {
            appName.put("appName", appNameStr);
        } catch (JSONException e) {
            // On Android, put only throws here for a null key or a non-finite double. The
            // exception is printed and the SDK call below still runs with whatever the object
            // holds. Every method in this class follows this pattern.
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().registerSuperProperties(appName);
    }

    /**
     * 处理tenantId信息
     *
     * @param tenant_id
     */
    public static void handleTenantId(String tenant_id, String tenant_name) {
        // A null id skips both registrations, so earlier company values stay in place. A null
        // tenant_name alone does not stop the call; it just leaves company_name out, because
        // Android's JSONObject drops a key that is put with null.
        if (tenant_id == null) {
            return;
        }
        JSONObject tenatn_id = new JSONObject();
        try {
            tenatn_id.put("company_id", tenant_id);
            tenatn_id.put("company_name", tenant_name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The same object goes to the super properties, which reach later events, and to the user
        // profile, so the two stores hold the same company values. cancelSuperAndUserProperties
        // clears a key from both stores.
        SensorsDataAPI.sharedInstance().registerSuperProperties(tenatn_id);
        SensorsDataAPI.sharedInstance().profileSet(tenatn_id);
    }

    /**
     * 处理登录数据
     *
     * @param loginStr
     */
    public static void handleLoginSensorsData(boolean loginStr) {
        // Each call replaces the is_login super property, so every event tracked afterwards
        // carries the last boolean passed here.
        JSONObject isGuest = new JSONObject();
        try {
            isGuest.put("is_login", loginStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().registerSuperProperties(isGuest);
    }

    /**
     * 进入注册界面
     *
     * @param registerSource 渠道来源
     */
    public static void trackEnterRegisterPage(String registerSource) {
        // The source string is sent as given. A null source leaves register_source out of the
        // event rather than failing.
        JSONObject properties = new JSONObject();
        try {
            properties.put("register_source", registerSource);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("SR_EnterRegisterPage", properties);
    }

    /**
     * 点击获取验证码
     *
     * @param verifCodeSource 验证码渠道来源
     * @param phoneNumSrjy    手机号码
     */
    public static void trackGetVerifCode(String verifCodeSource, String phoneNumSrjy) {
        // Both values go out as plain strings. The phone number is neither formatted nor checked
        // here.
        JSONObject properties = new JSONObject();
        try {
            properties.put("verifCode_source", verifCodeSource);
            properties.put("phone_num_srjy", phoneNumSrjy);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("SR_GetVerifCode", properties);
    }

    /**
     * 点击更多课程时
     */
    public static void trackClickMoreCourse(String courseCode, String courseTutor, String courseName) {
        // All three parameters are strings, so swapping the tutor and name arguments would compile
        // and send the values under the wrong keys. Keep the call sites in code, tutor, name
        // order.
        JSONObject properties = new JSONObject();
        try {
            properties.put("course_code", courseCode);
            properties.put("course_tutor", courseTutor);
            properties.put("course_name", courseName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("SR_ClickMoreCourse", properties);
    }

    /**
     * 点击线下课介绍
     */
    public static void trackClickOfflineCourse(String classId, String tag, String title) {
        // The tag argument is sent as class_type and title as class_title; the keys do not follow
        // the parameter names.
        JSONObject properties = new JSONObject();
        try {
            properties.put("class_id", classId);
            properties.put("class_type", tag);
            properties.put("class_title", title);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("SR_ClickOfflineClassIntroduce", properties);
    }

    /**
     * 点击注册
     */
    public static void trackClickRegister(String method, String smsCode, String phone) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("register_method", method);
            properties.put("wechat_id", smsCode);
            properties.put("phone_num", phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("SR_ClickRegister", properties);
    }

    /**
     * 注册结果
     */
    public static void trackRegisterResult(String method, String smsCode, String phone, boolean isSubmit) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("register_method", method);
            properties.put("is_success", isSubmit);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("SR_RegisterResult", properties);
    }

    /**
     * 设置注册相关的用户属性
     */
    public static void trackRegisterResultNoCommon(String method, String smsCode, String phone, boolean isSubmit) {
        // Writes to the user profile with profileSet instead of sending an event, so these values
        // stay on the user rather than on a single event record.
        JSONObject properties = new JSONObject();
        try {
            properties.put("register_method", method);
            properties.put("wechat_id", smsCode);
            properties.put("phone_num_srjy", phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().profileSet(properties);
    }

    /**
     * 设置用户属性
     */
    public static void setUserProperties(String key, String value) {
        // A null key makes put throw, which is caught, so profileSet then receives an empty
        // object. A null value also leaves the object empty, because the key is removed instead of
        // stored.
        JSONObject jo = new JSONObject();
        try {
            jo.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().profileSet(jo);
    }

    /**
     * 设置全局属性
     */
    public static void setSuperProperties(String key, String value) {
        // Builds the pair the same way as setUserProperties, but registers it as a super property
        // that is merged into every later event instead of a profile field.
        JSONObject jo = new JSONObject();
        try {
            jo.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().registerSuperProperties(jo);
    }

    /**
     * 删除全局和用户属性
     **/
    public static void cancelSuperAndUserProperties(String key) {
        // Removes the key from both the super properties and the user profile. Both calls run even
        // when the key was only ever set through one of setSuperProperties or setUserProperties.
        SensorsDataAPI.sharedInstance().unregisterSuperProperty(key);
        SensorsDataAPI.sharedInstance().profileUnset(key);
    }

    /**
     * 选择兴趣
     */
    public static void trackChooseInterest(List<String> typeNames) {
        JSONObject properties = new JSONObject();
        JSONArray typeNameJsonArray = new JSONArray();
        // The copy loop runs before the try block, so a null list throws NullPointerException out
        // to the caller and no event is sent. An empty list sends type_name as an empty array. For
        // example, a list of A then B becomes the array A, B, in the same order.
        for (String typeName : typeNames) {
            typeNameJsonArray.put(typeName);
        }
        try {
            properties.put("type_name", typeNameJsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("SR_ChooseInterest", properties);
    }

    /**
     * 点击与运营相关事件
     */
    public static void trackClickOps(String opsType, String partName) {
        // Both values are free strings. If either is null, that key is simply absent from
        // SR_ClickOps.
        JSONObject properties = new JSONObject();
        try {
            properties.put("ops_type", opsType);
            properties.put("part_name", partName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("SR_ClickOps", properties);
    }
    /**
     * 浏览问答首页
     */
    public static void trackClickQAHomePage(String qaId, String qaTittle) {
        // The id is sent under part_data and the title under part_name, reusing the generic click
        // keys rather than question-specific ones.
        JSONObject properties = new JSONObject();
        try {
            properties.put("part_data", qaId);
            properties.put("part_name", qaTittle);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("SR_ViewQAHomePage", properties);
    }

    /**
     * 企业学习页面点击
     */
    public static void trackClickCompanyStudyPage(String partName) {
        // Sends only part_name. It is told apart from the certificate page event below solely by
        // its event name.
        JSONObject properties = new JSONObject();
        try {
            properties.put("part_name", partName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("SR_ClickCompanyStudyPage", properties);
    }
    /**
     * 证书详情页点击
     */
    public static void trackClickCertDetail(String partName) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("part_name", partName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("SR_ClickCertificateDetailPage", properties);
    }
    /**
     * 进入企业课程
     */
    public static void trackEnterCompanyCourse(String courseType, String courseCode, String courseName) {
        // Uses the same course_code and course_type keys as the purchase events further down, so
        // values passed here line up with those events' properties.
        JSONObject properties = new JSONObject();
        try {
            properties.put("course_type", courseType);
            properties.put("course_code", courseCode);
            properties.put("course_name", courseName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("SR_EnterCompanyCourse", properties);
    }
    /**
     * 点击搜索
     */
    public static void trackClickSearch(String part_name) {
        JSONObject properties = new JSONObject();
        try {
            // The argument is stored under which_page, not part_name, so in the collected data it
            // appears under which_page.
            properties.put("which_page", part_name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("SR_ClickSearch", properties);
    }
    /**
     * 确认搜索
     */
    public static void trackConfirmSearch(String keyword, boolean isHotWord, boolean isHistoryWord) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("keyword", keyword);
            properties.put("is_hot_word", isHotWord);
            properties.put("is_history_word", isHistoryWord);
            // has_result is sent as true on every call, whatever the keyword. Only the keyword and
            // the two source flags come from the caller, and the flags are independent, so both
            // can be true at once.
            properties.put("has_result", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("SR_ConfirmSearch", properties);
    }
    /**
     * 浏览搜索结果
     */
    public static void trackSearchResult(String keyword, boolean isHotWord, boolean isHistoryWord, int clickRank, HomeCourseBean.CourseBean bean) {
        // bean must be non-null. Its fields are read inside the try, and the resulting
        // NullPointerException is not a JSONException, so it escapes to the caller and no event is
        // sent. clickRank goes out exactly as passed; no offset is applied.
        JSONObject properties = new JSONObject();
        try {
            properties.put("keyword", keyword);
            properties.put("is_hot_word", isHotWord);
            properties.put("is_history_word", isHistoryWord);
            properties.put("click_rank",clickRank);
            properties.put("course_code", bean.courseCode);
            properties.put("course_name", bean.courseName);
            // course_tutor is only attempted when a teacher object exists. A teacher with a null
            // name also ends up with no course_tutor key, because putting null removes the key.
            if (bean.teacher != null) {
                properties.put("course_tutor", bean.teacher.teacherName);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("SR_ViewSearchResult", properties);
    }

    /**
     * 进入banner
     */
    public static void trackClickBanner(String bannerName, String eventType, String eventData) {
        JSONObject properties = new JSONObject();
        try {
            // banner_order is sent as 1 for every banner, while the bannerName argument is stored
            // as banner_type.
            properties.put("banner_order",1);
            properties.put("banner_type", bannerName);
            properties.put("event_type", eventType);
            properties.put("event_data", eventData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("SR_ClickBanner", properties);
    }

    /**
     * 线下课页面点击
     */
    public static void trackSR_ClickOfflinePage(String partName, String eventData) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("part_name", partName);
            properties.put("event_data", eventData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("SR_ClickOfflinePage", properties);
    }


    /**
     * 班级学习页面点击
     */
    public static void trackSR_ClickClassStudyPage(String partName, String eventData) {
        // part_name is always put. event_data is added only for a non-null value, so a click with
        // no extra data sends part_name alone.
        JSONObject properties = new JSONObject();
        try {
            properties.put("part_name", partName);
            if (eventData != null) {
                properties.put("event_data", eventData);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("SR_ClickClassStudyPage", properties);
    }

    /**
     * 分享学习报告
     */
    public static void trackReportShare(String share_method) {
        // share_method is the same key that trackShareCourse uses, so report shares and course
        // shares carry their channel under one property name.
        JSONObject properties = new JSONObject();
        try {
            properties.put("share_method", share_method);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("SR_StudyReportShare", properties);
    }

    /**
     * 浏览证书列表页
     */
    public static void trackSR_ViewCertificateListPage(String entrance) {
        // Sends only the entrance the certificate list was opened from.
        JSONObject properties = new JSONObject();
        try {
            properties.put("entrance", entrance);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("SR_ViewCertificateListPage", properties);
    }
    /**
     * 学习中心页面点击
     */
    public static void trackSR_ClickStudyCentrePage(String part_name) {
        // Single-key event. The part_name value alone identifies which area of the study centre
        // was clicked.
        JSONObject properties = new JSONObject();
        try {
            properties.put("part_name", part_name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("SR_ClickStudyCentrePage", properties);
    }
    /**
     * 进入课程
     */
    public static void trackEnterCourse(String entrance, String partName, String courseCode) {
        // The three strings go in entrance, part name, course code order. course_code is the key
        // shared with SR_CourseView, which carries the rest of the course details.
        JSONObject properties = new JSONObject();
        try {
            properties.put("entrance", entrance);
            properties.put("part_name", partName);
            properties.put("course_code", courseCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("SR_EnterCourse", properties);
    }

    /**
     * 浏览课程详情
     */
    public static void trackCourseView(CourseBean bean) {
        JSONObject properties = new JSONObject();
        try {
            // The tutor is written only when both the teacher and its name are present. The
            // remaining fields are copied without checks, so a null bean throws
            // NullPointerException past the JSONException catch.
            if (bean.teacher != null && bean.teacher.teacherName != null)
                properties.put("course_tutor", bean.teacher.teacherName);
            properties.put("course_name", bean.courseName);
            properties.put("course_code", bean.courseCode);
            // The property names differ from the bean fields: periods becomes section_num and
            // watchCount becomes course_visits.
            properties.put("section_num", bean.periods);
            properties.put("course_visits", bean.watchCount);
            properties.put("is_free", bean.isFree());
            properties.put("course_price", bean.price);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("SR_CourseView", properties);
    }

    /**
     * 点击购买按钮
     */
    public static void trackClickToBuy(String courseCode, String courseType) {
        // Sends only the course code and type. Amounts are added later, in SR_ClickToPay.
        JSONObject properties = new JSONObject();
        try {
            properties.put("course_code", courseCode);
            properties.put("course_type", courseType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("SR_ClickToBuy", properties);
    }

    /**
     * 点击前往支付
     */
    public static void trackClickToPay(String courseCode, String courseType, boolean isFree, boolean isCouponUsed, boolean isRcoinUsed,
                                       double couponAmount, double rcoinAmount) {
        // Each double goes through put, which throws JSONException for NaN or infinity. For
        // example, if couponAmount is NaN, the put for coupon_amount throws and rcoin_amount is
        // never added, yet the event is still sent with the first five properties.
        JSONObject properties = new JSONObject();
        try {
            properties.put("course_code", courseCode);
            properties.put("is_free", isFree);
            properties.put("course_type", courseType);
            properties.put("is_coupon_used", isCouponUsed);
            properties.put("is_rcoin_used", isRcoinUsed);
            properties.put("coupon_amount", couponAmount);
            properties.put("rcoin_amount", rcoinAmount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("SR_ClickToPay", properties);
    }

    /**
     * 支付结果
     */
    public static void trackPayResult(String courseCode, String courseType, boolean isFree, boolean isCouponUsed, boolean isRcoinUsed,
                                      double couponAmount, double rcoinAmount, double actualPayment, boolean isSuccess) {
        // Uses the same keys as trackClickToPay, plus actual_payment and is_success at the end. As
        // there, a non-finite amount cuts off every later property: with actualPayment set to
        // infinity, the event is sent without is_success.
        JSONObject properties = new JSONObject();
        try {
            properties.put("course_code", courseCode);
            properties.put("is_free", isFree);
            properties.put("course_type", courseType);
            properties.put("is_coupon_used", isCouponUsed);
            properties.put("is_rcoin_used", isRcoinUsed);
            properties.put("coupon_amount", couponAmount);
            properties.put("rcoin_amount", rcoinAmount);
            properties.put("actual_payment", actualPayment);
            properties.put("is_success", isSuccess);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("SR_PayResult", properties);
    }

    /**
     * 课程分享到社交平台
     */
    public static void trackShareCourse(String courseCode, String courseName, String courseTutor, String shareType) {
        // The share channel is sent under share_method, alongside the three course strings.
        JSONObject properties = new JSONObject();
        try {
            properties.put("course_code", courseCode);
            properties.put("course_name", courseName);
            properties.put("course_tutor", courseTutor);
            properties.put("share_method", shareType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("SR_ShareCourse", properties);
    }

    /**
     * 点赞或评论参与度
     */
    public static void trackSocialBehavior(String courseCode, String courseName, String courseTutor, String behaviorType, String objectId) {
        // All five values are strings under their own keys. Any that are null drop out of
        // SR_SocialBehavior.
        JSONObject properties = new JSONObject();
        try {
            properties.put("course_code", courseCode);
            properties.put("course_name", courseName);
            properties.put("course_tutor", courseTutor);
            properties.put("behavior_type", behaviorType);
            properties.put("object_id", objectId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("SR_SocialBehavior", properties);
    }

    /**
     * 充值
     */
    public static void trackRecharge(String rechargeEntrance, String rechargeType, double amount, boolean isSuccess, boolean isFirstTime) {
        // The first-time flag's key begins with a dollar sign, unlike the other keys here.
        // Changing its spelling would make it a different property in the data. A non-finite
        // amount stops is_success and that flag from being added.
        JSONObject properties = new JSONObject();
        try {
            properties.put("recharge_entrance", rechargeEntrance);
            properties.put("recharge_type", rechargeType);
            properties.put("amount", amount);
            properties.put("is_success", isSuccess);
            properties.put("$is_first_time", isFirstTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("SR_Recharge", properties);
    }

    /**
     * 推送点击
     */
    public static void trackClickPush(String pushId, String pushName, String pushType, String openType) {
        // Four push strings are sent as given. A null openType, for example, just leaves open_type
        // out.
        JSONObject properties = new JSONObject();
        try {
            properties.put("push_id", pushId);
            properties.put("push_name", pushName);
            properties.put("push_type", pushType);
            properties.put("open_type", openType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("SR_ClickPush", properties);
    }

    /**
     * 开始播放
     */
    public static void trackStartPlay(String courseName, String courseCode, String sectionId, String sectionTitle, int startTime, String playStatus, String playType) {
        // TextUtils.isEmpty is true for both null and an empty string, so either status drops the
        // whole event before the object is built. Any non-empty status lets the event through.
        if (TextUtils.isEmpty(playStatus)) {
            return;
        }
        JSONObject properties = new JSONObject();
        try {
            properties.put("section_id", sectionId);
            properties.put("section_name", sectionTitle);
            // startTime is sent as an int under section_startTime, in whatever unit the caller
            // uses.
            properties.put("section_startTime", startTime);
            properties.put("status", playStatus);
            properties.put("play_type", playType);
            properties.put("course_code", courseCode);
            properties.put("course_name", courseName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("SR_StartPlay", properties);
    }

    /**
     * 播放完成
     */
    public static void trackFinishPlay(String courseCode, String sectionId, String sectionTitle, int endTime, String playStatus, String playType, int watchTime) {
        // There is no status guard here, unlike trackStartPlay, so an empty or null status still
        // sends SR_FinishPlay; with null, the status key is missing. course_name is not part of
        // this event.
        JSONObject properties = new JSONObject();
        try {
            properties.put("section_id", sectionId);
            properties.put("section_name", sectionTitle);
            properties.put("section_endTime", endTime);
            properties.put("status", playStatus);
            properties.put("play_type", playType);
            properties.put("course_code", courseCode);
            // watchTime is sent as play_length and endTime as section_endTime. For example,
            // arguments 300 and 120 produce section_endTime 300 and play_length 120.
            properties.put("play_length", watchTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("SR_FinishPlay", properties);
    }

    /**
     * 开始播放(BI)
     */
    public static void trackStartPlayBI(String title) {
        // The BI start event carries only the topic title, with no section or course keys.
        JSONObject properties = new JSONObject();
        try {
            properties.put("topic", title);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("SR_StartPlayBI", properties);
    }

    /**
     * 播放完成(BI)
     */
    public static void trackFinishPlayBI(String title, int watchTime) {
        // Adds play_length to the topic, mirroring how trackFinishPlay reports watch time.
        JSONObject properties = new JSONObject();
        try {
            properties.put("topic", title);
            properties.put("play_length", watchTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("SR_FinishPlayBI", properties);
    }

    /**
     * 打卡成功/失败
     */
    public static void trackPunchResult(boolean punchResult) {
        // Sends only the boolean outcome, as is_success.
        JSONObject properties = new JSONObject();
        try {
            properties.put("is_success", punchResult);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("SR_PunchResult", properties);
    }

    /**
     * 报错码
     */
    public static void trackErrorCode(int errorCode, String errorUrl, String parametersJson) {
        // error_code is sent as a number here. When parameters are given, they are first logged at
        // error level through Logger and then stored as a plain string, not parsed into a nested
        // object.
        JSONObject properties = new JSONObject();
        try {
            properties.put("error_code", errorCode);
            properties.put("error_url", errorUrl);
            if (parametersJson != null) {
                Logger.e(parametersJson);
                properties.put("parameters", parametersJson);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("SR_RequestError", properties);
    }

    /**
     * 报错码
     */
    public static void trackErrorCode(int errorCode, String errorUrl, String parametersJson, String errorResult) {
        // Adds a message key to the three-argument form. message is put without a check, so a null
        // errorResult just leaves it out.
        JSONObject properties = new JSONObject();
        try {
            properties.put("error_code", errorCode);
            properties.put("error_url", errorUrl);
            properties.put("message", errorResult);
            if (parametersJson != null) {
                Logger.e(parametersJson);
                properties.put("parameters", parametersJson);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("SR_RequestError", properties);
    }

    /**
     * 报错码
     */
    public static void trackErrorCode(int errorCode, String errorUrl) {
        // Delegates with null parameters, so nothing is logged through Logger and no parameters
        // key is sent.
        trackErrorCode(errorCode, errorUrl, null);
    }

    /**
     * 报错码
     */
    public static void trackErrorCode(String errorCodeDescription, String errorUrl) {
        // Java picks the String three-argument overload here because the first argument is a
        // String, so error_code is sent as text.
        trackErrorCode(errorCodeDescription, errorUrl, null);
    }

    /**
     * 报错码
     */
    public static void trackErrorCode(String errorCodeDescription, String errorUrl, String parametersJson) {
        // Has the same shape as the int version, but error_code holds the description string. The
        // same property can therefore carry a number or text, depending on which overload was
        // called.
        JSONObject properties = new JSONObject();
        try {
            properties.put("error_code", errorCodeDescription);
            properties.put("error_url", errorUrl);
            if (parametersJson != null) {
                Logger.e(parametersJson);
                properties.put("parameters", parametersJson);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("SR_RequestError", properties);
    }

    /**
     * 针对appid的检测
     */
    public static void trackWxPay(PayInfoResponse wxBean, String ordCode) {
        // All three conditions must hold before anything is reported: a bean, an order code, and
        // an appid that differs from the literal. A null appid counts as different, because equals
        // is called on the literal. When the ids match, nothing is sent.
        if (wxBean != null && !"YOUR_WECHAT_APP_ID".equals(wxBean.appid) && ordCode != null) {
            // The string is assembled by hand: the bean's toString output, then the order code and
            // local id in single quotes, all inside braces. It is passed on as text and never
            // validated as JSON. For example, order code A1 adds orderCode:'A1' before the local
            // id.
            String parametersJson = "{" + wxBean.toString() + ", orderCode:'" + ordCode + "', local_appId:'YOUR_WECHAT_APP_ID'}";
            // Reuses the numeric three-argument trackErrorCode with a fixed code and request path.
            // The check therefore shows up as SR_RequestError and also logs the parameters through
            // Logger.
            trackErrorCode(10086, "/app/order/pay.do?loginClient=srjy", parametersJson);
        }
    }

    /**
     * 购物车内点击前往支付
     */
    public static void trackShoppingCartToPay(double price, boolean isCouponUsed, double couponAmount, boolean isRcoinUsed, double rcoinAmount) {
        // price is put first, so a non-finite price throws before anything is added, and the event
        // is sent with an empty object.
        JSONObject properties = new JSONObject();
        try {
            properties.put("price", price);
            properties.put("is_coupon_used", isCouponUsed);
            properties.put("coupon_amount", couponAmount);
            properties.put("is_rcoin_used", isRcoinUsed);
            properties.put("rcoin_amount", rcoinAmount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("SR_ShoppingCartToPay", properties);
    }

    /**
     * 购物车支付结果
     */
    public static void trackShoppingCartPayResult(double price, boolean isCouponUsed, double couponAmount, boolean isRcoinUsed, double rcoinAmount, double actualPayment, boolean isSuccess) {
        // Uses the same keys as trackShoppingCartToPay with actual_payment and is_success
        // appended. No course keys are included in either cart event.
        JSONObject properties = new JSONObject();
        try {
            properties.put("price", price);
            properties.put("is_coupon_used", isCouponUsed);
            properties.put("coupon_amount", couponAmount);
            properties.put("is_rcoin_used", isRcoinUsed);
            properties.put("rcoin_amount", rcoinAmount);
            properties.put("actual_payment", actualPayment);
            properties.put("is_success", isSuccess);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("SR_ShoppingCartPayResult", properties);
    }

    /**
     * 首页点击
     */
    public static void trackClickHomePage(String partName) {
        // Single-key click on the home page, identified only by part_name.
        JSONObject properties = new JSONObject();
        try {
            properties.put("part_name", partName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("SR_ClickHomePage", properties);
    }

    /**
     * 进入vip订单页
     */
    public static void trackEnterVipOrderPage(String... partName) {
        JSONObject properties = new JSONObject();
        try {
            // partName[0] is read without a length check, so a call with no arguments throws
            // ArrayIndexOutOfBoundsException, which the catch does not handle. For example, home
            // alone sends entrance only; detail with C100 adds course_code C100; any third
            // argument is ignored.
            properties.put("entrance", partName[0]);
            if (partName.length > 1) {
                properties.put("course_code", partName[1]);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("SR_EnterVipOrderPage", properties);
    }

    /**
     * 首页栏目点击
     */
    public static void trackClickHomeColumn(String partName, boolean isMore) {
        // is_more is sent as a boolean next to the column name, so clicks on a column header and
        // on its more link share one event.
        JSONObject properties = new JSONObject();
        try {
            properties.put("part_name", partName);
            properties.put("is_more", isMore);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("SR_ClickHomeColumn", properties);
    }

    /**
     * 线上课页面点击事件
     */
    public static void trackClickOnlinePageColumn(boolean isBanner, String partName) {
        // The flag comes before the name here, which is the reverse of trackClickHomeColumn's
        // parameter order.
        JSONObject properties = new JSONObject();
        try {
            properties.put("is_banner", isBanner);
            properties.put("part_name", partName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("SR_ClickOnlinePageColumn", properties);
    }

    /**
     * tab切换事件统计
     */
    public static void trackTabChange(String partName) {
        // The event name SR_ChangeTabPage does not match the method name, so search for the event
        // string when matching analytics data to code.
        JSONObject properties = new JSONObject();
        try {
            properties.put("part_name", partName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("SR_ChangeTabPage", properties);
    }

    /**
     * 事件浏览问答详情页
     */
    public static void trackQADetailPage(String entrance, QuestionResponse.QuestionBean mQItemData) {
        // mQItemData must be non-null. entrance is always put, and each item field only when
        // non-null. categoryList is passed to put as an object and stored as it is, not converted
        // to a JSONArray here.
        JSONObject properties = new JSONObject();
        try {
            properties.put("entrance", entrance);
            if (mQItemData.id != null)
                properties.put("QA_id", mQItemData.id);
            if (mQItemData.title != null) properties.put("title", mQItemData.title);
            if (mQItemData.categoryList != null)
                properties.put("category", mQItemData.categoryList);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("SR_ViewQADetailPage", properties);
    }
    /**
     * 点击我的页面
     */
    public static void trackMyPageClick(String part_name) {
        // Single-key click event for the personal page.
        JSONObject properties = new JSONObject();
        try {
            properties.put("part_name", part_name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("SR_ClickMyPage", properties);
    }

    /**
     * 浏览线下课列表页
     */
    public static void trackOfflineClassListPage(String entrance) {
        // Records the entrance string the offline class list was reached from.
        JSONObject properties = new JSONObject();
        try {
            properties.put("entrance", entrance);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("SR_ViewOfflineClassListPage", properties);
    }

    /**
     * 给讲师点赞
     */
    public static void trackQAClickLike(String qaId, String answerId, String teacherId, String teacherName) {
        // All four keys are strings that identify the question, the answer and the teacher. Null
        // values are left out of the event.
        JSONObject properties = new JSONObject();
        try {
            properties.put("QA_id", qaId);
            properties.put("answer_id", answerId);
            properties.put("teacher_id", teacherId);
            properties.put("teacher_name", teacherName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("SR_ClickQALikeTeacher", properties);
    }

    /**
     * 搜索事件
     */
    public static void trackSR_ClickSearchQuestion(String entrance) {
        // Sends SR_ClickSearchQuestion with only the entrance.
        JSONObject properties = new JSONObject();
        try {
            properties.put("entrance", entrance);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("SR_ClickSearchQuestion", properties);
    }

    /**
     * 浏览web界面
     */
    public static void trackSR_SR_ViewWebPage(String entrance, String url) {
        // The url is sent in full, exactly as passed, beside the entrance.
        JSONObject properties = new JSONObject();
        try {
            properties.put("entrance", entrance);
            properties.put("url", url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("SR_ViewWebPage", properties);
    }

    /**
     * 点击线下签到
     */
    public static void event_view_click_offline_sign(String entrance) {
        // Sends SR_ViewOfflineClassSignInPage with the entrance string.
        JSONObject properties = new JSONObject();
        try {
            properties.put("entrance", entrance);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("SR_ViewOfflineClassSignInPage", properties);
    }

    /**
     * 用于点击搜索问答全部
     */
    public static void clickSearchQA(String qa) {
        // keyword holds the query. This method and clickSearchCourse differ only in their event
        // name.
        JSONObject properties = new JSONObject();
        try {
            properties.put("keyword", qa);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("SR_SearchQA", properties);
    }

    /**
     * 用于点击搜索课程全部
     */
    public static void clickSearchCourse(String course) {
        // Sends the course-search keyword under the same key that clickSearchQA uses.
        JSONObject properties = new JSONObject();
        try {
            properties.put("keyword", course);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("SR_SearchCourse", properties);
    }

    /**
     * 浏览问答标签列表页
     */
    public static void trackSR_ViewQATagListPage( String entrance, String tagName) {
        // Parameters arrive as entrance then tag, but the tag is put first. The order of keys has
        // no effect on the sent properties.
        JSONObject properties = new JSONObject();
        try {
            properties.put("tag_name", tagName);
            properties.put("entrance", entrance);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("SR_ViewQATagListPage", properties);
    }

    /**
     * 提交问题结果
     */
    public static void trackSubmitQa(boolean isSucess) {
        // Sends only the boolean outcome of the question submission.
        JSONObject properties = new JSONObject();
        try {
            properties.put("is_success", isSucess);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("SR_SumitQuestionResult", properties);
    }
    /**
     * 按入口统计指定事件
     */
    public static void trackEntrance(String event,String entrance) {
        // The event name comes from the caller, so any string is accepted, including names the
        // fixed methods above also send. Only entrance is attached.
        JSONObject properties = new JSONObject();
        try {
            properties.put("entrance", entrance);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track(event, properties);
    }
}
