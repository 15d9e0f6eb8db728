/*
 * Dagger component that injects UnicornVideoPlayFragment from VideoPlayModule and AppComponent
 * provisions, with fragment scope.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.unicorn.di.module.VideoPlayModule;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.UnicornVideoPlayFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = VideoPlayModule.class)
public interface VideoPlayComponent {

    void inject(UnicornVideoPlayFragment fragment);
}
