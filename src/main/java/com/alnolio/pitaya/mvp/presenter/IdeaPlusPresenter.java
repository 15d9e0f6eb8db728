/*
 * Loads the home screen's four sections: featured live rooms, news, business-school columns and a
 * paged recommendation feed. Each section is fetched as its own Rx stream bound to the view's
 * lifecycle. On success, each section is stored as JSON in ACache and then passed to its matching
 * view callback. Failures pass the response message to a matching fail callback. The
 * recommendation stream also moves a page counter kept across calls, which recommend() and
 * recommendSwitch() continue from.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.data.utils.ACache;
import com.alnolio.data.utils.GlobalContext;
import com.alnolio.data.utils.JSONHelper;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.IdeaPlusContract;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.ColumnBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.LiveRoomBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.RecommendBean;
import com.alnolio.pitaya.mvp.model.bean.news.DailyBean;
import com.alnolio.pitaya.mvp.ui.fragment.IdeaPlusFragment;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class IdeaPlusPresenter extends BasePresenter<IdeaPlusContract.Model, IdeaPlusContract.View> {

    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private ImageLoader mImageLoader;
    private Application mApplication;

    /**
     * This is the page index sent with the next recommendation request; it starts at 1. Each
     * successful recommendation load either moves it forward by one or sends it back to 1 when the
     * response marks the end.
     */
    private int mRecommendIndex = 1;

    @Inject
    public IdeaPlusPresenter(IdeaPlusContract.Model model, IdeaPlusContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Starts all four requests at once without waiting for any of them. Each stream hides the
     * loading indicator when it ends, so the indicator goes away as soon as the first request
     * finishes, not when all four are done.
     */
    public void queryHomeData(boolean refresh) {

        //精选直播
        mModel.listLiveRoom(null, 1, 10)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading())
                .map(liveRoomBean -> {
                    // Only the first two rooms are kept. subList returns a view backed by the
                    // original list, not a separate copy.
                    if (liveRoomBean.list.size() > 2) {
                        liveRoomBean.list = liveRoomBean.list.subList(0, 2);
                    }
                    return liveRoomBean;
                })
                .subscribe(new CloudSubscriber<LiveRoomBean>(mErrorHandler) {
                    @Override
                    public void onNext(LiveRoomBean liveRoomBean) {
                        // The cache key is the fragment's simple class name plus a section suffix.
                        // This keeps the four sections in separate entries that are overwritten on
                        // each successful load.
                        ACache.get(GlobalContext.getContext()).put(IdeaPlusFragment.class.getSimpleName() + "IDEA_LIVE", JSONHelper.toJson(liveRoomBean));
                        mRootView.onListLiveRoomSuccess(liveRoomBean);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onListLiveRoomFail(e.message());
                    }
                });

        //精选新闻
        mModel.getNewsList(1, 1)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> {
                    mRootView.hideLoading();
                })
                .subscribe(new CloudSubscriber<DailyBean>(mErrorHandler) {
                    @Override
                    public void onNext(DailyBean dailyBean) {
                        ACache.get(GlobalContext.getContext()).put(IdeaPlusFragment.class.getSimpleName() + "IDEA_DAILY", JSONHelper.toJson(dailyBean));
                        mRootView.onListDailySuccess(dailyBean);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onListDailyFail(e.message());
                    }
                });

        //精选商学院
        mModel.getStyList(3, 1)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> {
                    mRootView.hideLoading();
                })
                .subscribe(new CloudSubscriber<ColumnBean>(mErrorHandler) {
                    @Override
                    public void onNext(ColumnBean columnBean) {
                        ACache.get(GlobalContext.getContext()).put(IdeaPlusFragment.class.getSimpleName() + "IDEA_BUSSINESS", JSONHelper.toJson(columnBean));
                        mRootView.onListBussinessSuccess(columnBean);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onListBussinessFail(e.message());
                    }
                });


        // Steps back one page so that a refresh asks again for the page it last loaded. For
        // example, after page 1 loads the index is 2. A refresh lowers it to 1, requests page 1,
        // and on success it becomes 2 again. If that request fails, the index stays lowered.
        if (refresh && mRecommendIndex > 1) {
            mRecommendIndex--;
        }
        mModel.recommend(2, mRecommendIndex)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> {
                    mRootView.hideLoading();
                })
                .subscribe(new CloudSubscriber<RecommendBean>(mErrorHandler) {
                    @Override
                    public void onNext(RecommendBean recommendBzean) {
                        ACache.get(GlobalContext.getContext()).put(IdeaPlusFragment.class.getSimpleName() + "IDEA_RECOMMEND", JSONHelper.toJson(recommendBzean));
                        // When the response marks the end, the next request wraps back to page 1;
                        // otherwise it asks for the following page.
                        if (recommendBzean.isEnd == 1) {
                            mRecommendIndex = 1;
                        } else {
                            mRecommendIndex++;
                        }
                        mRootView.onListRecommendSuccess(recommendBzean);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onListRecommendFail(e.message());
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected collaborators after the base teardown. The request methods read
        // mErrorHandler when they subscribe, so calling them after this hands a null handler to
        // CloudSubscriber.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Loads the next recommendation page at the current index without the refresh step-back. It
     * moves the counter the same way queryHomeData does.
     */
    public void recommend() {
        mModel.recommend(2, mRecommendIndex)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> {
                    mRootView.hideLoading();
                })
                .subscribe(new CloudSubscriber<RecommendBean>(mErrorHandler) {
                    @Override
                    public void onNext(RecommendBean recommendBzean) {
                        ACache.get(GlobalContext.getContext()).put(IdeaPlusFragment.class.getSimpleName() + "IDEA_RECOMMEND", JSONHelper.toJson(recommendBzean));
                        if (recommendBzean.isEnd == 1) {
                            mRecommendIndex = 1;
                        } else {
                            mRecommendIndex++;
                        }
                        mRootView.onListRecommendSuccess(recommendBzean);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onListRecommendFail(e.message());
                    }
                });
    }

    /**
     * Works like recommend() but reports success through onListRecommendSuccessSwitch, so the view
     * can tell a switch apart from an ordinary load.
     */
    public void recommendSwitch() {
        mModel.recommend(2, mRecommendIndex)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> {
                    mRootView.hideLoading();
                })
                .subscribe(new CloudSubscriber<RecommendBean>(mErrorHandler) {
                    @Override
                    public void onNext(RecommendBean recommendBzean) {
                        ACache.get(GlobalContext.getContext()).put(IdeaPlusFragment.class.getSimpleName() + "IDEA_RECOMMEND", JSONHelper.toJson(recommendBzean));
                        if (recommendBzean.isEnd == 1) {
                            mRecommendIndex = 1;
                        } else {
                            mRecommendIndex++;
                        }
                        mRootView.onListRecommendSuccessSwitch(recommendBzean);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onListRecommendFail(e.message());
                    }
                });
    }

}
