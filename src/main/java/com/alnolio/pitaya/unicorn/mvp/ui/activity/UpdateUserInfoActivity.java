/*
 * One edit screen serves a single profile value chosen by the routed type: email, nickname or
 * phone. setTypeText sets the hint, input type, title and prefill for that type from
 * UnicornCurUserInfoCache. The save button in the top bar sends the trimmed text and the type to
 * the presenter, which answers through onUpdateUserInfoSuccess or onUpdateUserInfoFail. On success
 * the screen records the nickname for analytics, shows a toast, and closes with a slide animation.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.utils.SAUtils;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.unicorn.di.component.DaggerUpdateUserInfoComponent;
import com.alnolio.pitaya.unicorn.di.module.UpdateUserInfoModule;
import com.alnolio.pitaya.unicorn.mvp.contract.UpdateUserInfoContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.presenter.UpdateUserInfoPresenter;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

/**
 * 更新个人信息的页面（ 名字/邮箱/电话 通用）
 */
@Route(path = "/user/UpdateUserInfoActivity")
public class UpdateUserInfoActivity extends MySupportActivity<UpdateUserInfoPresenter>
		implements UpdateUserInfoContract.View {

	/**
	 * The accepted values of type. setTypeText matches on them, and the save button passes the
	 * same value to the presenter along with the content.
	 */
	public static final int UPDATE_TYPE_EMAIL = 0x1;
	public static final int UPDATE_TYPE_NAME = 0x2;
	public static final int UPDATE_TYPE_PHONE = 0x3;

	@BindView(R.id.top_bar)
	MyTopBarView mTopBar;
	@BindView(R.id.et_content)
	EditText     mEditText;
	@BindView(R.id.tv_tips)
	TextView     mTips;

	/**
	 * Filled from the intent's "type" extra by the routing injector. With no initializer, it stays
	 * 0 until that runs.
	 */
	@Autowired(name = "type")
	int type;


	@Override
	public void setupActivityComponent(@NonNull AppComponent appComponent) {
		DaggerUpdateUserInfoComponent.builder().appComponent(appComponent)
				.updateUserInfoModule(new UpdateUserInfoModule(this))
				.build().inject(this);
	}

	@Override
	public int initView(@Nullable Bundle savedInstanceState) {
		return R.layout.activity_update_user_info;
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
		Button saveBut =  mTopBar.addRightTextButton(R.string.user_save, R.id.topbar_right_text);
		saveBut.setTextColor(ArmsUtils.getColor(this, R.color.color0054A7));
		saveBut.setOnClickListener(view -> {
			// Content is trimmed before the empty check, so whitespace alone shows the prompt and
			// no request is made.
			String content = mEditText.getText().toString().trim();
			if (TextUtils.isEmpty(content)) {
				showMessage("请输入内容");
			} else {
				mPresenter.updateUerInfo(content, type);
			}
			SensorsDataAutoTrackHelper.trackViewOnClick(view);
		});
		// type is read once at this point, so changing it later does not reconfigure the hint,
		// title or prefill.
		setTypeText();
	}

	private void setTypeText() {
		switch (type) {
			case UPDATE_TYPE_EMAIL:
				mEditText.setHint("请输入邮箱");
				mEditText.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
				mTopBar.setTitle(R.string.user_update_email);
				setInputContent(UnicornCurUserInfoCache.email);
				break;
			// Nickname keeps the layout's input type and is the only case that shows the tips
			// text.
			case UPDATE_TYPE_NAME:
				mEditText.setHint("请输入昵称");
				setInputContent(UnicornCurUserInfoCache.nickname);
				mTips.setVisibility(View.VISIBLE);
				mTopBar.setTitle(R.string.user_update_name);
				break;
			case UPDATE_TYPE_PHONE:
				mEditText.setHint("请输入手机号码");
				mEditText.setInputType(InputType.TYPE_CLASS_PHONE);
				mTopBar.setTitle(R.string.user_update_phone);
				setInputContent(UnicornCurUserInfoCache.mobile);
				break;
			// Any other value, including 0 when no extra was passed, leaves the hint, title, input
			// type and content as the layout set them.
			default:
				break;
		}
	}

	/**
	 * Prefills the cached value and puts the cursor at its end. A null or empty value leaves the
	 * field blank.
	 */
	private void setInputContent(String content) {
		if (!TextUtils.isEmpty(content)) {
			mEditText.setText(content);
			mEditText.setSelection(content.length());
		}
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
	public void launchActivity(@NonNull Intent intent) {

	}

	@Override
	public void killMyself() {

	}

	/**
	 * The animations are set after super so they apply to this exit. The top-bar back button and a
	 * successful save both come through here.
	 */
	@Override
	public void onBackPressedSupport() {
		super.onBackPressedSupport();
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}


	@Override
	public void onUpdateUserInfoSuccess(BaseResponse response) {
		// Both analytics properties take the nickname from CurUserInfoCache, whichever type was
		// edited.
		SAUtils.setSuperProperties("user_nickname", CurUserInfoCache.nickname);
		SAUtils.setUserProperties("user_nickname_srjy", CurUserInfoCache.nickname);
		showMessage(getString(R.string.save_succ));
		onBackPressedSupport();
	}

	@Override
	public void onUpdateUserInfoFail(String message) {
		showMessage(message);
	}
}
