/*
 * Runs a password reset by phone number and SMS code. On creation it reads the phone number and
 * title from the launching Intent and shows them in the phone field and top bar. It also sets up
 * the countdown button. When the view callback onPhoneCheckSuccess fires, the presenter is asked
 * for a code, and onQueryVerifyCodeSucc stores the reply. The submit button checks the form,
 * requires that stored reply, and sends the new password through one of two presenter calls,
 * chosen by user type. Results come back through the view callbacks, many of which have empty
 * bodies here.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.tencent.imsdk.TIMCallBack;
import com.alnolio.data.utils.RegexUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.utils.MobclickAgentUtils;
import com.alnolio.pitaya.app.widget.CountDownTextView;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.di.component.DaggerPitayaLoginComponent;
import com.alnolio.pitaya.di.module.PitayaLoginModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.im.base.LoginBusiness;
import com.alnolio.pitaya.im.bean.FriendshipInfo;
import com.alnolio.pitaya.mvp.contract.PitayaLoginContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.app.VerifyCodeBean;
import com.alnolio.pitaya.mvp.model.bean.mine.UserInfoBean;
import com.alnolio.pitaya.mvp.presenter.PitayaLoginPresenter;
import com.alnolio.pitaya.unicorn.di.module.SelectCompanyModule;
import com.alnolio.pitaya.unicorn.mvp.contract.SelectCompanyContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.AppSystemNoticeBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CompanyListBean;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;
import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

/**
 * 找回密码
 */
