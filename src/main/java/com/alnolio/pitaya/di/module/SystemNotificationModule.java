/*
 * Binds the SystemNotification contract in an activity-scoped graph. It serves the View given to
 * the constructor and maps the Model interface to SystemNotificationModel.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.SystemNotificationContract;
import com.alnolio.pitaya.mvp.model.SystemNotificationModel;

import dagger.Provides;

@dagger.Module
public class SystemNotificationModule {
    private SystemNotificationContract.View view;

    /**
     * 构建SystemNotificationModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SystemNotificationModule(SystemNotificationContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SystemNotificationContract.View provideSystemNotificationView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SystemNotificationContract.Model provideSystemNotificationModel(SystemNotificationModel model) {
        // An identity mapping from the concrete model to the contract.
        return model;
    }
}
