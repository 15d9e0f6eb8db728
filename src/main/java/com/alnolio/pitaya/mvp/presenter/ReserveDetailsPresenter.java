/*
 * Drives payment on the reservation details screen. It asks the model to create a WeChat Pay
 * order, passes the returned payment fields to the WeChat SDK, and asks the model to record an
 * order after payment, reporting each result to the view. Its collaborators are @Inject fields,
 * which are filled only after the constructor returns. sendWxClientRequest works on the
 * CourseOrderPayBean that onCourseOrderWxPay delivers to the view through onWxOrderCreateSucc.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.ReserveDetailsContract;
import com.alnolio.pitaya.mvp.model.api.params.CreatePaySuccOrderParams;
import com.alnolio.pitaya.mvp.model.bean.CreatePaySuccOrderBean;
import com.alnolio.pitaya.mvp.model.bean.course.CourseOrderPayBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 预约详情
 */

public class ReserveDetailsPresenter extends BasePresenter<ReserveDetailsContract.Model, ReserveDetailsContract.View> {
    /**
     * Injected fields are package-private so ReserveDetailsPresenter_MembersInjector can assign
     * them directly.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    IWXAPI mWxApi;

    @Inject
    public ReserveDetailsPresenter(ReserveDetailsContract.Model model, ReserveDetailsContract.View rootView) {
        super(model, rootView);
    }


    public void onCourseOrderWxPay(String courseId, String periodId, String courseMode, String type) {//微信支付
        // The request is tied to the view's lifecycle. The loading indicator shows on subscribe
        // and hides once the request completes or errors.
        mModel.onCourseOrderWxPay(courseId, periodId, courseMode,type)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<CourseOrderPayBean>(mErrorHandler) {
                    @Override
                    public void onNext(CourseOrderPayBean courseOrderBean) {
                            mRootView.onWxOrderCreateSucc(courseOrderBean);

                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onWxOrderCreateFail(e.message());
                    }
                });
    }

    public void createPaySuccOrder(String courseId, String orderId, String payType, String periodId) {
        // The four values are bundled into a single CreatePaySuccOrderParams object for the model,
        // in the same order as this method's parameters.
        CreatePaySuccOrderParams params = new CreatePaySuccOrderParams(courseId, orderId, payType, periodId);
        // No loading indicator is shown for this request, unlike in onCourseOrderWxPay.
        mModel.createPaySuccOrder(params)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<CreatePaySuccOrderBean>(mErrorHandler) {
                    @Override
                    public void onNext(CreatePaySuccOrderBean bean) {
                        mRootView.onPaySuccCreateOrder(bean);

                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onWxOrderCreateFail(e.message());
                    }
                });
    }

    public boolean sendWxClientRequest(CourseOrderPayBean courseOrderBean) {
        // Copies the order's fields into a PayReq under the SDK's names: mch_id becomes partnerId,
        // prepay_id becomes prepayId, and paySign becomes sign.
        PayReq request = new PayReq();
        request.appId = courseOrderBean.appId;
        request.partnerId = courseOrderBean.mch_id;
        request.prepayId = courseOrderBean.prepay_id;
        // The only field not taken from the order; it is a fixed constant.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = courseOrderBean.nonceStr;
        request.timeStamp = courseOrderBean.timestamp;
        request.sign = courseOrderBean.paySign;
        // Returns the boolean from the SDK's sendReq as it is.
        return mWxApi.sendReq(request);
    }
}
