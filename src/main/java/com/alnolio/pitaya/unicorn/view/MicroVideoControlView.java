/*
 * Hosts a short-video editing panel: it takes a locally picked video, compresses it with an ffmpeg
 * command, previews the compressed file in a VOD player, and uploads it using a signature supplied
 * from outside. The steps run in order. addVideoSuccess starts compression, and success reveals
 * the preview and upload buttons. The upload button asks the MicroVideoControllerViewImpl host for
 * a signature, and the host's startUploadVideo call runs the publish step, whose result goes back
 * to the host. Playback state (isFirstPlay, mPlayState, mCurProgress) is shared by click handlers,
 * player events and the timer that refreshes the seek bar. Detaching from the window stops the
 * timer, the player and any compression work.
 */
package com.alnolio.pitaya.unicorn.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.utils.ArmsUtils;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.transitionseverywhere.Fade;
import com.transitionseverywhere.TransitionManager;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.data.utils.TimerTaskManager;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.sr.util.VideoHelperKt;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.alnolio.pitaya.unicorn.videoupload.TXUGCPublish;
import com.alnolio.pitaya.unicorn.videoupload.TXUGCPublishTypeDef;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import unicorn.wmzx.com.unicornlib.utils.FileUtils;

/**
 * Implements the seek bar listener so a drag can move playback, and the VOD listener so player
 * events drive the loading spinner, play icon and stored position.
 */
public class MicroVideoControlView extends FrameLayout implements SeekBar.OnSeekBarChangeListener, ITXVodPlayListener {

    @BindView(R.id.seekbar_progress)
    SeekBar mVideoSeekbar;

    @BindView(R.id.tv_current)
    TextView mTvCurrent;

    @BindView(R.id.tv_total)
    TextView mTvTotal;

    @BindView(R.id.iv_play_icon)
    ImageView mIvPlayIcon;
    @BindView(R.id.tx_video_view)
    TXCloudVideoView mTXCloudVideoView;

    @BindView(R.id.btn_add_video)
    QMUIRoundButton mAddVideo;
    @BindView(R.id.fl_add_video_layout)
    FrameLayout mAddVideoLayout;
    @BindView(R.id.ll_add_video_tips_layout)
    LinearLayout mAddVideoTipsLayout;
    @BindView(R.id.tv_add_video_tips)
    TextView mAddVideoTipsText;

    @BindView(R.id.tv_compress_tips)
    TextView mCompressTipsText;
    @BindView(R.id.seekbar_compress)
    SeekBar mCompressBar;
    @BindView(R.id.btn_change_or_restart_compress)
    QMUIRoundButton mChangeOrRestartCompress;

    @BindView(R.id.ll_compress_success_layout)
    LinearLayout mCompressSuccessLayout;
    @BindView(R.id.ll_upload_layout)
    LinearLayout mUploadLayout;

    @BindView(R.id.ll_video_controller)
    LinearLayout mVideoController;

    @BindView(R.id.progressbar_center_loading)
    ProgressBar mLoadingBar;

    @BindView(R.id.tv_upload_progress_tips)
    TextView mUploadTipsText;

    @BindView(R.id.seekbar_upload)
    SeekBar mUploadBar;
    @BindView(R.id.btn_restart_upload)
    QMUIRoundButton mRestartUpload;

    /**
     * Starts as PAUSE so that isVideoPause is true before anything plays; it changes only through
     * setPlayState.
     */
    private MediaController.PlayState mPlayState = MediaController.PlayState.PAUSE;
    private Context mContext;
    /**
     * Source file given to addVideoSuccess; it is the ffmpeg input in startCompress.
     */
    private String mLocalVideoPath;
    /**
     * Path of the compressed output. startCompress sets it, and playVideo may overwrite it with
     * its decoded form. It is handed to the host for changes, sign queries and uploads, and passed
     * to the publisher.
     */
    private String destPath;
    //当前播放进度
    private int mCurProgress;
    /**
     * One player is built in initVideoConfig and reused for every file; new files are played by
     * stopPlay followed by startPlay.
     */
    private TXVodPlayer mTXVodPlayer;
    /**
     * Drives periodic updatePlayProgress calls while playing; it is started and stopped alongside
     * play and pause.
     */
    private TimerTaskManager mTimerTaskManager;
    //视频是第一次播放的时候判断
    private boolean isFirstPlay = true;
    /** 视频第一次上传成功之后，允许再次返回播放 **/
    private boolean isReadyUploadSuccess = false;
    /**
     * Host callbacks; onClick ignores every tap while this is null.
     */
    private MicroVideoControllerViewImpl mMicroVideoViewImpl;
    /**
     * Holds only the one-second delay subscription that precedes the ffmpeg run, so disposable()
     * can cancel a compression that has not started yet.
     */
    private Disposable mDisposable;

