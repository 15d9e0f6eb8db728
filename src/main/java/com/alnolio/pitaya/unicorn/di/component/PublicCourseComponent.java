/*
 * Dagger component that injects PublicCourseFragment from PublicCourseModule and AppComponent
 * provisions, with fragment scope.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.unicorn.di.module.PublicCourseModule;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.PublicCourseFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = PublicCourseModule.class)
public interface PublicCourseComponent {
    void inject(PublicCourseFragment fragment);
}
