/*
 * Sets up MTA statistics for the application: initApp applies the reporting config, starts
 * StatService, logs the app key, install channel and id, then records an onCreate custom event.
 * initApp always passes false, so only the non-debug branch of initMTAConfig runs from here.
 * trackCustomEvent has an empty body.
 */
package com.alnolio.pitaya.app.utils;

import android.app.Activity;
import android.app.Application;

import com.orhanobut.logger.Logger;
import com.tencent.stat.MtaSDkException;
import com.tencent.stat.StatConfig;
import com.tencent.stat.StatReportStrategy;
import com.tencent.stat.StatService;
import com.alnolio.data.utils.ChannelUtil;

public class MTABusinessHelper {

    public static void trackCustomEvent(Activity context) {
    }

    public static void initApp(Application context) {
        initMTAConfig(false, context);

        StatService.setContext(context);
        try {
            // A start failure is only printed, and the log lines and the onCreate event below
            // still run.
            StatService.startStatService(context, null, "3.3.1");
        } catch (MtaSDkException e) {
            // MTA初始化失败
            e.printStackTrace();
        }
        Logger.d("MTA初始化成功");
        Logger.d("MTA_appkey="+ StatConfig.getAppKey(context));
        Logger.d("MTA_installChannel="+ StatConfig.getInstallChannel(context));
        Logger.d("MTA_mid="+ StatConfig.getMid(context));
        StatService.trackCustomEvent(context, "onCreate", "");
    }

    private static void initMTAConfig(boolean isDebugMode, Application context) {
        Logger.d("isDebugMode:" + isDebugMode);
        // Events are reported in the order they were recorded, and the install channel comes from
        // ChannelUtil.
        StatConfig.setReportEventsByOrder(true);
        // 设置启动时渠道来源
        StatConfig.setInstallChannel(ChannelUtil.getChannel(context));

        if (isDebugMode) {
            StatConfig.setDebugEnable(true);    // 开启debug
            // debug模式下关闭自动捕获异常
            StatConfig.setAutoExceptionCaught(false);
            // debug模式下实时上报
            StatConfig.setStatSendStrategy(StatReportStrategy.INSTANT);
        } else {
            // Release settings: automatic exception capture is on, and events are sent on a period
            // of 10 minutes instead of instantly.
            StatConfig.setDebugEnable(false);
            StatConfig.setAutoExceptionCaught(true);
            StatConfig.setStatSendStrategy(StatReportStrategy.PERIOD);
            // 设置发送周期(分钟)
            StatConfig.setSendPeriodMinutes(10);
        }
    }


}
