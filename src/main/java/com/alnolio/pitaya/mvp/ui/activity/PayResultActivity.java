/*
 * Shows a success or failure result passed in the launching Intent and lets the user move on.
 * onCreate reads the result flag, the pay type and the go-to-course flag from the extras built by
 * the two static factories. It sets the result text from the pay type, and on success posts
 * refresh events, while on failure it swaps the icon and button label. When the system variables
 * hold a QR code string, an Rx chain builds a QR bitmap carrying the app icon and shows it. The
 * button opens MineCourseActivity only when the go-to-course flag is set; otherwise it just closes
 * the screen.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.client.android.utils.ZXingUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.eventbus.bean.LoginEvent;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.app.utils.SystemVariableHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import org.simple.eventbus.EventBus;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

/**
 * <p>
 * 支付结果
 */
public
class PayResultActivity extends MySupportActivity {

    /**
     * Intent extra keys written by the two factory methods and read back in onCreate.
     */
    public static final String PAY_TYPE = "PAY_TYPE";
    public static final String PAY_RESULT = "PAY_RESULT";
    public static final String GO_MY_COURSE = "GO_MY_COURSE";

    @BindView(R.id.top_bar)
    MyTopBarView mTopBar;
    @BindView(R.id.iv_payment_status)
    ImageView mIvPayStatus;
    @BindView(R.id.tv_after_payment)
    TextView mTvAfterPayment;
    @BindView(R.id.tv_pay_result)
    TextView mTvPayResult;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;

    private int mCountDown = 3;
    private boolean mPaySuccess; //是否付款成功
    private boolean mIsFromOrderOrCar;
    private int mPayType;  //支付类型
    private Disposable mSub;

    /**
     * Leaves GO_MY_COURSE unset, so onCreate reads it as false and the button only closes the
     * screen on success.
     */
    public static
    Intent getPayResultIntent(Context context, boolean result, int payType) {
        Intent intent = new Intent(context, PayResultActivity.class);
        intent.putExtra(PAY_TYPE, payType);
        intent.putExtra(PAY_RESULT, result);
        return intent;
    }

    /**
     * Same as getPayResultIntent but sets GO_MY_COURSE, so a successful result's button opens
     * MineCourseActivity.
     */
    public static Intent getPayResultIntentFromCarOrOrder(Context context, boolean result, int payType) {
        Intent intent = new Intent(context, PayResultActivity.class);
        intent.putExtra(PAY_TYPE, payType);
        intent.putExtra(PAY_RESULT, result);
        intent.putExtra(GO_MY_COURSE, true);
        return intent;
    }

