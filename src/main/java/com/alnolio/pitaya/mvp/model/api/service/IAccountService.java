/*
 * Declares the account endpoints: client authorization, key and verification-code fetching,
 * password, one-time, token, WeChat and code logins, registration, phone binding, messages,
 * training dispatch, role selection, VIP status and account cancellation. Calls marked with
 * Domain-Name: UNICORN_LOGIN are tagged with that value, while the others send no such header.
 * Some paths are declared twice, with and without the header, such as getKey and getPersonKey or
 * queryVerifyCode and queryPersonVerifyCode, so choosing a method also chooses the tag. Most
 * bodies use the app's generic RequestBody wrapper, and login calls return either UserInfoBean or
 * UnicornUserInfoBean, depending on the path.
 */
package com.alnolio.pitaya.mvp.model.api.service;

import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.base.Response;
import com.alnolio.pitaya.mvp.model.api.params.AuthorParams;
import com.alnolio.pitaya.mvp.model.bean.AppointResult;
import com.alnolio.pitaya.mvp.model.bean.BindPhoneBean;
import com.alnolio.pitaya.mvp.model.bean.MessageCenterResult;
import com.alnolio.pitaya.mvp.model.bean.SendStudyAllResult;
import com.alnolio.pitaya.mvp.model.bean.app.AuthorBean;
import com.alnolio.pitaya.mvp.model.bean.app.KeyBean;
import com.alnolio.pitaya.mvp.model.bean.app.VerifyCodeBean;
import com.alnolio.pitaya.mvp.model.bean.clerk.RoleBean;
import com.alnolio.pitaya.mvp.model.bean.mine.UserInfoBean;
import com.alnolio.pitaya.mvp.model.bean.mine.WxLoginBean;
import com.alnolio.pitaya.sr.mvp.model.api.response.VipMemberResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornUserInfoBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The methods are not grouped by server, so check each method's header annotation rather than its
 * position.
 */
public interface IAccountService {
    /**
     * Unlike the other calls, this one takes a typed AuthorParams body instead of the generic
     * RequestBody.
     */
    @POST("/pitaya/login/clientAuthor/app")
    Observable<AuthorBean> author(@Body AuthorParams params);

    /**
     * Uses the same path as getPersonKey, and only the header differs.
     */
    @GET("/login/login/getKey.do")
    @Headers({"Domain-Name: UNICORN_LOGIN"})
    Observable<KeyBean> getKey();

    /**
     * fd=2 is hard-coded into the relative URL, so callers never pass it, and Retrofit keeps it in
     * the request.
     */
    @Headers(value = {"Domain-Name: UNICORN_LOGIN"})
    @POST("/login/login/getVerifyCodeWithSign.do?fd=2")
    Observable<VerifyCodeBean> getLoginVerifyCodeWithSign(@Body RequestBody body);


    /**
     * mergeLogin=1 is fixed on this path, on easylogin and on resetPassword, but not on the other
     * login paths.
     */
    @Headers(value = {"Domain-Name: UNICORN_LOGIN"})
    @POST("/login/login/password.do?fd=2&mergeLogin=1")
    Observable<UnicornUserInfoBean> loginWithMobile(@Body RequestBody body);

    /**
     * Returns UnicornUserInfoBean like loginWithMobile, whereas the token, one-key, WeChat and
     * code logins return UserInfoBean.
     */
    @Headers(value = {"Domain-Name: UNICORN_LOGIN"})
    @POST("/login/login/easylogin.do?fd=2&mergeLogin=1")
    Observable<UnicornUserInfoBean> easylogin(@Body RequestBody body);

    @GET("/login/user/identityInfo.do?fd=2")
    Observable<UserInfoBean> getUserInfo();

    /**
     * Returns the plain Response wrapper, the same type as logout, changePhone and resetPassword.
     */
    @POST("/pitaya/api/sms/checkMobile")
    Observable<Response> checkMobileBind(@Body RequestBody body);

    /**
     * Token login posts a body to the untagged path and returns UserInfoBean.
     */
    @POST(value = "/login/login/loginByToken.do?fd=2")
    Observable<UserInfoBean> loginByToken(@Body RequestBody body);

    /**
     * A GET with no arguments, so logging out sends no body.
     */
    @GET(value = "/login/login/logout.do")
    Observable<Response> logout();

    @POST("/pitaya/api/sms/validateVerifyCode")
    Observable<VerifyCodeBean> checkVerifyCode(@Body RequestBody body);

    @POST(value = "/login/login/loginOneKey.do?fd=2")
    Observable<UserInfoBean> jgOnceLogin(@Body RequestBody body);

