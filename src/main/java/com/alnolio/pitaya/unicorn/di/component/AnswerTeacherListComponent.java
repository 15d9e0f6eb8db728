/*
 * Dagger component for AnswerTeacherListActivity. It combines AnswerTeacherListModule with the
 * objects AppComponent exposes. Objects scoped to the activity in the module live as long as one
 * instance of this component.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.unicorn.di.module.AnswerTeacherListModule;
import com.alnolio.pitaya.unicorn.mvp.contract.AnswerTeacherListContract;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.AnswerTeacherListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AnswerTeacherListModule.class)
public interface AnswerTeacherListComponent {
    void inject(AnswerTeacherListActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the caller's view into the graph. The builder's build call fails unless both the
         * view and the app component were supplied.
         */
        @BindsInstance
        Builder view(AnswerTeacherListContract.View view);

        Builder appComponent(AppComponent appComponent);

        AnswerTeacherListComponent build();
    }
}
