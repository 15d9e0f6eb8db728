/*
 * Loads an activity list for the view through one of two model calls, chosen per request by a
 * flag. Both paths tie the request to the view's lifecycle. Both report failures to onListFail
 * together with the refresh flag, while success goes to a different view callback on each path. No
 * paging state is kept, and onDestroy clears the injected fields after base teardown.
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
import com.alnolio.pitaya.mvp.model.bean.WonderfulActivityBean;
import com.alnolio.pitaya.sr.mvp.contract.ExcitingContract;
import com.alnolio.pitaya.sr.mvp.model.bean.ScrmResult;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ExcitingPresenter extends BasePresenter<ExcitingContract.Model, ExcitingContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ExcitingPresenter(ExcitingContract.Model model, ExcitingContract.View rootView) {
        super(model, rootView);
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
     * 请求数据
     *
     * @param isRefresh       loading的状态，下拉刷新and加载更多
     * @param noNeedPermision 无需权限
     */
    public void requestData(boolean isRefresh, boolean noNeedPermision) {
        // With noNeedPermision false, the result of the model's getActivityList goes to
        // onWonderfulActivitySuccess, which does not receive isRefresh. With it true, the result
        // of listNoPermision goes to onListScrmSuccess along with isRefresh.
        if (!noNeedPermision) {
            mModel.getActivityList()
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new CloudSubscriber<WonderfulActivityBean>(mErrorHandler) {

                        // Both branches use the same failure callback, so the view cannot tell
                        // from onListFail alone which of the two requests failed.
                        @Override
                        public void onFailure(ResponseException e) {
                            mRootView.onListFail(isRefresh, e.message());
                        }

                        @Override
                        public void onNext(WonderfulActivityBean bean) {
                            mRootView.onWonderfulActivitySuccess(bean);
                        }
                    });
        } else {
            mModel.listNoPermision()
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new CloudSubscriber<ScrmResult>(mErrorHandler) {
                        @Override
                        public void onNext(ScrmResult result) {
                            mRootView.onListScrmSuccess(isRefresh, result);
                        }

                        @Override
                        public void onFailure(ResponseException e) {
                            mRootView.onListFail(isRefresh, e.message());
                        }
                    });
        }
    }
}
