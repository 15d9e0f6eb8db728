/*
 * Supplies the play screen's dependency graph with its View, its Model and an RxPermissions
 * instance, each held once per activity scope. The view passed to the constructor must also be a
 * FragmentActivity, because the cast here and the RxPermissions provider both depend on that.
 */
package com.alnolio.pitaya.unicorn.di.module;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.pitaya.unicorn.mvp.contract.SingleCatalogPlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.SingleCatalogPlayModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SingleCatalogPlayModule {
    private SingleCatalogPlayContract.View view;

    private Activity mActivity;
    /**
     * 构建SingleCatalogPlayModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SingleCatalogPlayModule(SingleCatalogPlayContract.View view) {
        this.view = view;
        // Throws ClassCastException as soon as the module is built if the view is not an Activity.
        mActivity = (Activity) view;
    }

    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        return new RxPermissions((FragmentActivity) mActivity);
    }

    @ActivityScope
    @Provides
    SingleCatalogPlayContract.View provideSingleCatalogPlayView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SingleCatalogPlayContract.Model provideSingleCatalogPlayModel(SingleCatalogPlayModel model) {
        return model;
    }
}
