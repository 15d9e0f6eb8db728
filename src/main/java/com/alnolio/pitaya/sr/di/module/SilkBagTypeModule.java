package com.alnolio.pitaya.sr.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.SilkBagTypeContract;
import com.alnolio.pitaya.mvp.model.SilkBagTypeModel;

import dagger.Module;
import dagger.Provides;

/**
 * Keeps the view passed in at construction and binds it, with the injected SilkBagTypeModel, to
 * the SilkBagType contract types. Both bindings are ActivityScope, so one component shares a
 * single instance of each.
 */
@Module
public class SilkBagTypeModule {
    /**
     * This is returned unchanged by provideSilkBagTypeView, so a null passed to the constructor
     * surfaces as the view factory's null-check failure.
     */
    private SilkBagTypeContract.View view;

    /**
     * 构建SilkBagTypeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SilkBagTypeModule(SilkBagTypeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SilkBagTypeContract.View provideSilkBagTypeView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    SilkBagTypeContract.Model provideSilkBagTypeModel(SilkBagTypeModel model) {
        return model;
    }


}
