/*
 * Declares a fragment-scoped Dagger component that injects LiveMsgFragment from LiveMsgModule and
 * AppComponent.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.di.module.LiveMsgModule;
import com.alnolio.pitaya.mvp.contract.LiveMsgContract;
import com.alnolio.pitaya.mvp.ui.fragment.LiveMsgFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = LiveMsgModule.class, dependencies = AppComponent.class)
public interface LiveMsgComponent {
    void inject(LiveMsgFragment liveMsgFragment);


    /**
     * The custom builder replaces a module instance argument; build() needs the view and the
     * AppComponent set first.
     */
    @Component.Builder
    interface Builder {
        /**
         * The view given here is bound into the graph, so the module and presenter can receive it
         * directly.
         */
        @BindsInstance
        Builder view(LiveMsgContract.View view);

        Builder appComponent(AppComponent appComponent);

        LiveMsgComponent build();
    }
}
