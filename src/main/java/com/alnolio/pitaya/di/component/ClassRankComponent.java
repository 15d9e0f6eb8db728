/*
 * Activity-scoped Dagger component for ClassRankActivity, built from ClassRankModule and
 * AppComponent.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.ClassRankModule;
import com.alnolio.pitaya.mvp.contract.ClassRankContract;
import com.alnolio.pitaya.mvp.ui.activity.ClassRankActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ClassRankModule.class, dependencies = AppComponent.class)
public interface ClassRankComponent {

    /** Activity注入 */
    void inject(ClassRankActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ClassRankContract.View view);

        Builder appComponent(AppComponent appComponent);

        ClassRankComponent build();
    }
}
