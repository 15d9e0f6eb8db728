/*
 * Loads the full ranking list one page of 20 at a time and sends votes, reporting each result or
 * server error back to the view. Paging state lives only in mStart: a call with isFirst resets it
 * to 0, and each successful full page moves it forward by 20. Both requests are tied to the view's
 * lifecycle, and onDestroy releases the injected helpers afterwards.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.AllRankContract;
import com.alnolio.pitaya.mvp.model.bean.broadcast.AllRankBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AllRankPresenter extends BasePresenter<AllRankContract.Model, AllRankContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Offset for the next page request. For example, after two full pages it is 40; if a short
     * page follows, it stays at 40.
     */
    private int mStart;

    @Inject
    public AllRankPresenter(AllRankContract.Model model, AllRankContract.View rootView,
                            RxErrorHandler handler, Application application,
                            ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and only then are the helper references cleared, so
        // nothing is released while the base class is still tearing down.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 全部排行
     * @param isFirst
     */
    public void getRankList(boolean isFirst){
        if (isFirst) {
            mStart = 0;
        }
        // The page size 20 here must match the 20 in the check below, or paging will skip or
        // repeat items. doOnTerminate hides the loading indicator on success and on error alike.
        mModel.getRankList(20, mStart).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).doOnTerminate(() -> mRootView.hideLoading()).subscribe(new CloudSubscriber<AllRankBean>(mErrorHandler) {
            @Override
            public void onNext(AllRankBean bean) {
                // The view can already be gone when the response arrives, so nothing is delivered
                // in that case.
                if(mRootView != null){
                    mRootView.listSuccess(isFirst, bean);

                    // A page with 20 items means more may follow, so the offset advances. A page
                    // of, say, 13 items ends the list. If the last page holds exactly 20 items,
                    // the next request returns an empty list and signals the end then.
                    if (!bean.getList().isEmpty() && bean.getList().size() >= 20) {
                        mStart += 20;
                    } else {
                        mRootView.loadAllDataComplete();
                    }
                }
            }

            @Override
            public void onFailure(ResponseException e) {
                // mStart is not changed on failure, so calling again retries the same page.
                // isFirst lets the view tell a failed refresh from a failed load-more.
                mRootView.listFail(e.message(), isFirst);
            }
        });
    }


    /**
     * 投票
     */
    public void vote(String refId, int position){
        // Only refId goes to the server. position is kept in the closure and handed back on
        // success so the view can update that row.
        mModel.vote(refId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }

                    @Override
                    public void onNext(BaseResponse response)
                    {
                        mRootView.voteSuccess(position);
                    }
                });
    }





}
