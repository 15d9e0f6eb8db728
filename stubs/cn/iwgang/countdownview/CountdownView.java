/* Stand-in for CountdownView (cn.iwgang.countdownview): written from this app's callers. */
package cn.iwgang.countdownview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * Counts down to zero once a second and shows the time left as "HH:MM:SS", preceded by
 * "D天" while whole days are left (unless days are converted to hours). At zero the
 * {@link OnCountdownEndListener} is told.
 */
public class CountdownView extends TextView {

    public interface OnCountdownEndListener {
        void onEnd(CountdownView cv);
    }

    private static final long INTERVAL = 1000;

    private OnCountdownEndListener mOnCountdownEndListener;
    private CountDownTimer mTimer;
    /** SystemClock.elapsedRealtime() at which the running countdown reaches zero, or 0. */
    private long mEndTime;
    private long mRemainTime;
    private boolean mConvertDaysToHours;
    private float mSuffixHourLeftMargin;

    public CountdownView(Context context) {
        super(context);
        show(0);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        show(0);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        show(0);
    }

    public void setOnCountdownEndListener(OnCountdownEndListener listener) {
        mOnCountdownEndListener = listener;
    }

    /** Starts counting down from millisecond; a countdown already running is replaced. */
    public void start(long millisecond) {
        cancelTimer();
        // For zero or a negative time this stub shows 00:00:00 and tells the end listener on a
        // later main-thread pass; the library's start returns at once for such a value.
        if (millisecond <= 0) {
            mEndTime = 0;
            show(0);
            post(new Runnable() {
                @Override
                public void run() {
                    end();
                }
            });
            return;
        }
        mEndTime = SystemClock.elapsedRealtime() + millisecond;
        runTimer(millisecond);
    }

    public void dynamicShow(DynamicConfig config) {
        if (config == null) {
            return;
        }
        mConvertDaysToHours = config.isConvertDaysToHours();
        mSuffixHourLeftMargin = config.getSuffixHourLeftMargin();
        show(mRemainTime);
    }

    private void runTimer(long millisecond) {
        mTimer = new CountDownTimer(millisecond, INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                show(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                mTimer = null;
                mEndTime = 0;
                show(0);
                end();
            }
        };
        show(millisecond);
        mTimer.start();
    }

    private void end() {
        if (mOnCountdownEndListener != null) {
            mOnCountdownEndListener.onEnd(this);
        }
    }

    private void cancelTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    private void show(long millis) {
        mRemainTime = millis;
        long totalSeconds = Math.max(0, millis) / 1000;
        long days = totalSeconds / 86400;
        long hours = (totalSeconds / 3600) % 24;
        if (mConvertDaysToHours) {
            hours += days * 24;
            days = 0;
        }
        long minutes = (totalSeconds / 60) % 60;
        long seconds = totalSeconds % 60;

        SpannableStringBuilder text = new SpannableStringBuilder();
        if (days > 0) {
            text.append(String.valueOf(days)).append("天");
        }
        text.append(String.format(Locale.US, "%02d", hours));
        if (mSuffixHourLeftMargin > 0) {
            int at = text.length();
            text.append(' ');
            int px = Math.round(mSuffixHourLeftMargin * getResources().getDisplayMetrics().density);
            text.setSpan(new SpaceSpan(px), at, at + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        text.append(String.format(Locale.US, ":%02d:%02d", minutes, seconds));
        // The time is set as TextView text in this stub, whereas the library's CountdownView
        // extends View and draws its digits itself, so only here can the time be read as text.
        setText(text);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mTimer == null && mEndTime > 0) {
            long left = mEndTime - SystemClock.elapsedRealtime();
            if (left > 0) {
                runTimer(left);
            } else {
                mEndTime = 0;
                show(0);
                end();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops ticking while off screen; onAttachedToWindow resumes towards the same end time.
        cancelTimer();
        super.onDetachedFromWindow();
    }

    /** Blank space of a fixed width. */
    private static class SpaceSpan extends ReplacementSpan {
        private final int mWidth;

        SpaceSpan(int width) {
            mWidth = width;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end,
                           Paint.FontMetricsInt fm) {
            return mWidth;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top,
                         int y, int bottom, Paint paint) {
        }
    }
}
