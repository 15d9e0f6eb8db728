/*
 * Drives the ask-a-question screen: each public method starts one model request, binds it to the
 * view's lifecycle, and routes the result or a ResponseException to a matching view callback, with
 * errors also handed to the injected RxErrorHandler through CloudSubscriber. Paid questions use
 * doWxPay, which creates an order and then requests prepay data for it. sendWxClientRequest builds
 * a WeChat client payment request from a PayInfoResponse, and checkWxPaymentOrder asks the server
 * for an order's state. The upload methods query a temporary token, upload parameters and a
 * completion record, and each reports back to the view.
 */
package com.alnolio.pitaya.sr.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.app.utils.MobclickAgentUtils;
import com.alnolio.pitaya.mvp.model.bean.mine.AddQuizResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.OrderResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.PayInfoResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.PayOrderBean;
import com.alnolio.pitaya.mvp.model.bean.mine.PrePayInfoBean;
import com.alnolio.pitaya.mvp.model.bean.mine.VipQuestionResult;
import com.alnolio.pitaya.sr.mvp.contract.QaAskContract;
import com.alnolio.pitaya.sr.mvp.model.AddQuizParams;
import com.alnolio.pitaya.sr.mvp.model.bean.QACategoryResult;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TempTokenBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadCompleteBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadInfoBean;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One instance per activity scope; the injected fields are filled after the constructor returns,
 * so they are still null inside the constructor.
 */