    @Override
    protected
    void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initTopbar();
        // The QR step is skipped when the system data is missing or its QR string is empty.
        if (SystemVariableHelper.data != null && !TextUtils.isEmpty(SystemVariableHelper.data.CS_QRCODE_SRJY)) {
            // Encoding runs in the map step, on the threads set by DefaultTransformer.io_main. The
            // loading dialog shows on subscribe and hides on terminate, the chain is tied to this
            // activity's lifecycle, and an error leaves the QR view empty.
            Observable
                .just(SystemVariableHelper.data.CS_QRCODE_SRJY)
                .map(content ->
                        ZXingUtils.createQRCodeWithLogo(content, BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher_round))
                )
                .compose(DefaultTransformer.io_main())
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .doOnTerminate(() -> hideLoadingDialog())
                .subscribe(bitmap -> ivQrcode.setImageBitmap(bitmap), throwable -> {
                    // 二维码生成失败时不显示
                });

        }

        //设置付款是否成功
        Intent args = getIntent();
        // The activity must be started with extras, as the factory methods provide; otherwise
        // onCreate throws.
        if (args == null || args.getExtras() == null) {
            throw new IllegalArgumentException(" pay result should not be null");
        }
        // Missing extras fall back to failure, type -1 and no course jump; -1 matches no case in
        // showPayResultTxt, so the layout's text stays.
        mPaySuccess = args.getBooleanExtra(PAY_RESULT, false);
        mPayType = args.getIntExtra(PAY_TYPE, -1);
        mIsFromOrderOrCar = args.getBooleanExtra(GO_MY_COURSE, false);
        showPayResultTxt();

        // On success the layout's default icon and button text are kept; only failure replaces
        // them.
        if (mPaySuccess) {
            EventBus.getDefault().post(new LoginEvent(), "EVENT_COURSE_VIDEO_REFRESH");//把我的课程列表设置为可刷新
            EventBus.getDefault().post(true, "CAR_CHANGE");//把动购物车弹窗设置为可刷新
        } else {
            mIvPayStatus.setImageResource(R.mipmap.icon_payment_failure);
            mTvAfterPayment.setText(R.string.label_return_course);
        }
    }

    private
    void initTopbar() {
        mTopBar.setTitle("支付结果");
        // The top-bar back button goes through the same back handling as the system back key.
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> this.onBackPressedSupport());
    }

    /**
     * The if-chain sets the text for types 0, 1 and 3, and the switch sets it again, also giving
     * type 4 the same text as 1. For example, type 4 with success shows label_payment_success, and
     * any other type leaves the text unchanged.
     */
    private void showPayResultTxt() {
       if (mPayType == 3) {
           mTvPayResult.setText(mPaySuccess ? getString(R.string.label_cash_code_success) : getString(R.string.label_cash_code_failure));
        } else if (mPayType == 1) {
           mTvPayResult.setText(mPaySuccess ? getString(R.string.label_payment_success) : getString(R.string.label_payment_failure));
       } else if (mPayType == 0) {
           mTvPayResult.setText(mPaySuccess ? getString(R.string.label_get_success) : getString(R.string.label_get_failure));
       }
        switch (mPayType) {
            case 0:
                mTvPayResult.setText(mPaySuccess ? getString(R.string.label_get_success) : getString(R.string.label_get_failure));
                break;
            case 4:  //参加拼团
            case 1:  //支付
                if (mTvPayResult != null) {
                    mTvPayResult.setText(mPaySuccess ? getString(R.string.label_payment_success) : getString(R.string.label_payment_failure));
                }
                break;
            case 3: //兑换码兑换
                mTvPayResult.setText(mPaySuccess ? getString(R.string.label_cash_code_success) : getString(R.string.label_cash_code_failure));
                break;
        }
    }

    // 支付成功则进入我的课程，否则关闭页面
    @OnClick(R.id.tv_after_payment)
    public void onAfterPayment() {
        if (mPaySuccess) {
            gotoMyCourse();
        } else {
            finish();
        }
    }

    /**
     * Refresh events are posted before leaving; with GO_MY_COURSE set, MineCourseActivity starts
     * with FLAG_ACTIVITY_SINGLE_TOP, so an instance already on top of the stack is reused rather
     * than stacked again.
     */
    private void gotoMyCourse() {
        EventBus.getDefault().post(new LoginEvent(), "EVENT_COURSE_VIDEO_REFRESH");//把我的课程列表设置为可刷新
        EventBus.getDefault().post(true, "CAR_CHANGE");//把动购物车弹窗设置为可刷新
        if (mIsFromOrderOrCar) {
            Intent intent =  new Intent(this, MineCourseActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        } else {
            EventBus.getDefault().post(new LoginEvent(), "EVENT_COURSE_VIDEO_REFRESH");//把我的课程列表设置为可刷新
            EventBus.getDefault().post(true, "CAR_CHANGE");//把动购物车弹窗设置为可刷新
            finish();
        }
    }


    @Override
    protected
    void onPause() {
        // Any live subscription in mSub is disposed before the base pause handling.
        cancelCountdown();
        super.onPause();
    }

    @Override
    protected
    void onDestroy() {
        super.onDestroy();
    }

    private
    void cancelCountdown() {
        // Null or already-disposed subscriptions are left alone.
        if (mSub != null && !mSub.isDisposed()) {
            mSub.dispose();
        }
    }

    @Override
    public
    int initView(Bundle savedInstanceState) {
        return R.layout.activity_payment_result;
    }

    @Override
    public
    void setupActivityComponent(AppComponent appComponent) {

    }
}
