/*
 * Loads a paged list of draft courses and publishes or deletes single drafts for a fragment-scoped
 * view. Unlike the offset paging elsewhere, listDraft counts pages: mStart starts at 1 and grows
 * by one after each full page of 20. publishLecture and deleteMicroOrDraf pass the caller's list
 * position back unchanged, so the view can update that row without searching. onDestroy clears the
 * injected services after the base teardown.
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
import com.alnolio.pitaya.mvp.contract.DraftCourseContract;
import com.alnolio.pitaya.mvp.model.bean.mine.MicroLectureResponse;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class DraftCoursePresenter extends BasePresenter<DraftCourseContract.Model,DraftCourseContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Page number of the next request, not an item offset; it is set to 1 on refresh.
     */
    private int mStart;

    @Inject
    public DraftCoursePresenter(DraftCourseContract.Model model, DraftCourseContract.View rootView) {
        super(model, rootView);
    }

    /**
     * isFirst true restarts from page 1 and is passed to the view so it replaces the list instead
     * of appending.
     */
    public void listDraft(final boolean isFirst) {
        if (isFirst)
            mStart = 1;
        mModel.listDraft(20, mStart).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new CloudSubscriber<MicroLectureResponse>(mErrorHandler) {
            @Override
            public void onNext(MicroLectureResponse mMicroLectureResponse) {
                mRootView.onLoadSucc(isFirst,mMicroLectureResponse);
                // A full page of 20 moves to the next page number, for example from page 2 to 3. A
                // page of 12 leaves mStart at 2 and calls onLoadComplete so no further load-more
                // is attempted.
                if (!mMicroLectureResponse.list.isEmpty() && mMicroLectureResponse.list.size() >= 20) {// 判断是不是有数据
                    mStart++;
                } else {//这里的 &&  默认前提是 每页加载 20个数据,如果没有数据了，则禁止上拉加载。
                    mRootView.onLoadComplete();
                }
            }

            @Override
            public void onFailure(ResponseException e) {
                // Both the refresh flag and the server message reach the view, so it can choose
                // how to show a failed first load.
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

    /**
     * position is not used for the request; it is only echoed to publishSuccess so the view can
     * update or remove that row.
     */
    public void publishLecture(String id, final int position){
        mModel.publishLecture(id).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mRootView.publishSuccess(position);
                    }

                    @Override
                    public void onFailure(ResponseException ex) {
                        mRootView.publishFail(ex.message());
                    }
                });
    }

    public void deleteMicroOrDraf(String id,final int position) {
        mModel.deleteMicroOrDraf(id).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(()->mRootView.hideLoading())
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                       // Only the position is reported; the list page counter mStart is not
                       // adjusted after a deletion.
                       mRootView.onDeleteSuccess(position);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // Failures are shown as a message only; unlike publish, there is no
                        // dedicated delete-failure callback on the view.
                        mRootView.showMessage(e.message());
                    }
                });
    }
}
