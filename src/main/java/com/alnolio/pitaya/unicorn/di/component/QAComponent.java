/*
 * Activity-scoped injector for QAFragment, QATabFragment and QALibrarySearchActivity, built on
 * AppComponent with QAModule. Rather than receiving the view through a module constructor, it
 * takes the QAContract.View directly through its builder, so one component type serves all three
 * screens.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.unicorn.di.module.QAModule;
import com.alnolio.pitaya.unicorn.mvp.contract.QAContract;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.QALibrarySearchActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.QAFragment;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.QATabFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = QAModule.class, dependencies = AppComponent.class)
public interface QAComponent {

    void inject(QAFragment qaFragment);

    void inject(QATabFragment qaTabFragment);

    void inject(QALibrarySearchActivity activity);

    /**
     * Dagger's build checks the builder, so both view and appComponent must be set before build()
     * is called.
     */
    @Component.Builder
    interface Builder {
        /**
         * Whatever is passed here becomes the QAContract.View binding that QAModule's providers
         * can depend on.
         */
        @BindsInstance
        Builder view(QAContract.View view);

        Builder appComponent(AppComponent appComponent);

        QAComponent build();
    }
}
