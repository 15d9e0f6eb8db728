/*
 * Loads one lesson's content through the model and hands either the result or the error message to
 * the view. It also queues a lesson's audio with the shared download manager. The two methods are
 * independent and keep no state between calls, and the view supplies every value the download
 * needs. Each request is tied to the view's lifecycle, and onDestroy drops the injected
 * references.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.app.download.AudioDownloadTasksManager;
import com.alnolio.pitaya.app.download.bean.AudioDownload;
import com.alnolio.pitaya.unicorn.mvp.contract.UnicornAudioPlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LessonInfoBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

/**
 * 音频课时: the lesson's content, and adding its audio to the download list.
 */
@FragmentScope
public class UnicornAudioPlayPresenter extends BasePresenter<UnicornAudioPlayContract.Model, UnicornAudioPlayContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public UnicornAudioPlayPresenter(UnicornAudioPlayContract.Model model, UnicornAudioPlayContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The lesson id goes to the model unchanged. A success passes the whole LessonInfoBean to the
     * view, and a failure passes only the exception's message.
     */
    public void queryLessonInfo(String lessonId) {
        mModel.queryLessonInfo(lessonId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<LessonInfoBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onQueryLessonInfoFail(e.message());
                    }

                    @Override
                    public void onNext(LessonInfoBean response) {
                        mRootView.onQueryLessonInfoSuccess(response);
                    }
                });
    }

    /**
     * 添加到下载任务队列: the audio is stored as a course lesson (type 2) of the signed-in user and
     * its download starts at once.
     */
    public void addToDownloadList(Context context, String url, Integer duration, String teacherName,
                                  String lessonName, String courseName, String coverUrl) {
        AudioDownload download = new AudioDownload();
        download.setUrl(url);
        download.setDuration(duration);
        download.speaker = teacherName;
        download.setType(2);
        download.setAlbum(courseName);
        download.lessonName = lessonName;
        download.courseName = courseName;
        download.courseCover = coverUrl;
        // The same context goes to the manager and to UnicornDataHelper.isUnicornUser, so the
        // caller's context must still be live when this runs.
        AudioDownloadTasksManager.getImpl().addTaskForViewHolderAndStart(context, download, null,
                UnicornDataHelper.isUnicornUser(context));
        // Queuing and starting happen in the call above, so this message appears as soon as that
        // call returns. It confirms that the task was queued, not that the download finished.
        mRootView.showMessage(mApplication.getString(R.string.tips_already_add_to_download_list));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These references are released after super.onDestroy. addToDownloadList reads
        // mApplication, so no method of this presenter should be called once the screen is
        // destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
