/*
 * Presenter for a course-materials screen: it requests data from the model as RxJava streams and
 * reports each result to the view through success and failure callbacks. courseRTasks loads the
 * course tasks and then either calls listSource with the file-set id or reports a null file list.
 * bindExam wraps its request in a loading indicator. Every stream is bound to the view's
 * lifecycle, and onDestroy drops the injected collaborators.
 */
package com.alnolio.pitaya.mvp.unicorn.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.unicorn.mvp.contract.CourseSourceContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseSourceBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformSourceResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class CourseSourcePresenter extends BasePresenter<CourseSourceContract.Model, CourseSourceContract.View> {
    /**
     * Injected fields are set after construction, so they are still null inside the constructor.
     * The error handler is passed to every subscriber below.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public CourseSourcePresenter(CourseSourceContract.Model model, CourseSourceContract.View rootView) {
        super(model, rootView);
    }

    public void listSource(String courseId) {
            // No loading indicator is shown here. The result list goes to the view unchanged, and
            // a failure passes on only the exception's message.
            mModel.listSource(courseId)
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new CloudSubscriber<PlatformSourceResponse>(mErrorHandler) {
                        @Override
                        public void onFailure(ResponseException exception) {
                            mRootView.onListFileFail(exception.message());
                        }

                        @Override
                        public void onNext(PlatformSourceResponse response) {
                            mRootView.onListFileSuccess(response.list);
                        }
                        });

    }

    /**
     * type is not sent to the model; it is only handed back through onBindSuccess.
     */
    public void bindExam(String courseId,int type){
        // doOnSubscribe comes before subscribeOn, so the subscription, and with it showLoading,
        // runs on the main thread. doAfterTerminate hides the indicator after either success or
        // failure.
        mModel.bindExam(courseId).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException exception) {
                        mRootView.onBindFail(exception.message());
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mRootView.onBindSuccess(type);
                    }
                });

    }

    /**
     * 获取课程任务，成功后加载资料列表
     * @param courseId 课程id
     * @param courseFileSetId 资料集id
     * @param isFromPersonal 是否从个人中心进入，是则不加载资料列表
     */
    public void courseRTasks(String courseId,String courseFileSetId,boolean isFromPersonal){
        mModel.courseRTasks(courseId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<CourseSourceBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException exception) {
                        mRootView.onCourseRTasksFail(exception.message());
                    }

                    @Override
                    public void onNext(CourseSourceBean cardList) {
                        mRootView.onCourseRTasksSuccess(cardList);
                        // When isFromPersonal is true, the file list is reported as null instead
                        // of being fetched, so the view must accept a null list.
                        if(isFromPersonal){
                            mRootView.onListFileSuccess(null);
                        }else {
                            listSource(courseFileSetId);
                        }
                    }
                });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first. After this the injected fields are null, so a later call to
        // any request method would hand a null error handler to its subscriber.
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }
}
