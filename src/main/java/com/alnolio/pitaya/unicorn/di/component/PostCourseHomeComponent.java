/*
 * Dagger component that supplies PostCourseHomeFragment with objects from PostCourseHomeModule and
 * from the AppComponent it depends on.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.unicorn.di.module.PostCourseHomeModule;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.PostCourseHomeFragment;

import dagger.Component;

/**
 * AppComponent must be handed to the generated builder, or build() throws IllegalStateException.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = PostCourseHomeModule.class)
public interface PostCourseHomeComponent {
    void inject(PostCourseHomeFragment fragment);
}
