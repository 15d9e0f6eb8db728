/*
 * Routes a tap on a home banner ad according to its adverType. Type 1 opens a live or recorded
 * course page, type 2 starts the VIP payment flow, and type 3 opens the href URL in
 * HtmlShareActivity. Each handled type first records a banner click through changeBannerClick,
 * then its own analytics event. The object is a lazily created singleton that holds one Context.
 * Callers must call bind before doClickEvent, because string lookup and navigation both use that
 * context.
 */
package com.alnolio.pitaya.mvp.ui.adclick;

import android.content.Context;
import android.content.Intent;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.PitayaApp;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.utils.CommonUtils;
import com.alnolio.pitaya.app.utils.MobclickAgentUtils;
import com.alnolio.pitaya.mvp.ui.activity.HtmlShareActivity;
import com.alnolio.pitaya.sr.mvp.model.api.response.HomeADResponse;
import com.alnolio.pitaya.sr.util.CourseHelperKt;

public class BannerAdEvent {

    private Context context;

    /**
     * Created on the first getInstance call using double-checked locking on the class. The static
     * field keeps the instance alive for the life of the process.
     */
    private static BannerAdEvent bannerAdEvent;

    public static BannerAdEvent getInstance() {
        if (null == bannerAdEvent) {
            synchronized (BannerAdEvent.class) {
                if (null == bannerAdEvent) {
                    bannerAdEvent = new BannerAdEvent();
                }
            }
        }

        return bannerAdEvent;
    }

    private BannerAdEvent() {

    }

    /**
     * Replaces the stored context for all later calls and returns the singleton, allowing
     * chaining: getInstance().bind(ctx).doClickEvent(...).
     */
    public BannerAdEvent bind(Context context) {
        this.context = context;
        return bannerAdEvent;
    }

    public void doClickEvent(HomeADResponse.HomeADInnerClass homeADInnerClass, String resourceString, String eventSourceTitle, boolean circleHint) {
        if (homeADInnerClass != null) {
            switch (homeADInnerClass.getAdverType()) {
                case 1://课程详情
                    // For a course ad, hrefUrl is used as the course id both for tracking and as
                    // the detailsId passed to judgeToGo with route type 0.
                    changeBannerClick(homeADInnerClass, resourceString, circleHint, R.string.sa_click_banner_course);
                    MobclickAgentUtils.trackEnterCourse(PitayaApp.getInstance(), getString(R.string.sa_click_banner_ad), null, homeADInnerClass.getHrefUrl());
                    judgeToGo(0, homeADInnerClass.getHrefUrl(), null);
                    break;
                case 2://vip课程
                    changeBannerClick(homeADInnerClass, resourceString, circleHint, R.string.sa_click_banner_vip_order);
                    // resourceString must be non-null because equals is called on it. If it
                    // matches neither the ad string nor the pop string, no order-page event is
                    // sent, but the payment flow still starts.
                    if (resourceString.equals(getString(R.string.sa_click_banner_ad))
                    ) {
                        MobclickAgentUtils.trackEnterVipOrderPage(PitayaApp.getInstance(), getString(R.string.sa_vip_order_course_ad), eventSourceTitle);
                    } else if (resourceString.equals(getString(R.string.sa_click_banner_pop))) {
                        MobclickAgentUtils.trackEnterVipOrderPage(PitayaApp.getInstance(), getString(R.string.sa_vip_order_pop));
                    }
                    CourseHelperKt.makeVipPay(context);
                    break;
                case 3://H5
                    changeBannerClick(homeADInnerClass, resourceString, circleHint, R.string.sa_click_banner_h5);
                    Intent intent = new Intent(context, HtmlShareActivity.class);
                    // The web page reads its URL from the extra "KEY_WEB_VIEW_URL".
                    intent.putExtra("KEY_WEB_VIEW_URL", homeADInnerClass.getHrefUrl());
                    context.startActivity(intent);
                    break;
                // Unknown ad types do nothing, not even click tracking.
                default:
                    break;
            }
        }
    }

    public void changeBannerClick(HomeADResponse.HomeADInnerClass homeADInnerClass, String resourceString, boolean circleHint, int sa_clickEvent) {
        // circleHint true suppresses the banner click event. sa_clickEvent is a string resource id
        // that is resolved through the bound context.
        if (!circleHint) {
            MobclickAgentUtils.trackClickBanner(PitayaApp.getInstance(), resourceString, getString(sa_clickEvent), homeADInnerClass.getHrefUrl());
        }
    }

    private String getString(int id) {
        return context.getString(id);
    }

    private void judgeToGo(int routeType, String detailsId, String title) {
        // Navigation to the course page happens only when CommonUtils.isFastClick() returns true;
        // otherwise the tap is dropped, though the analytics above are already sent.
        if (CommonUtils.isFastClick()) {
            ActivityHelper.goLiveOrRecordPage(routeType, context, detailsId, title, "banner点击-直播");
        }
    }
}
