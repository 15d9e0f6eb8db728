/*
 * Handles WeChat payment results for fragments that sell something, and supplies the loading
 * dialog and message display that the presenter layer calls. A result code arrives through the
 * event bus and goes to commonWxCallback, which first asks the subclass for the current order code
 * and pre-pay info. On a non-charge page, a success asks the subclass to check the order. A
 * failure places new orders through the subclass up to a limit, and a cancel is tracked and shown.
 * Subclasses supply order creation, order checking, result tracking and the charge-page flag.
 */
package com.alnolio.pitaya.app.base;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.material.snackbar.Snackbar;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.mvp.model.bean.mine.PayInfoResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import org.simple.eventbus.Subscriber;

public abstract class WxPayFragment<P extends IPresenter> extends MySupportFragment<P> {


    /**
     * 当前支付的订单号
     */
    private String mWXOrderCode;

    /**
     * 当前支付的课程信息
     */
    private PayInfoResponse mPrePayInfoBean;

    /**
     * 支付失败后重新下单的次数
     */
    private int mRetryCount;

    public abstract Object bindContext();

    /**
     * Called again, one second after each failed payment, while retries remain.
     */
    public abstract void creatWXPayOrder();

    /**
     * Receives false on a cancel or on a failure after the retries run out; nothing here passes
     * true.
     */
    public abstract void saTrackPayResult(boolean isSuccess);

    public abstract PayInfoResponse gePrePayInfoBean();

    /**
     * Receives the order code only when the payment result is success (0).
     */
    public abstract void checkWXOrder(String orderNo);

    public abstract String geWXOrderCode();

    /**
     * When this returns true, every payment result is ignored and the retry count is left as it
     * is.
     */
    public abstract boolean getIsChargePage();

    private Context context;


    @Override
    public void showLoading() {
        // Needs the fragment to be attached, since the dialog is shown on getActivity().
        CustomProgressDialog.showLoading(getActivity());
    }

    @Override
    public void hideLoading() {
        CustomProgressDialog.stopLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here, before any snackbar is made.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * 微信支付结果回调
     */
    @Subscriber(tag = "EVENT_WX_PAY_RESULT_FOR_OFFLINE_CLASS")
    public void WXpayResult(Integer code) {
        // The event bus delivers the Integer code posted under this tag; it is handled unchanged.
        commonWxCallback(code);
    }

    /**
     * @description: 微信支付回调
     * 0 成功  -1 支付失败 -2 支付取消
     */
    public void commonWxCallback(Integer code) {
        // Both values are refreshed from the subclass on every callback, before any branch runs.
        mWXOrderCode = geWXOrderCode();
        mPrePayInfoBean = gePrePayInfoBean();
        if (!getIsChargePage()) {
            // Unboxing a null code throws here; codes other than 0, -1 and -2 do nothing.
            switch (code) {
                case 0:
                    checkWXOrder(geWXOrderCode());
                    hideLoading();
                    mRetryCount = 0;
                    break;
                case -1:
                    // A failure places a new order up to three times, each one second later. After
                    // that the failure is reported. A success, a cancel (-2) or a reported failure
                    // resets the count.
                    if (mRetryCount < 3) {
                        mRetryCount++;
                        // Example: the first failure sets the count to 1 and re-creates the order
                        // after 1000 ms on the main thread; the fourth failure finds the count at
                        // 3 and reports instead.
                        Observable.just(mRetryCount).delay(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> creatWXPayOrder());
                    } else {
                        saTrackPayResult(false);
                        showMessage(getString(R.string.tips_payment_fail));
                        hideLoading();
                        mRetryCount = 0;
                    }
                    break;
                case -2:
                    saTrackPayResult(false);
                    // The cancel message goes to the activity's content view directly, so the
                    // activity must still be attached.
                    Snackbar.make(getActivity().getWindow().getDecorView().findViewById(android.R.id.content), getString(R.string.tips_payment_cancel), Snackbar.LENGTH_SHORT).show();
                    hideLoading();
                    mRetryCount = 0;
                    break;
            }
        }
    }
}
