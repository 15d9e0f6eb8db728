/*
 * Shows one news item passed in through the launching intent, either as an audio clip with a
 * play/pause control and a countdown label, or as a web page in a web view. initData reads the
 * item and fills in the title, author and date. onAttachedToWindow then picks the audio or web
 * branch using isAudio. For audio, a MediaPlayer is prepared asynchronously; onPrepared records
 * the duration and sets mPrepared, which gates onStartAndPause. While audio plays, a Timer runs
 * UpdateTimerTask once a second to show the remaining time; pause, completion and onDestroy cancel
 * the timer, and onDestroy also releases the player and the web view.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.utils.DateFormater;
import com.alnolio.pitaya.app.widget.MyWebView;
import com.alnolio.pitaya.app.widget.TitleBarView;
import com.alnolio.pitaya.mvp.model.bean.news.NewsBean;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

/**
 * @desc: 资讯详情 界面
 */

public class NewsDetailActivity extends MySupportActivity implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {
    @BindView(R.id.wv_news_detail)
    MyWebView mWvNewsDetail;
    @BindView(R.id.rl_audio)
    View mRlAudio;
    @BindView(R.id.iv_start_pause)
    ImageView mIvStartPause;
    @BindView(R.id.tv_progress)
    TextView mTvProgress;
    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.tv_news_title)
    TextView mTvTitle;
    @BindView(R.id.tv_author)
    TextView mTvAuthor;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.rl_author_date)
    View mVAuthorDate;

    /**
     * Package-visible, like mDuration and mTvProgress, because UpdateTimerTask reads these fields
     * directly.
     */
    MediaPlayer mPlayer;
    /**
     * Total length in milliseconds as reported by getDuration; stays zero until onPrepared runs.
     */
    int mDuration;

    /**
     * Set only in onPrepared; until then a tap on play/pause just shows a loading toast.
     */
    private boolean mPrepared = false;
    private Timer mTimer;

    private NewsBean mNewsBean;

    /**
     * The item travels under the key NEWS_BEAN, the same key initData reads, so both places must
     * change together.
     */
    public static Intent getNewsDetailIntent(Context context, NewsBean newsBean) {
        Intent intent = new Intent(context, NewsDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("NEWS_BEAN", newsBean);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Requires intent extras holding a NEWS_BEAN parcelable, as built by getNewsDetailIntent.
        mNewsBean = getIntent().getExtras().getParcelable("NEWS_BEAN");
        setupViews();
    }

    private void setupViews() {
        mTvTitle.setText(mNewsBean.title);
        mTvAuthor.setText(mNewsBean.author);
        mTvDate.setText(mNewsBean.publishDate);

        mTitleBarView.setBackListener(view -> finish());
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_news_detail;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // The title and the author/date row stay visible only for audio; the web branch hides
        // both.
        if (mNewsBean.isAudio()) { //音频文件
            mRlAudio.setVisibility(View.VISIBLE);
            mWvNewsDetail.setVisibility(View.GONE);

            if (mNewsBean.url != null) {
                mPlayer = createMediaPlayer();
                mPlayer.prepareAsync();
                mPlayer.setOnPreparedListener(this);
                mPlayer.setOnCompletionListener(this);
            } else {
                ArmsUtils.makeText(this, "url is empty");
            }
        } else { //文字+图片等内容
            mRlAudio.setVisibility(View.GONE);
            mWvNewsDetail.setVisibility(View.VISIBLE);
            mTvTitle.setVisibility(View.GONE);
            mVAuthorDate.setVisibility(View.GONE);

            if (mNewsBean.url != null) {
                mWvNewsDetail.loadUrl(mNewsBean.url);
            } else {
                ArmsUtils.makeText(this, "url is empty");
            }
        }

    }

    /**
     * Sets the music stream type and uses the item's url as the data source. An IOException from
     * setDataSource is rethrown as IllegalArgumentException, so callers see a runtime failure
     * rather than a null player.
     */
    private MediaPlayer createMediaPlayer() {
        MediaPlayer mediaPlayer;
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(mNewsBean.url);
            return mediaPlayer;
        } catch (IOException e) {
            e.printStackTrace();
            throw new IllegalArgumentException("media player is invalid state");
        }
    }

    @OnClick(R.id.iv_start_pause)
    public void onStartAndPause() {
        // The icon shows what the next tap will do: the play icon while paused, the pause icon
        // while playing.
        if (mPrepared) {
            if (mPlayer.isPlaying()) {
                mPlayer.pause();
                mIvStartPause.setImageResource(R.mipmap.icon_play_btn);
                cancelTimer();
            } else {
                mPlayer.start();
                mIvStartPause.setImageResource(R.mipmap.icon_pause_btn);
                startUpdateTimer();
            }
        } else {
            ArmsUtils.makeText(this, "loading...");
        }

    }

    private void startUpdateTimer() {
        // Cancelling first keeps at most one Timer alive, so repeated starts never stack update
        // tasks.
        cancelTimer();

        mTimer = new Timer();
        TimerTask mTimerTask = new UpdateTimerTask(this);
        // The first update comes after one second, then one every second. For example, a 90,000 ms
        // clip at position 1,000 ms shows the formatted 89,000 ms remaining.
        mTimer.schedule(mTimerTask, 1000, 1000);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        cancelTimer();

        mIvStartPause.setImageResource(R.mipmap.icon_play_btn);

        // Resets the label to the full length, the same value onPrepared showed before playback.
        String time = DateFormater.format(mDuration);
        mTvProgress.setText(time);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mDuration = mPlayer.getDuration();
        String time = DateFormater.format(mDuration);
        mTvProgress.setText(time);
        mPrepared = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is cancelled before the player is released, so no further scheduled run starts
        // after release.
        cancelTimer();
        stopPlayer();
        if (mWvNewsDetail != null) {
            mWvNewsDetail.onDestroy();
        }
    }

    private void stopPlayer() {
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
    }

    private void cancelTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

}
