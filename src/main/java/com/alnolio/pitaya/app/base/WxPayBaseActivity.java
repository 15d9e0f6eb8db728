package com.alnolio.pitaya.app.base;

import com.jess.arms.mvp.IPresenter;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.mine.PayInfoResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import org.simple.eventbus.Subscriber;

/**
 * Base of the activities that pay with WeChat. Subclasses create and verify the order and give
 * the current order data; this class turns the pay result code that WXPayEntryActivity posts into
 * a check, a retry or a message, as WxPayFragment does for fragments.
 */
public abstract class WxPayBaseActivity<P extends IPresenter> extends MySupportActivity<P> {

    /**
     * 当前支付的订单号
     */
    private String mWXOrderCode;

    /**
     * 当前支付的订单信息
     */
    private PayInfoResponse mPrePayInfoBean;

    /**
     * 支付失败后重新下单的次数
     */
    private int mRetryCount;

    public abstract void creatWXPayOrder();

    public abstract void saTrackPayResult(boolean isSuccess);

    public abstract PayInfoResponse gePrePayInfoBean();

    public abstract void checkWXOrder(String orderNo);

    public abstract String geWXOrderCode();

    /**
     * True on the balance recharge page: a failed recharge is reported, not placed again.
     */
    public abstract boolean getIsChargePage();

    /**
     * 微信支付结果回调
     */
    @Subscriber(tag = "EVENT_WX_PAY_RESULT_LISTENER")
    public void WXpayResult(Integer code) {
        commonWxCallback(code);
    }

    /**
     * @description: 微信支付回调
     * 0 成功  -1 支付失败 -2 支付取消
     */
    public void commonWxCallback(Integer code) {
        if (code == null) {
            return;
        }
        // Read again on each callback, so they follow the latest order, including one placed by a
        // retry.
        mWXOrderCode = geWXOrderCode();
        mPrePayInfoBean = gePrePayInfoBean();
        switch (code) {
            case 0:
                // Success is checked by order number with the server, not taken from the code.
                mRetryCount = 0;
                checkWXOrder(mWXOrderCode);
                hideLoading();
                break;
            case -1:
                // An order payment is placed again up to three times, one second apart; a recharge
                // is not.
                if (!getIsChargePage() && mRetryCount < 3) {
                    mRetryCount++;
                    Observable.just(mRetryCount).delay(1000, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(integer -> creatWXPayOrder());
                } else {
                    mRetryCount = 0;
                    saTrackPayResult(false);
                    showMessage(getString(R.string.tips_payment_fail));
                    hideLoading();
                }
                break;
            case -2:
                saTrackPayResult(false);
                showMessage(getString(R.string.tips_payment_cancel));
                hideLoading();
                mRetryCount = 0;
                break;
            default:
                break;
        }
    }
}
