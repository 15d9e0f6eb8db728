/*
 * Dagger component that injects UnicornAudioPlayFragment using UnicornAudioPlayModule and
 * AppComponent provisions, with fragment scope.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.unicorn.di.module.UnicornAudioPlayModule;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.UnicornAudioPlayFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = UnicornAudioPlayModule.class)
public interface UnicornAudioPlayComponent {
    void inject(UnicornAudioPlayFragment fragment);
}
