/*
 * Loads the courses linked to one coupon, 20 per request, and hands each page to the view.
 * listCouponCourse sends the request through the model and ties it to the view's lifecycle. It
 * then passes the result to the view's success or failure callback. The page counter mStart is the
 * only state kept between calls, so a reload has to pass isFirst true before later pages are
 * requested.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.CouponCourseListContract;
import com.alnolio.pitaya.mvp.model.bean.course.CouponCourseListBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CouponCourseListPresenter extends BasePresenter<CouponCourseListContract.Model, CouponCourseListContract.View> {
    /**
     * Page number for the next request. It is set to 1 on a first load and advances only when a
     * full page comes back.
     */
    private int mStart;
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public CouponCourseListPresenter(CouponCourseListContract.Model model, CouponCourseListContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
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
     * isFirst true restarts at page 1 and is passed to the view along with the data. Example: a
     * first call asks for page 1 and gets 20 rows, so mStart becomes 2; the next call with isFirst
     * false asks for page 2.
     */
    public void listCouponCourse(final boolean isFirst, String couponId) {
        if (isFirst)
            mStart = 1;

        // Arguments go in the order coupon id, page number, page size 20.
        mModel.listCouponCourse(couponId, mStart, 20)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<CouponCourseListBean>(mErrorHandler) {
                    @Override
                    public void onNext(CouponCourseListBean couponCourseListBean) {
                        mRootView.onCourseSucc(isFirst, couponCourseListBean);
                        // A page shorter than 20, or an empty one, leaves the counter unchanged
                        // and tells the view there is nothing more to load. For example, 7 rows on
                        // page 2 ends paging with mStart still at 2.
                        if (!couponCourseListBean.list.isEmpty() && couponCourseListBean.list.size() >= 20) {
                            mStart++;
                        } else {
                            mRootView.onLoadCourseCompleted();
                        }
                    }

                    @Override
                    public void onFailure(ResponseException t) {
                        // Only the message text of the ResponseException reaches the view.
                        mRootView.onCourseFail(t.message());
                    }
                });

    }
}
