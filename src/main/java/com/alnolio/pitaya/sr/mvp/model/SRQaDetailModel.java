/*
 * Gives a question-and-answer detail view its backend calls. Each method gets one service
 * interface (SRService, IStudyService or IMineService) from the repository manager, calls a single
 * endpoint and returns that endpoint's Observable after composing DefaultTransformer.io_main().
 * Calls that send a request body wrap a params object in the app's RequestBody; the others pass
 * ids, or nothing, as direct arguments. The methods keep no state between calls, so a presenter
 * may call them in any order. Gson and Application are set by field injection after construction
 * and reset to null in onDestroy.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.BaseResponse;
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
import com.alnolio.pitaya.sr.mvp.contract.SRQaDetailContract;
import com.alnolio.pitaya.sr.mvp.model.api.params.AttentionQaParams;
import com.alnolio.pitaya.sr.mvp.model.api.params.CommentQaParams;
import com.alnolio.pitaya.sr.mvp.model.api.params.QueryBaseParams;
import com.alnolio.pitaya.sr.mvp.model.api.params.QueryByCategoryIdParams;
import com.alnolio.pitaya.sr.mvp.model.api.params.QueryStudentInfoParams;
import com.alnolio.pitaya.sr.mvp.model.api.service.SRService;
import com.alnolio.pitaya.sr.mvp.model.bean.GifResult;
import com.alnolio.pitaya.sr.mvp.model.bean.PermissionResult;
import com.alnolio.pitaya.sr.mvp.model.bean.QADetailResponse;
import com.alnolio.pitaya.sr.mvp.model.bean.QuestionResponse;
import com.alnolio.pitaya.sr.mvp.model.bean.StudentFileBean;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MainCourseBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformCourseCommentResponse;
import com.alnolio.pitaya.unicorn.mvp.model.params.ApproveParams;
import com.alnolio.pitaya.unicorn.mvp.model.params.ChaseAnswerParams;
import com.alnolio.pitaya.unicorn.mvp.model.params.MicroCourseParams;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Activity-scoped; SRQaDetailModel_Factory builds it by constructor injection of the repository
 * manager and then sets the two fields below.
 */
@ActivityScope
public class SRQaDetailModel extends BaseModel implements SRQaDetailContract.Model {
    /**
     * Set by SRQaDetailModel_MembersInjector once the constructor has run, so it is still null
     * inside the constructor; onDestroy clears it again.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Only the repository manager comes in here; BaseModel keeps it as mRepositoryManager, which
     * every request method below uses to get its service.
     */
    @Inject
    public SRQaDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Sends categoryId to SRService.mostViewQuestionByCategory as a plain argument and emits the
     * list of QuestionBean items from the response.
     */
    @Override
    public Observable<List<QuestionResponse.QuestionBean>> queryQuizByCategoryId(int page, String categoryId) {
        RequestBody body = new RequestBody(new QueryByCategoryIdParams(page,3,categoryId));
        return mRepositoryManager.obtainRetrofitService(SRService.class)
                .mostViewQuestionByCategory(categoryId)
                .compose(DefaultTransformer.<List<QuestionResponse.QuestionBean>>io_main());
    }

    /**
     * Puts page and lessonId into MicroCourseParams inside a RequestBody for
     * IStudyService.listMicroCourse, which answers with one MainCourseBean.
     */
    @Override
    public Observable<MainCourseBean> listMicroCourse(int page, String lessonId) {
        RequestBody body = new RequestBody(new MicroCourseParams(page,lessonId));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
        .listMicroCourse(body)
                .compose(DefaultTransformer.<MainCourseBean>io_main());
    }

