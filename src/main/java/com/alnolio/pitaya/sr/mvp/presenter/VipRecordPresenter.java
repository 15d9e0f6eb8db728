/*
 * Loads the member's invitation records and the picture at the top of the invitation screen, as
 * two independent requests bound to the view's lifecycle. The records reach the view unchanged,
 * and a failure sends the message to inviteRecordFail. The picture request tells no one about its
 * failures and reads only a nested picture field from its result.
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
import com.alnolio.pitaya.mvp.model.bean.PictureBean;
import com.alnolio.pitaya.sr.mvp.contract.VipRecordContract;
import com.alnolio.pitaya.sr.mvp.model.api.response.VipRecordResponse;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * === Description ===
 * 会员邀请记录
 */
@ActivityScope
public class VipRecordPresenter extends BasePresenter<VipRecordContract.Model, VipRecordContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public VipRecordPresenter(VipRecordContract.Model model, VipRecordContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 邀请记录
     */
    public void inviteRecord() {
        mModel.inviteRecord()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<List<VipRecordResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(List<VipRecordResponse> list) {
                        // The list is passed unchanged, and an empty list still counts as success.
                        mRootView.inviteRecordSuccess(list);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // Failure reaches the view through inviteRecordFail with the message, not
                        // through showMessage.
                        mRootView.inviteRecordFail(e.message());
                    }
                });
    }

    /**
     * 顶部邀请图片
     */
    public void getPicture() {
        // Only a bean that carries a picture reaches the view; otherwise the top image stays.
        mModel.getPicture()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<PictureBean>(mErrorHandler) {
                    @Override
                    public void onNext(PictureBean bean) {
                        // Only bean and invitationPicture are checked. The picture field itself is
                        // passed as it is, null included.
                        if (bean != null && bean.invitationPicture != null) {
                            mRootView.getPictureSuccess(bean.invitationPicture.picture);
                        }
                    }

                    @Override
                    public void onFailure(ResponseException e) {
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
}
