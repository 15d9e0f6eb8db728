/*
 * Loads a paged list of main courses for a fragment. listMainCourse asks the model for one page in
 * a category, binds the request to the view's lifecycle and reports the list or the error message
 * to the view along with the refresh flag. The next page number lives in mPage. Only a successful
 * response moves it forward, so successive non-refresh calls step through the pages.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.unicorn.mvp.contract.MainCourseContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MainCourseBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class MainCoursePresenter extends BasePresenter<MainCourseContract.Model, MainCourseContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Holds the one-based number of the next page to fetch.
     */
    private int mPage = 1;

    @Inject
    public MainCoursePresenter(MainCourseContract.Model model, MainCourseContract.View rootView) {
        super(model, rootView);
    }


    public void listMainCourse(boolean isRefresh, String categoryId, int pageSize) {
        // The assignment inside the ternary resets the page before it is used. With mPage at 4, a
        // refresh requests page 1 and success leaves mPage at 2, while a non-refresh call requests
        // page 4. A failed request leaves mPage unchanged, so the next call asks for the same page
        // again.
        mModel.listMainCourse(isRefresh ? (mPage = 1) : mPage, categoryId, pageSize)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<MainCourseBean>(mErrorHandler) {
                    @Override
                    public void onNext(MainCourseBean mainCourseBean) {
                        // The page counter advances before the view is notified, so a view that
                        // immediately asks for more gets the following page.
                        mPage++;
                        mRootView.onListMainCourseSuccess(isRefresh, mainCourseBean.list);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onListMainCourseFail(isRefresh, e.message());
                    }
                });
    }


    @Override
    public void onDestroy() {
        // After the base teardown, the injected references are dropped so this presenter no longer
        // holds them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
