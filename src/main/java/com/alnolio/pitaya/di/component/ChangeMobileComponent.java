/*
 * Activity-scoped Dagger component for ChangeMobileActivity, built from ChangeMobileModule and
 * AppComponent.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.ChangeMobileModule;
import com.alnolio.pitaya.mvp.contract.ChangeMobileContract;
import com.alnolio.pitaya.mvp.ui.activity.ChangeMobileActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ChangeMobileModule.class, dependencies = AppComponent.class)
public interface ChangeMobileComponent {

    /** Activity注入 */
    void inject(ChangeMobileActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ChangeMobileContract.View view);

        Builder appComponent(AppComponent appComponent);

        ChangeMobileComponent build();
    }
}
