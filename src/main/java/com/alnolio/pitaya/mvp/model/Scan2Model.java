/*
 * Model for the Scan2 screen with no data methods of its own. It only holds field-injected Gson
 * and Application and releases them in onDestroy.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.mvp.contract.Scan2Contract;

import javax.inject.Inject;

@ActivityScope
public class Scan2Model extends BaseModel implements Scan2Contract.Model {
  /**
   * Package-private so Scan2Model_MembersInjector can assign it.
   */
  @Inject
  Gson mGson;
  @Inject
  Application mApplication;

  @Inject
  public Scan2Model(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }
}
