/*
 * Dagger component that supplies RecordVideoPlayFragment with RecordVideoPlayModule bindings and
 * AppComponent provisions under fragment scope.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.unicorn.di.module.RecordVideoPlayModule;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.RecordVideoPlayFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = RecordVideoPlayModule.class)
public interface RecordVideoPlayComponent {
    void inject(RecordVideoPlayFragment fragment);
}
