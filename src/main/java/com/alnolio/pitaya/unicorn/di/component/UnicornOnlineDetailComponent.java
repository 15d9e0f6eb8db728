/*
 * Dagger component that injects UnicornOnlineDetailFragment from UnicornOnlineDetailModule and the
 * AppComponent dependency under fragment scope.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.unicorn.di.module.UnicornOnlineDetailModule;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.UnicornOnlineDetailFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = UnicornOnlineDetailModule.class)
public interface UnicornOnlineDetailComponent {
    void inject(UnicornOnlineDetailFragment fragment);
}
