/*
 * Tells Dagger to supply ClassRankContract.Model by using an injected ClassRankModel, with no
 * provide method body.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.ClassRankContract;
import com.alnolio.pitaya.mvp.model.ClassRankModel;

import dagger.Binds;

@dagger.Module
public abstract class ClassRankModule {
    @Binds
    abstract ClassRankContract.Model bindClassRankModel(ClassRankModel model);
}
