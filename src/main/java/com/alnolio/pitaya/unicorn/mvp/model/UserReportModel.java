/*
 * Loads the user's study report. queryStudyData() obtains IUserService from the repository
 * manager, issues the request and returns the Observable of StudyReportBean composed with
 * DefaultTransformer.io_main(). Gson and Application come in by field injection after
 * construction. onDestroy() runs the base cleanup first and then clears both.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.unicorn.mvp.contract.UserReportContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IUserService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyReportBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class UserReportModel extends BaseModel implements UserReportContract.Model {

  @Inject
  Gson mGson;
  @Inject
  Application mApplication;

  @Inject
  public UserReportModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public Observable<StudyReportBean> queryStudyData() {
    return mRepositoryManager.obtainRetrofitService(IUserService.class)
        .queryStudyData()
        .compose(DefaultTransformer.io_main());
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }
}
