/*
 * Runs the sign-in screen. It offers a phone form with SMS-code, password or new-user registration
 * modes, WeChat authorization, and a one-tap phone-number login through JGAuth. Input is checked
 * here and then handed to PitayaLoginPresenter, whose View callbacks chain the next request: a
 * login success fetches user info, which starts device binding, then a user-token request, then an
 * IM login. The chain ends by opening the main screen and closing every activity. The fields
 * LOGIN_TYPE, isCheckPolicy, isWechatLogin and isJGLogin hold the mode state that the click
 * handlers and callbacks read, and EventBus tags deliver WeChat responses, finish requests and
 * logout requests. On first run, third-party SDK setup waits until the user accepts the privacy
 * dialog.
 */
package com.work.srjy.wxapi;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.PermissionUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.span.QMUITouchableSpan;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.rw.keyboardlistener.KeyboardUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.briledex.jgauthlib.JGAuth;
import com.transitionseverywhere.Fade;
import com.transitionseverywhere.TransitionManager;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.alnolio.data.support.DefaultTextWatcher;
import com.alnolio.data.utils.ACache;
import com.alnolio.data.utils.GlobalContext;
import com.alnolio.data.utils.RegexUtils;
import com.alnolio.pitaya.app.Constants;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.base.PitayaApp;
import com.alnolio.pitaya.app.config.ThirdSdkInitUtils;
import com.alnolio.pitaya.app.eventbus.bean.LoginEvent;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.utils.MobclickAgentUtils;
import com.alnolio.pitaya.app.utils.SystemUtils;
import com.alnolio.pitaya.app.widget.CountDownTextView;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.di.component.DaggerPitayaLoginComponent;
import com.alnolio.pitaya.di.module.PitayaLoginModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.im.base.IMBusiness;
import com.alnolio.pitaya.im.base.LoginBusiness;
import com.alnolio.pitaya.im.bean.FriendshipInfo;
import com.alnolio.pitaya.jpush.JGPushHelper;
import com.alnolio.pitaya.mvp.contract.PitayaLoginContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.api.cache.LocalCacheManager;
import com.alnolio.pitaya.mvp.model.bean.app.SplashBean;
import com.alnolio.pitaya.mvp.model.bean.app.VerifyCodeBean;
import com.alnolio.pitaya.mvp.model.bean.mine.UserInfoBean;
import com.alnolio.pitaya.mvp.presenter.PitayaLoginPresenter;
import com.alnolio.pitaya.mvp.ui.activity.BindPhoneActivity;
import com.alnolio.pitaya.mvp.ui.activity.FindPasswordActivity;
import com.alnolio.pitaya.unicorn.di.module.SelectCompanyModule;
import com.alnolio.pitaya.unicorn.mvp.contract.SelectCompanyContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.AppSystemNoticeBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CompanyListBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.presenter.SelectCompanyPresenter;
import com.alnolio.pitaya.unicorn.utils.CacheManager;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.alnolio.pitaya.update.PrivacyTipsDialog;
import com.work.srjy.R;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.FileUtils;
import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

import zeng.fanda.com.updatelib.UpdateBuilder;
import zeng.fanda.com.updatelib.util.ActivityManager;

/**
 * Implements two View contracts, so it receives callbacks from both mPresenter and the injected
 * mCompanyPresenter.
 */
public class LoginActivity extends MySupportActivity<PitayaLoginPresenter> implements PitayaLoginContract.View, SelectCompanyContract.View {

    @Inject
    RxPermissions mRxPermissions;
    /**
     * Provided through WexinModule; wxLogin sends authorization requests with it, and onDestroy
     * unregisters, detaches and nulls it.
     */
    @Inject
    IWXAPI mIWXAPI;

