/*
 * Serves as the data layer for asking a question: it builds request bodies, picks the remote
 * service interface for each call, and returns the resulting Observable. Questions are added
 * through SRService; upload info, temporary tokens, upload reports and membership checks go
 * through IUserService; payment, order creation, order checks and teacher lookup go through
 * IMineService; the category list goes through IStudyService. Every request method composes
 * DefaultTransformer.io_main() onto its call, so a change to that transformer reaches all of them.
 * None of the request methods read the injected Gson or Application.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.model.api.params.OrderParams;
import com.alnolio.pitaya.mvp.model.api.params.PayParms;
import com.alnolio.pitaya.mvp.model.api.params.ReChargeParmsNew;
import com.alnolio.pitaya.mvp.model.api.service.IMineService;
import com.alnolio.pitaya.mvp.model.bean.mine.AddQuizResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.OrderResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.PayOrderBean;
import com.alnolio.pitaya.mvp.model.bean.mine.PrePayInfoBean;
import com.alnolio.pitaya.mvp.model.bean.mine.VipQuestionResult;
import com.alnolio.pitaya.sr.mvp.contract.QaAskContract;
import com.alnolio.pitaya.sr.mvp.model.AddQuizParams;
import com.alnolio.pitaya.sr.mvp.model.api.service.SRService;
import com.alnolio.pitaya.sr.mvp.model.bean.QACategoryResult;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.api.IUserService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TempTokenBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadCompleteBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.params.BaseParams;
import com.alnolio.pitaya.unicorn.mvp.model.params.UploadCompleteParams;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * 疑问Model层
 */
@ActivityScope
public class QaAskModel extends BaseModel implements QaAskContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public QaAskModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references after the base teardown; the request methods don't depend
        // on them, since each works only through mRepositoryManager.
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 添加提问
     */
    @Override
    public Observable<AddQuizResponse> addQuiz(String title, String content, int type, String categoryId, String categoryName,
                                               String subjectId, List<String> quizImgs, List<String> quizFileGroup) {
        // All eight arguments go into one AddQuizParams wrapped in RequestBody, in the same order
        // as this method's parameters.
        RequestBody requestBody = new RequestBody(
                new AddQuizParams(title, content, type, categoryId,
                        categoryName, subjectId, quizImgs, quizFileGroup));
        return mRepositoryManager.obtainRetrofitService(SRService.class)
                .addQuiz(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    /**
     * 获取上传文件的信息
     */
    @Override
    public Observable<UploadInfoBean> queryUploadInfo(String fileName, String fileType, String fileSize) {
        // The three values are passed as separate arguments rather than inside a RequestBody.
        return mRepositoryManager.obtainRetrofitService(IUserService.class)
                .queryUploadInfo(fileName, fileType, fileSize)
                .compose(DefaultTransformer.io_main());
    }

    /**
     * 获取上传oss需要的信息
     */
    @Override
    public Observable<TempTokenBean> queryTempToken(String type) {
        return mRepositoryManager.obtainRetrofitService(IUserService.class)
                .queryTempToken(type)
                .compose(DefaultTransformer.io_main());
    }

    /**
     * 上报上传完成
     */
    @Override
    public Observable<UploadCompleteBean> uploadComplete(int type, String fileName, int size, int second, String ossId, String url) {
        // The int size and second travel with the names inside UploadCompleteParams; the service
        // method called is upploadComplete, spelled as it is declared on IUserService.
        RequestBody requestBody = new RequestBody(
                new UploadCompleteParams(type, fileName, size, second, ossId, url));
        return mRepositoryManager.obtainRetrofitService(IUserService.class)
                .upploadComplete(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    /**
     * 查询会员
     */
    @Override
    public Observable<VipQuestionResult> vipQuestion() {
        return mRepositoryManager.obtainRetrofitService(IUserService.class)
                .vipQuestion()
                .compose(DefaultTransformer.io_main());
    }

    /**
     * 支付接口
     */
    @Override
    public Observable<PrePayInfoBean> pay(String orderType, Long sp, String productName, String extraParam) {
        // The Long sp is turned into text with String.valueOf before it goes into PayParms; for
        // example 1500L becomes "1500", and a null sp becomes the text "null" instead of throwing.
        RequestBody requestBody = new RequestBody(
                new PayParms(orderType, String.valueOf(sp), productName, extraParam));
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .pay(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    /**
     * 创建支付订单 并且生成提问
     */
    @Override
    public Observable<OrderResponse> createPayOrder(String orderType, String sp, String productName, AddQuizParams addQuizParams) {
        // Payment and the question are sent in one request: addQuizParams rides inside
        // ReChargeParmsNew, whose constructor takes productName before sp, the reverse of this
        // method's parameter order, followed by a fixed 1.
        RequestBody requestBody = new RequestBody(
                new ReChargeParmsNew(orderType, productName, sp, addQuizParams, 1));
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .createPayOrder(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    /**
     * 查询下单是否充值成功接口
     */
    @Override
    public Observable<PayOrderBean> checkWxPaymentOrder(String orderNo) {
        // Only the order number is sent, wrapped in OrderParams rather than passed bare as
        // listTeacherByQuestion does with its argument.
        RequestBody requestBody = new RequestBody(
                new OrderParams(orderNo));
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .checkWxPaymentOrder(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<String> listTeacherByQuestion(String subjectId) {
        // Passes subjectId as a plain argument and returns the reply as a String, leaving any
        // parsing to the caller.
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .listTeacherByQuestion(subjectId)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<QACategoryResult> queryAll() {
        // Takes no input: every call sends the same fixed BaseParams(0, 100), so repeated calls
        // produce identical requests.
        RequestBody requestBody = new RequestBody(
                new BaseParams(0, 100));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .queryAll(requestBody)
                .compose(DefaultTransformer.io_main());
    }
}
