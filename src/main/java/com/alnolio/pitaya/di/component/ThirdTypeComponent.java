/*
 * Activity-scoped Dagger component that injects a ThirdTypeActivity or a ThirdTypeFragment from
 * ThirdTypeModule and the bindings AppComponent exposes.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.ThirdTypeModule;
import com.alnolio.pitaya.mvp.contract.ThirdTypeContract;
import com.alnolio.pitaya.mvp.ui.activity.ThirdTypeActivity;
import com.alnolio.pitaya.mvp.ui.fragment.ThirdTypeFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ThirdTypeModule.class, dependencies = AppComponent.class)
public interface ThirdTypeComponent {
    void inject(ThirdTypeActivity activity);

    void inject(ThirdTypeFragment fragment);
    /**
     * The custom builder takes the view directly, so the view never has to be held by the module.
     * build() fails unless view and appComponent are both set.
     */
    @Component.Builder
    interface Builder {
        /**
         * The instance passed here becomes the ThirdTypeContract.View binding for everything this
         * graph creates.
         */
        @BindsInstance
        Builder view(ThirdTypeContract.View view);

        Builder appComponent(AppComponent appComponent);

        ThirdTypeComponent build();
    }
}
