/*
 * Provides a phone-and-password login form that the host reads and fills through the getters and
 * setters. When the phone text passes RegexUtils.isMobileSimple, focus moves to the password
 * field. The eye icon switches the password between masked and plain text.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.transitionseverywhere.TransitionManager;
import com.alnolio.data.support.DefaultTextWatcher;
import com.alnolio.data.utils.RegexUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;

public class PasswordLoginFragment extends MySupportFragment {
    @BindView(R.id.et_phone_account)
    EditText mPhoneEdit;
    @BindView(R.id.et_password)
    EditText mPasswordEdit;
    @BindView(R.id.tv_psd_status)
    ImageView mPsdStatus;
    @BindView(R.id.ll_root_view)
    ViewGroup mViewGroup;

    /**
     * Starts false, which matches the masked style; onClick flips it before applying the style.
     */
    private boolean mShowPassword = false;

    public static PasswordLoginFragment newInstance() {
        return new PasswordLoginFragment();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.login_fragment_password_login, container, false);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Checked on every keystroke. The text is trimmed first, so surrounding spaces do not stop
        // the focus moving to the password field.
        mPhoneEdit.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null) {
                    if (RegexUtils.isMobileSimple(s.toString().trim())) {
                        mPasswordEdit.requestFocus();
                    }
                }
            }
        });
    }

    /**
     * Only a view whose id is tv_psd_status triggers anything; any other click is ignored.
     */
    @OnClick({2131364410, 2131362954})
    public void onClick(View v) {
        if (v.getId() == R.id.tv_psd_status) {
            TransitionManager.beginDelayedTransition(mViewGroup);
            // The icon is chosen from the old state: a visible password gets the closed eye and a
            // hidden one the open eye. The flag flips after that.
            if (mShowPassword) {
                mPsdStatus.setImageResource(R.mipmap.login_ic_eye_close);
            } else {
                mPsdStatus.setImageResource(R.mipmap.login_ic_eye_open);
            }
            mShowPassword = !mShowPassword;
            changePasswordStyle(mShowPassword);
        }
    }

    /**
     * Switches between plain and masked text, then requests focus and puts the cursor at the
     * length of the trimmed text. For example, "abc  " gives 3, so the cursor sits before the
     * trailing spaces.
     */
    private void changePasswordStyle(boolean showPassword) {
        if (showPassword) {
            mPasswordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            mPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        mPasswordEdit.requestFocus();
        mPasswordEdit.setSelection(mPasswordEdit.getText().toString().trim().length());
    }

    /**
     * Returns trimmed text, so surrounding spaces never reach the caller.
     */
    public String getUserName() {
        return mPhoneEdit.getText().toString().trim();
    }

    /**
     * userName must not be null, because its length is used to place the cursor at the end.
     */
    public void setUserName(String userName) {
        mPhoneEdit.setText(userName);
        mPhoneEdit.setSelection(userName.length());
        mPhoneEdit.requestFocus();
    }

    public void setPassword(String password) {
        mPasswordEdit.setText(password);
        mPasswordEdit.setSelection(password.length());
        mPasswordEdit.requestFocus();
    }

    /**
     * Trims before returning, so a password with leading or trailing spaces comes back shorter
     * than typed.
     */
    public String getPassword() {
        return mPasswordEdit.getText().toString().trim();
    }
}
