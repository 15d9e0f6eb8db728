/*
 * Loads paged course lists and week or new lists for a view and pushes each page to it. listCourse
 * fetches the recommended block first when on the first page, caches it in recommentList and puts
 * it before page zero, while later pages reuse that cached block. listWeek picks one of two model
 * calls by type. Both methods read and advance the same mStart counter, which moves only after a
 * successful onNext, so after a failed request the next call asks for the same page.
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
import com.alnolio.pitaya.mvp.model.bean.course.OnlineCourseBean;
import com.alnolio.pitaya.unicorn.mvp.contract.WeekListContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.WeekListBean;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class WeekListPresenter extends BasePresenter<WeekListContract.Model, WeekListContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Next page to request; listCourse counts from 0, while listWeek requests page 1 on refresh.
     */
    private int mStart = 0;

    /**
     * Key 0 holds the recommended items from the last first-page load; later pages of listCourse
     * pass them back to the model.
     */
    final Map<Integer, List<OnlineCourseBean.OnlineCourseChildBean>> recommentList = new HashMap<>();

    @Inject
    public WeekListPresenter(WeekListContract.Model model, WeekListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * A refresh resets the counter so the recommended block is fetched again.
     */
    public void listCourse(boolean isRefresh) {
        if (isRefresh) {
            mStart = 0;
        }

        // Example: a refresh sets mStart to 0, this branch loads the recommended items plus page 0
        // of size 20, and mStart becomes 1; the next non-refresh call takes the else branch with
        // page 1.
        if (mStart == 0) {
            // 当加载第一页时，需要在列表前加推荐课程（只在第一页）
            mModel.recommend()
                    .flatMap(new Function<OnlineCourseBean, ObservableSource<OnlineCourseBean>>() {
                        @Override
                        public ObservableSource<OnlineCourseBean> apply(OnlineCourseBean onlineCourseBean) throws Exception {
                            // Cached before the page request so onNext below and every later page
                            // can read it.
                            recommentList.put(0, onlineCourseBean.list);
                            // The recommended list goes to the page request as its last argument;
                            // the label string and the two nulls are the same as in the later-page
                            // call.
                            return mModel.listCourse(mStart, 20, 0, "推荐课程", null, null, onlineCourseBean.list);
                        }
                    }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .doAfterTerminate(() -> mRootView.hideLoading())
                    .subscribe(new CloudSubscriber<OnlineCourseBean>(mErrorHandler) {
                        @Override
                        public void onNext(OnlineCourseBean onlineCourseBean) {
                            if (mRootView != null) {
                                // Builds a new list with the recommended items first and the
                                // page's items after them, and swaps it into the response before
                                // the view sees it.
                                if (mStart == 0) {
                                    List<OnlineCourseBean.OnlineCourseChildBean> list = new ArrayList<>();
                                    list.addAll(recommentList.get(0));
                                    list.addAll(onlineCourseBean.list);
                                    onlineCourseBean.list = list;
                                }
                                mRootView.onListSuccess(isRefresh, onlineCourseBean);
                                // The counter advances only after delivery, and only while the
                                // view is attached.
                                mStart++;
                            }
                        }

                        @Override
                        public void onFailure(ResponseException e) {
                            // isRefresh lets the view tell a failed reload from a failed
                            // load-more; mStart is left unchanged.
                            mRootView.onListWeekFail(isRefresh, e.message());
                        }
                    });
        } else {

            // mStart != 0 非第一页
            mModel.listCourse(mStart, 20, 0, "推荐课程", null, null, recommentList.get(0))
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .doAfterTerminate(() -> mRootView.hideLoading())
                    .subscribe(new CloudSubscriber<OnlineCourseBean>(mErrorHandler) {
                        @Override
                        public void onNext(OnlineCourseBean onlineCourseBean) {
                            if (mRootView != null) {
                                mRootView.onListSuccess(isRefresh, onlineCourseBean);
                                mStart++;
                            }
                        }

                        @Override
                        public void onFailure(ResponseException e) {
                            mRootView.onListWeekFail(isRefresh, e.message());
                        }
                    });

        }

    }

    public void listWeek(int courseId, boolean isRefresh, int type) {
        // Type 1 uses listWeek; any other value uses listNew, with the same paging.
        if (type == 1) {
            // A refresh requests page 1, otherwise the current counter.
            mModel.listWeek(courseId, isRefresh ? 1 : mStart)
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new CloudSubscriber<WeekListBean>(mErrorHandler) {
                        @Override
                        public void onFailure(ResponseException e) {
                            mRootView.onListWeekFail(isRefresh, e.message());
                        }

                        @Override
                        public void onNext(WeekListBean weekListBean) {
                            // Example: a refresh requests page 1 and sets mStart to 2; the next
                            // load-more requests page 2 and sets it to 3.
                            mStart = (isRefresh ? 1 : mStart) + 1;
                            mRootView.onListWeekSuccess(isRefresh, weekListBean);
                        }
                    });
        } else {
            mModel.listNew(courseId, isRefresh ? 1 : mStart)
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new CloudSubscriber<WeekListBean>(mErrorHandler) {
                        @Override
                        public void onFailure(ResponseException e) {
                            mRootView.onListWeekFail(isRefresh, e.message());
                        }

                        @Override
                        public void onNext(WeekListBean weekListBean) {
                            mStart = (isRefresh ? 1 : mStart) + 1;
                            mRootView.onListWeekSuccess(isRefresh, weekListBean);
                        }
                    });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references after the base teardown so they are not held past destroy.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
