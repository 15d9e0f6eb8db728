/*
 * Drives the activity's main Q&A screen and passes each result to the view: the pending-reply
 * count, user permissions, pages of questions, settled teachers and question categories.
 * doTotalRequest is the combined load. It runs the question page, teacher and category queries
 * together with mergeDelayError and one Observer that dispatches each item by its runtime type.
 * getList loads further question pages on their own, and querySettleTeacher and queryAll rerun
 * single queries. doTotalRequest and getList share the mPage counter, and every request is bound
 * to the view lifecycle.
 */
package com.alnolio.pitaya.sr.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.sr.mvp.contract.SRQAContract;
import com.alnolio.pitaya.sr.mvp.model.bean.PermissionResult;
import com.alnolio.pitaya.sr.mvp.model.bean.QACategoryResult;
import com.alnolio.pitaya.sr.mvp.model.bean.QueryPendReplyQuizResult;
import com.alnolio.pitaya.sr.mvp.model.bean.QuestionResponse;
import com.alnolio.pitaya.sr.mvp.model.bean.TeacherResult;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SRQAPresenter extends BasePresenter<SRQAContract.Model, SRQAContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Next question page to request, starting at 0. It is reset by isRefresh and advanced once per
     * QuestionResponse received in either doTotalRequest or getList.
     */
    private int mPage = 0;

    @Inject
    public SRQAPresenter(SRQAContract.Model model, SRQAContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The model emits Object, and only a QueryPendReplyQuizResult reaches the view; any other
     * value is dropped. Failures go to getUserPermissionFail, the same callback getUserPermission
     * uses.
     */
    public void getReplyCount() {
        mModel.queryToReplyTotal()
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<Object>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.getUserPermissionFail(e.message());
                    }

                    @Override
                    public void onNext(Object o) {
                        if (o instanceof QueryPendReplyQuizResult) {
                            mRootView.getReplyQuizSuccess((QueryPendReplyQuizResult) o);
                        }
                    }
                });
    }

    public void getUserPermission() {
        // showLoading runs when the subscription starts, and hideLoading runs when the stream
        // completes or errors.
        mModel.getUserPermission()
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<List<PermissionResult>>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.getUserPermissionFail(e.message());
                    }

                    @Override
                    public void onNext(List<PermissionResult> permissionResults) {
                        mRootView.getUserPermissionSuccess(permissionResults);
                    }
                });
    }

    public void doTotalRequest(boolean isRefresh, int type) {
        Observable<QuestionResponse> observable = null;
        // Types 1 and 2 fetch the "NEW" or "HOT" question page. Any other type uses
        // Observable.empty(), which completes at once, so only teachers and categories load; a
        // null source would make mergeDelayError throw NullPointerException.
        switch (type) {
            case 1:
                if (isRefresh) mPage = 0;
                observable = mModel.queryAllQuiz(mPage, "NEW");
                break;
            case 2:
                if (isRefresh) mPage = 0;
                observable = mModel.queryAllQuiz(mPage, "HOT");
                break;
            default:
                observable = Observable.empty();
                break;
        }
        // This is a plain Observer rather than a CloudSubscriber, so errors skip mErrorHandler and
        // onFailure and are handled in onError below.
        Observer<Object> observer = new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
                System.out.println("onSubscribe  thread : " + Thread.currentThread().getName());
            }

            @Override
            public void onNext(Object t) {
                if (t instanceof QuestionResponse) {
                    // Only the question result advances mPage; categories and teachers leave
                    // paging untouched.
                    ++mPage;
                    QuestionResponse questionResponse = (QuestionResponse) t;
                    mRootView.onListSuccess(isRefresh, questionResponse.getList(), questionResponse);
                } else if (t instanceof QACategoryResult) {
                    QACategoryResult qaCategoryResult = (QACategoryResult) t;
                    mRootView.queryAllSuccess(qaCategoryResult.list, qaCategoryResult);
                } else {
                    // Anything that is neither of the two types above is treated as the teacher
                    // list; the generic cast is unchecked, so element types are not verified here.
                    List<TeacherResult> teacherResults = (List<TeacherResult>) t;
                    mRootView.querySettleTeacherSuccess(teacherResults);
                }
            }

            @Override
            public void onError(Throwable e) {
                // mergeDelayError reports this message when all three requests failed
                if (e.getMessage() != null && e.getMessage().contains("3 exceptions occurred.")) {
                    mRootView.allFail();
                } else {
                    // Fewer than three failures, for example only the teacher query failing, means
                    // the other results were already delivered, so the content is shown;
                    // hideLoading comes from doOnTerminate.
                    mRootView.showContent();
                }
            }

            @Override
            public void onComplete() {
                // Reached only when all three sources have finished without error.
                mRootView.showContent();
                mRootView.hideLoading();
            }
        };

        int[] po = new int[1];
        po[0] = 0;
        // All three sources are subscribed at once, and items reach the Observer in arrival order.
        // Example: questions and categories succeed and teachers fail, so onNext runs twice and
        // then onError runs once with that single exception.
        Observable
                .mergeDelayError(
                        observable,
                        mModel.querySettleTeacher(),
                        mModel.queryAll()
                )
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(observer);

    }

    public void getList(boolean isRefresh, int type) {
        // Unlike doTotalRequest, a type other than 1 or 2 leaves observable null, and nothing is
        // requested.
        Observable<QuestionResponse> observable = null;
        switch (type) {
            case 1:
                if (isRefresh) mPage = 0;
                observable = mModel.queryAllQuiz(mPage, "NEW");
                break;
            case 2:
                if (isRefresh) mPage = 0;
                observable = mModel.queryAllQuiz(mPage, "HOT");
                break;
            default:
                break;
        }
        if (observable != null) {
            observable.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .doOnTerminate(() -> {
                    })
                    .subscribe(new CloudSubscriber<QuestionResponse>(mErrorHandler) {
                        @Override
                        public void onFailure(ResponseException e) {
                            // mPage stays unchanged on failure, so the next call retries the same
                            // page.
                            mRootView.onListFail(isRefresh, e.message());
                        }

                        @Override
                        public void onNext(QuestionResponse questionResponse) {
                            ++mPage;
                            mRootView.onListSuccess(isRefresh, questionResponse.getList(), questionResponse);
                        }
                    });
        }

    }

    /**
     * Reruns the teacher query alone, with failures reported through querySettleTeacherFail
     * instead of the combined handling in doTotalRequest.
     */
    public void querySettleTeacher() {
        mModel.querySettleTeacher()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<List<TeacherResult>>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.querySettleTeacherFail(e.message());
                    }

                    @Override
                    public void onNext(List<TeacherResult> teacherResults) {
                        mRootView.querySettleTeacherSuccess(teacherResults);
                    }
                });
    }


    /**
     * Follows the same pattern for categories; the view receives both the list and the whole
     * result.
     */
    public void queryAll() {
        mModel.queryAll()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<QACategoryResult>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.queryAllFail(e.message());
                    }

                    @Override
                    public void onNext(QACategoryResult qaCategoryResult) {
                        mRootView.queryAllSuccess(qaCategoryResult.list, qaCategoryResult);
                    }
                });
    }


    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected services are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
