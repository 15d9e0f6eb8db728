/*
 * Declares an activity-scoped Dagger component that injects InviteFriendsActivity, combining
 * InviteFriendsModule with WexinModule over the AppComponent dependency.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.InviteFriendsModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.ui.activity.InviteFriendsActivity;

import dagger.Component;

@ActivityScope
@Component(modules = {InviteFriendsModule.class, WexinModule.class}, dependencies = AppComponent.class)
public interface InviteFriendsComponent {
    void inject(InviteFriendsActivity activity);
}
