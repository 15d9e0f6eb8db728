/*
 * Supplies the GlobalTest view passed to the constructor and a model interface backed by an
 * injected GlobalTestModel, with no scope annotations.
 */
package com.alnolio.pitaya.sr.di.module;

import com.alnolio.pitaya.sr.mvp.contract.GlobalTestContract;
import com.alnolio.pitaya.sr.mvp.model.GlobalTestModel;

import dagger.Module;
import dagger.Provides;

@Module
public class GlobalTestModule {
    private GlobalTestContract.View view;

    /**
     * 构建GlobalTestModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public GlobalTestModule(GlobalTestContract.View view) {
        this.view = view;
    }

    @Provides
    GlobalTestContract.View provideGlobalTestView() {
        return this.view;
    }

    /**
     * Unscoped, so Dagger calls this again for each injection instead of keeping one result per
     * component.
     */
    @Provides
    GlobalTestContract.Model provideGlobalTestModel(GlobalTestModel model) {
        return model;
    }
}
