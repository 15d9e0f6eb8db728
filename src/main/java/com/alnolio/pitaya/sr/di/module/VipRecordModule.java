/*
 * Keeps the view passed in at construction and binds it, with the injected VipRecordModel, to the
 * VipRecord contract types. Both bindings are ActivityScope, so one component shares a single
 * instance of each.
 */
package com.alnolio.pitaya.sr.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.sr.mvp.contract.VipRecordContract;
import com.alnolio.pitaya.sr.mvp.model.VipRecordModel;

import dagger.Module;
import dagger.Provides;

@Module
public class VipRecordModule {
    /**
     * This is returned unchanged by provideVipRecordView, so a null passed to the constructor
     * surfaces as the view factory's null-check failure.
     */
    private VipRecordContract.View view;

    /**
     * 构建VipRecordModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public VipRecordModule(VipRecordContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    VipRecordContract.View provideVipRecordView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    VipRecordContract.Model provideVipRecordModel(VipRecordModel model) {
        return model;
    }


}
