/*
 * Dagger component that injects AddQAActivity. It uses bindings from AddQAModule plus those the
 * shared AppComponent exposes.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.unicorn.di.module.AddQAModule;
import com.alnolio.pitaya.unicorn.mvp.contract.AddQAContract;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.AddQAActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AddQAModule.class)
public interface AddQAComponent {
    /**
     * Fills the activity's injected fields. Call it before the activity reads any of them.
     */
    void inject(AddQAActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Puts the given view into the graph, so the module can ask for AddQAContract.View
         * directly. build throws if this or appComponent was never set.
         */
        @BindsInstance
        Builder view(AddQAContract.View view);

        Builder appComponent(AppComponent appComponent);

        AddQAComponent build();
    }
}
