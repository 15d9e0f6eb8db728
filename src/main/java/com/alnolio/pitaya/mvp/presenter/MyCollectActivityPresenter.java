/*
 * Loads a paged list from the model's myCollection call and hands each page to the view.
 * getNewsList resets the offset mStart to 1 on a first load and requests 20 items from that
 * offset. On success it passes the page to the view: a short page tells the view everything is
 * loaded, and a full page moves the offset forward by 20. Errors go to the view's listFail, and
 * onDestroy drops the injected helpers.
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
import com.alnolio.pitaya.mvp.contract.MyCollectActivityContract;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.SpecialColumnBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MyCollectActivityPresenter extends BasePresenter<MyCollectActivityContract.Model, MyCollectActivityContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Offset sent as the second argument to myCollection. It is 0, not 1, until getNewsList(true)
     * has run once.
     */
    private int mStart;

    @Inject
    public MyCollectActivityPresenter(MyCollectActivityContract.Model model, MyCollectActivityContract.View rootView) {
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


    public void getNewsList(boolean isFirst){
        if (isFirst){
            mStart = 1;
        }
        // The page size 20 here must match the 20 used below to detect the last page and to
        // advance the offset.
        mModel.myCollection(20,mStart)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<SpecialColumnBean>(mErrorHandler) {
                    @Override
                    public void onNext(SpecialColumnBean bean) {
                        if(mRootView != null){
                            mRootView.listSuccess(isFirst,bean);
                            // Example: a full page of 20 moves mStart from 1 to 21 for the next
                            // call. A page of 7 calls loadAllDataComplete and leaves mStart
                            // unchanged.
                            if(bean.getSyBaseList().isEmpty() || bean.getSyBaseList().size()<20){
                                mRootView.loadAllDataComplete();
                            }else {
                                mStart +=20;
                            }
                        }
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.listFail(e.message(),isFirst);
                    }
                });

    }
}
