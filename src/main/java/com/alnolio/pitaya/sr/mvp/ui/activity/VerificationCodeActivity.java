/*
 * Screen where the user types an SMS verification code for a given mobile number and then moves on
 * to setting a password. The mobile number arrives through router injection. A presenter reports
 * the outcome of the code request through onQueryVerifyCodeSucc or onQueryVerifyCodeFail, and the
 * success path stores the messageId that later verification needs. When the input boxes are
 * filled, the code is sent to the presenter together with that messageId. A successful check opens
 * SetPasswordActivity with the returned ticket, and a failed check clears the boxes for another
 * try.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.education.srlibrary.view.VerificationCodeInput;
import com.jess.arms.di.component.AppComponent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.mvp.model.bean.app.VerifyCodeBean;
import com.alnolio.pitaya.sr.di.component.DaggerVerificationCodeComponent;
import com.alnolio.pitaya.sr.di.module.VerificationCodeModule;
import com.alnolio.pitaya.sr.mvp.contract.VerificationCodeContract;
import com.alnolio.pitaya.sr.mvp.model.api.response.VerificationCodeResponse;
import com.alnolio.pitaya.sr.mvp.presenter.VerificationCodePresenter;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.alnolio.pitaya.unicorn.view.CountDownView2;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;
import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

@Route(path = "/srjy/VerificationCodeActivity")
public class VerificationCodeActivity extends MySupportActivity<VerificationCodePresenter> implements VerificationCodeContract.View {

    public static void navigation(Activity activity, String mobile) {
        RouterHelper.getPostcardWithAnim("/srjy/VerificationCodeActivity")
                .withString("mobile", mobile)
                .navigation(activity);
    }

    @BindView(R.id.top_bar)
    MyTopBarView mTopBar;
    @BindView(R.id.tv_verification_code_input)
    VerificationCodeInput mCodeInput;
    @BindView(R.id.tv_verification_code_send_to)
    TextView mVerificationCodeSendTo;
    @BindView(R.id.tv_verification_code_des)
    CountDownView2 mVerificationCodeDes;

    /**
     * Filled by router injection from the extra that navigation puts in; initIntentData reads it.
     */
    @Autowired(name = "mobile")
    String mobile;

    /**
     * Null until onQueryVerifyCodeSucc stores it, so codes completed before a successful request
     * are rejected; it is also passed on to SetPasswordActivity.
     */
    private String messageId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerVerificationCodeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .verificationCodeModule(new VerificationCodeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_verification_code;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The listeners are attached first, the mobile check comes next, and the loading dialog
        // opens last. finish() in initIntentData does not return from this method, so the
        // remaining steps still run when the number is missing.
        initTopbar();
        initListeners();
        initIntentData();
        showLoading();
        // Personal users get 4 input boxes; for other users the box count stays at whatever
        // VerificationCodeInput uses by default.
        if (UnicornDataHelper.isPersonalUser(this)) {
            mCodeInput.setBoxCount(4);
        }
    }

    private void initIntentData() {
        // TextUtils.isEmpty covers both a missing extra (null) and an empty string.
        if (TextUtils.isEmpty(mobile)) {
            showMessage("手机号为空");
            finish();
        }
    }

    private void initListeners() {

        // Runs once every box is filled; the keyboard is hidden before any result is shown.
        mCodeInput.setOnCompleteListener((code) -> {
            KeyboardUtil.hideKeyboard(mCodeInput);
            // With no messageId the code cannot be checked, so the boxes are cleared and the user
            // is asked to enter the correct code instead.
            if (TextUtils.isEmpty(messageId)) {
                mCodeInput.clear();
                showMessage("请输入正确的验证码");
                return;
            }

            showLoading();
            // The result comes back through onVerifySMSCodeSucc or onVerifySMSCodeFail.
            mPresenter.verifySMSCode(messageId, code);
        });
    }

    private void initTopbar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> {
            onBackPressedSupport();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showShort(getApplicationContext(), message);
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        // Plays the slide-left/slide-right pair after the back navigation so the exit animates the
        // reverse way.
        overridePendingTransition(R.anim.slide_in_left,
                R.anim.slide_out_right);
    }

    @OnClick({R.id.tv_verification_code_des})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // No view id has its own case, so a click on the countdown view is only reported to the
        // tracker.
        switch (view.getId()) {
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onQueryVerifyCodeSucc(VerifyCodeBean verifyCodeBean) {
        // Saved first, so a code completed from now on passes the check in the completion
        // listener.
        messageId = verifyCodeBean.messageId;

        mVerificationCodeDes.startCountTime();

        mVerificationCodeSendTo.setVisibility(View.VISIBLE);
        mVerificationCodeSendTo.setText(getString(R.string.user_verification_code_send_to, mobile));

        mVerificationCodeDes.setVisibility(View.VISIBLE);
    }

    /**
     * messageId stays unset here, so any code the user completes will be rejected locally.
     */
    @Override
    public void onQueryVerifyCodeFail(String msg) {
        mVerificationCodeDes.setVisibility(View.VISIBLE);
    }

    @Override
    public void onVerifySMSCodeSucc(VerificationCodeResponse verificationCodeResponse) {
        // The ticket and the stored messageId go to the password screen; finish() then takes this
        // screen off the back stack.
        SetPasswordActivity.navigation(this, verificationCodeResponse.getAuthenticationTicket(), messageId);
        finish();
    }

    @Override
    public void onVerifySMSCodeFail(String msg) {
        showMessage(msg);
        mCodeInput.clear();
    }
}
