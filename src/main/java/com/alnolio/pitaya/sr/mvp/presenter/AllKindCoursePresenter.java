/*
 * Presenter for a course screen that loads training categories, pages through course lists and
 * saves a comma-joined category selection. Each request takes an Rx stream from the model, binds
 * it to the view's lifecycle, reports errors through CloudSubscriber with the injected
 * RxErrorHandler, and hides loading when the stream ends. Two fields keep state between listCourse
 * calls: the page index mStart and the cached recommended list recommentList. For the recommended
 * subject, a first page (mStart 0) must succeed before any later page can use that cache. The
 * injected fields are filled after construction and cleared in onDestroy.
 */
package com.alnolio.pitaya.sr.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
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

@ActivityScope
public class AllKindCoursePresenter extends BasePresenter<AllKindCourseContract.Model, AllKindCourseContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    Application mApplication;

    @Inject
    ImageLoader mImageLoader;

    @Inject
    AppManager mAppManager;

    @Inject
    public AllKindCoursePresenter(AllKindCourseContract.Model model, AllKindCourseContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references after the base teardown. Every request method passes
        // mErrorHandler to CloudSubscriber, so no request should be started after this point.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;

    }

    /**
     * 获取实训品类
     */
    public void getCategory() {
        // doOnTerminate hides loading on both success and error. This method never calls
        // showLoading itself.
        mModel.getCategory()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<SRCategoryResult>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.getCategoryFail(e.message());
                    }

                    @Override
                    public void onNext(SRCategoryResult mobResult) {
                        mRootView.getCategorySuccess(mobResult);
                    }
                });
    }

    /**
     * Page index passed to the model. It is set back to 0 by a refresh and moves forward only
     * inside onNext, so a failed request leaves it unchanged and the next call asks for the same
     * page again.
     */
    private int mStart = 0;
    /**
     * Key 0 holds the recommended items fetched with the first recommended page. It is overwritten
     * on every such first page and read when later pages are requested.
     */
    final Map<Integer,List<OnlineCourseBean.OnlineCourseChildBean>> recommentList=new HashMap<>();
    /**
     * Requests pages of 20 items. subject must be non-null because equals is called on it. The
     * recommended subject first fetches and merges a recommended list; any other subject is paged
     * directly.
     */
    public void listCourse(final boolean isRefresh, final int SCType, final String subject, final String teacher, final String name) {
        if (isRefresh) {
            mStart = 0;
        }
        if (subject.equals("推荐课程")) {
            if (mStart == 0) {
                // flatMap starts the course request only after recommend has produced its result,
                // and passes that list along. A failure in either request reaches onFailure.
                mModel
                        .recommend()
                        .flatMap(new Function<OnlineCourseBean, ObservableSource<OnlineCourseBean>>() {
                            @Override
                            public ObservableSource<OnlineCourseBean> apply(OnlineCourseBean onlineCourseBean) throws Exception {
                                recommentList.put(0,onlineCourseBean.list);
                                return mModel
                                        .listCourse(mStart, 20, SCType, subject, teacher, name,onlineCourseBean.list);
                            }
                        })
                        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                     .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<OnlineCourseBean>(mErrorHandler) {

                        @Override
                        public void onNext(OnlineCourseBean onlineCourseBean) {
                            if (mRootView != null) {
                                if (mStart == 0) {
                                    // Puts the recommended items before the page items. For
                                    // example, 5 recommended and 20 course items become one list
                                    // of 25, and that list replaces the one in the bean before the
                                    // view sees it.
                                    List<OnlineCourseBean.OnlineCourseChildBean> list=new ArrayList<>();
                                     list.addAll(recommentList.get(0));
                                     list.addAll(onlineCourseBean.list);
                                     onlineCourseBean.list=list;
                                }
                                mRootView.listCourseSuccess(isRefresh, onlineCourseBean);
                                // Page 0 always moves to 1, whatever its size, so
                                // loadAllDataComplete is never reported for the first recommended
                                // page. Even a page of 3 items still advances.
                                if (mStart == 0) {
                                    mStart++;
                                } else {
                                    //如果返回List数量不小于请求数量，则继续请求
                                    if (!onlineCourseBean.list.isEmpty() && onlineCourseBean.list.size() >= 20) {
                                        mStart++;
                                    } else {//如果返回数量小于20，返回全部请求完毕
                                        mRootView.loadAllDataComplete();
                                    }
                                }
                            }

                        }

                        @Override
                        public void onFailure(ResponseException e) {
                            // Passes isRefresh along with the message. Paging state is not
                            // touched.
                            mRootView.listCourseFail(e.message(), isRefresh);

                        }
                    });
            }else{
                // Later recommended pages hand the cached list back to the model. This relies on
                // an earlier successful first page; without one, the value read from the map is
                // null.
                mModel
                            .listCourse(mStart, 20, SCType, subject, teacher, name,recommentList.get(0))
                            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                            .doAfterTerminate(() -> mRootView.hideLoading())
                            .subscribe(new CloudSubscriber<OnlineCourseBean>(mErrorHandler) {
                                @Override
                                public void onNext(OnlineCourseBean onlineCourseBean) {
                                    if (mRootView != null) {
                                        mRootView.listCourseSuccess(isRefresh, onlineCourseBean);
                                        if (!onlineCourseBean.list.isEmpty() && onlineCourseBean.list.size() >= 20) {
                                            mStart++;
                                        } else {//如果返回数量小于20，返回全部请求完毕
                                            mRootView.loadAllDataComplete();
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
            // Any other subject pages directly, with the same rule of 20 or more items per page.
            mModel
                    .listCourse(mStart, 20, SCType, subject, teacher, name)
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .doAfterTerminate(() -> mRootView.hideLoading())
                    .subscribe(new CloudSubscriber<OnlineCourseBean>(mErrorHandler) {
                        @Override
                        public void onNext(OnlineCourseBean onlineCourseBean) {
                            if (mRootView != null) {

                                mRootView.listCourseSuccess(isRefresh, onlineCourseBean);
                                if (!onlineCourseBean.list.isEmpty() && onlineCourseBean.list.size() >= 20) {
                                    mStart++;
                                } else {//如果返回数量小于20，返回全部请求完毕
                                    mRootView.loadAllDataComplete();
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
     * Joins each item's content with commas and sends the result. For example, a, b, c becomes
     * "a,b,c"; a single item gets no comma, and an empty list sends an empty string.
     */
    public void saveOrUpdateSRJY(ArrayList<CategoryBean> datas) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < datas.size(); i++) {
            if (i < datas.size() - 1) {//最后一个不加,
                stringBuilder.append(datas.get(i).content + ",");
            } else {
                stringBuilder.append(datas.get(i).content);
            }
        }
        mModel.saveOrUpdateSRJY(stringBuilder.toString())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        // On failure the view only shows the message; saveOrUpdateSRJYSuccess is
                        // called only on success.
                        mRootView.showMessage(e.message());
                    }

                    @Override
                    public void onNext(BaseResponse mobResult) {
                        mRootView.saveOrUpdateSRJYSuccess(mobResult);
                    }
                });
    }

}
