/*
 * Runs as a foreground service that uploads locally cached study progress and course duration
 * records to the server, then deletes each record the server accepted. A repeating 180-second
 * RxJava countdown drives the normal cycle. At tick 170 it asks the playing video or audio page
 * through EventBus to save its record, and on completion it reads every cached row from LitePal
 * and uploads it. Each request's termination restarts the countdown, or stops the service when the
 * exit flag is set. A start intent with the exit flag skips the countdown and uploads at once, and
 * tagged EventBus posts can also trigger the same upload methods.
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

import com.jess.arms.base.BaseService;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.data.utils.ChannelUtil;
import com.alnolio.data.utils.DigestUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.api.service.ICourseService;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.DurationCache;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyProgressCache;
import com.alnolio.pitaya.unicorn.mvp.model.params.StudyProgressBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.litepal.LitePal;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import timber.log.Timber;

/*
 * 上报微课学习进度
 *
 * */
public class ProgressUploadService extends BaseService {

    /**
     * 上报学习进度 180秒
     *
     */
    private static final long COUNT_TIME = 180L;

    /**
     * 倒计时到该秒数时通知播放页面保存学习记录
     */
    private static final long TIME_TO_SAVE = 170L;

    /**
     * 退出播放页面时置为true，立即上报并在上报结束后关闭service
     */
    public static final String INTENT_IS_EXIT_PLAY_ACTIVITY = "INTENT_IS_EXIT_PLAY_ACTIVITY";
    /**
     * 当前为视频播放页面
     */
    public static final String INTENT_IS_VIDEO_PLAY_FRAGMENT = "INTENT_IS_VIDEO_PLAY_FRAGMENT";
    /**
     * 当前为图文播放页面
     */
    public static final String INTENT_IS_IMAGE_PLAY_FRAGMENT = "INTENT_IS_IMAGE_PLAY_FRAGMENT";
    /**
     * 当前为音频播放页面
     */
    public static final String INTENT_IS_AUDIO_PLAY_FRAGMENT = "INTENT_IS_AUDIO_PLAY_FRAGMENT";


    /**
     * 学习记录缓存
     */
    private List<StudyProgressCache> mProgressCaches;

    /**
     * 微课时长上报集合
     */
    private List<DurationCache> mDurationCaches;


    /**
     * Both are filled in init and read by every upload request, so init must have run before any
     * upload.
     */
    private IRepositoryManager mRepositoryManager;
    private RxErrorHandler mRxErrorHandler;

    @Override
    public void init() {
        // The repository manager supplies the Retrofit service interfaces, and the error handler
        // is handed to each CloudSubscriber.
        mRepositoryManager =  ArmsUtils.obtainAppComponentFromContext(getApplicationContext()).repositoryManager();
        mRxErrorHandler = ArmsUtils.obtainAppComponentFromContext(getApplicationContext()).rxErrorHandler();
        // Registering makes the tagged @Subscriber upload methods reachable by posts; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
    }


    /**
     * Flags from the latest start intent. Each upload call also overwrites the exit flag, and the
     * request and countdown callbacks read it later to choose between stopping and looping.
     */
    private boolean isExitPlayActivity = false;
    private boolean isVideoPlayFragment = false;
    private boolean isImagePlayFragment = false;
    private boolean isAudioPlayFragment = false;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // On a null intent the flags keep the values from the previous start.
        if (intent != null) {
            isVideoPlayFragment = intent.getBooleanExtra(INTENT_IS_VIDEO_PLAY_FRAGMENT, false);
            isImagePlayFragment = intent.getBooleanExtra(INTENT_IS_IMAGE_PLAY_FRAGMENT, false);
            isAudioPlayFragment = intent.getBooleanExtra(INTENT_IS_AUDIO_PLAY_FRAGMENT, false);
            isExitPlayActivity = intent.getBooleanExtra(INTENT_IS_EXIT_PLAY_ACTIVITY, false);
        }

