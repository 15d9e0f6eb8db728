/*
 * Activity-scoped Dagger component for AppointDetailActivity, built from AppointDetailModule and
 * AppComponent.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.AppointDetailModule;
import com.alnolio.pitaya.mvp.contract.AppointDetailContract;
import com.alnolio.pitaya.mvp.ui.activity.AppointDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AppointDetailModule.class, dependencies = AppComponent.class)
public interface AppointDetailComponent {

    /** Activity注入 */
    void inject(AppointDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AppointDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        AppointDetailComponent build();
    }
}
