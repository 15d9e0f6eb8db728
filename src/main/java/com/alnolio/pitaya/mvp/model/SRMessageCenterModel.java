/*
 * Supplies the message-center screen's data as RxJava Observables: a paged message list and a
 * status update from the account service, and the user's permission list from the study service.
 * Each method builds its request body if it has one, obtains a Retrofit service from the
 * repository manager held by BaseModel, and applies DefaultTransformer.io_main() before returning
 * the stream. Gson and Application are set after construction by field injection and cleared in
 * onDestroy.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.SRMessageCenterContract;
import com.alnolio.pitaya.mvp.model.api.service.IAccountService;
import com.alnolio.pitaya.mvp.model.bean.MessageCenterResult;
import com.alnolio.pitaya.sr.mvp.model.bean.PermissionResult;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.params.BaseParams;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SRMessageCenterModel extends BaseModel implements SRMessageCenterContract.Model {
  /**
   * Package-private rather than private because SRMessageCenterModel_MembersInjector writes these
   * fields directly from the same package.
   */
  @Inject
  Gson mGson;
  @Inject
  Application mApplication;

  @Inject
  public SRMessageCenterModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Dropping the references on destroy means any read after onDestroy sees null.
    this.mGson = null;
    this.mApplication = null;
  }

  @Override
  public Observable<MessageCenterResult> getAllMessage(int bizType, int page) {
    // Only the page number goes into the request body; for page 2 the body wraps BaseParams(2).
    RequestBody requestBody = new RequestBody(new BaseParams(page));
    return mRepositoryManager.obtainRetrofitService(IAccountService.class)
        .getAllMessage(requestBody).compose(DefaultTransformer.io_main());
  }

  @Override
  public Observable<BaseResponse> updateMsgStatus() {
    return mRepositoryManager.obtainRetrofitService(IAccountService.class)
        .updateMsgStatus().compose(DefaultTransformer.io_main());
  }

  @Override
  public Observable<List<PermissionResult>> getUserPermission() {
    // Unlike the other two calls this one goes to IStudyService, and it sends no request body.
    return mRepositoryManager.obtainRetrofitService(IStudyService.class)
            .getUserPermission().compose(DefaultTransformer.io_main());
  }
}
