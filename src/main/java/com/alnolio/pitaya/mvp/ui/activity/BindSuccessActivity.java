/*
 * Confirmation screen shown after a phone is bound; it needs no injection, and its back button
 * finishes it. goBindSuccessActivity opens it and finishes the calling activity, so going back
 * does not return to that caller.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.widget.TitleBarView;

public class BindSuccessActivity extends MySupportActivity {

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

        mTitleBarView.setBackListener(v -> finish());

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bind_success;
    }

    public static void goBindSuccessActivity(Activity activity) {
        Intent intent = new Intent(activity, BindSuccessActivity.class);
        activity.startActivity(intent);
        // Finishing the caller drops it from the back stack.
        activity.finish();
    }


}
