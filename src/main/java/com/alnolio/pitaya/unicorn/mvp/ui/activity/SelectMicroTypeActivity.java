/*
 * Shows a chooser between two kinds of micro course, picture or video, and opens the same creation
 * screen with an isFromVideo flag saying which was picked. After starting the navigation it calls
 * onBackPressedSupport, which also plays a slide-out transition.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

public class SelectMicroTypeActivity extends MySupportActivity {

    @BindView(R.id.top_bar)
    MyTopBarView mTopBar;

    /**
     * Left empty because this screen injects nothing.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        mTopBar.setTitle(R.string.study_micro);

        mTopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());

    }

    /**
     * Either option leads to onBackPressedSupport after the navigation call, so the chooser is
     * left once the next screen has been started.
     */
    @OnClick({R.id.ll_micro_picture, R.id.ll_micro_video})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_micro_picture:
                // Picture option sends isFromVideo false; the video case below sends true to the
                // same route.
                RouterHelper.getPostcardWithAnim("/study/CreateMicroCourseFirstActivity")
                        .withBoolean("isFromVideo", false)
                        .navigation(this);

                break;
            case R.id.ll_micro_video:
                RouterHelper.getPostcardWithAnim("/study/CreateMicroCourseFirstActivity")
                        .withBoolean("isFromVideo", true)
                        .navigation(this);
                break;
        }
        onBackPressedSupport();
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        // Runs after the super call so this slide transition replaces the default exit animation.
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.study_activity_select_micro_type;
    }
}
