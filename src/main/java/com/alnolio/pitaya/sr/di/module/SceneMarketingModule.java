/*
 * Keeps a view and provides three FragmentScope bindings: the view itself, an RxPermissions built
 * from the view's context, and the injected SceneMarketingModel as the contract Model.
 */
package com.alnolio.pitaya.sr.di.module;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.FragmentScope;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.pitaya.sr.mvp.contract.SceneMarketingContract;
import com.alnolio.pitaya.sr.mvp.model.SceneMarketingModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SceneMarketingModule {
    /**
     * This view is used both as the provided View and as the source of the context that
     * RxPermissions needs.
     */
    private SceneMarketingContract.View view;

    /**
     * 构建SceneMarketingModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SceneMarketingModule(SceneMarketingContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    SceneMarketingContract.View provideSceneMarketingView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    RxPermissions provideRxPermissions() {
        // The view's context must be a FragmentActivity. Any other context type throws
        // ClassCastException the first time RxPermissions is requested. A null view throws
        // NullPointerException.
        return new RxPermissions((FragmentActivity) view.getContext());
    }

    @FragmentScope
    @Provides
    SceneMarketingContract.Model provideSceneMarketingModel(SceneMarketingModel model) {
        return model;
    }


}
