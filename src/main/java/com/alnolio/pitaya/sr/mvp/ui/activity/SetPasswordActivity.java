/*
 * Lets the user set a new password using an authentication ticket injected by the router. Dagger
 * supplies the presenter in setupActivityComponent, so it exists before any click. Tapping the
 * submit view makes onClick check the typed passwords, then asks the presenter to finish with the
 * cached mobile number, the ticket and the new password. The presenter answers through the view
 * contract: loading dialog, toast messages, and findPasswordSucc, which confirms and closes the
 * screen.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alnolio.data.utils.RegexUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.sr.di.component.DaggerSetPasswordComponent;
import com.alnolio.pitaya.sr.di.module.SetPasswordModule;
import com.alnolio.pitaya.sr.mvp.contract.SetPasswordContract;
import com.alnolio.pitaya.sr.mvp.presenter.SetPasswordPresenter;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

@Route(path = "/srjy/SetPasswordActivity")
public class SetPasswordActivity extends MySupportActivity<SetPasswordPresenter> implements SetPasswordContract.View {
    @Autowired
    String authenticationTicket;
    @Autowired
    String messageId;

    @BindView(R.id.top_bar)
    MyTopBarView mTopBar;
    @BindView(R.id.et_psd)
    EditText mPsdEditText;
    @BindView(R.id.et_psd2)
    EditText mPsdEditText2;

    private String mPsdText;
    private String mPsdText2;

    /**
     * Opens this screen with the router's animated postcard; the ticket travels under the key that
     * the injector reads into authenticationTicket.
     */
    public static void navigation(Activity activity, String ticket, String messageId) {
        RouterHelper.getPostcardWithAnim("/srjy/SetPasswordActivity")
                .withString("authenticationTicket", ticket)
                .navigation(activity);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module holds this activity as the contract's view; inject then places the presenter
        // into mPresenter.
        DaggerSetPasswordComponent.builder()
                .appComponent(appComponent)
                .setPasswordModule(new SetPasswordModule(this))
                .build()
                .inject(this);
    }

    @OnClick({R.id.tv_find_psd_2})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Checks run in order and stop at the first failure. The first input must pass the
        // letters-or-digits rule, then both trimmed inputs must match. For example, "abc123 " and
        // "abc123" are equal after trimming and pass.
        if (view.getId() == R.id.tv_find_psd_2) {
            //正则匹配字母或者数字
            if (!RegexUtils.isValidPwd(getPsd())) {
                showMessage(getString(R.string.tips_number_or_alphabet));
            } else if (!getPsd().equals(getPsd2())) {
                showMessage("两次密码不一致");
            } else {
                // UnicornCurUserInfoCache.mobile must already hold the phone number, since it is
                // read directly from the static cache here.
                mPresenter.findPasswordSucc(UnicornCurUserInfoCache.mobile, authenticationTicket, getPsd());
            }
        }
        // Analytics tracking runs for every click, whether or not validation passed.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_set_password;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopbar();
    }

    /**
     * Re-reads and trims the input on each call, also keeping the latest value in mPsdText.
     */
    private String getPsd() {
        mPsdText = mPsdEditText.getText().toString().trim();
        return mPsdText;
    }

    private String getPsd2() {
        mPsdText2 = mPsdEditText2.getText().toString().trim();
        return mPsdText2;
    }


    private void initTopbar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(view -> {
            onBackPressedSupport();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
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

    /**
     * The slide animation is applied after the back handling so the exit plays it.
     */
    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Called by the presenter after a successful change; it shows a toast, then closes the screen.
     */
    @Override
    public void findPasswordSucc() {
        showMessage("修改成功");
        finish();
    }
}
