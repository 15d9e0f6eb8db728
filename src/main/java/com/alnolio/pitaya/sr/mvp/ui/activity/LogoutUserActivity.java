/*
 * Lets the signed-in user delete their account. The cancel button goes back, and the delete button
 * opens a full-screen code popup prefilled with the cached mobile number. onPhoneCheckSuccess asks
 * the presenter for a signed code, and onQueryVerifyCodeSucc keeps the response and switches the
 * countdown label to its sent state. Confirming with a typed code, after the code button was
 * tapped, opens a warning dialog whose left button sends mobile, code and message id to the
 * presenter. onLogoutUserSuccess then wipes local session data and returns to login, while
 * onLogoutUserFail shows the error.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.rw.keyboardlistener.KeyboardUtils;
import com.alnolio.data.utils.ACache;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.data.widget.NewPackDialog;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.Constants;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.base.PitayaApp;
import com.alnolio.pitaya.app.widget.CountDownTextView;
import com.alnolio.pitaya.jpush.JGPushHelper;
import com.alnolio.pitaya.mvp.contract.LogoutUserContract;
import com.alnolio.pitaya.mvp.di.component.DaggerLogoutUserComponent;
import com.alnolio.pitaya.mvp.di.module.LogoutUserModule;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.app.VerifyCodeBean;
import com.alnolio.pitaya.mvp.presenter.LogoutUserPresenter;
import com.alnolio.pitaya.unicorn.mvp.mvp.ui.fragment.SRMainFragment;
import com.alnolio.pitaya.unicorn.utils.CacheManager;
import com.work.srjy.wxapi.LoginActivity;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

/**
 * @describe 注销账号
 */

public class LogoutUserActivity extends MySupportActivity<LogoutUserPresenter> implements View.OnClickListener, LogoutUserContract.View {

    @BindView(R.id.top_bar)
    MyTopBarView mTopBar;

    @BindView(R.id.rootView)
    ViewGroup mRootView;

    /**
     * The code popup is built on its first show and reused on later shows, keeping the listeners
     * and field references captured at build time.
     */
    private CommonPopupWindow mVerificationCodeDialog, mWarningDialog;
    /**
     * Countdown label inside the code popup; it stays null until the popup is first built, so
     * onQueryVerifyCodeSucc expects the popup to have been shown.
     */
    private CountDownTextView mCountDownTextView;
    /**
     * Last code response; its messageId is sent with the logout request.
     */
    private VerifyCodeBean mVerifyCodeBean;
    /**
     * Code typed by the user, stored only when confirm passes every check.
     */
    private String mCode = "";
    /**
     * Set by any tap on the code button, even with an empty phone field, and never reset, so
     * confirm only checks that a code was asked for once.
     */
    private boolean mIsClickVerficationCode = false;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopbar();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the module's view, then injects the
        // presenter.
        DaggerLogoutUserComponent.builder()
                .appComponent(appComponent)
                .logoutUserModule(new LogoutUserModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The base class inflates this layout, and the bound fields come from it.
        return R.layout.activity_logout_user;
    }

    private void initTopbar() {
        // The back button takes the same path as system back, so both play the same exit slide.
        mTopBar.addLeftBackImageButton().setOnClickListener((View.OnClickListener) v -> onBackPressedSupport());
        mTopBar.setTitle("注销账号");
    }

