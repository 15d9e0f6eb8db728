/*
 * Declares a fragment-scoped Dagger component from FunnelCourseModule and AppComponent that can
 * inject either of two funnel course fragments.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.di.module.FunnelCourseModule;
import com.alnolio.pitaya.mvp.contract.FunnelCourseContract;
import com.alnolio.pitaya.mvp.ui.fragment.FunnelCourse2Fragment;
import com.alnolio.pitaya.mvp.ui.fragment.FunnelCourseFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = FunnelCourseModule.class, dependencies = AppComponent.class)
public interface FunnelCourseComponent {
    void inject(FunnelCourseFragment fragment);
    void inject(FunnelCourse2Fragment fragment);

    /**
     * The builder demands both the view and the AppComponent before build() can return a
     * component.
     */
    @Component.Builder
    interface Builder {
        /**
         * The view passed here becomes a binding in the graph, so the module and presenter can
         * receive it without it being a module constructor argument.
         */
        @BindsInstance
        Builder view(FunnelCourseContract.View view);

        Builder appComponent(AppComponent appComponent);

        FunnelCourseComponent build();
    }
}