@ActivityScope
public class QaAskPresenter extends BasePresenter<QaAskContract.Model, QaAskContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Client handle that sendWxClientRequest uses to pass the payment request to the WeChat app.
     */
    @Inject
    IWXAPI mIwxapi;

    @Inject
    public QaAskPresenter(QaAskContract.Model model, QaAskContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Releases injected references after the base teardown; any code that runs after this and
     * reads these fields would get null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Submits the question. The analytics helper records each outcome with true or false before
     * the view is told, and a failure's message is shown to the user.
     */
    public void addQuiz(String title, String content, int grade, String subject, String categoryId, String attachmentUrl, List<String> image,
                        List<String> attachments) {
        // subscribeOn(mainThread) sits below doOnSubscribe, so showLoading runs on the Android
        // main thread, and doAfterTerminate hides the loading indicator after either success or
        // failure has been delivered.
        mModel.addQuiz(title, content, grade, subject, categoryId, attachmentUrl, image, attachments)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<AddQuizResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        MobclickAgentUtils.trackSubmitQa(mApplication, false);
                        mRootView.showMessage(e.message());
                    }

                    @Override
                    public void onNext(AddQuizResponse addQuizResponse) {
                        MobclickAgentUtils.trackSubmitQa(mApplication, true);
                        mRootView.addQuizSuccess(addQuizResponse);
                    }
                });
    }

    /**
     * Fetches the teachers for a subject and passes the plain string result to the view; no
     * loading indicator is shown for this request.
     */
    public void listTeacherByQuestion(String subject) {
        mModel.listTeacherByQuestion(subject)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {

                    }

                    @Override
                    public void onNext(String s) {
                        mRootView.listTeacherByQuestionSuccess(s);
                    }
                });
    }


    /**
     * Follows the same pattern as addQuiz: loading is shown on the main thread while subscribing
     * and hidden after termination, and a failure is shown as a message.
     */
    public void vipQuestion() {
        mModel.vipQuestion()
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<VipQuestionResult>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }

                    @Override
                    public void onNext(VipQuestionResult o) {
                        mRootView.vipQuestionSuccess(o);
                    }
                });
    }

    /**
     * Loads the question categories with no loading indicator; a failure is reported through
     * showMessage.
     */
    public void queryAll() {
        mModel.queryAll()
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<QACategoryResult>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }

                    @Override
                    public void onNext(QACategoryResult o) {
                        mRootView.queryAllSuccess(o);
                    }
                });
    }

    /**
     * Asks the server for the state of the order with this number; both outcomes go to dedicated
     * payment callbacks instead of showMessage.
     */
    public void checkWxPaymentOrder(String orderNo) {
        mModel.checkWxPaymentOrder(orderNo)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<PayOrderBean>(mErrorHandler) {
                    @Override
                    public void onNext(PayOrderBean orderBean) {
                        mRootView.onOrderPaymentSuccessWx(orderBean);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onOrderPaymentFail(e.message());
                    }
                });
    }


    /**
     * Chains two requests. createPayOrder runs first with the fixed order type "QUESTION_BEFORE"
     * and the pending question params, then pay receives that order's id with price and channel
     * "WX". Loading covers both steps. If order creation fails, pay is never called, and a failure
     * in either step ends in onPayFail.
     */
    public void doWxPay(String userId, String pid, Long price, AddQuizParams params) {
        mModel.createPayOrder(userId, pid, "QUESTION_BEFORE", params)
                .flatMap(new Function<OrderResponse, ObservableSource<PrePayInfoBean>>() {
                    @Override
                    public ObservableSource<PrePayInfoBean> apply(OrderResponse orderResponse) throws Exception {
                        // Runs only after createPayOrder emits. For example, if the returned
                        // orderId is "A1", the call becomes pay("A1", price, "WX", pid).
                        return mModel.pay(orderResponse.orderId, price, "WX", pid);
                    }
                })
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<PrePayInfoBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onPayFail(e.message());
                    }

                    @Override
                    public void onNext(PrePayInfoBean s) {
                        mRootView.onCreateWxOrderSuccess(s);
                    }
                });
    }

    /**
     * Copies the server-issued payment fields into a PayReq and returns the boolean from
     * IWXAPI.sendReq, which tells whether the request was handed to the client. A null
     * payInfoResponse throws NullPointerException on the first field read.
     */
    public boolean sendWxClientRequest(PayInfoResponse payInfoResponse) {
        PayReq request = new PayReq();
        request.appId = "YOUR_WX_APP_ID";
        request.partnerId = payInfoResponse.partnerid;
        request.prepayId = payInfoResponse.prepayid;
        // Fixed package value that goes with the prepay fields; partnerId, prepayId, nonceStr,
        // timeStamp and sign are taken unchanged from the server response.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = payInfoResponse.noncestr;
        request.timeStamp = payInfoResponse.timestamp;
        request.sign = payInfoResponse.sign;

        return mIwxapi.sendReq(request);
    }

    /**
     * for 异步上传占位
     */
    public void queryUploadInfo(String fileName, String contentType) {
        // Requests upload parameters for the named file with the fixed access value "PUBLIC", and
        // reports the result or failure message to the view's upload-params callbacks.
        mModel.queryUploadInfo(fileName, contentType, "PUBLIC")
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<UploadInfoBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onnQueryUploadParamsFail(e.message());
                    }

                    @Override
                    public void onNext(UploadInfoBean o) {
                        mRootView.onQueryUploadParamsSuccess(o);
                    }
                });
    }

    /**
     * 文件上传服务器后，同步占位的bucket通知图像记录
     *
     * @param fileId      文件id
     * @param url         文件地址
     * @param contentType 文件类型
     * @param height      高度
     * @param width       宽度
     */
    public void uploadComplete(int fileId, String url, int height, int width, String contentType) {
        // Sends the same "PUBLIC" value that queryUploadInfo uses, along with the file's id, url,
        // size and type.
        mModel.uploadComplete(fileId, url, height, width, contentType, "PUBLIC")
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<UploadCompleteBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onUploadCompleteFail(e.message());
                    }

                    @Override
                    public void onNext(UploadCompleteBean o) {
                        mRootView.onUploadCompleteSuccess(o);
                    }
                });
    }


    /**
     * 先查询bucket的临时授权凭证
     */
    public void queryTempToken(){
        // Passes null as the model's only argument, then hands the token or the failure message to
        // the view.
        mModel.queryTempToken(null)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<TempTokenBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onQueryTempTokenFail(e.getMessage());
                    }

                    @Override
                    public void onNext(TempTokenBean tempTokenBean) {
                        mRootView.onQueryTempTokenSuccess(tempTokenBean);
                    }
                });
    }

}
