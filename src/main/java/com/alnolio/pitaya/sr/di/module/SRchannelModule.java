/*
 * Keeps the view passed in at construction and binds it, along with the injected SRchannelModel,
 * to the SRchannel contract types. Both bindings are ActivityScope, so one component shares a
 * single instance of each.
 */
package com.alnolio.pitaya.sr.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.sr.mvp.contract.SRchannelContract;
import com.alnolio.pitaya.sr.mvp.model.SRchannelModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SRchannelModule {
    /**
     * This is returned unchanged by provideSRchannelView, so a null passed to the constructor
     * surfaces as the view factory's null-check failure.
     */
    private SRchannelContract.View view;

    /**
     * 构建SRchannelModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SRchannelModule(SRchannelContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SRchannelContract.View provideSRchannelView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    SRchannelContract.Model provideSRchannelModel(SRchannelModel model) {
        return model;
    }


}
