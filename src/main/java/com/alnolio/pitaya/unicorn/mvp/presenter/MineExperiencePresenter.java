/*
 * Loads the user's experiences page by page for a list with refresh and load-more. mPage keeps the
 * next page number, and each result goes to the view with a load-more flag.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.unicorn.mvp.contract.MineExperienceContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MineExperienceBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 我的经验: pages of the experiences the user wrote, 20 a page.
 */
@ActivityScope
public class MineExperiencePresenter extends BasePresenter<MineExperienceContract.Model, MineExperienceContract.View> {
    /**
     * Field-injected after construction; released in onDestroy.
     */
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
    public MineExperiencePresenter(MineExperienceContract.Model model, MineExperienceContract.View rootView) {
        super(model, rootView);
    }

    /**
     * @param isRefresh true for the first page, false for the next one
     */
    public void listExperience(boolean isRefresh) {
        // The reset happens before the request, so even a failed refresh leaves paging at page 1.
        if (isRefresh) {
            mPage = 1;
        }
        mModel.listExperience(mPage)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<MineExperienceBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        // The view gets !isRefresh, which is true for a load-more, the opposite of
                        // the argument passed in here.
                        mRootView.onListFail(!isRefresh, e.message());
                    }

                    @Override
                    public void onNext(MineExperienceBean response) {
                        // Example: listExperience(true) asks for page 1 and, on success, sets
                        // mPage to 2 and calls onListSuccess(false, response);
                        // listExperience(false) then asks for page 2.
                        mPage++;
                        mRootView.onListSuccess(!isRefresh, response);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the helpers are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
