/*
 * Wraps four network calls: a ticket fetch, a company list, a company selection and a user-info
 * query. Each method obtains ITestService or ILoginService from the repository manager and applies
 * DefaultTransformer.io_main(). queryUserInfo is the one call that uses injected state: it reads
 * mApplication inside its doOnNext, so it depends on field injection having happened and on
 * onDestroy not yet having cleared the field. Unlike the other models in this package, this class
 * carries no scope annotation.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.sr.mvp.contract.GlobalTestContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.ILoginService;
import com.alnolio.pitaya.unicorn.mvp.model.api.ITestService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CompanyListBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TestTicketBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornUserInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.params.SelectCompanyParams;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GlobalTestModel extends BaseModel implements GlobalTestContract.Model {
  @Inject Gson mGson;
  @Inject Application mApplication;


  @Inject
  public GlobalTestModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }

  @Override
  public Observable<TestTicketBean> getTicket() {
    return mRepositoryManager
        .obtainRetrofitService(ITestService.class)
        .getTicket()
        .compose(DefaultTransformer.io_main());
  }

  @Override
  public Observable<CompanyListBean> listCompany() {
    return mRepositoryManager
        .obtainRetrofitService(ILoginService.class)
        .listCompany()
        .compose(DefaultTransformer.io_main());
  }

  @Override
  public Observable<UnicornUserInfoBean> queryUserInfo() {
    return mRepositoryManager
            .obtainRetrofitService(ILoginService.class)
            .queryUserInfo()
            //data 转换
            .doOnNext(userInfoBean->{

              // doOnNext sits before compose, so the field overwrite and the cache write run on
              // each emitted bean before the transformer's scheduling applies. The response's
              // username and logo are replaced by the values currently held in
              // UnicornCurUserInfoCache before the bean is stored.
              userInfoBean.username = UnicornCurUserInfoCache.username;
              userInfoBean.logo = UnicornCurUserInfoCache.tenantLogo;

              //存用户信息到本地缓存和磁盘缓存
              UnicornCurUserInfoCache.loadToDiskAndMemoryCache(mApplication,userInfoBean);
        })
            .compose(DefaultTransformer.io_main());
  }

  @Override
  public Observable<BaseResponse> selectCompany(String companyId) {
    // The company id travels inside SelectCompanyParams, wrapped in a RequestBody.
    return mRepositoryManager
            .obtainRetrofitService(ILoginService.class)
            .selectCompany(new RequestBody(new SelectCompanyParams(companyId)))
            .compose(DefaultTransformer.io_main());
  }
}
