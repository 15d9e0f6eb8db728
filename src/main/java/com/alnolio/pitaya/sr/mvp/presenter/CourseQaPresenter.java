/*
 * Loads questions for one course page by page and reports either the list with the full response
 * or a failure message to the view. The page counter is the only state. It starts at 0, unlike the
 * counter in CourseMarketingPresenter, which starts at 1. onDestroy clears the injected fields
 * after base teardown.
 */
package com.alnolio.pitaya.sr.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.sr.mvp.contract.CourseQaListContract;
import com.alnolio.pitaya.sr.mvp.model.bean.QuestionResponse;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CourseQaPresenter extends BasePresenter<CourseQaListContract.Model, CourseQaListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * 内容页数
     */
    public int mPage = 0;

    @Inject
    public CourseQaPresenter(CourseQaListContract.Model model, CourseQaListContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getList(boolean isRefresh, String courseId) {
        if (isRefresh) {
            // A refresh restarts at page 0. Example: a refresh requests page 0 and its success
            // sets mPage to 1, so the next load-more asks for page 1.
            mPage = 0;
        }
        mModel.queryQuizByCourse(courseId, mPage)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<QuestionResponse>(mErrorHandler) {

                    // A failure keeps mPage, so the next load-more retries the same page.
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onListFail(isRefresh, e.message());
                    }

                    @Override
                    public void onNext(QuestionResponse response) {
                        mPage++;
                        // The view gets both the extracted item list and the whole response
                        // object.
                        mRootView.onListSuccess(isRefresh, response.getList(), response);
                    }
                });
    }

}
