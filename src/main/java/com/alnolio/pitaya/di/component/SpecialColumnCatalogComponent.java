/*
 * Dagger component for the 特色专栏 catalog, serving both the activity and its fragment from
 * SpecialColumnCatalogModule, WexinModule and AppComponent.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.SpecialColumnCatalogModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.ui.activity.SpecialColumnCatalogActivity;
import com.alnolio.pitaya.mvp.ui.fragment.SpecialColumnCatalogFragment;

import dagger.Component;

/**
 * <b>类描述:特色专栏目录页 </b>
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = {SpecialColumnCatalogModule.class,WexinModule.class})
public interface SpecialColumnCatalogComponent {

    void inject(SpecialColumnCatalogActivity activity);

    // The fragment gets ActivityScope bindings here and shares scoped instances with the activity
    // only when both are injected from the same built component.
    void inject(SpecialColumnCatalogFragment fragment);

}
