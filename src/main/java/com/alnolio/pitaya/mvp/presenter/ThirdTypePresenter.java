/*
 * Requests the details of one position and shows a loading indicator around the request. Its four
 * dependencies are @Inject fields rather than constructor arguments, so
 * ThirdTypePresenter_MembersInjector only sets them after construction. detailOfPosition must not
 * run before that, because it passes mErrorHandler to CloudSubscriber. Results go to the view's
 * getDetailSuccess; failures are only logged.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.orhanobut.logger.Logger;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.ThirdTypeContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MapPositionBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// Presenter 类中不应该引用 Activity 和 Fragment 的实例，以防出现内存泄漏
@ActivityScope
public class ThirdTypePresenter extends BasePresenter<ThirdTypeContract.Model, ThirdTypeContract.View> {

    /**
     * These fields are package-private rather than private so the injector class in the same
     * package can assign them directly.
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
    public ThirdTypePresenter(ThirdTypeContract.Model model, ThirdTypeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 岗位详情
     */
    public void detailOfPosition() {
        // showLoading runs when the subscription starts. doOnTerminate calls hideLoading on
        // success or error, but not when the lifecycle binding disposes the stream.
        mModel.detailOfPosition().compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<MapPositionBean>(mErrorHandler) {

                    @Override
                    public void onFailure(ResponseException responseException) {
                        Logger.d("[获取岗位详情失败]" + responseException.message());
                    }

                    @Override
                    public void onNext(MapPositionBean mapPositionBean) {
                        mRootView.getDetailSuccess(mapPositionBean);
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
