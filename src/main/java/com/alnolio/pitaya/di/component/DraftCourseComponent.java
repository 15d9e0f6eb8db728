/*
 * Declares a fragment-scoped Dagger component that injects DraftCourseFragment using
 * DraftCourseModule and the bindings exposed by the AppComponent it depends on.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.di.module.DraftCourseModule;
import com.alnolio.pitaya.mvp.ui.fragment.DraftCourseFragment;

import dagger.Component;

@FragmentScope
@Component(modules = DraftCourseModule.class, dependencies = AppComponent.class)
public interface DraftCourseComponent {
    void inject(DraftCourseFragment fragment);
}
