/*
 * Send-code button that checks a phone number on click and runs a sixty-second countdown when
 * asked. A click hides the keyboard, gets the number from the listener and, if it passes a simple
 * mobile check, returns it through onCountDownSuccess. The view never starts counting on its own,
 * so the caller must call startCountTime. While counting it is unclickable and grey, and
 * completion or error restores the send label through resetSendStatus.
 */
package com.alnolio.pitaya.unicorn.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.jess.arms.utils.ArmsUtils;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.alnolio.data.utils.RegexUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.support.DefaultTransformer;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

public class CountDownView extends AppCompatTextView implements View.OnClickListener {

    private Context mContext;

    /**
     * Countdown length in seconds; also the number of ticks emitted and the first label shown.
     */
    private static final Long CODE_TIME = 60l;

    private String textafter = "s";

    /**
     * Handle of the running timer, kept so resetSendStatus or unSubscribe can stop it.
     */
    private Disposable mDisposable;

    private String mPhoneNum;

    private CountDownListener mCountDownListener;

    public CountDownView(Context context) {
        super(context);
        mContext = context;
        this.setOnClickListener(this);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        this.setOnClickListener(this);
    }

    public void startCountTime() {
        // Emits 1 through 60 one second apart, with the first tick at once, so the label shows 60s
        // at subscribe, 59s immediately after, and 0s on the last tick before completion.
        Observable.intervalRange(1, CODE_TIME, 0, 1, TimeUnit.SECONDS)
                .compose(DefaultTransformer.io_main())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                        setClickable(false);
                        CountDownView.this.setTextColor(ArmsUtils.getColor(mContext, R.color.public_color_787878));
                        CountDownView.this.setText(CODE_TIME + textafter);

                    }

                    @Override
                    public void onNext(Long value) {
                        CountDownView.this.setText((CODE_TIME - value) + textafter);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mCountDownListener != null) {
                            mCountDownListener.onCountDownFail();
                        }

                        // The listener hears about the failure first, then the view goes back to
                        // its clickable send state.
                        resetSendStatus();
                    }

                    @Override
                    public void onComplete() {
                        resetSendStatus();
                    }
                });
    }

    public void resetSendStatus() {
        // Disposing first stops a later tick from overwriting the restored label.
        unSubscribe();
        setClickable(true);
        setTextColor(ArmsUtils.getColor(mContext, R.color.public_color_4DA1FF));
        setText(R.string.public_send_code);
    }

    public void unSubscribe() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    @Override
    public void onClick(View v) {
        QMUIKeyboardHelper.hideKeyboard(v);
        // Without a listener a click only hides the keyboard, since there is no source for the
        // number.
        if (mCountDownListener != null) {
            mPhoneNum = mCountDownListener.getPhoneNum();
            boolean isPhone = RegexUtils.isMobileSimple(mPhoneNum);
            if (isPhone) {
                if (mCountDownListener != null) {
                    mCountDownListener.onCountDownSuccess(mPhoneNum);
                }
            } else {
                // An invalid number only shows a toast; no callback or countdown follows.
                ToastUtil.showShort(mContext.getApplicationContext(), mContext.getString(R.string.public_input_right_phone));
            }
        }
    }

    public void setCountDownListener(CountDownListener countDownListener) {
        mCountDownListener = countDownListener;
    }

    public interface CountDownListener {
        String getPhoneNum();

        void onCountDownSuccess(String phoneNum);

        void onCountDownFail();
    }
}
