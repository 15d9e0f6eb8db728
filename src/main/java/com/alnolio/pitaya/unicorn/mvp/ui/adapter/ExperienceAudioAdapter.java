/*
 * Binds recorded answers into rows with a play or pause icon, a read-only progress bar and an
 * audio bar whose width grows with the recording's length. The row whose item is marked playing
 * hands its progress bar to the shared mSeekBar field. A timer task copies MediaManager's current
 * position into that bar between scheduleSeekBarUpdate and stopSeekBarUpdate calls. resetAdapter
 * stops the task, clears every playing flag and rebinds all rows.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.SeekBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.alnolio.data.utils.GlobalContext;
import com.alnolio.data.utils.TimerTaskManager;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.model.entity.ExprienceAnswerBean;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

import unicorn.wmzx.com.unicornlib.audio.MediaManager;

public class ExperienceAudioAdapter extends BaseQuickAdapter<ExprienceAnswerBean, BaseViewHolder> {

    /**
     * Progress bar of the row bound to a playing item, or null when no row is; the timer task
     * writes only to this bar.
     */
    private SeekBar mSeekBar;
    private int mSreenWidth;
    private boolean isJustWatch;//isJustWatch:true---------只看录音
    private ValueAnimator mValueAnimator;
    private TimerTaskManager mTimerTaskManager;
    /**
     * Width last computed for each answerId; an entry means the grow animation has already run for
     * that answer.
     */
    private Map<String, Integer> mReadyPlayAnimation = new HashMap<>();

    @Inject
    public ExperienceAudioAdapter() {
        super(R.layout.item_exprience_audio);
        mSreenWidth = QMUIDisplayHelper.getScreenWidth(GlobalContext.getContext());
        mTimerTaskManager = new TimerTaskManager();
        mTimerTaskManager.setUpdateProgressTask(() -> {
            if (null != mSeekBar) {
                mSeekBar.setProgress(MediaManager.getCurPosition());
                Timber.d("音频时长：" + mSeekBar.getMax() + "========" + MediaManager.getCurPosition());
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, ExprienceAnswerBean item) {
        if (isJustWatch) {
            helper.setGone(R.id.tv_delete_or_send, false);
        } else {
            helper.setGone(R.id.tv_delete_or_send, true);
            helper.addOnClickListener(R.id.tv_delete_or_send);
        }
        helper.addOnClickListener(R.id.iv_play_audio);
        SeekBar seekBar = helper.getView(R.id.seekbar_progress);
        // Disabled so the user cannot drag it; only the timer task moves it.
        seekBar.setEnabled(false);
        // Zero means the length is unknown: it is read from MediaManager, divided by 1000 and
        // stored back in the item, so later binds skip the lookup.
        if (item.duration == 0) {
            item.duration = MediaManager.getDuration(item.resourceUrl) / 1000;
        }
        seekBar.setMax(item.duration * 1000);
        helper.setText(R.id.tv_audio_duration, item.duration + "''");
        // A recycled holder can carry the playing bar into another item, so a non-playing bind
        // drops the shared reference to keep the timer from moving the wrong row.
        if (item.playing) {
            mSeekBar = seekBar;
            helper.setImageResource(R.id.iv_play_audio, R.mipmap.icon_mirco_audio_pause);
        } else {
            if (mSeekBar == seekBar) {
                mSeekBar = null;
            }
            seekBar.setProgress(0);
            helper.setImageResource(R.id.iv_play_audio, R.mipmap.icon_mirco_audio_play);
        }
        //根据录音时长计算控件宽度：不足最长录音时长时，以三分之二宽度为基础按时长递增
        int maxAudioTime = 60;//这是最长的录音时长
        int maxWidth = mSreenWidth - QMUIDisplayHelper.dp2px(mContext, 63);
        // Below 60 seconds the width is two thirds plus an equal step per second; with maxWidth
        // 900 and 30 seconds, 600 + (900/3/60 = 5) × 30 = 750.
        if (item.duration < 60) {
            maxWidth = 2 * maxWidth / 3 + (maxWidth / 3 / maxAudioTime) * item.duration;
        }
        mValueAnimator = ValueAnimator.ofInt(0, maxWidth).setDuration(500);
        View layout = helper.getView(R.id.rl_audio_layout);
        mValueAnimator.addUpdateListener(animation -> {
            layout.getLayoutParams().width = (int) animation.getAnimatedValue();
            layout.requestLayout();
        });
        // Only the first bind of an answer animates from zero; later binds jump straight to the
        // stored width.
        if (mReadyPlayAnimation.get(item.answerId) == null) {
            mValueAnimator.start();
        } else {
            layout.getLayoutParams().width = mReadyPlayAnimation.get(item.answerId);
            layout.requestLayout();
        }
        mReadyPlayAnimation.put(item.answerId, maxWidth);
    }

    /**
     * 停止音频播放UI更新线程
     */
    public void stopSeekBarUpdate() {
        mTimerTaskManager.stopSeekBarUpdate();
    }

    public void setJustWatch(boolean justWatch) {
        isJustWatch = justWatch;
    }

    public void scheduleSeekBarUpdate() {
        mTimerTaskManager.scheduleSeekBarUpdate();
    }

    /**
     * Ends only the animator from the latest bind, and only while it is running.
     */
    public void stopAnimation() {
        if (null != mValueAnimator &&
                mValueAnimator.isRunning()) {
            mValueAnimator.end();
            mValueAnimator = null;
        }
    }

    public void resetAdapter() {
        stopSeekBarUpdate();
        for (ExprienceAnswerBean answerBean : getData()) {
            answerBean.playing = false;
        }
        notifyDataSetChanged();
    }
}
