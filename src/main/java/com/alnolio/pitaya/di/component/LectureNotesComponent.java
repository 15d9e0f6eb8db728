/*
 * Declares an activity-scoped Dagger component that injects LectureNotesFragment using
 * LectureNotesModule and the AppComponent dependency.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.LectureNotesModule;
import com.alnolio.pitaya.mvp.ui.fragment.LectureNotesFragment;

import dagger.Component;

@ActivityScope
@Component(modules = LectureNotesModule.class, dependencies = AppComponent.class)
public interface LectureNotesComponent {
    void inject(LectureNotesFragment fragment);
}
