/*
 * Lets the user change the account password through three entry fields, a visibility toggle and a
 * confirm button. A confirm tap hides the keyboard, then checkDatas validates the trimmed inputs.
 * Only when all checks pass does it hand the current and new passwords to the presenter, which
 * reports back through onUpdatePsdSuccess or onUpdatePsdFail. The toggle flips mShowPassword and
 * swaps the status label and icon with an animated transition. It then reapplies masking to all
 * three fields together.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.transitionseverywhere.TransitionManager;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.unicorn.di.component.DaggerUpdatePasswordComponent;
import com.alnolio.pitaya.unicorn.di.module.UpdatePasswordModule;
import com.alnolio.pitaya.unicorn.mvp.contract.UpdatePasswordContract;
import com.alnolio.pitaya.unicorn.mvp.presenter.UpdatePasswordPresenter;

import es.dmoral.toasty.Toasty;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

/**
 * 重置密码
 */
@Route(path = "/user/UpdatePasswordActivity")
public class UpdatePasswordActivity extends MySupportActivity<UpdatePasswordPresenter>
		implements UpdatePasswordContract.View {


	@BindView(R.id.top_bar)
	MyTopBarView mTopBar;
	@BindView(R.id.et_current_password)
	EditText     mCurrentPassword;
	@BindView(R.id.et_new_password)
	EditText     mNewPassword;
	@BindView(R.id.et_comfirm_password)
	EditText     mComfirmPassword;
	@BindView(R.id.tv_psd_status)
	TextView     mPsdStatus;
	@BindView(R.id.ll_root_view)
	ViewGroup mViewGroup;

	/**
	 * Starts false, so the fields begin masked. Only onClick changes it, and it passes the new
	 * value straight to changePasswordStyle.
	 */
	private boolean mShowPassword  =false;

	@Override
	public void setupActivityComponent(@NonNull AppComponent appComponent) {
		// Builds the injection graph from the app component and a module holding this view, then
		// injects mPresenter, which checkDatas calls into.
		DaggerUpdatePasswordComponent.builder().appComponent(appComponent)
				.updatePasswordModule(new UpdatePasswordModule(this))
				.build().inject(this);
	}

	@Override
	public int initView(@Nullable Bundle savedInstanceState) {
		return R.layout.user_activity_update_password;
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		initTopbar();
	}

	private void initTopbar() {
		mTopBar.addLeftBackImageButton().setOnClickListener(view -> {
			onBackPressedSupport();
			SensorsDataAutoTrackHelper.trackViewOnClick(view);
		});
		mTopBar.setTitle(R.string.user_update_avator);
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
		ToastUtil.showShort(getApplicationContext(),message);
	}

	@Override
	public void launchActivity(Intent intent) {

	}

	@Override
	public void killMyself() {

	}

	@OnClick({R.id.btn_comfirm,R.id.ll_pas_status})
	@SensorsDataInstrumented
	public void onClick(View view){
		// One handler serves both bound views and dispatches on the view id. The analytics call at
		// the end runs for either view.
		if (view.getId() == R.id.btn_comfirm) {

			QMUIKeyboardHelper.hideKeyboard(mViewGroup);
			checkDatas();
		}else if (view.getId() == R.id.ll_pas_status){
			// Starts an animated transition over the root layout, so the label and icon changes
			// below animate instead of jumping.
			TransitionManager.beginDelayedTransition(mViewGroup);
			// Label and icon are chosen from the state before the flip. From hidden (false), the
			// text becomes user_close_password with the open-eye icon, then the flag turns true
			// and the fields are revealed.
			if(mShowPassword){
				mPsdStatus.setText(R.string.user_open_password);
				mPsdStatus
						.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.user_ic_eye_close), null,
								null, null);
			} else {
				mPsdStatus.setText(R.string.user_close_password);
				mPsdStatus
						.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.user_ic_eye_open), null,
								null, null);
			}
			mShowPassword = !mShowPassword;
			changePasswordStyle(mShowPassword);
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}

	/**
	 * Checks run in order and stop at the first failure: empty current password, then empty new
	 * password, then new not equal to confirm. An empty confirm with a non-empty new password
	 * shows the mismatch message. Comparison uses trimmed text, so "abc " and "abc" match.
	 */
	private void checkDatas() {
		if (TextUtils.isEmpty((getCurrentPassword()))) {
			showMessage(getString(R.string.user_please_input_password));
		}else if (TextUtils.isEmpty(getNewPassword())){
			showMessage(getString(R.string.user_please_input_new_password));
		}else if (!getNewPassword().equals(getComfirmPassword())){
			showMessage(getString(R.string.user_password_different));
		}else {
			mPresenter.updatePassword(getCurrentPassword(),getNewPassword());
		}
	}

	/**
	 * Trims surrounding whitespace, so a field holding only spaces counts as empty and edge spaces
	 * are never sent to the presenter.
	 */
	public String getCurrentPassword() {
		return mCurrentPassword.getText().toString().trim();
	}

	public String getNewPassword() {
		return mNewPassword.getText().toString().trim();
	}

	public String getComfirmPassword() {
		return mComfirmPassword.getText().toString().trim();
	}

	/**
	 * HideReturnsTransformationMethod shows plain text and PasswordTransformationMethod masks it.
	 * The same method is applied to all three fields, and each field's cursor is then placed
	 * explicitly.
	 */
	private void changePasswordStyle(boolean reveal) {
		if (reveal) {
			mCurrentPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
			mNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
			mComfirmPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
		} else {
			mCurrentPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
			mNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
			mComfirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
		}
		// The position uses the trimmed length, so for "abc  " (length 5) the cursor lands at 3,
		// before the trailing spaces.
		mCurrentPassword.setSelection(mCurrentPassword.getText().toString().trim().length());
		mNewPassword.setSelection(mNewPassword.getText().toString().trim().length());
		mComfirmPassword.setSelection(mComfirmPassword.getText().toString().trim().length());
	}

	/**
	 * Shows a success toast, then leaves through onBackPressed so the slide-out animation runs.
	 */
	@Override
	public void onUpdatePsdSuccess(BaseResponse response) {
			Toasty.success(this,getString(R.string.user_update_success)).show();
			onBackPressed();
	}

	@Override
	public void onUpdatePsdFail(String message) {
		showMessage(message);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Called after super, so the slide animations replace the default ones for this exit.
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}
}
