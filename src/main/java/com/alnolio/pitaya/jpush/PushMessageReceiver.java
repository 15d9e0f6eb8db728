/*
 * Handles callbacks from the JPush SDK, mainly turning a tapped notification into in-app
 * navigation. When a notification is opened, doMessageOpen checks the login cache and parses the
 * notification extras as JSON. It maps the eventType text to a small integer code and switches on
 * that code to record an analytics event and open the matching screen. Tag, alias and
 * mobile-number results go to the shared TagAliasOperatorHelper instance before the base handler
 * runs, and most other callbacks only write a log line.
 */
package com.alnolio.pitaya.jpush;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.alnolio.data.utils.DateUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.PitayaApp;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.utils.MobclickAgentUtils;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.ui.activity.CouponActivity;
import com.alnolio.pitaya.mvp.ui.activity.SignInActivity;
import com.alnolio.pitaya.mvp.ui.activity.SpecialColumnDetailActivity;
import com.alnolio.pitaya.mvp.ui.activity.TeacherIntroduceActivity;
import com.alnolio.pitaya.sr.mvp.model.bean.QuestionResponse;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class PushMessageReceiver extends JPushMessageReceiver {
    /**
     * Same value as JGPushHelper's TAG, so log lines from both classes can be filtered under one
     * tag.
     */
    private static final String TAG = "JGPUSH";

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {

        Log.e(TAG, "[onMessage] " + customMessage);
        processCustomMessage(context, customMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        Log.e(TAG, "[点击消息打开] " + message);
        //打开自定义的Activity
        try {
            // The Throwable catch keeps any failure in doMessageOpen from escaping the receiver
            // callback, such as a missing field, a failed number parse or a navigation error; the
            // failure is only printed.
            doMessageOpen(context, message);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads routing data from the notification extras and opens at most one screen; every unmet
     * condition simply returns without navigating.
     */
    private void doMessageOpen(Context context, NotificationMessage message) {
        // Taps are ignored unless the login cache reports a logged-in user.
        if (!CurUserInfoCache.isAlreadyLogin()) {
            return;
        }
        if (message == null) return;
        String extra = message.notificationExtras;
        if (extra == null || extra.length() == 0) {
            return;
        }
        JSONObject json = null;
        JSONObject eventDate = null;
        try {
            // A malformed extras string throws JSONException here, and the catch at the end prints
            // it and returns.
            json = new JSONObject(extra);
            // isNull is true both for a missing key and for a JSON null, so extras without
            // isNotify skip all routing. After that, only the exact string "1" goes on, while "0"
            // and every other value return.
            if (!json.isNull("isNotify")) {
                String isNotify = json.getString("isNotify");
                if ("0".equals(isNotify)) {
                    return;
                } else if (!"1".equals(isNotify)) {
                    return;
                }
                if (!json.isNull("eventType")) {
                    // eventDate is parsed as a nested object only when its text contains a brace;
                    // otherwise the object stays null and the raw text is used as an id or URL.
                    // getString throws JSONException when the eventDate key is missing, which ends
                    // the method.
                    if (json.getString("eventDate").indexOf("{") != -1) {
                        eventDate = new JSONObject(json.getString("eventDate"));
                    }
                    // -1 is kept for any eventType name not listed below, and no case of the
                    // second switch matches it, so nothing opens.
                    int eventType = -1;

                    // Example: extras {"isNotify":"1","eventType":"TEACHER","eventDate":"42"} give
                    // code 0. eventDate stays null because "42" has no brace, and case 0 opens the
                    // teacher page with id "42". Matching is case-sensitive, so "teacher" would
                    // stay -1.
                    switch (json.getString("eventType")) {
                        case "TEACHER":
                            eventType = 0;
                            break;
                        case "WEB":
                            eventType = 1;
                            break;
                        case "COURSE":
                            eventType = 2;
                            break;
                        case "TEXT":
                            eventType = 3;
                            break;
                        case "COUPON":
                            eventType = 4;
                            break;
                        case "LIVE":
                            eventType = 5;
                            break;
                        case "QUESTION_COMMENT":
                            eventType = 6;
                            break;
                        case "SRJY_SIGN":
                            eventType = 7;
                            break;
                        case "VIP_Member":
                            eventType = 8;
                            break;
                        case "MY_QUESTION":
                            eventType = 9;
                            break;
                        case "QUESTION_DETAIL":
                            eventType = 10;
                            break;
                    }
                    // Cases 5 and 6 read fields of the nested eventDate object, so its text must
                    // hold a brace. Cases 0, 1, 2, 3 and 10 use the raw eventDate string as an id
                    // or URL.
                    switch (eventType) {
                        case 0:
                            // Most cases record the click with a type label before navigating;
                            // cases 5 and 8 skip tracking, and case 7 uses its own sign-in event.
                            MobclickAgentUtils.trackClickPush(PitayaApp.getInstance(),
                                    null, null, "讲师", context.getString(R.string.sa_click_push));
                            Intent intent = new Intent(context, TeacherIntroduceActivity.class);
                            intent.putExtra(TeacherIntroduceActivity.TEACHER_ID, json.getString("eventDate"));
                            // A receiver context is not an Activity, so FLAG_ACTIVITY_NEW_TASK is
                            // needed to start an Activity from it; SINGLE_TOP reuses the page if
                            // it is already on top.
                            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                            break;
                        case 1:
                            MobclickAgentUtils.trackClickPush(PitayaApp.getInstance(),
                                    null, null, "活动", context.getString(R.string.sa_click_push));
                            // The eventDate value is passed unchanged as the url extra of the
                            // routed web page.
                            RouterHelper.getPostcardWithAnim("/srjy/HtmlShareActivity")
                                    .withString("url", json.getString("eventDate"))
                                    .withBoolean("hideMore", false)
                                    .withString("page", "推送点击")
                                    .navigation(context);
                            break;
                        case 2:
                            MobclickAgentUtils.trackClickPush(PitayaApp.getInstance(),
                                    null, null, "课程", context.getString(R.string.sa_click_push));
                            // isLive must be present and numeric in the top-level extras;
                            // otherwise getInt throws JSONException and the tap is dropped.
                            ActivityHelper.goCourseDetailFromAd(json.getInt("isLive"), context,
                                    json.getString("eventDate"), "外部课-直播");
                            break;
                        case 3:
                            MobclickAgentUtils.trackClickPush(PitayaApp.getInstance(),
                                    null, null, "专栏", context.getString(R.string.sa_click_push));
                            Intent intent1 = new Intent(context, SpecialColumnDetailActivity.class);
                            intent1.putExtra("columnId", json.getString("eventDate"));
                            intent1.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);
                            break;
                        case 4:
                            MobclickAgentUtils.trackClickPush(PitayaApp.getInstance(),
                                    null, null, "成长券", context.getString(R.string.sa_click_push));
                            // Opens the coupon page with no extras, so the notification's
                            // eventDate is not used here.
                            Intent intent2 = new Intent(context, CouponActivity.class);
                            intent2.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent2);
                            break;
                        case 5:
                            // optString returns an empty string for a missing key, so absent
                            // fields do not throw at this point.
                            String liveType = eventDate.optString("liveType");
                            String endTime = eventDate.optString("liveEndTime");
                            String channel = eventDate.optString("channel");
                            if (liveType.equals("云课堂")) {
                                // liveEndTime is taken as seconds and scaled to milliseconds, so
                                // "60" becomes 60000. An empty or non-numeric value makes
                                // Long.valueOf throw NumberFormatException, which reaches the
                                // Throwable catch in onNotifyMessageOpened.
                                ActivityHelper.goMainActivity(PitayaApp.getInstance(), channel + "",
                                        DateUtils.judgeDateIsToday(Long.valueOf(endTime) * 1000));
                            } else {
                                String liveUrl = json.optString("courseLiveUrl");
                            }
                            break;
                        case 6:
                            //答疑
                            MobclickAgentUtils.trackClickPush(PitayaApp.getInstance(),
                                    null, null, "问答", context.getString(R.string.sa_click_push));
                            // Unlike case 10, the question id here comes from the questionId field
                            // of the nested eventDate object; a missing field throws
                            // JSONException.
                            RouterHelper.getPostcardWithAnim("/study/QADetailActivity")
                                    .withString("questionId", eventDate.getString("questionId"))
                                    .navigation(context);
                            break;
                        case 7:
                            // Sign-in pushes log a separate offline sign-in event instead of
                            // trackClickPush.
                            MobclickAgentUtils.event_view_click_offline_sign(PitayaApp.getInstance(), "[系统推送]");
                            SignInActivity.openSignInActivity(context);
                            break;
                        case 8:
                            // Opens the routed VIP record page with no extras and no click
                            // tracking.
                            RouterHelper.launchWithAnim(context, "/srjy/VipRecordActivity");
                            break;
                        case 9:
                            //我的问答列表
                            MobclickAgentUtils.trackClickPush(PitayaApp.getInstance(),
                                    null, null, "我的问答", context.getString(R.string.sa_click_push));
                            RouterHelper.getPostcardWithAnim("/srjy/SRQAActivity")
                                    .withBoolean("isMine", true)
                                    .navigation(context);
                            break;
                        case 10:
                            //问答详情
                            MobclickAgentUtils.trackClickPush(PitayaApp.getInstance(),
                                    null, null, "问答详情", context.getString(R.string.sa_click_push));
                            // The bean is built only to carry the id into trackQADetailPage; the
                            // same eventDate string then becomes the id extra of the detail route.
                            QuestionResponse.QuestionBean questionBean = new QuestionResponse.QuestionBean();
                            questionBean.id = json.getString("eventDate");
                            MobclickAgentUtils.trackQADetailPage(PitayaApp.getInstance(),
                                    context.getString(R.string.sa_click_sr_qa_list_push), questionBean);
                            RouterHelper.getPostcardWithAnim("/srjy/SRQaDetailActivity")
                                    .withString("id", json.getString("eventDate"))
                                    .navigation(context);
                    }
                }
            }
        } catch (JSONException e) {
            // Parse and missing-key errors end the method after printing; exceptions of other
            // types propagate to onNotifyMessageOpened.
            e.printStackTrace();

        }


    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        // The pressed button is identified by the string stored under the SDK's
        // notification-action extra key.
        String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null) {
            // A null action extra leaves no button value to match, so the method only logs and
            // returns.
            Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        // The three known values and any other value are only logged; no button triggers
        // navigation or other work here.
        if (nActionExtra.equals("my_extra1")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

    /**
     * Arrival, dismissal, registration, connection and command-result callbacks are logged only,
     * with no further handling.
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        Log.e(TAG, "[消息到达] " + message);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageDismiss] " + message);
    }


    @Override
    public void onRegister(Context context, String registrationId) {
        Log.e(TAG, "[onRegister] " + registrationId);
    }


    @Override
    public void onConnected(Context context, boolean isConnected) {
        Log.e(TAG, "[onConnected] " + isConnected);
    }


    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e(TAG, "[onCommandResult] " + cmdMessage);
    }


    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // The shared TagAliasOperatorHelper instance sees each result before the superclass
        // handler runs, and the three result callbacks below follow the same order.
        TagAliasOperatorHelper.getInstance().onTagOperatorResult(context, jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onCheckTagOperatorResult(context, jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onAliasOperatorResult(context, jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onMobileNumberOperatorResult(context, jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        // Here the superclass runs first and the settings state is logged afterwards.
        super.onNotificationSettingsCheck(context, isOn, source);
        Log.e(TAG, "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }


    private void processCustomMessage(Context context, CustomMessage customMessage) {

    }


}
