/*
 * Dagger component that wires UnicornOnlineMsgModule and AppComponent provisions into
 * UnicornOnlineMsgFragment, with fragment scope.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.unicorn.di.module.UnicornOnlineMsgModule;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.UnicornOnlineMsgFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = UnicornOnlineMsgModule.class)
public interface UnicornOnlineMsgComponent {
    void inject(UnicornOnlineMsgFragment fragment);
}
