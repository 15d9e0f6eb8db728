/*
 * Shows an enrollment success screen with a top bar and an optional block of course time, location
 * and name. The block appears only when all three routed strings arrived. initView supplies the
 * layout and initData fills it. Leaving the screen by the top bar button or the system back key
 * posts an event tagged TAG_RETRAIN_SUCCESS before closing.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.jess.arms.di.component.AppComponent;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;

import org.simple.eventbus.EventBus;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

public class EnrollSuccessActivity extends MySupportActivity {
    @BindView(R.id.top_bar)
    MyTopBarView mTopBar;
    @BindView(R.id.ll_high_layout)
    ViewGroup mLlHighLayout;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.tv_course_name)
    TextView mTvCourseName;
    @Autowired
    String courseTime,courseName,courseLocation;
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_enroll_success;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initTopbar();
        // All three values are needed. For example, a course name and time with a null location
        // hide the whole block rather than show a partial one.
        if(courseName != null && courseTime != null && courseLocation != null){
            mLlHighLayout.setVisibility(View.VISIBLE);
            mTvTime.setText("上课时间："+courseTime);
            mTvLocation.setText("上课地点："+courseLocation);
            mTvCourseName.setText("学习课程："+courseName);
        }else{
            mLlHighLayout.setVisibility(View.GONE);
        }
    }

    private void initTopbar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button goes through onBackPressed, so it posts the same event as the system
                // back key.
                onBackPressed();
            }
        });
        mTopBar.setTitle("报名成功");
    }

    @Override
    public void onBackPressed() {
        // The event is posted before the activity finishes, with an empty payload; only the tag
        // carries meaning for subscribers.
        EventBus.getDefault().post("","TAG_RETRAIN_SUCCESS");
        super.onBackPressed();
    }
}
