package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.unicorn.mvp.contract.PostCourseContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MapCourseBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MapPositionBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 岗位课程: pages of the courses of one position and route, 10 a page, and the position
 * details. An answer without a list tells the view there is nothing; a page shorter than a full
 * one ends the load-more.
 */
@FragmentScope
public class PostCoursePresenter extends BasePresenter<PostCourseContract.Model, PostCourseContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    private static final int PAGE_SIZE = 10;
    /**
     * Next page to request; a first load starts again at 1 and only a success advances it.
     */
    private int mPage = 1;

    @Inject
    public PostCoursePresenter(PostCourseContract.Model model, PostCourseContract.View rootView) {
        super(model, rootView);
    }

    public void detailOfPosition() {
        mModel.detailOfPosition()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<MapPositionBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }

                    @Override
                    public void onNext(MapPositionBean response) {
                        mRootView.getDetailSuccess(response);
                    }
                });
    }

    /**
     * @param isFirst    true for the first page (load or refresh), false for the next one
     * @param positionId 岗位id
     * @param routeId    路线id
     */
    public void listPositionCourses(boolean isFirst, String positionId, String routeId) {
        if (isFirst) {
            mPage = 1;
        }
        mModel.listPositionCourses(PAGE_SIZE, mPage, positionId, routeId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<MapCourseBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onLoadFail(isFirst, e.message());
                    }

                    @Override
                    public void onNext(MapCourseBean response) {
                        mPage++;
                        if (response.list == null) {
                            mRootView.onloadNothing();
                            return;
                        }
                        mRootView.onLoadSucc(isFirst, response);
                        if (response.list == null || response.list.size() < PAGE_SIZE) {
                            mRootView.onLoadComplete();
                        }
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
