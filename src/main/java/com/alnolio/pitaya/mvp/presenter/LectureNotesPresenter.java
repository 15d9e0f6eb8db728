/*
 * Runs the two network actions of a lecture-notes screen: fetching a lesson's handout and saving a
 * note. Each method asks the model for an observable, ties it to the view's lifecycle, and routes
 * the single result to a success or failure callback on the view. The error handler, application,
 * image loader and app manager arrive through the injected constructor and are released in
 * onDestroy.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.LectureNotesContract;
import com.alnolio.pitaya.mvp.model.bean.course.HandOutLessonBean;
import com.alnolio.pitaya.mvp.model.bean.mine.SaveNoteBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 课堂笔记
 */
@ActivityScope
public class LectureNotesPresenter extends BasePresenter<LectureNotesContract.Model, LectureNotesContract.View> {

    /**
     * Every CloudSubscriber below is built with this handler, and onDestroy sets it to null, so
     * requests must be started before the presenter is destroyed.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;


    @Inject
    public LectureNotesPresenter(LectureNotesContract.Model model, LectureNotesContract.View rootView,
                                 RxErrorHandler handler, Application application, ImageLoader imageLoader,
                                 AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The four fields are cleared only after super.onDestroy has run, so the presenter stops
        // holding the application and shared services once its view is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void handoutLesson(String lessonId) {
        // bindToLifecycle ends the stream when the view's lifecycle ends, so late results are
        // dropped; the null checks in the callbacks still guard against a view that has already
        // been detached.
        mModel.handoutLesson(lessonId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<HandOutLessonBean>(mErrorHandler) {
                    @Override
                    public void onNext(HandOutLessonBean lessonBean) {
                        if (mRootView != null) {
                            mRootView.getHandOutLessonSuccess(lessonBean);
                        }
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        if (mRootView != null) {
                            // Only the exception's message text reaches the view, not the
                            // exception itself.
                            mRootView.getHandOutLessonFail(e.message());
                        }
                    }
                });
    }

    /**
     * All six arguments go to the model unchanged and in the same order; the presenter does no
     * checking of its own on them.
     */
    public void saveNote(String lessonId, int second, String content, int isLike, int isReal, String noteId) {
        mModel.saveNote(lessonId, second, content, isLike, isReal, noteId).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<SaveNoteBean>(mErrorHandler) {
                    @Override
                    public void onNext(SaveNoteBean saveNoteBean) {
                        if (mRootView != null) {
                            mRootView.onSaveNoteSuccess(saveNoteBean);
                        }
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        if (mRootView != null) {
                            mRootView.onSaveNoteFail(e.message());
                        }
                    }
                });
    }
}