public class FindPasswordActivity extends MySupportActivity<PitayaLoginPresenter>
        implements PitayaLoginContract.View, SelectCompanyContract.View, View.OnClickListener {

    @BindView(R.id.top_bar)
    MyTopBarView mQMUITopBar;
    @BindView(R.id.tv_send_validate_code)
    CountDownTextView mCountDownTextView;
    @BindView(R.id.et_sms_code)
    EditText mSmsEditText;
    @BindView(R.id.et_phone_number)
    EditText mPhoneEditText;
    @BindView(R.id.et_psd)
    EditText mPsdEditText;
    @BindView(R.id.et_psd2)
    EditText mPsdEditText2;
    @BindView(R.id.tv_find_psd_2)
    TextView mFindPass;
    @BindView(R.id.iv_psd_state)
    ImageView iv_psd_state;
    @BindView(R.id.iv_psd2_state)
    ImageView iv_psd2_state;

    /**
     * Starts as the Intent's mobile extra, then each getPhoneNum call overwrites it with the
     * trimmed field text.
     */
    private String mPhoneNum;
    private String mTitle = "";
    private String mPsdText;
    private String mPsdText2;
    /**
     * Stays null until onQueryVerifyCodeSucc stores the presenter's reply. Submit refuses to go on
     * while it is null, because its messageId must be sent along with the entered code.
     */
    private VerifyCodeBean mVerifyCodeBean;
    /**
     * 为 true 时密码以密文显示
     */
    private boolean isPsdVisibility = true;
    /**
     * Same rule as isPsdVisibility (true means masked), for the confirmation field.
     */
    private boolean isAgPsdVisibility = true;

    /**
     * Passed as the final argument of smsCodeRegister in the non-personal submit branch.
     */
    public static final int LOGIN_FIND_PSD = 2;


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_find_password_w;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Makes this activity the view for the login, WeChat and company-selection modules. inject
        // fills mPresenter, which the submit listener and onPhoneCheckSuccess both call.
        DaggerPitayaLoginComponent
                .builder()
                .appComponent(appComponent)
                .pitayaLoginModule(new PitayaLoginModule(this))
                .wexinModule(new WexinModule(this))
                .selectCompanyModule(new SelectCompanyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // initIntentData must run before initTopBar, because the title it reads is what the top
        // bar shows.
        initIntentData();
        initTopBar();
        initValidateCode(savedInstanceState);
        mFindPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order and stop at the first failure, with one toast each:
                // phone format, non-empty trimmed code, password rule, then equality of the two
                // trimmed passwords.
                if (!RegexUtils.isMobileSimple(getPhoneNum())) {
                    showMessage(getString(R.string.tips_error_account_info));
                } else if (TextUtils.isEmpty(mSmsEditText.getText().toString().trim())) {
                    showMessage(getString(R.string.tips_input_verify_code));
                } else if (!RegexUtils.isValidPwd(getPsd())) {
                    showMessage(getString(R.string.tips_number_or_alphabet));
                } else if (!getPsd().equals(getPsd2())) {
                    showMessage("两次密码不一致");
                } else {
                    // A form that passes every check is still refused until a code request has
                    // succeeded.
                    if (mVerifyCodeBean == null) {
                        showMessage(getString(R.string.tips_verify_code));
                        return;
                    }
                    // Personal users reset through verifyCodeLogin2, which is not given the phone
                    // number. Other users go through smsCodeRegister with the phone number and
                    // LOGIN_FIND_PSD. Both calls pass null as their third argument.
                    if (UnicornDataHelper.isPersonalUser(FindPasswordActivity.this)) {
                        mPresenter.verifyCodeLogin2(mVerifyCodeBean.messageId, mSmsEditText.getText().toString().trim(), null, getPsd());
                    } else {
                        mPresenter.smsCodeRegister(mVerifyCodeBean.messageId, getPhoneNum(), null, getPsd(), mSmsEditText.getText().toString().trim(), LOGIN_FIND_PSD);
                    }
                }
            }
        });
    }

    private void initTopBar() {
        mQMUITopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
        mQMUITopBar.setTitle(mTitle);
    }

    private void initIntentData() {
        // Either extra may be absent. The phone field is filled only when the number is non-empty,
        // and the cursor is then placed after its last digit.
        mPhoneNum = getIntent().getStringExtra("mobile");
        mTitle = getIntent().getStringExtra("title");
        // When the title equals label_setting_pass, the same screen serves a password change, so
        // only the button text differs.
        if (getString(R.string.label_setting_pass).equals(mTitle)) {
            mFindPass.setText("确认修改");
        }
        if (!TextUtils.isEmpty(mPhoneNum)) {
            mPhoneEditText.setText(mPhoneNum);
            mPhoneEditText.setSelection(mPhoneNum.length());
        }
    }

    private void initValidateCode(Bundle savedInstanceState) {
        mCountDownTextView.onCreate(savedInstanceState);
        // The countdown lasts 59 * 1000 = 59000 ms. The phone field is handed to the widget, and
        // this activity is set as its listener.
        mCountDownTextView.setTextAfter("s").setTextBefore(getString(R.string.label_get_vertify_code)).setLenght(59 * 1000);
        mCountDownTextView.setOnLoginViewListener(this);
        mCountDownTextView.setValidatePhone(mPhoneEditText);
        mCountDownTextView.setOnClickListener(v -> {

        });
    }

    @Override
    public void showLoading() {
        CustomProgressDialog.showLoading(this);
    }

    @Override
    public void hideLoading() {
        CustomProgressDialog.stopLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // The keyboard tied to the phone field is hidden first. checkNotNull then throws on a null
        // message before any toast appears.
        DeviceUtils.hideSoftKeyboard(this, mPhoneEditText);
        Preconditions.checkNotNull(message);
        ToastUtil.showShort(getApplicationContext(), message);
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

    @Override
    public void onLoginSucc() {
        ArmsUtils.makeText(this, "找回密码成功");
        finish();
    }

    /**
     * Logs into IM with the cached username and userSig. Error code 6208 makes it call itself
     * again; any other error closes the screen. On success it clears the friendship cache, shows
     * the reset-success toast, pushes the cached nickname, then closes.
     */
    private void imLogin() {
        LoginBusiness.loginIm(CurUserInfoCache.username, CurUserInfoCache.userSig, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                if (code != 6208) {
                    killMyself();
                } else {
                    imLogin();
                }
            }

            @Override
            public void onSuccess() {
                FriendshipInfo.getInstance().clear();
                ArmsUtils.makeText(FindPasswordActivity.this, getString(R.string.label_reset_pwd_success));
                LoginBusiness.modifyIMnickname(CurUserInfoCache.nickname);
                killMyself();
            }

        });
    }

    @Override
    public void onEasyLoginSuccess() {

    }

    @Override
    public void onLoginWXSucc() {

    }

    @Override
    public void onPhoneCheckSuccess() {
        // Records the code request for analytics with the trimmed phone number, then asks the
        // presenter for a code for that same number.
        MobclickAgentUtils.trackGetVerifCode(this, getString(R.string.sa_get_verifcode_forget_psd), getPhoneNum());
        mPresenter.getVerifyCodeWithSign(getPhoneNum());
    }

    @Override
    public void onLogoutSuccess() {

    }

    @Override
    public void onPhonePermissionSuccess() {

    }

    @Override
    public void onLogoutUnicornSuccess() {

    }

    @Override
    public void onLogoutUnicornFail() {

    }

    @Override
    public void onOnceLoginSuccess(UserInfoBean userInfoBean) {

    }

    @Override
    public void onDiviceBindingFail(boolean reLogin, String errorMsg) {

    }

    @Override
    public void onDiviceBindingSuccess() {

    }

    @OnClick({R.id.iv_psd_state, R.id.iv_psd2_state})
    public void onClick(View v) {
        // Each eye icon flips only its own flag before updating its own field, so the two password
        // fields toggle independently.
        switch (v.getId()) {
            case R.id.iv_psd_state:
                isPsdVisibility = !isPsdVisibility;
                openOrCloseEye(isPsdVisibility, mPsdEditText, iv_psd_state);
                break;
            case R.id.iv_psd2_state:
                isAgPsdVisibility = !isAgPsdVisibility;
                openOrCloseEye(isAgPsdVisibility, mPsdEditText2, iv_psd2_state);
                break;
            default:
                break;
        }
    }

    /**
     * 切换密码的明文/密文显示及眼睛图标
     */
    public void openOrCloseEye(boolean isVisibility, EditText psdEditText, ImageView imageView) {
        // A true flag means masked: closed-eye icon plus password transformation. False shows
        // plain text with the open-eye icon.
        if (isVisibility) {
            imageView.setImageResource(R.mipmap.login_ic_eye_close);
            psdEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            imageView.setImageResource(R.mipmap.login_ic_eye_open);
            psdEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        // Puts the cursor back at the end of the text after the transformation is swapped.
        psdEditText.setSelection(psdEditText.getText().length());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK and non-null data is parsed.
        // A missing or malformed "retJson" is caught and printed.
        if (requestCode == 1) {
            switch (resultCode) {
                case RESULT_OK:
                    if (data != null) {
                        try {
                            String ret = data.getStringExtra("retJson");
                            handleCallback(new JSONObject(ret));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Only ret -1001 reaches the user, as a toast carrying the whole response JSON. A missing or
     * non-integer ret makes getInt throw, which is caught and printed.
     */
    private void handleCallback(JSONObject res) {
        try {
            int ret = res.getInt("ret");
            if (ret == 0) {
                String.format("验证成功:%s", res.toString());
            } else if (ret == -1001) {
                showMessage(String.format("验证码加载错误:%s", res.toString()));
            } else {
                String.format("用戶(可能)关闭验证码未验证成功:%s", res.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the onCreate call in initValidateCode, and runs before the base activity's
        // teardown.
        mCountDownTextView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void codeRegisterSuccess() {
        showMessage("修改成功");
        killMyself();
    }

    @Override
    public void onQueryVerifyCodeSucc(VerifyCodeBean mVerifyCodeBean) {
        // Keeps the reply that submit needs, switches the countdown into its sent state and moves
        // focus to the code field.
        this.mVerifyCodeBean = mVerifyCodeBean;
        mCountDownTextView.showSendStatus();
        mSmsEditText.requestFocus();
    }

    @Override
    public void onWechatLoginSuccess(UserInfoBean userInfoBean) {

    }

    @Override
    public void onBindWechatSuccess() {

    }

    @Override
    public void onBindWechatFail(String errmsg) {

    }

    @Override
    public void onSelectCompanySuccess() {

    }

    @Override
    public void onUserInfoSuccess(UserInfoBean userInfoBean) {
        // With both identityId and userSig cached, the IM login runs and closes the screen itself.
        // Otherwise the loader is hidden and an event tagged TAG_FINISH_ACTIVITY is posted for its
        // subscribers.
        if (CurUserInfoCache.identityId != null && CurUserInfoCache.userSig != null) {
            imLogin();
        } else {
            hideLoading();
            EventBus.getDefault().post(new Object(), "TAG_FINISH_ACTIVITY");
        }
    }

    /**
     * Each call rereads the field rather than trusting the cached mPhoneNum, so edits made after
     * launch are picked up.
     */
    private String getPhoneNum() {
        mPhoneNum = mPhoneEditText.getText().toString().trim();
        return mPhoneNum;
    }

    /**
     * Trimmed, so leading or trailing spaces in a typed password are dropped before both
     * validation and sending.
     */
    private String getPsd() {
        mPsdText = mPsdEditText.getText().toString().trim();
        return mPsdText;
    }

    private String getPsd2() {
        mPsdText2 = mPsdEditText2.getText().toString().trim();
        return mPsdText2;
    }

    @Override
    public void onUserInfoFail(String code) {

    }

    @Override
    public void onListFail(String code) {

    }

    @Override
    public void onLoginWithMobileSuccess() {

    }

    @Override
    public void onListSuccess(CompanyListBean data) {

    }

    @Override
    public void onSelectCompanyFail(String code) {

    }

    @Override
    public void onLoginWxSuccess(String result) {

    }

    @Override
    public void onGetTokenSuccess() {

    }

    @Override
    public void onGetTokenFail() {

    }

    @Override
    public void onAppSystemNoticeSuccess(AppSystemNoticeBean data) {

    }

}
