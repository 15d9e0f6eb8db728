/*
 * Declares the distribution endpoints for searching users to add, pre-binding a user, listing and
 * adding contacts, and reading clerk info from a QR code.
 */
package com.alnolio.pitaya.mvp.model.api.service;

import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.mvp.model.bean.clerk.AddContactBean;
import com.alnolio.pitaya.mvp.model.bean.clerk.ContactsBean;
import com.alnolio.pitaya.mvp.model.bean.clerk.QrResultBean;
import com.alnolio.pitaya.mvp.model.bean.clerk.UserListBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IClerkService {

    /**
     * Sends its single search value as a query string rather than as a body, unlike every other
     * call here.
     */
    @GET("/distribution/contact/searchToAdd")
    Observable<UserListBean> searchToAdd(@Query(value = "param") String param);

    @POST("/distribution/perBindContact/add")
    Observable<BaseResponse> beforeBindUser(@Body RequestBody body);

    @POST("/distribution/contact/list")
    Observable<ContactsBean> contactList(@Body RequestBody body);

    @POST("/distribution/clerkUser/infoByQrCode")
    Observable<QrResultBean> infoByQrCode(@Body RequestBody body);

    /**
     * Returns AddContactBean, while beforeBindUser returns only a BaseResponse.
     */
    @POST("/distribution/contact/add")
    Observable<AddContactBean> addContact(@Body RequestBody requestBody);
}
