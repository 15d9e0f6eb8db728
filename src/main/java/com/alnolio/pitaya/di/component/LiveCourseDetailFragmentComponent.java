/*
 * Declares a fragment-scoped Dagger component that injects LiveCourseDetailFragment using
 * LiveCourseDetailFragmentModule plus the AppComponent it depends on.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.di.module.LiveCourseDetailFragmentModule;
import com.alnolio.pitaya.mvp.ui.fragment.LiveCourseDetailFragment;

import dagger.Component;

@FragmentScope
@Component(modules = LiveCourseDetailFragmentModule.class, dependencies = AppComponent.class)
public interface LiveCourseDetailFragmentComponent {
    void inject(LiveCourseDetailFragment fragment);
}
