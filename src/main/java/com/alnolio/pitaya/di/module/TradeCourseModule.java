/*
 * Binds a trade-course screen: the view given to the constructor becomes the View binding, and an
 * injected TradeCourseModel is exposed as the Model interface, both under activity scope.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.TradeCourseContract;
import com.alnolio.pitaya.mvp.model.TradeCourseModel;

import dagger.Module;
import dagger.Provides;

@Module
public class TradeCourseModule {
    /**
     * Never reassigned after construction, so every View request gets this reference.
     */
    private TradeCourseContract.View view;

    /**
     * 构建TradeCourseModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public TradeCourseModule(TradeCourseContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TradeCourseContract.View provideTradeCourseView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    TradeCourseContract.Model provideTradeCourseModel(TradeCourseModel model) {
        return model;
    }
}