    /**
     * Created lazily on the first upload and reused afterwards, so its listener is attached only
     * once.
     */
    private TXUGCPublish mVideoPublish = null;
    /**
     * Upload signature set by startUploadVideo and cleared when uploadVideoFail reports a
     * signature failure.
     */
    private String sign;
    /**
     * Remote video address from dealUploadSuccessUI; playVideo uses it only when destPath is null.
     */
    private String url;
    /**
     * Decides what the retry button does: true asks the host for a new signature, false re-runs
     * the upload with the current one.
     */
    private boolean isQuerySignError;

    public MicroVideoControlView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public MicroVideoControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MicroVideoControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflates the layout into this view and binds fields before initData. initData touches bound
     * views and initVideoConfig needs mContext, so this order must hold.
     */
    private void initView(Context context) {
        View view = View.inflate(context, R.layout.study_micro_video_controller, this);
        ButterKnife.bind(this, view);
        mContext = context;
        initData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Tapping the video surface toggles playback the same way as the play icon.
        mTXCloudVideoView.setOnClickListener(v -> playVideo());
        mCompressBar.setEnabled(false);
        mUploadBar.setEnabled(false);
        //更新播放状态
        setPlayState(MediaController.PlayState.PAUSE);
        mVideoSeekbar.setOnSeekBarChangeListener(this);

        // The player must exist before the timer can call updatePlayProgress, which reads the
        // player's duration.
        initVideoConfig();

        mTimerTaskManager = new TimerTaskManager();
        mTimerTaskManager.setUpdateProgressTask(this::updatePlayProgress);
    }

    public void initVideoConfig() {
        mTXVodPlayer = new TXVodPlayer(mContext);
        TXVodPlayConfig mPlayConfig = new TXVodPlayConfig();
        mTXVodPlayer.setConfig(mPlayConfig);
        // Keeps the video's aspect ratio inside the view rather than filling it.
        mTXVodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
        mTXVodPlayer.setPlayerView(mTXCloudVideoView);
        mTXVodPlayer.setVodListener(this);
        mTXVodPlayer.enableHardwareDecode(true);
    }

    /**
     * 更新播放状态 pause, start
     *
     * @param state PLAY/PAUSE
     */
    public void setPlayState(@NonNull MediaController.PlayState state) {

        this.mPlayState = state;
        // PLAY shows the pause image and PAUSE shows the play image, so the icon shows the action
        // a tap will take.
        mIvPlayIcon.setImageResource(state.equals(MediaController.PlayState.PLAY) ? R.mipmap.study_ic_pause : R.mipmap.study_ic_small_play);
    }

    /**
     * Fade animates the layout changes made right after this call, which is why every visibility
     * change below is preceded by it.
     */
    public void startAnimation() {
        TransitionManager.beginDelayedTransition(this, new Fade());
    }

    /**
     * 更新进度条
     */
    public void updatePlayProgress() {
        // The current-time label uses the stored mCurProgress (via getCurProgress), not the
        // player's live time, so it matches the last progress event or seek.
        mTvCurrent.setText(TimeUtils.formattedTime(getCurProgress()));
        mTvTotal.setText(TimeUtils.formattedTime((int) mTXVodPlayer.getDuration()));
        //得到总的时长
        int duration = (int) mTXVodPlayer.getDuration();
        //得到当前播放时长
        int currentPlaybackTime = (int) Math.ceil(mTXVodPlayer.getCurrentPlaybackTime());
        int bufferDuration = (int) Math.ceil(mTXVodPlayer.getBufferDuration());
        if (duration > 0) {
            // Percentages use integer division before ceil. For example, 30 s of 120 s gives 3000
            // / 120 = 25. The duration check skips updates before the player knows the length.
            setProgressBar((int) Math.ceil(currentPlaybackTime * 100 / duration), (int) Math.ceil(bufferDuration * 100 / duration));
        }
    }

