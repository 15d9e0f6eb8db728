/*
 * Timer task that refreshes the remaining-time label of NewsDetailActivity, switching to the UI
 * thread because Timer runs tasks on its own background thread.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.alnolio.pitaya.app.utils.DateFormater;

import java.util.TimerTask;

class UpdateTimerTask extends TimerTask {
    final NewsDetailActivity activity;

    UpdateTimerTask(NewsDetailActivity mNewsDetailActivity) {
        this.activity = mNewsDetailActivity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(() -> {
            int progress = activity.mPlayer.getCurrentPosition();
            // Shows time left, not time elapsed: a duration of 60,000 ms at position 15,000 ms
            // displays the formatted 45,000 ms.
            String time = DateFormater.format(activity.mDuration - progress);
            activity.mTvProgress.setText(time);
        });
    }
}
