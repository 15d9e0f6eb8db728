/*
 * Audio bar that stays hidden until setData gives it a clip. It then shows the title and avatar
 * and plays the url through the shared, static MediaManager. The play area toggles between pause,
 * resume and a fresh start. Closing the bar or detaching it cancels the pending timer and releases
 * the player. When a clip finishes, a 200 ms timer writes the player's position, formatted as
 * mm:ss, into the progress label. All such timers share the mSubscription field.
 */
package com.alnolio.pitaya.app.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.http.imageloader.glide.GlideArms;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import unicorn.wmzx.com.unicornlib.audio.MediaManager;

public class SoundPlayer extends RelativeLayout {
    private final Context mContext;
    @BindView(R.id.header_fl)
    FrameLayout mHeaderFl;
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.play_button)
    ImageView mPlayButton;
    @BindView(R.id.play_fl)
    AutoFrameLayout mPlayFl;
    @BindView(R.id.center_al)
    AutoLinearLayout mCenterAl;
    @BindView(R.id.course_name)
    TextView mCourseName;
    @BindView(R.id.course_progress)
    TextView mCourseProgress;
    @BindView(R.id.close_icon)
    ImageView mCloseIcon;

    private String url;
    private Disposable mSubscription;

    public SoundPlayer(Context context) {
        super(context);
        this.mContext = context;
        onCreate();
    }

    public SoundPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        onCreate();
    }

    public SoundPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        onCreate();
    }

    private void onCreate() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_bottom_special_audio, this);
        ButterKnife.bind(this, view);
        // The bar is hidden until setData is called.
        setVisibility(GONE);
    }

    public void setData(String url, String title, String aIcon) {
        setVisibility(VISIBLE);
        mCourseName.setText(title);

        this.url = url;
        GlideArms.with(mContext)
                .load(StringUtils.null2EmptyStr(aIcon))
                .placeholder(R.mipmap.place_holder_loading)
                .into(mIvAvatar);
        // Any clip already playing in the shared MediaManager is paused before the new one starts.
        MediaManager.pause();

        // A null url still shows the bar but plays nothing. The play area can then only resume a
        // position above zero.
        if (url != null) {
            MediaManager.playSound(url, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    scheduleLayout();
                }
            });
        }
    }

    @OnClick({R.id.play_fl, R.id.close_icon})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.play_fl:
                if (!MediaManager.isPlaying()) {
                    // A paused clip continues where it stopped; with nothing loaded the url starts.
                    if (MediaManager.getCurPosition() > 0) {
                        MediaManager.resume();
                    } else if (url != null) {
                        MediaManager.playSound(url, new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                scheduleLayout();
                            }
                        });
                    }
                } else {
                    // Tapping while the clip is playing pauses it, which keeps its position for a
                    // later resume.
                    MediaManager.pause();
                }
                break;
            case R.id.close_icon:
                // The pending timer is cancelled first, so no label update is left waiting after
                // the player is released.
                unSubscribe(mSubscription);
                MediaManager.pause();
                MediaManager.release();
                setVisibility(GONE);
                break;

        }
    }

    /**
     * The previous timer is disposed before a new one starts, so at most one label update is
     * pending.
     */
    private void scheduleLayout() {
        unSubscribe(mSubscription);
        mSubscription = Observable.timer(200, TimeUnit.MILLISECONDS)
                .compose(DefaultTransformer.io_main())
                .subscribe(aLong -> mCourseProgress.setText("时长" + getTotalTime(MediaManager.getCurPosition())));
    }

    /**
     * 将毫秒数格式化为 mm:ss
     */
    public String getTotalTime(int current) {
        // Minutes are not capped at 59. For example, 125000 ms gives 2 and 5, shown as "02:05",
        // and 3600000 ms gives "60:00".
        int minute = current / 60 / 1000;
        int second = (current / 1000) % 60;
        String minuteStr = minute < 10 ? "0" + minute : "" + minute;
        String secondStr = second < 10 ? "0" + second : "" + second;
        return minuteStr + ":" + secondStr;
    }

    public void unSubscribe(Disposable subscription) {
        // A null disposable or one already disposed is left as it is, so repeated calls do
        // nothing.
        if (subscription == null) {
            return;
        }
        if (!subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Detaching runs the same teardown as the close icon, except that it does not hide the
        // view.
        unSubscribe(mSubscription);
        MediaManager.pause();
        MediaManager.release();
        super.onDetachedFromWindow();
    }
}
