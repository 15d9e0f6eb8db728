/*
 * Declares the Retrofit endpoints for the account area: login check, redemption codes, coin
 * balance and recharge, coupons, notes, micro lectures, unread counts, orders, payment and avatar
 * upload. Each method returns an RxJava Observable of the converted response, and most send the
 * shared RequestBody as the POST payload. Methods annotated with the Domain-Name header
 * UNICORN_LOGIN carry that extra header on every request; the rest send none. Nothing here links
 * the order, payment and payment-check calls; each is an independent request.
 */
package com.alnolio.pitaya.mvp.model.api.service;

import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.base.Response;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.mvp.model.bean.BankBean;
import com.alnolio.pitaya.mvp.model.bean.ClassRankResult;
import com.alnolio.pitaya.mvp.model.bean.course.CouponCourseListBean;
import com.alnolio.pitaya.mvp.model.bean.course.MineCourseBean;
import com.alnolio.pitaya.mvp.model.bean.mine.AccountBalanceResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.AvatarUploadResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.CouponResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.CouponResult;
import com.alnolio.pitaya.mvp.model.bean.mine.CreateShoppingCartResult;
import com.alnolio.pitaya.mvp.model.bean.mine.EnableCoupon;
import com.alnolio.pitaya.mvp.model.bean.mine.ExchangeBean;
import com.alnolio.pitaya.mvp.model.bean.mine.HotWordBean;
import com.alnolio.pitaya.mvp.model.bean.mine.MicroLectureResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.NoteResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.OrderListResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.OrderResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.PayFinishResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.PayInfoResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.PayOrderBean;
import com.alnolio.pitaya.mvp.model.bean.mine.PayWaitResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.PrePayInfoBean;
import com.alnolio.pitaya.mvp.model.bean.mine.RechrageRecordResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.UnreadNumBean;
import com.alnolio.pitaya.mvp.model.bean.mine.WxOrderResponse;
import com.alnolio.pitaya.sr.mvp.model.IsLoginBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IMineService {

    //系统配置变量
    @GET("/app/system/systemVariable/{variableName}.do")
    Observable<SystemVariableResponse> getSystemVariable(@Path("variableName") String variableName);

    /**
     * GET with no parameters; the Domain-Name header is the only thing that sets this request
     * apart from the default ones.
     */
    @GET("/login/login/isLogin.do")
    @Headers({"Domain-Name: UNICORN_LOGIN"})
    Observable<IsLoginBean> isLogin();

    /**
     * GET with no body on a different path from ICourseService.hotKeywords, though both yield
     * HotWordBean.
     */
    @GET("/pitaya/api/course/hotKeywords")
    Observable<HotWordBean> hotKeywords();

    /**
     * 兑换码兑换
     *
     * @param exchangeCode
     * @return
     */
    @POST("/app/exchange/exchangeCourse.do")
    Observable<ExchangeBean> exchangeCode(@Body RequestBody exchangeCode);

    /**
     * 口令兑换
     *
     * @param exchangeCode
     * @return
     */
    @POST("/app/countersign/covert.do")
    Observable<ExchangeBean> kouLingCode(@Body RequestBody exchangeCode);

    /**
     * 获取账户余额
     *
     * @return
     */
    @GET("/app/coin/balance/ANDROID.do")
    Observable<AccountBalanceResponse> queryBalance();

    /**
     * 账户余额充值
     *
     * @return
     */
    @GET("/app/coin/recharge/ANDROID.do")
    Observable<AccountBalanceResponse> queryRpayResult2(@Query("couponId") String couponId,
                                                        @Query("courseCode") String courseCode);


    /**
     * 修改用户信息
     *
     * @return
     */
    @POST("/login/user/updateInfo.do?rt=3&fd=2")
    Observable<AvatarUploadResponse> modifyUserInfo(@Body RequestBody param);


    /**
     * 获取用户下的优惠券
     *
     * @return
     */
    @POST("/app/rest/coupon/mine.do")
    Observable<CouponResponse> listCoupon(@Body RequestBody param);

    /**
     * Uses the same /app/userCourse prefix as getPurchasedCourse, but its result is
     * CouponCourseListBean rather than MineCourseBean.
     */
    @POST("/app/userCourse/couponWithCourse.do")
    Observable<CouponCourseListBean> listCouponCourse(@Body RequestBody param);

    /**
     * 笔记列表
     */
    @POST("/app/note/searchNote.do")
    Observable<NoteResponse> listNote(@Body RequestBody param);


    /**
     * 学习进度
     *
     * @return
     */
    @GET("/view/study/statisticCenter/personal/studyprogress.do")
    @Headers({"Domain-Name: UNICORN_LOGIN"})
    Observable<List<ClassRankResult>> studyprogress(@Query("pageSize") int pageSize, @Query("pageNo") int pageNo);

    /**
     * Paging goes in the query string with pageNo first and pageSize second, while studyprogress
     * takes them in the reverse order. For example, listMicroLecture(1, 20) requests
     * pageNo=1&pageSize=20.
     */
    @GET("/view/microlecture/list.do")
    @Headers({"Domain-Name: UNICORN_LOGIN"})
    Observable<MicroLectureResponse> listMicroLecture(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * Publishing is a GET that carries courseId as a query parameter; a null courseId is dropped
     * from the URL rather than sent.
     */
    @GET("/view/microlecture/publish.do")
    @Headers({"Domain-Name: UNICORN_LOGIN"})
    Observable<BaseResponse> publishLecture(@Query("courseId") String courseId);

    /**
     * Uses the same argument order and result type as listMicroLecture, on the drafts path.
     */
    @GET("/view/microlecture/drafts.do")
    @Headers({"Domain-Name: UNICORN_LOGIN"})
    Observable<MicroLectureResponse> listDraft(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * The response is taken as a raw String, so turning it into objects is left to the caller;
     * questionId is URL-encoded into the path.
     */
    @GET("/app/quiz/listTeacherByQuestion/{questionId}.do")
    Observable<String> listTeacherByQuestion(@Path("questionId") String questionId);

    /**
     * Coupon list on the cart path, read into CouponResult, unlike listCoupon, which returns
     * CouponResponse.
     */
    @POST("/app/cart/listShoppingCoupon.do")
    Observable<CouponResult> listShoppingCoupon(@Body RequestBody requestBody);

    /**
     * Shares gaveCouponCase.do with listPackCoupon below; this mapping reads the response as
     * EnableCoupon.
     */
    @POST("/app/coupon/gaveCouponCase.do")
    Observable<EnableCoupon> gaveCouponCase(@Body RequestBody requestBody);

    /**
     * GET keyed by the order id in the path, returning the same EnableCoupon type as
     * gaveCouponCase.
     */
    @GET("/app/coupon/enableCoupon/{orderId}.do")
    Observable<EnableCoupon> enableCoupon(@Path("orderId") String orderId);

    /**
     * Same URL and request type as gaveCouponCase, but the response is converted into
     * CouponResponse, so which fields are available depends on the method chosen.
     */
    @POST("/app/coupon/gaveCouponCase.do")
    Observable<CouponResponse> listPackCoupon(@Body RequestBody requestBody);

    /**
     * Unread count via POST with a body; queryCompanyNoticeCount below returns the same
     * UnreadNumBean through a GET that carries the Domain-Name header.
     */
    @POST("/app/usermsg/countUnreadMessage.do")
    Observable<UnreadNumBean> getUnReadNum(@Body RequestBody requestBody);

    @GET("/view/tenantNotice/getNotReadCount.do")
    @Headers({"Domain-Name: UNICORN_LOGIN"})
    Observable<UnreadNumBean> queryCompanyNoticeCount();

    /**
     * Returns the base Response type, not the BaseResponse that deleteOrder uses.
     */
    @POST("/app/note/deleteNote.do")
    Observable<Response> deleteNote(@Body RequestBody requestBody);

    /**
     * Yields PrePayInfoBean and is a separate call from createPayOrder; nothing here chains the
     * two requests.
     */
    @POST("/app/order/pay.do")
    Observable<PrePayInfoBean> pay(@Body RequestBody requestBody);

    @POST("/app/order/create.do?fd=1")
    Observable<OrderResponse> createPayOrder(@Body RequestBody requestBody);

    @POST("/app/pay/checkWXPayment.do")
    Observable<PayOrderBean> checkWxPaymentOrder(@Body RequestBody requestBody);

    /**
     * Uses HTTP DELETE with the order id URL-encoded into the path and sends no body.
     */
    @DELETE("/app/order/delete/{orderId}.do")
    Observable<BaseResponse> deleteOrder(@Path(value = "orderId") String orderId);

    @POST("/app/userCenter/bank.do")
    Observable<BankBean> bank(@Body RequestBody requestBody);

    /**
     * Order creation on the cart path; returns CreateShoppingCartResult instead of the
     * OrderResponse from createPayOrder.
     */
    @POST("/app/order/createShoppingCartOrder.do")
    Observable<CreateShoppingCartResult> createShoppingCartOrder(@Body RequestBody requestBody);

    @POST("/app/userCourse/optionQuery.do")
    Observable<MineCourseBean> getPurchasedCourse(@Body RequestBody requestBody);

    /**
     * Returns AvatarUploadResponse, the same type as modifyUserInfo, but posts to the /pitaya/api
     * path family.
     */
    @POST("/pitaya/api/user/uploadPhoto")
    Observable<AvatarUploadResponse> uploadAvatarImg(@Body RequestBody requestBody);


    ///////////////////////////////////////////////////////////////////////////////////////
    // 充值记录&账户充值
    ///////////////////////////////////////////////////////////////////////////////////////

    /**
     * 充值记录
     *
     * @return
     */
    @POST("/app/payHistory/recharges.do")
    Observable<RechrageRecordResponse> queryRechrageRecord(@Body RequestBody requestBody);


    /**
     * 发起Rpay充值
     *
     * @return
     */

    @POST("/pitaya/api/order/new/androidCoinDeposit")
    Observable<PayInfoResponse> createRpayRechargeOrder(@Body RequestBody requestBody);

    /**
     * 发起Rpay充值，微信支付
     *
     * @return
     */

    @POST("/app/order/recharge.do")
    Observable<WxOrderResponse> createRpayRechargeOrderNew(@Body RequestBody requestBody);

    /**
     * 查询已支付订单
     *
     * @return
     */
    @POST("/pitaya/api/order/payedOrder")
    Observable<PayFinishResponse> queryPayFinishOrder(@Body RequestBody requestBody);

    /**
     * 查询订单详情
     *
     * @return
     */
    @GET("/app/order/detail/{orderCode}.do")
    Observable<OrderListResponse.ListBean> queryPayFinishOrderDetail(@Path("orderCode") String orderCode);

    //待支付

    /**
     * 查询Rpay待支付订单
     *
     * @return
     */
    @POST("/pitaya/api/order/unpayedOrder")
    Observable<PayWaitResponse> queryPayWaitOrder(@Body RequestBody requestBody);

    /**
     * 订单列表
     *
     * @return
     */
    @POST("/app/order/orderList.do")
    Observable<OrderListResponse> orderList(@Body RequestBody requestBody);

    @POST("/app/order/cancel/{orderCode}.do")
    Observable<BaseResponse> cancelPayOrder(@Path("orderCode") String orderCode);

    /**
     * 官方投票
     */
    @POST("/app/bcRoom/vote.do")
    Observable<BaseResponse> vote(@Body RequestBody requestBody);

}
