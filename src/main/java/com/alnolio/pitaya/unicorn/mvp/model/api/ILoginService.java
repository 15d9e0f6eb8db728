/*
 * Retrofit endpoints for the account flow: fetching the current user, logging in by password or
 * SMS code, logging out, resetting the password, and listing, choosing or joining a company. Each
 * call returns an RxJava Observable that sends the HTTP request only when subscribed. Every method
 * carries a Domain-Name header naming the server group it belongs to.
 */
package com.alnolio.pitaya.unicorn.mvp.model.api;

import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CompanyListBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MessageCodeBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornUserInfoBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Login, logout and verify-code requests use UNICORN_LOGIN, while user, password-reset and company
 * requests use UNICORN_VIEW. GET methods take no body, and each POST method sends its RequestBody
 * through the configured converter.
 */
public interface ILoginService {

    //获取当前用户信息
    @Headers({"Domain-Name: UNICORN_VIEW"})
    @GET("/view/user/me.do?fd=2")
    Observable<UnicornUserInfoBean> queryUserInfo();

    //登出
    @GET("/login/login/logout.do?fd=2")
    @Headers({"Domain-Name: UNICORN_LOGIN"})
    Observable<BaseResponse> logout();

    //密码登录
    @Headers({"Domain-Name: UNICORN_LOGIN"})
    @POST("/login/login/password.do?fd=2")
    Observable<UnicornUserInfoBean> loginByPassword(@Body RequestBody body);

    //重置密码
    @Headers({"Domain-Name: UNICORN_VIEW"})
    @POST("/view/user/resetPassword.do?fd=2")
    Observable<BaseResponse> resetPassword(@Body RequestBody body);

    //获取公司列表
    @GET("/view/tenant/user/tenantList.do?fd=2")
    @Headers({"Domain-Name: UNICORN_VIEW"})
    Observable<CompanyListBean> listCompany();

    //选择公司
    @Headers({"Domain-Name: UNICORN_VIEW"})
    @POST("/view/tenant/chooseTenant.do?fd=2")
    Observable<BaseResponse> selectCompany(@Body RequestBody body);

    //加入公司
    @Headers({"Domain-Name: UNICORN_VIEW"})
    @POST("/view/tenant/joinInviter.do?fd=2")
    Observable<BaseResponse> joinCompany(@Body RequestBody body);

    //短信验证码登录
    @Headers({"Domain-Name: UNICORN_LOGIN"})
    @POST("/login/login/easylogin.do?fd=2")
    Observable<UnicornUserInfoBean> loginByMessage(@Body RequestBody body);

    //获取短信验证码
    @Headers({"Domain-Name: UNICORN_LOGIN"})
    @POST("/login/login/getVerifyCode.do?fd=2")
    Observable<MessageCodeBean> queryMessageCode(@Body RequestBody body);

}