    /**
     * Forwards id and replyId as ApproveParams to the service method spelled praise, not parise,
     * which matters when searching for the endpoint; the result is a
     * PlatformCourseCommentResponse.
     */
    @Override
    public Observable<PlatformCourseCommentResponse> parise(String id, String replyId) {
        RequestBody body = new RequestBody(new ApproveParams(id,replyId));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class).praise(body)
                .compose(DefaultTransformer.<PlatformCourseCommentResponse>io_main());
    }

    /**
     * Only quizId goes into QueryBaseParams, so the page argument does not change the request;
     * SRQuestionDetailModel.queryQuizDetial builds the identical call.
     */
    @Override
    public Observable<QADetailResponse> queryQuizDetial(int page, String quizId) {
        RequestBody body = new RequestBody(new QueryBaseParams(quizId));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .queryQuizDetial(body)
                .compose(DefaultTransformer.<QADetailResponse>io_main());
    }

    /**
     * The call to CommentQaParams puts difficulty second and lessonId third, unlike this method's
     * own parameter order, so keep the two orders in mind when editing either side.
     */
    @Override
    public Observable<BaseResponse> commentQa(String quizId,String lessonId,int difficulty) {
        RequestBody body = new RequestBody(new CommentQaParams(quizId,difficulty,lessonId));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .commentQa(body)
                .compose(DefaultTransformer.<BaseResponse>io_main());
    }

    /**
     * Looks up a payment order by orderNo, wrapped in OrderParams, through IMineService and emits
     * its PayOrderBean.
     */
    @Override
    public Observable<PayOrderBean> checkWxPaymentOrder(String orderNo) {
        RequestBody body = new RequestBody(new OrderParams(orderNo));
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .checkWxPaymentOrder(body)
                .compose(DefaultTransformer.<PayOrderBean>io_main());
    }

    /**
     * Sends quizId in AttentionQaParams to IStudyService.attentionQuiz; cancelAttention below
     * sends the very same body to a different endpoint, so the endpoint alone decides whether
     * attention is added or removed.
     */
    @Override
    public Observable<BaseResponse> attentionQuiz(String quizId) {
        RequestBody body = new RequestBody(new AttentionQaParams(quizId));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .attentionQuiz(body)
                .compose(DefaultTransformer.<BaseResponse>io_main());
    }

    @Override
    public Observable<BaseResponse> cancelAttention(String quizId) {
        RequestBody body = new RequestBody(new AttentionQaParams(quizId));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .cancelAttention(body)
                .compose(DefaultTransformer.<BaseResponse>io_main());
    }

    /**
     * Takes no input and sends no body; the result is a list of PermissionResult, the same type
     * checkAnswerPermit returns.
     */
    @Override
    public Observable<List<PermissionResult>> getUserPermission() {
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .getUserPermission()
                .compose(DefaultTransformer.<List<PermissionResult>>io_main());
    }

    /**
     * Unlike the body-based calls, identityId and quizId go to SRService as separate arguments.
     */
    @Override
    public Observable<List<PermissionResult>> checkAnswerPermit(String identityId, String quizId) {
        return mRepositoryManager.obtainRetrofitService(SRService.class)
                .checkAnswerPermit(identityId, quizId)
                .compose(DefaultTransformer.<List<PermissionResult>>io_main());
    }

    /**
     * pressPhraise, cancelPositive and negative each pass replyId alone to the IStudyService
     * method of the same name and emit a BaseResponse; they differ only in the endpoint called.
     */
    @Override
    public Observable<BaseResponse> pressPhraise(String replyId) {
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .pressPhraise(replyId)
                .compose(DefaultTransformer.<BaseResponse>io_main());
    }

    @Override
    public Observable<BaseResponse> cancelPositive(String replyId) {
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .cancelPositive(replyId)
                .compose(DefaultTransformer.<BaseResponse>io_main());
    }

    @Override
    public Observable<BaseResponse> negative(String replyId) {
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .negative(replyId)
                .compose(DefaultTransformer.<BaseResponse>io_main());
    }

    /**
     * Wraps studentId in QueryStudentInfoParams and emits the resulting StudentFileBean.
     */
    @Override
    public Observable<StudentFileBean> queryStudentInfo(String studentId) {
        RequestBody body = new RequestBody(new QueryStudentInfoParams(studentId));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .queryStudentInfo(body)
                .compose(DefaultTransformer.<StudentFileBean>io_main());
    }

    /**
     * Takes no input; the GifResult comes straight from IStudyService.getGifList.
     */
    @Override
    public Observable<GifResult> getGifList() {
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .getGifList()
                .compose(DefaultTransformer.<GifResult>io_main());
    }

    /**
     * price is turned into text with String.valueOf before reaching PayParms, so 1999L is sent as
     * "1999"; because price is a boxed Long, a null value becomes the string "null" rather than
     * throwing. payType and userCurrency pass through unchanged.
     */
    @Override
    public Observable<PrePayInfoBean> pay(String lessonId,Long price,String payType,String userCurrency) {
        RequestBody body = new RequestBody(new PayParms(lessonId,String.valueOf(price),payType,userCurrency));
        return mRepositoryManager.obtainRetrofitService(IMineService.class).pay(body)
                .compose(DefaultTransformer.<PrePayInfoBean>io_main());
    }

    /**
     * ReChargeParmsNew takes (orderType, accountId, payAmount, payMethod), so accountId moves from
     * last to second place when the params are built; payAmount is already a string and is not
     * converted.
     */
    @Override
    public Observable<OrderResponse> createPayOrder(String orderType, String payAmount, String payMethod, String accountId) {
        RequestBody body = new RequestBody(new ReChargeParmsNew(orderType, accountId, payAmount, payMethod));
        return mRepositoryManager.obtainRetrofitService(IMineService.class).createPayOrder(body)
                .compose(DefaultTransformer.<OrderResponse>io_main());
    }

    /**
     * quizId, lessonId and answer go into ChaseAnswerParams in the same order as this method's
     * parameters.
     */
    @Override
    public Observable<BaseResponse> answer(String quizId, String lessonId, String answer) {
        RequestBody body = new RequestBody(new ChaseAnswerParams(quizId, lessonId, answer));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class).answer(body)
                .compose(DefaultTransformer.<BaseResponse>io_main());
    }

    /**
     * Builds AddQuizParams from title, content and categoryId and sends them to SRService.addQuiz,
     * whose AddQuizResponse is emitted as is.
     */
    @Override
    public Observable<AddQuizResponse> addQuiz(String title, String content,String categoryId) {
        RequestBody body = new RequestBody(new AddQuizParams(title,content,categoryId));
        return mRepositoryManager.obtainRetrofitService(SRService.class).addQuiz(body)
                .compose(DefaultTransformer.<AddQuizResponse>io_main());
    }

    /**
     * Runs BaseModel's cleanup first, then drops the Gson and Application references so the model
     * no longer holds them once its scope ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
