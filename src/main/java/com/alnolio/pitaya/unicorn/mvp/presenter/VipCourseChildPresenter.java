/*
 * Drives a course list screen: it asks the model for course categories, for pages of courses and
 * for saving a joined category string, and passes each result or error message to the view. Paging
 * state is shared by every call to listCourse: mStart is a page counter, and recommentList keeps
 * the recommended courses fetched with the first page of the recommended category. A refresh
 * resets mStart before the request is built, and each successful full page advances it, so the
 * next call asks for the following page.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.model.bean.course.OnlineCourseBean;
import com.alnolio.pitaya.sr.mvp.contract.AllKindCourseContract;
import com.alnolio.pitaya.sr.mvp.model.bean.CategoryBean;
import com.alnolio.pitaya.sr.mvp.model.bean.SRCategoryResult;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class VipCourseChildPresenter extends BasePresenter<AllKindCourseContract.Model, AllKindCourseContract.View> {
    /**
     * Set by field injection after the constructor returns, so it is still null inside the
     * constructor; onDestroy clears it again.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Index of the next page to request, starting at 0; it grows by one per page and only a
     * refresh resets it. Example: two full pages of 20 move it 0→1→2; a third page with 7 items
     * ends paging and leaves it at 2.
     */
    private int mStart = 0;

    @Inject
    public VipCourseChildPresenter(AllKindCourseContract.Model model, AllKindCourseContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected references are dropped so the presenter
        // no longer holds them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    public void getCategory() {
        // hideLoading runs as the stream completes or fails, before the subscriber's own terminal
        // callback; the result or the error message goes straight to the view.
        mModel.getCategory()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<SRCategoryResult>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.getCategoryFail(e.message());
                    }

                    @Override
                    public void onNext(SRCategoryResult srCategoryResult) {
                        mRootView.getCategorySuccess(srCategoryResult);
                    }
                });
    }

    /**
     * 获取全部课程等
     *
     * @param isRefresh 为 true 时从第一页重新加载
     */
    public void listCourse(boolean isRefresh, int kind, String categoryId, String teacherId, String keyword) {
        // A refresh restarts from page 0, which on the recommended category also makes the next
        // branch fetch the recommended list again.
        if (isRefresh) {
            mStart = 0;
        }
        // categoryId is matched with equals, so it must not be null; any other value takes the
        // plain paging path at the end.
        if (categoryId.equals("推荐课程")) {
            // Only the first page chains the recommended request in front of the course request;
            // later pages reuse the stored list.
            if (mStart == 0) {
                // 获取推荐课程
                mModel.recommend()
                        .flatMap(new Function<OnlineCourseBean, ObservableSource<OnlineCourseBean>>() {
                            @Override
                            public ObservableSource<OnlineCourseBean> apply(OnlineCourseBean onlineBean) throws Exception {
                                // Stored under key 0 before the course request is built, so onNext
                                // and later pages can read it.
                                recommentList.put(0, onlineBean.list);
                                return mModel.listCourse(mStart, 20, kind, categoryId, teacherId, keyword, onlineBean.list);
                            }
                        })
                        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                        .doAfterTerminate(() -> mRootView.hideLoading())
                        .subscribe(new CloudSubscriber<OnlineCourseBean>(mErrorHandler) {
                            @Override
                            public void onNext(OnlineCourseBean allCourseBean) {
                                if (mRootView != null) {
                                    // On the first page the recommended items go in front of the
                                    // page items in a new list that replaces the bean's own.
                                    // Example: 3 recommended and 20 page items reach the view as
                                    // one list of 23.
                                    if (mStart == 0) {
                                        List<OnlineCourseBean.OnlineCourseChildBean> allCourse = new ArrayList<>();
                                        allCourse.addAll(recommentList.get(0));
                                        if (allCourseBean.list != null) {
                                            allCourse.addAll(allCourseBean.list);
                                        }
                                        allCourseBean.list = allCourse;
                                    }
                                    mRootView.listCourseSuccess(isRefresh, allCourseBean);
                                    // The first page always moves mStart to 1 and never ends
                                    // paging, whatever its size; the end-of-data check applies
                                    // from the second page on.
                                    if (mStart == 0) {
                                        mStart = mStart + 1;
                                    } else {
                                        // A missing, empty or short page (under the page size of
                                        // 20) means no more data; only a full page advances to the
                                        // next one.
                                        if (allCourseBean.list == null || allCourseBean.list.isEmpty() || allCourseBean.list.size() < 20) {
                                            mRootView.loadAllDataComplete();
                                        } else {
                                            mStart = mStart + 1;
                                        }
                                    }
                                }

                            }

                            @Override
                            public void onFailure(ResponseException e) {
                                // A failure leaves mStart unchanged, so a retry asks for the same
                                // page.
                                mRootView.listCourseFail(e.message(), isRefresh);
                            }
                        });
            } else {
                // Later pages send the list stored with the first page; their results are not
                // merged with it.
                mModel.listCourse(mStart, 20, kind, categoryId, teacherId, keyword, recommentList.get(0))
                        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                        .doAfterTerminate(() -> mRootView.hideLoading())
                        .subscribe(new CloudSubscriber<OnlineCourseBean>(mErrorHandler) {
                            @Override
                            public void onNext(OnlineCourseBean allCourseBean) {
                                if (mRootView != null) {
                                    mRootView.listCourseSuccess(isRefresh, allCourseBean);
                                    if (allCourseBean.list == null || allCourseBean.list.isEmpty() || allCourseBean.list.size() < 20) {
                                        mRootView.loadAllDataComplete();
                                    } else {
                                        mStart = mStart + 1;
                                    }
                                }

                            }

                            @Override
                            public void onFailure(ResponseException e) {
                                mRootView.listCourseFail(e.message(), isRefresh);
                            }
                        });
            }

        } else {
            // Other categories page without a recommended list, using the same end-of-data rule as
            // later recommended pages.
            mModel.listCourse(mStart, 20, kind, categoryId, teacherId, keyword)
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .doAfterTerminate(() -> mRootView.hideLoading())
                    .subscribe(new CloudSubscriber<OnlineCourseBean>(mErrorHandler) {
                        @Override
                        public void onNext(OnlineCourseBean allCourseBean) {
                            if (mRootView != null) {
                                mRootView.listCourseSuccess(isRefresh, allCourseBean);
                                if (allCourseBean.list == null || allCourseBean.list.isEmpty() || allCourseBean.list.size() < 20) {
                                    mRootView.loadAllDataComplete();
                                } else {
                                    mStart = mStart + 1;
                                }
                            }

                        }

                        @Override
                        public void onFailure(ResponseException e) {
                            mRootView.listCourseFail(e.message(), isRefresh);
                        }
                    });
        }

    }

    /**
     * Joins the content of each item with commas and sends the string to the model; success goes
     * to the view, a failure is shown as a message. Example: contents a, b and c give a,b,c; one
     * item gives its content alone.
     */
    public void saveOrUpdateSRJY(ArrayList<CategoryBean> data) {
        StringBuilder srjy = new StringBuilder();
        for (int i = 0; i < data.size(); i++) {
            // Every item but the last gets a comma after it, so there is no trailing comma.
            if (i < data.size() - 1) {
                srjy.append(data.get(i).content + ",");
            } else {
                srjy.append(data.get(i).content);
            }
        }

        mModel.saveOrUpdateSRJY(srjy.toString())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mRootView.saveOrUpdateSRJYSuccess(baseResponse);
                    }
                });
    }

    /**
     * Holds the recommended courses from the latest first-page load of the recommended category,
     * only ever under key 0; each such load overwrites it.
     */
    final Map<Integer, List<OnlineCourseBean.OnlineCourseChildBean>> recommentList = new HashMap<>();
}
