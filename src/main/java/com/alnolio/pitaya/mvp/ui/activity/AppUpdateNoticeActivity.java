/*
 * Shows a version-upgrade notice built from three strings that ARouter injects. The strings are a
 * start time, an end time and the update text. initView applies an immersive status bar and
 * supplies the layout. initData then formats the two times into one range and fills the scrollable
 * content view. The back key never closes only this page: a second press within two seconds exits
 * the whole app.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.zackratos.ultimatebar.UltimateBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;

/**
 * <p>
 *      版本升级提醒页
 * </p>
 */
@SuppressWarnings("all")
@Route(path = "/srjy/AppUpdateNoticeActivity")
public class AppUpdateNoticeActivity extends MySupportActivity{

    @BindView(R.id.tv_update_time)
    TextView mTvUpdateTime;
    @BindView(R.id.tv_update_content)
    TextView mTvUpdateContent;

    /**
     * Time of the last back press in milliseconds. It stays 0 until the first press, so that press
     * always falls outside the window.
     */
    private long mBackPressed;
    private static final int TIME_EXIT = 2000;

    @Autowired
    String startTime;
    @Autowired
    String endTime;
    @Autowired
    String updateContent;

    /**
     * Empty, so no dependency-injection component is set up for this page.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        UltimateBar.newImmersionBuilder().build(this).apply();
        return R.layout.activity_app_update_notice;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Long.valueOf throws NumberFormatException if the converted string is not numeric. The
        // result is multiplied by 1000 before it reaches the date formatters.
        long parseStartTime = Long.valueOf(DateUtils.date2TimeStamp(startTime, "yyyy-MM-dd HH:mm")) * 1000;
        long parseEndTime = Long.valueOf(DateUtils.date2TimeStamp(endTime, "yyyy-MM-dd HH:mm")) * 1000;
        // When both times fall on the same date, the end uses the getDateToString5 formatter;
        // otherwise both ends use getDateToString9.
        if (DateUtils.isSameDate(parseStartTime, parseEndTime)) {
            mTvUpdateTime.setText("升级时间: " + DateUtils.getDateToString9(parseStartTime) + "-" + DateUtils.getDateToString5(parseEndTime));
        } else {
            mTvUpdateTime.setText("升级时间: " + DateUtils.getDateToString9(parseStartTime) + "-" + DateUtils.getDateToString9(parseEndTime));
        }

        // String concatenation turns a null updateContent into the visible text "null" instead of
        // throwing.
        mTvUpdateContent.setText("" + updateContent);
        // Lets text longer than the view scroll within it.
        mTvUpdateContent.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    @Override
    public void onBackPressed() {
        // Example: a press at 10000 ms shows the toast and stores 10000. A second press at 11500
        // ms meets 12000 > 11500 and exits; a press at 12500 ms would toast again and restart the
        // window.
        if (mBackPressed + TIME_EXIT > System.currentTimeMillis()) {
            ArmsUtils.exitApp();
        } else {
            Toast.makeText(this, "再点击一次返回退出程序", Toast.LENGTH_SHORT).show();
            mBackPressed = System.currentTimeMillis();
        }
    }
}
