/*
 * Activity-scoped Dagger component that injects ChatActivity from ChatModule and AppComponent's
 * exposed bindings.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.ChatModule;
import com.alnolio.pitaya.mvp.ui.activity.ChatActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ChatModule.class, dependencies = AppComponent.class)
public interface ChatComponent {

    /** Activity注入 */
    void inject(ChatActivity activity);
}
