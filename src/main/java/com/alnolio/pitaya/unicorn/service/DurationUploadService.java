/*
 * Periodically uploads cached study-duration rows (DurationCache, read through LitePal) and
 * deletes each row the server accepts. onStartCommand reads the exit flag from the intent. When
 * the flag is set, it uploads at once and stops after the requests end. Otherwise it starts a
 * 180-tick countdown whose completion calls uploadData, and each finished request starts the
 * countdown again, so the cycle repeats while the play screen stays open. The exit flag is shared
 * state: onStartCommand and uploadData write it, and the completion callbacks read it.
 */
package com.alnolio.pitaya.unicorn.service;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.jess.arms.base.BaseService;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.data.utils.ChannelUtil;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.model.api.service.ICourseService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.DurationCache;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.litepal.LitePal;
import org.simple.eventbus.Subscriber;

import timber.log.Timber;

public class DurationUploadService extends BaseService{

    /**
     * Number of ticks per countdown. The first tick comes with no delay and the rest one second
     * apart, so completion and the next upload come about 179 seconds after startCountTime.
     */
    private static final long COUNT_TIME = 180;

    public static final String INTENT_IS_EXIT_PLAY_ACTIVITY = "INTENT_IS_EXIT_PLAY_ACTIVITY";

    private IRepositoryManager mRepositoryManager;
    private RxErrorHandler mRxErrorHandler;
    /**
     * Result of the most recent table query in uploadData; each pass replaces it.
     */
    private List<DurationCache> mProgressCaches;

    /**
     * When true, a finished request or an empty table stops the service instead of scheduling
     * another countdown.
     */
    private boolean isExitPlayActivity = false;

    @Override
    public void init() {
        mRepositoryManager = ArmsUtils.obtainAppComponentFromContext(getApplicationContext()).repositoryManager();
        mRxErrorHandler = ArmsUtils.obtainAppComponentFromContext(getApplicationContext()).rxErrorHandler();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent leaves the flag from the previous start unchanged.
        if (null != intent) {
            isExitPlayActivity = intent.getBooleanExtra(INTENT_IS_EXIT_PLAY_ACTIVITY, false);
        }
        // NotificationChannel only exists from Android O, so the foreground notification is only
        // set up there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel();
        }
        // On exit, upload what is cached right away; otherwise wait for the countdown to trigger
        // the upload.
        if (isExitPlayActivity) {
            uploadData(isExitPlayActivity);
        } else {
            startCountTime();
        }
        Timber.d("服务已经开启");
        return super.onStartCommand(intent, flags, startId);
    }

    @TargetApi(Build.VERSION_CODES.O)
    private void createNotificationChannel() {
        NotificationManager notificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
        // The same string serves as both the channel id and its visible name.
        String channelId = ChannelUtil.getChannel(this, getString(R.string.app_name));
        NotificationChannel channel = new NotificationChannel(channelId,
                channelId, NotificationManager.IMPORTANCE_MIN);
        notificationManager.createNotificationChannel(channel);
        Notification notification = new Notification.Builder(this, channelId)
                .setContentTitle("打卡福利领取")
                .setSmallIcon(R.mipmap.ic_launcher_round)
                .setChannelId(channelId)
                .build();
        // Id 2 differs from the 1 used by EducationProgressUploadService, so the two services'
        // notifications don't replace each other.
        startForeground(2, notification);
    }

    /**
     * Event-bus entry point: posting a boolean with this tag runs an upload pass with that value
     * as the exit flag.
     */
    @Subscriber(tag = "study/DurationUploadService/upload")
    public void uploadData(boolean isExitPlayActivity) {
        this.isExitPlayActivity = isExitPlayActivity;
        mProgressCaches = LitePal.findAll(DurationCache.class);
        if (!mProgressCaches.isEmpty()) {
            startUploadData(mProgressCaches);
        } else {
            // With no rows, the service stops only when exiting; otherwise this pass ends without
            // sending anything.
            if (this.isExitPlayActivity) {
                stopSelf();
            }
        }
    }

    private void startUploadData(List<DurationCache> mProgressCaches) {
        for (int i = 0; i < mProgressCaches.size(); i++) {
            // Captured per iteration so that each success callback deletes exactly the row it
            // sent.
            DurationCache finalCache = mProgressCaches.get(i);
            RequestBody body = new RequestBody(mProgressCaches.get(i));
            // One independent request per row; three cached rows give three requests.
            mRepositoryManager.obtainRetrofitService(ICourseService.class)
                    .studyReport(body)
                    .compose(DefaultTransformer.io_main())
                    .doAfterTerminate(() -> {
                        if (isExitPlayActivity) {
                            stopSelf();
                        } else {
                            startCountTime();
                        }
                    })
                    .subscribe(new CloudSubscriber<BaseResponse>(mRxErrorHandler) {

                        @Override
                        public void onFailure(ResponseException exception) {
                            Timber.d("服务上报失败");
                        }

                        @Override
                        public void onNext(BaseResponse baseResponse) {
                            // Deletion happens only once a response reaches onNext, so a row is
                            // never lost before the server has taken it.
                            finalCache.delete();
                            Timber.d("服务上报成功");
                        }
                    });
        }
    }

    public void startCountTime() {
        // Called before subscribing so that an earlier countdown is disposed rather than left
        // running alongside the new one.
        unDispose();
        // Emits the values 1 to 180: the first immediately, then one every second.
        Observable.intervalRange(1, COUNT_TIME, 0, 1, TimeUnit.SECONDS)
                .compose(DefaultTransformer.io_main())
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(Long aLong) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        uploadData(isExitPlayActivity);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the countdown so its completion cannot call uploadData after the service is
        // gone.
        unDispose();
        Timber.d("服务已经关闭");
    }
}
