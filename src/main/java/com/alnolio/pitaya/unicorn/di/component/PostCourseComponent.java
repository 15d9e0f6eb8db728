/*
 * Dagger component that builds PostCourseFragment's dependencies from PostCourseModule and the
 * provisions of AppComponent, with fragment scope.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.unicorn.di.module.PostCourseModule;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.PostCourseFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = PostCourseModule.class)
public interface PostCourseComponent {
    void inject(PostCourseFragment fragment);
}
