/*
 * Dagger component for the notification center, wiring SystemNotificationModule and AppComponent
 * into SystemNotificationActivity.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.SystemNotificationModule;
import com.alnolio.pitaya.mvp.ui.activity.SystemNotificationActivity;

import dagger.Component;

/**
 * <b>类描述:</b> 通知中心 <br>
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = SystemNotificationModule.class)
public interface SystemNotificationComponent {

    void inject(SystemNotificationActivity activity);

}
