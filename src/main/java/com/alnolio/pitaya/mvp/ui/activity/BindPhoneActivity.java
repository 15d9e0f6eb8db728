/*
 * Screen where the user enters a mobile number and an SMS code to bind that phone to the account.
 * When the phone check passes (onPhoneCheckSuccess), it asks the bind presenter for a code.
 * onQueryVerifyCodeSucc then stores the returned bean, and bindPhone must send that bean's
 * messageId together with the number and the typed code. On success it posts a profile-refresh
 * event and finishes; when opened from the login screen it also returns the login token and
 * company flag as its result. The injected setting presenter runs a logout chain: a unicorn logout
 * for non-personal users, then a regular logout, then IM logout and clearing of the local caches.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.imsdk.TIMCallBack;
import com.alnolio.data.utils.RegexUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.utils.MobclickAgentUtils;
import com.alnolio.pitaya.app.widget.CountDownTextView;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.di.component.DaggerBindPhoneComponent;
import com.alnolio.pitaya.di.module.BindPhoneModule;
import com.alnolio.pitaya.di.module.SettingModule;
import com.alnolio.pitaya.im.base.LoginBusiness;
import com.alnolio.pitaya.mvp.contract.BindPhoneContract;
import com.alnolio.pitaya.mvp.contract.SettingContract;
import com.alnolio.pitaya.mvp.model.bean.BindPhoneBean;
import com.alnolio.pitaya.mvp.model.bean.app.VerifyCodeBean;
import com.alnolio.pitaya.mvp.presenter.BindPhonePresenter;
import com.alnolio.pitaya.mvp.presenter.SettingPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.MainActivity;
import com.alnolio.pitaya.unicorn.utils.CacheManager;

import javax.inject.Inject;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;
import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

public class BindPhoneActivity extends MySupportActivity<BindPhonePresenter> implements BindPhoneContract.View, SettingContract.View {

    @BindView(R.id.tv_send_validate_code)
    CountDownTextView mCountDownTextView;
    @BindView(R.id.et_sms_code)
    EditText mSmsEditText;
    @BindView(R.id.et_phone_number)
    EditText mPhoneEditText;

    private String mPhoneNum;
    private VerifyCodeBean mVerifyCodeBean; // 获取验证码返回的 messageId
    /**
     * Built lazily on the first showDialog call and reused afterwards.
     */
    private QMUIDialog mDialog;
    @Inject
    SettingPresenter mSettingPresenter;
    @BindView(R.id.tv_bind_phone)
    TextView mBindPhone;
    /**
     * Intent extra key whose value prefills the phone field in initIntentData.
     */
    public static final String MOBILE="MOBILE";
    public static final String OPEN_ID="OPEN_ID";
    public  int  LOGIN_BIND_PHONE =4;
    /**
     * Stays false unless the launching intent carries the extra. It decides whether a successful
     * bind returns a result and whether pressing back clears the login cache.
     */
    private boolean isFromLoginActivity;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

        // Both modules receive this activity as their view, and inject fills mPresenter and
        // mSettingPresenter.
        DaggerBindPhoneComponent.builder().appComponent(appComponent)
                .bindPhoneModule(new BindPhoneModule(this))
                .settingModule(new SettingModule(this))
                .build()
                .inject(this);
    }
    @BindView(R.id.top_bar)
    MyTopBarView mQMUITopBar;
    /**
     * Read once in initData; clearLoginData kills all activities only when this is false.
     */
    private boolean mIsPersonal;
    @Override
    public void initData(Bundle savedInstanceState) {
        // Intent data is read before the countdown is set up, so the phone field is already
        // prefilled when it is linked to the countdown view.
        mIsPersonal =  UnicornDataHelper.isPersonalUser(this);
        initIntentData();
        initTopBar();
        initValidateCode(savedInstanceState);
    }

    private void showDialog() {
        if (null == mDialog) {
            // Cancel closes this screen, while the reset action shows the loading dialog and
            // starts the logout chain in loginout.
            mDialog = new QMUIDialog.MessageDialogBuilder(this)
                    .setTitle(R.string.user_exit_login_title)
                    .setMessage(R.string.label_reset_login_content)
                    .addAction(R.string.public_cancel, (dialog, index) -> {
                        dialog.dismiss();
                        finish();
                    })
                    .addAction(R.string.label_reset_login, (dialog, index) -> {
                        showLoading();
                        loginout();
                        dialog.dismiss();
                    })
                    .create(R.style.public_DialogTheme2);
        }
        mDialog.show();
    }
    /**
     * Set once the unicorn logout has succeeded, so a later loginout skips straight to the regular
     * logout.
     */
    private boolean isUnicornLougoutSuccess = false;
    /**
     * Personal users log out directly. Others first call logoutUnicorn, and its success callback
     * sets the flag and then calls logout.
     */
    private void loginout() {
        if (UnicornDataHelper.isPersonalUser(this)){
            mSettingPresenter.logout();
        }else {
            if (isUnicornLougoutSuccess){
                mSettingPresenter.logout();
            }else{
                mSettingPresenter.logoutUnicorn();
            }
        }

    }
    private void initTopBar() {
        mQMUITopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
        mQMUITopBar.setTitle(R.string.label_bind_phone_num);
    }

    private void initIntentData() {
        mPhoneNum=getIntent().getStringExtra(MOBILE);
        if (!TextUtils.isEmpty(mPhoneNum)) {
            mPhoneEditText.setText(mPhoneNum);
            // Places the cursor after the prefilled number.
            mPhoneEditText.setSelection(mPhoneNum.length());
        }
        if (getIntent().hasExtra("isFromLoginActivity")) {
            isFromLoginActivity = getIntent().getBooleanExtra("isFromLoginActivity",false);
        }
    }

    /**
     * 绑定手机
     */
    @OnClick({R.id.tv_bind_phone})
    public void bindPhone() {
        // Three checks run in order: a valid phone, a non-empty code, and a stored messageId.
        // completePhone is called only if all three pass. For example, typing a code without ever
        // requesting one leaves mVerifyCodeBean null, so the error toast appears.
        if (!RegexUtils.isMobileSimple(getPhoneNum())) {
            showMessage(getString(R.string.tips_error_account_info));
            return;
        }
        String mSmsCode = mSmsEditText.getText().toString().trim();
        if (TextUtils.isEmpty(mSmsCode)) {
            showMessage(getString(R.string.tips_input_verify_code));
            return;
        }
        if(mVerifyCodeBean != null && mVerifyCodeBean.messageId != null){
            mPresenter.completePhone(getPhoneNum(), mSmsEditText.getText().toString().trim(), mVerifyCodeBean.messageId);
        }else{
            showMessage("系统异常，请退出重试");
        }


    }

    private void initValidateCode(Bundle savedInstanceState) {

        // Gets the saved state so the countdown can restore itself; the matching onDestroy call is
        // made in this activity's onDestroy.
        mCountDownTextView.onCreate(savedInstanceState);
        // Countdown length is 59 * 1000 = 59000 ms.
        mCountDownTextView.setTextAfter("s").setTextBefore(getString(R.string.label_get_vertify_code))
                .setLenght(59 * 1000);


        //设置登录界面
        mCountDownTextView.setOnLoginViewListener(this);
        //设置关联手机输入框
        mCountDownTextView.setValidatePhone(mPhoneEditText);
        mCountDownTextView.setOnClickListener(v -> {
        });
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_bind_phone;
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
        // Hides the keyboard before showing the toast; a null message fails the precondition
        // check.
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
    public Activity getContext() {
        return null;
    }

    @Override
    public void onPhoneCheckSuccess() {
        // Records an analytics event with the label and number, then requests a signed
        // verification code for the number currently in the field.
        MobclickAgentUtils.trackGetVerifCode(this, getString(R.string.sa_get_verifcode_bind_phone), getPhoneNum());
        mPresenter.getVerifyCodeWithSign(getPhoneNum());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 1 with RESULT_OK is handled. A missing or malformed "retJson" extra
        // throws inside the try, is printed, and changes nothing.
        if (requestCode == 1) {
            switch (resultCode) {
                case RESULT_OK:
                    if (intent != null) {
                        try {
                            String ret = intent.getStringExtra("retJson");
                            JSONObject retJson = new JSONObject(ret);
                            handleCallback(retJson);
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
     * 验证结果
     *
     * @params jsonObject 验证结果的json
     */
    private void handleCallback(JSONObject jsonObject) {
        // A ret of -1001 shows a load-error toast. A missing "ret" key throws a JSONException,
        // which is caught here.
        try {
            int ret = jsonObject.getInt("ret");
            if (ret == 0) {
                String msg = String.format("验证成功:%s", jsonObject.toString());

            } else if (ret == -1001) {
                showMessage(String.format("验证码加载错误:%s", jsonObject.toString()));

            } else {
                String msg = String.format("用戶(可能)关闭验证码未验证成功:%s", jsonObject.toString());

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        mCountDownTextView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onQueryVerifyCodeSucc(VerifyCodeBean t) {
        // Stores the bean whose messageId bindPhone needs, switches the countdown into its sent
        // state, and moves focus to the code field.
        mVerifyCodeBean = t;
        mCountDownTextView.showSendStatus();

        mSmsEditText.requestFocus();
    }

    @Override
    public void unBindWxSucc() {

    }

    @Override
    public void onBindWechatSuccess() {

    }

    @Override
    public void goAlbum() {

    }

    @Override
    public void completePhoneSucc(BindPhoneBean bindPhoneBean) {
        showMessage("绑定成功");
        // 更新个人中心的信息
        EventBus.getDefault().post("", "ENENT_REFRESH_PERSON_INFO");
        if (isFromLoginActivity) {
            // Reuses the launching intent to carry loginToken and isCompany back to the caller.
            Intent intent = getIntent();
            intent.putExtra("loginToken",bindPhoneBean.loginToken);
            intent.putExtra("isCompany",bindPhoneBean.isCompany);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            finish();
        }
    }

    private String getPhoneNum() {
        // Re-reads the field on every call and overwrites mPhoneNum, so the number checked and
        // sent is what is typed now, not the intent's prefill.
        mPhoneNum = mPhoneEditText.getText().toString().trim();
        return mPhoneNum;
    }

    @Override
    public void onBackPressedSupport() {
        if (isFromLoginActivity) {
            // Leaving a bind started from login discards that half-finished login before the
            // normal back handling.
            CacheManager.clearLoginCache(this);
        }
        super.onBackPressedSupport();
    }

    @Override
    public void onLogoutSuccess() {
        // IM logout is attempted only when IM is ready. Its error and success callbacks both clear
        // the login data, so the local logout finishes either way.
        if(LoginBusiness.isReadyLoginIM()){
            LoginBusiness.logout(new TIMCallBack() {
                @Override
                public void onError(int i, String s) {
                    clearLoginData();
                }

                @Override
                public void onSuccess() {
                    clearLoginData();
                }
            });
        }else {
            clearLoginData();
        }

    }

    @Override
    public void onLogoutUnicornSuccess() {
        isUnicornLougoutSuccess = true;
        mSettingPresenter.logout();
    }

    @Override
    public void onLogoutUnicornFail() {
        // The flag stays false, so the next loginout retries the unicorn logout.
        isUnicornLougoutSuccess = false;
    }

    private void clearLoginData() {
        // Clears the push alias and all caches, opens MainActivity with auto_login, and, for
        // non-personal users, then kills every activity.
        JPushInterface.setAlias(BindPhoneActivity.this, 1, null);
        CacheManager.clearAllCache(BindPhoneActivity.this);
        navToPersonalHomeActivity();
        if (!mIsPersonal) {
            ArmsUtils.killAll();
        }
    }

    private void navToPersonalHomeActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        // 设置不要刷新将要跳到的界面
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("auto_login",true);
        startActivity(intent);

    }

    @Override
    public void openCamera() {

    }
    @Override
    public void onUploadImgSucc(String path) {

    }
    @Override
    public void onUploadImgFail(String msg) {

    }
    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }
    @Override
    public void killMyself() {

    }
    @Override
    public void showAlertView(String message) {

    }
}
