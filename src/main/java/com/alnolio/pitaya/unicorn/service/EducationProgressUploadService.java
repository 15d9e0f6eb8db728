/*
 * Periodically reports the first cached course-progress row (EducationStudyProgressCache) to
 * EducationService and deletes it once the server answers. A 180-tick countdown drives the cycle.
 * At tick 170 it posts an event asking the active video or audio fragment to store its progress.
 * On completion it runs uploadProgressData, and the finished request restarts the countdown. The
 * intent passed to onStartCommand selects the active fragment type and whether the play screen is
 * exiting. On exit, the service uploads at once, posts a class-details refresh event and stops.
 * The service registers with the default event bus in init and unregisters in onDestroy, so it can
 * also be triggered by tagged events.
 */
package com.alnolio.pitaya.unicorn.service;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.base.BaseService;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.data.utils.ChannelUtil;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.Constants;
import com.alnolio.pitaya.app.base.EducationResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.model.api.service.EducationService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.DurationCache;
import com.alnolio.pitaya.unicorn.mvp.model.entity.EducationStudyProgressCache;
import com.alnolio.pitaya.unicorn.mvp.model.params.ReportProgressParams;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.litepal.LitePal;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import timber.log.Timber;

public class EducationProgressUploadService extends BaseService {

    private static final long COUNT_TIME = 180;
    // tick at which the playing fragment is asked to save its progress before the upload
    private static final long TIME_TO_SAVE = COUNT_TIME - 10;

    public static final String INTENT_IS_EXIT_PLAY_ACTIVITY = "INTENT_IS_EXIT_PLAY_ACTIVITY";
    public static final String INTENT_IS_VIDEO_PLAY_FRAGMENT = "INTENT_IS_VIDEO_PLAY_FRAGMENT";
    public static final String INTENT_IS_IMAGE_PLAY_FRAGMENT = "INTENT_IS_IMAGE_PLAY_FRAGMENT";
    public static final String INTENT_IS_AUDIO_PLAY_FRAGMENT = "INTENT_IS_AUDIO_PLAY_FRAGMENT";

    private IRepositoryManager mRepositoryManager;
    private RxErrorHandler mRxErrorHandler;
    /**
     * Always refreshed by uploadProgressData before onComplete reads it, because onComplete calls
     * that method first.
     */
    private List<EducationStudyProgressCache> mProgressCaches;

    private List<DurationCache> mDurationCaches;

    private boolean isExitPlayActivity = false;
    /**
     * Exactly which fragment flag is set decides which storage event is posted at TIME_TO_SAVE.
     * Video is checked first, then image, then audio.
     */
    private boolean isVideoPlayFragment = false;
    private boolean isImagePlayFragment = false;
    private boolean isAudioPlayFragment = false;

