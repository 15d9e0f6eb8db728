/*
 * Declares that requests for ThirdTypeContract.Model are served by ThirdTypeModel, with no method
 * body in between.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.ThirdTypeContract;
import com.alnolio.pitaya.mvp.model.ThirdTypeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ThirdTypeModule {

    @Binds
    abstract ThirdTypeContract.Model bindThirdTypeModel(ThirdTypeModel model);
}
