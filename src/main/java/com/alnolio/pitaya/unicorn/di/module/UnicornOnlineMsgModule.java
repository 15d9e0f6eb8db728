/*
 * Dagger module for the online message screen. It keeps the View passed in at construction and
 * returns it from provideUnicornOnlineMsgView, and it hands the injected UnicornOnlineMsgModel out
 * as UnicornOnlineMsgContract.Model. Both bindings are fragment-scoped, so one component shares a
 * single View and Model.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.unicorn.mvp.contract.UnicornOnlineMsgContract;
import com.alnolio.pitaya.unicorn.mvp.model.UnicornOnlineMsgModel;

import dagger.Module;
import dagger.Provides;

@Module
public class UnicornOnlineMsgModule {
    private UnicornOnlineMsgContract.View view;

    /**
     * 构建UnicornOnlineMsgModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public UnicornOnlineMsgModule(UnicornOnlineMsgContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    UnicornOnlineMsgContract.View provideUnicornOnlineMsgView() {
        return this.view;
    }


    @FragmentScope
    @Provides
    UnicornOnlineMsgContract.Model provideUnicornOnlineMsgModel(UnicornOnlineMsgModel model) {
        return model;
    }
}
