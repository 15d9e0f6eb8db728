/*
 * Loads pages of questions for a fragment's Q&A list and sends like requests, passing each outcome
 * to the view. getList picks one of four model queries by type and advances the single mPage
 * counter, resetting it first when isRefresh is true. parise reports success back with the list
 * position it was given. Every request is tied to the view lifecycle through RxLifecycleUtils, and
 * onDestroy drops the injected services.
 */
package com.alnolio.pitaya.sr.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.sr.mvp.contract.SRQAListContract;
import com.alnolio.pitaya.sr.mvp.model.bean.QuestionResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformCourseCommentResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class SRQAListPresenter extends BasePresenter<SRQAListContract.Model, SRQAListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Index of the next page to request, starting at 0. All four list types share it, so after two
     * pages of type 1 (mPage = 2), a getList(false, status, 3) call asks myAttention for page 2.
     */
    private int mPage = 0;

    @Inject
    public SRQAListPresenter(SRQAListContract.Model model, SRQAListContract.View rootView) {
        super(model, rootView);
    }

    public void getList(boolean isRefresh, String status, int type) {
        Observable<QuestionResponse> observable = null;
        // Types 1 and 2 both call queryAllQuiz, with "NEW" and "HOT" respectively; types 3 and 4
        // use myAttention and myQuestion. Any other type leaves observable null, so no request is
        // made and the view gets no callback.
        switch (type) {
            case 1:
                if (isRefresh) mPage = 0;
                observable = mModel.queryAllQuiz(mPage, "NEW");
                break;
            case 2:
                if (isRefresh) mPage = 0;
                observable = mModel.queryAllQuiz(mPage, "HOT");
                break;
            case 3:
                if (isRefresh) mPage = 0;
                observable = mModel.myAttention(mPage);
                break;
            case 4:
                if (isRefresh) mPage = 0;
                observable = mModel.myQuestion(mPage);
                break;
            default:
                break;
        }
        if (observable != null) {
            // hideLoading runs when the stream completes or errors, whether or not a page arrived.
            observable.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .doOnTerminate(() -> mRootView.hideLoading())
                    .subscribe(new CloudSubscriber<QuestionResponse>(mErrorHandler) {
                        @Override
                        public void onFailure(ResponseException e) {
                            // mPage is not advanced on failure, so the next getList call asks for
                            // the same page again.
                            mRootView.onListFail(isRefresh, e.message());
                        }

                        @Override
                        public void onNext(QuestionResponse questionResponse) {
                            // The counter moves only after a page has actually arrived, before the
                            // view receives it.
                            ++mPage;
                            mRootView.onListSuccess(isRefresh, questionResponse.getList(), questionResponse);
                        }
                    });
        }
    }

    /**
     * position is carried only in the closure and handed back unchanged on success; the response
     * body itself is ignored.
     */
    public void parise(String id, String type, int position) {
        mModel.parise(id, type)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<PlatformCourseCommentResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }

                    @Override
                    public void onNext(PlatformCourseCommentResponse platformCourseCommentResponse) {
                        mRootView.praiseSuccess(position);
                    }
                });
    }


    @Override
    public void onDestroy() {
        // The service references are cleared after the base teardown; any callback that arrives
        // later would see these fields as null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
