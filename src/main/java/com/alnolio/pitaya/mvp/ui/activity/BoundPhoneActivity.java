/*
 * Shows the phone number already bound to the current user, read from CurUserInfoCache.mobile,
 * with its middle four digits masked. The title bar's back action finishes the screen, and no
 * components are injected.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.widget.TitleBarView;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;

public class BoundPhoneActivity extends MySupportActivity {


    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

        mTitleBarView.setBackListener(v -> finish());

        // 隐藏手机号中间四位
        String temp=CurUserInfoCache.mobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        // For example, a cached mobile of 12345678901 is shown as 123****8901. A value without
        // eleven consecutive digits passes through unmasked.
        mTvPhone.setText("绑定手机号码："+temp);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bound_phone;
    }


}
