/*
 * Gathers static navigation helpers that open the app's screens. Most helpers build a RouterHelper
 * postcard for a route path, attach extras taken from their arguments or beans, and navigate. A
 * few delegate to an activity's own static launcher or start an Intent directly. The H5 helpers
 * all funnel into the HtmlShareActivity route, and the survey, vote, test and homework helpers
 * first assemble a URL carrying the stored access token, refresh token and tenant id. Live-course
 * entry points share goLiveActivity, which may switch to an H5 introduction page depending on the
 * loaded system variables.
 */
package com.alnolio.pitaya.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.Constants;
import com.alnolio.pitaya.app.config.Api;
import com.alnolio.pitaya.app.config.ApiConstants;
import com.alnolio.pitaya.mvp.model.bean.course.CourseBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.DownloadBean;
import com.alnolio.pitaya.mvp.model.bean.study.ClassDetailsResult;
import com.alnolio.pitaya.mvp.model.bean.study.ClassInfoResult;
import com.alnolio.pitaya.mvp.ui.activity.BroadcastRoomActivity;
import com.alnolio.pitaya.mvp.ui.activity.ChangeMobileActivity;
import com.alnolio.pitaya.mvp.ui.activity.ClassDetailActivity;
import com.alnolio.pitaya.mvp.ui.activity.CoursePayPayBaseActivity;
import com.alnolio.pitaya.mvp.ui.activity.StudyHistoryActivity;
import com.alnolio.pitaya.mvp.ui.activity.VideoDownloadMoreActivity;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CompanyListBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.MicroCoursePlayActivity;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;

import java.util.List;

import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

/**
 * 进入Activity集中管理工具类
 */
public class ActivityHelper {

    /**
     * 跳转到合作会详情
     */
    public static void goClassDetail(Context context, CompanyListBean.CompanyBean bean, int changeSelectIndex) {
        // The int flag hasCertificate becomes a boolean extra, and only the value 1 gives true.
        RouterHelper.getPostcardWithAnim("/srjy/CoopActivity")
                .withString("tenantNameShow", bean.tenantName)
                .withLong("kickTime", bean.kickTime)
                .withString("classType", bean.classType)
                .withBoolean("hasCertificate", bean.hasCertificate == 1)
                .withInt("changeSelectIndex", changeSelectIndex)
                .navigation(context);
    }

    /***
     * 跳转新合作会详情
     */
    public static void goNewClassDetail(Context context, ClassInfoResult bean) {
        // The bean's id travels as scheduleId, and its clazz start and end times travel as
        // startTime and endTime.
        RouterHelper.getPostcardWithAnim("/srjy/NewCoopActivity")
                .withString("scheduleId", bean.id)
                .withString("startTime", bean.clazzStartTime)
                .withString("endTime", bean.clazzEndTime)
                .withString("courseTypeName", bean.courseTypeName)
                .withString("courseName", bean.name)
                .withString("teachMode", bean.teachMode)
                .withString("courseTypeId", bean.courseTypeId)
                .navigation(context);
    }

    /**
     * 跳转问答分类列表
     */
    public static void goCategoryList(Context context, String categoryName) {
        // goTagList uses the same route but sends keyWord instead of categoryName; name carries
        // the same text in both helpers.
        RouterHelper.getPostcardWithAnim("/srjy/QaHomePageActivity")
                .withString("categoryName", categoryName)
                .withString("name", categoryName)
                .navigation(context);
    }

    /**
     * 跳转问答标签列表
     */
    public static void goTagList(Context context, String keyWord) {
        RouterHelper.getPostcardWithAnim("/srjy/QaHomePageActivity")
                .withString("keyWord", keyWord)
                .withString("name", keyWord)
                .navigation(context);
    }