    @POST("/pitaya/api/login/resetPassword")
    Observable<UserInfoBean> resetPwdWithMobile(@Body RequestBody body);

    @POST("/pitaya/api/login/register/mobile")
    Observable<UserInfoBean> registerWithMobile(@Body RequestBody body);

    @POST(value = "/login/login/completePhone.do")
    Observable<BindPhoneBean> completePhone(@Body RequestBody body);

    @POST(value = "/login/login/wxOA.do?fd=2")
    Observable<UserInfoBean> loginWithWexin(@Body RequestBody body);

    /**
     * The code value is sent as a query string and URL-encoded by Retrofit.
     */
    @GET(value = "/callback/wx/OAuthApp.do?fd=2")
    Observable<WxLoginBean> loginWithWexinWithCode(@Query(value = "code") String code);

    /**
     * Retrofit leaves a null ticket out of the query.
     */
    @GET(value = "/login/login/once.do?fd=2")
    @Headers(value = {"Domain-Name: UNICORN_LOGIN"})
    Observable<UserInfoBean> onceLogin(@Query(value = "ticket") String ticket);

    @POST("/app/usermsg/getAllMessage.do")
    Observable<MessageCenterResult> getAllMessage(@Body RequestBody body);

    @POST("/app/usermsg/updateMsgStatus.do")
    Observable<BaseResponse> updateMsgStatus();

    @GET("/app/punchClock/newTrainDispatch.do")
    Observable<SendStudyAllResult> newTrainDispatch();

    @GET(value = "/app/punchClock/getNewTrainRecord.do")
    Observable<List<AppointResult>> getNewTrainRecord();

    /*修改手机号*/
    @POST("/app/user/updatePhone.do")
    Observable<Response> changePhone(@Body RequestBody map);

    /*设置昵称*/
    @POST("/pitaya/api/login/initNickname")
    Observable<BaseResponse> setNickname(@Body RequestBody requestBody);

    /*获取验证码带图片签名*/
    @POST(value = "/login/login/getVerifyCodeWithSign.do?fd=2")
    Observable<VerifyCodeBean> getPersonLoginVerifyCodeWithSign(@Body RequestBody body);


    /**
     * Uses the same path as getKey, but this variant carries no Domain-Name header.
     */
    @GET(value = "/login/login/getKey.do")
    Observable<KeyBean> getPersonKey();

    /*返回验证码结果*/
    @POST(value = "/login/login/getVerifyCode.do?fd=2")
    Observable<VerifyCodeBean> queryPersonVerifyCode(@Body RequestBody body);

    /**
     * Uses the same path as queryPersonVerifyCode, and this variant adds the UNICORN_LOGIN header.
     */
    @Headers(value = {"Domain-Name: UNICORN_LOGIN"})
    @POST(value = "/login/login/getVerifyCode.do?fd=2")
    Observable<VerifyCodeBean> queryVerifyCode(@Body RequestBody body);


    /*验证码登录*/
    @POST(value = "/login/login/verifyCode.do?fd=2")
    Observable<UserInfoBean> verifyCodeLogin(@Body RequestBody body);

    /**
     * 角色切换选择
     */
    @POST("/distribution/clerkUser/selectRole")
    Observable<RoleBean> selectRole(@Body RequestBody body);

    /**
     * VIP会员判断
     */
    @POST("/app/user/vipMemberMessage.do")
    Observable<VipMemberResponse> vipMemberMessage(@Body RequestBody body);

    /**
     * 注销账号
     */
    @POST("/app/appSummary/cancel.do")
    Observable<String> logoutUser(@Body RequestBody body);


    /**
     * 取消分单
     */
    @POST("/app/punchClock/cancelDistribute.do")
    Observable<BaseResponse> cancelDistribute(@Body RequestBody body);

    /**
     * Registers by SMS code and returns the same UserInfoBean type as the login calls.
     */
    @POST("/app/login/sms/smsCodeRegister.do")
    Observable<UserInfoBean> smsCodeRegister(@Body RequestBody body);

    /**
     * 解除微信绑定
     */
    @DELETE("/login/login/unBindWx.do")
    Observable<BaseResponse> unBindWx();


    /**
     * Resets the password through the UNICORN_LOGIN-tagged path and returns Response. This is
     * separate from resetPwdWithMobile, which has no header and returns UserInfoBean.
     */
    @Headers(value = {"Domain-Name: UNICORN_LOGIN"})
    @POST(value = "/view/user/resetPassword.do?mergeLogin=1")
    Observable<Response> resetPassword(@Body RequestBody body);


}
