/*
 * Dagger module for an activity scope that returns the HtmlShareLiveContract.View handed to its
 * constructor and exposes HtmlShareLiveModel as HtmlShareLiveContract.Model.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.HtmlShareLiveContract;
import com.alnolio.pitaya.mvp.model.HtmlShareLiveModel;

import dagger.Module;
import dagger.Provides;

@Module
public class HtmlShareLiveModule {
    /**
     * Stored at construction; provideHtmlShareLiveView always returns this same reference.
     */
    private HtmlShareLiveContract.View view;

    /**
     * 构建HtmlShareLiveModule时，将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public HtmlShareLiveModule(HtmlShareLiveContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HtmlShareLiveContract.View provideHtmlShareLiveView() {
        return this.view;
    }


    /**
     * Forwards the injected concrete model unchanged, so HtmlShareLiveModel must be available in
     * the graph.
     */
    @ActivityScope
    @Provides
    HtmlShareLiveContract.Model provideHtmlShareLiveModel(HtmlShareLiveModel model) {
        return model;
    }
}