    /**
     * 问卷调查
     */
    public static void goSurveyDetail(Context context, String id, boolean isTeam, String name) {
        // The query holds the id, both tokens read from UnicornDataHelper storage, and the cached
        // tenantId, appended to the H5 base URL.
        String surveyUrl = ApiConstants.UNICORN_VIEW_URL_TEST_H5 + "questionnaire?id=" + id + "&accessToken=" + UnicornDataHelper.getStringSF(context,
                "CACHE_ACCESS_TOKEN") + "&refreshToken=" + UnicornDataHelper.getStringSF(context,
                "CACHE_REFRESH_TOKEN") + "&tenantId=" + UnicornCurUserInfoCache.tenantId;
        // Team entry opens a plain page. Otherwise the page opens for a result with request code
        // 102, which requires an Activity context because goH5WithResult casts it. A null name
        // falls back to a string resource.
        if (isTeam)//如果是合作会直接进入问卷
            goH5(context, surveyUrl, name == null ? context.getString(R.string.survey_detail) : name, true);
        else
            goH5WithResult(context, surveyUrl, name == null ? context.getString(R.string.survey_detail) : name, true, 102);

    }

    /**
     * 投票
     */
    public static void goVoteDetail(Context context, String id, boolean isTeam, String name) {
        // Uses the same query layout as the survey URL, but with the vote path.
        String voteUrl = ApiConstants.UNICORN_VIEW_URL_TEST_H5 + "vote/voteH5?id=" + id + "&accessToken=" + UnicornDataHelper.getStringSF(context,
                "CACHE_ACCESS_TOKEN") + "&refreshToken=" + UnicornDataHelper.getStringSF(context,
                "CACHE_REFRESH_TOKEN") + "&tenantId=" + UnicornCurUserInfoCache.tenantId;

        // The non-team branch uses request code 102, the same code that survey and homework use.
        if (isTeam)//如果是合作会直接进入投票
            goH5(context, voteUrl, name == null ? context.getString(R.string.vote_detail) : name, true);
        else
            //课程中进入投票需要有返回给前页通知
            goH5WithResult(context, voteUrl, name == null ? context.getString(R.string.vote_detail) : name, true, 102);
    }

    /**
     * 考试
     */
    public static void goTestDetail(Context context, String id, boolean isTakeAgain, boolean isTeam, String name) {
        // Builds the same token query as the survey and vote URLs, but on the answer path.
        String testUrl = ApiConstants.UNICORN_VIEW_URL_TEST_H5 + "answer?id=" + id + "&accessToken=" + UnicornDataHelper.getStringSF(context,
                "CACHE_ACCESS_TOKEN") + "&refreshToken=" + UnicornDataHelper.getStringSF(context,
                "CACHE_REFRESH_TOKEN") + "&tenantId=" + UnicornCurUserInfoCache.tenantId;
        // The retake flag is appended after tenantId, for example "...&tenantId=T&isAgain=true".
        if (isTakeAgain)
            testUrl += "&isAgain=true";

        // The non-team branch uses request code 101, which lets the caller tell a returning test
        // apart from the 102 results.
        if (isTeam)//如果是合作会直接进入考试
            goH5(context, testUrl, name == null ? context.getString(R.string.test_detail) : name, true);
        else
            goH5WithResult(context, testUrl, name == null ? context.getString(R.string.test_detail) : name, true, 101);
    }

    /**
     * 作业
     */
    public static void goHomeWorkDetail(Context context, String id, boolean isTeam, String name) {
        // Same layout as the survey URL, but on the homework path; the non-team branch returns
        // with code 102.
        String workUrl = ApiConstants.UNICORN_VIEW_URL_TEST_H5 + "work/workH5?id=" + id + "&accessToken=" + UnicornDataHelper.getStringSF(context,
                "CACHE_ACCESS_TOKEN") + "&refreshToken=" + UnicornDataHelper.getStringSF(context,
                "CACHE_REFRESH_TOKEN") + "&tenantId=" + UnicornCurUserInfoCache.tenantId;
        if (isTeam)//如果是合作会直接进入作业
            goH5(context, workUrl, name == null ? context.getString(R.string.work_detail) : name, true);
        else
            goH5WithResult(context, workUrl, name == null ? context.getString(R.string.work_detail) : name, true, 102);
    }

    /**
     * 跳转直播、录播页面
     */
    public static void goLiveOrRecordPage(Integer isLive, Context context, String mCourseId, String mTitle, String page) {
        // A live course goes to goLiveActivity as a non-ad entry with code 0 and isUnicorn false.
        // Every other value opens the record page with only the course id.
        if (isLive == Constants.LIVE_COURSE)
            goLiveActivity(context, mCourseId, false, 0, false, page);
        else
            RouterHelper.getPostcardWithAnim("/study/RecordPlayActivity")
                    .withString("mCourseId", mCourseId)
                    .navigation(context);
    }

