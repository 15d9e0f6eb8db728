/*
 * Dagger module for an activity scope that returns the HtmlShareContract.View given at
 * construction and exposes HtmlShareModel as HtmlShareContract.Model.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.HtmlShareContract;
import com.alnolio.pitaya.mvp.model.HtmlShareModel;

import dagger.Module;
import dagger.Provides;

@Module
public class HtmlShareModule {
    /**
     * Set in the constructor and returned unchanged by provideHtmlShareView.
     */
    private HtmlShareContract.View view;

    /**
     * 构建HtmlShareModule时，将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public HtmlShareModule(HtmlShareContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HtmlShareContract.View provideHtmlShareView() {
        return this.view;
    }


    /**
     * Passes the injected HtmlShareModel through as the contract type; the graph must be able to
     * build it.
     */
    @ActivityScope
    @Provides
    HtmlShareContract.Model provideHtmlShareModel(HtmlShareModel model) {
        return model;
    }
}
