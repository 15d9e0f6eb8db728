/*
 * Loads paid orders page by page for a fragment list. listPayFinishOrder requests 20 orders at the
 * page held in mStart and passes them to the view. It then either signals that all data is loaded
 * or advances mStart for the next call. Dependencies arrive by field injection and are cleared in
 * onDestroy.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.AllOrderContract;
import com.alnolio.pitaya.mvp.model.bean.mine.OrderListResponse;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class AllOrderPresenter extends BasePresenter<AllOrderContract.Model, AllOrderContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Page number of the next request, starting at 1; it holds 0 until a first call with isFirst
     * true resets it.
     */
    private int mStart;

    @Inject
    public AllOrderPresenter(AllOrderContract.Model model, AllOrderContract.View rootView) {
        super(model, rootView);
    }

    public void listPayFinishOrder(boolean isFirst){
        if (isFirst)
        {
            mStart=1;
        }
        // Page size 20 goes first and the page number second; isFirst is forwarded to onLoadSucc
        // and onLoadFail unchanged.
        mModel.queryPayFinishOrder(20,mStart).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<OrderListResponse>(mErrorHandler){

                    @Override
                    public void onNext(OrderListResponse orderListResponse) {
                        mRootView.onLoadSucc(isFirst,orderListResponse);
                        // A page shorter than 20 ends paging: for example, 20 items move mStart
                        // from 1 to 2, then 7 items trigger onLoadComplete and leave mStart at 2.
                        // A failure leaves mStart unchanged, so the same page is requested next
                        // time.
                        if (orderListResponse.getList().isEmpty() || orderListResponse.getList().size() < 20) {
                            mRootView.onLoadComplete();
                        } else {
                            mStart++;
                        }
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onLoadFail(isFirst,e.message());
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