    /**
     * 跳转教育平台课程页面
     */
    public static void goEducationClassCourse(Context context, String scheduleId, int coursePosition, int partPosition, ClassDetailsResult result) {
        // partPosition is sent under the key childPosition, and the class details travel as a
        // Parcelable.
        RouterHelper.getPostcardWithAnim("/study/NewPlatformCourseActivity")
                .withString("scheduleId", scheduleId)
                .withInt("coursePosition", coursePosition)
                .withInt("childPosition", partPosition)
                .withParcelable("mClassDetailsResult", result)
                .navigation(context);
    }


    /**
     * 跳转到对应课程详情页面
     */

    public static void goDifferentCourse(Context mContext, CourseInfoBean bean, Integer isBuy, Integer byPact, String pageName) {
        // Dispatches on courseType. The literal is the receiver of equals, so a null or unmatched
        // type simply does nothing, but bean itself must be non-null.
        if ("COURSE_ITEM".equals(bean.courseType)) {
            // isBuy reaches the platform course page as the int extra isOpen.
            RouterHelper.getPostcardWithAnim("/study/PlatformCourseActivity")
                    .withString("courseId", bean.courseId)
                    .withInt("isOpen", isBuy)
                    .navigation(mContext);
        } else if (("SRYJ_ITEM").equals(bean.courseType)) {
            // A null isLive or a non-live value falls through to the record page.
            if (bean.isLive != null && bean.isLive.equals(Constants.LIVE_COURSE)) {
                // byPact becomes the isHaveIt code for the live page, and a null byPact sends 0.
                if (byPact != null) {
                    // The id passed is courseCode if it is non-empty, otherwise courseId,
                    // otherwise "". For example, courseCode "" with courseId "C1" yields "C1".
                    ActivityHelper.goLiveActivity(mContext, !TextUtils.isEmpty(bean.courseCode) ? bean.courseCode : (!TextUtils.isEmpty(bean.courseId) ? bean.courseId : ""), false
                            , byPact, bean.isUnicorn, pageName);
                } else {
                    ActivityHelper.goLiveActivity(mContext, !TextUtils.isEmpty(bean.courseCode) ? bean.courseCode : (!TextUtils.isEmpty(bean.courseId) ? bean.courseId : ""), false, 0, bean.isUnicorn, pageName);
                }
            } else {
                // The record page uses the same id fallback and also receives studyTime, isOpen
                // and the unicorn flag.
                RouterHelper.getPostcardWithAnim("/study/RecordPlayActivity")
                        .withString("mCourseId", !TextUtils.isEmpty(bean.courseCode) ? bean.courseCode : (!TextUtils.isEmpty(bean.courseId) ? bean.courseId : ""))
                        .withString("studyTime", bean.studyTime)
                        .withInt("isOpen", isBuy)
                        .withBoolean("mIsUnicorn", bean.isUnicorn)
                        .navigation(mContext);
            }
        } else if ("MICROLECTURE".equals(bean.courseType)) {
            // Only a mediaType of "VIDEO" picks the video player; any other value, including null,
            // opens the PPT variant. Both use the overloads that pass formAd as false.
            if ("VIDEO".equals(bean.mediaType)) {
                ActivityHelper.goMicroCoursePlayActivityVideo(mContext, bean.courseId, bean.courseName);
            } else {
                ActivityHelper.goMicroCoursePlayActivity(mContext, bean.courseId, bean.courseName);
            }
        }
    }

    /**
     * 跳转到其他页面课程详情
     */
    public static void goCourseDetailFromAd(Integer isLive, Context context, String mCourseId, String pageName) {
        // Ad entry: the live page gets isFromAd true with code 0, and the record page gets mFromAd
        // true.
        if (isLive == Constants.LIVE_COURSE)
            goLiveActivity(context, mCourseId, true, 0, false, pageName);
        else
            RouterHelper.getPostcardWithAnim("/study/RecordPlayActivity")
                    .withString("mCourseId", mCourseId)
                    .withBoolean("mFromAd", true)
                    .navigation(context);
    }

