/*
 * Fragment-scoped presenter that pulls pages of bags from the contract's model and hands them to
 * the view. silkBagList and silkBagRecommendList take the same path: the model's observable is
 * bound to the view's lifecycle, then a CloudSubscriber sends a success to silkBagListSuccess with
 * the response's bagList and a ResponseException to silkBagListFail with its message.
 * silkBagReport sends one bag id and only logs success. The four injected fields are assigned
 * after construction and set to null in onDestroy; the list and report requests pass mErrorHandler
 * to their subscribers, so they rely on injection having happened first.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.SilkBagListContract;
import com.alnolio.pitaya.mvp.model.bean.SlikBagListBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class SilkBagListPresenter extends BasePresenter<SilkBagListContract.Model, SilkBagListContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public SilkBagListPresenter(SilkBagListContract.Model model, SilkBagListContract.View rootView) {
        super(model, rootView);
    }

    public void silkBagList(int position, int pageSize, String filterTy) {
        // Binding to mRootView's lifecycle disposes the subscription when the view's lifecycle
        // ends, so onNext and onFailure are not delivered to a finished view.
        mModel.silkBagList(position, pageSize, filterTy).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<SlikBagListBean>(mErrorHandler) {
                    @Override
                    public void onNext(SlikBagListBean o) {
                        // The log reads o.bagList.list, so the response's bagList and its list
                        // must be non-null before the view is notified.
                        Log.e("silkBag","Success--"+o.bagList.list.size());
                        mRootView.silkBagListSuccess(o.bagList);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.silkBagListFail(e.message());
                    }



                });
    }

    public void silkBagRecommendList(int position, int pageSize) {
        // Results from this request go to the same two view callbacks as silkBagList, so the view
        // cannot tell from the callback alone which request produced them.
        mModel.silkBagRecommendList(position, pageSize).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<SlikBagListBean>(mErrorHandler) {
                    @Override
                    public void onNext(SlikBagListBean o) {
                        Log.e("silkBag","Success--"+o.bagList.list.size());
                        mRootView.silkBagListSuccess(o.bagList);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.silkBagListFail(e.message());
                    }



                });
    }


    public void silkBagReport(String bagId) {
        // The returned string is not passed on, only a log line marks success, and onFailure does
        // nothing.
        mModel.silkBagReport(bagId).subscribe(new CloudSubscriber<String>(mErrorHandler) {
            @Override
            public void onNext(String s) {
                Log.e("silkBagReport","Success--");
            }

            @Override
            public void onFailure(ResponseException e) {
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Setting the injected references to null after the base teardown stops this presenter
        // from holding the Application, image loader and app manager.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
