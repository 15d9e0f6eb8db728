/*
 * Contract for asking a question, covering posting, attachment upload and paying by order. The
 * Model's addQuiz takes the question text, type, answer type, course and category ids, tags and
 * lists of image and attachment entries. Upload calls are keyed by bucket name, folder and file
 * name, and payment runs through createPayOrder, pay and checkWxPaymentOrder. The View receives
 * each result, or a message on failure, for the upload, order, payment and token steps.
 */
package com.alnolio.pitaya.sr.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.mine.AddQuizResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.OrderResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.PayOrderBean;
import com.alnolio.pitaya.mvp.model.bean.mine.PrePayInfoBean;
import com.alnolio.pitaya.mvp.model.bean.mine.VipQuestionResult;
import com.alnolio.pitaya.sr.mvp.model.AddQuizParams;
import com.alnolio.pitaya.sr.mvp.model.bean.QACategoryResult;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TempTokenBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadCompleteBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadInfoBean;

import io.reactivex.Observable;

import java.util.List;

public interface QaAskContract {
    interface View extends IView {
        void addQuizSuccess(AddQuizResponse result);
        void listTeacherByQuestionSuccess(String teacherName);
        void onQueryUploadParamsSuccess(UploadInfoBean result);
        void onnQueryUploadParamsFail(String msg);
        void onCreateWxOrderSuccess(PrePayInfoBean result);
        void onOrderPaymentSuccessWx(PayOrderBean result);
        void onOrderPaymentFail(String msg);
        void onPayFail(String msg);
        void queryAllSuccess(QACategoryResult result);
        void onUploadCompleteSuccess(UploadCompleteBean result);
        void onUploadCompleteFail(String msg);
        void vipQuestionSuccess(VipQuestionResult result);
        void onQueryTempTokenSuccess(TempTokenBean result);
        void onQueryTempTokenFail(String msg);
    }

    interface Model extends IModel {
        /**
         * imageList and attachmentList are passed as Lists of Strings, separate from the title and
         * tags.
         */
        Observable<AddQuizResponse> addQuiz(String title, String type, int answerType, String courseId, String categoryId, String answerTags, List<String> imageList, List<String> attachmentList);
        Observable<String> listTeacherByQuestion(String questionId);
        Observable<UploadInfoBean> queryUploadInfo(String bucketName, String folder, String fileName);
        /**
         * Takes an AddQuizParams, so the question details travel with the order; it emits an
         * OrderResponse, a type no View method takes, so its result must be handled before
         * anything reaches the View.
         */
        Observable<OrderResponse> createPayOrder(String productId, String pmProductCode, String payPlatform, AddQuizParams params);
        Observable<PayOrderBean> checkWxPaymentOrder(String orderId);
        /**
         * pmVersion is a boxed Long and so may be null, unlike the primitive parameters elsewhere
         * in this contract.
         */
        Observable<PrePayInfoBean> pay(String id, Long pmVersion, String payPlatform, String composition);
        Observable<QACategoryResult> queryAll();
        Observable<VipQuestionResult> vipQuestion();
        /**
         * firstValue and secondValue are plain ints whose meaning this contract does not fix;
         * uploadFilePath is passed alongside folder and fileName.
         */
        Observable<UploadCompleteBean> uploadComplete(int uploadType, String folder, int firstValue, int secondValue, String fileName, String uploadFilePath);
        /**
         * Keyed by bucket name like queryUploadInfo; its TempTokenBean goes to
         * onQueryTempTokenSuccess.
         */
        Observable<TempTokenBean> queryTempToken(String bucketName);
    }
}
