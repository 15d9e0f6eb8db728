/*
 * Fetches the teacher list page by page and reports each page, the end of data, or a failure to
 * the view. getTeacherList shares mStart across calls: isFirst true restarts at 1, and each full
 * page of 20 raises mStart by one before the next call. Injected collaborators are held until
 * onDestroy releases them.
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
import com.alnolio.pitaya.mvp.contract.RecommendedTeacherContract;
import com.alnolio.pitaya.mvp.model.bean.teacher.TeacherListBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 推荐老师
 */
@ActivityScope
public class RecommendedTeacherPresenter extends BasePresenter<RecommendedTeacherContract.Model, RecommendedTeacherContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * First argument passed to the model. It is 1 on a first load and rises by one per full page,
     * so after 20 items arrive it goes from 1 to 2. Before any call with isFirst true, it is 0.
     */
    private int mStart;

    @Inject
    public RecommendedTeacherPresenter(RecommendedTeacherContract.Model model
            , RecommendedTeacherContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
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

    public void getTeacherList(boolean isFirst) {
        if (isFirst) {
            mStart = 1;
        }
        // The arguments are mStart followed by the size 20, the reverse of the order in the
        // recharge-record request. The size must match the 20 checked in onNext.
        mModel.getTeacherList(mStart,20)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<TeacherListBean>(mErrorHandler) {
                    @Override
                    public void onNext(TeacherListBean teacherListBean) {
                        // When mRootView is null, nothing is reported and mStart is not advanced,
                        // so the next call asks for the same page again.
                        if (mRootView != null){
                            mRootView.listTeacherSuccess(isFirst,teacherListBean);
                            // content must be non-null here. A page of fewer than 20 items ends
                            // paging, while exactly 20 keeps it open, so one more request may
                            // return empty before loadAllDataComplete fires.
                            if (!teacherListBean.content.isEmpty() && teacherListBean.content.size() >= 20){
                                mStart += 1;
                            }else {
                                mRootView.loadAllDataComplete();
                            }
                        }
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // The message comes before isFirst here, the reverse of the argument order
                        // in listTeacherSuccess.
                        mRootView.listTeacherFail(e.message(),isFirst);
                    }
                });
    }

}
