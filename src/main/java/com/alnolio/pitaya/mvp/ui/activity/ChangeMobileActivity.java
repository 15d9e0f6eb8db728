/*
 * Changes the bound mobile number: the user enters a new number, requests an SMS code, types the
 * code, and submits both through the presenter. Text changes in the two fields are combined with
 * RxJava to turn the finish button on and off. The code request returns a VerifyCodeBean, whose
 * message id is needed for the final change request, and starts a 60-second countdown on the
 * get-code button. A successful change closes the screen; failures show a snackbar.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.data.support.DefaultTextWatcher;
import com.alnolio.data.utils.GlobalContext;
import com.alnolio.data.utils.RegexUtils;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.base.Response;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.di.component.DaggerChangeMobileComponent;
import com.alnolio.pitaya.mvp.contract.ChangeMobileContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.app.VerifyCodeBean;
import com.alnolio.pitaya.mvp.presenter.ChangeMobilePresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;
import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

public class ChangeMobileActivity extends MySupportActivity<ChangeMobilePresenter> implements ChangeMobileContract.View {

    @BindView(R.id.top_bar)
    MyTopBarView mQMUITopBar;
    @BindView(R.id.tv_original_mobile)
    TextView tvOriginalMobile;
    @BindView(R.id.et_new_mobile)
    EditText etNewMobile;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.et_words)
    EditText etWords;
    @BindView(R.id.ll_root_view)
    LinearLayout llRootView;

    /**
     * Set only by onQueryVerifyCodeSucc. The finish button refuses to submit while it is null.
     */
    private VerifyCodeBean mVerifyCodeBean;
    /**
     * The running countdown subscription, kept so that onDestroy and the last tick can dispose it.
     */
    private Disposable countDownDispose;

    public static void goChangePhone(Context context) {
        Intent intent = new Intent(context, ChangeMobileActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChangeMobileComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_change_mobile;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopBar();
        initViews();
        initListener();
    }

    private void initListener() {
        // The TextWatcher is added only when the observable is subscribed, and it emits the full
        // field text after each edit.
        Observable<String> newMobileAction = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                etNewMobile.addTextChangedListener(new DefaultTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        emitter.onNext(s.toString());
                    }
                });
            }
        });

        Observable<String> verifyCodeAction = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                etWords.addTextChangedListener(new DefaultTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        emitter.onNext(s.toString());
                    }
                });
            }
        });

        // combineLatest emits only after both fields have changed at least once, then again on
        // every edit. For example, a valid 11-digit number with an empty code gives false, which
        // turns finish off and grays it.
        Observable.combineLatest(newMobileAction, verifyCodeAction,
                new BiFunction<String, String, Boolean>() {
                    @Override
                    public Boolean apply(String mobile, String verifyCode) throws Exception {
                        return isMobileValid(mobile) && isCodeValid(verifyCode);
                    }
                }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    tvFinish.setEnabled(true);
                    tvFinish.setBackgroundResource(R.drawable.round_orange_bg_half_circle);
                } else {
                    tvFinish.setEnabled(false);
                    tvFinish.setBackgroundResource(R.drawable.round_gray_bg_half_circle);
                }
            }
        });

        // Disables the button before requesting a code, so it cannot be pressed twice. An invalid
        // number hides the keyboard and shows a hint instead.
        tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMobileValid(etNewMobile.getText().toString().trim())) {
                    tvGetCode.setEnabled(false);
                    mPresenter.getVerifyCodeWithSign(etNewMobile.getText().toString().trim());
                } else {
                    DeviceUtils.hideSoftKeyboard(GlobalContext.getContext(), etNewMobile);
                    showMessage(getString(R.string.tips_label_mobile_invalid));
                }
            }
        });

        tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The change request needs the message id from an earlier code request.
                if (mVerifyCodeBean == null) {
                    showMessage("请先获取验证码");
                    return;
                }
                // Sends the current mobile, with a default in place of null, the new mobile, the
                // code, 1 for a non-personal user or 0 for a personal one, and the message id.
                mPresenter.changePhone(StringUtils.null2DefaultStr(CurUserInfoCache.mobile)
                        , etNewMobile.getText().toString().trim()
                        , etWords.getText().toString().trim()
                        , !UnicornDataHelper.isPersonalUser(ChangeMobileActivity.this)? 1: 0
                        , mVerifyCodeBean.messageId);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 is handled. The result JSON comes in the "retJson" extra, and a
        // missing or bad string throws inside the try, where it is only printed.
        if (requestCode == 1) {
            switch (resultCode) {
                case RESULT_OK:
                    if (data != null) {
                        //获取到登录验证码
                        try {
                            String retJson = data.getStringExtra("retJson");
                            JSONObject jsonObject = new JSONObject(retJson);
                            handleCallback(jsonObject);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case RESULT_CANCELED:
                    break;
            }
        }
    }

    /**
     * A "ret" of 0 requests the SMS code for the number now in the field. A ret of -1001 shows an
     * error message, and any other value shows nothing.
     */
    private void handleCallback(JSONObject jsonObject) {
        try {
            int iRet = jsonObject.getInt("ret");
            if (iRet == 0) {
                String ticket = String.format("验证成功:%s", jsonObject.toString());
                // 验证通过后请求短信验证码
                mPresenter.getVerifyCodeWithSign(etNewMobile.getText().toString().trim());
            } else if (iRet == -1001) {
                showMessage(String.format("验证码加载错误:%s", jsonObject.toString()));
            } else {
                String errMsg = String.format("用戶(可能)关闭验证码未验证成功:%s", jsonObject.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing here stops the interval from ticking and updating tvGetCode after the activity
        // is destroyed.
        if (countDownDispose != null && !countDownDispose.isDisposed()) {
            countDownDispose.dispose();
            countDownDispose = null;
        }
        super.onDestroy();
    }

    private void getLoginVerifyCode(String appId, JSONObject jsonObject) {

    }

    /**
     * Ticks start at once, then once per second. Tick n shows 60 - n, so the label counts from 60s
     * down to 1s, and at tick 60 the subscription is disposed and the button is turned on again.
     */
    private void startCountDown() {
        countDownDispose = Observable.interval(0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        long time = 60L - aLong;
                        if (time <= 0) {
                            countDownDispose.dispose();
                            tvGetCode.setText("获取验证码");
                            tvGetCode.setEnabled(true);
                            tvGetCode.setTextColor(getResources().getColor(R.color.color0054A7));

                        } else {
                            tvGetCode.setText("重新获取" + String.valueOf(time) + "s");
                            tvGetCode.setTextColor(getResources().getColor(R.color.color999999));
                        }
                    }
                });
    }

    /**
     * Any non-empty code counts as valid; length and content are checked by the server call.
     */
    private boolean isCodeValid(String verifyCode) {
        return !TextUtils.isEmpty(verifyCode);
    }

    /**
     * Null or empty input returns false before the regex check is reached.
     */
    private Boolean isMobileValid(String mobile) {
        if (!TextUtils.isEmpty(mobile)) {
            if (RegexUtils.isMobileSimple(mobile))
                return true;
        }
        return false;
    }


    private void initViews() {
        // The old number is shown only when the user is marked as having one.
        if (CurUserInfoCache.hasMobile) {
            tvOriginalMobile.setText(StringUtils.null2DefaultStr(CurUserInfoCache.mobile));
        }
    }

    private void initTopBar() {
        mQMUITopBar.addLeftBackImageButton().setOnClickListener(view -> {
            onBackPressedSupport();
        });
        mQMUITopBar.setTitle(R.string.change_bind_phone);
    }

    @Override
    public void onBackPressedSupport() {
        // The slide-out animation is set after the default back handling.
        super.onBackPressedSupport();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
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
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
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
    public void onQueryVerifyCodeSucc(VerifyCodeBean mVerifyCodeBean) {
        this.mVerifyCodeBean = mVerifyCodeBean;
        startCountDown();
        etWords.requestFocus();
    }

    @Override
    public void onQueryVerifyCodeFail(String msg) {
        showMessage(msg);
        // Turns the button back on, which the click handler turned off, so the user can try again.
        tvGetCode.setEnabled(true);
    }

    @Override
    public void changePhoneFail(String msg) {
        showMessage(msg);
    }


    @Override
    public void changePhoneSucc(Response result) {
        killMyself();
    }
}
