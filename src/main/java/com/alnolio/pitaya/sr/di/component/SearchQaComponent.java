/*
 * Dagger activity-scoped component that injects SearchQaActivity; its builder is given the view
 * and the AppComponent before build() creates the graph.
 */
package com.alnolio.pitaya.sr.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.sr.di.module.SearchQaModule;
import com.alnolio.pitaya.sr.mvp.contract.SearchQaContract;
import com.alnolio.pitaya.sr.mvp.ui.activity.SearchQaActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SearchQaModule.class, dependencies = AppComponent.class)
public interface SearchQaComponent {
    void inject(SearchQaActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view into the graph directly, so bindings here can receive
         * SearchQaContract.View without a module field holding it.
         */
        @BindsInstance
        Builder view(SearchQaContract.View view);

        Builder appComponent(AppComponent appComponent);

        SearchQaComponent build();
    }
}
