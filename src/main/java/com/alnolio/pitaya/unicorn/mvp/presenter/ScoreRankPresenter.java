/*
 * Pages through the score ranking for the view. mPage is the only state: listRank resets it to 1
 * on refresh, sends it to the model, and advances it only when a page arrives, so repeated
 * non-refresh calls fetch pages 1, 2, 3 in turn.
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
import com.alnolio.pitaya.unicorn.mvp.contract.ScoreRankContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyRankResponse;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 积分排行: pages of the score ranking, 20 a page.
 */
@FragmentScope
public class ScoreRankPresenter extends BasePresenter<ScoreRankContract.Model, ScoreRankContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Next page to request; a refresh starts again at 1 and only a success advances it.
     */
    private int mPage = 1;

    @Inject
    public ScoreRankPresenter(ScoreRankContract.Model model, ScoreRankContract.View rootView) {
        super(model, rootView);
    }

    /**
     * @param isRefresh 是否刷新
     */
    public void listRank(boolean isRefresh) {
        // Reset before the request so a refresh asks for page 1.
        if (isRefresh) {
            mPage = 1;
        }
        // Only the page number is sent from here; no page size is passed.
        mModel.listScoreRank(mPage)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<StudyRankResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onListRankFail(isRefresh, e.message());
                    }

                    @Override
                    public void onNext(StudyRankResponse response) {
                        // Refresh requests page 1 and success sets mPage to 2; a later load-more
                        // requests 2 and, if it fails, the next one requests 2 again.
                        mPage++;
                        // The whole response goes on with isRefresh so the view can replace or
                        // append.
                        mRootView.onListRankSuccess(isRefresh, response);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the injected references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
