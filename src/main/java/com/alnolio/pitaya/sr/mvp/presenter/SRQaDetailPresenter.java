/*
 * Drives the question-and-answer detail screen. Each request method calls one
 * SRQaDetailContract.Model method, binds the stream to the view's lifecycle, usually shows and
 * hides the view's loading indicator around it, and hands the result or the failure message to a
 * matching view callback. mPage, the only field that is not injected, holds listQuestion's paging
 * state. Payment is split across three methods: doWxPay creates an order and then a payment
 * record, sendWxClientRequest passes signed pay parameters to the WeChat client, and
 * checkWxPaymentOrder asks the server for the order's status. The remaining methods work locally,
 * rendering a QR code, drawing a view into a share image file, or saving a view's picture to the
 * gallery once the storage permission is granted.
 */
package com.alnolio.pitaya.sr.mvp.presenter;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.View;

import com.google.zxing.client.android.utils.ZXingUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.data.utils.FileUtil;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.app.utils.BitmapUtils;
import com.alnolio.pitaya.mvp.model.bean.mine.AddQuizResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.OrderResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.PayInfoResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.PayOrderBean;
import com.alnolio.pitaya.mvp.model.bean.mine.PrePayInfoBean;
import com.alnolio.pitaya.sr.mvp.contract.SRQaDetailContract;
import com.alnolio.pitaya.sr.mvp.model.bean.GifResult;
import com.alnolio.pitaya.sr.mvp.model.bean.PermissionResult;
import com.alnolio.pitaya.sr.mvp.model.bean.QADetailResponse;
import com.alnolio.pitaya.sr.mvp.model.bean.QuestionResponse;
import com.alnolio.pitaya.sr.mvp.model.bean.StudentFileBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger builds one instance per activity scope. The model and view given to the constructor are
 * handed to BasePresenter and are read through mModel and mRootView in every request method.
 */
