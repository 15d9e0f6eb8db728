package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.unicorn.mvp.contract.DurationRankContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyRankResponse;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 学习时长排行: pages of the week or the month ranking, 20 a page; each list keeps its own page.
 */
@FragmentScope
public class DurationRankPresenter extends BasePresenter<DurationRankContract.Model, DurationRankContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Next page of each list; a refresh starts its list again at 1 and only a success advances it.
     */
    private int mWeekPage = 1;
    private int mMonthPage = 1;

    @Inject
    public DurationRankPresenter(DurationRankContract.Model model, DurationRankContract.View rootView) {
        super(model, rootView);
    }

    /**
     * @param isWeekRank true for the week ranking, false for the month ranking
     * @param isRefresh  true for the first page, false for the next one
     */
    public void listRank(boolean isWeekRank, boolean isRefresh) {
        if (isRefresh) {
            if (isWeekRank) {
                mWeekPage = 1;
            } else {
                mMonthPage = 1;
            }
        }
        int page = isWeekRank ? mWeekPage : mMonthPage;
        (isWeekRank ? mModel.listWeekRank(page) : mModel.listMonthRank(page))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<StudyRankResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onListRankFail(isWeekRank, e.message());
                    }

                    @Override
                    public void onNext(StudyRankResponse response) {
                        if (isWeekRank) {
                            mWeekPage++;
                        } else {
                            mMonthPage++;
                        }
                        mRootView.onListRankSuccess(isWeekRank, response);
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
