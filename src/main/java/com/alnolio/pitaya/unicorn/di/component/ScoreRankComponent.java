/*
 * Dagger component that injects ScoreRankFragment from ScoreRankModule and the AppComponent
 * dependency, with fragment scope.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.unicorn.di.module.ScoreRankModule;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.ScoreRankFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ScoreRankModule.class)
public interface ScoreRankComponent {
    void inject(ScoreRankFragment fragment);
}