    /**
     * 跳转到课程详情页并进入支付
     */
    public static void goCourseDetailFromAdAndBuy(Integer isLive, Context context, String mCourseId, String pageName) {
        // Same as goCourseDetailFromAd, except both branches pass isHaveIt as 1 instead of 0.
        if (isLive == Constants.LIVE_COURSE)
            goLiveActivity(context, mCourseId, true, 1, false, pageName);
        else
            RouterHelper.getPostcardWithAnim("/study/RecordPlayActivity")
                    .withString("mCourseId", mCourseId)
                    .withBoolean("mFromAd", true)
                    .withInt("isHaveIt", 1)
                    .navigation(context);
    }

    /**
     * 跳转直播详情页
     */
    private static void goLiveActivity(Context context, String mCourseId, boolean isFromAd, int code, boolean isUnicorn, String pageName) {
        // 打开方式为2时用H5页面展示直播介绍
        if (SystemVariableHelper.data != null && SystemVariableHelper.data.APP_LIVE_COURSE_OPEN_TYPE_SRJY.equals(2))
            goH5Cookie(context, Api.URL + "/srjy/h5/pages/liveIntroduce/liveIntroduce?id=" + mCourseId, pageName, false, true);
        else
            RouterHelper.getPostcardWithAnim("/study/LivePlayActivity")
                    .withString("mCourseId", mCourseId)
                    .withBoolean("mFromAd", isFromAd)
                    .withInt("isHaveIt", code)
                    .withBoolean("isUnicorn", isUnicorn)
                    .navigation(context);
    }

    /**
     * 跳转合作会
     */
    public static void goCooperaiton(Context context) {
        // Delegates to ClassDetailActivity's own launcher.
        ClassDetailActivity.openCoopActivity(context);
    }

    /**
     * 跳转学习记录
     */
    public static void goStudyHistory(Context context) {
        // Delegates to StudyHistoryActivity's own launcher.
        StudyHistoryActivity.openStudyHistoryActivity(context);
    }

    /**
     * 跳转牛商直播
     */
    public static void goNiuShangLive(Context context, String channelId) {
        // The context is cast to Activity, so passing any other Context throws ClassCastException.
        BroadcastRoomActivity.openBroadCastActivity((Activity) context, channelId );
    }

    /**
     * 跳转微课程PPT页面直播详情
     */
    public static void goMicroCoursePlayActivity(Context context, String courseId, String courseName) {
        // Requires an Activity context because of the cast, and passes formAd as false.
        MicroCoursePlayActivity.startMicroPlayActivity((Activity) context, courseId, courseName,false);
    }

    /**
     * 跳转微课程视频直播详情
     */
    public static void goMicroCoursePlayActivityVideo(Context context, String courseId, String courseName) {
        // Same as the PPT variant, but uses the video launcher; formAd is false.
        MicroCoursePlayActivity.startMicroPlayActivityVideo((Activity) context, courseId, courseName,false);
    }


    /**
     * 跳转微课程PPT页面直播详情通过广告跳转
     */
    public static void goMicroCoursePlayActivity(Context context, String courseId, String courseName,boolean formAd) {
        // Same as the three-argument PPT overload, but forwards the caller's formAd.
        MicroCoursePlayActivity.startMicroPlayActivity((Activity) context, courseId, courseName,formAd);
    }

    /**
     * 跳转微课程视频直播详情通过广告跳转
     */
    public static void goMicroCoursePlayActivityVideo(Context context, String courseId, String courseName,boolean formAd) {
        // Video launcher with the caller's formAd; the context must be an Activity.
        MicroCoursePlayActivity.startMicroPlayActivityVideo((Activity) context, courseId, courseName, formAd);
    }

    /**
     * 跳转到首页
     *
     * @param liveId     需要切换到的课程ID
     * @param isRecord   点击微课程跳转的
     */
    public static void goMainActivity(Context context, String liveId, boolean isRecord) {
        // isRecord is sent under the key mLiveType.
        RouterHelper.getPostcardWithAnim("/app/MainActivity")
                .withString("mLiveId", liveId)
                .withBoolean("mLiveType", isRecord)
                .navigation(context);
    }

