/*
 * Runs the network requests for one lesson's content screen: querying the lesson's contents,
 * adding a content item and deleting one. Each request is a single model call bound to the view's
 * lifecycle, and its result goes to the matching success callback on the view, or the error
 * message to the matching failure callback. The presenter also requests the record-audio
 * permission through PermissionUtil, and the view's RxPermissions instance and the shared error
 * handler feed into that request. No state is kept between calls, so the view supplies every id.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;
import android.Manifest;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.unicorn.mvp.contract.CreateMicroCourseScondContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroLessonBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroSendInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.params.CreateMicroContentParams;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 微课内容编辑: the contents of one lesson, adding a content item (text, picture, audio or
 * video) and deleting one.
 */
@ActivityScope
public class CreateMicroCourseScondPresenter extends BasePresenter<CreateMicroCourseScondContract.Model, CreateMicroCourseScondContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public CreateMicroCourseScondPresenter(CreateMicroCourseScondContract.Model model, CreateMicroCourseScondContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 查询课时内容
     */
    public void queryMicroLessonInfo(String lessonId) {
        // No loading indicator is shown for this query. The lifecycle binding keeps a result that
        // arrives after the screen is gone from reaching the view.
        mModel.queryMicroLessonInfo(lessonId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<MicroSendInfoBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onQueryLessonInfoFail(e.message());
                    }

                    @Override
                    public void onNext(MicroSendInfoBean response) {
                        mRootView.onQueryLessonInfoSuccess(response);
                    }
                });
    }

    /**
     * 添加内容
     */
    public void createMicroContent(CreateMicroContentParams params) {
        // The params object goes to the model as given. On success the view receives the created
        // MicroLessonBean, so it can insert the new item without querying the lesson again.
        mModel.createMicroContent(params)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<MicroLessonBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onCreateContentFail(e.message());
                    }

                    @Override
                    public void onNext(MicroLessonBean response) {
                        mRootView.onCreateContentSuccess(response);
                    }
                });
    }

    /**
     * 删除内容
     */
    public void deleteMicroContent(String contentId) {
        // contentId names the single item to remove. Success passes the raw BaseResponse through
        // unchanged, and failure passes only its message.
        mModel.deleteMicroContent(contentId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onDeleteContentFail(e.message());
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        mRootView.onDeleteContentSuccess(response);
                    }
                });
    }

    /**
     * 录音权限. With byPass (on entering the screen) a refusal is silent; otherwise (when the user
     * starts recording) a plain refusal is shown and a "never ask again" one offers the settings.
     */
    public void askForAudioPermission(boolean byPass) {
        // The request goes through PermissionUtil with the view's RxPermissions and the shared
        // error handler. The result arrives in exactly one of the three callbacks below.
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // Only a grant reports to the view, and always with true. A refusal never calls
                // getAudioPremission, so the view hears nothing from it in that case.
                mRootView.getAudioPremission(true);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                // byPass is captured from the parameter. With it set, both kinds of refusal end
                // here without any output.
                if (!byPass) {
                    mRootView.showMessage(mApplication.getString(R.string.public_toast_refuse_permission));
                }
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                if (!byPass) {
                    // Both kinds of refusal use the same string resource; they differ only in
                    // which view method shows it.
                    mRootView.showAlertView(mApplication.getString(R.string.public_toast_refuse_permission));
                }
            }
        }, mRootView.getRxPermissions(), mErrorHandler, Manifest.permission.RECORD_AUDIO);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The references are dropped after the base release so the scoped presenter holds none of
        // them.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
