/*
 * Abstract Dagger module that binds FunnelCourseContract.Model to FunnelCourseModel, with no
 * module instance and no method body.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.FunnelCourseContract;
import com.alnolio.pitaya.mvp.model.FunnelCourseModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FunnelCourseModule {

    @Binds
    abstract FunnelCourseContract.Model bindFunnelCourseModel(FunnelCourseModel model);
}