    /**
     * Clamps both values into 0..100 before applying them; for example, 130 becomes 100 and -5
     * becomes 0.
     */
    public void setProgressBar(int progress, int secondProgress) {

        if (progress < 0) {
            progress = 0;
        }
        if (progress > 100) {
            progress = 100;
        }

        if (secondProgress < 0) {
            secondProgress = 0;
        }
        if (secondProgress > 100) {
            secondProgress = 100;
        }

        mVideoSeekbar.setProgress(progress);
        mVideoSeekbar.setSecondaryProgress(secondProgress);
    }

    /**
     * 防止视频播放完，视频时长变为零秒，记录一下当前时长，返回当前时长
     */
    public int getCurProgress() {
        // If the stored position passed the duration, for example 61 against 60, the field itself
        // is lowered to 60 so later reads agree.
        int totalProgress = (int) mTXVodPlayer.getDuration();
        if (mCurProgress > totalProgress) {
            mCurProgress = totalProgress;
        }
        return mCurProgress;
    }

    /**
     * 是否是暂停状态
     */
    public boolean isVideoPause() {
        return mPlayState == MediaController.PlayState.PAUSE;
    }

    /**
     * Must be called before clicks or compression results are handled: onClick returns early
     * without it, and the compression and upload callbacks call it directly.
     */
    public void seMicroVideoControllerViewImpl(MicroVideoControllerViewImpl microVideoViewImpl) {
        this.mMicroVideoViewImpl = microVideoViewImpl;
    }

    @OnClick({R.id.iv_back, R.id.tv_save_draft, R.id.tv_publish, R.id.ll_upload_layout,
            R.id.iv_play_icon, R.id.ll_compress_success_layout, R.id.btn_change_video, R.id.btn_restart_upload, R.id.btn_add_video, R.id.btn_upload_video, R.id.btn_change_or_restart_compress})
    public void onClick(View view) {

        if (mMicroVideoViewImpl == null) {
            return;
        }

        switch (view.getId()) {
            case R.id.iv_back:
                mMicroVideoViewImpl.onBack();
                break;

            case R.id.tv_save_draft:
                mMicroVideoViewImpl.onSaveDraft();
                break;

            case R.id.tv_publish:
                mMicroVideoViewImpl.onPublish();
                break;

            // Both buttons hand the current compressed path to the host, which chooses the
            // replacement.
            case R.id.btn_change_video:
            case R.id.btn_add_video:
                mMicroVideoViewImpl.onAddOrChangeVideo(destPath);
                break;

            case R.id.ll_compress_success_layout:
            case R.id.iv_play_icon:
                playVideo();
                break;

            // Switches from the compression-done panel to the upload panel, then asks the host for
            // a signature. The upload itself starts only when the host calls startUploadVideo.
            case R.id.btn_upload_video:
                startAnimation();
                mCompressSuccessLayout.setVisibility(GONE);
                mUploadLayout.setVisibility(VISIBLE);
                mMicroVideoViewImpl.onBeginQuerySign(destPath);
                break;

            case R.id.ll_upload_layout:
                // The upload panel can be dismissed only after uploadVideoSuccess or
                // dealUploadSuccessUI has set the flag; dismissing it also toggles playback.
                if (isReadyUploadSuccess) {
                    startAnimation();
                    mUploadLayout.setVisibility(GONE);
                    playVideo();
                }
                break;

            // Resets the upload bar to zero before retrying, so progress from the failed attempt
            // is not shown.
            case R.id.btn_restart_upload:
                startAnimation();
                mUploadBar.setVisibility(VISIBLE);
                mRestartUpload.setVisibility(GONE);
                mUploadBar.setProgress(0);
                mUploadTipsText.setText("上传0%，请勿退出界面");
                if (isQuerySignError) {
                    mMicroVideoViewImpl.onBeginQuerySign(destPath);
                } else {
                    mMicroVideoViewImpl.onBeginUploadVideo(destPath);
                }
                break;

            case R.id.btn_change_or_restart_compress:
                // The label is set by repareCompress before compressing and replaced in the
                // compression onError. The unchanged label asks the host for another video; the
                // error label deletes the partial output and compresses again into a new file.
                if (mChangeOrRestartCompress.getText().toString().equals("更换视频")) {
                    mMicroVideoViewImpl.onAddOrChangeVideo(destPath);
                } else {
                    FileUtils.deleteFile(destPath);
                    startCompress();
                }
                break;

            default:
                break;
        }
    }

