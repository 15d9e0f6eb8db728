/*
 * Makes Dagger supply SendStudyModel wherever SendStudyContract.Model is requested; being abstract
 * with only @Binds, it needs no instance or View.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.SendStudyContract;
import com.alnolio.pitaya.mvp.model.SendStudyModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SendStudyModule {
    //构建SendStudyModule时或引入的地方,将 Model 的实现类传进来,这样 Dagger 才能够找到该类型所对应的实例
    @Binds
    abstract SendStudyContract.Model bindSendStudyModel(SendStudyModel model);
}
