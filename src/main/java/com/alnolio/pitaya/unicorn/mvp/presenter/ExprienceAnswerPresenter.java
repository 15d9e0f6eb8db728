/*
 * Drives the experience-extraction answer screen. Each public method sends one model request, ties
 * it to the view's lifecycle, and reports either the result or the failure message through a
 * matching pair of view callbacks. No state is kept between calls, so page numbers, task ids and
 * answer ids all come from the view. The recording permission is asked through RxPermissions
 * obtained from the view.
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
import com.alnolio.pitaya.unicorn.mvp.contract.ExprienceAnswerContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.ExprienceAnswerBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MineExperienceBean;
import com.alnolio.pitaya.unicorn.mvp.model.params.UpdateExprienceParams;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 经验提取: the questions of an extraction task, saving and deleting the user's text or voice
 * answers, and publishing the finished experience.
 */
@ActivityScope
public class ExprienceAnswerPresenter extends BasePresenter<ExprienceAnswerContract.Model, ExprienceAnswerContract.View> {
    /**
     * Set by field injection once the constructor has run. mApplication supplies the toast
     * strings, and mErrorHandler goes to every subscriber and to the permission request.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ExprienceAnswerPresenter(ExprienceAnswerContract.Model model, ExprienceAnswerContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 提取任务的问题列表
     *
     * @param taskId 提取任务id
     * @param page   页码, kept by the view
     */
    public void getExtrationQusetion(String taskId, int page) {
        // The bound request stops delivering once the view's lifecycle ends, so no callback
        // reaches a closed screen.
        mModel.getExtrationQusetion(taskId, page)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<MineExperienceBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onListFail(e.message());
                    }

                    @Override
                    public void onNext(MineExperienceBean response) {
                        mRootView.onListSuccess(response);
                    }
                });
    }

    /**
     * 保存答案
     *
     * @param starNext handed back, so the view knows whether to leave after saving
     */
    public void saveQuestionAnswer(UpdateExprienceParams params, boolean starNext) {
        // starNext is captured by both callbacks and handed back unchanged whether the save
        // succeeds or fails, so the view decides what to do next in either case.
        mModel.saveQuestionAnswer(params)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<ExprienceAnswerBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onSaveFail(e.message(), starNext);
                    }

                    @Override
                    public void onNext(ExprienceAnswerBean response) {
                        mRootView.onSaveSuccess(response, starNext);
                    }
                });
    }

    /**
     * 删除答案
     */
    public void deleteQuestionAnswer(String answerId) {
        // On success the whole BaseResponse goes back to the view. The answer id is not passed
        // back, so the view has to track which answer it removed.
        mModel.deleteQuestionAnswer(answerId)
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
     * 完成提取任务 (发布); the view shows loading before calling, and it is hidden when the call ends.
     *
     * @param title 经验标题
     */
    public void finishTask(String taskId, String title) {
        // doAfterTerminate runs after the subscriber has handled the end of the stream, so the
        // loading indicator is hidden on both success and failure.
        mModel.finishTask(taskId, title)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onPublishFail(e.message());
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        mRootView.onPublishSuccess();
                    }
                });
    }

    /**
     * 录音权限. With byPass (on entering the screen) a refusal is silent; otherwise (when the user
     * starts recording) a plain refusal is shown and a "never ask again" one offers the settings.
     */
    public void askForAudioPermission(boolean byPass) {
        // RxPermissions comes from the view, so this must be called while the view is attached;
        // RECORD_AUDIO is the only permission asked.
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // Only a grant is reported, and always as true. Neither kind of refusal calls
                // this, so the view hears nothing back through it when permission is denied.
                mRootView.getAudioPremission(true);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                if (!byPass) {
                    // The string comes from the injected Application, which is why mApplication is
                    // read here.
                    mRootView.showMessage(mApplication.getString(R.string.public_toast_refuse_permission));
                }
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                if (!byPass) {
                    // This uses the same text as a plain refusal and differs only in the view
                    // method, since the system will no longer show its own prompt.
                    mRootView.showAlertView(mApplication.getString(R.string.public_toast_refuse_permission));
                }
            }
        }, mRootView.getRxPermissions(), mErrorHandler, Manifest.permission.RECORD_AUDIO);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the helpers are cleared, including mApplication, which
        // the permission callbacks read.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
