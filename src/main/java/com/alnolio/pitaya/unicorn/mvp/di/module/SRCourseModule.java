/*
 * Binds SRCourseModel as the SRCourseContract.Model implementation, so Dagger supplies an
 * SRCourseModel wherever that Model is requested.
 */
package com.alnolio.pitaya.unicorn.mvp.di.module;

import com.alnolio.pitaya.unicorn.mvp.mvp.contract.SRCourseContract;
import com.alnolio.pitaya.unicorn.mvp.mvp.model.SRCourseModel;

import dagger.Binds;

/**
 * 智能复习课程
 */
@dagger.Module
public abstract class SRCourseModule {

    @Binds
    abstract SRCourseContract.Model bindSRCourseModel(SRCourseModel model);
}