    @BindView(R.id.ll_root_view)
    ViewGroup mRootView;
    @BindView(R.id.et_phone_number)
    EditText mPhoneEditText;
    @BindView(R.id.et_sms_code)
    EditText mSmsEditText;
    @BindView(R.id.rl_sms_layout)
    ViewGroup mSmsLayout;
    @BindView(R.id.iv_read_policy)
    ImageView mIvReadPolicy;
    @BindView(R.id.tv_find_psd)
    TextView mFindPsd;
    @BindView(R.id.et_psd)
    EditText mPsdEditText;
    @BindView(R.id.rl_psd_layout)
    ViewGroup mPsdLayout;
    @BindView(R.id.iv_psd_state)
    ImageView mPsdStateImageView;
    /**
     * Despite its type, this is the text link whose label loginWayChange rewrites to offer the
     * other login mode.
     */
    @BindView(R.id.ll_login_change)
    TextView mLoginStateImageView;
    /**
     * Configured in initValidateCode with a 59-second countdown and tied to mPhoneEditText.
     */
    @BindView(R.id.tv_send_validate_code)
    CountDownTextView mCountDownTextView;
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.tv_login_or_regist)
    TextView mLoginOrRegister;
    @BindView(R.id.tv_protocol)
    TextView mTvProtocol;
    @BindView(R.id.tv_login_text_des)
    TextView mTvLoginTextDes;
    @BindView(R.id.ll_login_des_layout)
    ViewGroup mLoginDesLayout;
    @BindView(R.id.progressbar)
    LinearLayout mProgressbar;
    /**
     * Hidden once the JGAuth path finishes, fails or is skipped, and in hideLoadingView.
     */
    @BindView(R.id.loading_view)
    View mLoadingView;

    /**
     * Set by onQueryVerifyCodeSucc. Both smsCodeLogin and smsCodeRegister refuse to submit while
     * it is null, because its messageId is sent along with the typed code.
     */
    private VerifyCodeBean mVerifyCodeBean;
    /**
     * Refreshed from the phone field each time getPhoneNum runs; device binding falls back to
     * CurUserInfoCache.mobile while it is still empty.
     */
    private String mPhoneNum;
    private String mPsdText;
    /**
     * These mode constants are plain mutable ints; the values 1, 3 and 5 only tell the modes apart
     * when compared with LOGIN_TYPE.
     */
    public int LOGIN_REGISTER = 1;
    public int LOGIN_VERTIFY_CODE = 3;
    public int LOGIN_TYPE_PWD = 5;

    @Inject
    SelectCompanyPresenter mCompanyPresenter;

    /**
     * Starts in SMS-code mode. loginWayChange toggles between password and code, and
     * onQueryVerifyCodeSucc switches to register for a new user. onLoginSucc posts
     * TAG_REGISTER_SUCCESS only in register mode.
     */
    public int LOGIN_TYPE = LOGIN_VERTIFY_CODE;
    private boolean isPsdVisibility = false;
    /**
     * Set by wxLogin and cleared by loginOrRegister; onLogoutSuccess reads it to repeat whichever
     * attempt preceded the logout.
     */
    private boolean isWechatLogin = false;
    /**
     * Mirrors the policy checkbox. It is toggled by the policy row and set by accepting the
     * agreement dialog, and every form or WeChat login checks it except WeChat taps made inside
     * the JGAuth page.
     */
    private boolean isCheckPolicy = false;
    /**
     * True while the JGAuth one-tap page is handling the tap. It is set before that page's WeChat
     * button calls onWechatLogin and cleared when the page exits.
     */
    private boolean isJGLogin = false;
    private boolean mIsFromUserClick;
    /**
     * Written by the permission callbacks: true when READ_PHONE_STATE was granted or was absent
     * from both denied lists.
     */
    private boolean mHasPermission;
    private SplashBean mSplashBean;


    /**
     * Returns the layout resource id instead of inflating a view.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_login;
    }

    /**
     * CLEAR_TOP with SINGLE_TOP makes an existing LoginActivity below other activities come to the
     * top and receive onNewIntent instead of a second instance being created. The isFromUserClick
     * extra is read in initData.
     */
    public static void openWXEntryActivity(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("isFromUserClick", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // 单例启动
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPitayaLoginComponent.builder()
                .appComponent(appComponent)
                .pitayaLoginModule(new PitayaLoginModule(this))
                //微信
                .wexinModule(new WexinModule(this))
                .selectCompanyModule(new SelectCompanyModule(this))
                .build().inject(this);
    }

    /**
     * A WeChat error shows the message and closes the screen.
     */
    @Subscriber(tag = "EVENT_WX_ERROR")
    public void onWxError(String msg) {
        ArmsUtils.snackbarText(msg);
        killMyself();
    }

    /**
     * Routes the authorization code by the state string its request carried. wxLogin sends
     * "pitaya_login_with_wechat", which leads to the code-based WeChat login; the bind state goes
     * to bindWetchat, whose callbacks finish the screen. Any other state is ignored.
     */
    @Subscriber(tag = "EVENT_WX_SUCCESS")
    public void onWxSuccess(SendAuth.Resp resp) {
        if (resp.state.equals("pitaya_login_with_wechat")) {
            mPresenter.loginWithWexinWithCode(resp.code);
        } else if (resp.state.equals("pitaya_bind_with_wechat")) {
            mPresenter.bindWetchat(resp.code);
        }
    }

    /**
     * Cancel or deny from WeChat closes the screen instead of leaving the form open.
     */
    @Subscriber(tag = "EVENT_WX_ERR_USER_CANCEL_OR_DENY")
    public void onWxCancel(SendAuth.Resp resp) {
        killMyself();
    }

    /**
     * Overload for a String payload; it only shows the message, and the screen stays open.
     */
    @Subscriber(tag = "EVENT_WX_DEFAULT")
    public void onWxCancel(String msg) {
        ArmsUtils.snackbarText(msg);
    }


    /**
     * The countdown is restored from the saved state and the text watchers are attached before any
     * user input. mTipsDialog is built before the privacy dialog that shows it. A stored consent
     * marker sends control straight to JGAuth setup; otherwise the privacy dialog runs that setup
     * once accepted.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTvTips.setVisibility(View.GONE);
        initValidateCode(savedInstanceState);
        initRegisterView();
        initClicks();

        mIsFromUserClick = getIntent().getBooleanExtra("isFromUserClick", false);

        mSplashBean = null;
        initTipsDialog();

        //展示合规页
        if (getHasShowPolicy()) {
            //初始化极光
            JGAuth.getInstance().initJGAuth(LoginActivity.this);
            initJGCallBack();
        } else {
            showPolicyDialog();
        }

        // Set on both branches, so it does not mean the SDKs were initialised.
        PitayaApp.isInit = true;
    }

    /**
     * 初始化友盟
     */
    private void initUM() {
        // Initialises the analytics SDK with the channel from SystemUtils; this is called only
        // from the privacy-accept handler, after consent.
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", SystemUtils.getChannel(this), UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * 初始化极光认证回调
     */
    final void initJGCallBack() {
        //判断极光初始化状态
        if (JGAuth.getInstance().getSdkStatus() == 8001 || JGAuth.getInstance().getSdkStatus() == 8002) {
            // For SDK status 8001 or 8002, no login callbacks are registered: the loading view is
            // hidden and only the permission request runs.
            mLoadingView.setVisibility(View.GONE);
            requestAuthPermission();
        } else if (JGAuth.getInstance().getSdkStatus() == 8000) {
            // Status 8000 registers the callbacks at once. Any other status waits for the SDK init
            // callback, and an init failure only hides the loading view.
            initJGCommonCallback();
        } else {
            JGAuth.getInstance().setJGAutoSdkInitCallBack(new JGAuth.JGAutoSdkInitCallBack() {
                @Override
                public void initSuccess() {
                    initJGCommonCallback();
                }

                @Override
                public void initFail() {
                    hideLoadingView();
                }
            });
        }
    }

    /**
     * 极光回调
     */
    private void initJGCommonCallback() {
        // Registers the login callback and button listeners first, then makes sure pre-login has
        // finished before requesting permission, which in turn may start doJGLogin.
        JGAuth.getInstance().setJGLoginCallBack(new JGAuth.JGAuthLoginCallBack() {
            @Override
            public void authLoginComplete(int code, String result, String opr) {
                // Every result code falls through to hideLoadingView; 6001 is only logged, and
                // codes other than 6000 start no request.
                if (code == 6000) {
                    //用result（token）去换取手机号登录
                    mPresenter.jgOnceLogin(result);
                } else if (code == 6001) {
                    Log.d("jg", "" + code);
                    //用户手动取消授权
                }
                hideLoadingView();
            }

            @Override
            public void authKillAPP(int code, String result, String opr) {
                // The SDK's kill callback exits the whole app through ActivityManager, not just
                // this screen.
                ActivityManager.get().exit();
            }

            @Override
            public void doLoginAction() {
            }
        });
        JGAuth.getInstance().setJGAuthLoginBtnClickListener(new JGAuth.JGAuthLoginBtnClickListener() {
            @Override
            public void onWechatClick(View view) {
                // Set before onWechatLogin so the policy checkbox test in that method is bypassed.
                isJGLogin = true;
                onWechatLogin();
            }

            @Override
            public void onUserPolicyClick() {
                ActivityHelper.goH5(LoginActivity.this, Constants.USER_POLICY_H5, "登录-用户协议", true);

            }

            @Override
            public void onSecretPolicyClick() {
                ActivityHelper.goH5(LoginActivity.this, Constants.POLICY_H5, "登录-隐私协议", true);
            }

            @Override
            public void exitJGAuthLogin() {
                isJGLogin = false;
            }
        });


        // If pre-login has already finished, permission is requested now. Otherwise the request
        // waits for the pre-login callback, and a failure only hides loading.
        if (JGAuth.getInstance().getPreLoginStatus()) {
            //请求权限
            requestAuthPermission();
        } else {
            //预取号
            JGAuth.getInstance().setJGAutoPreLoginCallBack(new JGAuth.JGAuthPreLoginCallBack() {
                @Override
                public void preLoginSuccess() {
                    requestAuthPermission();
                }

                @Override
                public void preLoginFail() {
                    hideLoadingView();
                }
            });
        }
    }

    //预登录停止动画
    private void hideLoadingView() {
        // hideLoading runs on the calling thread, while the view change is posted to the UI
        // thread. The null check guards against the view not being bound.
        hideLoading();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mLoadingView != null) {
                    mLoadingView.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Holds the version-check timer so onDestroy can dispose it.
     */
    private Disposable disposable;

    /**
     * Posts both refresh events before finishing, so their subscribers are notified even though
     * this screen goes away.
     */
    @Subscriber(tag = "TAG_FINISH_ACTIVITY")
    public void killAcitivity(Object objEvent) {
        EventBus.getDefault().post(new LoginEvent(), "TAG_LOGIN_REFRESH");
        EventBus.getDefault().post(new LoginEvent(), "EVENT_COURSE_VIDEO_REFRESH");
        killMyself();
    }

    /**
     * Starts the logout chain: logoutUnicorn, then onLogoutUnicornSuccess calls logout, then
     * onLogoutSuccess repeats the last login attempt. onLogoutUnicornFail is empty, so the chain
     * stops there on failure.
     */
    @Subscriber(tag = "login/LoginActivity/logout")
    public void logout(Object objEvent) {
        mPresenter.logoutUnicorn();
    }

    private void checkVersionUpdate() {
        // Waits one second, moves to the main thread through DefaultTransformer, and starts an
        // update check unless PitayaApp.isUpdateStart is already set.
        disposable = Observable.timer(1, TimeUnit.SECONDS)
                .compose(DefaultTransformer.io_main())
                .subscribe(aLong -> {
                    if (!PitayaApp.isUpdateStart) {
                        UpdateBuilder.create().check();
                    }
                });
    }

    /**
     * Created only by showPolicyDialog. mTipsDialog's actions dereference it, which holds because
     * the tips dialog is shown only from this dialog's left button.
     */
    private PrivacyTipsDialog mPrivacyDialog;
    private QMUIDialog mTipsDialog;

    //展示合规页
    private void showPolicyDialog() {
        mPrivacyDialog = new PrivacyTipsDialog(this);
        mPrivacyDialog.showDialog();
        // Declining does not close the privacy dialog; it darkens the dialog's background and asks
        // for confirmation in mTipsDialog.
        mPrivacyDialog.setLeftClickListener(view -> {
            mPrivacyDialog.getDialog().getWindow().setBackgroundDrawableResource(R.color.color90000000);
            mTipsDialog.show();
        });

        // Accepting initialises push and JGAuth, then stores a string under PRIVACY_POLICY.
        // getHasShowPolicy tests exactly that key on later launches, so after this the dialog is
        // skipped. Analytics, crash reporting, IM and offline push are initialised after consent.
        mPrivacyDialog.setRightClickListener(view -> {
            mHandler = new Handler();
            JGPushHelper.init(LoginActivity.this);
            JGAuth.getInstance().initJGAuth(LoginActivity.this);
            mPrivacyDialog.cancel();
            ACache.get(GlobalContext.getContext()).put("PRIVACY_POLICY", getString(R.string.label_privacy_policy));
            initUM();
            ThirdSdkInitUtils.getInstance().initBugly();
            ThirdSdkInitUtils.getInstance().initCrashReport();
            IMBusiness.init(PitayaApp.getInstance());
            ThirdSdkInitUtils.getInstance().initOfflinePushListener();
            // After 2500 ms the JGAuth callback setup and X5 init run. onDestroy clears mHandler's
            // callbacks, so this runnable is dropped if the screen is destroyed within that delay.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    initJGCallBack();
                    ThirdSdkInitUtils.getInstance().initX5();
                }
            }, 2500L);


        });
    }

    /**
     * Exists only after the policy is accepted; onDestroy checks it for null before clearing it.
     */
    private Handler mHandler;

    private void initTipsDialog() {
        // Cancel restores the privacy dialog's lighter background and dismisses itself. Confirm
        // closes both dialogs and exits the app through ActivityManager.
        mTipsDialog = new QMUIDialog.MessageDialogBuilder(this)
                .setTitle(R.string.login_exit_login_title)
                .setMessage(R.string.login_right_policy_des)
                .addAction(R.string.login_cancel, (dialog, index) -> {
                    mPrivacyDialog.getDialog().getWindow().setBackgroundDrawableResource(R.color.color50000000);
                    dialog.dismiss();
                })
                .addAction(R.string.login_comfirm, (dialog, index) -> {
                    mPrivacyDialog.cancel();
                    mTipsDialog.dismiss();
                    ActivityManager.get().exit();
                })
                .create();
    }

    //展示合规页
    private void showUserAgreementDialog() {
        // A fresh dialog is created on each call. Declining only closes it. Accepting ticks the
        // checkbox but does not resume the blocked login, so the user must tap again. Unlike
        // showPolicyDialog, it writes no PRIVACY_POLICY marker.
        PrivacyTipsDialog mUserCheckDialog = new PrivacyTipsDialog(this);
        mUserCheckDialog.showDialog();
        mUserCheckDialog.setLeftClickListener(view -> {
            mUserCheckDialog.getDialog().getWindow().setBackgroundDrawableResource(R.color.color90000000);
            mUserCheckDialog.cancel();
        });

        mUserCheckDialog.setRightClickListener(view -> {
            mUserCheckDialog.cancel();
            isCheckPolicy = true;
            mIvReadPolicy.setImageResource(R.mipmap.icon_green_selected);
        });
    }

    private void initClicks() {
        mPhoneEditText.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The phone watcher checks whichever of the code and password layouts is visible.
                // For example, in code mode with a phone typed and an empty code, the button stays
                // disabled.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    setLoginButtonStatus(false);
                } else {
                    String smsText = mSmsEditText.getText().toString().trim();
                    String PsdText = mPsdEditText.getText().toString().trim();
                    if (mSmsLayout.getVisibility() == View.VISIBLE && TextUtils.isEmpty(smsText)) {
                        setLoginButtonStatus(false);
                    } else if (mPsdLayout.getVisibility() == View.VISIBLE && TextUtils.isEmpty(PsdText)) {
                        setLoginButtonStatus(false);
                    } else {
                        setLoginButtonStatus(true);
                    }
                }
            }
        });
        // The code and password watchers ignore layout visibility and only need their own text
        // plus a non-empty phone.
        mSmsEditText.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String phone = mPhoneEditText.getText().toString().trim();
                if (TextUtils.isEmpty(s.toString().trim()) || TextUtils.isEmpty(phone)) {
                    setLoginButtonStatus(false);
                } else {
                    setLoginButtonStatus(true);
                }
            }
        });
        mPsdEditText.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String phone = mPhoneEditText.getText().toString().trim();
                if (TextUtils.isEmpty(s.toString().trim()) || TextUtils.isEmpty(phone)) {
                    setLoginButtonStatus(false);
                } else {
                    setLoginButtonStatus(true);
                }
            }
        });

        // Hides the login description block while the soft keyboard is shown and brings it back
        // when the keyboard closes.
        KeyboardUtils.addKeyboardToggleListener(LoginActivity.this, (isShow) -> {
            if (isShow) {
                if (mLoginDesLayout.getVisibility() == View.VISIBLE) {
                    mLoginDesLayout.setVisibility(View.GONE);
                }
            } else {
                if (mLoginDesLayout.getVisibility() == View.GONE) {
                    mLoginDesLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Turning clickability off keeps the loginOrRegister click handler from firing; orange and
     * gray backgrounds show the state.
     */
    private void setLoginButtonStatus(boolean status) {
        if (status) {
            mLoginOrRegister.setClickable(true);
            mLoginOrRegister.setBackgroundResource(R.drawable.shape_orange_half);
        } else {
            mLoginOrRegister.setClickable(false);
            mLoginOrRegister.setBackgroundResource(R.drawable.shape_gray_half);
        }
    }

    @Override
    public void onBackPressed() {
        // Goes through killMyself so the countdown view is stopped before the activity finishes.
        killMyself();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the newest one delivered by
        // openWXEntryActivity.
        setIntent(intent);
    }

    private void initRegisterView() {
        mTvProtocol.setText(generateSp(getString(R.string.label_agree_with3)));
        // A LinkMovementMethod is required for the touchable spans in mTvProtocol to receive
        // clicks.
        mTvProtocol.setMovementMethod(new LinkMovementMethod());
    }

    /**
     * Runs two passes, one per marker, each linking every occurrence. For example, with "《用户协议》"
     * at index 4, its length of 6 gives the span 4 to 10, and the next search starts at 10.
     * indexOf returning -1 ends a pass. Both text colors are the green resource and both
     * background colors are white.
     */
    private SpannableString generateSp(String string) {
        SpannableString spannableString = new SpannableString(string);

        int textH = 0;
        int textQ = 0;

        String agree = "《用户协议》";
        while (textH > -1) {
            textH = string.indexOf(agree, textQ);
            if (textH <= -1) {
                break;
            }
            textQ = textH + agree.length();
            QMUITouchableSpan clickableSpan = new QMUITouchableSpan(ArmsUtils.getColor(this, R.color.Color58B8A1), ArmsUtils.getColor(this, R.color.Color58B8A1),
                    ArmsUtils.getColor(this, R.color.public_color_FFFFFF), ArmsUtils.getColor(this, R.color.public_color_FFFFFF)) {
                @Override
                public void onSpanClick(View widget) {
                    ActivityHelper.goH5(LoginActivity.this, Constants.USER_POLICY_H5, "登录-用户协议", true);
                }
            };
            spannableString.setSpan(clickableSpan, textH, textQ, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // Reset so the privacy-policy pass searches the whole string from index 0.
        textH = 0;
        textQ = 0;

        String privacy = "《隐私政策》";
        while (textH > -1) {
            textH = string.indexOf(privacy, textQ);
            if (textH <= -1) {
                break;
            }
            textQ = textH + privacy.length();
            QMUITouchableSpan clickableSpan = new QMUITouchableSpan(ArmsUtils.getColor(this, R.color.Color58B8A1), ArmsUtils.getColor(this, R.color.Color58B8A1),
                    ArmsUtils.getColor(this, R.color.public_color_FFFFFF), ArmsUtils.getColor(this, R.color.public_color_FFFFFF)) {
                @Override
                public void onSpanClick(View widget) {
                    ActivityHelper.goH5(LoginActivity.this, Constants.POLICY_H5, "登录-隐私协议", true);
                }
            };

            spannableString.setSpan(clickableSpan, textH, textQ, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        return spannableString;
    }

    private void initValidateCode(Bundle savedInstanceState) {
        // onCreate with the saved bundle lets the countdown view restore its own state. The length
        // is 59 * 1000 = 59000 ms, shown between the validate-code label and an "s" suffix.
        mCountDownTextView.onCreate(savedInstanceState);
        mCountDownTextView.setTextAfter("s").setTextBefore(getString(R.string.label_validate_code)).setLenght(59 * 1000L);
        mCountDownTextView.setOnLoginViewListener(this);
        mCountDownTextView.setValidatePhone(mPhoneEditText);
        mCountDownTextView.setOnClickListener(v -> {
        });
    }

    @OnClick({R.id.tv_login_change})
    public void loginWayChange() {
        // Starts a fade on the root so the layout swap animates. Register mode is not tested here,
        // so from register mode a tap goes to password mode. The field of the newly shown mode is
        // cleared.
        TransitionManager.beginDelayedTransition(mRootView, new Fade());
        if (LOGIN_TYPE == LOGIN_TYPE_PWD) {
            LOGIN_TYPE = LOGIN_VERTIFY_CODE;
            mSmsLayout.setVisibility(View.VISIBLE);
            mPsdLayout.setVisibility(View.GONE);
            mFindPsd.setVisibility(View.INVISIBLE);
            mLoginStateImageView.setText("使用密码登录" + " >");
            mTvLoginTextDes.setText("验证码登录");
            mSmsEditText.setText("");
        } else {
            LOGIN_TYPE = LOGIN_TYPE_PWD;
            mSmsLayout.setVisibility(View.GONE);
            mPsdLayout.setVisibility(View.VISIBLE);
            mFindPsd.setVisibility(View.VISIBLE);
            mLoginStateImageView.setText("使用验证码登录" + " >");
            mTvLoginTextDes.setText("密码登录");
            mPsdEditText.setText("");
        }
    }

    /**
     * A tap on the root hides the keyboard, and the policy row flips isCheckPolicy along with its
     * icon.
     */
    @OnClick({R.id.ll_root_view, R.id.ly_read_policy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_root_view:
                DeviceUtils.hideSoftKeyboard(this, mPhoneEditText);
                break;
            case R.id.ly_read_policy:
                //切换协议勾选状态
                if (isCheckPolicy) {
                    mIvReadPolicy.setImageResource(R.mipmap.icon_unselected);
                    isCheckPolicy = false;
                } else {
                    mIvReadPolicy.setImageResource(R.mipmap.icon_green_selected);
                    isCheckPolicy = true;
                }
                break;
        }
    }

    @OnClick(R.id.tv_find_psd)
    public void findPassword() {
        // Passes the phone currently typed, trimmed, so the password-recovery screen can prefill
        // it.
        Intent intent = new Intent(this, FindPasswordActivity.class);
        intent.putExtra("mobile", getPhoneNum());
        intent.putExtra("title", "找回密码");
        launchActivity(intent);
    }

    @OnClick(R.id.ll_login_by_wechat)
    public void onWechatLogin() {
        if (isJGLogin) {
            wxLogin();
        } else {

            if (!isCheckPolicy) {
                showUserAgreementDialog();
            } else {
                wxLogin();
            }
        }
    }

    private void wxLogin() {
        // Clears cached login data before the request. The state string set here is what
        // onWxSuccess matches to route the returned code to login.
        CacheManager.clearLoginCache(LoginActivity.this);
        isWechatLogin = true;
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "pitaya_login_with_wechat";
        mIWXAPI.sendReq(req);
    }

    @OnClick(R.id.tv_login_or_regist)
    public void loginOrRegister() {
        isWechatLogin = false;
        CacheManager.clearLoginCache(LoginActivity.this);
        DeviceUtils.hideSoftKeyboard(this, mPhoneEditText);
        if (LOGIN_TYPE == LOGIN_TYPE_PWD) {

            if (!RegexUtils.isMobileSimple(getPhoneNum())) {
                showMessage(getString(R.string.tips_invalid_account_info));
            } else {
                if (!isCheckPolicy) {
                    showUserAgreementDialog();
                } else {
                    // mPhoneNum holds the value getPhoneNum stored during the format check just
                    // above.
                    mPresenter.loginWithMobile(mPhoneNum, getPsd());
                }
            }
        } else if (LOGIN_TYPE == LOGIN_VERTIFY_CODE) {
            smsCodeLogin();
        } else if (LOGIN_TYPE == LOGIN_REGISTER) {
            smsCodeRegister();
        }
    }

    /*
     * 请求读取权限
     * */
    private void requestAuthPermission() {
        //曾拒绝过且当前仍未授权时不再请求
        if (UnicornDataHelper.getIntergerSF(this, "CACHE_PHONE_PERMISSIONS_DENIED", 0) == 0 || PermissionUtils.isGranted(Manifest.permission.READ_PHONE_STATE)) {
            // Runs when the stored flag is 0 or READ_PHONE_STATE is already granted. The flag
            // becomes 1 in onGranted and -1 when the phone permission is denied. Trace: on first
            // launch the flag is 0, so the request runs; if the user denies, it becomes -1; on the
            // next launch, with the permission still not granted, the else branch only hides
            // loading.
            PermissionUtils.permission("android.permission-group.PHONE", "android.permission-group.STORAGE").callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(List<String> permissionsGranted) {
                    // doJGLogin starts only if READ_PHONE_STATE is in the granted list and the SDK
                    // status is 8000.
                    int pos = permissionsGranted.indexOf(Manifest.permission.READ_PHONE_STATE);
                    if (pos != -1) {
                        mHasPermission = true;
                        if (JGAuth.getInstance().getSdkStatus() == 8000)
                            JGAuth.getInstance().doJGLogin(LoginActivity.this, Constants.USER_POLICY_H5, Constants.POLICY_H5);
                    }
                    // Stored as 1 even when the phone permission is not in the granted list.
                    UnicornDataHelper.setIntergerSF(LoginActivity.this, "CACHE_PHONE_PERMISSIONS_DENIED", 1);
                }

                @Override
                public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                    int pos = permissionsDenied.indexOf(Manifest.permission.READ_PHONE_STATE);
                    int per = permissionsDeniedForever.indexOf(Manifest.permission.READ_PHONE_STATE);
                    if (pos != -1 || per != -1) {
                        mHasPermission = false;
                        UnicornDataHelper.setIntergerSF(LoginActivity.this, "CACHE_PHONE_PERMISSIONS_DENIED", -1);
                    } else {
                        mHasPermission = true;
                        if (JGAuth.getInstance().getSdkStatus() == 8000)
                            JGAuth.getInstance().doJGLogin(LoginActivity.this, Constants.USER_POLICY_H5, Constants.POLICY_H5);
                    }
                    // Loading is hidden on every denial outcome, while onGranted leaves that to
                    // the JGAuth callbacks.
                    mLoadingView.setVisibility(View.GONE);
                    hideLoading();
                }
            }).request();

        } else {
            mLoadingView.setVisibility(View.GONE);
            hideLoading();
        }
    }

    /**
     * Consent counts as given when the PRIVACY_POLICY cache entry is non-empty; showPolicyDialog's
     * accept handler is what writes it.
     */
    private boolean getHasShowPolicy() {
        String privacy = ACache.get(GlobalContext.getContext()).getAsString("PRIVACY_POLICY");
        return !TextUtils.isEmpty(privacy);
    }

    @OnClick(R.id.tv_one_click_login)
    public void jgOnceLogin(View view) {
        onBackPressed();
    }

    /**
     * Checks run in order: phone format, non-empty code, a requested code (mVerifyCodeBean), then
     * the checkbox. The first failing check shows its message and stops the attempt.
     */
    private void smsCodeLogin() {
        if (!RegexUtils.isMobileSimple(getPhoneNum())) {
            showMessage(getString(R.string.tips_error_account_info));
            return;
        }

        if (TextUtils.isEmpty(mSmsEditText.getText().toString().trim())) {
            showMessage(getString(R.string.tips_input_verify_code));
            return;
        }

        if (mVerifyCodeBean == null) {
            showMessage(getString(R.string.tips_verify_code));
            return;
        }
        if (!isCheckPolicy) {
            showUserAgreementDialog();
        } else {
            mPresenter.verifyCodeLogin(mVerifyCodeBean.messageId, mSmsEditText.getText().toString().trim(), null, null);
        }
    }

    /**
     * Same checks as smsCodeLogin, but the fourth argument carries the trimmed password so the new
     * account is created with it.
     */
    private void smsCodeRegister() {
        if (!RegexUtils.isMobileSimple(getPhoneNum())) {
            showMessage(getString(R.string.tips_error_account_info));
            return;
        }

        if (TextUtils.isEmpty(mSmsEditText.getText().toString().trim())) {
            showMessage(getString(R.string.tips_input_verify_code));
            return;
        }

        if (mVerifyCodeBean == null) {
            showMessage(getString(R.string.tips_verify_code));
            return;
        }

        if (!isCheckPolicy) {
            showUserAgreementDialog();
        } else {
            mPresenter.verifyCodeLogin(mVerifyCodeBean.messageId, mSmsEditText.getText().toString().trim(), null, getPsd());
        }

    }

    @OnClick(R.id.iv_psd_state)
    public void openOrCloseEye() {
        // Switches between masked and plain text, then moves the cursor to the end of the text.
        if (isPsdVisibility) {
            isPsdVisibility = false;
            mPsdStateImageView.setImageResource(R.mipmap.login_ic_eye_close);
            mPsdEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            isPsdVisibility = true;
            mPsdStateImageView.setImageResource(R.mipmap.login_ic_eye_open);
            mPsdEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        mPsdEditText.setSelection(getPsd().length());
    }

    @Override
    public void showLoading() {
        CustomProgressDialog.showLoading(this);
    }

    @Override
    public void hideLoading() {
        CustomProgressDialog.stopLoading();
    }

    /**
     * Hides the keyboard first so the toast is not covered. Preconditions.checkNotNull throws on a
     * null message.
     */
    @Override
    public void showMessage(@NonNull String message) {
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
        // Stops the countdown view before finishing, matching its onCreate in initValidateCode.
        mCountDownTextView.onDestroy();
        finish();
    }

    /**
     * Marks isHasWenJuan and saves the user info to disk before joining the common success path.
     */
    @Override
    public void codeRegisterSuccess() {
        CurUserInfoCache.isHasWenJuan = true;
        LocalCacheManager.loadUserInfoToDisk(CurUserInfoCache.toUserInfoBean());
        onLoginSucc();
    }

    @Override
    public void onLoginSucc() {
        JGPushHelper.setAlias(this);
        //登陆成功 设置极光别名
        mPresenter.getUserInfo();
        if (LOGIN_TYPE == LOGIN_REGISTER) {
            EventBus.getDefault().post(new LoginEvent(), "TAG_REGISTER_SUCCESS");
        }
    }

    @Override
    public void onLoginWXSucc() {
        JGPushHelper.setAlias(this);
        //登陆成功 设置极光别名
        mPresenter.getUserInfo();
    }

    @Override
    public void onLogoutUnicornSuccess() {
        mPresenter.logout();
    }

    @Override
    public void onLoginWxSuccess(String unionId) {
        mPresenter.loginWithWexin(unionId);
    }

    @Override
    public void onLoginWithMobileSuccess() {
        mPresenter.loginByToken(getPhoneNum(), UnicornCurUserInfoCache.token);
    }


    @Override
    public void onEasyLoginSuccess() {
        mPresenter.loginByToken(getPhoneNum(), UnicornCurUserInfoCache.token);
    }

    @Override
    public void onLogoutSuccess() {
        if (isWechatLogin) {
            onWechatLogin();
        } else {
            loginOrRegister();
        }

    }

    @Override
    public void onBindWechatSuccess() {
        EventBus.getDefault().post("", "ENENT_REFRESH_PERSON_INFO");
        showMessage("绑定成功");
        finish();
    }

    @Override
    public void onBindWechatFail(String msg) {
        showMessage(msg);
        finish();
    }

    @Override
    public void onPhoneCheckSuccess() {
        MobclickAgentUtils.trackGetVerifCode(this, getString(R.string.sa_get_verifcode_login), getPhoneNum());
        mPresenter.getVerifyCodeWithSign(getPhoneNum());

    }

    @Override
    public void onWechatLoginSuccess(UserInfoBean userInfoBean) {
        handleUserInfo(userInfoBean);
    }

    @Override
    public void onDiviceBindingSuccess() {
        mPresenter.onGetUserToken(!TextUtils.isEmpty(mPhoneNum) ? mPhoneNum : CurUserInfoCache.mobile);
    }

    @Override
    public void onDiviceBindingFail(boolean isFatal, String msg) {
        if (isFatal) {
            hideLoading();
            CacheManager.clearLoginCache(this);
            showMessage(msg);
        } else {
            mPresenter.onGetUserToken(!TextUtils.isEmpty(mPhoneNum) ? mPhoneNum : CurUserInfoCache.mobile);
        }
    }

    @Override
    public void onOnceLoginSuccess(UserInfoBean userInfoBean) {
        loginResultSuccess(userInfoBean);
    }

    /**
     * Reads "ret" and shows a message only for -1001. A missing key makes getInt throw, and the
     * exception is caught and printed.
     */
    private void handleCallback(JSONObject paramsObject) {
        try {
            int retCode = paramsObject.getInt("ret");
            if (retCode == 0) {
                String ticket = String.format("验证成功:%s", paramsObject.toString());
            } else if (retCode == -1001) {
                String ticket = String.format("验证码加载错误:%s", paramsObject.toString());
                showMessage(ticket);
            } else {
                String ticket = String.format("用戶(可能)关闭验证码未验证成功:%s", paramsObject.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Request 10 comes from handleUserInfo. For request 1, only RESULT_OK is acted on; JSON errors
     * are only printed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 10 comes back from BindPhoneActivity. Storing CACHE_IS_PERSONAL as 1 and calling
        // onLoginSucc resume the same chain that loginResultSuccess runs. Any other result leaves
        // the user on this screen.
        if (requestCode == 10 && resultCode == RESULT_OK && data.hasExtra("isCompany")) {
            int isCompany = data.getIntExtra("isCompany", 0);
            UnicornDataHelper.setIntergerSF(this, "CACHE_IS_PERSONAL", 1);
            onLoginSucc();
        }
        switch (requestCode) {
            case (1): {
                switch (resultCode) {
                    case (RESULT_OK): {
                        // 验证码结果回调
                        if (data != null) {
                            try {
                                String strRetJson = data.getStringExtra("retJson");
                                JSONObject jsonRet = new JSONObject(strRetJson);
                                handleCallback(jsonRet);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                    }
                    case (RESULT_CANCELED): {
                        break;
                    }
                    default:
                }
                break;
            }
            default:
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the WeChat API and drops pending handler runnables, such as the delayed
        // initJGCallBack, then disposes the update timer before super.onDestroy.
        if (mIWXAPI != null) {
            mIWXAPI.unregisterApp();
            mIWXAPI.detach();
            mIWXAPI = null;
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        unSubscribe(disposable);
        super.onDestroy();
    }

    @Override
    public void onQueryVerifyCodeSucc(VerifyCodeBean verifyCodeBean) {
        this.mVerifyCodeBean = verifyCodeBean;
        mCountDownTextView.showSendStatus();
        mSmsEditText.requestFocus();
        if (verifyCodeBean.isNewUser()) {
            LOGIN_TYPE = LOGIN_REGISTER;
        }
    }

    @Override
    public void onUserInfoFail(String tips) {
        hideLoading();
        navigationToIndexActivity();
    }

    @Override
    public void onUserInfoSuccess(UserInfoBean user) {
        File file = new File(FileUtils.getSDCardPath());
        if (FileUtils.isSDCardEnable()) {
            ACache aCache = ACache.get(file);
            String IMEI = aCache.getAsString("IMEI");
            mPresenter.diviceBinding(IMEI == null ? FileUtils.getCustomIMEI() : IMEI);
        } else {
            mPresenter.diviceBinding(FileUtils.getCustomIMEI());
            ACache aCache = ACache.get(file);
            aCache.put("IMEI", FileUtils.getCustomIMEI());
        }
    }

    @Override
    public void onGetTokenSuccess() {
        handleImLogin();
    }

    @Override
    public void onGetTokenFail() {
        Log.e("xxx", "token = onGetTokenFail");
        handleImLogin();
    }

    @Override
    public void onAppSystemNoticeSuccess(AppSystemNoticeBean bean) {
        if (bean.renew.size() > 0)
            ActivityHelper.goToAppUpdateActivity(LoginActivity.this, bean.renew.get(0).startTime + "", bean.renew.get(0).endTime + "", bean.renew.get(0).msgContent + "");
    }

    public void handleImLogin() {
        //登陆成功 设置极光别名
        JGPushHelper.setAlias(this);
        //登陆IM
        if (CurUserInfoCache.identityId != null && CurUserInfoCache.userSig != null) {
            imLogin();
        } else {
            hideLoading();
            navigationToIndexActivity();
        }
    }

    private void handleUserInfo(UserInfoBean userInfoBean) {
        // Caches the user under CACHE_TEMP_USER_INFO. Without a mobile, BindPhoneActivity opens
        // with request code 10, which onActivityResult handles.
        hideLoading();
        ACache.get(this).put("CACHE_TEMP_USER_INFO", userInfoBean);
        //未绑定手机号
        if (!userInfoBean.hasMobile) {
            Intent intent = new Intent(this, BindPhoneActivity.class);
            intent.putExtra("isFromLoginActivity", true);
            startActivityForResult(intent, 10);
        } else {
            loginResultSuccess(userInfoBean);
        }
    }

    private void loginResultSuccess(UserInfoBean userInfoBean) {
        // Saves to disk twice; the second save persists the username copied from the bean just
        // above. Personal mode is stored as 1 before continuing.
        CurUserInfoCache.loadToMemory(userInfoBean);
        LocalCacheManager.loadUserInfoToDisk(CurUserInfoCache.toUserInfoBean());
        //登陆成功后默认进入个人界面
        UnicornDataHelper.setIntergerSF(LoginActivity.this, "CACHE_IS_PERSONAL", 1);
        CurUserInfoCache.username = userInfoBean.username;
        LocalCacheManager.loadUserInfoToDisk(CurUserInfoCache.toUserInfoBean());
        onLoginSucc();
    }

    private String getPhoneNum() {
        // Has a side effect: each call overwrites mPhoneNum with the trimmed field text.
        mPhoneNum = mPhoneEditText.getText().toString().trim();
        return mPhoneNum;
    }

    private String getPsd() {
        // Like getPhoneNum, each call overwrites mPsdText.
        mPsdText = mPsdEditText.getText().toString().trim();
        return mPsdText;
    }

    /**
     * 登陆IM
     */
    private void imLogin() {
        // Logs in with username, not identityId. Error code 6208 retries by calling imLogin again,
        // and any other error goes to the main screen. On success the friendship cache is cleared
        // and the IM nickname is updated.
        LoginBusiness.loginIm(CurUserInfoCache.username, CurUserInfoCache.userSig, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                if (i != 6208) {
                    hideLoading();
                    navigationToIndexActivity();
                } else {
                    imLogin();
                }
            }

            @Override
            public void onSuccess() {
                hideLoading();
                FriendshipInfo.getInstance().clear();
                LoginBusiness.modifyIMnickname(CurUserInfoCache.nickname);
                navigationToIndexActivity();
            }
        });
    }

    private void navigationToIndexActivity() {

        MobclickAgent.onProfileSignIn(CurUserInfoCache.username);
        RouterHelper.launchWithAnim(this, "/app/MainActivity");
        ArmsUtils.killAll();
    }

    @Override
    public void onListSuccess(CompanyListBean bean) {
        if (bean.joinList.isEmpty()) {
            hideLoading();
            showMessage("登录失败");
            UnicornDataHelper.setIntergerSF(getApplication(), "CACHE_IS_PERSONAL", 1);
            CacheManager.clearLoginCache(LoginActivity.this);
        } else {
            mCompanyPresenter.selectCompany(bean.joinList.get(0).tenantId, bean.joinList.get(0).tenantName);
        }
    }

    @Override
    public void onListFail(String msg) {
        hideLoading();
        showMessage(msg);
        UnicornDataHelper.setIntergerSF(getApplication(), "CACHE_IS_PERSONAL", 1);
        CacheManager.clearLoginCache(LoginActivity.this);
    }

    @Override
    public void onSelectCompanySuccess() {
        mPresenter.getUserInfo();
    }


    @Override
    public void onSelectCompanyFail(String msg) {
        hideLoading();
        CacheManager.clearLoginCache(LoginActivity.this);
    }

    @Override
    public void onLogoutUnicornFail() {
    }

    @Override
    public void onPhonePermissionSuccess() {
    }
}
