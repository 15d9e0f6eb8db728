/*
 * Declares an activity-scoped Dagger component that injects InvitationCardActivity, combining
 * InvitationCardModule with WexinModule over the AppComponent dependency.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.InvitationCardModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.ui.activity.InvitationCardActivity;

import dagger.Component;

@ActivityScope
@Component(modules = {InvitationCardModule.class, WexinModule.class}, dependencies = AppComponent.class)
public interface InvitationCardComponent {
    void inject(InvitationCardActivity activity);
}