    @Override
    public void init() {
        mRepositoryManager = ArmsUtils.obtainAppComponentFromContext(getApplicationContext()).repositoryManager();
        mRxErrorHandler = ArmsUtils.obtainAppComponentFromContext(getApplicationContext()).rxErrorHandler();
        // Registering here is required for the @Subscriber methods below to receive tagged events;
        // onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent keeps all four flags from the previous start.
        if (null != intent) {
            isVideoPlayFragment = intent.getBooleanExtra(INTENT_IS_VIDEO_PLAY_FRAGMENT, false);
            isImagePlayFragment = intent.getBooleanExtra(INTENT_IS_IMAGE_PLAY_FRAGMENT, false);
            isAudioPlayFragment = intent.getBooleanExtra(INTENT_IS_AUDIO_PLAY_FRAGMENT, false);
            isExitPlayActivity = intent.getBooleanExtra(INTENT_IS_EXIT_PLAY_ACTIVITY, false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel();
        }
        // On exit, both tables are processed immediately instead of waiting for the countdown.
        if (isExitPlayActivity) {
            uploadProgressData(isExitPlayActivity);
            uploadDurationData(isExitPlayActivity);
        } else {
            startCountTime();
        }
        Timber.d("服务已经开启");
        return super.onStartCommand(intent, flags, startId);
    }

    @TargetApi(Build.VERSION_CODES.O)
    private void createNotificationChannel() {
        NotificationManager notificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
        String channelId = ChannelUtil.getChannel(this, getString(R.string.app_name));
        NotificationChannel channel = new NotificationChannel(channelId,
                channelId, NotificationManager.IMPORTANCE_MIN);
        notificationManager.createNotificationChannel(channel);
        // Tapping the notification sends a broadcast to ProgressNotificationClickReceiver rather
        // than opening a screen.
        Intent intent = new Intent(this,ProgressNotificationClickReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this,0,intent,0);
        Notification notification = new Notification.Builder(this, channelId)
                .setContentTitle("学习是对自己最好的投资！")
                .setSmallIcon(R.mipmap.ic_launcher_round)
                .setChannelId(channelId)
                .setContentIntent(pendingIntent)
                .build();
        // Id 1 keeps this notification separate from DurationUploadService's id 2.
        startForeground(1, notification);
    }

    /**
     * Event-bus entry point: posting a boolean with this tag runs a progress upload with that
     * value as the exit flag.
     */
    @Subscriber(tag = "study/Education/ProgressUploadService/upload")
    public void uploadProgressData(boolean isExitPlayActivity) {
        this.isExitPlayActivity = isExitPlayActivity;
        mProgressCaches = LitePal.findAll(EducationStudyProgressCache.class);
        if (!mProgressCaches.isEmpty()) {
            for (EducationStudyProgressCache cache : mProgressCaches) {
            }
            startUploadProgressData(mProgressCaches);
        } else{
            // With an empty table, the service stops only when exiting. The non-exiting case is
            // handled by onComplete, which restarts the countdown itself.
            if (this.isExitPlayActivity) {
                stopSelf();
            }
        }
    }

    /**
     * Shares its tag with DurationUploadService.uploadData, so a single post with this tag reaches
     * both services if both are registered.
     */
    @Subscriber(tag = "study/DurationUploadService/upload")
    public void uploadDurationData(boolean isExitPlayActivity) {
        this.isExitPlayActivity = isExitPlayActivity;
        mDurationCaches = LitePal.findAll(DurationCache.class);
        if (!mDurationCaches.isEmpty()) {
            startUploadDurationData(mDurationCaches);
        } else {
            if (this.isExitPlayActivity) {
                stopSelf();
            }
        }
    }

    private void startUploadDurationData(List<DurationCache> mDurationCaches) {
    }

    /**
     * Sends only the first cached row's chapter id, play position and study duration. A successful
     * response deletes only the row that was sent; the other rows are kept for later passes.
     */
    private void startUploadProgressData(List<EducationStudyProgressCache> mProgressCaches) {
        // The caller checks that the list is non-empty, so get(0) has a row to read.
        EducationStudyProgressCache finalCache = mProgressCaches.get(0);
        ReportProgressParams params = new ReportProgressParams(finalCache.getChapterId(),finalCache.getPlayPosition(),finalCache.getStudyDuration());
        mRepositoryManager.obtainRetrofitService(EducationService.class)
                .reportProgress(params)
                .compose(DefaultTransformer.io_main())
                .doAfterTerminate(() -> {
                    if (isExitPlayActivity) {
                        EventBus.getDefault().post(true, "study/nofify/refresh/classDetails");
                        stopSelf();
                    } else {
                        startCountTime();
                        // The video-progress refresh is posted only while this global flag is set.
                        // The countdown restarts either way.
                        if(Constants.IN_CHANGE_REFRESH_PROGRESS){
                            EventBus.getDefault().post(true, "study/nofify/refresh/video/progress");
                        }
                    }
                })
                .subscribe(new CloudSubscriber<EducationResponse>(mRxErrorHandler) {

                    @Override
                    public void onFailure(ResponseException exception) {
                        // The row stays in the table and is sent again on a later pass.
                        Timber.d("服务上报失败");
                        Log.e("upload","error-服务上报失败");
                    }

                    @Override
                    public void onNext(EducationResponse baseResponse) {
                        // Only the row that was sent is removed. With five cached rows, it takes
                        // five countdown cycles to empty the table when nothing fails.
                        finalCache.delete();
                        Timber.d("服务上报成功");
                        Log.e("upload"," success =  "+new Gson().toJson(baseResponse));
                    }
                });
    }

    public void startCountTime() {
        // Called before subscribing so that an earlier countdown is disposed rather than left
        // running alongside the new one.
        unDispose();
        // Emits the values 1 to 180: the first immediately, then one every second, so aLong equals
        // TIME_TO_SAVE once per countdown.
        Observable.intervalRange(1, COUNT_TIME, 0, 1, TimeUnit.SECONDS)
                .compose(DefaultTransformer.io_main())
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        if(aLong == TIME_TO_SAVE){
                            if(isVideoPlayFragment){
                                EventBus.getDefault().post(true, "study/VideoPlayFragment/stroge");
                            }else if(isImagePlayFragment){

                            }else if(isAudioPlayFragment){
                                EventBus.getDefault().post(true, "study/UnicornAudioPlayFragment/stroge");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // If a row was found, the request's doAfterTerminate restarts the
                        // countdown. When the table was empty, no request is made, so the check
                        // below restarts it instead; without that check, the cycle would end.
                        uploadProgressData(isExitPlayActivity);
                        if (!isExitPlayActivity && mProgressCaches.isEmpty()) {
                            startCountTime();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the countdown so it cannot post storage events or upload after the service is
        // destroyed.
        unDispose();
        Timber.d("服务已经关闭");
        EventBus.getDefault().unregister(this);
    }
}
