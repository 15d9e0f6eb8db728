/*
 * Contract for a question detail screen, the widest one here. The Model loads a paged question
 * detail and related questions, checks permissions, follows and unfollows a question, rates
 * answers, posts questions, answers and comments, and fetches GIFs and a student record. It also
 * runs an order and payment flow. The View gets these results, list positions for per-answer
 * actions, and image-building and QR-code callbacks that no Model call feeds. It also exposes the
 * RxPermissions used for runtime permission requests.
 */
package com.alnolio.pitaya.sr.mvp.contract;

import android.graphics.Bitmap;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.AddQuizResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.OrderResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.PayOrderBean;
import com.alnolio.pitaya.mvp.model.bean.mine.PrePayInfoBean;
import com.alnolio.pitaya.sr.mvp.model.bean.GifResult;
import com.alnolio.pitaya.sr.mvp.model.bean.PermissionResult;
import com.alnolio.pitaya.sr.mvp.model.bean.QADetailResponse;
import com.alnolio.pitaya.sr.mvp.model.bean.QuestionResponse;
import com.alnolio.pitaya.sr.mvp.model.bean.StudentFileBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MainCourseBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformCourseCommentResponse;

import io.reactivex.Observable;

import java.util.List;

public interface SRQaDetailContract {
    interface View extends IView {
        void onSuccess(boolean isRefresh, QADetailResponse data);
        void onCategorySuccess(List<QuestionResponse.QuestionBean> datas);
        /**
         * onFail is overloaded: this form carries isRefresh for load failures, while the
         * one-argument form below takes only a message.
         */
        void onFail(boolean isRefresh, String message);
        void cancelAttentionSuccess();
        void attentionQuizSuccess();
        /**
         * Carries no result, only the fact that the permission step has ended.
         */
        void userPermissionFinish();
        void praiseSuccess(int position);
        /**
         * praiseSuccess, cancelPositiveSuccess and negativeSuccess take a list position, while
         * pressPhraise, cancelPositive and negative take an answer id and emit only a
         * BaseResponse, so the caller must keep the position it acted on.
         */
        void cancelPositiveSuccess(int position);
        void negativeSuccess(int position);
        /**
         * Takes an addType and question id that AddQuizResponse alone does not supply through this
         * contract, so the caller passes the type it asked for.
         */
        void addQuizSuccess(int addType, String questionId);
        void answerSuccess(int answerType, String questionType);
        void commentQaSuccess();
        void getUserPermissionSuccess(List<PermissionResult> result);
        void getUserPermissionFail(String msg);
        void onFail(String message);
        RxPermissions getRxPermissions();
        void getGifSuccess(GifResult result);
        void queryStudentInfoSuccess(StudentFileBean result);
        void onCreateWxOrderSuccess(PrePayInfoBean result);
        void onOrderPaymentSuccessWx(PayOrderBean result);
        void onOrderPaymentFail(String msg);
        void onPayFail(String msg);
        void onBuildWxImgSuccess(String path,int type);
        void onBuildWxImgFail();
        /**
         * Receives an android.graphics Bitmap with an int type, the same pairing of result and
         * type that onBuildWxImgSuccess uses with a file path.
         */
        void generateQRCodeSuccess(Bitmap result, int type);
        void generateQRCodeFail();
    }

    interface Model extends IModel {
        /**
         * Emits the list of QuestionBean directly, which is what onCategorySuccess takes.
         */
        Observable<List<QuestionResponse.QuestionBean>> queryQuizByCategoryId(int currentIndex, String categoryId);
        Observable<QADetailResponse> queryQuizDetial(int currentIndex, String quizId);
        Observable<List<PermissionResult>> getUserPermission();
        /**
         * Unlike getUserPermission, this check is scoped by an identity id and a quiz id; both
         * emit the same List<PermissionResult>.
         */
        Observable<List<PermissionResult>> checkAnswerPermit(String identityId, String quizId);
        Observable<BaseResponse> attentionQuiz(String quizId);
        Observable<BaseResponse> cancelAttention(String quizId);
        Observable<BaseResponse> pressPhraise(String answerId);
        Observable<BaseResponse> cancelPositive(String answerId);
        Observable<BaseResponse> negative(String answerId);
        Observable<AddQuizResponse> addQuiz(String title, String type, String courseId);
        Observable<BaseResponse> answer(String quizId, String uid, String content);
        /**
         * score is an int here, while the review calls in SRRunCommentContract pass it as a
         * String.
         */
        Observable<BaseResponse> commentQa(String answerId, String content, int score);
        Observable<MainCourseBean> listMicroCourse(int currentIndex, String keyWord);
        Observable<GifResult> getGifList();
        Observable<PlatformCourseCommentResponse> parise(String id, String source);
        Observable<StudentFileBean> queryStudentInfo(String userId);
        /**
         * Emits OrderResponse, which no View method takes; versionId is a String here, while pay
         * below takes pmVersion as a boxed Long that may be null.
         */
        Observable<OrderResponse> createPayOrder(String courseId, String versionId, String payPlatform, String composition);
        Observable<PrePayInfoBean> pay(String id, Long pmVersion, String payPlatform, String composition);
        /**
         * Emits the PayOrderBean that onOrderPaymentSuccessWx takes.
         */
        Observable<PayOrderBean> checkWxPaymentOrder(String orderId);
    }
}
