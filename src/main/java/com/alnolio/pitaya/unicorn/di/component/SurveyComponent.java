/*
 * Dagger component that injects SurveyFragment from SurveyModule together with StudyHomeModule,
 * plus AppComponent, under fragment scope.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.unicorn.di.module.StudyHomeModule;
import com.alnolio.pitaya.unicorn.di.module.SurveyModule;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.SurveyFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = {SurveyModule.class, StudyHomeModule.class})
public interface SurveyComponent {
    void inject(SurveyFragment fragment);
}
