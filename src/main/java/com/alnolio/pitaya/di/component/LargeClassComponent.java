/*
 * Declares an activity-scoped Dagger component that injects LargeClassActivity from
 * LargeClassModule and the AppComponent dependency.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.LargeClassModule;
import com.alnolio.pitaya.mvp.contract.LargeClassContract;
import com.alnolio.pitaya.mvp.ui.activity.LargeClassActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LargeClassModule.class, dependencies = AppComponent.class)
public interface LargeClassComponent {
    void inject(LargeClassActivity activity);

    /**
     * build() needs both the view and the AppComponent to have been supplied first.
     */
    @Component.Builder
    interface Builder {
        /**
         * Binds the given view into the graph so that the module and presenter can request it
         * directly.
         */
        @BindsInstance
        Builder view(LargeClassContract.View view);

        Builder appComponent(AppComponent appComponent);

        LargeClassComponent build();
    }
}
