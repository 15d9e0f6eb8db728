/*
 * Maps RecentStudyContract.Model to RecentStudyModel through a @Binds method, so no module
 * instance or provider method is needed.
 */
package com.alnolio.pitaya.sr.di.module;

import com.alnolio.pitaya.sr.mvp.contract.RecentStudyContract;
import com.alnolio.pitaya.sr.mvp.model.RecentStudyModel;

import dagger.Binds;

@dagger.Module
public abstract class RecentStudyModule {

    @Binds
    abstract RecentStudyContract.Model bindRecentStudyModel(RecentStudyModel model);
}
