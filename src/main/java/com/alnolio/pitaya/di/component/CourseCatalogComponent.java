/*
 * Dagger component, annotated @ActivityScope, that injects CourseCatalogFragment from
 * CourseCatalogModule and the bindings exposed by AppComponent.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.CourseCatalogModule;
import com.alnolio.pitaya.mvp.ui.fragment.CourseCatalogFragment;

import dagger.Component;

@ActivityScope
@Component(modules = CourseCatalogModule.class, dependencies = AppComponent.class)
public interface CourseCatalogComponent {

    /** Fragment注入 */
    void inject(CourseCatalogFragment fragment);

}
