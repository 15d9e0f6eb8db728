/*
 * Dagger component that supplies UnicornLiveFragment from UnicornLiveModule and AppComponent, with
 * fragment scope.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.unicorn.di.module.UnicornLiveModule;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.UnicornLiveFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = UnicornLiveModule.class)
public interface UnicornLiveComponent {
    void inject(UnicornLiveFragment fragment);
}
