/*
 * Presenter for the NiuShang category and list screen; it forwards each request to the contract's
 * Model and hands the outcome to the View. Every request is an Rx stream consumed by a
 * CloudSubscriber built with the injected RxErrorHandler, which turns a failure into onFailure
 * with a ResponseException. The category, list and filter requests are bound to the view's
 * lifecycle through RxLifecycleUtils, so their subscriptions end with the view. The report request
 * is not bound this way and only logs its outcome. The four injected fields are set after
 * construction by the Factory and are cleared again in onDestroy.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.model.bean.NiuShangBean;
import com.alnolio.pitaya.mvp.model.bean.NiuShangCategoryResponse;
import com.alnolio.pitaya.unicorn.mvp.contract.NiuShangElegantContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class NiuShangElegantPresenter extends BasePresenter<NiuShangElegantContract.Model, NiuShangElegantContract.View> {

    /**
     * Field-injected rather than constructor-injected, so these stay null between the constructor
     * call and the Factory's setter calls.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * 构造
     */
    @Inject
    public NiuShangElegantPresenter(NiuShangElegantContract.Model model, NiuShangElegantContract.View rootView) {
        // The base class supplies mModel and mRootView, which every request below uses.
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        // Base teardown runs first, then the injected references are dropped so the presenter no
        // longer holds the Application or AppManager.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取牛商圈分类列表
     */
    public void getNiuShangListCategory() {
        // Success hands the whole category response to the view; failure passes only the
        // exception's message text.
        mModel.niushangListCategory()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<NiuShangCategoryResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onCategoryFail(e.message());
                    }

                    @Override
                    public void onNext(NiuShangCategoryResponse value) {
                        mRootView.onNiuShangCategorySuccess(value);
                    }
                });
    }

    /**
     * 获取牛商圈列表
     */

    public void getNiuShangList(int index, int pageSize) {
        // index and pageSize go to the model unchanged, so all paging arithmetic happens in the
        // model or the caller.
        mModel.niushangList(index, pageSize)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<NiuShangBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onNiuShangListFail(e.message());
                    }

                    @Override
                    public void onNext(NiuShangBean value) {
                        mRootView.onNiuShangListSuccess(value);
                    }
                });

    }

    /**
     * 筛选牛商
     *
     * @param type
     */
    public void screenNiuShangList(int index, int pageSize, String type) {
        // A filtered result reaches the view through the same onNiuShangListSuccess as the plain
        // list, while a failure goes to onCategoryFail.
        mModel.niushangListScreen(index, pageSize, type)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<NiuShangBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onCategoryFail(e.message());
                    }

                    @Override
                    public void onNext(NiuShangBean value) {
                        mRootView.onNiuShangListSuccess(value);
                    }
                });
    }

    public void niushangReport(String id) {
        // doAfterTerminate hides the view's loading indicator after either completion or error;
        // the result itself is only written to the log under tag "ns".
        mModel.niushangReport(id)
                .doAfterTerminate(()-> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String value) {
                        Log.e("ns", "Report-success");
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        Log.e("ns", "Report-fail");
                    }
                });

    }
}
