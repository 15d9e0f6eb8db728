/*
 * Dagger component for CreateMicroCourseTopFragment. Each component instance holds its own
 * fragment-scoped objects from CreateMicroCourseTopModule, next to what AppComponent exposes.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.unicorn.di.module.CreateMicroCourseTopModule;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.CreateMicroCourseTopFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = CreateMicroCourseTopModule.class)
public interface CreateMicroCourseTopComponent {
    void inject(CreateMicroCourseTopFragment fragment);
}
