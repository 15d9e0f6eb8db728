/*
 * Resend-code label with the same sixty-second countdown but no click handling or phone check, so
 * a caller starts it with startCountTime. While counting it is unclickable, uses a dimmed colour
 * and shows the seconds followed by a suffix. Completion or error restores the reset-code text
 * through resetSendStatus, and an error is also reported to the listener.
 */
package com.alnolio.pitaya.unicorn.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.jess.arms.utils.ArmsUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.support.DefaultTransformer;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class CountDownView2 extends AppCompatTextView {

    private Context mContext;

    private static final Long CODE_TIME = 60l;

    /**
     * Suffix added after the remaining seconds, so a value of 45 is shown as 45 followed by this
     * text.
     */
    private String textafter = "s后重发";

    private Disposable mDisposable;

    private String mPhoneNum;

    private CountDownListener mCountDownListener;

    public CountDownView2(Context context) {
        super(context);
        mContext = context;
    }

    public CountDownView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public void startCountTime() {
        // Ticks 1 to 60 one second apart, the first at once. Each label is 60 minus the tick, so
        // the text reads 59 right after the initial 60 and reaches 0 before onComplete.
        Observable.intervalRange(1, CODE_TIME, 0, 1, TimeUnit.SECONDS)
                .compose(DefaultTransformer.io_main())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                        setClickable(false);
                        CountDownView2.this.setTextColor(ArmsUtils.getColor(mContext, R.color.public_color_40182734));
                        CountDownView2.this.setText(CODE_TIME + textafter);

                    }

                    @Override
                    public void onNext(Long value) {
                        CountDownView2.this.setText((CODE_TIME - value) + textafter);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mCountDownListener != null) {
                            mCountDownListener.onCountDownFail();
                        }

                        resetSendStatus();
                    }

                    @Override
                    public void onComplete() {
                        resetSendStatus();
                    }
                });
    }

    public void resetSendStatus() {
        // Stops the timer before restoring, so a later tick cannot replace the reset text.
        unSubscribe();
        setClickable(true);
        setTextColor(ArmsUtils.getColor(mContext, R.color.public_color_4DA1FF));
        setText(R.string.user_reset_verification_code);
    }

    public void unSubscribe() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    public void setCountDownListener(CountDownListener countDownListener) {
        mCountDownListener = countDownListener;
    }

    /**
     * The listener only hears about failure; it gets no call when the countdown completes.
     */
    public interface CountDownListener {

        void onCountDownFail();
    }
}
