/*
 * Shows the profile from CurUserInfoCache and a QR code built from a system variable. initData
 * fills in the nickname, phone and avatar straight from the cache, then asks the presenter for the
 * variable. onSystemVariableSuccess encodes the variable's text as a QR bitmap. The cache is read
 * only once, in initData, so later changes to it are not shown while the screen is open.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.target.Target;
import com.google.zxing.client.android.utils.ZXingUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.di.component.DaggerPersonalCenterComponent;
import com.alnolio.pitaya.di.module.PersonalCenterModule;
import com.alnolio.pitaya.mvp.contract.PersonalCenterContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.presenter.PersonalCenterPresenter;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

/**
 * @Description 个人中心: the user's avatar, nickname and phone, and the QR code of the customer
 * service read from the system variables (CS_QRCODE_SRJY).
 */
public class PersonalCenterActivity extends MySupportActivity<PersonalCenterPresenter> implements PersonalCenterContract.View {

    @BindView(R.id.top_bar)
    MyTopBarView mTopBar;
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.tv_nickname)
    TextView mTvNickname;
    @BindView(R.id.tv_mobile)
    TextView mTvMobile;
    @BindView(R.id.iv_qrcode)
    ImageView mIvQrcode;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPersonalCenterComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .personalCenterModule(new PersonalCenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_personal_center;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        mTopBar.setTitle("个人中心");
        // Nickname and phone come from static cache fields; a null value leaves the text empty.
        mTvNickname.setText(CurUserInfoCache.nickname);
        mTvMobile.setText(CurUserInfoCache.mobile);
        if (CurUserInfoCache.avatar != null) {
            // SIZE_ORIGINAL loads the image at full size before CircleCrop crops it to a circle;
            // the placeholder shows while it loads.
            GlideArms.with(this).load(CurUserInfoCache.avatar).override(Target.SIZE_ORIGINAL)
                    .placeholder(R.mipmap.head_me).transform(new CircleCrop()).into(mIvAvatar);
        } else {
            // Without an avatar URL, the default head image is shown directly, with no circle
            // crop.
            mIvAvatar.setImageResource(R.mipmap.head_me);
        }
        // The name passed here is the variable that the success callback reads back.
        mPresenter.getSystemVariable("CS_QRCODE_SRJY");
    }

    @Override
    public void onSystemVariableSuccess(SystemVariableResponse response) {
        // An empty or missing value leaves the QR view as the layout defines it.
        if (!TextUtils.isEmpty(response.CS_QRCODE_SRJY)) {
            mIvQrcode.setImageBitmap(ZXingUtils.createQRImage(response.CS_QRCODE_SRJY));
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before it reaches the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
