/*
 * Binds a VidelDetailBottom view, its model and an RxPermissions helper, all activity-scoped; the
 * permissions helper is built from the same view that the View binding returns.
 */
package com.alnolio.pitaya.di.module;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.pitaya.mvp.contract.VidelDetailBottomContract;
import com.alnolio.pitaya.mvp.model.VidelDetailBottomModel;

import dagger.Module;
import dagger.Provides;

@Module
public class VidelDetailBottomModule {
    /**
     * Also read by provideRxPermissions, so it must be non-null before that binding is requested.
     */
    private VidelDetailBottomContract.View view;

    /**
     * 构建VidelDetailBottomModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public VidelDetailBottomModule(VidelDetailBottomContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    VidelDetailBottomContract.View provideVidelDetailBottomView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        // Casts the view's context to FragmentActivity; a context of any other type throws
        // ClassCastException here.
        return new RxPermissions((FragmentActivity) view.getContext());
    }

    @ActivityScope
    @Provides
    VidelDetailBottomContract.Model provideVidelDetailBottomModel(VidelDetailBottomModel model) {
        return model;
    }
}