    /**
     * Runs the compression of mLocalVideoPath into a new cache file, updating the compress bar and
     * reporting success to the host.
     */
    private void startCompress() {

        // Cancels a still-pending delay from an earlier call, so two quick calls do not both start
        // ffmpeg.
        disposable();
        // A random UUID in the name gives each attempt its own file in the app cache, so a retry
        // never writes over the file being deleted.
        destPath = ArmsUtils.obtainAppComponentFromContext(mContext).cacheFile().getAbsolutePath() + "/MicroVideoCache" + UUID.randomUUID().toString() + ".mp4";
        // The UI is reset before the command is built, so the label checked by onClick reads the
        // change-video text while compression runs.
        repareCompress();

        // Each argument is its own array element, so mLocalVideoPath and destPath may contain
        // spaces. -y overwrites the target, -b 2097k sets the
        // bitrate, -r 10 sets 10 frames per second, and libx264 with preset superfast does the
        // encoding.
        final String[] commands = new String[]{"ffmpeg", "-y", "-i", mLocalVideoPath, "-b", "2097k", "-r", "10", "-vcodec", "libx264", "-preset", "superfast", destPath};
        // Calls exit on the shared ffmpeg instance before scheduling the new command; the new
        // command runs after a one-second timer delivered on the main thread.
        RxFFmpegInvoke.getInstance().exit();
        mDisposable = Observable.timer(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                RxFFmpegInvoke.getInstance()
                        .runCommandRxJava(commands)
                        .subscribe(new RxFFmpegSubscriber() {
                            @Override
                            public void onFinish() {
                                // The UI is updated before the host is told, so the preview
                                // controls are visible when the host reacts to the new path.
                                dealCompressSuccessUI();
                                mMicroVideoViewImpl.onCompressSuccess(destPath);
                            }

                            @Override
                            public void onProgress(int progress) {

                                // Negative progress values are shown as 0 rather than passed to
                                // the bar.
                                if (progress < 0) {
                                    progress = 0;
                                }
                                mCompressBar.setProgress(progress);
                                mCompressTipsText.setText("压缩" + progress + "%，请勿退出界面");
                            }

                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onError(String message) {
                                startAnimation();
                                mCompressBar.setVisibility(GONE);
                                mCompressTipsText.setText("压缩失败");
                                mChangeOrRestartCompress.setText("重新上传");
                            }
                        });
            }
        });
    }

    /**
     * 处理上传成功后的 UI 逻辑
     */
    public void dealUploadSuccessUI(String url) {
        // Storing the address lets playVideo fall back to it when no local path is set.
        this.url = url;

        // Setting this stops pause and playback-end from showing the compression-done panel again.
        isReadyUploadSuccess = true;

        mUploadLayout.setVisibility(GONE);
        mAddVideoLayout.setVisibility(GONE);
        mAddVideoTipsLayout.setVisibility(GONE);
        mCompressSuccessLayout.setVisibility(GONE);
        mVideoController.setVisibility(VISIBLE);

        // Playback starts here only if isFirstPlay is true or the player is paused or playing;
        // playVideo decides which.
        playVideo();
    }

    /**
     * Lets the host set a compressed path directly, for example one kept from earlier, so playback
     * and upload use it without compressing.
     */
    public void setDestPath(String destPath) {
        this.destPath = destPath;
    }

    /**
     * 处理压缩成功后的 UI 逻辑
     */
    public void dealCompressSuccessUI() {
        // Shows the preview controls and the compression-done panel, and jumps the bar to 100
        // since the final progress callback may report less.
        startAnimation();
        mCompressBar.setProgress(100);
        mCompressTipsText.setText("压缩100%，请勿退出界面");
        mAddVideoLayout.setVisibility(GONE);
        mAddVideoTipsText.setVisibility(GONE);
        mCompressSuccessLayout.setVisibility(VISIBLE);
        mVideoController.setVisibility(VISIBLE);
    }

    private void disposable() {
        // Clears the field after disposing, so a later call sees null and does nothing.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    /**
     * 压缩准备工作
     */
    private void repareCompress() {
        // Hides the add button and shows the compress bar at zero; the button label set here is
        // the one onClick compares to choose between changing the video and recompressing.
        startAnimation();
        mAddVideo.setVisibility(GONE);
        mAddVideoTipsText.setVisibility(GONE);
        mAddVideoTipsLayout.setVisibility(VISIBLE);
        mCompressBar.setVisibility(VISIBLE);
        mCompressBar.setProgress(0);
        mCompressTipsText.setText("压缩0%，请勿退出界面");
        mChangeOrRestartCompress.setText("更换视频");
    }

    /**
     * 视频添加成功，开始压缩视频
     *
     * @param localVideoPath 本地视频的路径
     */
    public void addVideoSuccess(String localVideoPath) {
        // Stored before startCompress, because the ffmpeg command reads this field.
        mLocalVideoPath = localVideoPath;
        startAnimation();
        mAddVideoLayout.setVisibility(VISIBLE);
        mCompressSuccessLayout.setVisibility(GONE);
        mVideoController.setVisibility(GONE);
        //重置一些初始参数
        if (!isFirstPlay) {
            // A video was already played, so the player and time labels are reset and the next
            // playVideo starts the new file rather than resuming the old one.
            isFirstPlay = true;
            mVideoSeekbar.setProgress(0);
            mTvCurrent.setText(mContext.getString(R.string.study_video_play_start_time));
            mTvTotal.setText(mContext.getString(R.string.study_video_play_start_time));
            mTXVodPlayer.stopPlay(true);
        }
        startCompress();
    }

    /**
     * video 上传成功
     */
    public void uploadVideoSuccess() {
        // Only the text and bar change here. The upload panel stays until the user taps it, which
        // the flag set below now allows.
        startAnimation();
        mUploadTipsText.setText("上传成功，可以添加内容了，点击界面关闭提示！");
        mUploadBar.setVisibility(GONE);
        isReadyUploadSuccess = true;
    }

    /**
     * video 上传失败
     *
     * @param isQuerySignError 是否为获取腾讯云签名失败
     */
    public void uploadVideoFail(boolean isQuerySignError) {
        // The flag is stored so the retry button knows whether to ask for a new signature or reuse
        // the old one.
        this.isQuerySignError = isQuerySignError;
        if (isQuerySignError) {
            // A signature failure drops the old signature, so a retry cannot reuse it.
            sign = null;
        }
        mUploadTipsText.setText("上传失败");
        startAnimation();
        mUploadBar.setVisibility(GONE);
        mRestartUpload.setVisibility(VISIBLE);
    }

    /**
     * Toggles playback. On the first call since a file was set, it starts that file with auto-play
     * and the progress timer. Later calls resume when paused or pause when playing. When the state
     * is PLAY but the player is not playing, nothing happens.
     */
    public void playVideo() {
        startAnimation();
        if (isFirstPlay) {
            mTXVodPlayer.stopPlay(true);
            mTXVodPlayer.setAutoPlay(true);
            // The local compressed file takes priority over the uploaded address. The decoded
            // value is stored back into the field, so later calls start from it.
            if (destPath != null) {
                destPath = VideoHelperKt.getDecodeUrl(destPath);
                mTXVodPlayer.startPlay(destPath);
            } else if (url != null) {
                url = VideoHelperKt.getDecodeUrl(url);
                mTXVodPlayer.startPlay(url);
            }
            mTimerTaskManager.scheduleSeekBarUpdate();
            isFirstPlay = false;
            mCompressSuccessLayout.setVisibility(GONE);
        } else {
            // The play icon is switched here directly, while the first start waits for the
            // PLAY_EVT_PLAY_BEGIN event to switch it.
            if (isVideoPause()) {
                mTimerTaskManager.scheduleSeekBarUpdate();
                setPlayState(MediaController.PlayState.PLAY);
                mTXVodPlayer.resume();
                isFirstPlay = false;
                mCompressSuccessLayout.setVisibility(GONE);
            } else if (mTXVodPlayer.isPlaying()) {
                mTXVodPlayer.pause();
                //更新播放状态,变成暂停状态
                setPlayState(MediaController.PlayState.PAUSE);
                mTimerTaskManager.stopSeekBarUpdate();
                // While playing, the compression-done panel stays hidden; on pause it comes back
                // until an upload has succeeded.
                if (!isReadyUploadSuccess) {
                    mCompressSuccessLayout.setVisibility(VISIBLE);
                }
                isFirstPlay = false;
            }
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Converts the bar percentage to seconds using the float duration. For example, 40 on a
        // 150 s video seeks to 40 * 150 / 100 = 60 s.
        float position = seekBar.getProgress() * mTXVodPlayer.getDuration() / 100;
        //更新视频播放进度
        mTXVodPlayer.seek(position);
        //更新文本
        int currentTime = (int) Math.ceil(mTXVodPlayer.getCurrentPlaybackTime());
        //总时长
        int duration = (int) mTXVodPlayer.getDuration();
        if (currentTime > duration) {
            currentTime = duration;
        }
        mTvCurrent.setText(TimeUtils.formattedTime(currentTime));

        // Stores the clamped time so updatePlayProgress and getCurProgress show the seek target
        // right away instead of the pre-seek value.
        mCurProgress = currentTime;

        // After a seek, playback is started or resumed but never paused, unlike playVideo.
        trackingPlayVideo();
    }

    /**
     * Same as the start and resume branches of playVideo, except it always plays destPath and has
     * no pause branch, so dragging while playing keeps playing.
     */
    private void trackingPlayVideo() {
        startAnimation();
        if (isFirstPlay) {
            mTXVodPlayer.stopPlay(true);
            mTXVodPlayer.setAutoPlay(true);
            destPath = VideoHelperKt.getDecodeUrl(destPath);
            mTXVodPlayer.startPlay(destPath);
            mTimerTaskManager.scheduleSeekBarUpdate();
            isFirstPlay = false;
            mCompressSuccessLayout.setVisibility(GONE);
        } else {
            if (isVideoPause()) {
                mTimerTaskManager.scheduleSeekBarUpdate();
                setPlayState(MediaController.PlayState.PLAY);
                mTXVodPlayer.resume();
                isFirstPlay = false;
                mCompressSuccessLayout.setVisibility(GONE);
            }
        }
    }

    @Override
    public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle bundle) {
        // Player callbacks: these keep the spinner, the play icon and mCurProgress in step with
        // the actual player state.
        switch (event) {
            case TXLiveConstants.PLAY_EVT_PLAY_BEGIN:
                startAnimation();
                mLoadingBar.setVisibility(GONE);
                setPlayState(MediaController.PlayState.PLAY);
                break;

            // At the end the timer stops and the current label is set to the full duration, so it
            // does not fall back to zero. Because isFirstPlay stays false, the next tap resumes
            // playback.
            case TXLiveConstants.PLAY_EVT_PLAY_END:
                mTimerTaskManager.stopSeekBarUpdate();
                startAnimation();
                mLoadingBar.setVisibility(GONE);
                setPlayState(MediaController.PlayState.PAUSE);
                if (!isReadyUploadSuccess) {
                    mCompressSuccessLayout.setVisibility(VISIBLE);
                }
                mTvCurrent.setText(TimeUtils.formattedTime((int) mTXVodPlayer.getDuration()));
                break;

            case TXLiveConstants.PLAY_EVT_PLAY_PROGRESS:
                if (mTXVodPlayer.isPlaying()) {
                    // Converts milliseconds to whole seconds with integer division, so 2500 ms
                    // becomes 2. It updates only while playing, keeping the seek target after a
                    // seek while paused.
                    mCurProgress = (int) Math.ceil(bundle.getInt("EVT_PLAY_PROGRESS_MS") / 1000);
                }
                break;

            // 缓冲中
            case TXLiveConstants.PLAY_EVT_PLAY_LOADING:
                startAnimation();
                // Shows the spinner while buffering; PLAY_BEGIN and PLAY_END hide it again.
                mLoadingBar.setVisibility(VISIBLE);
                break;

            default:
                break;
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

    }



    /**
     * Called by the host once a signature is available; it clears the signature-error state so a
     * later failure retries the upload alone.
     */
    public void startUploadVideo(String sign) {
        isQuerySignError = false;
        this.sign = sign;
        beginVideoUpload();
    }

    public void beginVideoUpload() {
        // The publisher and its listener are built only once; later uploads reuse them with a new
        // parameter object.
        if (mVideoPublish == null) {
            mVideoPublish = new TXUGCPublish(mContext, UnicornCurUserInfoCache.account);
            mVideoPublish.setListener(new TXUGCPublishTypeDef.ITXVideoPublishListener() {
                @Override
                public void onPublishProgress(long uploadBytes, long totalBytes) {
                    // Uses float division to avoid integer truncation; for example, 512 of 2048
                    // bytes gives 25.
                    int progress = (int) ((float) uploadBytes / totalBytes * 100);
                    mUploadBar.setProgress(progress);
                    mUploadTipsText.setText("上传" + progress + "%，请勿退出界面");
                }

                @Override
                public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
                    // Zero means success: the host gets the remote address plus the size and name
                    // of the local file. Any other code is treated as an upload failure, not a
                    // signature failure.
                    if (result.retCode == 0) {
                        mUploadBar.setProgress(100);
                        mUploadTipsText.setText("上传100%，请勿退出界面");
                        mMicroVideoViewImpl.onUploadVideoSuccess(result.videoURL, FileUtils.getFileLength(destPath), FileUtils.getFileName(destPath));
                    } else {
                        uploadVideoFail(false);
                    }
                }
            });
        }

        // 填写签名和视频文件路径
        TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
        // Uses the last signature from startUploadVideo and the current compressed path.
        param.signature = sign;
        param.videoPath = destPath;
        // 发布视频
        int errCode = mVideoPublish.publishVideo(param);
        // A non-zero return means the upload did not start, and it is reported the same way as a
        // failed completion.
        if (errCode != 0) {
            uploadVideoFail(false);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the progress timer first, so it cannot read the player after release. It then
        // releases the video view, stops playback, cancels any pending compression delay and calls
        // exit on ffmpeg.
        super.onDetachedFromWindow();
        if (mTimerTaskManager != null) {
            mTimerTaskManager.onRemoveUpdateProgressTask();
        }
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.onDestroy();
        }

        if (mTXVodPlayer != null) {
            mTXVodPlayer.stopPlay(true);
        }

        disposable();
        RxFFmpegInvoke.getInstance().exit();
    }

    /**
     * Callbacks this view makes to its host; the signature and upload callbacks expect the host to
     * answer through startUploadVideo or uploadVideoFail.
     */
    public interface MicroVideoControllerViewImpl {
        /**
         * 返回
         */
        void onBack();

        /**
         * 点击添加/更换视频
         *
         * @param srcPath 当前压缩后的视频路径
         */
        void onAddOrChangeVideo(String srcPath);

        /**
         * 压缩成功
         *
         * @param destPath 压缩之后的路径
         */
        void onCompressSuccess(String destPath);

        /**
         * 保存草稿
         */
        void onSaveDraft();

        /**
         * 发布
         */
        void onPublish();

        /**
         * 上传视频
         */
        void onBeginUploadVideo(String destPath);

        /**
         * 获取腾讯云签名
         */
        void onBeginQuerySign(String destPath);

        /**
         * 上传成功
         *
         * @param fileSize 文件大小
         * @param fileName 文件名称
         * @param url      视频链接
         */
        void onUploadVideoSuccess(String url, long fileSize, String fileName);
    }
}
