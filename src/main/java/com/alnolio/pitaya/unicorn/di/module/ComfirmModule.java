/*
 * Supplies the confirm screen's view and model to Dagger as their contract types. The view comes
 * from the constructor, and both bindings are activity scoped, so one component shares a single
 * instance of each.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.unicorn.mvp.contract.ComfirmContract;
import com.alnolio.pitaya.unicorn.mvp.model.ComfirmModel;

import dagger.Provides;

@dagger.Module
public class ComfirmModule {
    private ComfirmContract.View view;

    /**
     * 构建ComfirmModule时,将View的实现类传进来,这样就可以提供ComfirmView的实例给ComfirmPresenter
     *
     * @param view
     */
    public ComfirmModule(ComfirmContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ComfirmContract.View provideComfirmView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ComfirmContract.Model provideComfirmModel(ComfirmModel model) {
        return model;
    }
}
