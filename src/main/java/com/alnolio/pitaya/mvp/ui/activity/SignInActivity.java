/*
 * Shows a personal sign-in QR code. After Dagger injects the presenter, initData sets up the top
 * bar and asks the presenter for the code. The presenter returns the bitmap through
 * generateQRCodeSuccess, which puts it into the image view. The presenter's loading, message and
 * navigation callbacks go to the shared progress dialog, a snackbar and ArmsUtils.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.di.component.DaggerSignInComponent;
import com.alnolio.pitaya.di.module.SignInModule;
import com.alnolio.pitaya.mvp.contract.SignInContract;
import com.alnolio.pitaya.mvp.presenter.SignInPresenter;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

/**
 * @Description 签到码
 */
public class SignInActivity extends MySupportActivity<SignInPresenter> implements SignInContract.View {

    @BindView(R.id.top_bar)
    MyTopBarView mQMUITopBar;
    @BindView(R.id.qrcode_iv)
    ImageView mQrcodeIv;

    /**
     * 打开当前的 Activity
     */
    public static void openSignInActivity(Context context){
        // NEW_TASK lets the push receiver's context start it too.
        context.startActivity(new Intent(context,SignInActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_sign_in;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide one plus a module holding this view, then injects
        // it. The injection fills mPresenter, which initData calls, so this has to run first.
        DaggerSignInComponent
                .builder()
                .appComponent(appComponent)
                .signInModule(new SignInModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopBar();
        // The result comes back later through generateQRCodeSuccess or through the loading and
        // message callbacks below.
        mPresenter.personalQrcode();
    }

    private void initTopBar(){
        mQMUITopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        mQMUITopBar.setTitle("签到");
    }

    @Override
    public void generateQRCodeSuccess(Bitmap qrCode) {
        mQrcodeIv.setImageBitmap(qrCode);
    }

    /**
     * 显示加载
     */
    @Override
    public void showLoading() {
        // The dialog is shown through a static call, so hideLoading can stop it without holding a
        // reference here.
        CustomProgressDialog.showLoading(this);
    }

    /**
     * 隐藏加载
     */
    @Override
    public void hideLoading() {
        CustomProgressDialog.stopLoading();
    }

    /**
     * 显示信息
     *
     * @param message 消息内容, 不能为 {@code null}
     */
    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * 跳转页面
     *
     * @param intent 携带数据的 {@link Intent } , 不能为 {@code null}
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 杀死自己
     */
    @Override
    public void killMyself() {
        finish();
    }
}
