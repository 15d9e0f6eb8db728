/*
 * Dagger component that injects QaHomePageActivity and TeacherPageFragment from QaHomePageModule
 * and the AppComponent, under the activity scope.
 */
package com.alnolio.pitaya.sr.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.sr.di.module.QaHomePageModule;
import com.alnolio.pitaya.sr.mvp.contract.QaHomePageContract;
import com.alnolio.pitaya.sr.mvp.ui.activity.QaHomePageActivity;
import com.alnolio.pitaya.sr.mvp.ui.fragment.TeacherPageFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = QaHomePageModule.class, dependencies = AppComponent.class)
public interface QaHomePageComponent {
    void inject(QaHomePageActivity activity);

    void inject(TeacherPageFragment fragment);

    /**
     * The view is bound through the builder; build() throws unless both view() and appComponent()
     * were called first.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(QaHomePageContract.View view);

        Builder appComponent(AppComponent appComponent);

        QaHomePageComponent build();
    }
}
