/*
 * Text view that counts down from 60 seconds with a java.util.Timer, posting each tick to the UI
 * thread to show the remaining seconds through a format string. When the count reaches zero it
 * stops the timer and shows a colored, clickable span that forwards taps to the registered
 * callback. startCountDown always cancels any running timer first, and reset restores the count.
 */
package com.alnolio.data.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.jess.arms.utils.ArmsUtils;
import com.alnolio.data.R;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * @desc: 倒数计时按钮
 */
public class CountDownView extends AppCompatTextView {

    private final static int COUNT_DOWN_SECONDS = 60;
    /**
     * startCountDown does not restore this, so a restart without reset continues from the
     * remaining value.
     */
    int mCount = COUNT_DOWN_SECONDS;

    Context mContext;
    private Timer mTimer;
    private TimerTask mTimerTask;

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public void reset() {
        mCount = COUNT_DOWN_SECONDS;
    }

    public void startCountDown() {

        // Ensures only one timer ticks at a time; a cancelled Timer cannot be scheduled again,
        // hence the new one below.
        stopCountDown();

        mTimer = new Timer();
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                // Timer runs on its own thread, so text changes are posted to the view's UI
                // thread.
                CountDownView.this.post(() -> {
                    // The first tick runs immediately and shows 59; the tick after the one showing
                    // 0 takes the else branch, about 60 seconds after start.
                    if (mCount > 0) {
                        mCount--;
                        String content = String.format(Locale.getDefault(),
                                ArmsUtils.getString(mContext, R.string.tips_verify_code_sent),mCount);
                        setText(content);
                    } else {
                        stopCountDown();
                        String content = ArmsUtils.getString(mContext, R.string.tips_not_receive_verify_code);

                        SpannableString spanableInfo = new SpannableString(content);
                        // The span runs from character index 8 to the end, so the resource text
                        // must be at least 8 characters long or setSpan throws.
                        spanableInfo.setSpan(mClickableSpan, 8, content.length(),
                                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                        spanableInfo.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(mContext, R.color.color0054A7)), 8, content.length(),
                                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                        setText(spanableInfo);

                        // Without a LinkMovementMethod the ClickableSpan would not receive taps.
                        setMovementMethod(new LinkMovementMethod());
                    }
                });
            }
        };
        mTimer.schedule(mTimerTask, 0, 1000);
    }

    ClickableSpan mClickableSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            if (mClickCallback != null) {
                mClickCallback.onItemClick(widget);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Removes the default underline; the color comes from the ForegroundColorSpan.
            ds.setUnderlineText(false);
        }
    };

    private ClickCallback<View> mClickCallback;
    public void setResendClickListener(ClickCallback<View> callback) {
        mClickCallback = callback;
    }

    public void stopCountDown() {
        if (mTimerTask != null) {
            // Nulling the task makes a second stop call skip it.
            mTimerTask.cancel();
            mTimerTask = null;
        }
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    public interface ClickCallback<C> {
        void onItemClick(C c);
    }
}
