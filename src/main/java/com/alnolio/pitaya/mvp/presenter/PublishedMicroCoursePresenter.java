/*
 * Loads the user's published micro lectures page by page and deletes a single lecture or draft.
 * listMicroLecture keeps the next page number in mStart, resets it on a refresh and advances it
 * only after a full page arrives, so repeated calls walk forward through the list. Dependencies
 * are field-injected after the constructor runs and are nulled in onDestroy, after which no
 * request should be started.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.PublishedMicroCourseContract;
import com.alnolio.pitaya.mvp.model.bean.mine.MicroLectureResponse;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class PublishedMicroCoursePresenter extends BasePresenter<
        PublishedMicroCourseContract.Model,
        PublishedMicroCourseContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Page number for the next listMicroLecture request. It is shared across calls so that a later
     * load continues after the last full page.
     */
    private int mStart;

    @Inject
    public PublishedMicroCoursePresenter(PublishedMicroCourseContract.Model model, PublishedMicroCourseContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 查询我的微课列表
     *
     * @param isFirst
     */
    public void listMicroLecture(boolean isFirst) {

        if (isFirst) {
            //刷新从第一页开始
            mStart = 1;
        }

        // The page size is fixed at 20, which matches the threshold checked in onNext. Changing
        // one without the other breaks the end-of-list detection.
        mModel.listMicroLecture(20, mStart)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<MicroLectureResponse>(mErrorHandler) {
                    @Override
                    public void onNext(MicroLectureResponse response) {

                        // The view receives the page together with isFirst, so it can tell a
                        // refresh from a later page, before mStart moves.
                        mRootView.onLoadSucc(isFirst,response);

                        // For example, a page of 20 items moves mStart from 1 to 2 for the next
                        // call. A page of 15 or 0 items leaves mStart unchanged and signals that
                        // the list is complete. The isEmpty test is already implied by size >= 20.
                        if (!response.list.isEmpty() && response.list.size() >= 20) {
                            //有数据，并且数据大于每页请求条数，页数才+1
                            mStart++;
                        } else {
                            mRootView.onLoadComplete();
                        }
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // mStart is left untouched on failure, so a retry with isFirst false asks
                        // for the same page again.
                        mRootView.onLoadFail(isFirst,e.message());
                    }
                });
    }

    /**
     * 删除微课或草稿
     *
     * @param id
     */
    public void deleteMicroOrDraf(String id, final int pos) {

        // doAfterTerminate hides the loading indicator after both success and failure. pos is
        // never sent to the model; it is only handed back to the view through onDeleteSuccess.
        mModel.deleteMicroOrDraf(id)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {

                        mRootView.onDeleteSuccess(pos);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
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
