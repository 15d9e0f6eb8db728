/*
 * Dagger component, scoped to one fragment, that injects any of three question-list fragments from
 * SRQAListModule plus what AppComponent exposes; each fragment hands itself in as the shared
 * SRQAListContract.View through the builder.
 */
package com.alnolio.pitaya.sr.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.sr.di.module.SRQAListModule;
import com.alnolio.pitaya.sr.mvp.contract.SRQAListContract;
import com.alnolio.pitaya.sr.mvp.ui.fragment.SRQAHotListFragment;
import com.alnolio.pitaya.sr.mvp.ui.fragment.SRQAListFragment;
import com.alnolio.pitaya.sr.mvp.ui.fragment.SRQAListNewFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = SRQAListModule.class, dependencies = AppComponent.class)
public interface SRQAListComponent {
    void inject(SRQAHotListFragment fragment);

    void inject(SRQAListFragment fragment);

    void inject(SRQAListNewFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binding the view as an instance lets the module ask for SRQAListContract.View directly;
         * build() throws unless this and appComponent() were both called first.
         */
        @BindsInstance
        Builder view(SRQAListContract.View view);

        Builder appComponent(AppComponent appComponent);

        SRQAListComponent build();
    }
}
