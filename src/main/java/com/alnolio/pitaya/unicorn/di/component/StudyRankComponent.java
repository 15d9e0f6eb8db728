/*
 * Dagger component that injects StudyRankActivity from StudyRankModule and AppComponent
 * provisions, with activity scope.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.unicorn.di.module.StudyRankModule;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.StudyRankActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = StudyRankModule.class)
public interface StudyRankComponent {
    void inject(StudyRankActivity activity);
}