    /**
     * 跳转到首页
     *
     * @param liveId     需要切换到的课程ID
     * @param isRecord   点击微课程跳转的
     */
    public static void goMainActivity(Context context, String liveId, boolean isRecord, String courseLiveUrl) {

        // Same extras as the three-argument overload, plus courseLiveUrl.
        RouterHelper.getPostcardWithAnim("/app/MainActivity")
                .withString("mLiveId", liveId)
                .withBoolean("mLiveType", isRecord)
                .withString("courseLiveUrl", courseLiveUrl)
                .navigation(context);
    }

    /**
     * 跳转在线客服
     */
    public static void goService(Context context, String pageName) {
        // A fixed fallback chat URL, used when system variables are absent or hold no service URL.
        String kefuUrl = "http://uuchat.lailekf.com/webchat_new/static/html/index.html?ht=3044";
        // The configured CS_URL_SRJY replaces the fallback only when the data is loaded and the
        // value is non-empty.
        if (SystemVariableHelper.data != null &&
                !TextUtils.isEmpty(SystemVariableHelper.data.CS_URL_SRJY))
            kefuUrl = SystemVariableHelper.data.CS_URL_SRJY;

        // The more menu is always hidden, and fromKeFu marks the page as the service chat.
        RouterHelper.getPostcardWithAnim("/srjy/HtmlShareActivity")
                .withString("url", kefuUrl)
                .withBoolean("hideMore", true)
                .withBoolean("fromKeFu", true)
                .withString("page", pageName)
                .navigation(context);
    }

    /**
     * 跳转公共H5页面
     */
    public static void goH5(Context context, String url, String name, boolean hideMore) {
        // Generic page: only url, hideMore and the page name are sent, with no cookie flag.
        RouterHelper.getPostcardWithAnim("/srjy/HtmlShareActivity")
                .withString("url", url)
                .withBoolean("hideMore", hideMore)
                .withString("page", name)
                .navigation(context);
    }

    /**
     * 跳转公共H5页面有result
     */
    public static void goH5WithResult(Context context, String url, String title, boolean hideMore, int resultCode) {
        // resultCode serves both as the startActivityForResult request code and as the int extra
        // fromAD. For example, goTestDetail sends 101 for both. The cast requires an Activity
        // context.
        RouterHelper.getPostcardWithAnim("/srjy/HtmlShareActivity")
                .withString("url", url)
                .withBoolean("hideMore", hideMore)
                .withInt("fromAD", resultCode)
                .withString("page", title)
                .navigation((Activity) context, resultCode);
    }

    /**
     * 跳转公共H5页面(广告来源)
     */
    public static void goH5FromAD(Context context, String url, String title, boolean fromAD) {
        // Here fromAD is a boolean extra, whereas goH5WithResult puts an int under the same key.
        RouterHelper.getPostcardWithAnim("/srjy/HtmlShareActivity")
                .withString("url", url)
                .withBoolean("fromAD", fromAD)
                .withString("page", title)
                .navigation(context);
    }

    /**
     * 跳转企换会H5问卷
     */
    public static void goH5WithClassTestQuestionnaire(Context context, String url, String title) {
        // Opens for a result with the fixed request code 103 and the more menu hidden; the context
        // must be an Activity.
        RouterHelper.getPostcardWithAnim("/srjy/HtmlShareActivity")
                .withString("url", url)
                .withBoolean("hideMore", true)
                .withString("page", title)
                .navigation((Activity) context, 103);
    }

    /**
     * 公开问答
     */
    public static void goQAAnswerHtml(Context context, String pageName) {
        // Cookies are enabled and the more menu is hidden for the question-and-answer list.
        goH5Cookie(context, Api.URL + "/ask/ask/askList", pageName, true, true);
    }

    /**
     * 公开问答带参数
     */
    public static void goQAAnswerHtml(Context context, String params, String pageName) {
        // params is appended after '?', so "a=1&b=2" yields ".../askList?a=1&b=2".
        goH5Cookie(context, Api.URL + "/ask/ask/askList?" + params, pageName, true, true);
    }

    /**
     * 跳转h5页面定位课程
     */
    public static void h5_locate_course(Context context, String params, String title, boolean hideMore, boolean cookieEnable) {
        // params is appended after '?' like goQAAnswerHtml's, e.g. "id=123" opens that course's
        // live introduction page.
        goH5Cookie(context, Api.URL + "/srjy/h5/pages/liveIntroduce/liveIntroduce?" + params, title, hideMore, cookieEnable);
    }

