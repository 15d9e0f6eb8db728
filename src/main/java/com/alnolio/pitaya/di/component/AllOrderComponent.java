/*
 * Fragment-scoped Dagger component for AllOrderFragment. It draws on AllOrderModule and on the
 * bindings exposed by AppComponent.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.di.module.AllOrderModule;
import com.alnolio.pitaya.mvp.ui.fragment.AllOrderFragment;

import dagger.Component;

@FragmentScope
@Component(modules = AllOrderModule.class, dependencies = AppComponent.class)
public interface AllOrderComponent {

    /** Fragment注入 */
    void inject(AllOrderFragment fragment);

}
