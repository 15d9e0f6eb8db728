/*
 * Screen for logging in with a text-message code. The user types a phone number, taps the
 * countdown view to request a code, and then types the code. When the countdown view reports
 * success, the fragment starts the timer and asks the presenter to query a code. The presenter
 * then calls back onQueryMessageSuccess, which records messageId, or onQueryMessageFail. Callers
 * read the phone number, the code and messageId through the public getters. The Dagger component
 * must be injected before any presenter call.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.alnolio.data.support.DefaultTextWatcher;
import com.alnolio.data.utils.RegexUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.unicorn.di.component.DaggerMessageLoginComponent;
import com.alnolio.pitaya.unicorn.di.module.MessageLoginModule;
import com.alnolio.pitaya.unicorn.mvp.contract.MessageLoginContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MessageCodeBean;
import com.alnolio.pitaya.unicorn.mvp.presenter.MessageLoginPresenter;
import com.alnolio.pitaya.unicorn.view.CountDownView;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * 短信登录子界面
 */
public class MessageLoginFragment extends MySupportFragment<MessageLoginPresenter>
        implements MessageLoginContract.View, CountDownView.CountDownListener {

    @BindView(R.id.et_phone_account)
    EditText mPhoneEdit;
    @BindView(R.id.et_message_code)
    EditText mMessageCodeEdit;
    @BindView(R.id.tv_get_code)
    CountDownView mGetCode;

    /**
     * Null until a code request succeeds; after that it holds the id from the latest successful
     * query.
     */
    private String messageId;

    public static MessageLoginFragment newInstance() {
        return new MessageLoginFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a module that wraps this view and injects mPresenter, which
        // onCountDownSuccess relies on.
        DaggerMessageLoginComponent
                .builder()
                .appComponent(appComponent)
                .messageLoginModule(new MessageLoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.login_fragment_message_login, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Routes the countdown view's results to onCountDownSuccess and onCountDownFail on this
        // fragment.
        mGetCode.setCountDownListener(this);
        mPhoneEdit.addTextChangedListener(new DefaultTextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s == null)
                    return;

                // The text is trimmed before the regex check so stray spaces do not block the
                // focus jump. Every change that still matches requests focus on the code field
                // again.
                String phone = s.toString().trim();
                if (RegexUtils.isMobileSimple(phone)) {
                    //手机号输入正确获取焦点
                    mMessageCodeEdit.requestFocus();
                }
            }
        });
        mMessageCodeEdit.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s == null)
                    return;
                //输入五个后隐藏键盘
                if (s.toString().trim().length() == 5)
                    QMUIKeyboardHelper.hideKeyboard(mMessageCodeEdit);
            }
        });
    }

    @Override
    public void setData(@Nullable Object data) {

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
        ToastUtil.showShort(getActivity().getApplicationContext(), message);
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onCountDownSuccess(String info) {
        // The countdown starts before the request is sent, so it keeps running even if the query
        // later fails.
        mGetCode.startCountTime();
        mPresenter.queryMessageCode(info);
    }

    @Override
    public String getPhoneNum() {
        // Trimmed, so leading or trailing spaces never reach the presenter.
        return mPhoneEdit.getText().toString().trim();
    }

    @Override
    public void onCountDownFail() {
        showMessage(getString(R.string.login_get_code_fail));
    }

    public String getMessageCode() {
        return mMessageCodeEdit.getText().toString().trim();
    }

    public void setPhoneNum(String phone) {
        mPhoneEdit.setText(phone);
        // Moves the cursor to the end of the inserted number. phone must be non-null because of
        // the length call.
        mPhoneEdit.setSelection(phone.length());
        mPhoneEdit.requestFocus();
    }

    public String getMessageId() {
        return messageId;
    }

    @Override
    public void onQueryMessageSuccess(MessageCodeBean info) {
        // Stored so that getMessageId can return it when the login is submitted.
        messageId = info.messageId;
        showMessage(getString(R.string.login_get_code_success));
    }

    @Override
    public void onQueryMessageFail(String msg) {
        showMessage(getString(R.string.login_get_code_fail));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // mGetCode becomes null once the bindings are cleared, so the null check avoids a crash
        // when the countdown subscription is released.
        if (mGetCode != null) mGetCode.unSubscribe();
    }
}