        // On Android O and later the service goes into the foreground with a notification before
        // any upload or countdown starts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel();
        }


        /**
         * 退出播放页面时马上上报微课学习进度和微课时长，否则开始倒计时
         */
        if (isExitPlayActivity) {
            // Exit path: both kinds are uploaded at once and no countdown starts here, so the
            // termination of each request stops the service.
            uploadProgressData(isExitPlayActivity);
            uploadDurationData(isExitPlayActivity);
        } else {
            startCountTime();
        }
        Timber.d("服务已经开启");
        return super.onStartCommand(intent, flags, startId);
    }


    /**
     * 创建通知，并指定一个渠道
     * 主要用于绘制通知的图标、标题等各种属性
     */
    @TargetApi(Build.VERSION_CODES.O)
    private void createNotificationChannel() {
        // The id from ChannelUtil serves as both the channel id and its visible name, at minimum
        // importance.
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        String id = ChannelUtil.getChannel(ProgressUploadService.this, getString(R.string.app_name));
        NotificationChannel channel = new NotificationChannel(id, id, NotificationManager.IMPORTANCE_MIN);
        manager.createNotificationChannel(channel);

        //通知被点击后
        Intent clickIntent=new Intent(this, ProgressNotificationClickReceiver.class);
        // Tapping the notification sends a broadcast to ProgressNotificationClickReceiver rather
        // than opening an activity.
        PendingIntent contentIntent = PendingIntent.getBroadcast(this, 0, clickIntent, 0);

        Notification notification = new Notification.Builder(this, id)
                .setContentTitle("学习是对自己最好的投资！")
                .setSmallIcon(R.mipmap.ic_launcher_round)
                .setChannelId(id)
                .setContentIntent(contentIntent)
                .build();
        // Notification id 1 is fixed, so repeated start commands reuse the same foreground
        // notification.
        startForeground(1, notification);
    }


    /**
     * 上传学习进度数据集合
     * 在3分钟倒计时结束后上报一次，接口请求成功后清空本地数据
     */
    @Subscriber(tag = "study/ProgressUploadService/upload")
    public void uploadProgressData(boolean isExitPlayActivity) {
        // Storing the argument lets the request callbacks started below decide whether to stop the
        // service or restart the countdown.
        this.isExitPlayActivity = isExitPlayActivity;
        //查询所有的StudyProgressCache数据
        mProgressCaches = LitePal.findAll(StudyProgressCache.class);

        // Every row in the table is read, including rows whose earlier upload failed, so failed
        // records are sent again on the next cycle.
        if (!mProgressCaches.isEmpty()) {
            Iterator iterator = mProgressCaches.iterator();
            //打印进度  观察数据
            while(iterator.hasNext()) {
                StudyProgressCache cache = (StudyProgressCache) iterator.next();
                Timber.d("上报的进度==" + cache.getDuration()
                );
            }
            //上传数据
            startUploadProgressData(mProgressCaches);
        } else {
            // On exit with nothing to send, no request exists whose termination would stop the
            // service, so it stops here.
            if (isExitPlayActivity){
                stopSelf();
            }
        }

    }

    /**
     * 上传学习微课时长数据集合
     * 如果缓存没有上传成功，下次开启后依然会被重新查询出来进行上传
     */
    @Subscriber(tag = "study/DurationUploadService/upload")
    public void uploadDurationData(boolean isExitPlayActivity) {
        // The flag steers what each request's termination does, as in uploadProgressData.
        this.isExitPlayActivity = isExitPlayActivity;
        mDurationCaches = LitePal.findAll(DurationCache.class);

        // An empty table on exit stops the service directly; otherwise every row goes to
        // startUploadDurationData.
        if (!mDurationCaches.isEmpty()) {
            startUploadDurationData(mDurationCaches);
        } else {
            if (isExitPlayActivity){
                stopSelf();
            }
        }
    }


    /**
     * 开始上传学习进度数据
     * @param list
     */
    private void startUploadProgressData(List<StudyProgressCache> list) {
        // All cached progress rows go into one request body.
        StudyProgressBean studyProgressBean = new StudyProgressBean(list);
        studyProgressBean.userId = CurUserInfoCache.identityId;
        studyProgressBean.userType = "SRJY";
        long timestamp = System.currentTimeMillis();
        // The signature hashes the user id with the millisecond timestamp appended as text. For
        // example, id "u1" and timestamp 1000 hash "u11000", and that same timestamp value is sent
        // alongside.
        studyProgressBean.sign = DigestUtils.twiceMd5String(studyProgressBean.userId + timestamp);
        studyProgressBean.timestamp = timestamp;
        RequestBody requestBody = new RequestBody(studyProgressBean);
        mRepositoryManager.obtainRetrofitService(IStudyService.class).uploadPersonalStudyProgress(requestBody)
                .compose(DefaultTransformer.io_main())
                .doAfterTerminate(()->{
                    // Runs after success and failure alike, so the cycle continues even when the
                    // request fails: exit stops the service, otherwise a new 180-second countdown
                    // starts.
                    if (isExitPlayActivity){
                        stopSelf();
                    }else {
                        startCountTime();
                    }
                })
                .subscribe(new CloudSubscriber<BaseResponse>(mRxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        //上报成功 删除已上报的数据库记录
                        for (StudyProgressCache cache : list) {
                            // Only the rows queried for this request are deleted; rows cached
                            // after the query remain for the next cycle.
                            cache.delete();
                        }
                        Timber.d("服务上报成功");
                    }

                    @Override
                    public void onFailure(ResponseException ex) {
                        // Nothing is deleted on failure, so the same rows are read and sent again
                        // next cycle.
                        Timber.d("服务上报失败");
                    }
                });

    }

    /**
     * 开始上传学习微课时长数据
     *
     * @param list
     */
    private void startUploadDurationData(List<DurationCache> list) {
        // Each duration row gets its own request and is deleted only when that request succeeds,
        // so a failed row stays for the next cycle.
        for (int i = 0; i < list.size(); i++) {
            DurationCache cache = list.get(i);
            RequestBody requestBody = new RequestBody(cache);
            mRepositoryManager.obtainRetrofitService(ICourseService.class).studyReport(requestBody)
                    .compose(DefaultTransformer.io_main())
                    .doAfterTerminate(()->{
                        // With several rows this runs once per request, so startCountTime is
                        // called repeatedly. Each call begins with unDispose before subscribing a
                        // new countdown.
                        if (isExitPlayActivity){
                            stopSelf();
                        }else {
                            startCountTime();
                        }
                    })
                    .subscribe(new CloudSubscriber<BaseResponse>(mRxErrorHandler) {
                        @Override
                        public void onNext(BaseResponse baseResponse) {
                            cache.delete();
                        }

                        @Override
                        public void onFailure(ResponseException ex) {
                        }
                    });
        }
    }


    /**
     * 开始180秒倒计时操作   RxJava 定时器
     * 只用于记录学习进度
     */
    public void startCountTime() {
        // Clears the disposables added earlier, so a running countdown is dropped rather than left
        // ticking beside the new one.
        unDispose();
        // Emits 1 through 180, the first at once and then one per second, so completion follows
        // value 180 about 179 seconds after start.
        Observable.intervalRange(1, COUNT_TIME, 0, 1, TimeUnit.SECONDS)
                .compose(DefaultTransformer.io_main())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered with the service so unDispose and onDestroy can cancel it.
                        addDispose(d);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        //通知播放页面保存学习记录
                        if (aLong == TIME_TO_SAVE) {
                            // At value 170 at most one page is asked to save. Video takes
                            // precedence, an image page gets no post, and audio is told only when
                            // neither video nor image is set.
                            if (isVideoPlayFragment) {
                                EventBus.getDefault().post(true,"study/VideoPlayFragment/stroge");
                            } else if (!isImagePlayFragment) {
                                //音频播放
                                if (isAudioPlayFragment){
                                    EventBus.getDefault().post(true,"study/UnicornAudioPlayFragment/stroge");
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        //倒计时结束则上报数据
                        uploadProgressData(isExitPlayActivity);
                        uploadDurationData(isExitPlayActivity);
                        // Both calls above have just refilled the two lists. When both are empty
                        // no request was made and nothing else would restart the loop, so it
                        // restarts here; a non-empty list restarts it through its request's
                        // termination instead.
                        if (!isExitPlayActivity && mProgressCaches.isEmpty() && mDurationCaches.isEmpty()) {
                            startCountTime();
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a running countdown before the service goes away.
        unDispose();
        Timber.d("服务已经关闭");
        EventBus.getDefault().unregister(this);
    }


}