@ActivityScope
public class SRQaDetailPresenter extends BasePresenter<SRQaDetailContract.Model, SRQaDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    IWXAPI mIwxapi;

    /**
     * Next page to request in listQuestion. It starts at 1, a refresh resets it to 1, and each
     * successful page adds one. For example, a refresh requests page 1 and leaves 2, and the next
     * load-more requests 2 and leaves 3. A failure leaves it unchanged, so a retry requests the
     * same page again.
     */
    private int mPage = 1;

    @Inject
    public SRQaDetailPresenter(SRQaDetailContract.Model model, SRQaDetailContract.View rootView) {
        super(model, rootView);
    }

    public void listQuestion(final boolean isRefresh, String quizId) {
        // The assignment inside the conditional both resets mPage and passes 1 for a refresh; a
        // load-more passes the current value untouched.
        mModel.queryQuizDetial(isRefresh ? mPage = 1 : mPage, quizId)
                .doOnSubscribe(disposable -> {
                    if (isRefresh) mRootView.showLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> Observable.timer(1, TimeUnit.SECONDS)
                        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                mRootView.hideLoading();
                            }
                        }))
                .subscribe(new CloudSubscriber<QADetailResponse>(mErrorHandler) {

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onFail(isRefresh, e.message());
                    }

                    @Override
                    public void onNext(QADetailResponse qaDetailResult) {
                        // The counter is incremented before the view is told, so by the time
                        // onSuccess runs, mPage already names the next page.
                        mPage++;
                        mRootView.onSuccess(isRefresh, qaDetailResult);
                    }
                });
    }

    public void queryCategoryQuestion(String categoryId) {
        // Always requests page 0 with no paging state, and has no showLoading step. It only hides
        // an indicator when the request ends, whether or not one was shown.
        mModel.queryQuizByCategoryId(0, categoryId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<List<QuestionResponse.QuestionBean>>(mErrorHandler) {

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onFail(e.message());
                    }

                    @Override
                    public void onNext(List<QuestionResponse.QuestionBean> questionBeans) {
                        mRootView.onCategorySuccess(questionBeans);
                    }
                });
    }

    /**
     * 检查订单支付状态
     */
    public void checkWxPaymentOrder(String orderId) {
        // Runs without a loading indicator. The server's order bean goes to the view unchanged,
        // and a failure passes only its message.
        mModel.checkWxPaymentOrder(orderId).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<PayOrderBean>(mErrorHandler) {
                    @Override
                    public void onNext(PayOrderBean payOrderBean) {
                        mRootView.onOrderPaymentSuccessWx(payOrderBean);
                    }
                    @Override
                    public void onFailure(ResponseException t) {
                        mRootView.onOrderPaymentFail(t.message());
                    }
                });
    }

    /**
     * 1.生成订单
     * 2.创建支付记录
     * @param questionId 问题id
     * @param content    留言
     * @param price      价格
     */
    public void doWxPay(String questionId, String content, String channelCode, Long price) {
        // Two requests run in sequence: createPayOrder with the fixed type QUESTION_GIFT, then,
        // through flatMap, pay with the new order id. If the first request fails, pay is never
        // sent and onPayFail gets that error; a failure in either step ends the same way.
        mModel.createPayOrder(questionId, content, channelCode, "QUESTION_GIFT")
                .flatMap(new Function<OrderResponse, ObservableSource<PrePayInfoBean>>() {
                    @Override
                    public ObservableSource<PrePayInfoBean> apply(OrderResponse orderResponse) throws Exception {
                        // The order id from the first reply is sent together with the fixed method
                        // WX and the same channelCode. price is forwarded as given and is read
                        // nowhere else.
                        return mModel.pay(orderResponse.orderId, price, "WX", channelCode);
                    }
                }).doOnSubscribe(disposable -> mRootView.showLoading())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<PrePayInfoBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onPayFail(e.message());

                    }

                    @Override
                    public void onNext(PrePayInfoBean prePayInfoBean) {
                        mRootView.onCreateWxOrderSuccess(prePayInfoBean);
                    }
                });
    }

    /**
     * 发起微信支付请求
     */
    public boolean sendWxClientRequest(PayInfoResponse reuestObj) {
        // The request is filled from the server's pay reply. A true result only means the request
        // was handed to the WeChat client; it says nothing about whether the user paid.
        final PayReq req = new PayReq();

        req.appId = "YOUR_WX_APP_ID";
        // partnerId, prepayId, nonceStr, timeStamp and sign are copied unchanged because the
        // signature is computed over them and must match what the server signed.
        req.partnerId = reuestObj.partnerid;
        req.prepayId = reuestObj.prepayid;
        // Sign=WXPay is the fixed package value that the WeChat SDK expects for app payments.
        req.packageValue = "Sign=WXPay";
        req.nonceStr = reuestObj.noncestr;
        req.timeStamp = reuestObj.timestamp;
        req.sign = reuestObj.sign;
        boolean result = mIwxapi.sendReq(req);

        return result;
    }

    public void getUserPermission() {
        mModel.getUserPermission()
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.userPermissionFinish())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<List<PermissionResult>>(mErrorHandler) {

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.getUserPermissionFail(e.message());
                    }

                    @Override
                    public void onNext(List<PermissionResult> permissionResult) {
                        mRootView.getUserPermissionSuccess(permissionResult);
                    }
                });
    }

    public void pressPhraise(String mQuizId, int position) {
        // Runs without a loading indicator. The row position is not sent to the server; it is only
        // handed back unchanged to praiseSuccess. thumbsUpAnswer reuses this method with an answer
        // id.
        mModel.pressPhraise(mQuizId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }

                    @Override
                    public void onNext(BaseResponse bool) {
                        mRootView.praiseSuccess(position);
                    }
                });
    }

    /**
     * 问答点赞 from the answer rows: the same request and callback as pressPhraise.
     */
    public void thumbsUpAnswer(String answerId, int position) {
        pressPhraise(answerId, position);
    }

    /**
     * 检查回答权限. The reply is the user's permission list for this question and is handled like
     * getUserPermission's: "question:answer" in it allows answering, a refusal shows the
     * no-permission message. position is the row tapped; the result applies to the whole screen.
     */
    public void checkAnswerPermit(String identityId, String quizId, int position) {
        // Built like getUserPermission, with the same success and failure callbacks. It differs in
        // two ways: it ends with hideLoading rather than userPermissionFinish, and position is
        // never used.
        mModel.checkAnswerPermit(identityId, quizId)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<List<PermissionResult>>(mErrorHandler) {

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.getUserPermissionFail(e.message());
                    }

                    @Override
                    public void onNext(List<PermissionResult> permissionResult) {
                        mRootView.getUserPermissionSuccess(permissionResult);
                    }
                });
    }

    public void getGifList() {
        mModel.getGifList()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<GifResult>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }

                    @Override
                    public void onNext(GifResult baseResponse) {
                        mRootView.getGifSuccess(baseResponse);
                    }
                });
    }


    public void cancelPositive(String mQuizId, int position) {
        // Same shape as pressPhraise, using the undo request; cancelPositiveSuccess gets the
        // position back.
        mModel.cancelPositive(mQuizId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }

                    @Override
                    public void onNext(BaseResponse bool) {
                        mRootView.cancelPositiveSuccess(position);
                    }
                });
    }

    public void negative(String mQuizId, int position) {
        // Same shape as pressPhraise; only the callback differs, negativeSuccess, which again gets
        // the position back.
        mModel.negative(mQuizId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }

                    @Override
                    public void onNext(BaseResponse bool) {
                        mRootView.negativeSuccess(position);
                    }
                });
    }

    public void answer(String content, String mQuizId, String quizId, int position) {
        // content, mQuizId and quizId are forwarded in this order. On success the view gets the
        // submitted content and the position rather than anything from the reply, whose body is
        // never read.
        mModel.answer(content, mQuizId, quizId)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }

                    @Override
                    public void onNext(BaseResponse bool) {
                        mRootView.answerSuccess(position, content);
                    }
                });
    }

    public void addQuiz(String content, String mQuizId, String quizId, int position) {
        // Same pipeline as answer, but against addQuiz. The AddQuizResponse is ignored, and
        // addQuizSuccess gets the submitted content and position.
        mModel.addQuiz(content, mQuizId, quizId)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<AddQuizResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }

                    @Override
                    public void onNext(AddQuizResponse bool) {
                        mRootView.addQuizSuccess(position, content);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first, then four injected fields are cleared; mIwxapi and mPage are
        // left as they are. Request methods pass mErrorHandler, and the save and permission paths
        // read mApplication, so none of them should be called after this.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 关注 问题
     */
    public void attentionQuiz(String mQuizId) {
        // The indicator is shown on subscribe and hidden by doOnTerminate, which runs before the
        // failure or completion reaches the subscriber. attentionQuizSuccess receives nothing from
        // the reply.
        mModel.attentionQuiz(mQuizId)
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }

                    @Override
                    public void onNext(BaseResponse bool) {
                        mRootView.attentionQuizSuccess();
                    }
                });
    }

    public void commentQa(String mQuizId, int mAssessId, String edContent) {
        // The model takes the text before the assess id, the reverse of this method's parameter
        // order. Keep the two orders matched when editing either side.
        mModel.commentQa(mQuizId, edContent, mAssessId)
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }

                    @Override
                    public void onNext(BaseResponse bool) {
                        mRootView.commentQaSuccess();
                    }
                });
    }

    public void queryStudentInfo(String studentId) {
        // Same loading pipeline as attentionQuiz; the student's file bean goes to
        // queryStudentInfoSuccess unchanged.
        mModel.queryStudentInfo(studentId)
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<StudentFileBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }

                    @Override
                    public void onNext(StudentFileBean bean) {
                        mRootView.queryStudentInfoSuccess(bean);
                    }
                });
    }

    public void cancelAttention(String mQuizId) {
        // The reverse of attentionQuiz, using the same pipeline, with cancelAttentionSuccess as
        // the only success signal.
        mModel.cancelAttention(mQuizId)
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }

                    @Override
                    public void onNext(BaseResponse newBaseResponse) {
                        mRootView.cancelAttentionSuccess();
                    }
                });
    }

    public void generateQrCode(String content, int captureWidth) {
        // The indicator is shown directly rather than on subscribe, and the chain has no hide
        // step. Ending it is therefore left to generateQRCodeSuccess or generateQRCodeFail.
        mRootView.showLoading();
        Observable.just(content)
                .map(s -> BitmapUtils.compressImage(ZXingUtils.createQRImage(s)))
                .compose(DefaultTransformer.io_main())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(
                        bitmap -> mRootView.generateQRCodeSuccess(bitmap, captureWidth),
                        throwable -> mRootView.generateQRCodeFail());
    }

    //生成图片
    public void createShareImg(View view, int i) {
        // The view is drawn into a file inside Observable.create, so the rendering and the file
        // write follow the threads set by DefaultTransformer.io_main(). An empty path is turned
        // into an error.
        Observable.create(emitter -> {
            String path = getViewBitmap(view);
            if (TextUtils.isEmpty(path)) {
                // The error carries no message, and onBuildWxImgFail takes no argument, so nothing
                // reads it.
                emitter.onError(new Throwable());
            } else {
                emitter.onNext(path);
                emitter.onComplete();
            }
        })
                .compose(DefaultTransformer.io_main())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doOnTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(
                        path -> mRootView.onBuildWxImgSuccess((String) path, i),
                        throwable -> mRootView.onBuildWxImgFail());
    }

    public static String getViewBitmap(View view) {
        // The bitmap takes the view's current size, so a view not yet laid out has width or height
        // 0, and Bitmap.createBitmap throws. ARGB_4444 uses 2 bytes per pixel: a 1080 x 1920 view
        // takes 1080 x 1920 x 2 = 4,147,200 bytes.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_4444);
        view.draw(new Canvas(bitmap));
        // The current time in milliseconds is prefixed to the name, so two shares get different
        // files unless they are made in the same millisecond.
        return FileUtil.createFile(bitmap, System.currentTimeMillis() + "srxing.png");
    }

    public static Bitmap getBitmap(View view) {
        // Draws the view the same way as getViewBitmap, but the bitmap stays in memory for
        // saveToGallery instead of going to a file.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_4444);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public void saveToGallery(View view) {
        // just(1) only starts the chain, and the map does the save. Its return value is ignored,
        // so any run without an exception shows the success message, and an exception shows the
        // failure message.
        Observable.just(1)
                .map(integer -> {
                    return FileUtil.saveImageToGallery(mApplication, getBitmap(view));
                }).compose(DefaultTransformer.io_main())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> {
                    mRootView.hideLoading();
                })
                .subscribe(result -> {
                    mRootView.showMessage("保存成功");
                }, throwable -> {
                    mRootView.showMessage("保存失败");
                });
    }

    /**
     * 申请文件读写权限
     */
    public void askForExternalStoragePermission(View view) {

        // Asks through the view's RxPermissions. Once the permission is granted, the picture is
        // saved through saveToGallery.
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
               saveToGallery(view);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {

            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                // After a denial with never ask again, the system dialog no longer appears, so the
                // album permission message is the only feedback.
                mRootView.showMessage(mApplication.getString(R.string.label_album_permission));
            }
        }, mRootView.getRxPermissions(), mErrorHandler);
    }

}
