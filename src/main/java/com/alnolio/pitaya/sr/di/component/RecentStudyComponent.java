/*
 * Dagger component that injects RecentStudyFragment from RecentStudyModule and the AppComponent;
 * it is activity-scoped even though it injects a fragment.
 */
package com.alnolio.pitaya.sr.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.sr.di.module.RecentStudyModule;
import com.alnolio.pitaya.sr.mvp.contract.RecentStudyContract;
import com.alnolio.pitaya.sr.mvp.ui.fragment.RecentStudyFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = RecentStudyModule.class, dependencies = AppComponent.class)
public interface RecentStudyComponent {
    void inject(RecentStudyFragment fragment);

    /**
     * The view is bound through the builder; build() throws unless view() and appComponent() were
     * both called.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(RecentStudyContract.View view);

        Builder appComponent(AppComponent appComponent);

        RecentStudyComponent build();
    }
}
