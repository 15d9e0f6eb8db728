package com.alnolio.data.utils;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;

/**
 * Two timers for player screens, both running on the main thread: a repeating progress task
 * (scheduleSeekBarUpdate / stopSeekBarUpdate) and a single countdown that reports to an
 * OnCountDownFinishListener.
 */
public class TimerTaskManager {

    /**
     * How often the progress task runs while scheduled.
     */
    private static final long PROGRESS_UPDATE_INTERVAL = 1000L;

    private static final long COUNT_DOWN_INTERVAL = 1000L;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private Runnable mUpdateProgressTask;
    private boolean mScheduled;
    private CountDownTimer mCountDownTimer;

    private final Runnable mRepeatTask = new Runnable() {
        @Override
        public void run() {
            if (!mScheduled || mUpdateProgressTask == null) {
                return;
            }
            mUpdateProgressTask.run();
            mHandler.postDelayed(this, PROGRESS_UPDATE_INTERVAL);
        }
    };

    public void setUpdateProgressTask(Runnable task) {
        mUpdateProgressTask = task;
    }

    /**
     * Starts running the progress task every second, the first run right away. Calling it while
     * already scheduled restarts the cycle.
     */
    public void scheduleSeekBarUpdate() {
        mHandler.removeCallbacks(mRepeatTask);
        mScheduled = true;
        mHandler.post(mRepeatTask);
    }

    public void stopSeekBarUpdate() {
        mScheduled = false;
        mHandler.removeCallbacks(mRepeatTask);
    }

    /**
     * Stops the progress task and forgets it.
     */
    public void onRemoveUpdateProgressTask() {
        stopSeekBarUpdate();
        mUpdateProgressTask = null;
    }

    /**
     * Starts a countdown of millisInFuture, replacing one that is still running. The listener gets
     * onTick every second and onFinish at the end.
     */
    public void starCountDownTask(long millisInFuture, final OnCountDownFinishListener listener) {
        cancelCountDownTask();
        mCountDownTimer = new CountDownTimer(millisInFuture, COUNT_DOWN_INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (listener != null) {
                    listener.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                mCountDownTimer = null;
                if (listener != null) {
                    listener.onFinish();
                }
            }
        };
        mCountDownTimer.start();
    }

    public void cancelCountDownTask() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    public interface OnCountDownFinishListener {

        void onTick(long millisUntilFinished);

        void onFinish();
    }
}