    /**
     * 跳转h5页面Cookie
     */
    public static void goH5Cookie(Context context, String url, String title, boolean hideMore, boolean cookieEnable) {
        // This base cookie overload is what goLiveActivity's H5 branch and the question-and-answer
        // helpers use.
        RouterHelper.getPostcardWithAnim("/srjy/HtmlShareActivity")
                .withString("url", url)
                .withBoolean("hideMore", hideMore)
                .withBoolean("cookieEnable", cookieEnable)
                .withString("page", title)
                .navigation(context);
    }

    /**
     * 跳转h5页面 带标题
     */
    public static void goH5Cookie(Context context, String url, String title, String page, boolean hideMore, boolean cookieEnable) {
        // Unlike the five-argument overload, the display title goes under mTitle, and page carries
        // a separate page name.
        RouterHelper.getPostcardWithAnim("/srjy/HtmlShareActivity")
                .withString("url", url)
                .withBoolean("hideMore", hideMore)
                .withBoolean("cookieEnable", cookieEnable)
                .withString("page", page)
                .withString("mTitle", title)
                .navigation(context);
    }

    /**
     * 跳转h5页面新手礼包
     */
    public static void goH5Cookie(Context context, String url, String title, boolean hideMore, boolean cookieEnable, boolean isNewGiftBag) {
        // Same as the five-argument overload, plus the isNewGiftBag flag.
        RouterHelper.getPostcardWithAnim("/srjy/HtmlShareActivity")
                .withString("url", url)
                .withBoolean("hideMore", hideMore)
                .withBoolean("cookieEnable", cookieEnable)
                .withBoolean("isNewGiftBag", isNewGiftBag)
                .withString("page", title)
                .navigation(context);
    }

    /**
     * vip介绍页
     */
    public static void goVipIntroducePage(Context context, String pageName) {
        // Opens the fixed VIP introduction URL with cookies disabled, isVipPage set and the more
        // menu hidden.
        RouterHelper.getPostcardWithAnim("/srjy/HtmlShareActivity")
                .withString("url", Api.URL + "/srjy/activity/vipIntroduction.html")
                .withBoolean("cookieEnable", false)
                .withBoolean("isVipPage", true)
                .withBoolean("hideMore", true)
                .withString("page", pageName)
                .navigation(context);
    }

    /**
     * 跳转修改手机号
     */
    public static void goChangePhone(Context context) {
        // Delegates to ChangeMobileActivity's launcher.
        ChangeMobileActivity.goChangePhone(context);
    }

    /**
     * 下载多视频选择
     */
    public static void goMultiDownloadActivity(Context context, List<DownloadBean> beans, String courseId) {
        // Hands the download list and course id to VideoDownloadMoreActivity's launcher.
        VideoDownloadMoreActivity.goVideoMoreActivity(context, beans, courseId);
    }

    /**
     * Starts the pay screen with a plain Intent rather than through a RouterHelper postcard.
     */
    public static void goPayActivity(Context context, CourseBean bean) {
        Intent intent = new Intent(context, CoursePayPayBaseActivity.class);
        Bundle bundle = new Bundle();
        // The course is stored as a Parcelable under "course_bean" in a Bundle attached to the
        // intent.
        bundle.putParcelable("course_bean", bean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * The uri argument travels as mUrl, and every value, including size, is sent as a String.
     */
    public static void goToFileDownLoadPreviewActivity(Context context, String scheduleId,
                                                       String fileId,
                                                       String uri,
                                                       String name,
                                                       String size) {
        RouterHelper.getPostcardWithAnim("/srjy/DownLoadPreviewActivity")
                .withString("mScheduleId", scheduleId)
                .withString("mFileId", fileId)
                .withString("mUrl", uri)
                .withString("mName", name)
                .withString("mSize", size)
                .navigation(context);
    }

    /**
     * 跳转APP更新页
     */
    public static void goToAppUpdateActivity(Context context, String startTime, String endTime, String updateContent) {
        // Passes the update window and its text to the update notice page as strings.
        RouterHelper.getPostcardWithAnim("/srjy/AppUpdateNoticeActivity")
                .withString("startTime", startTime)
                .withString("endTime", endTime)
                .withString("updateContent", updateContent)
                .navigation(context);
    }

}
