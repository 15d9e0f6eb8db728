/*
 * Receives the broadcast sent when the progress notification is tapped and shows a short toast
 * instead of opening a screen.
 */
package com.alnolio.pitaya.unicorn.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

public class ProgressNotificationClickReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ToastUtil.showShort(context,"学习中");
    }
}
