/*
 * Shows a white 12sp clock and battery percentage side by side. The constructor builds both text
 * views and fills in the time at once; the battery text stays empty until
 * registerStatusBarReceiver attaches the shared receiver. That receiver sends battery intents to
 * updateBattery and every other action to updateTime. mRegistered keeps each register and
 * unregister call from running twice in a row.
 */
package com.alnolio.pitaya.app.statusbar.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.BatteryManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 全屏播放时代替系统状态栏显示的信息: 当前时间和电量。
 * registerStatusBarReceiver 之后随系统广播更新, 不再显示时调用 unregisterStatusBarReceiver。
 */
public class SystemStatusView extends LinearLayout {

    private final TextView mTimeView;
    private final TextView mBatteryView;
    /**
     * True from registration until the next unregister; it makes a second unregister call a no-op.
     */
    private boolean mRegistered;

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter admits only four actions, so anything that is not a battery change is a
            // tick, a time change or a zone change, and each of those only needs the clock
            // refreshed.
            if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                updateBattery(intent);
            } else {
                updateTime();
            }
        }
    };

    public SystemStatusView(Context context) {
        this(context, null);
    }

    public SystemStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SystemStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mTimeView = createTextView(context);
        mBatteryView = createTextView(context);
        LayoutParams batteryParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // An 8dp gap between clock and battery, converted to pixels for the current density; at
        // density 2.0 this is 16px.
        batteryParams.leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                context.getResources().getDisplayMetrics());
        addView(mTimeView);
        addView(mBatteryView, batteryParams);
        updateTime();
    }

    private static TextView createTextView(Context context) {
        TextView textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        return textView;
    }

    /**
     * 开始接收时间和电量变化; 重复调用不会重复注册
     */
    public void registerStatusBarReceiver() {
        if (mRegistered) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_TIME_TICK);
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        // 电量是粘性广播, 注册时就返回当前电量
        Intent battery = getContext().registerReceiver(mReceiver, filter);
        mRegistered = true;
        if (battery != null) {
            updateBattery(battery);
        }
        updateTime();
    }

    public void unregisterStatusBarReceiver() {
        if (!mRegistered) {
            return;
        }
        // Unregistering a receiver the context no longer holds throws IllegalArgumentException; it
        // is swallowed so the flag is still cleared.
        try {
            getContext().unregisterReceiver(mReceiver);
        } catch (IllegalArgumentException e) {
            // 已经注销
        }
        mRegistered = false;
    }

    private void updateTime() {
        mTimeView.setText(new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date()));
    }

    private void updateBattery(Intent intent) {
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        // A missing level (default -1) or a non-positive scale clears the text instead of dividing
        // by zero or showing a negative value.
        if (level < 0 || scale <= 0) {
            mBatteryView.setText("");
            return;
        }
        // Integer math truncates: level 57 on scale 200 gives 5700 / 200 = 28%, and level 1 on
        // scale 3 gives 33%.
        mBatteryView.setText(level * 100 / scale + "%");
    }
}