    /**
     * 显示验证码弹窗
     */
    @SuppressLint("WrongConstant")
    private void showVerificationCodeDialog() {
        // All wiring happens once; later calls skip straight to reshowing the popup.
        if (null == mVerificationCodeDialog) {
            mVerificationCodeDialog = new CommonPopupWindow.Builder(this)
                    .setView(R.layout.dialog_verification_code_bottom)
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    .setOutsideTouchable(true)
                    .setAnimationStyle(R.style.DialogAnimBottom)
                    .create();
            EditText editText = mVerificationCodeDialog.getContentView()
                    .findViewById(R.id.tv_phone);
            // The phone field is filled from the cache only when the popup is created;
            // concatenating with "" turns the value into a String.
            editText.setText(CurUserInfoCache.mobile +"");
            EditText verificationCodeET = mVerificationCodeDialog.getContentView()
                    .findViewById(R.id.et_verification_code);
            mCountDownTextView = mVerificationCodeDialog.getContentView().findViewById(R.id.tv_verification_code);
            mCountDownTextView.onCreate(null);
            // Label text is built from the before-label and the "s" suffix, and setLenght gets 59
            // * 1000 = 59000 as the countdown length.
            mCountDownTextView.setTextAfter("s").setTextBefore(getString(R.string.label_validate_code))
                    .setLenght(59 * 1000);
            // Registers this activity as the label's listener and gives it the phone field to
            // validate.
            mCountDownTextView.setOnLoginViewListener(this);
            mCountDownTextView.setValidatePhone(editText);
            // This tap only sets the flag and shows a toast; an empty phone field gets a failure
            // message but the flag is still set.
            mVerificationCodeDialog.getContentView().findViewById(R.id.tv_verification_code)
                    .setOnClickListener((v) -> {
                        mIsClickVerficationCode = true;
                        if(editText.getText().toString().isEmpty()){
                            ToastUtil.showShort(this, "手机号获取失败，请重试!");
                        } else {
                            ToastUtil.showShort(this, "获取验证码!");
                        }
                    });
            // Checks run in order: phone present, code present, code requested. Only when all pass
            // is the code kept, the keyboard closed and the warning shown.
            mVerificationCodeDialog.getContentView().findViewById(R.id.tv_confirm).setOnClickListener((v) -> {
                if (editText.getText().toString().isEmpty()) {
                    ToastUtil.showShort(this, "手机号获取失败，请重试!");
                } else if (verificationCodeET.getText().toString().isEmpty()) {
                    ToastUtil.showShort(this, "验证码不能为空!");
                } else if (!mIsClickVerficationCode) {
                    ToastUtil.showShort(this, "请先点击获取验证码!");
                } else {
                    mCode = verificationCodeET.getText().toString();
                    KeyboardUtils.forceCloseKeyboard(verificationCodeET);
                    showClockDialog();
                    // Confirm is hidden while the warning is open; either warning button restores
                    // it if the popup is still showing.
                    mVerificationCodeDialog.getContentView().findViewById(R.id.tv_confirm).setVisibility(View.GONE);
                }
            });
            // Dismissing clears the typed code, so a reopened popup starts empty, while the phone
            // field keeps its value.
            mVerificationCodeDialog.setOnDismissListener(() -> {
                verificationCodeET.setText("");
            });
        }

        // Dim level and input mode are applied on every show, then the popup is centred over the
        // content root.
        mVerificationCodeDialog.setBackGroundLevel(0.3f);
        mVerificationCodeDialog.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        mVerificationCodeDialog.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mVerificationCodeDialog.showAtLocation((android.view.View) findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
    }


    /**
     * 显示警告弹窗
     */
    private void showClockDialog() {
        // A new warning dialog is created on every confirm.
        NewPackDialog.create(getSupportFragmentManager())
                .setViewListener((view, dialog) -> {
                    // The left button confirms: it sends the logout request with the cached
                    // mobile, the stored code and the messageId from the last code response, then
                    // closes the code popup.
                    view.findViewById(R.id.tv_left).setOnClickListener((v) -> {
                        dialog.dismiss();
                        mPresenter.logoutUser(CurUserInfoCache.mobile + "", mCode + "", mVerifyCodeBean.messageId + "");

                        if (null != mVerificationCodeDialog && mVerificationCodeDialog.isShowing()) {
                            mVerificationCodeDialog.getContentView().findViewById(R.id.tv_confirm).setVisibility(View.VISIBLE);
                        }
                        mVerificationCodeDialog.dismiss();
                    });
                    // The right button closes only the warning and leaves the code popup open for
                    // another try.
                    view.findViewById(R.id.tv_right).setOnClickListener((v) -> {
                        dialog.dismiss();
                        if (null != mVerificationCodeDialog && mVerificationCodeDialog.isShowing()) {
                            mVerificationCodeDialog.getContentView().findViewById(R.id.tv_confirm).setVisibility(View.VISIBLE);
                        }
                    });
                })
                .setLayoutRes(R.layout.dialog_warning_logout_user)
                .show();
    }

    @OnClick({R.id.tv_logout_user, R.id.tv_canel})
    @Override
    public void onClick(View v) {
        // Both ids reach here through the @OnClick binding.
        switch (v.getId()) {
            case R.id.tv_logout_user:
                showVerificationCodeDialog();
                break;
            case R.id.tv_canel:
                onBackPressedSupport();
                break;
            default:
                break;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        // The transition is overridden after super, so the slide-out replaces the default finish
        // animation.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onPhoneCheckSuccess() {
        // Requests a signed code for the cached mobile; the result arrives in
        // onQueryVerifyCodeSucc.
        mPresenter.getVerifyCodeWithSign(CurUserInfoCache.mobile + "");
    }

    @Override
    public void onQueryVerifyCodeSucc(VerifyCodeBean bean) {
        mVerifyCodeBean = bean;
        mCountDownTextView.showSendStatus();
    }

    @Override
    public void onLogoutUserSuccess() {
        // Clears session state: it resets the app-wide flag, removes the push alias, clears
        // caches, and drops the two VIP order entries and the entry keyed by the main fragment's
        // simple name plus "SR_VIP_INFORMATION".
        PitayaApp.hasShowSwitchCompany = false;
        JGPushHelper.removeAlias(this);
        CacheManager.clearAllCache(this);
        ACache.get(this).remove(Constants.VIP_ORDER_INFO);
        ACache.get(this).remove(Constants.VIP_ORDER_INFO2);
        ACache.get(this).remove(SRMainFragment.class.getSimpleName() + "SR_VIP_INFORMATION");
        // Login opens first, and killAll is given LoginActivity so that screen survives while the
        // other activities close.
        LoginActivity.openWXEntryActivity(this);
        AppManager.getAppManager().killAll(LoginActivity.class);
    }

    @Override
    public void onLogoutUserFail(String errorMsg) {
        // The error text from the presenter is shown unchanged.
        ArmsUtils.makeText(this, errorMsg);
    }
}
