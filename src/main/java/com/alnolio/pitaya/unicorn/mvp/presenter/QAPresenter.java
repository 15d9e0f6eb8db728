/*
 * Drives a question list screen: it pages through either plain questions or question-library
 * entries from the model, loads the matching type list, and reports each result or failure back to
 * the view. All three paged requests share one page counter. A refresh resets it to 1, and each
 * page that loads moves it up by one, so the next non-refresh call fetches the following page.
 * Every request is bound to the view's lifecycle, and its errors pass through the injected handler
 * into onFailure. The four injected fields are set after construction and cleared in onDestroy.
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
import com.alnolio.pitaya.unicorn.mvp.contract.QAContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QABean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QALibraryBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QALibraryType;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QATypeResult;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class QAPresenter extends BasePresenter<QAContract.Model, QAContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Next page to request, counting from 1. listQuestion, questionLibrarySerach and
     * questionLibraryWordSearch all share it, so a load-more continues from whatever page the last
     * call of any of them reached. Example: a refresh asks for page 1 and leaves 2 here; the next
     * load-more asks for page 2 and leaves 3.
     */
    private int mPage = 1;

    @Inject
    public QAPresenter(QAContract.Model model, QAContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 分页查询-问题
     * @param isRefresh 是否刷新
     */
    public void listQuestion(boolean isRefresh, String status, int type, String questionName, boolean isLibrary) {

        // In library mode the call goes to questionLibrarySerach, with questionName used as the
        // sub-point id; status and type are not used on that path.
        if (!isLibrary) {
            // The reset must happen before the request is built, because mModel reads mPage when
            // the request is created.
            if (isRefresh) {
                mPage = 1;
            }
            // The lifecycle binding ends the request when the view goes away, so the callbacks
            // below do not reach a torn-down view.
            mModel.listQuestion(mPage, status, type, questionName)
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new CloudSubscriber<QABean>(mErrorHandler) {
                        @Override
                        public void onFailure(ResponseException e) {
                            // isRefresh is passed back so the view can tell a failed refresh from
                            // a failed load-more.
                            mRootView.onListQuestionFail(isRefresh, e.message());
                        }

                        @Override
                        public void onNext(QABean qaBean) {
                            // The counter moves only on success, so a load-more that failed asks
                            // for the same page again on the next call.
                            mPage++;
                            //注意list对象可能为空，需要做处理
                            mRootView.onListQuestionSuccess(isRefresh, qaBean.list);
                        }
                    });
        } else {
            questionLibrarySerach(isRefresh, questionName);
        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown and drops the injected references, so the presenter stops
        // holding the Application and the other collaborators.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * 习题库-习题类型
     */
    public void questionTypes(boolean isLibrary) {
        // isLibrary chooses between two endpoints with different result types. They report to
        // getTypeSuccess and getLibraryTypeSuccess respectively, but both report failure to
        // getTypeFail.
        if (!isLibrary) {
            // Loading is shown when the request is subscribed and hidden after it terminates,
            // whether it succeeds or fails.
            mModel.questionTypes()
                    .doOnSubscribe(disposable -> mRootView.showLoading())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .doAfterTerminate(() -> mRootView.hideLoading())
                    .subscribe(new CloudSubscriber<QATypeResult>(mErrorHandler) {
                        @Override
                        public void onFailure(ResponseException e) {
                            mRootView.getTypeFail(e.message());
                        }

                        @Override
                        public void onNext(QATypeResult qaTypeResult) {
                            mRootView.getTypeSuccess(qaTypeResult);
                        }
                    });
        } else {
            mModel.questionLibraryTypes()
                    .doOnSubscribe(disposable -> mRootView.showLoading())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .doAfterTerminate(() -> mRootView.hideLoading())
                    .subscribe(new CloudSubscriber<QALibraryType>(mErrorHandler) {
                        @Override
                        public void onFailure(ResponseException e) {
                            mRootView.getTypeFail(e.message());
                        }

                        @Override
                        public void onNext(QALibraryType qaTypeResult) {
                            mRootView.getLibraryTypeSuccess(qaTypeResult);
                        }
                    });
        }


    }

    /**
     * 习题库-scoll搜索
     */
    public void questionLibrarySerach(boolean isRefresh, String subPointId) {

        // Uses the same reset-then-advance rule as listQuestion, on the shared counter.
        if (isRefresh) {
            mPage = 1;
        }
        // No loading indicator is shown here; failure and success both carry isRefresh, so the
        // view can either replace or append its list.
        mModel.questionLibrarySerach(mPage, subPointId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<QALibraryBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onListLibraryQuestionFail(isRefresh, e.message());
                    }

                    @Override
                    public void onNext(QALibraryBean qaLibraryBean) {
                        // Advanced only when a page arrives, so a failed request keeps the page
                        // number.
                        mPage++;
                        //注意list对象可能为空，需要做处理
                        mRootView.onListLibraryQuestionSuccess(isRefresh, qaLibraryBean.list);
                    }
                });
    }

    /**
     * 习题库-关键字搜索
     */
    public void questionLibraryWordSearch(boolean isRefresh, String keyword) {

        // Same paging rule as the sub-point search. Both searches report to the same view
        // callbacks, so the view cannot tell which search a result came from.
        if (isRefresh) {
            mPage = 1;
        }
        mModel.questionLibraryWordSearch(mPage, keyword)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<QALibraryBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onListLibraryQuestionFail(isRefresh, e.message());
                    }

                    @Override
                    public void onNext(QALibraryBean qaLibraryBean) {
                        // Moves to the next page only after a successful response.
                        mPage++;
                        //注意list对象可能为空，需要做处理
                        mRootView.onListLibraryQuestionSuccess(isRefresh, qaLibraryBean.list);
                    }
                });
    }
}
