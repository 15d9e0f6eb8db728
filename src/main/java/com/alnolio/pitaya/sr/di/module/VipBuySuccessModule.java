package com.alnolio.pitaya.sr.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.sr.mvp.contract.VipBuySuccessContract;
import com.alnolio.pitaya.sr.mvp.model.VipBuySuccessModel;

import dagger.Module;
import dagger.Provides;

/**
 * Keeps the view passed in at construction and binds it, along with the injected
 * VipBuySuccessModel, to the VipBuySuccess contract types. Both bindings are ActivityScope, so one
 * component shares a single instance of each.
 */
@Module
public class VipBuySuccessModule {
    /**
     * This is returned unchanged by provideVipBuySuccessView, so a null given to the constructor
     * surfaces as the view factory's null-check failure.
     */
    private VipBuySuccessContract.View view;

    /**
     * 构建VipBuySuccessModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public VipBuySuccessModule(VipBuySuccessContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    VipBuySuccessContract.View provideVipBuySuccessView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    VipBuySuccessContract.Model provideVipBuySuccessModel(VipBuySuccessModel model) {
        return model;
    }


}
